// Stand-in for the Aliyun device-risk SDK (net.security.device.api, not served): the host device
// has no risk session, so getSession() answers a failure code and no session.
package net.security.device.api;

public class SecurityDevice {
    private static final SecurityDevice INSTANCE = new SecurityDevice();

    public static SecurityDevice getInstance() {
        return INSTANCE;
    }

    public SecuritySession getSession() {
        SecuritySession session = new SecuritySession();
        session.code = 10002;
        return session;
    }
}

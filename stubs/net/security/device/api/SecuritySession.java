// Stand-in for the Aliyun device-risk SDK's session (net.security.device.api, not served).
package net.security.device.api;

public class SecuritySession {
    /** 10000 when the session was made. */
    public int code;
    public String session;
}

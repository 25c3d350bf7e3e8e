/*
 * Holds the target host, an optional proxy and the per-stream state of one request, along with its
 * callback and caller data. A new request starts with state UNSET (-1) and streamId -1. The
 * setters update stream id, state and resolved IP afterwards.
 */
package app.spdy;

public class SpdyRequest {
    public static int UNSET = -1;

    public String host;
    public int port;
    public String domain;
    public String proxyHost;
    public int proxyPort;
    public String resolvedIp = null;
    public int streamId;
    public SessionCallback callback;
    public Object userData;
    public int sessionType;
    public int state;

    public SpdyRequest(String host, int port, String domain, String proxyHost, int proxyPort, Object userData, SessionCallback cb, int sessionType) {
        this.host = host;
        this.port = port;
        this.domain = domain;
        this.proxyHost = proxyHost;
        this.proxyPort = proxyPort;
        this.userData = userData;
        this.callback = cb;
        this.sessionType = sessionType;
        this.state = SpdyRequest.UNSET;
        this.streamId = -1;
    }

    /**
     * Host h on port 443 gives "h:443", and with proxy p on port 8080 it gives "h:443/p:8080". A
     * null proxy host or a proxy port of 0 leaves the proxy part out.
     */
    public String getAddress() {
        if (proxyHost == null || proxyPort == 0) {
            return host + ":" + port;
        }

        return host + ":" + port + "/" + proxyHost + ":" + proxyPort;
    }

    /**
     * The stored IP is reported only while state is still UNSET; once setState stores any other
     * state, this returns null.
     */
    public String getResolvedIp() {
        if (state != SpdyRequest.UNSET) {
            return null;
        }
        return resolvedIp;
    }

    public int getStreamId() {
        return streamId;
    }

    public String getDomain() {
        return domain;
    }

    public int getSessionType() {
        return sessionType;
    }

    public int getState() {
        return state;
    }

    public SessionCallback getCallback() {
        return callback;
    }

    public Object getUserData() {
        return userData;
    }

    public void setResolvedIp(String ip) {
        resolvedIp = ip;
    }

    public void setStreamId(int streamId) {
        this.streamId = streamId;
    }

    public void setState(int state) {
        this.state = state;
    }
}

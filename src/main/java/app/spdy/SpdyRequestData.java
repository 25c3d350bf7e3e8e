/*
 * Holds request body bytes, with headers starting null and flush starting true.
 */
package app.spdy;

import java.util.Map;

public class SpdyRequestData {
    public byte[] data;
    public Map<String, String> headers;
    public boolean flush = true;

    public SpdyRequestData(byte[] data) {
        this.data = data;
        this.headers = null;
    }
}

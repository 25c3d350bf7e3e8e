package org.android.spdy;

/**
 * Stand-in for the tnet spdy agent (Alibaba's native spdy/QUIC library, not served): only its
 * debug-log switch {@code g}, off.
 */
public final class SpdyAgent {
    public static boolean g = false;

    private SpdyAgent() {
    }
}

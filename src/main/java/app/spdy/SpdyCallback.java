package app.spdy;

/**
 * Callback of one spdy stream; a {@link SessionContext} is created with it.
 */
public interface SpdyCallback {
}

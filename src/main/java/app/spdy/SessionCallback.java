package app.spdy;

/**
 * Callback of a spdy session; a {@link SpdyRequest} carries it.
 */
public interface SessionCallback {
}

/*
 * An unchecked exception carrying an int error code, which is 0 unless a constructor sets it. The
 * constructors mirror RuntimeException's message and cause forms, and SpdyErrorGetCode returns the
 * code.
 */
package app.spdy;

public class SpdyException extends RuntimeException {
    private static final long serialVersionUID = 4422888579699220045L;
    private int error = 0;

    public SpdyException(int err) {
        super();
        error = err;
    }

    public int SpdyErrorGetCode() {
        return error;
    }

    public SpdyException(String detailMessage, int err) {
        super(detailMessage);
        this.error = err;
    }

    public SpdyException(String detailMessage, Throwable throwable, int err) {
        super(detailMessage, throwable);
        this.error = err;
    }

    public SpdyException(Throwable throwable, int err) {
        super(throwable);
        this.error = err;
    }
}

/*
 * Holds one value but not the callback that is also passed in. getContext unwraps an Integer and
 * returns 0 for null or any other type.
 */
package app.spdy;

public class SessionContext {
    public Object value;

    public SessionContext(Object value, SpdyCallback callback) {
        this.value = value;
    }

    public static int getContext(Object context) {
        if (context != null) {
            if (context instanceof Integer) {
                return ((Integer) context).intValue();
            }
        }
        return 0;
    }
}

/*
 * Throws IllegalArgumentException whose message is msg formatted with args by String.format.
 */
package app.platform;

public class Errors {
    public static void fail(String msg, Object... args) {
        throw new IllegalArgumentException(String.format(msg, args));
    }
}

package util;

/**
 * Null-safe string helpers.
 */
public class StringUtils {
    /**
     * Takes CharSequence, so Editable and spanned text work too.
     */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }
}

package format;

/**
 * Counts as the app shows them: up to 9999 as they are, then in units of ten thousand ("1.2w").
 */
public class NumberFormatter {
    public static String formatCount(int count) {
        if (count < 10000) {
            return String.valueOf(count);
        }
        return String.format(java.util.Locale.ROOT, "%.1fw", count / 10000.0);
    }
}

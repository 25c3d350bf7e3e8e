package format;

/**
 * Counts as the app shows them: up to 9999 as they are, then in units of ten thousand ("1.2w").
 */
public class NumberFormatter {
    public static String formatCount(int count) {
        if (count < 10000) {
            return String.valueOf(count);
        }
        // One decimal, rounded: 12345 gives "1.2w" and 15000 gives "1.5w". ROOT keeps the decimal
        // point a dot.
        return String.format(java.util.Locale.ROOT, "%.1fw", count / 10000.0);
    }

    /** A past moment as the app shows it: just now, minutes, hours or days ago, then its date. */
    public static String formatTime(long time) {
        // Whole minutes since time. A time in the future gives a negative count and shows as just
        // now.
        long minutes = (System.currentTimeMillis() - time) / 60000;
        if (minutes < 1) {
            return "刚刚";
        }
        if (minutes < 60) {
            return minutes + "分钟前";
        }
        if (minutes < 24 * 60) {
            // Integer division: 90 minutes shows as 1 hour and 47 hours as 1 day.
            return minutes / 60 + "小时前";
        }
        if (minutes < 7 * 24 * 60) {
            return minutes / (24 * 60) + "天前";
        }
        // Seven days or more: month and day only, with no year.
        return new java.text.SimpleDateFormat("MM-dd", java.util.Locale.CHINESE).format(new java.util.Date(time));
    }
}

package com.obbevel.kdvideo;

/**
 * Build switches: a build without ads, one that hides the sample tasks, and one without withdrawals.
 */
public class AppFlags {
    /**
     * These are plain mutable statics. The defaults keep ads on, sample tasks shown and
     * withdrawals on.
     */
    public static boolean noAd = false;
    public static boolean sampleTasksHidden = false;
    public static boolean withdrawEnabled = true;
}

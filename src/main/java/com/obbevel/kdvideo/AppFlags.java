package com.obbevel.kdvideo;

/**
 * Build switches: a build without ads, and one that hides the sample tasks.
 */
public class AppFlags {
    public static boolean noAd = false;
    public static boolean sampleTasksHidden = false;
}

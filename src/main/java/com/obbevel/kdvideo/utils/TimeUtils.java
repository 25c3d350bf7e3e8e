package com.obbevel.kdvideo.utils;

/**
 * Wall-clock time in milliseconds.
 */
public class TimeUtils {
    /**
     * Both methods read the same wall clock, which jumps when the device time is changed.
     */
    public static long currentTime() {
        return System.currentTimeMillis();
    }

    public static long now() {
        return System.currentTimeMillis();
    }
}

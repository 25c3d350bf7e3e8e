package com.tz.sdk.core.utils;

import android.util.Log;

/**
 * SDK logging. Debug lines are written only when forced or when the "TZSDK" tag is loggable at
 * DEBUG (adb shell setprop log.tag.TZSDK DEBUG); errors are always written.
 */
public final class LogUtil {

    private static final String SWITCH_TAG = "TZSDK";

    private LogUtil() {
    }

    public static void debug(String tag, String msg, boolean force) {
        // The check is on the TZSDK tag, not the caller's tag, so one setprop turns on debug lines
        // for every tag.
        if (force || Log.isLoggable(SWITCH_TAG, Log.DEBUG)) {
            // String.valueOf writes a null message as "null" instead of passing null to Log.
            Log.d(tag, String.valueOf(msg));
        }
    }

    /** Errors are always written; force is kept for symmetry with debug. */
    public static void error(String tag, String msg, boolean force) {
        Log.e(tag, String.valueOf(msg));
    }
}

package com.dorvanor.sdk.log;

import android.util.Log;

/**
 * The SDK's debug log.
 */
public class Logger {
    public static void print(String msg) {
        // Always at debug level with the tag "dorvanor".
        Log.d("dorvanor", msg);
    }
}

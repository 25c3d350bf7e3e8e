/*
 * Writes a message to the Android error log under a fixed tag, only while enabled is true.
 */
package app.platform;

import android.util.Log;

public class DebugLogger {
    public static boolean enabled = false;

    public static void log(String v) {
        if (enabled) {
            Log.e("OkHttp", v);
        }
    }
}

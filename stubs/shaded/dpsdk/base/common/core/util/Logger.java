// Stand-in for the ByteDance content SDK's bundled core (shaded.dpsdk, not served): its log.
package shaded.dpsdk.base.common.core.util;

import android.util.Log;

public class Logger {
    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void error(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }
}

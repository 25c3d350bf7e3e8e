package handler;

import android.os.Handler;
import android.os.Looper;

/**
 * The handler of the main thread.
 */
public class MainHandler {
    private static Handler handler;

    /**
     * Made on first use. It is synchronized so that threads arriving together share one handler.
     */
    public static synchronized Handler get() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }
}

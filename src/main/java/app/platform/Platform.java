/*
 * Picks one Platform once, at class load, and hands out callback executors from it. findPlatform
 * returns the Android variant when android.os.Build loads and reports a nonzero SDK_INT, and the
 * plain base class otherwise. On Android, callbacks are posted to a Handler on the main looper.
 * Elsewhere, each newCallbackExecutor call builds a new cached thread pool.
 */
package app.platform;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class Platform {
    public static final Platform platform = findPlatform();

    public static Platform findPlatform() {
        try {
            Class.forName("android.os.Build");
            if (Build.VERSION.SDK_INT != 0) {
                return new AndroidPlatform();
            }
        } catch (ClassNotFoundException ignored) {
        }
        return new Platform();
    }

    public static Platform get() {
        Platform p = platform;
        DebugLogger.log(p.getClass().toString());
        return p;
    }

    public Executor newCallbackExecutor() {
        return Executors.newCachedThreadPool();
    }

    /**
     * Calls newCallbackExecutor on every call, so on the base class each callback runs on its own
     * newly built pool.
     */
    public void execute(Runnable callback) {
        newCallbackExecutor().execute(callback);
    }

    public static class AndroidPlatform extends Platform {
        @Override
        public Executor newCallbackExecutor() {
            return new MainThreadExecutor();
        }

        public static class MainThreadExecutor implements Executor {
            public final Handler mainHandler = new Handler(Looper.getMainLooper());

            @Override
            public void execute(Runnable r) {
                mainHandler.post(r);
            }
        }
    }
}

package com.obbevel.kdvideo;

import com.obbevel.kdvideo.service.AppServer;

import java.lang.reflect.Field;

/**
 * Clears the app's process-wide state between tests, as a new process would start without it.
 */
public class TestState {
    /**
     * Runs after every test, so each test starts from the same cleared flags and fields whatever
     * ran before it.
     */
    public static void reset() {
        AppServer.initCalled = false;
        AppServer.handled = false;
        AppServer.forceRelogin = false;
        try {
            Field config = AppServer.class.getDeclaredField("config");
            config.setAccessible(true);
            config.set(null, null);
            // With the default instance null, the next EventBus.getDefault() builds a new bus, so
            // subscribers a test left registered are dropped.
            Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            // A click's debounce ends in a posted task, which dies with the test's looper.
            Field clicks = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            clicks.setAccessible(true);
            clicks.set(null, true);
            // The voice-ad module's speech engine, which the process's pages share.
            com.lansalix.ad.replacelib.ofs.AsrEngineHolder.INSTANCE.releaseEngine();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

package com.tz.sdk.core.engine;

import android.content.Context;

import com.tz.sdk.core.ad.ADSource;
import com.tz.sdk.core.module.IADModule;

import java.util.EnumMap;
import java.util.Map;

/**
 * Process-wide ad engine: its start state and the ad module registered for each platform.
 * The app never starts the SDK, so the state stays "not started" and no module is registered;
 * loaders then fail with an ADError through their listener.
 */
public final class ADEngine {

    private static final int STATE_NOT_STARTED = -1;

    private static ADEngine instance;

    /**
     * Keyed by platform, so there is at most one module per source.
     */
    private final Map<ADSource, IADModule> modules = new EnumMap<>(ADSource.class);
    // Nothing in this app starts the SDK, so the state is never moved to 0 (started).
    private int state = STATE_NOT_STARTED;

    private ADEngine() {
    }

    /**
     * Returns the one engine of the process.
     *
     * @param context application context
     */
    public static synchronized ADEngine getInstance(Context context) {
        // Created on first call under the class lock, so concurrent first calls share one engine;
        // the context is not kept.
        if (instance == null) {
            instance = new ADEngine();
        }
        return instance;
    }

    /** 0 when the engine has started, any other value when it has not. */
    public int getState() {
        return state;
    }

    /** The module registered for the platform, or null if there is none. */
    public synchronized IADModule getModule(ADSource source) {
        return modules.get(source);
    }
}

package com.tz.sdk.core.module;

import android.content.Context;
import android.view.ViewGroup;

import com.tz.sdk.core.ad.ADModel;

import com.tz.sdk.core.ad.ADType;
import com.tz.sdk.core.loader.IADLoaderListener;

import java.util.Map;

/**
 * One ad platform plugged into the engine.
 */
public interface IADModule {

    /**
     * Loads ads of the given type; results and failures go to the listener, which may be null.
     */
    void loadAd(Context context, ADType adType, int count, int width, int height,
                boolean rewardEnabled, boolean autoLoad, Map<String, Object> extras,
                IADLoaderListener listener);

    /**
     * Shows the ad in the container; clicks and failures go to the listener, which may be null.
     */
    void buildView(ADModel model, ViewGroup container, IADLoaderListener listener);
}

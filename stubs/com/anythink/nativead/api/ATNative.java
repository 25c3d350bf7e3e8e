// Stand-in for the TopOn ad SDK (com.anythink, not served): requests native ads for a placement.
// No ad fills here: each request fails on the main thread and no ad is held.
package com.anythink.nativead.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.AdError;

public class ATNative {
    private final String placementId;
    private final ATNativeNetworkListener listener;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void makeAdRequest() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onNativeAdLoadFail(new AdError("4001", "no fill for " + placementId)));
    }

    /** The ad the last request filled: none here. */
    public NativeAd getNativeAd() {
        return null;
    }
}

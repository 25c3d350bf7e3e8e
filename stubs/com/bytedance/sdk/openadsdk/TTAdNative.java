// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk, not served): loads feed ads. No ad
// fills here: each request ends in an error on the main thread.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class TTAdNative {
    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public void loadStream(AdSlot slot, FeedAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(20001,
                TTAdSdk.isInitSuccess() ? "no ad for " + slot.codeId : "sdk not initialized"));
    }
}

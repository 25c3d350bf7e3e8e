// Stand-in for the BDAdvance (BXM) ad SDK's native ad loader: no network, one placeholder ad per load.
// A test sets BDAdvanceNativeRenderAd.fill = false to make every BXM ad load (native and interaction) fail.
package com.dorvanor.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;

/**
 * Loads native ads for one ad slot. The result is posted to the main looper.
 */
public class BDAdvanceNativeRenderAd {

    /**
     * Whether ad loads of this SDK are filled. When false, {@link #loadAD()} and
     * {@link BDAdvanceInteractionAd#loadAD()} report onAdFailed.
     */
    public static boolean fill = true;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String adCode;
    private BDAdvanceNativeRenderListener listener;

    public BDAdvanceNativeRenderAd(Context context, String adCode) {
        this.adCode = adCode;
    }

    public void setBdAdvanceNativeRenderListener(BDAdvanceNativeRenderListener listener) {
        this.listener = listener;
    }

    /**
     * Loads the slot: posts onLoadAd with one ad, or onAdFailed when {@link #fill} is off.
     */
    public void loadAD() {
        handler.post(() -> {
            if (listener == null) {
                return;
            }
            if (fill) {
                listener.onLoadAd(Collections.singletonList(new BDAdvanceNativeRenderItem(adCode)));
            } else {
                listener.onAdFailed();
            }
        });
    }
}

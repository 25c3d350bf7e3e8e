package com.obbevel.kdvideo.ad;

import android.content.Context;
import android.view.View;

import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;
import com.obbevel.kdvideo.utils.AdHolderView;

import java.lang.ref.WeakReference;

/**
 * Loads the native (TopOn) ads of a feed's ad slots, one at a time: a loaded ad waits, shown in
 * the given layout, until a slot takes it; the listener hears when one is ready to insert.
 */
public class FeedAdLoader {
    public interface Listener {
        void onAdInserted(FeedAdLoader loader);

        void onAdClosed(FeedAdLoader loader);
    }

    /**
     * Weak, so a waiting loader does not keep its listener alive. A listener already collected is
     * simply not told.
     */
    private final WeakReference<Listener> listenerRef;
    private final String adCode;
    private final int layoutRes;
    private AdHolderView holder;
    private boolean loading;

    public FeedAdLoader(Context context, Listener listener, String adCode, int layoutRes) {
        this.listenerRef = new WeakReference<>(listener);
        this.adCode = adCode;
        this.layoutRes = layoutRes;
    }

    /** Requests an ad, unless one waits or a request runs. */
    public void load(Context context) {
        // At most one request runs and one ad waits at a time. A null context requests nothing.
        if (context == null || loading || holder != null) {
            return;
        }
        loading = true;
        // An array, so the load callback, built in the same expression, can reach the ATNative it
        // belongs to.
        ATNative[] request = new ATNative[1];
        request[0] = new ATNative(context, adCode, new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                loading = false;
                NativeAd ad = request[0].getNativeAd();
                // Loaded but with no ad: nothing waits, and the next load requests again.
                if (ad == null) {
                    return;
                }
                ATNativeAdView adView = new ATNativeAdView(context);
                // The given layout is inflated into the ad view that the holder keeps.
                View.inflate(context, layoutRes, adView);
                holder = new AdHolderView(adView, ad);
                Listener listener = listenerRef.get();
                if (listener != null) {
                    listener.onAdInserted(FeedAdLoader.this);
                }
            }

            @Override
            public void onNativeAdLoadFail(AdError error) {
                loading = false;
            }
        });
        request[0].makeAdRequest();
    }

    /** The ad that waits, handed over once; null when none does. */
    public AdHolderView getAdHolder() {
        // Cleared on handing over, so the next load can fetch another ad.
        AdHolderView ready = holder;
        holder = null;
        return ready;
    }
}

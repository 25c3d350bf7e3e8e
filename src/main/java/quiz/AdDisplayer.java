package quiz;

import android.content.Context;

import com.anythink.nativead.api.NativeAd;

/**
 * Readies the ad that the server asks for after an answer or a watched video, for the feed to
 * show when the user stops scrolling: adMode 1 a reward video, 2 an interstitial. Other modes
 * (-1: none) ready nothing.
 */
public class AdDisplayer {
    private static AdDisplayer instance;
    private Listener listener;

    /** The feed, told what is ready. */
    public interface Listener {
        void onNativeAdLoaded(NativeAd adData);

        void onInterstitialReady(String adCode, String notice);

        void onRewardReady(String notice, String source);
    }

    /**
     * Lazy and synchronized, so all callers share one instance and one listener.
     */
    public static synchronized AdDisplayer getInstance() {
        if (instance == null) {
            instance = new AdDisplayer();
        }
        return instance;
    }

    public void setListener(Listener listener) {
        // Only one listener is held. Setting another replaces it, and null silences it.
        this.listener = listener;
    }

    /** scene is where the ad was earned ("answer" or "viewVideo"); vid the video it came with. */
    public void prepareAd(Context context, int adMode, String adCode, String notice, int vid, String scene) {
        // With no listener the request is dropped, not queued for a later listener.
        if (listener == null) {
            return;
        }
        // A reward goes out with scene as its source. An interstitial goes out with adCode.
        if (adMode == 1) {
            listener.onRewardReady(notice, scene);
        } else if (adMode == 2) {
            listener.onInterstitialReady(adCode, notice);
        }
    }
}

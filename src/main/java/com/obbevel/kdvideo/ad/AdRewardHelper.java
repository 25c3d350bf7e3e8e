package com.obbevel.kdvideo.ad;

import android.app.Activity;

import com.dorvanor.sdk.BDAdvanceInteractionAd;
import com.dorvanor.sdk.BDAdvanceInteractionListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows interstitial ads through the bundled BXM ad SDK.
 */
public class AdRewardHelper {
    /** The interstitial loaded ahead of its showing, by ad code, and the activity it shows over. */
    private static final Map<String, BDAdvanceInteractionAd> preloaded = new HashMap<>();
    /**
     * Keyed like preloaded, so a preloaded ad is used only over the same activity it was created
     * with.
     */
    private static final Map<String, Activity> preloadedOver = new HashMap<>();

    /**
     * Loads the interstitial of adCode over the activity ahead of time, so that the activity's
     * next showInterstitial of it shows at once.
     */
    public static void preloadInterstitial(Activity activity, String adCode) {
        // A new preload for a code drops the earlier one, even if the new load then fails.
        preloaded.remove(adCode);
        preloadedOver.remove(adCode);
        BDAdvanceInteractionAd ad = new BDAdvanceInteractionAd(activity, adCode);
        ad.setBdAdvanceInteractionListener(new BDAdvanceInteractionListener() {
            @Override
            public void onAdSuccess() {
                // Stored only once loaded. A failed load leaves nothing, and a later show loads
                // anew.
                preloaded.put(adCode, ad);
                preloadedOver.put(adCode, activity);
            }

            @Override
            public void onAdFailed() {
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClose() {
            }
        });
        ad.loadAD();
    }

    /**
     * Shows the interstitial of adCode for the scene, the one loaded ahead if there is one, else
     * one loaded now; onDone runs once the ad is closed or could not be loaded.
     */
    public static void showInterstitial(Activity activity, String scene, String adCode, Runnable onDone) {
        // Matched by identity. An ad preloaded over another activity is not used and stays in the
        // map.
        BDAdvanceInteractionAd ready = preloadedOver.get(adCode) == activity ? preloaded.remove(adCode) : null;
        BDAdvanceInteractionAd ad = ready != null ? ready : new BDAdvanceInteractionAd(activity, adCode);
        // Replaces the preload listener, so the close of a preloaded ad now reaches onDone.
        ad.setBdAdvanceInteractionListener(new BDAdvanceInteractionListener() {
            @Override
            public void onAdSuccess() {
                ad.showAd();
            }

            @Override
            public void onAdFailed() {
                onDone.run();
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClose() {
                onDone.run();
            }
        });
        // A preloaded ad is already loaded and shows at once; a fresh one shows from onAdSuccess.
        if (ready != null) {
            ad.showAd();
        } else {
            ad.loadAD();
        }
    }
}

package com.obbevel.kdvideo.ad;

import android.app.Activity;
import android.text.TextUtils;

import com.dorvanor.sdk.BDAdvanceInteractionAd;
import com.dorvanor.sdk.BDAdvanceInteractionListener;

import java.util.HashMap;
import java.util.Map;

/**
 * The "inner" ads that the reward dialogs name by id: interstitials of the bundled BXM SDK, loaded
 * ahead when a dialog opens and shown when it closes. An empty id means no ad.
 */
public class AdTracker {
    /**
     * At most one ad per id, loading or loaded. It is removed when shown or when its load fails.
     */
    private static final Map<String, BDAdvanceInteractionAd> ready = new HashMap<>();

    /** Loads the ad of innerAdId, so that it shows at once when asked. */
    public static void loadInnerAd(Activity activity, String innerAdId) {
        // An ad already loading or loaded for the id is kept, not loaded twice.
        if (TextUtils.isEmpty(innerAdId) || ready.containsKey(innerAdId)) {
            return;
        }
        BDAdvanceInteractionAd ad = new BDAdvanceInteractionAd(activity, innerAdId);
        // One that fails to load is dropped, so the show loads anew.
        ad.setBdAdvanceInteractionListener(new Listener(() -> ready.remove(innerAdId)));
        // Put before loading, so a second call during the load already finds it.
        ready.put(innerAdId, ad);
        ad.loadAD();
    }

    public static void showInnerAd(Activity activity, String scene, String innerAdId) {
        showInnerAd(activity, scene, innerAdId, null);
    }

    /**
     * Shows the ad of innerAdId for the scene, the one loaded ahead if there is one; onClose runs
     * once the ad is closed or could not show, and at once when there is no ad.
     */
    public static void showInnerAd(Activity activity, String scene, String innerAdId, Runnable onClose) {
        // A null onClose becomes a no-op so the listener can always run it.
        Runnable done = onClose != null ? onClose : () -> {
        };
        if (TextUtils.isEmpty(innerAdId)) {
            done.run();
            return;
        }
        // Taken out so it shows once; the next loadInnerAd for the id starts afresh.
        BDAdvanceInteractionAd ad = ready.remove(innerAdId);
        if (ad == null) {
            // Nothing kept here, so AdRewardHelper uses its own preload over this activity or
            // loads one now.
            AdRewardHelper.showInterstitial(activity, scene, innerAdId, done);
            return;
        }
        ad.setBdAdvanceInteractionListener(new Listener(done));
        ad.showAd();
    }

    /**
     * Runs onClose on failure or close; success, show and click do nothing.
     */
    private static class Listener implements BDAdvanceInteractionListener {
        private final Runnable onClose;

        Listener(Runnable onClose) {
            this.onClose = onClose;
        }

        @Override
        public void onAdSuccess() {
        }

        @Override
        public void onAdFailed() {
            onClose.run();
        }

        @Override
        public void onAdShow() {
        }

        @Override
        public void onAdClicked() {
        }

        @Override
        public void onAdClose() {
            onClose.run();
        }
    }
}

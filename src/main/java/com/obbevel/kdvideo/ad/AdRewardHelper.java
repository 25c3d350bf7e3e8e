package com.obbevel.kdvideo.ad;

import android.app.Activity;

import com.dorvanor.sdk.BDAdvanceInteractionAd;
import com.dorvanor.sdk.BDAdvanceInteractionListener;

/**
 * Shows interstitial ads through the bundled BXM ad SDK.
 */
public class AdRewardHelper {
    /**
     * Loads and shows the interstitial of adCode for the scene; onDone runs once the ad is closed
     * or could not be loaded.
     */
    public static void showInterstitial(Activity activity, String scene, String adCode, Runnable onDone) {
        BDAdvanceInteractionAd ad = new BDAdvanceInteractionAd(activity, adCode);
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
        ad.loadAD();
    }
}

package com.obbevel.kdvideo.ad;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.anythink.rewardvideo.api.ATRewardVideoAd;

/**
 * The TopOn reward video of a placement. It loads when asked; with autoShow it shows as soon as it
 * is ready. Played to the end it completes, skipped it tells the listener so.
 */
public class ToponRewardAdV2 extends BaseRewardAd {
    private final String placementId;
    private ATRewardVideoAd ad;
    private boolean showWhenLoaded;

    public ToponRewardAdV2(String placementId) {
        this.placementId = placementId;
    }

    @Override
    public void doShow(@NonNull Activity activity, boolean autoShow) {
        if (ad != null && ad.isReady()) {
            if (autoShow) {
                ad.show(activity);
            }
            return;
        }
        showWhenLoaded = autoShow;
        ad = new ATRewardVideoAd(activity, placementId);
        ad.setListener(new ATRewardVideoAd.Listener() {
            @Override
            public void onLoaded() {
                ToponRewardAdV2.this.onLoaded();
                if (showWhenLoaded) {
                    ad.show(activity);
                } else if (listener != null) {
                    listener.onReady();
                }
            }

            @Override
            public void onFailed(String error) {
                cancelTimeout();
                finished = true;
                if (listener != null) {
                    listener.onError(error);
                }
            }

            @Override
            public void onShown() {
                ToponRewardAdV2.this.onShown();
            }

            @Override
            public void onPlayed() {
                complete();
            }

            @Override
            public void onSkipped() {
                cancelTimeout();
                finished = true;
                if (listener != null) {
                    listener.onRewarded(true);
                }
            }
        });
        ad.load();
    }

    @Override
    public void destroy() {
        cancelTimeout();
        listener = null;
    }
}

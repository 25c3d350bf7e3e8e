package com.obbevel.kdvideo.ad;

import android.app.Activity;

import androidx.annotation.NonNull;

public interface RewardAd {
    interface RewardAdManagerListener {
        void onReady();

        void onError(String msg);

        void onShow();

        void onClosed();

        void onRewarded(boolean rewarded);
    }

    boolean isReady();

    boolean isLoading();

    boolean isShowing();

    void load(@NonNull final Activity activity, String encodeRewardInfo, RewardAdManagerListener listener, boolean autoShow);

    void destroy();
}

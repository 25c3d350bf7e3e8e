/*
 * Contract for a reward ad that can be loaded, shown straight away when autoShow is set, and
 * destroyed, with a listener for its events; listeners may omit only onReady and onError.
 */
package com.obbevel.kdvideo.ad;

import android.app.Activity;

import androidx.annotation.NonNull;

public interface RewardAd {
    interface RewardAdListener {
        default void onReady() {
        }

        default void onError(String msg) {
        }

        void onShow();

        void onClosed();

        void onRewarded(boolean skipped);
    }

    boolean isReady();

    boolean isLoading();

    boolean isShowing();

    void load(@NonNull final Activity activity, String encodeRewardInfo, RewardAdListener listener, boolean autoShow);

    void destroy();
}

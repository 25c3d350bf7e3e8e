/*
 * Keeps one shared reward ad in static fields and decides when to replace it. loadAd and preload
 * rebuild the ad based on its state and the age of the last load. show either reuses the ad or
 * builds a fresh ToponRewardAdV2 that shows itself once loaded. release destroys the ad.
 * AppFlags.noAd stops both loading and showing.
 */
package com.obbevel.kdvideo.ad;

import android.app.Activity;
import android.os.Handler;

import com.obbevel.kdvideo.AppFlags;
import com.obbevel.kdvideo.service.AppServer;
import com.obbevel.kdvideo.utils.TimeUtils;

import util.StringUtils;

public class RewardAdManager {
    public static RewardAd rewardAd;
    /**
     * Value of TimeUtils.currentTime() when the last load began; loadAd compares it against
     * offsets of 60000 and 3600000.
     */
    public static long lastLoadTime = 0;

    public static void release() {
        if (rewardAd != null) {
            rewardAd.destroy();
            rewardAd = null;
        }
    }

    public static void notifyRewardFailed(RewardAd.RewardAdListener listener) {
        if (listener != null) {
            listener.onRewarded(false);
        }
    }

    public static void preload(Activity activity) {
        loadAd(activity, null);
    }

    public static void loadAd(Activity activity, RewardAd.RewardAdListener listener) {
        if (AppFlags.noAd) {
            if (listener != null) {
                listener.onError("BuildConfig.NO_AD = " + AppFlags.noAd);
            }
            return;
        }
        boolean needLoad = rewardAd == null;
        if (rewardAd != null) {
            if (rewardAd.isReady()) {
                // A ready ad is kept until 3600000 past the last load. Example: loaded at 1000 and
                // still ready, it is kept at 2000 and reloaded at 3601000 or later.
                needLoad = TimeUtils.currentTime() >= lastLoadTime + 3600000;
            } else {
                // An ad that is not ready is replaced at once if it is showing or loading, and
                // otherwise 60000 after the last load.
                needLoad = rewardAd.isShowing() || rewardAd.isLoading() || TimeUtils.currentTime() >= lastLoadTime + 60000;
            }
        }
        if (!needLoad) {
            if (listener != null) {
                listener.onReady();
            }
            return;
        }
        if (rewardAd != null) {
            rewardAd.destroy();
            rewardAd = null;
        }
        // Stamped before the ad is built, so for a failed load the 60000 wait counts from the
        // request.
        lastLoadTime = TimeUtils.currentTime();
        if (!StringUtils.isEmpty(AppServer.getConfig(activity).toponRewardAdCode)) {
            rewardAd = new ToponRewardAdV2(
                    AppServer.getConfig(activity).toponRewardAdCode);
            // Preloading passes empty reward info and autoShow false, so the ad is only fetched.
            rewardAd.load(activity, "", listener, false);
        } else {
            if (listener != null) {
                listener.onError("config接口获取的 toponRewardAdCode 为空 ");
            }
        }
    }

    public static void show(Activity activity, String encodeRewardInfo, RewardAd.RewardAdListener listener) {
        // With noAd set, the caller gets onRewarded(false) synchronously.
        if (AppFlags.noAd) {
            if (listener != null) {
                listener.onRewarded(false);
            }
            return;
        }
        // A missing ad, or one busy loading or showing, is replaced by a new one that loads and
        // shows itself. Otherwise load is called on the existing ad with autoShow true.
        if (rewardAd == null || rewardAd.isLoading() || rewardAd.isShowing()) {
            if (rewardAd != null) {
                rewardAd.destroy();
            }
            if (!StringUtils.isEmpty(AppServer.getConfig(activity).toponRewardAdCode)) {
                rewardAd = new ToponRewardAdV2(
                        AppServer.getConfig(activity).toponRewardAdCode);
                rewardAd.load(activity, encodeRewardInfo, listener, true);
            } else {
                // Posted rather than called, so the failure reaches the listener after show
                // returns; new Handler() binds to the calling thread's Looper.
                new Handler().post(() -> {
                    notifyRewardFailed(listener);
                });
            }
        } else {
            rewardAd.load(activity, encodeRewardInfo, listener, true);
        }
    }
}

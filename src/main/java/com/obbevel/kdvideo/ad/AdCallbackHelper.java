package com.obbevel.kdvideo.ad;

import android.util.Log;

import com.obbevel.kdvideo.Application;
import com.obbevel.kdvideo.utils.ToastUtils;

/**
 * What a reward-ad listener does by default when the ad is ready or failed.
 */
public class AdCallbackHelper {
    /**
     * Only logs; nothing is shown or rewarded here.
     */
    public static void onReady(RewardAd.RewardAdListener listener) {
        Log.i("RewardAd", "ready for " + listener);
    }

    /** The ad can't be shown: the user is told, nothing is rewarded. */
    public static void onError(RewardAd.RewardAdListener listener, String error) {
        Log.w("RewardAd", "failed: " + error);
        // Uses the application context, so the toast still shows after the activity is gone.
        ToastUtils.show(Application.get(), "广告加载失败，请稍后再试");
    }
}

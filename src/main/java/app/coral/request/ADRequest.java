/*
 * Builds one ad request from public fields set by the caller, then hands it to a type-specific
 * loader. run() rejects a negative count and maps adType to an AdConfig.BUSINESS name. It builds
 * an AdConfig from taskType, or from that business when taskType is -1, and validates it through
 * AdConfigManager before calling pullAd. pullAd picks the loader for adType and checks that the
 * listener has the callback type that loader needs. It then copies this request's fields into the
 * loader and starts it. Every failure goes through reportFailure, which logs a CoralError and
 * delivers it to the listener asynchronously.
 */
package app.coral.request;

import android.content.Context;
import android.os.Bundle;

import com.tmsdk.module.coin.AdConfig;
import com.tmsdk.module.coin.AdConfigManager;
import com.tmsdk.module.coin.AdRequestData;
import com.tz.sdk.coral.callback.CoralADListener;
import com.tz.sdk.coral.callback.CoralBannerListener;
import com.tz.sdk.coral.callback.CoralSplashImageListener;
import com.tz.sdk.coral.callback.CoralVideoListener;
import com.tz.sdk.coral.task.RewardTask;
import com.tz.sdk.core.ad.ADType;
import com.tz.sdk.core.loader.BaseWorker;
import com.tz.sdk.core.utils.LogUtil;

import ads.coral.AdLoader;
import ads.coral.BannerAdLoader;
import ads.coral.CardAdLoader;
import ads.coral.DownloadAdLoader;
import ads.coral.InfoFeedAdLoader;
import ads.coral.InterstitialAdLoader;
import ads.coral.NativeAdLoader;
import ads.coral.RewardVideoLoader;
import ads.coral.SplashImageLoader;

public final class ADRequest extends BaseWorker<ADRequest, CoralADListener> {
    public Context context;

    /**
     * -1 means no task type was given, so run() builds the AdConfig from the business mapped from
     * adType instead.
     */
    public int taskType = -1;
    public ADType adType;
    /**
     * A negative value fails with 305; 0 passes, asks the config for 1 ad, but is still copied as
     * 0 into the loader.
     */
    public int count = 1;
    public int width;
    public int height;
    public RewardTask rewardTask;

    /**
     * @param aContext 整个 request 的上下文
     */
    public ADRequest(Context aContext) {
        context = aContext;
    }

    /**
     * 绑定一个任务，广告将会回调此任务
     * 只能绑定一个任务
     *
     * @param rewardTask 任务
     */
    public ADRequest setRewardTask(RewardTask rewardTask) {
        this.rewardTask = rewardTask;
        // Only a listener that is already attached is told about the task here; pullAd still
        // copies rewardTask into the loader either way.
        if (mIADLoaderListener != null) {
            mIADLoaderListener.bindTask(rewardTask);
        }
        return this;
    }

    /**
     * 请求广告
     */
    @Override
    public void run() {
        // Checked before any config work, so count = -1 reports 305 and never reaches
        // AdConfigManager.
        if (count < 0) {
            reportFailure(305);
            return;
        }
        Bundle bundle = new Bundle();

        bundle.putInt(AdConfig.AD_KEY.AD_NUM.name(), count == 0 ? 1 : count); // 请求广告个数
        bundle.putString(AdConfig.AD_KEY.AD_CHANNEL_NO.name(), "36"); // 设置使用Coral的广告
        // 根据adType来确定对应的adConfig
        String businessBy;
        // Each supported adType maps to the name of an AdConfig.BUSINESS constant, which valueOf
        // resolves below.
        switch (adType) {
            case APP_DOWNLOAD:
                businessBy = "COIN_DOWNLOAD_APP_AD";
                break;
            case BANNER:
                businessBy = "COIN_BANNER_EXIT";
                break;
            case CARD:
                businessBy = "COIN_CARD_GIVE";
                break;
            case INFO_FEED:
                businessBy = "COIN_FEED_EXIT";
                break;
            case INTERSTITIAL:
                businessBy = "COIN_TIPS_EXIT";
                break;
            case NATIVE:
                businessBy = "COIN_SCROLL_EXIT";
                break;
            case REWARD_VIDEO:
                businessBy = "COIN_VIDEO_EXIT";
                break;
            case SPLASH_IMAGE:
                businessBy = "COIN_SPLASH_EXIT";
                break;
            case SPLASH_VIDEO:
                businessBy = "COIN_SLASH_VIDEO";
                break;
            // An empty name makes valueOf throw IllegalArgumentException, so unmapped types end up
            // as a 301 failure.
            default:
                businessBy = "";
                break;
        }
        AdConfig.BUSINESS business;
        // valueOf throws for any name that is not a BUSINESS constant; the catch turns that into
        // null instead of letting it escape run().
        try {
            business = AdConfig.BUSINESS.valueOf(businessBy);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            LogUtil.debug("TZSDK_ADTypeTransformer_transformBy", e.getLocalizedMessage(), true);
            business = null;
        }
        if (business == null) { // 广告类型找不到和广告ID
            reportFailure(301);
            return;
        }

        // 使用 taskType 创建 AdConfig
        AdConfig adConfig;
        // An explicit taskType takes precedence, so the business from adType only decides the
        // config when taskType is left at -1.
        if (taskType != -1) {
            adConfig = new AdConfig(taskType, bundle);
        } else {
            adConfig = new AdConfig(business, bundle);
        }

        try {
            // 设置 adConfig 参数检查
            adConfig = AdConfigManager.checkParam(adConfig, 5000L);
            AdRequestData adRequestData = AdConfigManager.getSimplePositionAdConfig(adConfig);
            // A null position config is reported as 300 and the request stops before any loader is
            // created.
            if (adRequestData == null) {
                reportFailure(300);
                return;
            }
            pullAd(adRequestData);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            reportFailure(306);
        }
    }

    @Override
    public void doNext() {

    }

    /**
     * 报告一个请求错误
     *
     * @param errorCode 错误码
     */
    public final void reportFailure(final int errorCode) {
        // The error is logged at once, but the listener is only called from the posted Runnable;
        // with no listener attached the failure is only logged.
        final CoralError error = new CoralError(errorCode);
        LogUtil.error("TZSDK_ADRequest_onGetAdFailed", error.toString(), false);
        onAsyncResult(new Runnable() {
            @Override
            public void run() {
                if (mIADLoaderListener != null) {
                    mIADLoaderListener.onAdFailed(error);
                }
            }
        }, false);
    }

    /**
     * 拉取广告
     *
     * @param requestData 广告配置
     */
    public final void pullAd(AdRequestData requestData) {
        // Ad types not listed here, such as SPLASH_VIDEO, leave the loader null and fail with 301.
        AdLoader adLoader = null;
        switch (adType) {
            case INTERSTITIAL:
                adLoader = new InterstitialAdLoader(context, this);
                adLoader.listener = mIADLoaderListener;
                break;
            case REWARD_VIDEO:
                // A null listener passes this check and the loader gets null, while a listener of
                // the wrong interface fails with 308 before any loader is built.
                if (mIADLoaderListener != null && !(mIADLoaderListener instanceof CoralVideoListener)) {
                    reportFailure(308);
                    return;
                }
                adLoader = new RewardVideoLoader(context, this);
                adLoader.listener = (CoralVideoListener) mIADLoaderListener;
                break;
            case NATIVE:
                adLoader = new NativeAdLoader(context, this);
                adLoader.listener = mIADLoaderListener;
                break;
            case SPLASH_IMAGE:
                if (mIADLoaderListener != null && !(mIADLoaderListener instanceof CoralSplashImageListener)) {
                    reportFailure(308);
                    return;
                }
                adLoader = new SplashImageLoader(context, this);
                adLoader.listener = (CoralSplashImageListener) mIADLoaderListener;
                break;
            case BANNER:
                if (mIADLoaderListener != null && !(mIADLoaderListener instanceof CoralBannerListener)) {
                    reportFailure(308);
                    return;
                }
                adLoader = new BannerAdLoader(context, this);
                adLoader.listener = (CoralBannerListener) mIADLoaderListener;
                break;
            case APP_DOWNLOAD:
                adLoader = new DownloadAdLoader(context, this);
                adLoader.listener = mIADLoaderListener;
                break;
            case CARD:
                adLoader = new CardAdLoader(context, this);
                adLoader.listener = mIADLoaderListener;
                break;
            case INFO_FEED:
                adLoader = new InfoFeedAdLoader(context, this);
                adLoader.listener = mIADLoaderListener;
                break;
        }
        // 开始请求数据
        if (adLoader != null) {
            LogUtil.debug("TZSDK_ADRequest_pullAd", toString(), false);
            adLoader.rewardTask = rewardTask;
            adLoader.taskType = taskType;
            adLoader.requestData = requestData;
            adLoader.width = width;
            adLoader.height = height;
            // The raw count goes to the loader, so count = 0 gives the loader 0 even though the
            // config bundle asked for 1.
            adLoader.count = count;
            // mExtras comes from BaseWorker and is passed to the loader as it is.
            adLoader.setExtras(mExtras).load();
        } else {
            reportFailure(301);
        }
    }


    @Override
    public String toString() {
        // Logged by pullAd right before a loader starts, so it records the exact settings that
        // were sent.
        return "ADRequest{" +
                "mADType=" + adType +
                ", mTaskType=" + taskType +
                ", mCount=" + count +
                ", mWidth=" + width +
                ", mHeight=" + height +
                ", mRewardTask=" + rewardTask +
                ", mExtras=" + mExtras +
                '}';
    }
}

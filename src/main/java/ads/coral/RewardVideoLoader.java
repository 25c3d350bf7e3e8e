/*
 * Loads a rewarded video through the ad SDK's RewardVideo builder and, by default, plays it as
 * soon as it is ready. checkParams may switch autoPlay off from the extras. When loading finishes,
 * the display model is pulled out of the builder and wrapped in a CoralAD stored in coralAd, which
 * later callbacks pass to the listener. Closing the video and completing it both ask the
 * CoralVideoListener whether to reward, and its answer goes to handleReward.
 */
package ads.coral;

import android.content.Context;

import com.tencent.ep.shanhuad.adpublic.ADError;
import com.tencent.ep.shanhuad.adpublic.adbuilder.RewardVideo;
import com.tencent.qqpim.discovery.AdDisplayModel;
import com.tz.sdk.coral.ad.CoralAD;
import com.tz.sdk.coral.callback.CoralVideoListener;
import com.tz.sdk.core.loader.BaseWorker;
import com.tz.sdk.core.utils.ClassUtil;
import com.tz.sdk.core.utils.LogUtil;

import java.util.Objects;

public final class RewardVideoLoader extends BaseCoralLoader<RewardVideoLoader, CoralVideoListener> {


    /**
     * Set from the optional video_auto_play extra; a null or non-Boolean value there fails
     * checkParams with error 309.
     */
    public boolean autoPlay = true;

    public RewardVideoLoader(Context context, BaseWorker worker) {
        super(context, worker);
    }

    @Override
    public boolean checkParams() {
        if (!super.checkParams()) {
            return false;
        }

        // With no extras, or no such key, autoPlay keeps its current value.
        if (mExtras != null) {
            // 广告自动播放
            if (mExtras.containsKey("video_auto_play")) {
                try {
                    autoPlay = Objects.requireNonNull((boolean) mExtras.get("video_auto_play"));
                } catch (NullPointerException | ClassCastException exception) {
                    exception.printStackTrace();
                    notifyError(309);
                    return false;
                }
            }
        }

        return true;
    }

    @Override
    public boolean loadAd() {
        if (!super.loadAd()) {
            return false;
        }


        adBuilder = new RewardVideo();

        ((RewardVideo) adBuilder).load(new RewardVideo.RVListener() {

            /**
             * 广告加载成功，可播放广告
             */
            @Override
            public void loaded() {

                // ClassUtil fetches the AdDisplayModel held by the builder, looking it up by class
                // rather than by name, and coralAd is replaced on every load.
                AdDisplayModel adModel = ClassUtil.getFieldObjectByClass(adBuilder, AdDisplayModel.class);
                coralAd = new CoralAD(adModel);
                notifyPresented(coralAd);

                // Playback starts here only when isIntercepted lets the ad through and autoPlay is
                // on; otherwise the video is not started by this loader.
                if (!isIntercepted(coralAd)) {
                    if (autoPlay) {
                        coralAd.playVideo();
                        LogUtil.debug("TZSDK_CoralRewardVideo_playVideo", coralAd.toString(), true);
                    }
                }
            }


            @Override
            public void onClick() {
                notifyAdClicked(coralAd);
            }


            @Override
            public void onClose() {
                LogUtil.debug("TZSDK_CoralRewardVideo_onClose", String.valueOf(coralAd), true);
                if (worker != null) {
                    worker.onAsyncResult(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                // The listener's return value decides the reward. coralAd is still
                                // null if closing comes before loaded, so the video URL is
                                // guarded.
                                boolean canReward = ((CoralVideoListener) listener).onVideoClosed(coralAd, coralAd != null ? coralAd.getVideoUrl() : null);
                                handleReward(canReward, coralAd);
                            }
                        }
                    }, false);
                }

            }

            @Override
            public void onVideoPlay() {
                notifyExposure(coralAd);
            }



            @Override
            public void onVideoComplete() {
                LogUtil.debug("TZSDK_CoralRewardVideo_onVideoComplete", String.valueOf(coralAd), true);
                if (worker != null) {
                    worker.onAsyncResult(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                // Follows the same reward path as on close: the listener answers
                                // and handleReward acts on it.
                                boolean canReward = ((CoralVideoListener) listener).onVideoFinished(coralAd, coralAd != null ? coralAd.getVideoUrl() : null);
                                handleReward(canReward, coralAd);
                            }
                        }
                    }, false);
                }
            }

            @Override
            public void onAdError(ADError adError) {
                notifyAdError(adError);
            }
        }, context, adId);
        return true;
    }

}

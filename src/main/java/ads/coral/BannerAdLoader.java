/*
 * Loads a banner ad through the ad SDK's ADBanner builder and puts the returned view into a
 * container supplied by the caller. checkParams reads the optional container and refresh interval
 * from mExtras into fields. loadAd then builds the banner from those fields, so the check has to
 * run first. Errors, clicks and exposure go straight to the base class notify methods, while load
 * and close results are posted through the worker to the CoralBannerListener.
 */
package ads.coral;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.ep.shanhuad.adpublic.ADError;
import com.tencent.ep.shanhuad.adpublic.adbuilder.ADBanner;
import com.tencent.ep.shanhuad.adpublic.adbuilder.BannerAdListener;
import com.tz.sdk.coral.callback.CoralBannerListener;
import com.tz.sdk.core.loader.BaseWorker;
import com.tz.sdk.core.utils.LogUtil;

import java.util.Objects;

public final class BannerAdLoader extends BaseCoralLoader<BannerAdLoader, CoralBannerListener> {

    /**
     * 广告容器
     */
    public ViewGroup bannerContainer;
    /**
     * 广告刷新间隔
     */
    public int refreshInterval = 30;

    public BannerAdLoader(Context context, BaseWorker worker) {
        super(context, worker);
    }

    @Override
    public boolean checkParams() {
        // The base checks run first. The checks below need a hosting Activity, so any other
        // Context fails with error 302.
        if (!super.checkParams()) {
            return false;
        }
        if (context instanceof Activity) {
            // Both extras are optional: with no mExtras, or with a key absent, the fields keep
            // their current values and the check passes.
            if (mExtras != null) {
                // 广告容器
                if (mExtras.containsKey("banner_container_viewgroup")) {
                    try {
                        bannerContainer = (ViewGroup) Objects
                                .requireNonNull(mExtras.get("banner_container_viewgroup"));
                    } catch (NullPointerException | ClassCastException exception) {
                        exception.printStackTrace();
                        notifyError(310);
                        return false;
                    }
                }
                // 广告刷新时间
                if (mExtras.containsKey("banner_refresh_time")) {
                    try {
                        // The value is unboxed from an Object, so a null throws
                        // NullPointerException and a non-Integer throws ClassCastException, and
                        // both are reported as error 311.
                        refreshInterval = Objects.requireNonNull((int) mExtras.get("banner_refresh_time"));
                    } catch (NullPointerException | ClassCastException exception) {
                        exception.printStackTrace();
                        notifyError(311);
                        return false;
                    }
                    // Only 0 or 30 to 120 is accepted: 15 and 200 fail with 312, while 0, 30 and
                    // 120 pass.
                    if ((refreshInterval < 30 || refreshInterval > 120) && refreshInterval != 0) {
                        notifyError(312);
                        return false;
                    }
                }
            }
        } else {
            notifyError(302);
            return false;
        }
        return true;
    }

    @Override
    public boolean loadAd() {
        if (!super.loadAd()) {
            return false;
        }
        // Uses the interval stored by checkParams, and the Activity cast relies on checkParams
        // having rejected other contexts.
        adBuilder = new ADBanner((Activity) context, refreshInterval);
        ((ADBanner) adBuilder).load(adId, new BannerAdListener() {
            @Override
            public void onADLoaded(final View view) {
                LogUtil.debug("TZSDK_CoralBanner_onADLoaded", view.toString(), true);
                // Without a worker the loaded view is neither attached nor reported.
                if (worker != null) {
                    worker.onAsyncResult(new Runnable() {
                        @Override
                        public void run() {
                            if (null != bannerContainer) {
                                // A View can have only one parent, so it is detached from any
                                // earlier one before being added here.
                                if (null != view.getParent()) {
                                    ((ViewGroup) view.getParent()).removeView(view);
                                }
                                if (bannerContainer.getChildAt(0) != null) {
                                    bannerContainer.removeAllViews();
                                }
                                bannerContainer.addView(view);
                            }
                            // The listener gets the view whether or not a container was supplied.
                            if (listener != null) {
                                ((CoralBannerListener) listener).onAdLoaded(view);
                            }
                        }
                    }, false);
                }
            }

            @Override
            public void onAdError(ADError adError) {
                notifyAdError(adError);
            }

            @Override
            public void onADClicked() {
                notifyClicked(null, null);
            }

            @Override
            public void onClose() {
                // The banner is destroyed before the close is reported to the listener.
                if (adBuilder != null && adBuilder instanceof ADBanner) {
                    ((ADBanner) adBuilder).destroy();
                }
                LogUtil.debug("TZSDK_CoralBanner_onClose", String.valueOf(coralAd), true);
                if (worker != null) {
                    worker.onAsyncResult(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                ((CoralBannerListener) listener).onAdClosed();
                            }
                        }
                    }, false);
                }
            }

            @Override
            public void onADShow() {
                notifyExposure(null);
            }
        });
        return true;
    }

}

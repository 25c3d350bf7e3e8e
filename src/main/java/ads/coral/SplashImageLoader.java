/*
 * Shows a splash image ad through the ad SDK's ADSplashImage builder, using a container and a skip
 * view supplied by the caller. checkParams requires both views from mExtras and stores them, and
 * loadAd passes them to the builder, so the check must come first. Click, exposure and present
 * events carry no ad object and are reported with null. Countdown ticks and dismissal are posted
 * through the worker to the CoralSplashImageListener.
 */
package ads.coral;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.ep.shanhuad.adpublic.ADError;
import com.tencent.ep.shanhuad.adpublic.adbuilder.ADSplashImage;
import com.tencent.ep.shanhuad.adpublic.adbuilder.SplashAdListener;
import com.tz.sdk.coral.callback.CoralSplashImageListener;
import com.tz.sdk.core.loader.BaseWorker;
import com.tz.sdk.core.utils.LogUtil;

import java.util.Objects;

public final class SplashImageLoader extends BaseCoralLoader<SplashImageLoader, CoralSplashImageListener> {

    public ViewGroup imageContainer;
    public View skipView;


    public SplashImageLoader(Context context, BaseWorker worker) {
        super(context, worker);
    }

    @Override
    public boolean checkParams() {
        if (!super.checkParams()) {
            return false;
        }


        // 广告容器
        try {
            // Unlike the banner extras, these are required: a null mExtras, a missing key or a
            // value of the wrong type all end in error 307.
            imageContainer = (ViewGroup) Objects.requireNonNull(mExtras.get("splash_image_container_viewgroup"));
        } catch (NullPointerException | ClassCastException exception) {
            exception.printStackTrace();
            notifyError(307);
            return false;
        }
        try {
            // The skip view fails with the same code, 307, so the error alone does not tell which
            // extra was bad.
            skipView = (View) Objects.requireNonNull(mExtras.get("splash_image_skip_view"));
        } catch (NullPointerException | ClassCastException exception) {
            exception.printStackTrace();
            notifyError(307);
            return false;
        }

        return true;
    }

    @Override
    public boolean loadAd() {
        if (!super.loadAd()) {
            return false;
        }

        // ADSplashImage is given an Activity, so any other Context fails with error 302 before
        // anything is built.
        if (!(context instanceof Activity)) {
            notifyError(302);
            return false;
        }
        adBuilder = new ADSplashImage((Activity) context);
        ((ADSplashImage) adBuilder).load(new SplashAdListener() {
            @Override
            public void onAdError(ADError adError) {
                notifyAdError(adError);
            }

            @Override
            public void onADClicked() {
                notifyClicked(null,null);
            }

            @Override
            public void onADExposure() {
                notifyExposure(null);
            }


            @Override
            public void onADPresent() {
                notifyPresented(null);
            }

            @Override
            public void onADTick(final long time) {
                // Each tick is forwarded with the time value the SDK reported, and without a
                // worker the ticks are dropped.
                if (worker != null) {
                    worker.onAsyncResult(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                ((CoralSplashImageListener) listener).onAdTimeTick(time);
                            }
                        }
                    }, false);
                }
            }

            @Override
            public void onADDismissed() {
                // Dismissal reaches the listener as onAdTimesUp.
                LogUtil.debug("TZSDK_CoralSplashImage_onADDismissed", String.valueOf(coralAd), true);
                if (worker != null) {
                    worker.onAsyncResult(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                ((CoralSplashImageListener) listener).onAdTimesUp();
                            }
                        }
                    }, false);
                }
            }

        }, adId, imageContainer, skipView);

        return true;
    }

}

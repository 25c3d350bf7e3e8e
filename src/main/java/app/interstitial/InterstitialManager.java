/*
 * Wraps the AdCore instance for one ad unit. Show, load and ready checks verify SDK
 * initialization, record an AdEvent, then delegate to adManager, passing eventForwarder as the
 * callback. eventForwarder reposts each core event onto the main thread and hands it to the
 * current listener; the two extended events reach only listeners that implement
 * ExtendedAdListener. Automatic loads with fromCache true start from onAdStarted and after each
 * onAdLoaded when the cached config allows them. Loads prefer the weakly held Activity over the
 * application context.
 */
package app.interstitial;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.lang.ref.WeakReference;

import app.sdk.AppSdk;
import app.sdk.SdkEvents;
import app.core.AdCore;
import app.ad.AdError2;
import app.ad.AdEvent;
import app.ad.AdFormat;
import app.ad.AdInfo;
import app.ad.AdError;
import app.ad.AdResult;

import app.config.CacheManager;
import app.config.DefaultJsonConfig;

public class InterstitialManager {

    public static final String LOG_TAG = "a";
    /**
     * Obtained once in the constructor; every load, show and ready query is delegated to it.
     */
    public AdCore adManager;
    /**
     * May be null or replaced at any time; each forwarded event reads it when the posted
     * main-thread task runs, not when the core reports the event.
     */
    public AdListener listener;
    /**
     * Fallback context for loads and presentation whenever activityRef is null or cleared.
     */
    public Context appContext;
    public String adUnitId;
    /**
     * Set only when the constructor receives an Activity; the weak reference lets that Activity be
     * collected after it is destroyed.
     */
    public WeakReference<Activity> activityRef;
    /**
     * Passed unchanged to every adManager.show call.
     */
    public AdFormat adOptions;

    /**
     * AdCore.getInstance receives the caller's context c, not the application context derived from
     * it.
     */
    public InterstitialManager(Context c, String adUnitId) {
        this.appContext = c.getApplicationContext();
        if (c instanceof Activity) {
            activityRef = new WeakReference<>((Activity) c);
        }
        this.adUnitId = adUnitId;
        this.adManager = AdCore.getInstance(c, adUnitId);
    }

    public void setListener(AdListener ai) {
        this.listener = ai;
    }

    public void show(Activity ac) {
        show(ac, "");
    }

    public final void show(Activity ac, String level) {
        // Tracked before the initialization check, so the attempt is recorded even when the method
        // returns early.
        AdEvent.track(adUnitId, SdkEvents.AD_TYPE_INTERSTITIAL, SdkEvents.ACTION_SHOW, SdkEvents.VALUE_DEFAULT, "");
        // Showing requires an SDK context, app id and app key; if any is missing, only an error is
        // logged and neither adManager nor the listener is called.
        if (AppSdk.getInstance().getContext() == null
                || TextUtils.isEmpty(AppSdk.getInstance().getAppId())
                || TextUtils.isEmpty(AppSdk.getInstance().getAppKey())) {
            Log.e(LOG_TAG, "Show error: SDK init error!");
            return;
        }

        if (ac == null && appContext instanceof Activity) {
            ac = (Activity) appContext;
        }

        // A null Activity is only logged; the call still reaches adManager.show.
        if (ac == null) {
            Log.e(LOG_TAG, "Interstitial Show Activity is null.");
        }
        adManager.show(ac, level, eventForwarder, adOptions);
    }

    // Returns the ready state and starts an automatic load when the ad is not ready.
    public final AdResult onAdStarted() {
        // Returns null instead of an AdResult when the SDK is not initialized; isLoaded treats
        // null as not ready.
        if (AppSdk.getInstance().getContext() == null
                || TextUtils.isEmpty(AppSdk.getInstance().getAppId())
                || TextUtils.isEmpty(AppSdk.getInstance().getAppKey())) {
            Log.e(LOG_TAG, "SDK init error!");
            return null;
        }

        AdResult ar = adManager.getReadyState(appContext);
        // Example: not ready, config auto-load 1, no load running, and needAutoLoad true starts a
        // load; the returned result is still the state read before that load.
        if (!ar.isReady() && isAdCached()) {
            boolean needAutoPull = adManager.needAutoLoad();
            if (needAutoPull) {
                loadAd(resolveContext(), true);
            }
        }
        return ar;
    }

    /**
     * Returns the Activity given to the constructor while it is still reachable, otherwise
     * appContext.
     */
    public final Context resolveContext() {
        Activity ac = activityRef != null ? activityRef.get() : null;
        return ac != null ? ac : appContext;
    }

    /**
     * Can start a load as a side effect through onAdStarted; the ready query is tracked only when
     * the SDK check passed.
     */
    public boolean isLoaded() {
        AdResult ar = onAdStarted();
        if (ar == null) {
            return false;
        }
        boolean isReady = ar.isReady();
        AdEvent.track(adUnitId, SdkEvents.AD_TYPE_INTERSTITIAL, SdkEvents.ACTION_IS_READY, String.valueOf(isReady), "");
        return isReady;
    }

    /**
     * True only when a cached config exists for adUnitId, its auto-load value is exactly 1 and
     * adManager is not loading; during a running load it returns false, so no second load is
     * queued.
     */
    public final boolean isAdCached() {
        DefaultJsonConfig config = CacheManager.getInstance(AppSdk.getInstance().getContext()).getConfig(adUnitId);
        boolean needAutoPull = config != null
                && config.getAutoLoad() == 1
                && !adManager.isLoading();
        return needAutoPull;
    }

    /**
     * Manual loads pass fromCache false; a null context falls back to resolveContext.
     */
    public void load(Context ct) {
        loadAd(ct == null ? resolveContext() : ct, false);
    }

    public final void loadAd(Context ct, boolean fromCache) {
        AdEvent.track(adUnitId, SdkEvents.AD_TYPE_INTERSTITIAL, SdkEvents.ACTION_LOAD, SdkEvents.VALUE_DEFAULT, "");
        adManager.load(ct, fromCache, eventForwarder);
    }

    /**
     * Receives every load and show event from adManager; each method defers listener delivery to
     * the main thread via runOnMainThread.
     */
    public ExtendedAdListener eventForwarder = new ExtendedAdListener() {

        @Override
        public void onAdPresented(final Context context, final AdInfo ai, final AdError presentError) {
            AppSdk.getInstance().runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    // A null context from the core is replaced with appContext before delivery.
                    if (listener != null && listener instanceof ExtendedAdListener) {
                        ((ExtendedAdListener) listener).onAdPresented(context == null ? appContext : context, ai, presentError);
                    }
                }
            });
        }

        @Override
        public void onAdOutcome(final AdInfo ai,final boolean isReward) {
            AppSdk.getInstance().runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (listener != null && listener instanceof ExtendedAdListener) {
                        ((ExtendedAdListener) listener).onAdOutcome(ai, isReward);
                    }
                }
            });
        }

        @Override
        public void onAdOpened(final AdInfo ai) {
            AppSdk.getInstance().runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onAdOpened(ai);
                    }
                }
            });
        }

        @Override
        public void onAdClosed(final AdInfo ai) {
            AppSdk.getInstance().runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onAdClosed(ai);
                    }
                }
            });
        }

        @Override
        public void onAdStarted() {
            AppSdk.getInstance().runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onAdStarted();
                    }
                }
            });
        }

        @Override
        public void onAdFailedToLoad(final AdError2 e) {
            AppSdk.getInstance().runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onAdFailedToLoad(e);
                    }
                }
            });
        }

        @Override
        public void onAdClicked(final AdInfo ai) {
            AppSdk.getInstance().runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onAdClicked(ai);
                    }
                }
            });
        }

        @Override
        public void onAdFailedToShow(final AdError2 e) {
            // The core's failure handling runs on the calling thread, before the listener task is
            // posted.
            if (adManager != null) {
                adManager.handleShowFailure();
            }
            AppSdk.getInstance().runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onAdFailedToShow(e);
                    }
                }
            });
        }

        @Override
        public void onAdImpression(final AdInfo ai) {
            AppSdk.getInstance().runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onAdImpression(ai);
                    }
                }
            });
        }

        @Override
        public void onAdLoaded(final AdInfo ai) {
            AppSdk.getInstance().runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onAdLoaded(ai);
                    }
                }
            });
            // Another load is started after each successful load if auto-load is on and nothing is
            // loading; this runs on the calling thread and does not wait for the listener task
            // posted above.
            if (isAdCached()) {
                loadAd(resolveContext(), true);
            }
        }
    };
}

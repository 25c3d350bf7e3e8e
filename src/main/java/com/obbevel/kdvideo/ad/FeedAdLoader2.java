/*
 * Loads feed video ads one at a time, wraps each in an inflated card view with its title,
 * description, button label and source, and keeps them in a time-ordered cache for callers to
 * take. requestAd is the entry point. It drops stale entries, refuses to load while an ad is
 * cached or while either time guard holds, then sizes the slot and calls loadStream. A successful
 * load builds the card, attaches a VideoAdCallback, caches the ad and tells the weakly held
 * Callback through onAdReady. Callers then take ads with hasAds and pollAd, and playback progress
 * and completion reach the same Callback.
 */
package com.obbevel.kdvideo.ad;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.google.common.collect.ImmutableMap;
import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.utils.DensityUtils;
import com.obbevel.kdvideo.utils.NavBarUtils;
import com.obbevel.kdvideo.utils.Reporter;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import util.StringUtils;

public class FeedAdLoader2 {
    /**
     * Minimum gap in seconds between load attempts, compared in requestAd against lastAttemptTime;
     * at 0 that guard never blocks, since elapsedRealtime only moves forward.
     */
    public long intervalSeconds;
    /**
     * elapsedRealtime of the last request actually sent, used for the 60-second guard; a
     * successful load resets it to 0, so only failed or still-pending loads hold the next request
     * back.
     */
    public long lastLoadTime = 0;
    /**
     * elapsedRealtime of the last call that got past the cache and interval checks, whether or not
     * a request was then sent.
     */
    public long lastAttemptTime = 0;

    /**
     * One cached ad with its prepared card; loadTime is elapsedRealtime at caching and drives
     * expiry in removeExpired, and duration is the SDK's video length cast to long.
     */
    public static class CachedAd {
        public View view;
        public TTFeedAd ad;
        public long loadTime;
        public long duration;
    }

    /**
     * Receiver of loader events; onVideoComplete has an empty default, so implementers may ignore
     * it.
     */
    public interface Callback {
        void onAdReady(FeedAdLoader2 loader);
        void onProgress(FeedAdLoader2 loader, long current, long duration);
        default void onVideoComplete(FeedAdLoader2 loader) {
        }
    }

    public Context context;
    public boolean loading;
    public String codeId;
    public TTAdNative adNative;
    /**
     * Every delivery re-reads this reference and skips the event once the listener has been
     * collected.
     */
    public final WeakReference<Callback> listenerRef;
    /**
     * Cached ads, oldest first: cacheAd appends, while expiry and polling take from the head.
     */
    public List<CachedAd> ads = new LinkedList<>();

    /**
     * Creates the SDK native loader at once from the shared AdSdkInitializer manager; requestAd
     * does nothing if that yields null.
     */
    public FeedAdLoader2(Context context, Callback listener, String codeId, int sceneType) {
        listenerRef = new WeakReference<>(listener); // 保证不会出现内存泄露
        this.context = context;
        adNative = AdSdkInitializer.getInstance().getAdManager().createAdNative(context);
        this.codeId = codeId;
    }

    /**
     * Drops expired ads from the head, recursing until the head is fresh or the list is empty.
     * Entries are appended in load order, so checking only the head is enough. An expired ad is
     * destroyed through the SDK and its card's children are removed. The limit, in milliseconds,
     * is 3,000,000 after loadTime.
     */
    public final void removeExpired() {
        if (ads.isEmpty()) {
            return;
        }
        CachedAd ad = ads.get(0);
        if (SystemClock.elapsedRealtime() >= ad.loadTime + 3000000L) { // 50分钟
            ads.remove(0);
            ad.ad.destroy();
            ((ViewGroup) ad.view).removeAllViews();
            removeExpired();
        }
    }

    /**
     * Appends the ad and its card, and only then calls onAdReady, so hasAds already returns true
     * inside that callback; a null ad is ignored without notifying.
     */
    public final void cacheAd(TTFeedAd ad, View view) {
        if (ad == null) {
            return;
        }
        CachedAd cached = new CachedAd();
        cached.ad = ad;
        cached.view = view;
        cached.loadTime = SystemClock.elapsedRealtime();
        cached.duration = (long) ad.getVideoDuration();
        ads.add(cached);
        Callback listener = listenerRef.get();
        if (listener != null) {
            listener.onAdReady(this);
        }
    }

    /**
     * Per-ad video listener that hides the overlay when playback starts and forwards progress and
     * completion to its own weak listener, passing the outer loader as the source.
     */
    public class VideoAdCallback implements TTFeedAd.VideoAdListener {
        public TTFeedAd ad;
        public int errorCount;
        public WeakReference<Callback> listenerRef;
        public int playState;
        public View view;

        public VideoAdCallback(Callback listener, TTFeedAd ad, View view) {
            listenerRef = new WeakReference<>(listener); // 保证不会出现内存泄露
            this.playState = playState;
            this.errorCount = errorCount;
            this.ad = ad;
            new Handler();
            this.view = view;
        }

        @Override
        public void onVideoLoad(TTFeedAd ad) {
        }

        @Override
        public void onVideoError(int errCode, int extra) {
        }

        @Override
        public void onVideoAdStartPlay(TTFeedAd ad) {
            // The overlay is looked up in the card built for this ad; a card without it is left
            // unchanged.
            View overlay = view.findViewById(R.id.ttdp_common_release_surface_overlay_layout);
            if (overlay != null) {
                overlay.setVisibility(View.GONE);
            }
            reportEvent("onVideoAdStartPlay", null);
        }


        @Override
        public void onVideoAdPaused(TTFeedAd ad) {
        }

        @Override
        public void onVideoAdContinuePlay(TTFeedAd ad) {
        }

        @Override
        public void onProgressUpdate(long current, long duration) {
            Callback listener = listenerRef.get();
            if (listener != null) {
                listener.onProgress(FeedAdLoader2.this, current, duration);
            }
        }

        @Override
        public void onVideoAdComplete(TTFeedAd ad) {
            reportEvent("onVideoAdComplete", null);
            Callback listener = listenerRef.get();
            if (listener != null) {
                listener.onVideoComplete(FeedAdLoader2.this);
            }
        }
    }

    /**
     * Prunes expired entries first, so a stale ad is never reported as available.
     */
    public boolean hasAds() {
        removeExpired();
        return !ads.isEmpty();
    }

    /**
     * Removes and returns the oldest fresh ad, or null when none remain; once removed,
     * removeExpired no longer destroys it, so any later destroy is up to the caller.
     */
    public CachedAd pollAd() {
        removeExpired();
        if (ads.isEmpty()) {
            return null;
        }
        CachedAd ret = ads.get(0);
        ads.remove(0);
        return ret;
    }

    /**
     * Inflates a feed card without a parent, clears and re-shows its fields, embeds the SDK ad
     * view and fills in the text, then registers the card with the SDK. clickViews collects the
     * logo container, ad view, title, description and source label, while creativeViews holds only
     * the button label. Most lookups are null-checked, so a layout lacking a field still yields a
     * card.
     */
    public final View buildAdView(TTFeedAd ad) {
        List<View> clickViews = new LinkedList<>();
        List<View> creativeViews = new LinkedList<>();

        View viewGroup = LayoutInflater.from(context).inflate(R.layout.ad_view_feed, null);

        TextView title = viewGroup.findViewById(R.id.ttdp_fragment_feed_ad_title_tv);
        TextView brandTextView = viewGroup.findViewById(R.id.ttdp_fragment_feed_ad_brand_tv);
        TextView ad_create = viewGroup.findViewById(R.id.ttdp_fragment_feed_ad_create_tv);
        TextView ad_logo = viewGroup.findViewById(R.id.ttdp_fragment_feed_ad_logo_tv);
        FrameLayout ad_video_container = viewGroup.findViewById(R.id.ttdp_fragment_feed_ad_video_container);
        FrameLayout ad_logo_container = viewGroup.findViewById(R.id.ttdp_fragment_feed_ad_logo_container);
        ImageView ad_logo_img = viewGroup.findViewById(R.id.ttdp_fragment_feed_ad_logo_img);

        if (title != null) {
            title.setText("");
        }
        if (brandTextView != null) {
            brandTextView.setText("");
        }
        if (ad_create != null) {
            ad_create.setText("");
        }
        if (ad_logo != null) {
            ad_logo.setText("");
        }
        if (ad_video_container != null) {
            ad_video_container.removeAllViews();
        }
        if (ad_logo_img != null) {
            ad_logo_img.setImageDrawable(null);
        }

        View adView = ad.getAdView();
        if (title != null) {
            title.setVisibility(View.VISIBLE);
        }
        if (brandTextView != null) {
            brandTextView.setVisibility(View.VISIBLE);
        }
        if (ad_create != null) {
            ad_create.setVisibility(View.VISIBLE);
        }
        if (ad_logo_img != null) {
            ad_logo_img.setVisibility(View.VISIBLE);
        }
        if (ad_logo_container != null) {
            ad_logo_container.setVisibility(View.VISIBLE);
        }

        if (ad_logo_container != null) {
            if (ad.getAdLogo() != null) {
                clickViews.add(ad_logo_container);
                ImageView adLogo = viewGroup.findViewById(R.id.ttdp_fragment_feed_ad_logo);
                adLogo.setImageBitmap(ad.getAdLogo());
            }
        }

        if (adView != null) {
            clickViews.add(adView);
            // A view that still has a parent cannot be added to another one (addView throws), so
            // it is detached first.
            if (adView.getParent() != null) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }

            // When a video view is present, the description view is hidden, though it is still
            // filled and registered below.
            if (brandTextView != null) {
                brandTextView.setVisibility(View.GONE);
            }

            if (ad_video_container != null) {
                ad_video_container.addView(adView,
                        new FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT,
                                FrameLayout.LayoutParams.MATCH_PARENT
                        )
                );
            }
        }

        if (title != null) {
            clickViews.add(title);
            title.setText(ad.getTitle());
        }
        if (brandTextView != null) {
            clickViews.add(brandTextView);
            brandTextView.setText(ad.getDescription());
        }

        if (ad_create != null) {
            creativeViews.add(ad_create);
        }

        // The button label stays visible either way; when the ad gives no button text, a fixed
        // fallback label is shown.
        if (!TextUtils.isEmpty(ad.getButtonText())) {
            if (ad_create != null) {
                ad_create.setVisibility(View.VISIBLE);
            }
            if (ad_create != null) {
                ad_create.setText(ad.getButtonText());
            }
        } else {
            if (ad_create != null) {
                ad_create.setVisibility(View.VISIBLE);
            }
            if (ad_create != null) {
                ad_create.setText("查看详情");
            }
        }

        // The source label is shown only when the ad has a non-empty source; otherwise it is
        // hidden.
        if (!TextUtils.isEmpty(ad.getSource())) {
            clickViews.add(ad_logo);
            if (ad_logo != null) {
                ad_logo.setText(ad.getSource() != null ? ad.getSource() : "");
            }
            if (ad_logo != null) {
                ad_logo.setVisibility(View.VISIBLE);
            }
        } else {
            if (ad_logo != null) {
                ad_logo.setVisibility(View.GONE);
            }
        }

        // Registration hands both click lists to the SDK; clicks, creative clicks and impressions
        // are only reported, not otherwise handled.
        ad.registerViewForInteraction((ViewGroup) viewGroup, clickViews, creativeViews, new TTNativeAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, TTNativeAd ad) {
                        reportEvent("onAdClicked", null);
                    }

                    @Override
                    public void onAdCreativeClick(View view, TTNativeAd ad) {
                        reportEvent("onAdCreativeClick", null);
                    }

                    @Override
                    public void onAdShow(TTNativeAd ad) {
                        reportEvent("onAdShow", null);
                    }
                }
        );
        return viewGroup;
    }

    /**
     * Every event goes to Reporter under the fixed tag TTNativeFeedAdLoader with zero numeric
     * fields; params may be null.
     */
    public final void reportEvent(String event, Map<String, String> params) {
        Reporter.report("TTNativeFeedAdLoader", "", 0, 0, event, "ttAdNative", params);
    }

    public void setIntervalSeconds(long seconds) {
        this.intervalSeconds = seconds;
    }

    /**
     * Shortcut for a normal-width request.
     */
    public void load(final Context context) {
        requestAd(context, false);
    }

    /**
     * Requests one ad only when nothing fresh is cached and both time guards pass. For example,
     * with intervalSeconds 30, an attempt at 100,000 ms blocks calls until 130,000 ms. An attempt
     * that passes updates lastAttemptTime even if the 60-second load guard then stops it.
     */
    public void requestAd(final Context context, boolean bFillParent) {
        if (adNative == null) {
            return;
        }
        removeExpired();
        if (!ads.isEmpty()) {
            return;
        }

        if (lastAttemptTime + intervalSeconds * 1000 > SystemClock.elapsedRealtime()) {
            return;
        }

        lastAttemptTime = SystemClock.elapsedRealtime();
        // 避免短时间内反复加载
        if (SystemClock.elapsedRealtime() < lastLoadTime + 60000) {
            return;
        }
        // Stamped before the request goes out, so calls within the next minute are refused while
        // this one is pending.
        lastLoadTime = SystemClock.elapsedRealtime();

        int width = DensityUtils.getScreenWidth(context);
        int height;

        // The slot size keeps a 1.78 aspect ratio. Full mode takes the screen height and widens
        // it, so 1920 gives a width of 3417. Otherwise a screen width of 1080 gives a height of
        // 606. Both results are truncated by the int cast.
        if (bFillParent) {
            height = NavBarUtils.getScreenHeight(context);
            width = (int) (height * 1.78);
        } else {
            height = (int) (width / 1.78);
        }

        AdSlot slot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setImageAcceptedSize(width, height)
                .setAdCount(1)
                .build();

        adNative.loadStream(slot, new TTAdNative.FeedAdListener() {
            //返回广告的回调
            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                reportEvent("onFeedAdLoad", null);
                // The slot asks for one ad, so only the first entry is used.
                TTFeedAd ad = list.get(0);
                View adView = buildAdView(ad);
                // The video listener is attached before cacheAd fires onAdReady, so a listener
                // that plays the ad at once already receives progress events.
                final VideoAdCallback videoAdCallback = new VideoAdCallback(listenerRef.get(), ad, adView);
                ad.setVideoAdListener(videoAdCallback);
                cacheAd(ad, adView);
                // Clearing lastLoadTime lifts the 60-second guard, so once this ad is taken, the
                // next request is held back only by the interval.
                lastLoadTime = 0;
            }

            //加载失败
            @Override
            public void onError(int err, String msg) {
                // lastLoadTime stays set here, so a failed load is not retried for 60 seconds.
                loading = false;
                reportEvent("onError", ImmutableMap.of("err", "" + err, "msg", StringUtils.nullToEmpty(msg)));
            }
        });
    }

}

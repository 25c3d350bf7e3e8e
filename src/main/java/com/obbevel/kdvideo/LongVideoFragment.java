/*
 * Shows a paged feed of long videos for one kind in a RecyclerView, with ad rows mixed in and a
 * header of kinds to switch between. refresh() resets paging, cancels any request in flight and
 * calls loadFeeds(). The Retrofit callback posts the result through the handler to
 * handleResponse(); on the first page after a reset it replaces the list and the header kinds, and
 * then appendItems() adds videos and ad rows. Scrolling near the end calls loadFeeds() again, and
 * a non-null feedsCall blocks a second request. The static nested adapter, scroll listener and
 * callbacks hold the fragment only weakly and reach its fields through the static accessors at the
 * end, while currentVideoView, nativeAd and pageState track which player or ad owns the page so
 * lifecycle events pause or resume the right one.
 */
package com.obbevel.kdvideo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.obbevel.kdvideo.ad.FeedAdLoader;
import com.obbevel.kdvideo.ad.FeedAdLoader2;
import com.obbevel.kdvideo.service.AppServer;
import com.obbevel.kdvideo.service.FeedVideoItem;
import com.obbevel.kdvideo.service.FeedsServiceBackend;
import com.obbevel.kdvideo.ui.BaseFragment;
import com.obbevel.kdvideo.ui.LongVideoListHeader;
import com.obbevel.kdvideo.ui.LongVideoView;
import com.obbevel.kdvideo.utils.AdEventListener;
import com.obbevel.kdvideo.utils.AdHolderView;
import com.obbevel.kdvideo.utils.Reporter;
import com.obbevel.kdvideo.utils.ServiceFactory;
import com.obbevel.kdvideo.utils.StatusBarUtils;
import com.obbevel.kdvideo.utils.ToastUtils;

import app.device.DeviceIds;

import cache.VideoProxyCache;

import com.anythink.nativead.api.NativeAd;
import com.orhanobut.logger.Logger;

import util.StringUtils;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.PageRefreshEvent;
import event.PauseByAdEvent;

public class LongVideoFragment extends BaseFragment implements AdEventListener, FeedAdLoader2.Callback, FeedAdLoader.Listener {
    /**
     * pageState values. Only PAGE_STATE_AD lets lifecycle callbacks resume nativeAd, and only
     * PAGE_STATE_VIDEO lets a position returned from full screen be applied to currentVideoView.
     */
    private static final int PAGE_STATE_IDLE  = 0;
    private static final int PAGE_STATE_VIDEO = 1;
    private static final int PAGE_STATE_AD    = 2;

    /**
     * Kind whose feed is requested; when it is empty, the first kind in a reset response is
     * adopted.
     */
    public String             kindId;
    public SwipeRefreshLayout refreshLayout;
    public FeedAdapter        adapter;
    public RecyclerView       recyclerView;
    public LinearLayoutManager layoutManager;
    public LinearLayout        rootView;

    public boolean                                                      needsRefresh = false;
    /**
     * Set by refresh() and cleared by the next successful response, which then clears the list and
     * reapplies the header kinds.
     */
    public boolean                                                      resetKinds   = false;
    /**
     * Request in flight, or null; loadFeeds() starts nothing while it is set, and onFailure
     * ignores any call that is no longer this one.
     */
    public Call<FeedsServiceBackend.GetFeedsWithKindRes>                feedsCall;
    public Handler                                                      handler;
    public LongVideoListHeader                                          listHeader;
    public int                                                          pageState    = PAGE_STATE_IDLE;

    /**
     * Count of videos received since the last reset; ad rows are not counted.
     */
    public int loadedCount = 0;

    public FeedAdLoader                  feedAd;
    public FeedAdLoader2                 preAd;
    public LongVideoView.VideoListener   videoListener;
    /**
     * Lets onAdInserted add its ad row once per refresh; refresh() clears it.
     */
    public boolean                       adShown        = false;
    /**
     * The player that last reported onPlay; pause, resume-position and pre-roll events go to it.
     */
    public LongVideoView                 currentVideoView;
    /**
     * Native ad treated as on screen; cleared when the row holding it leaves the window.
     */
    public NativeAd nativeAd;

    /**
     * Delivered on the main thread; pauses the current video with manual set to false.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPauseByAd(PauseByAdEvent event) {
        if (currentVideoView != null) {
            currentVideoView.pausePlayback(false);
        }
    }

    @Override
    public void onAdClosed(FeedAdLoader loader) {

    }

    /**
     * On a page refresh event the current video is paused as well, this time with manual set to
     * true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResumeFromAd(PageRefreshEvent event) {
        if (currentVideoView != null) {
            currentVideoView.pausePlayback(true);
        }
    }

    /**
     * Binds an ad row. Old children are removed first so a reused holder never shows two ads. The
     * loader's holder is attached centred and kept as the holder's associated object, which the
     * adapter's detach and recycle hooks read to match and tear down the ad. load() is then called
     * on the loader. With no loader or no holder, the row stays empty.
     */
    public final void attachAdView(BaseViewHolder holder) {
        ((ViewGroup)holder.itemView).removeAllViews();
        if (feedAd != null) {
            AdHolderView holderView = feedAd.getAdHolder();
            if (holderView != null) {
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.addRule(RelativeLayout.CENTER_IN_PARENT);
                ((ViewGroup)holder.itemView).addView(holderView.adView, lp);
                holder.setAssociatedObject(holderView);
                feedAd.load(getContext());
            }
        }
    }

    /**
     * Turns fetched videos into rows and counts videos across pages. adapterIndex starts at the
     * number of videos already shown, estimated as rows minus rows/interval. Example with interval
     * 4: after a reset the adapter is empty, so adapterIndex goes 1, 2, 3, 4 and an ad row follows
     * the fourth video; with 10 rows present, 10 - 10/4 = 8, so the next ad row comes after the
     * fourth new video, at 12. An interval of 0 adds no ad rows.
     */
    public final void appendItems(List<FeedVideoItem> items) {
        if (items == null) return;
        List<FeedItem2> newData      = new LinkedList<>();
        int             interval     = AppServer.getConfig(getContext()).longVideoInterval;
        int             adapterIndex = 0;
        if (interval != 0) {
            adapterIndex = adapter.getItemCount() - adapter.getItemCount() / interval;
        }
        // an ad slot follows every `interval` videos
        for (FeedVideoItem item : items) {
            newData.add(new FeedItem2(FeedAdapter.VIEW_TYPE_VIDEO, item));
            if (interval != 0) {
                adapterIndex++;
                if ((adapterIndex % interval) == 0) {
                    newData.add(new FeedItem2(FeedAdapter.INDEX_AD, null));
                }
            }
        }
        loadedCount += items.size();
        adapter.addData(newData);
    }

    /**
     * Request code 2 is the one the adapter uses to open LongVideoFullscreenActivity, which
     * returns "pos" only if playback started, so a null intent or -1 leaves the inline player
     * alone. The position is applied only while a video, not an ad, owns the page.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == 2 && intent != null) {
            int pos = intent.getIntExtra("pos", -1);
            if (pos > -1) {
                if (currentVideoView != null && pageState == PAGE_STATE_VIDEO) {
                    currentVideoView.setResumePosition(pos);
                }
            }
        }
    }

    /**
     * Adds at most one ad row per refresh, at position 1, and only for this fragment's own feedAd
     * loader; calls from any other loader, or after the first, are ignored.
     */
    @Override
    public void onAdInserted(FeedAdLoader adloader) {
        if (adShown || adloader != feedAd) return;
        adShown = true;
        adapter.addData(1, new FeedItem2(FeedAdapter.INDEX_AD, null));

    }

    /**
     * Holds the fragment weakly, so the listener kept by the RecyclerView does not keep the
     * fragment alive.
     */
    public static class ScrollListener extends RecyclerView.OnScrollListener {
        public WeakReference<LongVideoFragment> fragmentRef;

        public ScrollListener(LongVideoFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            LongVideoFragment fragment      = fragmentRef.get();
            int               lastPosition  = 0;
            // Work happens only when scrolling settles. With 20 rows, a last visible position of
            // 18 gives 21 > 20 and loads the next page, while 17 does not; a request already in
            // flight makes loadMore a no-op.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                lastPosition = getLayoutManager(fragment).findLastVisibleItemPosition();
                if (lastPosition + 3 > getAdapter(fragment).getItemCount()) {
                    loadMore(fragment);
                }

                // Each settle also tells both ad loaders, when they exist, to load.
                if (getFeedAd(fragment) != null) {
                    getFeedAd(fragment).load(fragment.getContext());
                }
                if (getPreAd(fragment) != null) {
                    getPreAd(fragment).load(fragment.getContext());
                }
            }
            super.onScrollStateChanged(recyclerView, newState);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!isHidden()) {
            // needsRefresh is false only before the first refresh, so the initial load happens on
            // the first visible start or show. Later starts only resume an ad that owns the page.
            if (needsRefresh == false) {
                refresh();
            } else {
                if (nativeAd != null && pageState == PAGE_STATE_AD) {
                    nativeAd.onResume();
                }
            }
        }
    }

    /**
     * Switches the status bar to light mode, skipped while this fragment is hidden.
     */
    public void updateStatusBar() {
        if (isHidden()) return;
        StatusBarUtils.setLightMode(getActivity(), true);
    }

    /**
     * Hiding pauses the video and the native ad; showing again restores the status bar, performs
     * the first load if none has happened, and resumes an ad that owns the page.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            pauseVideo(true);
        } else {
            updateStatusBar();
            if (needsRefresh == false) {
                refresh();
            }
            if (nativeAd != null && pageState == PAGE_STATE_AD) {
                nativeAd.onResume();
            }
        }
    }

    @Override
    public void onAdReady(FeedAdLoader2 feedAdLoader2) {

    }

    /**
     * Only progress from the preAd loader is forwarded, and only to the current player.
     */
    @Override
    public void onProgress(FeedAdLoader2 feedAdLoader2, long position, long duration) {
        if (feedAdLoader2 == preAd) {
            if (currentVideoView != null) {
                currentVideoView.onProgress(feedAdLoader2, position, duration);
            }
        }
    }

    /**
     * When the preAd pre-roll finishes, the current video starts its own playback.
     */
    @Override
    public void onVideoComplete(FeedAdLoader2 feedAdLoader2) {
        if (feedAdLoader2 == preAd) {
            if (currentVideoView != null) {
                currentVideoView.startPlayback();
            }
        }
    }

    public void onAdRefresh() {
        refresh();
    }

    /**
     * Adapter over FeedItem2 rows whose viewType field decides both the view type and the binding;
     * it holds the fragment weakly.
     */
    public static class FeedAdapter extends BaseQuickAdapter<FeedItem2, BaseViewHolder> {
        /**
         * INDEX_AD serves as the ad row's view type.
         */
        public final static  int                            INDEX_AD      = 2;
        public final static  int                            VIEW_TYPE_VIDEO      = 1;
        public               WeakReference<LongVideoFragment> fragmentRef;

        public FeedAdapter(LongVideoFragment fragment) {
            super(null);
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public int getDefItemViewType(int position) {
            return mData.get(position).viewType;
        }

        /**
         * Video rows are LongVideoView instances built in code and wired to the fragment's shared
         * VideoListener; ad rows inflate the ad layout. Returns null if the fragment is gone.
         */
        @Override
        public BaseViewHolder onCreateDefViewHolder(ViewGroup group, int viewType) {
            LongVideoFragment fragment = fragmentRef.get();
            if (fragment == null) return null;
            if (viewType == VIEW_TYPE_VIDEO) {
                LongVideoView videoView = new LongVideoView(group.getContext(), false);
                videoView.setVideoListener(getVideoListener(fragment));
                // Full screen opens LongVideoFullscreenActivity with the item as JSON and the
                // current position, under request code 2, which onActivityResult checks.
                videoView.setOnFullScreenListener(new LongVideoView.FullScreenListener() {
                    @Override
                    public void onFullScreen(FeedVideoItem item, int position) {
                        Intent intent = new Intent(fragment.getContext(), LongVideoFullscreenActivity.class);
                        intent.putExtra("info", new Gson().toJson(item));
                        intent.putExtra("pos", position);
                        fragment.startActivityForResult(intent, 2);
                    }
                });
                videoView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                BaseViewHolder baseViewHolder = createBaseViewHolder(videoView);
                return baseViewHolder;
            } else if (viewType == INDEX_AD) {
                return createBaseViewHolder(group, R.layout.layout_video_feed_ad);
            }
            return null;
        }

        /**
         * Video rows bind their FeedVideoItem with the holder's adapter position; ad rows go
         * through attachAdView.
         */
        @Override
        public void convert(@NonNull BaseViewHolder helper, FeedItem2 itemWrapper) {
            LongVideoFragment fragment = fragmentRef.get();
            if(fragment == null) return;
            int viewTyp = itemWrapper.viewType;
            if (viewTyp == VIEW_TYPE_VIDEO) {
                FeedVideoItem item = (FeedVideoItem) itemWrapper.data;
                LongVideoView videoView = (LongVideoView) helper.itemView;
                videoView.bindFeed(item, helper.getAdapterPosition());
            } else if (viewTyp == INDEX_AD) {
                bindAdHolder(fragment, helper);

            }
        }

        @Override
        public void onViewAttachedToWindow(BaseViewHolder holder) {
            super.onViewAttachedToWindow(holder);
            LongVideoFragment fragment = fragmentRef.get();
        }

        /**
         * When the row holding the page's nativeAd leaves the window, the fragment forgets that ad
         * and returns to video state, so later resumes no longer target it.
         */
        @Override
        public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
            super.onViewDetachedFromWindow(holder);
            Object obj = holder.getAssociatedObject();
            Log.d(TAG, "onViewDetachedFromWindow:" + Integer.toString(holder.getItemViewType()));
            LongVideoFragment fragment = fragmentRef.get();
            if (fragment != null && obj instanceof AdHolderView) {
                if (((AdHolderView) obj).nativeAd == getNativeAd(fragment)) {
                    setNativeAd(fragment, null);
                    setPageState(fragment, PAGE_STATE_VIDEO);
                }
            }
        }

        /**
         * Releases the ad bound to this holder before the holder is reused: its views are removed,
         * the native ad is destroyed and cleared, and the association is dropped so attachAdView
         * starts fresh.
         */
        @Override
        public void onViewRecycled(@NonNull BaseViewHolder holder) {
            Object obj = holder.getAssociatedObject();
            if (obj instanceof AdHolderView) {
                ((ViewGroup)holder.itemView).removeAllViews();
                AdHolderView adHolder = (AdHolderView) obj;
                adHolder.nativeAd.destory();
                adHolder.nativeAd.clear(adHolder.adView);
                holder.setAssociatedObject(null);
            }
            super.onViewRecycled(holder);
        }

    }

    /**
     * Starts over. The old request is cancelled and nulled first so loadFeeds() is not blocked,
     * and its late failure is ignored because it is no longer feedsCall. resetKinds makes the next
     * response replace the list, adShown lets one ad row be inserted again, and both ad loaders
     * are asked to load.
     */
    public void refresh() {
        if (feedsCall != null) {
            feedsCall.cancel();
            feedsCall = null;
        }
        needsRefresh = true;
        resetKinds = true;
        loadedCount = 0;
        adShown = false;
        loadFeeds();
        if (feedAd != null) {
            feedAd.load(getContext());
        }

        if (preAd != null) {
            preAd.load(getContext());
        }
    }

    /**
     * manual is passed through to the player; the native ad is paused whatever pageState is.
     */
    public void pauseVideo(boolean manual) {
        if (currentVideoView != null) {
            currentVideoView.pausePlayback(manual);
        }
        if (nativeAd != null) {
            nativeAd.onPause();
        }
    }

    /**
     * Pauses before the superclass call, marking the pause as manual.
     */
    @Override
    public void onStop() {
        pauseVideo(true);
        super.onStop();
    }

    /**
     * Resumes the native ad only while the fragment is visible and an ad owns the page.
     */
    @Override
    public void onResume() {
        super.onResume();
        updateStatusBar();
        if (isHidden()) return;
        if (nativeAd != null && pageState == PAGE_STATE_AD) {
            nativeAd.onResume();
        }
    }

    /**
     * Drops pending posts so a queued handleSuccess does not touch views after they are destroyed,
     * stops the video proxy cache, and cancels the feed request.
     */
    @Override
    public void onDestroyView() {
        handler.removeCallbacksAndMessages(null);
        VideoProxyCache.get(getContext()).stop();
        if (feedsCall != null) {
            feedsCall.cancel();
            feedsCall = null;
        }
        super.onDestroyView();
    }

    /**
     * Requests the feed for this device and kindId; it returns at once while a request is in
     * flight, which keeps scroll-triggered calls from piling up.
     */
    public final void loadFeeds() {
        if (feedsCall != null) return;

        Logger.d("DetailRequest tryLoadFeedFromFeeds");
        FeedsServiceBackend service = ServiceFactory.getInstance().create(FeedsServiceBackend.class);
        feedsCall = service.getFeedsWithKind(DeviceIds.getDeviceId(getContext()), kindId);
        feedsCall.enqueue(new FeedsCallback(LongVideoFragment.this));
    }

    /**
     * Retrofit callback that holds the fragment weakly; work after a success is posted to the
     * fragment's handler.
     */
    public static class FeedsCallback implements Callback<FeedsServiceBackend.GetFeedsWithKindRes> {
        public WeakReference<LongVideoFragment> fragmentRef;

        public FeedsCallback(LongVideoFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onResponse(Call<FeedsServiceBackend.GetFeedsWithKindRes> call, Response<FeedsServiceBackend.GetFeedsWithKindRes> response) {
            LongVideoFragment fragment = fragmentRef.get();
            if (fragment == null) return;
            getHandler(fragment).post(() -> handleSuccess(fragment, response));
        }

        /**
         * Clears feedsCall so the next page can load, stops the refresh spinner and passes the
         * body on. For an error HTTP status Retrofit's body() is null, which handleResponse
         * reports as an empty feed.
         */
        public static void handleSuccess(LongVideoFragment fragment, Response<FeedsServiceBackend.GetFeedsWithKindRes> response) {
            setFeedsCall(fragment, null);
            getRefreshLayout(fragment).setRefreshing(false);
            handleFeeds(fragment, response.body());
        }

        /**
         * Failures of a call that is no longer feedsCall, such as one replaced by refresh(), are
         * ignored. A cancellation arrives as an IOException with the message "Canceled" and is
         * silent; other errors show a toast and are logged.
         */
        @Override
        public void onFailure(Call<FeedsServiceBackend.GetFeedsWithKindRes> call, Throwable t) {
            LongVideoFragment fragment = fragmentRef.get();
            if (fragment == null) return;
            if (fragment.feedsCall != call) return;
            setFeedsCall(fragment, null);
            getRefreshLayout(fragment).setRefreshing(false);
            if (t instanceof IOException && "Canceled".equals(t.getMessage())) {
                return;
            }
            ToastUtils.show(fragment.getContext(), "网络异常：" + t.getMessage());
            Logger.e("FeedsCallback failed,%s", t.getMessage());
        }
    }

    /**
     * A null response, or one without items, is only reported.
     */
    public final void handleResponse(FeedsServiceBackend.GetFeedsWithKindRes response) {
        feedsCall = null;
        if (response != null && response.items != null) {
            // First response after a reset: an empty kindId takes the first kind listed, and the
            // header shows the kinds with that one selected. The list, including the placeholder
            // rows from initViews, is replaced with an empty one before the items are appended.
            if (resetKinds) {
                resetKinds = false;
                if(StringUtils.isEmpty(kindId)) {
                    if(response.kinds != null && response.kinds.size() != 0) {
                        kindId = response.kinds.get(0).id;
                    }
                }
                listHeader.setKinds(response.kinds, kindId);
                adapter.setNewData(new LinkedList<>());
                loadedCount = 0;
            }
            appendItems(response.items);
        } else {
            Reporter.report("LongVideoMainView", "", 0, 0, "EmptyFeeds", "handleResponse", null);
        }
    }

    /**
     * One adapter row: data holds a FeedVideoItem for video rows and null for ad rows.
     */
    public static class FeedItem2 {
        public int    viewType;
        public Object data;

        public FeedItem2(int viewType, Object data) {
            this.viewType = viewType;
            this.data = data;
        }
    }

    /**
     * Ad loaders are created only when the config gives a non-empty id, which is why every use of
     * feedAd and preAd checks for null. The Handler is made here, on the thread that creates the
     * view, and receives the posted feed results.
     */
    public void initViews(View layout) {
        videoListener = new VideoCallback(LongVideoFragment.this);
        String ad = AppServer.getConfig(getContext()).longVideoFeedAd;
        if(!StringUtils.isEmpty(ad)) {
            feedAd = new FeedAdLoader(getContext(), this, ad, R.layout.layout_video_feed_ad);
        }
        String preAdId = AppServer.getConfig(getContext()).ttPreAd;
        if(!StringUtils.isEmpty(preAdId)) {
            preAd = new FeedAdLoader2(getContext(), this, preAdId, R.layout.layout_long_video_ad);
            preAd.setIntervalSeconds(AppServer.getConfig(getContext()).ttPreAdInterval);
        }
        recyclerView = layout.findViewById(R.id.recyclerView);
        refreshLayout = layout.findViewById(R.id.swipeLayout);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });

        handler = new Handler();

        adapter = new FeedAdapter(this);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        adapter.bindToRecyclerView(recyclerView);
        listHeader = layout.findViewById(R.id.header);

        recyclerView.addOnScrollListener(new ScrollListener(LongVideoFragment.this));

        // Choosing a kind stores its id and refreshes; because kindId is then non-empty, the reset
        // response keeps that kind selected.
        listHeader.setOnItemClickListener(new LongVideoListHeader.OnItemClickListener() {
            @Override
            public void onItemClick(FeedsServiceBackend.FeedKind kind) {
                setKindId(LongVideoFragment.this, kind.id);
                refresh();
            }
        });
        // Three empty video rows fill the list until the first response replaces them.
        List<FeedItem2> placeholders = new LinkedList<>();
        placeholders.add(new FeedItem2(FeedAdapter.VIEW_TYPE_VIDEO, new FeedVideoItem()));
        placeholders.add(new FeedItem2(FeedAdapter.VIEW_TYPE_VIDEO, new FeedVideoItem()));
        placeholders.add(new FeedItem2(FeedAdapter.VIEW_TYPE_VIDEO, new FeedVideoItem()));
        adapter.setNewData(placeholders);
    }


    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout root must be a LinearLayout, or the cast fails.
        rootView = (LinearLayout) inflater.inflate(R.layout.fragment_long_video, container, false);
        initViews(rootView);
        return rootView;
    }

    /**
     * Listener shared by every inline player; it keeps one video playing at a time and supplies
     * pre-roll ads.
     */
    public static class VideoCallback implements LongVideoView.VideoListener {
        public WeakReference<LongVideoFragment>
                fragmentRef;
        public VideoCallback(LongVideoFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public FeedAdLoader2.CachedAd fetchAd() {
            LongVideoFragment fragment = fragmentRef.get();
            if (fragment != null && getPreAd(fragment) != null) {
                return getPreAd(fragment).pollAd();
            }
            return null;
        }

        @Override
        public void onFinish(LongVideoView v) {
            LongVideoFragment fragment = fragmentRef.get();
            if (fragment != null && getPreAd(fragment) != null) {
                getRecyclerView(fragment).smoothScrollBy(0, v.getHeight());
            }
        }

        @Override
        public void onPlay(LongVideoView video) {
            LongVideoFragment fragment = fragmentRef.get();
            if (fragment != null) {
                setPageState(fragment, PAGE_STATE_VIDEO);
                if (getCurrentVideoView(fragment) != video && getCurrentVideoView(fragment) != null) {
                    getCurrentVideoView(fragment).stopPlayback(true);
                }
                if (getNativeAd(fragment) != null) {
                    getNativeAd(fragment).onPause();
                }
                setCurrentVideoView(fragment, video);
            }
        }

        @Override
        public void onPause(LongVideoView video) {

        }

        @Override
        public void onStop2(LongVideoView video) {

        }
    }

    /**
     * Static accessors through which the nested classes, holding only a weak reference, reach the
     * fragment's fields; each setter returns the value it set.
     */
    public static void bindAdHolder(LongVideoFragment self, BaseViewHolder helper) {
        self.attachAdView(helper);
    }
    public static LongVideoView.VideoListener getVideoListener(LongVideoFragment fragment) {
        return fragment.videoListener;
    }
    public static LinearLayoutManager getLayoutManager(LongVideoFragment fragment) { return fragment.layoutManager; }
    public static FeedAdapter getAdapter(LongVideoFragment fragment) { return fragment.adapter; }
    public static void loadMore(LongVideoFragment fragment) { fragment.loadFeeds(); }
    public static FeedAdLoader getFeedAd(LongVideoFragment fragment) { return fragment.feedAd; }
    public static FeedAdLoader2 getPreAd(LongVideoFragment fragment) { return fragment.preAd; }
    public static int setPageState(LongVideoFragment fragment, int pageState) { fragment.pageState = pageState; return pageState; }
    public static LongVideoView getCurrentVideoView(LongVideoFragment fragment) { return fragment.currentVideoView; }
    public static LongVideoView setCurrentVideoView(LongVideoFragment fragment, LongVideoView video) { fragment.currentVideoView = video; return video; }
    public static NativeAd getNativeAd(LongVideoFragment fragment) { return fragment.nativeAd; }
    public static NativeAd setNativeAd(LongVideoFragment fragment, NativeAd ad) { fragment.nativeAd = ad; return ad; }
    public static String setKindId(LongVideoFragment fragment, String kindId) {  fragment.kindId = kindId; return kindId; }
    public static Handler getHandler(LongVideoFragment fragment) { return fragment.handler; }
    public static Call setFeedsCall(LongVideoFragment fragment, Call call) { fragment.feedsCall = call; return call; }
    public static SwipeRefreshLayout getRefreshLayout(LongVideoFragment fragment) { return fragment.refreshLayout; }
    public static void handleFeeds(LongVideoFragment fragment, FeedsServiceBackend.GetFeedsWithKindRes body) { fragment.handleResponse(body);}
    public static RecyclerView getRecyclerView(LongVideoFragment fragment) { return fragment.recyclerView; }
}

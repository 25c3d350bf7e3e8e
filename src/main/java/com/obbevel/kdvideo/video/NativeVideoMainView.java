/*
 * Shows a vertically paged, full-screen feed of videos with ads mixed in, inside a pull-to-refresh
 * layout that loads the feed from a backend service. Fetched items are wrapped as FeedItem rows in
 * feedItems, which the DrawVideoAdapter renders. Once a scroll settles on a video row, that row's
 * view starts playing and the next few videos are preloaded. When the row is near the end of the
 * list, another page is requested. A view report for each prepared video can ask AdDisplayer to
 * prepare an ad; its listener sets pending flags that are acted on at the next settled scroll onto
 * a video, and a completed reward ad triggers a double-reward request.
 */
package com.obbevel.kdvideo.video;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.obbevel.kdvideo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.obbevel.kdvideo.ad.AdRewardHelper;
import com.obbevel.kdvideo.ad.RewardAd;
import com.obbevel.kdvideo.ad.RewardAdManager;
import com.obbevel.kdvideo.answer.model.AnswerVideoListModel;
import com.obbevel.kdvideo.answer.model.ViewVideoReportModel;
import com.obbevel.kdvideo.service.AdServiceBackend;
import com.obbevel.kdvideo.service.FeedVideoItem;
import com.obbevel.kdvideo.service.FeedsServiceBackend;
import com.obbevel.kdvideo.ui.FullScreenVideoView;
import com.obbevel.kdvideo.utils.Reporter;
import com.obbevel.kdvideo.utils.ViewPagerLayoutManager;
import com.obbevel.kdvideo.utils.ServiceFactory;
import com.obbevel.kdvideo.utils.ApiCallback;
import com.obbevel.kdvideo.utils.ToastUtils;
import com.obbevel.kdvideo.video.model.FeedItem;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import span.SpanBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import util.StringUtils;

import quiz.AdDisplayer;
import quiz.AnswerApi;
import quiz.VideoPlayListener;

import cache.VideoProxyCache;
import com.orhanobut.logger.Logger;
import handler.MainHandler;

import app.device.DeviceIds;

import retrofit2.Call;
import retrofit2.Response;

public class NativeVideoMainView extends SmartRefreshLayout {
    /**
     * Filled with a ViewPagerLayoutManager in initView, so one row fills the screen at a time.
     */
    public RecyclerView recyclerView;
    public Handler handler;
    /**
     * Set true as soon as a refresh starts, or when resetFeeds receives a non-empty list;
     * loadOrResume fetches only while it is false.
     */
    public boolean feedsReady = false;
    /**
     * True between refreshFeeds and the next non-null response, which then replaces the list
     * instead of appending to it.
     */
    public boolean refreshing = false;
    /**
     * Becomes 1 once a FullScreenVideoView is attached, and resumeFullScreen only plays while it
     * is 1.
     */
    public int selectItemType = 0;
    public boolean dataChanged = false;
    public ArrayList<FeedItem> feedItems;
    /**
     * Counts items added by the feed methods; native ads inserted by the AdDisplayer listener are
     * not counted.
     */
    public int loadedCount = 0;
    public int currentPosition = 0;  //当前所在位置
    /**
     * Matches the setters below: 0 home, 1 playlist, 2 default, 3 detail.
     */
    public int videoSource = 2;
    public String sourceUid;
    public boolean needLogin;
    public String rewardAdTip = "";
    public String rewardScene = "";
    public boolean rewardPending;
    public boolean interstitialPending;
    public String interstitialTip = "";
    public String interstitialAdCode;
    public FullScreenVideoView fullScreenView;
    /**
     * The one feed request in flight; non-null blocks tryLoadFeed from starting another.
     */
    public Call<AnswerVideoListModel> feedsCall;
    public int scrollDirection = 1;//默认为1，1为向上滚动，2为向下滚动
    public ViewPagerLayoutManager layoutManager;
    public DrawVideoAdapter adapter;

    public NativeVideoMainView(Context context) {
        this(context, null);
    }

    public NativeVideoMainView(Context context, AttributeSet attrs) {
        super(context, attrs);
        feedItems = new ArrayList<>();
        initView(context);
    }

    public static RefreshHeader createRefreshHeader(Context context, RefreshLayout refreshLayout) {
        // Applies the primary colors to the layout passed in, then returns a plain classic header.
        refreshLayout.setPrimaryColorsId(R.color.black, android.R.color.white);
        return new ClassicsHeader(context);
    }

    public static RefreshFooter createLoadFooter(Context context, RefreshLayout refreshLayout) {
        return new ClassicsFooter(context).setDrawableSize(20.0F);
    }

    private void onPullDownRefresh(RefreshLayout refreshLayout) {
        reportEvent("pullDown", "refresh", null);
        refreshFeeds();
        // The 2000 ms delay closes the header on a timer, whether or not the request has returned.
        refreshLayout.finishRefresh(2000);
    }

    private void onPullUpLoadMore(RefreshLayout refreshLayout) {
        reportEvent("pullUp", "loadMore", null);
        tryLoadFeed();
        refreshLayout.finishLoadMore(2000);
    }

    /**
     * The context is cast to Activity, so the view must be hosted by an Activity.
     */
    public final void showInterstitialAd() {
        if (!TextUtils.isEmpty(interstitialTip)) {
            ToastUtils.show(getContext(), Html.fromHtml(interstitialTip));
        }
        reportEvent("beginShowInnerAd", "show", null);
        AdRewardHelper.showInterstitial((Activity) getContext(), "answer", interstitialAdCode, new Runnable() {
            @Override
            public void run() {
            }
        });
        // Pending state is cleared right after the show call and not in its callback, so the next
        // settled scroll does not show the same interstitial again.
        interstitialPending = false;
        interstitialTip = "";
        interstitialAdCode = "";
    }

    public final void showRewardAd() {
        if (!TextUtils.isEmpty(rewardAdTip)) {
            ToastUtils.show(getContext(), Html.fromHtml(rewardAdTip));
        }
        reportEvent("beginShowRewardAd", "show", null);
        // Any scene other than "answer" is shown as "viewVideo", the same mapping
        // requestDoubleReward uses.
        RewardAdManager.show((Activity) getContext(), TextUtils.equals(rewardScene, "answer") ? "answer" : "viewVideo", new RewardAd.RewardAdListener() {
            @Override
            public void onShow() {

            }

            @Override
            public void onRewarded(boolean skipped) {
                // requestDoubleReward reads rewardScene, so it must run before rewardScene is
                // cleared on the next line.
                if (!skipped) {
                    requestDoubleReward();
                }
                rewardScene = "";
            }

            @Override
            public void onClosed() {
                rewardScene = "";
            }

            @Override
            public void onReady() {

            }
        });
        // Only the flag and tip are cleared here; rewardScene stays set until the ad is rewarded
        // or closed, because the reward request still needs it.
        rewardPending = false;
        rewardAdTip = "";
    }


    /**
     * 初始化View
     */
    public final void initView(Context context) {
        // These header and footer creators are static defaults on SmartRefreshLayout, not settings
        // that belong to this instance alone.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((ctx, refreshLayout) -> createRefreshHeader(ctx, refreshLayout));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((ctx, refreshLayout) -> createLoadFooter(ctx, refreshLayout));
        recyclerView = new RecyclerView(context);
        recyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
        recyclerView.setBackgroundColor(context.getResources().getColor(R.color.black));
        addView(recyclerView, new ViewGroup.LayoutParams(-1, -1));
        handler = MainHandler.get();
        NativeVideoMainView.this.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        layoutManager = new ViewPagerLayoutManager(getContext(), OrientationHelper.VERTICAL);
        // Runs from the constructor, so needLogin is still false here; setNeedLogin forwards later
        // values to the adapter.
        adapter = new DrawVideoAdapter(getContext(), NativeVideoMainView.this, feedItems, needLogin);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        layoutManager.setItemPrefetchEnabled(true);//设置预加载
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {//滑动停止
                    // Uses the last fully visible row, so a page that is only partly on screen
                    // does not count as the current position.
                    int bottomPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                    if (bottomPosition < 0 || bottomPosition >= feedItems.size()) {
                        return;
                    }
                    // Settling back on the same row leaves the direction, playback and ad state
                    // untouched.
                    if (bottomPosition == currentPosition) {//如果停留在原位  则不触发逻辑
                        return;
                    }

                    // For example, going from 4 to 5 sets 1 and going from 5 to 4 sets 2;
                    // requestLookVideo reports these as "up" and "down".
                    if (bottomPosition > currentPosition) {
                        scrollDirection = 1;
                    } else {
                        scrollDirection = 2;
                    }
                    //记录当前停留位置
                    currentPosition = bottomPosition;
                    FeedItem bottomItem = feedItems.get(currentPosition);
                    // Only video rows (type 1) are attached for playback; ad rows of type 2 are
                    // skipped.
                    if (bottomItem.type == 1) {
                        //播放当前视频并预加载后面的视频
                        attachFullScreenView(layoutManager.findViewByPosition(currentPosition));
                        // Loads more when fewer than three rows follow. With 10 items, stopping at
                        // 8 gives 11 > 10 and loads; stopping at 7 gives 10 and does not.
                        if (bottomPosition + 3 > feedItems.size()) {
                            reportEvent("onScrollStateChanged", "loadMore", null);
                            tryLoadFeed();
                        }
                    }

                    //如果有广告待播放，滚动停止后去播放广告
                    if (bottomItem.type == 1) {
                        if (rewardPending) {
                            showRewardAd();
                        }
                        // An interstitial also needs a non-empty ad code; without one, the pending
                        // flag stays set for a later scroll.
                        if (interstitialPending && !TextUtils.isEmpty(interstitialAdCode)) {
                            showInterstitialAd();
                        }
                    }
                }
            }
        });
        setOnRefreshListener(this::onPullDownRefresh);
        setOnLoadMoreListener(this::onPullUpLoadMore);

        AdDisplayer.getInstance().setListener(new AdDisplayer.Listener() {
            @Override
            public void onNativeAdLoaded(com.anythink.nativead.api.NativeAd adData) {
                if (adData != null && adapter != null) {
                    // The native ad goes directly after the adapter's current row and shifts the
                    // following rows down by one.
                    int nextPosition = adapter.getCurrentPosition() + 1;
                    FeedItem feedItem = new FeedItem(2, adData);
                    feedItems.add(nextPosition, feedItem);
                    adapter.notifyItemInserted(nextPosition);
                }
            }

            @Override
            public void onInterstitialReady(String adCode, String notice) {
                Log.i("jdoe", "onShowRewardAd: 准备显示插屏视频");
                interstitialPending = true;
                interstitialTip = notice;
                interstitialAdCode = adCode;
            }

            @Override
            public void onRewardReady(String notice, String source) {
                Log.i("jdoe", "onShowRewardAd: 准备显示激励视频  = " + source);
                rewardPending = true;
                rewardAdTip = notice;
                rewardScene = source;
            }
        });
    }

    /**
     * 是否默认
     *
     * @return
     */
    public boolean isSourceDefault() {
        return this.videoSource == 2;
    }

    public void release() {
        // Removes every pending callback and message on this handler, then stops proxy preloading
        // and cancels any feed request in flight.
        this.handler.removeCallbacksAndMessages(null);
        VideoProxyCache.get(getContext()).stop();
        if (this.feedsCall != null) {
            this.feedsCall.cancel();
            this.feedsCall = null;
        }
    }

    public void setFullScreenMuted(boolean userMute) {
        if (this.fullScreenView != null) {
            this.fullScreenView.videoView.setMute(userMute);
        }

    }

    public void resumeFullScreen() {
        // Does nothing until a video row has been attached by attachFullScreenView.
        if (this.fullScreenView != null && this.selectItemType == 1) {
            this.fullScreenView.startPlayback();
        }

    }

    public void loadOrResume() {
        // The first call loads the feed; later calls only resume the attached video.
        if (!this.feedsReady) {
            this.refreshFeeds();
        } else {
            this.resumeFullScreen();
        }

    }

    public void setNeedLogin(boolean needLogin) {
        this.needLogin = needLogin;
        if (adapter != null) {
            adapter.setNeedLogin(needLogin);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // 0 is View.VISIBLE; any other visibility passes false to the attached view's
        // pausePlayback.
        if (visibility == 0) {
            this.resumeFullScreen();
        } else {
            this.setFullScreenPlaying(false);
        }

    }

    public void setFullScreenPlaying(boolean playing) {
        if (this.fullScreenView != null) {
            this.fullScreenView.pausePlayback(playing);
        }

    }

    public void attachFullScreenView(View view) {
        // Like the ad methods, this casts the context to Activity and skips all work once the
        // Activity is finishing.
        if(((Activity) getContext()).isFinishing())return;
        if (view == null) return;
        if (view instanceof FullScreenVideoView) {
            FullScreenVideoView fullScreenVideoView = (FullScreenVideoView) view;
            this.fullScreenView = fullScreenVideoView;
            this.selectItemType = 1;
            fullScreenVideoView.startPlayback();
            // The video's own list position, not currentPosition, sets where preloading starts.
            int position = fullScreenVideoView.getPosition();
            fullScreenView.setVideoPlayListener(new VideoPlayListener() {
                @Override
                public void onVideoPrepared(FeedVideoItem item) {
                    // The view is reported each time a video becomes prepared, which may lead to
                    // an ad being prepared.
                    requestLookVideo(item);
                }
            });

            // Preloads up to the three following rows, for example rows 6 to 8 when playing row 5.
            // It stops at the end of the list and skips ad rows and rows without video data.
            for (int i = 1; i < 4; ++i) {
                int proxyPosition = position + i;
                if (proxyPosition >= this.feedItems.size()) {
                    break;
                }

                FeedItem item = this.feedItems.get(proxyPosition);
                if (item.type == 1 && item.data instanceof FeedVideoItem) {

                    VideoProxyCache.get(this.getContext()).preload(((FeedVideoItem) item.data).video, proxyPosition);
                }
            }
        }

    }

    public void refreshFeeds() {
        // Any request already in flight is cancelled first. tryLoadFeed would otherwise return
        // early and the refresh would never start.
        if (this.feedsCall != null) {
            this.feedsCall.cancel();
            this.feedsCall = null;
        }

        // refreshing is set before the load, so the response replaces feedItems instead of being
        // appended.
        this.feedsReady = true;
        this.refreshing = true;
        this.loadedCount = 0;
        this.tryLoadFeed();
    }

    public void reportEvent(String mMethod, String event, Map<String, String> params) {
        Reporter.report(this.getClass().getSimpleName(), "", 0L, 0L, mMethod, event, params);
    }

    public final void tryLoadFeed() {
        // Makes the method idempotent while a request is pending, so repeated scroll and pull-up
        // triggers send only one request.
        if (this.feedsCall != null) {
            return;
        }

        Logger.i("DetailRequest tryLoadFeedFromFeeds");

        FeedsServiceBackend httpApiService = ServiceFactory.getInstance().create(FeedsServiceBackend.class);
        this.feedsCall = httpApiService.getFeeds(DeviceIds.getDeviceId(getContext()));
        feedsCall.enqueue(new ApiCallback<AnswerVideoListModel>(getContext()) {
            @Override
            public void onResponse(Call<AnswerVideoListModel> call, Response<AnswerVideoListModel> data) {
                // Clearing the field here lets the next tryLoadFeed send a new request; a body
                // that is null or missing changes nothing else.
                NativeVideoMainView.this.feedsCall = null;
                if (data != null && data.body() != null) {
                    NativeVideoMainView.this.handleResponse(data.body().list);
                }
            }

            @Override
            public void onFailure(Call<AnswerVideoListModel> call, Throwable e) {
                // Ignores failures from a request that is no longer the current one, such as one
                // replaced by refreshFeeds.
                if (NativeVideoMainView.this.feedsCall != call) {
                    return;
                }
                NativeVideoMainView.this.feedsCall = null;
                // An OkHttp cancellation reports an IOException with the message "Canceled"; it is
                // expected after cancel() and is dropped without a toast.
                if (e instanceof IOException && "Canceled".equals(e.getMessage())) {
                    return;
                }
                ToastUtils.show(NativeVideoMainView.this.getContext(), "网络异常：" + e.getMessage());
                Logger.e("FeedsCallback failed,%s", e.getMessage());
            }
        });

    }

    public void setSourcePlaylist(String playlistUid) {
        this.videoSource = 1;
        this.sourceUid = playlistUid;
    }

    public void setSourceHome(String homeType) {
        this.videoSource = 0;
        this.sourceUid = homeType;
    }

    /**
     * The name argument is not stored; only the playlist id and source 3 are kept.
     */
    public void setSourceDetail(String playlistUid, String name) {
        this.videoSource = 3;
        this.sourceUid = playlistUid;
    }

    public void resetVideoSource() {
        this.videoSource = 2;
        this.sourceUid = null;
    }

    public int getVideoSource() {
        return this.videoSource;
    }

    public String getSourceUid() {
        // Returns an empty string instead of null after resetVideoSource or before any source is
        // set.
        return StringUtils.nullToEmpty(this.sourceUid);
    }

    /**
     * Returns how many video rows come before the attached one, not its list position. For rows
     * [video, ad, video] with the view at position 2, this counts one video and returns 1.
     */
    public int getCurrentVideoPos() {
        if (this.fullScreenView == null) {
            return 0;
        } else {
            int position = 0;
            int videoIdx = 0;

            for (Iterator<FeedItem> iterator = this.feedItems.iterator(); iterator.hasNext(); ++position) {
                FeedItem item = iterator.next();
                if (this.fullScreenView.getPosition() == position) {
                    return videoIdx;
                }

                if (item.type == 1) {
                    ++videoIdx;
                }
            }

            // Falls through to 0 when the attached position is not within feedItems.
            return 0;
        }
    }

    public void resetFeeds(List<FeedVideoItem> allFeeds, int targetPos) {
        if (this.feedItems != null) {
            this.feedItems.clear();
        }

        this.loadedCount = 0;
        this.currentPosition = 0;
        // Clears and appends before notifyDataSetChanged, so the appendFeeds range notification is
        // followed by a full rebind.
        this.appendFeeds(allFeeds);
        if (allFeeds != null && !allFeeds.isEmpty()) {
            this.dataChanged = true;
            this.feedsReady = true;
            this.adapter.notifyDataSetChanged();
            this.recyclerView.scrollToPosition(targetPos);
        } else {
            // An empty or null list leaves feedsReady false, so the next loadOrResume fetches from
            // the server.
            this.feedsReady = false;
            this.adapter.notifyDataSetChanged();
        }
    }

    public final void appendFeeds(List<FeedVideoItem> allFeeds) {
        if (allFeeds != null) {
            this.feedItems.addAll(this.toFeedItems(allFeeds));
            this.loadedCount += allFeeds.size();
            // Insert start is the new size minus the added count, for example 5 old plus 3 new
            // gives start 5 and count 3. toFeedItems emits one row per input, so the counts match.
            this.adapter.notifyItemRangeInserted(this.feedItems.size() - allFeeds.size(), allFeeds.size());
        }
    }

    public int getSelectItemType() {
        return this.selectItemType;
    }

    /**
     * Type 1 rows built by toFeedItems always hold a FeedVideoItem, which makes the cast hold for
     * them.
     */
    public List<FeedVideoItem> getVideos() {
        List<FeedVideoItem> videoItems = new LinkedList<>();
        Iterator<FeedItem> iterator = this.feedItems.iterator();

        while (iterator.hasNext()) {
            FeedItem item = iterator.next();
            if (item.type == 1) {
                videoItems.add((FeedVideoItem) item.data);
            }
        }

        return videoItems;
    }

    public final ArrayList<FeedItem> toFeedItems(List<FeedVideoItem> items) {

        ArrayList<FeedItem> allItems = new ArrayList<>();
        for (FeedVideoItem item : items) {
            // Items typed "ad" become type 2 rows and all others become type 1 video rows, keeping
            // their order.
            if (TextUtils.equals(item.type, "ad")) {
                allItems.add(new FeedItem(2, item));
            } else {
                allItems.add(new FeedItem(1, item));
            }
        }
        return allItems;
    }

    public final void handleResponse(List<FeedVideoItem> feedVideoItems) {
        this.feedsCall = null;
        // A null list is only reported; refreshing stays true, so the next non-null response still
        // replaces the list.
        if (feedVideoItems == null) {
            Reporter.report("NativeVideoMainView", "", 0L, 0L, "EmptyFeeds", "handleResponse", null);
        } else {
            if (this.refreshing) {
                this.dataChanged = true;
                this.refreshing = false;
                this.feedItems.clear();
                this.feedItems.addAll(this.toFeedItems(feedVideoItems));
                // After a refresh the count restarts from the full new list, replacing earlier
                // totals.
                this.loadedCount = this.feedItems.size();
                this.adapter.notifyDataSetChanged();
            } else {
                this.appendFeeds(feedVideoItems);
            }

        }
    }

    public final void requestLookVideo(FeedVideoItem item) {
        Log.i("jdoe", "requestLookVideo: scrollDirection = " + scrollDirection);
        ServiceFactory.getInstance().create(AnswerApi.class).reportViewVideo(item.vid, scrollDirection == 1 ? "up" : "down")
                .enqueue(new ApiCallback<ViewVideoReportModel>(getContext()) {
            @Override
            public void onResponse(Call<ViewVideoReportModel> call, Response<ViewVideoReportModel> data) {
                if (data.isSuccessful() && data.body() != null) {
                    ViewVideoReportModel model = data.body();
                    // Only when the server asks for an ad are its mode, code and notice passed to
                    // AdDisplayer, under the "viewVideo" scene.
                    if (model.showAd) {
                        AdDisplayer.getInstance().prepareAd(NativeVideoMainView.this.getContext(), model.adMode,
                                model.adCode, model.adNotice, item.vid, "viewVideo");
                    }
                }
            }

            @Override
            public void onFailure(Call<ViewVideoReportModel> call, Throwable e) {
            }
        });
    }

    public final void requestDoubleReward() {
        AdServiceBackend.ShipDoubleRewardReq shipDoubleRewardReq = new AdServiceBackend.ShipDoubleRewardReq();
        String scene = "";
        // Uses the same scene mapping as showRewardAd, so the claim matches the ad that was shown.
        if (TextUtils.equals(rewardScene, "answer")) {
            scene = "answer";
        } else {
            scene = "viewVideo";
        }
        shipDoubleRewardReq.amount = 1.1;
        shipDoubleRewardReq.scene = scene;

        ServiceFactory.getInstance().create(AdServiceBackend.class).shipDoubleReward(shipDoubleRewardReq).enqueue(new ApiCallback<AdServiceBackend.ShipDoubleRewardRes>(getContext()) {
            @Override
            public void onResponse(Call<AdServiceBackend.ShipDoubleRewardRes> call, Response<AdServiceBackend.ShipDoubleRewardRes> data) {
                if (data.isSuccessful() && data.body() != null) {
                    AdServiceBackend.ShipDoubleRewardRes res = data.body();
                    // A toast appears only for a positive amount; a zero or negative amount stays
                    // silent, while an unsuccessful response shows its message instead.
                    if (res.amount > 0) {
                        ToastUtils.show(NativeVideoMainView.this.getContext(), SpanBuilder.create()
                                .append("获得翻倍奖励")
                                .append("+" + res.amount)
                                .color(R.color.yellow_f4ce16)
                                .append("元")
                                .build());
                    }
                } else {
                    ToastUtils.show(NativeVideoMainView.this.getContext(), "网络异常:" + data.message());
                }
            }

            @Override
            public void onFailure(Call<AdServiceBackend.ShipDoubleRewardRes> call, Throwable e) {
                ToastUtils.show(NativeVideoMainView.this.getContext(), "网络异常:" + e.getMessage());
            }
        });
    }

}

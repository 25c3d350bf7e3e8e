package com.obbevel.kdvideo.video;

import ab.b_2;
import ab.t_2;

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

import com.component.dly.xzzq_ywsdk.R;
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
import com.obbevel.kdvideo.utils.DeviceInfo;
import com.obbevel.kdvideo.utils.ToastUtils;
import com.obbevel.kdvideo.video.model.FeedItem;

import h6.f_2;
import h6.g_2;
import h6.j_2;

import span.SpannableBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import strings.StringUtils;

import feed.AdDisplayer;
import feed.AnswerApi;
import feed.VideoPlayListener;

import cache.VideoProxyCache;
import toast.ToastHelper;
import logging.Logger;
import handler.MainHandler;

public class NativeVideoMainView extends SmartRefreshLayout {
    public RecyclerView recyclerView;
    public Handler handler;
    public boolean feedsReady = false;
    public boolean refreshing = false;
    public int selectItemType = 0;
    public boolean dataChanged = false;
    public ArrayList<FeedItem> feedItems;
    public int loadedCount = 0;
    public int currentPosition = 0;  //当前所在位置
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
    public b_2 feedsCall;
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

    public static g_2 createRefreshHeader(Context context, j_2 refreshLayout) {
        refreshLayout.a(R.color.black, android.R.color.white);
        return new ClassicsHeader(context);
    }

    public static f_2 createLoadFooter(Context context, j_2 refreshLayout) {
        return new ClassicsFooter(context).t(20.0F);
    }

    private void onPullDownRefresh(j_2 refreshLayout) {
        reportEvent("pullDown", "refresh", null);
        refreshFeeds();
        refreshLayout.e(2000);
    }

    private void onPullUpLoadMore(j_2 refreshLayout) {
        reportEvent("pullUp", "loadMore", null);
        tryLoadFeed();
        refreshLayout.b(2000);
    }

    public final void showInterstitialAd() {
        if (!TextUtils.isEmpty(interstitialTip)) {
            ToastHelper.setView(R.layout.common_toast);
            ToastHelper.setGravity(Gravity.CENTER);
            ToastHelper.show(Html.fromHtml(interstitialTip));
        }
        reportEvent("beginShowInnerAd", "show", null);
        AdRewardHelper.showInterstitial((Activity) getContext(), "answer", interstitialAdCode, new Runnable() {
            @Override
            public void run() {
            }
        });
        interstitialPending = false;
        interstitialTip = "";
        interstitialAdCode = "";
    }

    public final void showRewardAd() {
        if (!TextUtils.isEmpty(rewardAdTip)) {
            ToastHelper.setView(R.layout.common_toast);
            ToastHelper.setGravity(Gravity.CENTER);
            ToastHelper.show(Html.fromHtml(rewardAdTip));
        }
        reportEvent("beginShowRewardAd", "show", null);
        RewardAdManager.show((Activity) getContext(), TextUtils.equals(rewardScene, "answer") ? "answer" : "viewVideo", new RewardAd.RewardAdListener() {
            @Override
            public void onShow() {

            }

            @Override
            public void onRewarded(boolean verify) {

            }

            @Override
            public void onClosed() {
                requestDoubleReward();
                rewardScene = "";
            }

            @Override
            public void onReady() {

            }
        });
        rewardPending = false;
        rewardAdTip = "";
    }


    /**
     * 初始化View
     */
    public final void initView(Context context) {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((ctx, refreshLayout) -> createRefreshHeader(ctx, refreshLayout));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((ctx, refreshLayout) -> createLoadFooter(ctx, refreshLayout));
        recyclerView = new RecyclerView(context);
        recyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
        recyclerView.setBackgroundColor(context.getResources().getColor(R.color.black));
        addView(recyclerView, new ViewGroup.LayoutParams(-1, -1));
        handler = MainHandler.get();
        NativeVideoMainView.this.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        layoutManager = new ViewPagerLayoutManager(getContext(), OrientationHelper.VERTICAL);
        adapter = new DrawVideoAdapter(getContext(), NativeVideoMainView.this, feedItems, needLogin);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        layoutManager.setItemPrefetchEnabled(true);//设置预加载
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {//滑动停止
                    int bottomPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                    if (bottomPosition < 0 || bottomPosition >= feedItems.size()) {
                        return;
                    }
                    if (bottomPosition == currentPosition) {//如果停留在原位  则不触发逻辑
                        return;
                    }

                    if (bottomPosition > currentPosition) {
                        scrollDirection = 1;
                    } else {
                        scrollDirection = 2;
                    }
                    //记录当前停留位置
                    currentPosition = bottomPosition;
                    FeedItem bottomItem = feedItems.get(currentPosition);
                    if (bottomItem.type == 1) {
                        //播放当前视频并预加载后面的视频
                        attachFullScreenView(layoutManager.findViewByPosition(currentPosition));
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
                        if (interstitialPending && !TextUtils.isEmpty(interstitialAdCode)) {
                            showInterstitialAd();
                        }
                    }
                }
            }
        });
        z(this::onPullDownRefresh);
        y(this::onPullUpLoadMore);

        AdDisplayer.getInstance().setListener(new AdDisplayer.Listener() {
            @Override
            public void onNativeAdLoaded(com.anythink.nativead.api.a_2 adData) {
                if (adData != null && adapter != null) {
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
        this.handler.removeCallbacksAndMessages(null);
        VideoProxyCache.get(getContext()).stop();
        if (this.feedsCall != null) {
            this.feedsCall.cancel();
            this.feedsCall = null;
        }
    }

    public void setFullScreenMuted(boolean userMute) {
        if (this.fullScreenView != null) {
            this.fullScreenView.setMute(userMute);
        }

    }

    public void resumeFullScreen() {
        if (this.fullScreenView != null && this.selectItemType == 1) {
            this.fullScreenView.resume();
        }

    }

    public void loadOrResume() {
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
        if (visibility == 0) {
            this.resumeFullScreen();
        } else {
            this.setFullScreenPlaying(false);
        }

    }

    public void setFullScreenPlaying(boolean playing) {
        if (this.fullScreenView != null) {
            this.fullScreenView.setPlaying(playing);
        }

    }

    public void attachFullScreenView(View view) {
        if(((Activity) getContext()).isFinishing())return;
        if (view == null) return;
        if (view instanceof FullScreenVideoView) {
            FullScreenVideoView fullScreenVideoView = (FullScreenVideoView) view;
            this.fullScreenView = fullScreenVideoView;
            this.selectItemType = 1;
            fullScreenVideoView.resume();
            int position = fullScreenVideoView.getPosition();
            fullScreenView.setVideoPlayListener(new VideoPlayListener() {
                @Override
                public void onVideoPlayed(FeedVideoItem item) {
                    requestLookVideo(item);
                }
            });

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
        if (this.feedsCall != null) {
            this.feedsCall.cancel();
            this.feedsCall = null;
        }

        this.feedsReady = true;
        this.refreshing = true;
        this.loadedCount = 0;
        this.tryLoadFeed();
    }

    public void reportEvent(String mMethod, String event, Map<String, String> params) {
        Reporter.report(this.getClass().getSimpleName(), "", 0L, 0L, mMethod, event, params);
    }

    public final void tryLoadFeed() {
        if (this.feedsCall != null) {
            return;
        }

        Logger.info("DetailRequest tryLoadFeedFromFeeds");

        FeedsServiceBackend httpApiService = ServiceFactory.getInstance().create(FeedsServiceBackend.class);
        this.feedsCall = httpApiService.getFeeds(DeviceInfo.getParams(getContext()));
        feedsCall.d(new ApiCallback<AnswerVideoListModel>((Activity) getContext()) {
            @Override
            public void b(b_2<AnswerVideoListModel> call, t_2<AnswerVideoListModel> data) {
                NativeVideoMainView.this.feedsCall = null;
                if (data != null && data.a() != null) {
                    NativeVideoMainView.this.handleResponse(data.a().list);
                }
            }

            @Override
            public void a(b_2<AnswerVideoListModel> call, Throwable e) {
                NativeVideoMainView.this.feedsCall = null;
                if (e instanceof IOException && "Canceled".equals(e.getMessage())) {
                    return;
                }
                ToastUtils.show(NativeVideoMainView.this.getContext(), "网络异常：" + e.getMessage());
                Logger.error("FeedsCallback failed,%s", e.getMessage());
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
        return StringUtils.nullToEmpty(this.sourceUid);
    }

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

            return 0;
        }
    }

    public void resetFeeds(List<FeedVideoItem> allFeeds, int targetPos) {
        if (this.feedItems != null) {
            this.feedItems.clear();
        }

        this.loadedCount = 0;
        this.currentPosition = 0;
        this.appendFeeds(allFeeds);
        if (allFeeds != null && !allFeeds.isEmpty()) {
            this.dataChanged = true;
            this.feedsReady = true;
            this.adapter.notifyDataSetChanged();
            this.recyclerView.scrollToPosition(targetPos);
        } else {
            this.feedsReady = false;
        }
    }

    public final void appendFeeds(List<FeedVideoItem> allFeeds) {
        if (allFeeds != null) {
            this.feedItems.addAll(this.toFeedItems(allFeeds));
            this.loadedCount += allFeeds.size();
            this.adapter.notifyItemRangeInserted(this.feedItems.size() - allFeeds.size(), allFeeds.size());
        }
    }

    public int getSelectItemType() {
        return this.selectItemType;
    }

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
        if (feedVideoItems == null) {
            Reporter.report("NativeVideoMainView", "", 0L, 0L, "EmptyFeeds", "handleResponse", null);
        } else {
            if (this.refreshing) {
                this.dataChanged = true;
                this.refreshing = false;
                this.feedItems.clear();
                this.feedItems.addAll(this.toFeedItems(feedVideoItems));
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
                .d(new ApiCallback<ViewVideoReportModel>((Activity) getContext()) {
            @Override
            public void b(b_2<ViewVideoReportModel> call, t_2<ViewVideoReportModel> data) {
                if (data.e() && data.a() != null) {
                    ViewVideoReportModel model = data.a();
                    if (model.showAd) {
                        AdDisplayer.getInstance().prepareAd(NativeVideoMainView.this.getContext(), model.adMode,
                                model.adCode, model.adNotice, item.vid, "viewVideo");
                    }
                }
            }

            @Override
            public void a(b_2<ViewVideoReportModel> call, Throwable e) {
            }
        });
    }

    public final void requestDoubleReward() {
        AdServiceBackend.ShipDoubleRewardReq shipDoubleRewardReq = new AdServiceBackend.ShipDoubleRewardReq();
        String scene = "";
        if (TextUtils.equals(rewardScene, "answer")) {
            scene = "answer";
        } else {
            scene = "viewVideo";
        }
        shipDoubleRewardReq.amount = 1.1;
        shipDoubleRewardReq.scene = scene;

        ServiceFactory.getInstance().create(AdServiceBackend.class).shipDoubleReward(shipDoubleRewardReq).d(new ApiCallback<AdServiceBackend.ShipDoubleRewardRes>((Activity) getContext()) {
            @Override
            public void b(b_2<AdServiceBackend.ShipDoubleRewardRes> call, t_2<AdServiceBackend.ShipDoubleRewardRes> data) {
                if (data.e() && data.a() != null) {
                    AdServiceBackend.ShipDoubleRewardRes res = data.a();
                    if (res.amount > 0) {
                        ToastHelper.setView(R.layout.answer_task_toast_view);
                        ToastHelper.setGravity(Gravity.CENTER);
                        ToastHelper.show(SpannableBuilder.create()
                                .append("获得翻倍奖励")
                                .append("+" + res.amount)
                                .setForegroundColor(R.color.yellow_f4ce16)
                                .append("元")
                                .build());
                    }
                } else {
                    ToastUtils.show(NativeVideoMainView.this.getContext(), "网络异常:" + data.f());
                }
            }

            @Override
            public void a(b_2<AdServiceBackend.ShipDoubleRewardRes> call, Throwable e) {
                ToastUtils.show(NativeVideoMainView.this.getContext(), "网络异常:" + e.getMessage());
            }
        });
    }

}

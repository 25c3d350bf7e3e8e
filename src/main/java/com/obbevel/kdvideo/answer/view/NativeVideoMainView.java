/*
 * A full-screen vertical pager of feed items (videos and ads) that fetches pages from the feed
 * backend, plays the page the user settles on, preloads the next videos, and shows reward and
 * interstitial ads between pages. The scroll listener drives the flow on each idle settle: it
 * works out the direction, plays the video, loads more when near the end and uses up pending ad
 * flags. Those flags are set by AdDisplayer callbacks, which are armed by the view report sent
 * when a video is prepared. pendingRequest lets only one feed load run at a time. answerVideoItems
 * is the same list the adapter reads, so each edit is followed by an adapter notification.
 * EventBus subscriptions last only while the view is attached.
 */
package com.obbevel.kdvideo.answer.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cache.VideoProxyCache;

import retrofit2.Call;
import retrofit2.Response;

import com.orhanobut.logger.Logger;

import com.anythink.nativead.api.NativeAd;
import com.google.common.collect.ImmutableMap;
import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.ad.AdTracker;
import com.obbevel.kdvideo.ad.RewardAd;
import com.obbevel.kdvideo.ad.RewardAdManager;
import com.obbevel.kdvideo.answer.model.AnswerQuestionsResultModel;
import com.obbevel.kdvideo.answer.model.AnswerVideoListModel;
import com.obbevel.kdvideo.answer.model.ViewVideoReportModel;
import com.obbevel.kdvideo.service.AdServiceBackend;
import com.obbevel.kdvideo.service.FeedVideoItem;
import com.obbevel.kdvideo.service.FeedsServiceBackend;
import com.obbevel.kdvideo.utils.ApiCallback;
import com.obbevel.kdvideo.utils.ApiClient;
import com.obbevel.kdvideo.utils.DensityUtils;
import com.obbevel.kdvideo.utils.MultipleStatusView;
import com.obbevel.kdvideo.utils.Reporter;
import com.obbevel.kdvideo.utils.ToastUtils;
import com.obbevel.kdvideo.utils.ViewPagerLayoutManager;
import com.obbevel.kdvideo.video.model.FeedItem;


import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import span.SpanBuilder;

import util.StringUtils;

import app.device.DeviceIds;

import quiz.AdDisplayer;
import quiz.AnswerApi;
import quiz.AnswerCallback;

import event.RefreshEvent;
import event.ResetFeedEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NativeVideoMainView extends MultipleStatusView {

  /**
   * Handed to the adapter at construction, when it still holds its default false; later changes
   * must go through setNeedLogin to reach the adapter.
   */
  public boolean needLogin;

  /**
   * Holds the state string from the last failed answer; any answer result resets it to an empty
   * string.
   */
  public String answerState;

  /**
   * HTML text shown as a toast just before a reward ad; filled by onRewardReady and emptied once
   * the ad is launched.
   */
  public String rewardHint = "";

  public String innerHint = "";

  /**
   * Registering here and unregistering on detach keeps the feed-reset and refresh events tied to
   * the attached view only.
   */
  @Override public void onAttachedToWindow() {
    super.onAttachedToWindow();
    EventBus.getDefault().register(this);
  }

  @Override public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    EventBus.getDefault().unregister(this);
  }

  /**
   * 监听刷新Feeds视频流的事件
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onResetVideoListEvent(ResetFeedEvent event){
    // The list is cleared before reloading, and the adapter is told at once so the data shown and
    // the adapter stay in line.
    answerVideoItems.clear();
    adapter.notifyDataSetChanged();
    // Reloads in replace mode, so the response also resets lastVisibleItem to 0.
    loadFeeds(true);
  }

  /**
   * 监听复活的事件
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onResurgeAdEvent(RefreshEvent event){
    // With rewardCount at 1, the next settled video page skips both ads and counts down to 0, so
    // ads can show again from the page after it.
    rewardCount = 1;
  }

  //是否需要显示奖励广告
  public boolean needShowRewardAd;
  //是否需要显示插屏视频广告
  public boolean needShowInnerAd;

  /**
   * An empty code blocks the interstitial even when needShowInnerAd is true.
   */
  public String innerAdCode;

  public DrawVideoAdapter adapter;

  public RecyclerView recyclerView;
  public ViewPagerLayoutManager layoutManager;

  /**
   * In-flight feed call; while it is non-null, loadFeeds returns at once. It is cleared in both
   * callbacks, in release and in enableFallbackFeed.
   */
  public Call pendingRequest;
  /**
   * False until the first handleResume, which switches it on and loads more feeds; later resumes
   * only resume playback.
   */
  public boolean feedFallback = false;

  //正在播放的真实视频
  public AnswerVideoView answerVideoView;

  //播放的状态
  public int playState = 0;

  public boolean initialized = false;
  /**
   * Adapter position of the last settled page. It sets the scroll direction, the load-more
   * threshold and the native ad slot, and it drops by one for each item trimmed from the head of
   * the list.
   */
  public int lastVisibleItem = 0;

  //指定的视频资源
  public int videoSource = 2;

  /**
   * Set together with videoSource by the setters below; getSourceUid turns null into an empty
   * string.
   */
  public String sourceUid;

  /**
   * Only the value "answer" is kept when a reward is shown or doubled; every other value maps to
   * "viewVideo". It is cleared after a full reward.
   */
  public String adScene = "";

  /**
   * Number of settled video pages on which ads are held back; it counts down by one per such page.
   */
  public int rewardCount = 0;

  //滚动的方向
  public int scrollDirection = 1;

  /**
   * Read on every canScrollVertically call, so toggling it takes effect without rebuilding the
   * layout manager.
   */
  public boolean verticalScrollEnabled = true;

  //新的列表
  public ArrayList<FeedItem> answerVideoItems = new ArrayList<>();

  public VideoChangePageListener videoChangeListener;

  /**
   * Called on each settle onto a new page with the previous and new positions, before
   * lastVisibleItem is updated.
   */
  public interface VideoChangePageListener {
    void onPageChanged( int oldPos, int newPos );
  }

  public NativeVideoMainView( @NonNull Context context ) {
    this(context, null);
  }

  public NativeVideoMainView( @NonNull Context context, @Nullable AttributeSet attrs ) {
    super(context, attrs);
    setupViews(context);
    DensityUtils.dp2px(100.f);
  }

  /**
   * Runs from the constructor. It builds the pager, attaches the shared adapter, and installs the
   * scroll, ad and retry listeners.
   */
  public final void setupViews( Context context ) {
    final Resources resources = context.getResources();

    recyclerView = new RecyclerView(context);
    recyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
    recyclerView.setBackgroundColor(resources.getColor(R.color.black));
    // The -1 values are MATCH_PARENT, so the pager fills this view.
    addView(recyclerView, new ViewGroup.LayoutParams(-1, -1));

    setLayoutParams(new ViewGroup.LayoutParams(-1, -1));

    layoutManager = new ViewPagerLayoutManager(getContext(), ViewPagerLayoutManager.VERTICAL) {
      @Override public boolean canScrollVertically() {
        return verticalScrollEnabled;
      }


    };

    // The adapter gets the same list instance, so in-place edits to answerVideoItems are what it
    // renders.
    adapter = new DrawVideoAdapter(getContext(), this, answerVideoItems, needLogin);


    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setAdapter(adapter);

    layoutManager.setItemPrefetchEnabled(true);

    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged( @NonNull RecyclerView recyclerView, int newState ) {
        //这个方法在滾动發生改變時被調用
        if (newState == (RecyclerView.SCROLL_STATE_IDLE)) {

          // This returns -1 when no item is fully visible, which is why negative values end the
          // handler.
          final int curPos = layoutManager.findLastCompletelyVisibleItemPosition();

          if (curPos<0) {
            return;
          }
          if (curPos >= answerVideoItems.size()) {
            return;
          }
          // A settle back onto the same page does nothing: no report, replay, load or ad.
          if( curPos == lastVisibleItem) {
              return ;
          }
          // 1 means a higher position and 2 a lower one; for example, lastVisibleItem 4 and curPos
          // 5 give 1. The value is later sent as "up" or "down" with the view report.
          if( curPos > lastVisibleItem ) {
            scrollDirection = 1;
          } else {
            scrollDirection = 2;
          }

          FeedItem curItem = answerVideoItems.get(curPos);
          reportEvent("onScrollStateChanged", "Scroll", ImmutableMap.of(
              "scrollDirection", "" + scrollDirection,
              "lastVisibleItem", "" + lastVisibleItem,
              "curPos", "" + curPos,
              "item.type", "" + curItem.type,
              "needShowRewardAd", "" + needShowRewardAd,
              "needShowInnerAd", "" + needShowInnerAd));

          if (videoChangeListener != null) {
            videoChangeListener.onPageChanged(lastVisibleItem, curPos);
          }

          // Reports the answer state of the page being left; the range check guards against
          // trimming having shifted positions.
          if (lastVisibleItem >= 0 && lastVisibleItem < answerVideoItems.size()) {
            FeedItem lastItem = answerVideoItems.get(lastVisibleItem);
            if (lastItem.type == 1) {
              FeedVideoItem lastVideo = (FeedVideoItem) lastItem.data;
              reportEvent("scroll_" + scrollDirection, "answerState_"  + lastVideo.clickAnswerItem, null);
            }
          }


          // Updated before playback and the load-more check, because both read it.
          lastVisibleItem = curPos;
          if (curItem.type == 1) {
            //rePlay
            playVideo(layoutManager.findViewByPosition(lastVisibleItem), false);
          }

          // For example, with 10 items and lastVisibleItem 7, 7 >= 10 - 3, so more feeds are
          // requested.
          if (isNeedLoadMoreData()) {
            reportEvent("onScrollStateChanged", "loadMore", null);
            loadMoreFeeds();
          }

          //********************  处理广告 ********************************
          if( curItem.type == 1 ) {
            // Ads are only launched when landing on a video page, and only when no hold-back count
            // remains.
            if (needShowRewardAd) {
              if ( rewardCount == 0 ) {
                showRewardAd();
              }
            }
            if (needShowInnerAd && !TextUtils.isEmpty(innerAdCode)) {
              if ( rewardCount == 0 ) {
                showInnerAd();
              }
            }
            // The count goes down after the ad checks, so a page that hits 0 here shows no ad
            // itself.
            if (rewardCount > 0 ) {
              rewardCount --;
            }
          }
        }
      }
    });

    //设置广告监听事件
    AdDisplayer.getInstance().setListener(new AdDisplayer.Listener() {
      // A loaded native ad is wrapped as a type 2 item, the same type used for ad entries from the
      // feed.
      @Override public void onNativeAdLoaded( NativeAd nativeAd ) {
        if (nativeAd != null && adapter != null) {
          FeedItem item = new FeedItem(2, nativeAd);
          // The ad goes in right after the current page, so the next swipe shows it. Only that one
          // slot is announced as inserted.
          final int newPosition = lastVisibleItem + 1;
          answerVideoItems.add(newPosition, item);
          Log.i("xxq", "onLoadSuccessNativeAd: 加载好广告了 = " + newPosition);

          adapter.notifyItemInserted(newPosition);
        }
      }

      // Only records the code and hint; the interstitial is shown on the next settle onto a video
      // page.
      @Override public void onInterstitialReady(String code, String hint ) {
        Log.i("xxq", "onShowRewardAd: 准备显示插屏视频");
        needShowInnerAd = true;
        innerHint = hint;
        innerAdCode = code;
      }

      // Only arms the flag; the reward ad waits for the next settle onto a video page.
      @Override public void onRewardReady( String hint, String scene) {
        Log.i("xxq", "onShowRewardAd: 准备显示激励视频  = " + scene );
        needShowRewardAd = true;
        rewardHint = hint;
        adScene = scene;
      }
    });

    // Retry appends rather than replaces, so any items already in the list stay.
    setOnRetryClickListener(v->loadMoreFeeds());
  }

  /**
   * 2 is the value resetVideoSource restores.
   */
  public boolean isDefaultVideoSource() {
    return videoSource == 2;
  }

  /**
   * True when the last settled page is within three of the end of the list, counted in adapter
   * positions including ads.
   */
  public final boolean isNeedLoadMoreData() {
    Log.i("xxq", "needLoadMoreData: lastVisibleItem = " + lastVisibleItem +  " 总共 = " + answerVideoItems.size() );
    if (answerVideoItems != null && lastVisibleItem >= answerVideoItems.size() - 3) {
      Log.i("xxq", "needLoadMoreData: 需要加载更多了");
      return true;
    }
    return false;
  }

  /**
   * Clearing pendingRequest lets later loads run; the cancelled call ends in onFailure with a
   * "Canceled" IOException, which shows no toast.
   */
  public void release() {
    VideoProxyCache.get(getContext()).stop();
    if (pendingRequest != null) {
      pendingRequest.cancel();
      pendingRequest = null;
    }
  }

  public void refreshFeeds() {
    loadFeeds(true);
  }

  public void setAnswerVideoPaused( boolean valve ) {
    if (answerVideoView != null) {
      answerVideoView.pausePlayback(valve);
    }
  }

  /**
   * Auto-plays only a view that playVideo has started (playState 1), then tops up the feed if the
   * user is near the end.
   */
  public void resumeVideoPlayback() {
    if (answerVideoView != null && playState == 1) {
      answerVideoView.autoPlay();
    }
    if (isNeedLoadMoreData()) {
      loadMoreFeeds();
    }
  }

  /**
   * Counts the video entries before the playing view's adapter position. For example, with [video,
   * ad, video] and the view at position 2, it returns 1. It returns 0 when no view is playing or
   * the position is not found.
   */
  public int getCurrentVideoPos(){
    if( answerVideoView == null ) {

      return 0;
    }

    int pos = 0;
    int videoPos = 0;
    for( FeedItem e : answerVideoItems ) {
      if( answerVideoView.getPosition() == pos ) {
        return videoPos;
      }
      pos ++;
      if( e.type == 1 ) {
        videoPos += 1 ;
      }
    }


    return 0;
  }

  public String getSourceUid() {
    return StringUtils.nullToEmpty(sourceUid);
  }

  public int getVideoSource() {
    return videoSource;
  }

  /**
   * Builds a new list on each call, holding only the type 1 items in list order.
   */
  public List<FeedVideoItem> getVideos() {
    List<FeedVideoItem> locals = new LinkedList<>();
    for (FeedItem item : answerVideoItems) {
      if( item.type ==1 ) {
        locals.add((FeedVideoItem)item.data);
      }
    }
    return locals;
  }

  public void handleResume() {
    if( !feedFallback ) {
      enableFallbackFeed();
    } else {
      resumeVideoPlayback();
    }
  }

  /**
   * Forwards the flag to the current view's showThumbnail.
   */
  public void setPlayerMuted( boolean valve ) {
    if (answerVideoView != null) {
      answerVideoView.showThumbnail(valve);
    }
  }


  /**
   * The context must be an Activity because of this cast. Views that are not AnswerVideoView, such
   * as ad pages, are ignored.
   */
  public void playVideo( View convertView, boolean reloadFeed ) {
    if(  ((Activity)getContext()).isFinishing() )
      return;
    if( convertView == null )
        return;
      if (convertView instanceof AnswerVideoView) {
        answerVideoView = (AnswerVideoView) convertView;
        playState = 1;
        answerVideoView.autoPlay();
        // A fresh listener replaces the old one each time a view is played. A prepared video
        // triggers the view report that may arm the next ad.
        answerVideoView.setVideoPlayListener(new AnswerCallback() {
          @Override
          public void onVideoPrepared(FeedVideoItem videoItem) {
            requestLookVideo(videoItem);
          }
          @Override
          public void onAnswerResult(AnswerQuestionsResultModel answerQuestionsResultModel ) {
            answerState = "";
            // A correct answer clears any hold-back count, so ads can show on the next settled
            // video page.
            if (answerQuestionsResultModel.answerResult) {
              rewardCount = 0;
            }
            // A reset clears the list and notifies at once, then reloads in replace mode.
            if (answerQuestionsResultModel.resetFeed) {
              answerVideoItems.clear();
              adapter.notifyDataSetChanged();
              refreshFeeds();
            }
          }

          @Override public void onAnswerFailed( String state ) {
            answerState = state;
          }

          @Override public void onAnswerClick() {
          }
        });

        final int position = answerVideoView.getPosition();

        Log.i("xxq", "playVideo: 准备预加载");

        // With reloadFeed, preloading waits 5000 ms; the position is captured first so the delayed
        // call uses this view's index.
        if (reloadFeed) {
          postDelayed(() -> preLoadNextVideoData(position), 5000);
        } else {
          preLoadNextVideoData(position);
        }
      }
  }

  /**
   * 开始预加载视频，提前缓存视频数据
   */
  public final void preLoadNextVideoData( int position ) {
    Log.i("xxq", "preLoadNextVideoData: 开始预加载 position " + position );
    //提前缓存后面3条的数据
    int range = 4;
    // i runs from 1 to 3, so the next three positions are checked; for position 5, indexes 6, 7
    // and 8 are preloaded if they exist and hold videos.
    for( int i = 1 ; i < range ; i ++ ) {
      int index = position + i;
      if (index < answerVideoItems.size()) {
        FeedItem aloneItem = answerVideoItems.get(index);
        if (aloneItem.type == 1 && aloneItem.data instanceof FeedVideoItem ) {
          FeedVideoItem feedVideoItem = (FeedVideoItem) aloneItem.data;
          VideoProxyCache.get(getContext()).preload(feedVideoItem.video, index);
        }
      }
    }
  }

  /**
   * Cancelling first is needed, or the pendingRequest guard would drop the load that follows.
   */
  public void enableFallbackFeed() {
    if (pendingRequest != null) {
      pendingRequest.cancel();
      pendingRequest = null;
    }
    feedFallback = true;
    loadMoreFeeds();
  }


  public void reportEvent( String name, String event, Map<String, String> extras ) {
    // Tags each report with this class's simple name.
    Reporter.report(this.getClass().getSimpleName(), "", 0, 0, name, event, extras);
  }
  /**
   * Sends the view with "up" for scroll direction 1 and "down" otherwise. A successful body with
   * showAd makes AdDisplayer prepare an ad, whose readiness comes back through the listener set in
   * setupViews. Failures are ignored.
   */
  public final void requestLookVideo(FeedVideoItem item) {
    Log.i("xxq", "requestLookVideo: scrollDirection = " + scrollDirection );
    //开始提交服务器
    ApiClient.getInstance().create(AnswerApi.class).reportViewVideo(item.vid, scrollDirection == 1 ? "up" : "down").enqueue(new ApiCallback<ViewVideoReportModel>(getContext()) {
      @Override public void onResponse( Call<ViewVideoReportModel> call, Response<ViewVideoReportModel> resp ) {
        if( ! resp.isSuccessful())
          return;
        if( resp.body()==null )
          return;
        ViewVideoReportModel model = resp.body();
        if (model.showAd) {
          AdDisplayer.getInstance().prepareAd(NativeVideoMainView.this.getContext(), model.adMode, model.adCode, model.adNotice, item.vid, "viewVideo");
        }
      }

      @Override public void onFailure( Call<ViewVideoReportModel> call, Throwable t ) {

      }
    });
  }

  public final void loadMoreFeeds() {
    loadFeeds(false);
  }

  /**
   * startNative true replaces the list on success and false appends to it. The spinner only shows
   * when the list is empty.
   */
  public final void loadFeeds( boolean startNative ) {
    //表示当前已经是在加载中了，此处返回
    if( pendingRequest != null  )
      return;
    if (answerVideoItems.size() == 0) {
      showLoading();
    }
    String uid = DeviceIds.getDeviceId(this.getContext());
    pendingRequest = ApiClient.getInstance().create(FeedsServiceBackend.class).getFeeds(uid);

    pendingRequest.enqueue(new ApiCallback<AnswerVideoListModel>( (Activity)getContext())  {
      @Override
      public void onFailure( Call<AnswerVideoListModel> call, Throwable t ) {
        // The error screen only replaces an empty list; with items already shown, the user keeps
        // them.
        if (answerVideoItems.size() == 0) {
          showError();
        }
        pendingRequest = null;
        // A cancelled call ends quietly, with no toast or log.
        if (t instanceof IOException && "Canceled".equals(t.getMessage())) {
          return;
        }
        ToastUtils.show(NativeVideoMainView.this.getContext(), "网络异常：" + t.getMessage());
        Logger.e("FeedsCallback failed,%s", t.getMessage());
      }

      @Override
      public void onResponse( Call<AnswerVideoListModel> call, Response<AnswerVideoListModel> resp ) {
        pendingRequest = null;
        if (resp != null) {
          if (resp.body() != null) {
            {
              HashMap<String, String> reportMap = new HashMap<>();
              reportMap.put("videoList", resp.body().toString() );
              reportEvent("request", "videoList", reportMap);
            }
            if (answerVideoItems.size() == 0) {
              showContent();
            }
            // The clear happens only after a response arrives, so old items stay visible while a
            // refresh is in flight.
            if (startNative) {
              answerVideoItems.clear();
              lastVisibleItem = 0;
            }
            appendVideoData(resp.body().list, startNative);
          } else {
            // A response with no body shows the empty state only if nothing is listed, and is
            // reported as EmptyFeeds.
            if (answerVideoItems.size() == 0) {
              showEmpty();
            }
            Reporter.report("NativeVideoMainView", "", 0, 0, "EmptyFeeds", "handleResponse", null);
          }
        } else {
          if (answerVideoItems.size() == 0) {
            showEmpty();
          }
        }
      }

    });
  }

  /**
   * Sends a fixed amount of 1.1 with the scene mapped as in showRewardAd, and toasts the amount
   * the server grants if it is above zero.
   */
  public final void requestDoubleReward() {
    AdServiceBackend.ShipDoubleRewardReq req = new AdServiceBackend.ShipDoubleRewardReq();
    String adScene = TextUtils.equals(this.adScene, "answer") ? "answer" : "viewVideo";
    req.amount = 1.1;
    req.scene = adScene;
    ApiClient.getInstance().create(AdServiceBackend.class).shipDoubleReward(req).enqueue(new ApiCallback<AdServiceBackend.ShipDoubleRewardRes>(getContext()) {
      @Override public void onFailure( Call<AdServiceBackend.ShipDoubleRewardRes> call, Throwable t ) {
        ToastUtils.show(NativeVideoMainView.this.getContext(), "网络异常:" + t.getMessage());
      }

      @Override
      public void onResponse(Call<AdServiceBackend.ShipDoubleRewardRes> call, Response<AdServiceBackend.ShipDoubleRewardRes> resp ) {
        if( !resp.isSuccessful() || resp.body()==null ) {
          ToastUtils.show(NativeVideoMainView.this.getContext(), "网络异常:" +  resp.message());
          return;
        }
        AdServiceBackend.ShipDoubleRewardRes res = resp.body();
        if ( res.amount > 0 ) {
          ToastUtils.show(getContext(), SpanBuilder.create().append("获得翻倍奖励").append("+" + res.amount).color(R.color.money_bg).append("元").build());
        }
      }
    });
  }

  /**
   * Clears the code, hint and flag so one ready callback gives one interstitial; rewardCount is
   * also reset to 0.
   */
  public final void showInnerAd() {
    if (!TextUtils.isEmpty(innerHint)) {
      ToastUtils.show(getContext(), Html.fromHtml(innerHint));
    }

    {
      reportEvent("beginShowInnerAd", "show", null);
    }

    AdTracker.showInnerAd((Activity)getContext(), "answer", innerAdCode, new Runnable() {
      @Override public void run() {

      }
    });

    needShowInnerAd = false;
    innerHint = "";
    innerAdCode = "";
    rewardCount = 0;
  }

  /**
   * The toast and report come first, then the ad is launched. The flags are cleared right after
   * the launch, whatever the ad's outcome.
   */
  public final void showRewardAd() {

    if (!TextUtils.isEmpty(rewardHint)) {
      ToastUtils.show(getContext(), Html.fromHtml(rewardHint));
    }

    {
      reportEvent("beginShowRewardAd", "show", null);
    }

    String adScene = TextUtils.equals(this.adScene, "answer") ? "answer" : "viewVideo";
    RewardAdManager.show((Activity)getContext(), adScene, new RewardAd.RewardAdListener() {
      @Override
      public void onRewarded(boolean skipped) {
        // A skipped ad goes to onClose, which does nothing; only a full view requests the double
        // reward and clears adScene.
        if (skipped) {
          onClose(false);
        } else {
          onRewarded();
        }
      }

      @Override
      public void onClosed() {
        onDismiss();
      }

      private void onRewarded(){
        requestDoubleReward();
        NativeVideoMainView.this.adScene = "";
      }

      @Override public void onShow() {

      }

      private void onClose( boolean isVideoComplete ) {

      }

      private void onDismiss() {

      }
    });



    needShowRewardAd = false;
    rewardHint = "";
    rewardCount = 0;
  }

  /**
   * Also passes the value to the adapter, which holds its own copy.
   */
  public void setNeedLogin( boolean needLogin ) {
    this.needLogin = needLogin;
    if( adapter != null ) {
      adapter.setNeedLogin( needLogin );
    }
  }

  public void setOnVideoChangePageListener( VideoChangePageListener videoChangePageListener ) {
    this.videoChangeListener = videoChangePageListener;
  }

  /**
   * 0 is View.VISIBLE; any other visibility pauses the video by passing false.
   */
  @Override public void setVisibility( int visibility ) {
    super.setVisibility(visibility);
    if( visibility == 0 ) {
      resumeVideoPlayback();
    } else {
      setAnswerVideoPaused(false);
    }
  }

  /**
   * Adds the new videos, notifies the adapter, then trims the head of the list once it reaches 30
   * items.
   */
  public final void appendVideoData(List<FeedVideoItem> videos, boolean startNative ) {
    Log.i("xxq", "transformData: 处理新数据");
    // In replace mode the caller has already cleared the list, so an empty page still needs a full
    // notify.
    if( videos == null || videos.size() ==0 ) {
      if (startNative) {
        adapter.notifyDataSetChanged();
      }
      return;
    }

    for( FeedVideoItem item : videos ) {

      // Entries typed "ad" become type 2 items and all others type 1 videos.
      if (TextUtils.equals(item.type, "ad")) {
        answerVideoItems.add(new FeedItem(2, item));
      } else {
        answerVideoItems.add(new FeedItem(1, item));
      }
    }

    if (!startNative) {
      Log.i("xxq", "notifyItemRangeInserted: newPosition = " );
      // The range starts at the old size; for example, 12 items plus 8 new gives start 12 and
      // count 8.
      adapter.notifyItemRangeInserted(answerVideoItems.size() - videos.size(),videos.size());
    } else {
      Log.i("xxq", "notifyDataSetChanged: " );
      adapter.notifyDataSetChanged();
    }

    final int listSize = answerVideoItems.size();

    Log.i("xxq", "transformData: listSize = " + listSize + " lastVisibleItem = " + lastVisibleItem );

    // At 30 or more items, the first 10 are removed one at a time, each with its own
    // notifyItemRemoved(0). For example, 32 items with lastVisibleItem 25 become 22 items with
    // lastVisibleItem 15.
    if ( listSize >= 30 ) {
      for( int i = 0 ; i <= 9 ; i ++ ) {
        lastVisibleItem -- ;
        answerVideoItems.remove(0);
        adapter.notifyItemRemoved(0);

      }
      Log.i("xxq", "transformData: 删除后的大小 = answerVideoItemsList " + answerVideoItems.size() + " lastVisibleItem = " + lastVisibleItem  );

    }
  }

  public void resetVideoSource() {
    videoSource = 2;
    sourceUid = null;
  }

  /**
   * Only the first argument is stored, as the source uid for source 3.
   */
  public void setVideoSourceWithExtra( String sidebar, String sopenAdOnResume ) {
    videoSource = 3;
    sourceUid = sidebar;
  }

  public void setSourceUidType1( String uid ) {
    videoSource = 1;
    sourceUid = uid;
  }

  public void setSourceUidType0( String uid ) {
    videoSource = 0;
    sourceUid = uid;
  }

}

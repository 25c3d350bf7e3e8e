/*
 * Hosts a full-screen draw-video widget from DPHolder and converts its video and ad callbacks into
 * EventBus start, pause and play events plus Reporter entries. The widget is built either from
 * onCreateView or later from onInited once DPHolder reports it is initialised; initWidget returns
 * early once a widget exists, so it is built at most once per fragment instance. Fetched batches
 * are appended to videoList, and onDPVideoPlay searches that list for the played group id to find
 * its duration. It remembers currentGroupId and currentDuration, so resume and login can repost
 * the same start event. Lifecycle and visibility calls are forwarded to the widget's own fragment
 * once it exists.
 */
package com.obbevel.kdvideo;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.IDPWidget;
import com.app.common.state.FragmentPresenter;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableMap;
import com.obbevel.kdvideo.service.AppServer;
import com.obbevel.kdvideo.ui.BaseFragment;
import com.obbevel.kdvideo.utils.DensityUtils;
import com.obbevel.kdvideo.utils.NavBarUtils;
import com.obbevel.kdvideo.utils.Reporter;
import com.obbevel.kdvideo.utils.StatusBarUtils;

import app.core.common.sdk.DPHolder;
import app.core.common.utils.RefreshablePage;

import event.ClickEvent;
import event.InitedEvent;
import event.LoginEvent;
import event.PageRefreshEvent;
import event.PauseByAdEvent;
import event.PauseVideoEvent;
import event.PlayEvent;
import event.PlayStartEvent;
import event.ShowEggEvent;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TTVideoFragment extends BaseFragment implements RefreshablePage {
  public String currentGroupId;
  /**
   * Duration of currentGroupId as read from videoList, in the unit of video_duration; it is
   * multiplied by 1000 whenever it is posted.
   */
  public int currentDuration;

  public Fragment adFragment;
  public IDPWidget widget;
  public View rootView;
  /**
   * Set true at the end of onCreateView; removeAdFragment acts only while this is false and sets
   * it back to true afterwards.
   */
  public boolean widgetReady = false;
  public LottieAnimationView inviteAnimationView;
  public MessageHandler handler;
  /**
   * Created by onDPRequestSuccess on the first batch; being a LinkedList, remove(0) on the oldest
   * entry takes constant time.
   */
  public List<Map<String, Object>> videoList;

  public TTVideoFragment() {
  }

  public FragmentPresenter createPresenter() {
    return new FragmentPresenter();
  }

  @Nullable
  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    rootView = inflater.inflate(R.layout.fragment_t_t_video, container, false);
    // Created for each view and cleared in onDestroyView, so no queued message or callback
    // outlives the view.
    handler = new MessageHandler();
    inviteAnimationView = rootView.findViewById(R.id.inviteAnimationView);
    inviteAnimationView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The config is read afresh for each check; the click posts the action only when the
        // invite model exists, is enabled and has a non-empty icon, the same test
        // attachWidgetFragment uses to show this view.
        if (AppServer.getConfig(getContext()).homePageInviteModel != null && AppServer.getConfig(getContext()).homePageInviteModel.enable && !TextUtils.isEmpty(AppServer.getConfig(getContext()).homePageInviteModel.icon)) {
          EventBus.getDefault().post(new ClickEvent(AppServer.getConfig(getContext()).homePageInviteModel.action));
        }
      }
    });
    // initWidget may return without a widget when the SDK is not initialised yet, in which case
    // onInited retries it; widgetReady is set either way.
    initWidget();
    widgetReady = true;
    return rootView;
  }

  @Override
  public void onDestroyView() {
    handler.removeCallbacksAndMessages(null);
    super.onDestroyView();
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    if (!hidden) {
      updateStatusBar();
    }
    // The status bar is updated before the null check, so it changes even while no widget exists
    // yet.
    if (widget == null || widget.getFragment() == null) {
      return;
    }
    widget.getFragment().onHiddenChanged(hidden);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onInited(InitedEvent event) {
    // Retries construction after SDK initialisation; a repeated call does nothing because
    // initWidget returns once widget is set.
    initWidget();
  }

  @Override
  public void onLogin(LoginEvent event) {
    super.onLogin(event);
    // 重置 视频播放时间
    EventBus.getDefault().post(new PlayStartEvent(this.getActivity().getClass().getName(), "ttvideo", currentGroupId, currentDuration * 1000));
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(LoginEvent event) {
    if (event.isLoggedIn()) {
      refreshVideo();
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    // super.onPause runs first, and the widget's child fragment is then paused directly as well.
    if (widget == null || widget.getFragment() == null) {
      return;
    }
    widget.getFragment().onPause();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onPauseByAd(PauseByAdEvent event) {
    pauseVideo();
  }

  @Override
  public void onResume() {
    if (!isHidden()) {
      // Unlike the news page, the start event is reposted only once a group id has been seen,
      // reusing currentDuration; a currentDuration of 12 posts 12000.
      removeAdFragment();
      // 重置 视频播放时间
      if (!Strings.isNullOrEmpty(this.currentGroupId)) {
        EventBus.getDefault().post(new PlayStartEvent(this.getActivity().getClass().getName(), "ttvideo", currentGroupId, currentDuration * 1000));
      }
    }
    super.onResume();
    updateStatusBar();
    if (widget == null || widget.getFragment() == null) {
      return;
    }
    widget.getFragment().onResume();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onResumeFromAd(PageRefreshEvent event) {
    removeAdFragment();
  }

  @Override
  public void onStart() {
    super.onStart();
  }

  @Override
  public void onStop() {
    super.onStop();
  }

  public void onMessage(Object msg, Object data1, Object data2) {
  }

  @Override
  public void refresh() {
    if (widget == null) {
      return;
    }
    widget.refresh();
  }

  public void updateStatusBar() {
    if (isHidden()) {
      return;
    }
    StatusBarUtils.setLightMode(getActivity(), false);
    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
  }

  public void refreshVideo() {
  }

  public void pauseVideo() {
  }

  /**
   * Acts only when a widget exists, adFragment is set and widgetReady is false; the removal then
   * clears adFragment and marks widgetReady true.
   */
  public void removeAdFragment() {
    if (widget == null) {
      return;
    }
    if (widget != null) {
      if (adFragment != null) {
        if (!widgetReady) {
          getChildFragmentManager().beginTransaction().remove(adFragment).commitAllowingStateLoss();
          adFragment = null;
          widgetReady = true;
        }
      }
    }
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    if (widget == null || widget.getFragment() == null) {
      return;
    }
    // Forwards the hint so the widget's own fragment tracks visibility in pagers that use
    // setUserVisibleHint.
    widget.getFragment().setUserVisibleHint(isVisibleToUser);
  }

  public final void initWidget() {
    if (widget != null) {
      return;
    }
    // the SDK has to be initialized before a widget can be built
    if (!DPHolder.getInstance().isInited()) {
      return;
    }
    // titleTopMargin adds 15 to the value pxToDip returns for the status bar height measured on
    // rootView, so rootView has to be inflated before this builder runs.
    widget = DPHolder.getInstance().createDrawWidget(DPWidgetDrawParams.obtain()
        .liveAdCodeId("YOUR_LIVE_AD_CODE_ID")
        .liveNativeAdCodeId("YOUR_LIVE_NATIVE_AD_CODE_ID")
        .adCodeId("YOUR_DRAW_AD_CODE_ID")
        .nativeAdCodeId("YOUR_DRAW_NATIVE_AD_CODE_ID")
        .adOffset(55)
        .titleTopMargin((int) DensityUtils.pxToDip(getContext(), NavBarUtils.getStatusBarHeight(rootView)) + 15)
        .hideClose(true, null)
        .listener(new IDPDrawListener() {
          @Override
          public void onDPRefreshFinish() {

          }

          @Override
          public void onDPVideoPlay(Map<String, Object> map) {
            try {
              String newGroupId = map.get("group_id").toString();
              boolean posted = false;
              int duration = 0;
              // Linear search for the played id, where the first match supplies the duration. A
              // null videoList or an entry lacking group_id or video_duration throws into the
              // catch, so then neither an event nor a report is sent.
              for (int i = 0; i < videoList.size(); i++) {
                String itemCurrentGroupId = videoList.get(i).get("group_id").toString();
                if (!itemCurrentGroupId.equals(newGroupId)) {
                  continue;
                }
                duration = Integer.valueOf(videoList.get(i).get("video_duration").toString());
                // The event with the listed duration is posted only when the id differs from
                // currentGroupId; replaying the current video leaves posted false and falls
                // through to the fallback below.
                if (!itemCurrentGroupId.equals(currentGroupId)) {
                  currentGroupId = itemCurrentGroupId;
                  currentDuration = duration;
                  EventBus.getDefault().post(new PlayStartEvent(TTVideoFragment.this.getActivity().getClass().getName(), "ttvideo", itemCurrentGroupId, duration * 1000));
                  posted = true;
                }
                break;
              }
              // Reached when the id is not in videoList or equals currentGroupId; currentGroupId
              // and currentDuration stay unchanged, and 20 * 1000 is posted instead.
              if (!posted) {
                String group_id = map.get("group_id").toString();
                EventBus.getDefault().post(new PlayStartEvent(TTVideoFragment.this.getActivity().getClass().getName(), "ttvideo", group_id, 20 * 1000));
              }
              // The report uses the duration found in the search, so an unmatched id reports 0 and
              // a listed duration of 30 reports "30000".
              TTVideoFragment.this.report("view", "video", ImmutableMap.of("key", Strings.nullToEmpty(newGroupId), "src", Strings.nullToEmpty(newGroupId), "rid", Strings.nullToEmpty(""), "pos", "0", "duration", Long.toString(duration * 1000)));
            } catch (Exception ignored) {
            }
          }

          @Override
          public void onDPVideoPause(Map<String, Object> map) {
            // The id comes from the callback map rather than from currentGroupId, unlike the news
            // page's pause and continue handling.
            Object id = map.get("group_id");
            EventBus.getDefault().post(new PauseVideoEvent(id.toString()));
          }

          @Override
          public void onDPVideoContinue(Map<String, Object> map) {
            Object id = map.get("group_id");
            EventBus.getDefault().post(new PlayEvent(id.toString()));
          }

          @Override
          public void onDPVideoCompletion(Map<String, Object> map) {
          }

          @Override
          public void onDPPageChange(int i) {
          }

          @Override
          public void onDPClickLike(boolean b, Map<String, Object> map) {
          }

          @Override
          public void onDPClickComment(Map<String, Object> map) {
          }

          @Override
          public void onDPClickAvatar(Map<String, Object> map) {
          }

          @Override
          public void onDPClickAuthorName(Map<String, Object> map) {
          }

          @Override
          public void onDPVideoOver(Map<String, Object> map) {
            try {
              String group_id = map.get("group_id").toString();
              int duration = Integer.valueOf(map.get("duration").toString());
              int percent = Integer.valueOf(map.get("percent").toString());
              // With duration 60 and percent 25 this gives 1500 / 100 = 15.
              int pos = duration * percent / 100;
              TTVideoFragment.this.report("stopplay", "video", ImmutableMap.of("key", Strings.nullToEmpty(group_id), "src", Strings.nullToEmpty(group_id), "rid", Strings.nullToEmpty(""), "pos", Long.toString(pos), "duration", Long.toString(duration)));
            } catch (Exception ignored) {
            }
          }

          public void onDPRequestStart(@Nullable Map<String, Object> map) {
          }

          public void onDPRequestSuccess(List<Map<String, Object>> infoList) {
            if (infoList == null) {
              return;
            }
            if (videoList == null) {
              videoList = new LinkedList<>();
            }
            // With 100 or more entries held, only the single oldest is dropped before the whole
            // batch is appended, so a batch of 10 on a list of 100 leaves 109.
            if (videoList.size() >= 100) {
              videoList.remove(0);
            }
            videoList.addAll(infoList);
          }

          public void onDPRequestFail(int code, String msg, @Nullable Map<String, Object> map) {
            // Failed requests are only logged; videoList and the current ids are left as they
            // were.
            Log.i("xxq", "onDPRequestFail: msg = " + msg + "  code = " + code);
          }

          @Override
          public void onDPClose() {
          }

          @Override
          public void onDPReportResult(boolean isSuccess) {
          }

          @Override
          public void onDPReportResult(boolean isSuccess, Map<String, Object> map) {
          }
        }).adListener(new IDPAdListener() {
          @Override
          public void onDPAdRequest(Map<String, Object> map) {
          }

          @Override
          public void onDPAdRequestSuccess(Map<String, Object> map) {
          }

          @Override
          public void onDPAdRequestFail(int i, String s, Map<String, Object> map) {
            Log.i("xxq", "onDPAdRequestFail: code = " + i + " msg = " + s + " map = " + map.toString());

          }

          @Override
          public void onDPAdShow(Map<String, Object> map) {
          }

          @Override
          public void onDPAdFillFail(Map<String, Object> map) {
            Log.i("xxq", "onDPAdFillFail: map = " + map.toString());
          }

          @Override
          public void onDPAdClicked(Map<String, Object> map) {
          }

          @Override
          public void onDPAdPlayStart(Map<String, Object> map) {
            try {
              String group_id = map.get("ad_id").toString();
              // Ad starts post and report a fixed 60 * 1000 keyed by ad_id; currentGroupId and
              // currentDuration are not updated, so a later resume reposts the last video rather
              // than the ad.
              EventBus.getDefault().post(new PlayStartEvent(TTVideoFragment.this.getActivity().getClass().getName(), "ttvideo", group_id, 60 * 1000));
              TTVideoFragment.this.report("view", "ttad", ImmutableMap.of("key", Strings.nullToEmpty(group_id), "src", Strings.nullToEmpty(group_id), "rid", Strings.nullToEmpty(""), "pos", "0", "duration", Long.toString(60 * 1000)));
            } catch (Exception ignored) {
            }
          }

          @Override
          public void onDPAdPlayPause(Map<String, Object> map) {
            try {
              // A missing ad_id throws on toString and is swallowed, so no pause event is posted.
              String id = map.get("ad_id").toString();
              EventBus.getDefault().post(new PauseVideoEvent(id));
            } catch (Exception ignored) {
            }
          }

          @Override
          public void onDPAdPlayComplete(Map<String, Object> map) {
          }

          @Override
          public void onDPAdPlayContinue(Map<String, Object> map) {
            try {
              String id = map.get("ad_id").toString();
              EventBus.getDefault().post(new PlayEvent(id));
            } catch (Exception ignored) {
            }
          }
        }));
    attachWidgetFragment();
  }

  public final void report(String ret, String errmsg, Map<String, String> params) {
    Reporter.report("TTVideoView", "", 0L, 0L, ret, errmsg, params);
  }

  public final void attachWidgetFragment() {
    // Returns when initWidget built nothing, leaving the invite view at its layout visibility
    // until a widget is attached.
    if (widget == null) {
      return;
    }
    getChildFragmentManager().beginTransaction().replace(R.id.container, widget.getFragment()).commitAllowingStateLoss();
    // The invite icon is loaded from the URL in the config and shown only under the same three
    // conditions the click listener checks; otherwise the view is hidden.
    if (AppServer.getConfig(getContext()).homePageInviteModel != null && AppServer.getConfig(getContext()).homePageInviteModel.enable && !TextUtils.isEmpty(AppServer.getConfig(getContext()).homePageInviteModel.icon)) {
      inviteAnimationView.setAnimationFromUrl(AppServer.getConfig(getContext()).homePageInviteModel.icon);
      inviteAnimationView.setVisibility(View.VISIBLE);
    } else {
      inviteAnimationView.setVisibility(View.GONE);
    }
  }

  /**
   * Being a static nested class, it holds no reference to the fragment; its no-argument
   * constructor binds it to the Looper of the thread that creates it, here the thread running
   * onCreateView.
   */
  public static class MessageHandler extends Handler {
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onVideoPlayMessage(PlayStartEvent event) {
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onShowEggMessage(ShowEggEvent event) {
  }
}

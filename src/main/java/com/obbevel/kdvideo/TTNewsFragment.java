/*
 * Hosts a news-feed widget built by DPHolder and turns its callbacks into EventBus play events and
 * Reporter entries. onCreateView inflates the layout and calls initWidget, which builds the widget
 * with a listener and at once swaps the widget's fragment into R.id.container. Each fetched batch
 * fills videoDurations by group id. Entering a detail page records currentGroupId and sets
 * detailOpened, and the next play of a known id consumes that flag to post a PlayStartEvent and a
 * "view" report. Pause and continue events reuse currentGroupId, so they refer to the last detail
 * entered rather than to the id in the callback map.
 */
package com.obbevel.kdvideo;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPNewsListener;
import com.bytedance.sdk.dp.IDPWidget;
import com.app.common.state.FragmentPresenter;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableMap;
import com.obbevel.kdvideo.ui.BaseFragment;
import com.obbevel.kdvideo.utils.Reporter;
import com.obbevel.kdvideo.utils.StatusBarUtils;

import app.common.core.util.ActivityTracker;
import app.core.common.sdk.DPHolder;
import app.core.common.utils.RefreshablePage;

import event.PauseVideoEvent;
import event.PlayEvent;
import event.PlayStartEvent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements RefreshablePage so an outer page can ask the feed to reload through refresh().
 */
public class TTNewsFragment extends BaseFragment implements RefreshablePage {

  /**
   * Assigned by initWidget during onCreateView; refresh() uses it without a null check, so refresh
   * must not run before the view has been created.
   */
  public IDPWidget widget;
  /**
   * Set by onDPNewsDetailEnter and cleared by the first onDPVideoPlay whose group id has a known
   * duration, so each detail entry yields at most one PlayStartEvent and one report.
   */
  public boolean detailOpened;
  public String currentGroupId;
  public View rootView;
  /**
   * Maps group id strings to the durations the SDK reported for them; it is created on the first
   * successful request and stays null until then.
   */
  public HashMap<String, Integer> videoDurations;

  public TTNewsFragment() {
  }

  public FragmentPresenter createPresenter() {
    return new FragmentPresenter();
  }

  @Nullable
  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    rootView = inflater.inflate(R.layout.fragment_tt_news, container, false);
    initWidget();
    return rootView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    if (!hidden) {
      // 重置 普通列表 播放时间
      EventBus.getDefault().post(new PlayStartEvent(this.getActivity().getClass().getName(), "ttnews", "888888888888", 20000));
      updateStatusBar();
    }
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public void onResume() {
    // The event goes out before super.onResume() and only while not hidden, so a fragment resumed
    // behind another tab posts nothing until onHiddenChanged(false).
    if (!isHidden()) {
      // 重置 普通列表 播放时间
      EventBus.getDefault().post(new PlayStartEvent(this.getActivity().getClass().getName(), "ttnews", "888888888888", 20000));
    }
    super.onResume();
    updateStatusBar();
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
    widget.refresh();
  }

  public void updateStatusBar() {
    // Returning while hidden leaves the status bar to whichever page is visible; this page asks
    // for light mode (true) and drops the fullscreen flag.
    if (isHidden()) {
      return;
    }
    StatusBarUtils.setLightMode(getActivity(), true);
    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
  }

  public final void initWidget() {
    widget = DPHolder.getInstance().createNewsWidget(DPWidgetNewsParams.obtain()
        .adNewsListCodeId("YOUR_NEWS_LIST_AD_CODE_ID")
        .adNewsFirstCodeId("YOUR_NEWS_FIRST_AD_CODE_ID")
        .adNewsSecondCodeId("YOUR_NEWS_FIRST_AD_CODE_ID")
        .adVideoFirstCodeId("YOUR_VIDEO_FIRST_AD_CODE_ID")
        .adVideoSecondCodeId("YOUR_VIDEO_SECOND_AD_CODE_ID")
        .adRelatedCodeId("YOUR_RELATED_AD_CODE_ID")
        .adNewsDrawCodeId("YOUR_RELATED_AD_CODE_ID")
        .allowDetailScreenOn(true)
        .listener(new IDPNewsListener() {
          @Override
          public void onDPRefreshFinish() {
          }

          @Override
          public void onDPRequestSuccess(List<Map<String, Object>> infoList) {
            // A null batch leaves the map untouched; a later batch that repeats a group id
            // overwrites the earlier duration, because put replaces the old value.
            if (infoList == null) {
              return;
            }
            if (videoDurations == null) {
              videoDurations = new HashMap<>();
            }
            for (int i = 0; i < infoList.size(); i++) {
              // An item missing the "group_id" or "video_duration" key is skipped; a non-numeric
              // duration throws here and aborts the rest of this batch, since this loop has no catch.
              Object groupIdValue = infoList.get(i).get("group_id");
              Object durationValue = infoList.get(i).get("video_duration");
              if (groupIdValue == null || durationValue == null) {
                continue;
              }
              String group_id = groupIdValue.toString();
              // For a duration value of 30 held as a number or as "30", toString gives "30" and
              // the map receives 30.
              Integer video_duration = Integer.valueOf(durationValue.toString());
              videoDurations.put(group_id, video_duration);
            }

            // getActivity() is null if the batch arrives after the fragment is detached, hence the
            // check before posting.
            FragmentActivity activity = getActivity();
            if (activity != null) {
              // 重置 普通列表 播放时间
              EventBus.getDefault().post(new PlayStartEvent(activity.getClass().getName(), "ttnews", "888888888888", 20000));
            }
          }

          @Override
          public void onDPNewsItemClick(Map<String, Object> map) {
          }

          @Override
          public void onDPNewsDetailEnter(Map<String, Object> map) {
            // A map without group_id throws on toString and the catch swallows it, leaving
            // detailOpened as it was.
            try {
              currentGroupId = map.get("group_id").toString();
              detailOpened = true;
            } catch (Exception ignored) {
            }
          }

          @Override
          public void onDPVideoContinue(Map<String, Object> map) {
            // Posts the id stored by the last detail entry rather than the one in this map, which
            // is null if no detail has been entered yet.
            EventBus.getDefault().post(new PlayEvent(currentGroupId));
          }

          @Override
          public void onDPVideoPlay(Map<String, Object> map) {
            try {
              String group_id = map.get("group_id").toString();
              // All three conditions must hold; for an id missing from videoDurations the flag
              // stays set, so a later play can still match. A duration of 42 gives a
              // PlayStartEvent and a report duration of 42000; a duration of 0 or less skips the
              // event but is still reported.
              if (!videoDurations.isEmpty() && videoDurations.containsKey(group_id) && detailOpened) {
                detailOpened = false;
                int video_duration = videoDurations.get(group_id);
                if (video_duration > 0) {
                  Activity activity = ActivityTracker.getInstance().getCurrentActivity();
                  if (activity != null) {
                    EventBus.getDefault().post(new PlayStartEvent(activity.getClass().getName(), "ttnews", group_id, video_duration * 1000));
                  }
                }
                TTNewsFragment.this.report("view", "video", ImmutableMap.of("key", Strings.nullToEmpty(group_id), "src", Strings.nullToEmpty(group_id), "rid", Strings.nullToEmpty(""), "pos", "0", "duration", Long.toString(video_duration * 1000)));
              }
            } catch (Exception ignored) {
            }
          }

          @Override
          public void onDPNewsDetailExit(Map<String, Object> map) {
          }

          @Override
          public void onDPVideoPause(Map<String, Object> map) {
            EventBus.getDefault().post(new PauseVideoEvent(currentGroupId));
          }

          @Override
          public void onDPVideoOver(Map<String, Object> map) {
            try {
              String group_id = map.get("group_id").toString();
              int duration = Integer.valueOf(map.get("duration").toString());
              int percent = Integer.valueOf(map.get("percent").toString());
              // With duration 200 and percent 35 this gives 7000 / 100 = 70; the product is taken
              // before the division, so truncation happens once.
              int pos = (int) (percent * duration / 100);
              TTNewsFragment.this.report("stopplay", "video", ImmutableMap.of("key", Strings.nullToEmpty(group_id), "src", Strings.nullToEmpty(group_id), "rid", Strings.nullToEmpty(""), "pos", Long.toString(pos), "duration", Long.toString(duration)));
            } catch (Exception ignored) {
            }
          }
        }));
    attachWidgetFragment();
  }

  public final void report(String ret, String errmsg, Map<String, String> params) {
    // Every report is tagged with the page name TTNewsView and zero for both long arguments.
    Reporter.report("TTNewsView", "", 0L, 0L, ret, errmsg, params);
  }

  public final void attachWidgetFragment() {
    // commitAllowingStateLoss lets the swap go through even after the host has saved its state,
    // though that transaction may then not be restored.
    getChildFragmentManager().beginTransaction().replace(R.id.container, widget.getFragment()).commitAllowingStateLoss();
  }
}

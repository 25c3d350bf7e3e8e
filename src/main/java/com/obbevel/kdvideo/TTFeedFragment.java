/*
 * Hosts a grid of feed videos from a content SDK widget in a child fragment, and turns the
 * widget's grid and ad callbacks into analytics reports and EventBus events. onCreateView calls
 * initWidget, which builds the widget with both listeners and then places its fragment through
 * showWidgetFragment. onDPRequestSuccess caches the latest grid data in items, and onDPVideoPlay
 * later searches it by group_id to find the playing video's duration. lastActivity is set by
 * logged-in video plays and read by ad starts to name the activity in PlayStartEvent. Play, pause
 * and continue callbacks become PlayStartEvent, PauseVideoEvent and PlayEvent, while views and
 * stops go to Reporter.
 */
package com.obbevel.kdvideo;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.DPWidgetGridParams;
import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.IDPGridListener;
import com.bytedance.sdk.dp.IDPWidget;
import com.app.common.state.FragmentPresenter;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableMap;
import com.obbevel.kdvideo.service.AppServer;
import com.obbevel.kdvideo.ui.BaseFragment;
import com.obbevel.kdvideo.utils.Reporter;
import com.obbevel.kdvideo.utils.StatusBarUtils;

import app.common.core.util.ActivityTracker;
import app.core.common.sdk.DPHolder;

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

/**
 * Fields are public and written from widget callbacks. items stays null until the first successful
 * request, and lastActivity stays null until a logged-in play sees a tracked activity.
 */
public class TTFeedFragment extends BaseFragment {
    public Activity lastActivity = null;
    public MainHandler handler;
    public View contentView;
    /**
     * Latest grid data; each successful request replaces the whole content rather than appending
     * to it.
     */
    public List<Map<String, Object>> items;
    /**
     * Rewritten on every onDPVideoPlay call; it is true only when the playing id was found in
     * items.
     */
    public boolean videoFound;

    public FragmentPresenter createPresenter() {
        return new FragmentPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.ttfeed_main, container, false);
        // The handler must exist before initWidget, and onDestroyView dereferences it.
        handler = new MainHandler();
        initWidget();
        return contentView;
    }

    @Override
    public void onDestroyView() {
        // A null token removes every pending callback and message, so nothing queued on the
        // handler runs after the view is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    /**
     * Adds nothing to Handler; here it is only cleared in onDestroyView.
     */
    public static class MainHandler extends Handler {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Becoming visible reapplies the status bar and fullscreen settings; becoming hidden
        // leaves them as they are.
        if (!hidden) {
            resetWindowFlags();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginEvent message) {
        if (message.isLoggedIn()) {
            onLoggedIn();
        }
    }

    public void onPresenterCallback(Object ob1, Object ob2, Object ob3) {

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, but resetWindowFlags returns at once while the fragment is hidden.
        resetWindowFlags();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPauseByAd(PauseByAdEvent e) {
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoPlayMessage(PlayStartEvent e) {

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResumeFromAd(PageRefreshEvent e) {
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowEggMessage(ShowEggEvent e) {

    }

    /**
     * Set once by initWidget; showWidgetFragment puts this widget's fragment in the container.
     */
    public IDPWidget widget;
    public void resetWindowFlags() {
        // Returning early lets a hidden fragment leave the activity's window state alone; when
        // visible, getActivity() must be non-null.
        if (isHidden()) {
            return;
        }

        StatusBarUtils.setLightMode(getActivity(), false);
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public void onLoggedIn() {

    }

    public final void initWidget() {
        // The widget is created through DPHolder with the grid and ad listeners already attached,
        // and only then is its fragment placed by showWidgetFragment.
        widget = DPHolder.getInstance().createGridWidget(
                DPWidgetGridParams.obtain()
                        .adDrawCodeId("YOUR_DRAW_AD_CODE_ID")
                        .nativeAdDrawCodeId("YOUR_NATIVE_DRAW_AD_CODE_ID")
                        .listener(new IDPGridListener() {
                            @Override
                            public void onDPRequestStart(@Nullable Map<String, Object> extraInfo) {

                            }

                            @Override
                            public void onDPRequestSuccess(List<Map<String, Object>> data) {
                                // Null data leaves the previous items untouched. Otherwise the
                                // list is created on first use or cleared, then refilled, so only
                                // the latest response can be searched.
                                if (null == data) {
                                    return;
                                }

                                if (null == items) {
                                    items = new LinkedList<>();
                                } else {
                                    items.clear();
                                }
                                items.addAll(data);
                            }

                            @Override
                            public void onDPRequestFail(int code, String msg, @Nullable Map<String, Object> extraInfo) {

                            }

                            @Override
                            public void onDPRefreshFinish() {

                            }

                            @Override
                            public void onDPGridItemClick(Map<String, Object> itemData) {

                            }

                            @Override
                            public void onDPClientShow(@Nullable Map<String, Object> dramaData) {

                            }

                            @Override
                            public void onDPReportResult(boolean result, Map<String, Object> reportData) {

                            }

                            @Override
                            public void onDPVideoContinue(Map<String, Object> videoData) {
                                // Continue and pause are keyed by group_id and map to PlayEvent
                                // and PauseVideoEvent.
                                String id = videoData.get("group_id").toString();
                                EventBus.getDefault().post(new PlayEvent(id));
                            }

                            @Override
                            public void onDPVideoPlay(Map<String, Object> kv) {
                                // All the work sits inside one try. Any exception ends the
                                // callback and skips whatever follows the throw, with nothing
                                // logged: a missing key, a non-numeric video_duration, or items
                                // still null before the first request.
                                try {
                                    // Reset on each call, so the fallback below applies only when
                                    // this video's id is missing from items.
                                    videoFound = false;
                                    String id = kv.get("group_id").toString();
                                    String type = kv.get("category_name").toString();
                                    int duration = 0;
                                    // Linear search of the cached grid data by group_id; the
                                    // matched video_duration is later multiplied by 1000. Example:
                                    // "15" gives 15 here and 15000 in the event and the report.
                                    for (int i = 0; i < items.size(); i++) {
                                        if (items.get(i).get("group_id").toString().equals(id)) {
                                            duration = Integer.valueOf(items.get(i).get("video_duration").toString());
                                            videoFound = true;
                                            break;
                                        }
                                    }
                                    if (!videoFound) {
                                        // An id that is not in items gets 20, which is sent as
                                        // 20000 after scaling.
                                        duration = 20;
                                    }
                                    // PlayStartEvent needs a logged-in user and a category other
                                    // than "profile"; the view report below is sent in either
                                    // case.
                                    if (AppServer.hasBaseLogged() && !type.equals("profile")) {
                                        Activity currentActivity = ActivityTracker.getInstance().getCurrentActivity();
                                        // lastActivity only moves to a non-null activity that
                                        // differs from it, so later ad starts keep the last one
                                        // seen.
                                        if (currentActivity != null && currentActivity != lastActivity) {
                                            lastActivity = currentActivity;
                                        }
                                        EventBus.getDefault().post(new PlayStartEvent(currentActivity.getClass().getName(), "ttfeed", id, duration * 1000));
                                    }
                                    // The reported duration uses the same 1000 scaling as the
                                    // event, with pos "0".
                                    report("view", "video", ImmutableMap.of("key",
                                            Strings.nullToEmpty(id),
                                            "src", Strings.nullToEmpty(id),
                                            "rid", Strings.nullToEmpty(""),
                                            "pos", "0",
                                            "duration", Long.toString(duration * 1000)
                                    ));
                                } catch (Exception ex) {
                                    // ignored
                                }
                            }

                            @Override
                            public void onDPVideoPause(Map<String, Object> videoData) {
                                String id = videoData.get("group_id").toString();
                                EventBus.getDefault().post(new PauseVideoEvent(id));
                            }
                            @Override
                            public void onDPVideoOver(Map<String, Object> videoData) {
                                // Any exception, such as a missing key or a non-numeric duration
                                // or percent, drops the stop report.
                                try {
                                    String id = videoData.get("group_id").toString();
                                    int duration = Integer.valueOf(videoData.get("duration").toString());
                                    // Integer math truncates, e.g. duration 30 and percent 50 give
                                    // 15; both values are reported without the 1000 scaling used
                                    // for views.
                                    int progress = duration * Integer.valueOf(videoData.get("percent").toString()) / 100;

                                    report("stopplay", "video", ImmutableMap.of("key",
                                            Strings.nullToEmpty(id),
                                            "src", Strings.nullToEmpty(id),
                                            "rid", Strings.nullToEmpty(""),
                                            "pos", Long.toString(progress),
                                            "duration", Long.toString(duration)
                                    ));
                                } catch (Exception e) {
                                    // ignored
                                }
                            }
                            @Override
                            public void onDPVideoCompletion(Map<String, Object> videoData) {
                            }

                            @Override
                            public void onDPClickAuthorName(Map<String, Object> authorData) {

                            }

                            @Override
                            public void onDPClickAvatar(Map<String, Object> authorData) {

                            }

                            @Override
                            public void onDPClickLike(boolean isLike, Map<String, Object> videoData) {

                            }

                            @Override
                            public void onDPClickComment(Map<String, Object> videoData) {

                            }
                        }).adListener(
                        new IDPAdListener() {
                            @Override
                            public void onDPAdPlayContinue(Map<String, Object> videoData) {
                                // Ad continue and pause use ad_id rather than group_id as the
                                // event id.
                                String id = videoData.get("ad_id").toString();
                                EventBus.getDefault().post(new PlayEvent(id));
                            }

                            @Override
                            public void onDPAdPlayPause(Map<String, Object> videoData) {
                                String id = videoData.get("ad_id").toString();
                                EventBus.getDefault().post(new PauseVideoEvent(id));
                            }

                            @Override
                            public void onDPAdRequestSuccess(Map<String, Object> adData) {

                            }

                            @Override
                            public void onDPAdPlayStart(Map<String, Object> adData) {
                                try {
                                    // An exception anywhere in this block, such as a missing
                                    // ad_id, skips both the event and the report.
                                    String id = adData.get("ad_id").toString();
                                    // Uses the current activity until a video play has set
                                    // lastActivity.
                                    Activity adActivity = lastActivity != null ? lastActivity : ActivityTracker.getInstance().getCurrentActivity();
                                    // The event needs a logged-in user and a non-null activity;
                                    // the report is sent regardless.
                                    if (AppServer.hasBaseLogged() && adActivity != null) {
                                        // Every ad gets the same fixed 60 * 1000 = 60000 duration,
                                        // here and in the report below.
                                        EventBus.getDefault().post(new PlayStartEvent(adActivity.getClass().getName(), "ttfeed", id, 60 * 1000));
                                    }

                                    // Ad views are reported with type "ttad", which keeps them
                                    // apart from "video" views.
                                    report("view", "ttad", ImmutableMap.of("key",
                                            Strings.nullToEmpty(id),
                                            "src", Strings.nullToEmpty(id),
                                            "rid", Strings.nullToEmpty(""),
                                            "pos", "0",
                                            "duration", Long.toString(60 * 1000)
                                    ));
                                } catch (Exception e) {
                                    // ignored
                                }
                            }

                            @Override
                            public void onDPAdClicked(Map<String, Object> adData) {

                            }

                            @Override
                            public void onDPAdPlayComplete(Map<String, Object> adData) {

                            }
                        })

        );
        showWidgetFragment();
    }

    public final void report(final String action, final String type, final Map<String, String> details) {
        // Every report is tagged "TTFeedView", with an empty string and two zero values for
        // Reporter's other arguments.
        Reporter.report("TTFeedView", "", 0L, 0L, action, type, details);
    }

    public final void showWidgetFragment() {
        // commitAllowingStateLoss lets the swap go ahead after the activity has saved its state,
        // where commit would throw.
        getChildFragmentManager().beginTransaction().replace(R.id.container,  widget.getFragment()).commitAllowingStateLoss();
    }
}

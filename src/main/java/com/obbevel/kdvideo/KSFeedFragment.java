/*
 * Shows a short-video feed page from KsAdSDK inside this fragment and reports how long each item
 * was on screen. loadFeedPage2 loads the page synchronously for a fixed position id, registers its
 * video and page listeners, and then swaps the SDK's own fragment into R.id.container. The video
 * listener forwards play, pause and resume as EventBus events. The page listener keeps per-item
 * timing in `records` and sends "view" and "stopplay" reports through Reporter. The EventBus
 * handlers pause and resume the SDK's current player.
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
import androidx.fragment.app.Fragment;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsFeedPage;
import com.kwad.sdk.api.KsScene;
import com.app.common.state.FragmentPresenter;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableMap;
import com.obbevel.kdvideo.service.AppServer;
import com.obbevel.kdvideo.ui.BaseFragment;
import com.obbevel.kdvideo.utils.Reporter;
import com.obbevel.kdvideo.utils.StatusBarUtils;
import com.obbevel.kdvideo.utils.TimeUtils;

import app.common.core.util.ActivityTracker;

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
 * Each video start, pause and resume that the feed page reports becomes an app-wide EventBus
 * event; each enter and leave becomes a Reporter call.
 */
public class KSFeedFragment extends BaseFragment {
    /**
     * Set to the tracked current activity on each play start while the user is logged in.
     */
    public Activity lastActivity = null;
    /**
     * Created in onCreateView; onDestroyView clears every queued callback and message on it.
     */
    public FeedHandler handler;

    /**
     * Id of the item last announced with PlayStartEvent, so a repeated start callback for the same
     * item posts nothing.
     */
    public String currentItemId;
    /**
     * Newest record first; getRecord keeps at most 10 entries.
     */
    public List<PlayRecord> records = new LinkedList<>();

    /**
     * Assigned by loadFeedPage2 and used by registerPageListeners and attachFeedFragment, so it
     * must be loaded before either of those runs.
     */
    public KsFeedPage feedPage;

    public FragmentPresenter createPresenter() {
        return new FragmentPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the fragment system adds the returned view to
        // the container itself.
        View root = inflater.inflate(R.layout.wenwen_ks_feed_fragment, container, false);

        // The no-argument Handler binds to the looper of the calling thread, which here is the
        // main thread.
        handler = new FeedHandler();

        // Loading starts during view creation. The child-fragment transaction inside it is only
        // committed, not executed on the spot, so it runs once this root is in place.
        loadFeedPage2();

        return root;
    }

    @Override
    public void onDestroyView() {
        // Passing a null token removes all pending callbacks and messages, not just one kind.
        handler.removeCallbacksAndMessages(null);

        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // The status bar is only styled again when the fragment becomes visible. Hiding it leaves
        // the style to whichever screen is shown next.
        if (!hidden) {
            updateStatusBar();
        }
    }

    /**
     * An ad pausing playback stops the SDK's current player.
     */
    @Subscribe(threadMode= ThreadMode.MAIN)
    public void onPauseByAd(PauseByAdEvent event) {
        KsAdSDK.pauseCurrentPlayer();
    }

    /**
     * A PageRefreshEvent resumes the SDK player that onPauseByAd paused.
     */
    @Subscribe(threadMode= ThreadMode.MAIN)
    public void onResumeFromAd(PageRefreshEvent event) {
        KsAdSDK.resumeCurrentPlayer();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoPlayMessage(PlayStartEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowEggMessage(ShowEggEvent event) {

    }

    public void onRefreshEvent() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginEvent event) {
        // A refresh happens only on a login; logout events are ignored.
        if (event.isLoggedIn()) {
            onRefreshEvent();
        }
    }

    public void onStateChanged(Object data, Object target, Object cmd) {

    }

    @Override
    public void onResume() {
        // onResume also runs for a fragment that is hidden behind another one, so the player is
        // resumed only when this fragment is visible.
        if (!isHidden()) {
            KsAdSDK.resumeCurrentPlayer();
        }

        super.onResume();

        updateStatusBar();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Passes false to StatusBarUtils.setLightMode, then clears FLAG_FULLSCREEN so the status bar
     * is shown. It does nothing while the fragment is hidden.
     */
    public void updateStatusBar () {
        if (isHidden()) {
            return;
        }

        StatusBarUtils.setLightMode(this.getActivity(), false);
        this.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * The order matters: the page is loaded first, then its listeners are set before its fragment
     * is attached, so no early callback is missed.
     */
    public final void loadFeedPage2() {
        //此处写入快手联盟app广告位，该广告位类型为瀑布流广告位
        long posid = 5513000092L;
        KsScene scene = new KsScene.Builder(posid).build();
        // loadFeedPage returns the page directly, with no load callback.
        feedPage = KsAdSDK.getLoadManager().loadFeedPage(scene);

        registerPageListeners();

        attachFeedFragment();
    }

    /**
     * Linear search by id. On a miss it creates a record, puts it at the front and drops the last
     * one once there are more than 10. A found record is not moved, so eviction follows creation
     * order. With A..J created in turn, the list is J..A; a new K gives K,J..B and drops A even if
     * A was just used.
     */
    public final PlayRecord getRecord(String itemId) {
        PlayRecord record = null;
        for (PlayRecord r: records) {
            if (r.itemId.equals(itemId)) {
                record = r;
                break;
            }
        }

        if (record == null) {
            record = new PlayRecord();
            record.itemId = itemId;
            records.add(0, record);

            if (records.size() > 10) {
                records.remove(records.size() - 1);
            }
        }

        return record;
    }

    public final void registerPageListeners() {
        // Play callbacks are turned into app-wide events that other components can listen for.
        feedPage.setVideoListener(new KsContentPage.VideoListener() {
            @Override
            public void onVideoPlayStart(KsContentPage.ContentItem contentItem) {
                try {
                    // Play-start events are only posted for a logged-in user.
                    if (AppServer.hasBaseLogged()) {
                        Activity activity = ActivityTracker.getInstance().getCurrentActivity();
                        if (activity != null) {
                            if (activity != lastActivity)
                                lastActivity = activity;
                        }

                        // Only the first start of a new item is announced. Playing the same id
                        // again in a row, for example after a resume, posts nothing.
                        if (!contentItem.id.equals(currentItemId)) {
                            currentItemId = contentItem.id;
                            // Carries the current activity's class name, the source "ksfeed", the
                            // item id and the duration cast to int.
                            EventBus.getDefault().post(new PlayStartEvent(activity.getClass().getName(), "ksfeed", contentItem.id, (int) contentItem.videoDuration));
                        }
                    }
                } catch (Exception ex) {

                }
            }

            @Override
            public void onVideoPlayPaused(KsContentPage.ContentItem contentItem) {
                EventBus.getDefault().post(new PauseVideoEvent(contentItem.id));
            }

            @Override
            public void onVideoPlayResume(KsContentPage.ContentItem contentItem) {
                EventBus.getDefault().post(new PlayEvent(contentItem.id));
            }

            @Override
            public void onVideoPlayCompleted(KsContentPage.ContentItem contentItem) {

            }

            @Override
            public void onVideoPlayError(KsContentPage.ContentItem contentItem, int i, int i1) {

            }

        });

        // The page callbacks keep the timing of each item in its PlayRecord and report entering
        // and leaving the item.
        feedPage.setPageListener(new KsContentPage.PageListener() {
            @Override
            public void onPageEnter(KsContentPage.ContentItem contentItem) {
                // Entering an item restarts its clock: startTime and pauseTime both become now,
                // and the item counts as playing.
                PlayRecord record = getRecord(contentItem.id);
                record.startTime = TimeUtils.now();
                record.pauseTime = TimeUtils.now();
                record.paused = false;

                // A materialType of 1 is reported with the tag "video"; any other value uses
                // "ksad".
                if (contentItem.materialType == 1) {
                    // key and src both carry the item id and rid is empty. pos is "0" on view; on
                    // stopplay it carries the play time.
                    reportEvent("view", "video", ImmutableMap.of(
                            "key", Strings.nullToEmpty(contentItem.id),
                            "src", Strings.nullToEmpty(contentItem.id),
                            "rid", Strings.nullToEmpty(""),
                            "pos", "0",
                            "duration", Long.toString(contentItem.videoDuration)));
                } else {
                    reportEvent("view", "ksad", ImmutableMap.of(
                            "key", Strings.nullToEmpty(contentItem.id),
                            "src", Strings.nullToEmpty(contentItem.id),
                            "rid", Strings.nullToEmpty(""),
                            "pos", "0",
                            "duration", Long.toString(contentItem.videoDuration)));
                }
            }

            @Override
            public void onPageLeave(KsContentPage.ContentItem contentItem) {
                // If the record was evicted or never entered, getRecord creates a fresh one with
                // startTime 0 and paused false, so playtime comes out as now().
                PlayRecord record = getRecord(contentItem.id);
                // The difference counts time played up to the latest pause, or up to now while the
                // item plays. Enter at 0, pause at 10, resume at 25 (startTime 15), pause at 40:
                // 40 - 15 = 25.
                long playtime = (record.paused ? record.pauseTime : TimeUtils.now()) - record.startTime;
                // Clamped so that the reported pos is never negative.
                if (playtime < 0)
                    playtime = 0;

                if (contentItem.materialType == 1) {
                    reportEvent("stopplay", "video", ImmutableMap.of(
                            "key", Strings.nullToEmpty(contentItem.id),
                            "src", Strings.nullToEmpty(contentItem.id),
                            "rid", Strings.nullToEmpty(""),
                            "pos", Long.toString(playtime),
                            "duration", Long.toString(contentItem.videoDuration)));
                } else {
                    reportEvent("stopplay", "ksad", ImmutableMap.of(
                            "key", Strings.nullToEmpty(contentItem.id),
                            "src", Strings.nullToEmpty(contentItem.id),
                            "rid", Strings.nullToEmpty(""),
                            "pos", Long.toString(playtime),
                            "duration", Long.toString(contentItem.videoDuration)));
                }

                // Leaving an item is announced the same way as a pause.
                EventBus.getDefault().post(new PauseVideoEvent(contentItem.id));
            }

            @Override
            public void onPagePause(KsContentPage.ContentItem contentItem) {
                // Marks the item as paused; onPageLeave then measures up to this pauseTime.
                PlayRecord record = getRecord(contentItem.id);
                record.pauseTime = TimeUtils.now();
                record.paused = true;
            }

            @Override
            public void onPageResume(KsContentPage.ContentItem contentItem) {
                PlayRecord record = getRecord(contentItem.id);
                // Shifts startTime forward by the length of the pause. A pause at 10 and a resume
                // at 25 add 15, so the paused span is not counted.
                record.startTime += TimeUtils.now() - record.pauseTime;
                record.pauseTime = TimeUtils.now();
                record.paused = false;
            }
        });
    }

    /**
     * Every report uses the view name "KSFeedView", an empty string and two zeros. Only the
     * method, tag and params change.
     */
    public final void reportEvent(String method, String tag, Map<String, String> params) {
        Reporter.report("KSFeedView", "", 0, 0, method, tag, params);
    }

    //加载瀑布流页面，并放置到布局文件中
    public final void attachFeedFragment() {
        // The page supplies its own Fragment, which is hosted in R.id.container through the child
        // fragment manager.
        Fragment fragment = feedPage.getFragment();

        //绑定fragment到xml文件中
        getChildFragmentManager().beginTransaction().replace(R.id.container, fragment).commitAllowingStateLoss();
    }

    /**
     * Timing for one item, in TimeUtils.now() units.
     */
    public static final class PlayRecord {
        /**
         * Id used by getRecord to find the record.
         */
        public String itemId;
        /**
         * Moved forward by each pause span, so that now minus startTime counts only time spent
         * playing.
         */
        public long startTime;
        /**
         * Time of the latest pause. It is also reset on enter and on resume.
         */
        public long pauseTime;
        /**
         * When true, onPageLeave measures up to pauseTime instead of now.
         */
        public boolean paused;
    }

    /**
     * A plain Handler with no overrides, so it only runs posted Runnables.
     */
    public static class FeedHandler extends Handler {
    }
}

/*
 * Hosts a scrolling video content page from the content SDK in a child fragment, and turns its
 * callbacks into analytics reports and EventBus events. onCreateView calls loadContentPage2, which
 * chooses a push load or a plain load. It then attaches the page and video listeners in
 * setupListeners, and places the page's fragment and the optional invite animation in
 * updateContentView. The page listeners share pageStatsList, a small per-item timing cache; enter,
 * pause, resume and leave update it in turn to compute the played time for the "stopplay" report.
 * The video listener keeps currentItem, which onResume and onLogin reuse to re-post a
 * PlayStartEvent.
 */
package com.obbevel.kdvideo;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.app.common.state.FragmentPresenter;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableMap;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsScene;
import com.obbevel.kdvideo.service.AppServer;
import com.obbevel.kdvideo.ui.BaseFragment;
import com.obbevel.kdvideo.utils.Reporter;
import com.obbevel.kdvideo.utils.StatusBarUtils;
import com.obbevel.kdvideo.utils.TimeUtils;

import event.ClickEvent;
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
 * Fields are public and written from lifecycle and SDK callbacks: contentPage stays null until
 * loadContentPage2 runs, and currentItem stays null until the first video start.
 */
public class KSVideoFragment extends BaseFragment {
    public KsContentPage contentPage;
    public MainHandler handler;
    public LottieAnimationView inviteView;

    /**
     * Per-item timing used to work out how long an item was on screen, in the units TimeUtils.now()
     * returns.
     */
    public static final class PageStats {
        public String id;
        public long startTime;
        public long lastTime;
        public boolean paused;
    }
    /**
     * Only findOrCreateStats adds to this list, which caps it at 10 entries.
     */
    public List<PageStats> pageStatsList = new LinkedList<>();

    // Most recently used entries come first; at most 10 are kept.
    public final PageStats findOrCreateStats(String id) {
        for (PageStats ps: pageStatsList) {
            if (ps.id.equals(id)) {
                return ps;
            }
        }
        PageStats ps = new PageStats();
        ps.id = id;
        pageStatsList.add(0, ps);
        if (pageStatsList.size() > 10) {
            pageStatsList.remove(pageStatsList.size() - 1);
        }
        return ps;
    }
    /**
     * Last item whose video started; replaced only when a video with a different id starts
     * playing.
     */
    public KsContentPage.ContentItem currentItem;

    /**
     * A non-empty value makes loadContentPage2 open the page by this push id instead of the plain
     * load.
     */
    public String pushId = "";

    /**
     * The framework re-creates fragments through a public no-argument constructor; pushId stays
     * empty here.
     */
    public KSVideoFragment() {
    }

    @SuppressLint("ValidFragment")
    public KSVideoFragment(String pushId) {
        this.pushId = pushId;
    }

    public FragmentPresenter createPresenter() {
        return new FragmentPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.ksvideo_main, container, false);
        // The handler and invite view must be set before loadContentPage2, because its
        // updateContentView sets the invite view's visibility.
        handler = new MainHandler();
        inviteView = contentView.findViewById(R.id.inviteView);
        inviteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same three-part check as updateContentView, so a click only posts a ClickEvent
                // when the view was shown with an icon. The config is fetched again on each
                // access.
                if (null != AppServer.getConfig(getContext()).homePageInviteModel &&
                        AppServer.getConfig(getContext()).homePageInviteModel.enable &&
                        !TextUtils.isEmpty(AppServer.getConfig(getContext()).homePageInviteModel.icon)) {
                    EventBus.getDefault().post(new ClickEvent(AppServer.getConfig(getContext()).homePageInviteModel.action));
                }
            }
        });
        loadContentPage2();
        return contentView;
    }

    @Override
    public void onDestroyView() {
        // A null token removes every pending callback and message, so nothing posted to the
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

    @Override
    public void onLogin(LoginEvent message) {
        super.onLogin(message);
        // Re-announces the item that was already playing, so PlayStartEvent subscribers hear of it
        // after login without waiting for the next video start. The long duration is cast to int.
        if (null != currentItem) {
            EventBus.getDefault().post(new PlayStartEvent(getActivity().getClass().getName(), "ksvideo", currentItem.id, (int) currentItem.videoDuration));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginEvent message) {
        // Only logged-in events act, and onLoggedIn is empty in this class.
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPauseByAd(PauseByAdEvent e) {
        // Pauses whichever player the SDK treats as current, whether or not this fragment is
        // visible.
        KsAdSDK.pauseCurrentPlayer();
    }

    @Override
    public void onResume() {
        // A hidden fragment neither resumes playback nor re-posts PlayStartEvent; when visible,
        // both happen before super.onResume.
        if (!isHidden()) {
            KsAdSDK.resumeCurrentPlayer();
            if (null != currentItem) {
                EventBus.getDefault().post(new PlayStartEvent(getActivity().getClass().getName(), "ksvideo", currentItem.id, (int) currentItem.videoDuration));
            }
        }


        super.onResume();
        resetWindowFlags();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResumeFromAd(PageRefreshEvent e) {
        // A PageRefreshEvent resumes the SDK's current player, the counterpart of onPauseByAd.
        KsAdSDK.resumeCurrentPlayer();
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

    public void resetWindowFlags() {
        // Returning early lets a hidden fragment leave the activity's status bar and fullscreen
        // state untouched; past this point getActivity() is dereferenced, so it must be non-null.
        if (isHidden()) {
            return;
        }

        StatusBarUtils.setLightMode(getActivity(), false);
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowEggMessage(ShowEggEvent e) {

    }

    public void onLoggedIn() {

    }

    public final void loadContentPage2() {
        // kscode from the app config identifies the scene the page is built for.
        long code = AppServer.getConfig(getContext()).kscode;
        KsScene scene = new KsScene.Builder(code).build();

        // A null or empty pushId takes the plain load; any other value opens the page by that push
        // id.
        if (pushId != null && !pushId.isEmpty()) {
            contentPage = KsAdSDK.getLoadManager().loadContentPageByPush(scene, pushId);
        } else {
            contentPage = KsAdSDK.getLoadManager().loadContentPage(scene);
        }

        // The new page gets its listeners before its fragment is placed in the container.
        setupListeners();

        updateContentView();
    }

    public final void setupListeners() {
        contentPage.setPageListener(new KsContentPage.PageListener() {
            @Override
            public void onPageEnter(KsContentPage.ContentItem contentItem) {
                // Both times start at now, so the played time starts at zero.
                PageStats ps = findOrCreateStats(contentItem.id);
                ps.startTime = TimeUtils.now();
                ps.lastTime = TimeUtils.now();
                ps.paused = false;

                // materialType 1 is reported with type "video" and any other value with "ksad";
                // both send pos "0" and the item's videoDuration.
                if (contentItem.materialType == 1) {
                    report("view", "video", ImmutableMap.of("key",
                            Strings.nullToEmpty(contentItem.id),
                            "src", Strings.nullToEmpty(contentItem.id),
                            "rid", Strings.nullToEmpty(""),
                            "pos", "0",
                            "duration", Long.toString(contentItem.videoDuration)
                    ));
                } else {
                    report("view", "ksad", ImmutableMap.of("key",
                            Strings.nullToEmpty(contentItem.id),
                            "src", Strings.nullToEmpty(contentItem.id),
                            "rid", Strings.nullToEmpty(""),
                            "pos", "0",
                            "duration", Long.toString(contentItem.videoDuration)
                    ));
                }
            }

            @Override
            public void onPageLeave(KsContentPage.ContentItem contentItem) {
                PageStats ps = findOrCreateStats(contentItem.id);
                // Played time runs from startTime to the pause, or to now when the item plays.
                long playedTime = (ps.paused ? ps.lastTime : TimeUtils.now()) - ps.startTime;
                // The clamp keeps the reported position from going below zero.
                if (playedTime < 0) {
                    playedTime = 0;
                }

                if (contentItem.materialType == 1) {
                    report("stopplay", "video", ImmutableMap.of("key",
                            Strings.nullToEmpty(contentItem.id),
                            "src", Strings.nullToEmpty(contentItem.id),
                            "rid", Strings.nullToEmpty(""),
                            "pos", Long.toString(playedTime),
                            "duration", Long.toString(contentItem.videoDuration)
                    ));
                } else {
                    report("stopplay", "ksad", ImmutableMap.of("key",
                            Strings.nullToEmpty(contentItem.id),
                            "src", Strings.nullToEmpty(contentItem.id),
                            "rid", Strings.nullToEmpty(""),
                            "pos", Long.toString(playedTime),
                            "duration", Long.toString(contentItem.videoDuration)
                    ));
                }
            }

            @Override
            public void onPagePause(KsContentPage.ContentItem contentItem) {
                PageStats ps = findOrCreateStats(contentItem.id);
                // Marks when the pause began: onPageLeave uses it as the end time while paused,
                // and onPageResume uses it to measure the pause length.
                ps.lastTime = TimeUtils.now();
                ps.paused = true;
            }

            @Override
            public void onPageResume(KsContentPage.ContentItem contentItem) {
                PageStats ps = findOrCreateStats(contentItem.id);
                // Moving startTime forward by the pause length keeps now minus startTime equal to
                // the time spent playing. Example: enter at 100, pause at 130, resume at 150 gives
                // startTime 120, and leaving at 170 reports 50, which is 30 before the pause plus
                // 20 after it. With no pause since the last enter or resume, lastTime is that
                // moment and the span since then is shifted away instead.
                ps.startTime = ps.startTime + (TimeUtils.now() - ps.lastTime);
                ps.lastTime = TimeUtils.now();
                ps.paused = false;
            }
        });

        contentPage.setVideoListener(new KsContentPage.VideoListener() {
            @Override
            public void onVideoPlayStart(KsContentPage.ContentItem contentItem) {
                // Posts only when the started item differs from currentItem, so repeated starts of
                // the same item are not re-posted.
                if (null == currentItem || !contentItem.id.equals(currentItem.id)) {
                    currentItem = contentItem;
                    EventBus.getDefault().post(new PlayStartEvent(getActivity().getClass().getName(), "ksvideo", contentItem.id, (int) contentItem.videoDuration));
                }
            }

            @Override
            public void onVideoPlayCompleted(KsContentPage.ContentItem contentItem) {
                // Completion reports the full videoDuration as pos, with the same type split on
                // materialType as onPageEnter.
                if (contentItem.materialType == 1) {
                    report("onCompletion", "video", ImmutableMap.of("key",
                            Strings.nullToEmpty(contentItem.id),
                            "src", Strings.nullToEmpty(contentItem.id),
                            "rid", Strings.nullToEmpty(""),
                            "pos", Long.toString(contentItem.videoDuration),
                            "duration", Long.toString(contentItem.videoDuration)
                    ));
                } else {
                    report("onCompletion", "ksad", ImmutableMap.of("key",
                            Strings.nullToEmpty(contentItem.id),
                            "src", Strings.nullToEmpty(contentItem.id),
                            "rid", Strings.nullToEmpty(""),
                            "pos", Long.toString(contentItem.videoDuration),
                            "duration", Long.toString(contentItem.videoDuration)
                    ));
                }
            }

            @Override
            public void onVideoPlayError(KsContentPage.ContentItem contentItem, int i, int i1) {

            }

            @Override
            public void onVideoPlayResume(KsContentPage.ContentItem contentItem) {
                // Player resume and pause are forwarded as PlayEvent and PauseVideoEvent keyed by
                // the item id.
                EventBus.getDefault().post(new PlayEvent(contentItem.id));
            }

            @Override
            public void onVideoPlayPaused(KsContentPage.ContentItem contentItem) {
                EventBus.getDefault().post(new PauseVideoEvent(contentItem.id));
            }
        });



    }

    /**
     * Does the same as the push branch of loadContentPage2 but with the given id; the pushId field
     * keeps its old value.
     */
    public void loadPushPage(String pushId) {
        long code = AppServer.getConfig(getContext()).kscode;
        KsScene scene = new KsScene.Builder(code).build();
        contentPage = KsAdSDK.getLoadManager().loadContentPageByPush(scene, pushId);
        setupListeners();
        updateContentView();
    }

    public final void report(final String action, final String type, final Map<String, String> details) {
        // Every report is tagged "KSVideoView", with an empty string and two zero values for
        // Reporter's other arguments.
        Reporter.report("KSVideoView", "", 0L, 0L, action, type, details);
    }

    public final void updateContentView() {
        // commitAllowingStateLoss lets the swap go ahead after the activity has saved its state,
        // where commit would throw. The replace drops any page fragment placed by an earlier load.
        getChildFragmentManager().beginTransaction().replace(R.id.container,  contentPage.getFragment()).commitAllowingStateLoss();
        if (null != AppServer.getConfig(getContext()).homePageInviteModel &&
                AppServer.getConfig(getContext()).homePageInviteModel.enable &&
                !TextUtils.isEmpty(AppServer.getConfig(getContext()).homePageInviteModel.icon)) {
            // The animation is loaded from the icon URL; if the model is missing or disabled, or
            // the icon is empty, the view is GONE.
            inviteView.setAnimationFromUrl(AppServer.getConfig(getContext()).homePageInviteModel.icon);
            inviteView.setVisibility(View.VISIBLE);
        } else {
            inviteView.setVisibility(View.GONE);
        }
    }
}

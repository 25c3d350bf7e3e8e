/*
 * Plays one feed video inside a ConstraintLayout that overlays controls, a pre-roll ad with a skip
 * countdown, an end-of-video ad, and like, follow, comment and profile actions on an IjkVideoView.
 * bindFeed loads a FeedVideoItem into the views and clears ad and playback state. startPlayback
 * routes the URL through VideoProxyCache, starts the player and begins a 500 ms progress poll.
 * Player callbacks arrive through weakly referenced listener classes that re-post onto the view's
 * message queue. setControlState decides which overlay views are visible for each STATE_ constant
 * and records it in curState. Server calls go through Retrofit, and app-wide signals go out
 * through EventBus and Reporter.
 */
package com.obbevel.kdvideo.ui;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cache.VideoProxyCache;

import com.airbnb.lottie.LottieAnimationView;
import com.google.common.collect.ImmutableMap;
import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.ad.FeedAdLoader2;
import com.obbevel.kdvideo.service.AppServer;
import com.obbevel.kdvideo.service.FeedVideoItem;
import com.obbevel.kdvideo.service.UgcVideoServiceBackend;
import com.obbevel.kdvideo.utils.Reporter;
import com.obbevel.kdvideo.utils.ServiceFactory;
import com.obbevel.kdvideo.utils.ToastUtils;
import com.obbevel.kdvideo.video.IjkVideoView;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import util.StringUtils;

import clicklistener.ClickListener;

import format.NumberFormatter;

import org.greenrobot.eventbus.EventBus;

import tv.danmaku.ijk.media.player.IMediaPlayer;

import event.ClickEvent;
import event.LoginRequiredEvent;
import event.PauseVideoEvent;
import event.PlayEvent;
import event.PlayStartEvent;

public class LongVideoView extends ConstraintLayout implements FeedAdLoader2.Callback {
    /**
     * Every overlay view that setControlState toggles. Any id here that is not in the chosen
     * state's set is hidden, so a view meant to follow the control states must be listed here.
     * Each id must exist in both inflated layouts, because the findViewById result is used without
     * a null check.
     */
    private static final int ID[] = new int[]{
            R.id.title, R.id.top_back_button, R.id.ic_edit_video,
            R.id.top_more_button, R.id.play_center_button, R.id.pause_center_button,
            R.id.duration, R.id.progress_text_sep,
            R.id.time, R.id.message_seekbar, R.id.durationShadow, R.id.full_screen_button,
            R.id.video_progressbar, R.id.video, R.id.loading, R.id.skip_ad_button, R.id.layout_ad};

    // control states, also returned by getCurState()
    private static final int STATE_INIT = 0;
    private static final int STATE_PLAYING = 1;
    private static final int STATE_CONTROLS = 2;
    private static final int STATE_PAUSED = 3;
    private static final int STATE_COMPLETED = 4;
    /**
     * LOADING shows only the cover and spinner, until onPlayerInfo sees the first rendered frame
     * and switches to PLAYING.
     */
    private static final int STATE_LOADING = 5;
    /**
     * COUNTDOWN shows the pre-roll ad with an inert skip button while adCountdownLeft runs down.
     * SKIPPABLE is entered when that countdown reaches zero, or when a finished video has an end
     * ad.
     */
    private static final int STATE_AD_COUNTDOWN = 6;
    private static final int STATE_AD_SKIPPABLE = 7;

    // 全屏
    private boolean fullScreen = false;
    private int resumePosition = 0; // If resume position is 0 playback start from beginning
    private int itemPosition = 0;
    private Uri videoUri;
    private IjkVideoView player;
    /**
     * Gates whether updateProgress reschedules itself. Clearing it ends the poll chain at its next
     * tick.
     */
    private boolean progressTicking;
    /**
     * The pending one-second countdown runnable. It is kept so that bindFeed, onSkipAdClick,
     * stopProgressPolling and startAdCountdown can remove it from the queue.
     */
    private Runnable adCountdownTask;
    /**
     * Starts as an empty item, so click handlers and trackEvent can read its fields before the
     * first bindFeed.
     */
    private FeedVideoItem feedItem = new FeedVideoItem();
    /**
     * Ad shown after the video ends. It is taken from adManager, either in handleCompletion or in
     * onAdReady, and it is destroyed and cleared by bindFeed and release.
     */
    private FeedAdLoader2.CachedAd endAd;
    private FullScreenListener fullScreenListener;
    private Runnable hideControlsTask;
    private View followButton, unfollowButton;
    private LottieAnimationView followAnimView;
    private TextView timeView, authorView, starsView, titleView, commentView;
    private ImageView likedIcon, unlikeIcon, avatarView, coverView;
    private LottieAnimationView likeAnimView;
    private ProgressBar progressBar;
    private SeekBar seekBar;
    private View fullScreenButton;
    private Runnable goBackCallback;
    private ViewGroup adContainer;
    /**
     * Null when the config has no end-ad id. Every end-ad path checks it before use.
     */
    private FeedAdLoader2 adManager;
    /**
     * Pre-roll ad supplied by videoListener.fetchAd on a tap. It is destroyed by bindFeed and
     * release.
     */
    private FeedAdLoader2.CachedAd pendingAd;
    private int curState;
    private VideoListener videoListener;
    /**
     * Seconds of ad left, shown as an "Ns | " prefix. It is set from the ad's duration and
     * refreshed by onProgress.
     */
    private long adDurationSec;
    /**
     * Seconds left before the pre-roll may be skipped. It is decremented once per tick by
     * updateAdCountdown.
     */
    private int adCountdownLeft;
    /**
     * Completions since the last bind or detach. It feeds the cumulative position reported as
     * loopCount * duration + current position.
     */
    private int loopCount = 0;
    /**
     * Set once a pre-roll has been shown for this item. Later taps then resume the video without
     * fetching another ad, until bindFeed clears it.
     */
    private boolean adPlaying;
    /**
     * Set at the first rendered frame. stopPlayback only reports stopplay when it is true.
     */
    private boolean playStarted = false;

    /**
     * fullScreen is assigned before initViews so the full-screen layout is inflated. The other
     * constructors leave it false and inflate the inline layout.
     */
    public LongVideoView(Context context, boolean fullScreen) {
        super(context);
        this.fullScreen = fullScreen;
        initViews();
    }

    public LongVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public LongVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Inflates the layout chosen by fullScreen, creates the end-ad loader when configured, looks
     * up the views and wires every listener, then ends in STATE_INIT. It depends on fullScreen
     * being set before it runs.
     */
    public final void initViews() {
        adPlaying = false;
        if (fullScreen) {
            LayoutInflater.from(getContext()).inflate(R.layout.view_full_ugc_video, this, true);
        } else {
            LayoutInflater.from(getContext()).inflate(R.layout.view_ugc_video, this, true);
        }
        String endVideoPosId = AppServer.getConfig(getContext()).ttEndAd;
        if (!StringUtils.isEmpty(endVideoPosId)) {
            // Only created when the config names an end-ad slot. Otherwise completions go straight
            // to STATE_COMPLETED.
            adManager = new FeedAdLoader2(getContext(), this, endVideoPosId, R.layout.view_end_ad);
        }
        loopCount = 0;
        player = findViewById(R.id.video);
        // 10 * 1024 * 1024 = 10485760.
        player.setMaxBufferSize(10 * 1024 * 1024);
        player.setAspectRatio(0);
        avatarView = findViewById(R.id.iv_list_head);
        coverView = findViewById(R.id.cover);
        starsView = findViewById(R.id.stars);
        titleView = findViewById(R.id.title);
        authorView = findViewById(R.id.text_user_name);
        likeAnimView = findViewById(R.id.likesAnim);
        unlikeIcon = findViewById(R.id.likeIcon);
        likedIcon = findViewById(R.id.likedIcon);
        commentView = findViewById(R.id.comment);
        progressBar = findViewById(R.id.video_progressbar);
        seekBar = findViewById(R.id.message_seekbar);
        timeView = findViewById(R.id.time);
        adContainer = findViewById(R.id.layout_ad);
        fullScreenButton = findViewById(R.id.full_screen_button);
        // Inline, the button hands the item and the current position in ms to fullScreenListener
        // so another view can resume there. In full screen, the same button acts as back.
        fullScreenButton.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!fullScreen) {
                    if (fullScreenListener != null) {
                        fullScreenListener.onFullScreen(feedItem, player.getCurrentPosition());
                    }
                } else {
                    if (goBackCallback != null) {
                        goBackCallback.run();
                    }
                }
            }
        });
        // Returns the overlay to the bare PLAYING state, but only when the player is still
        // playing. A paused or finished overlay stays as it is.
        hideControlsTask = () -> LongVideoView.this.refreshPlayingState();
        followButton = findViewById(R.id.follow_button);
        unfollowButton = findViewById(R.id.unfollow_button);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // updateProgress calls setProgress every 500 ms, which also fires this callback.
                // Without the fromUser check, each poll tick would seek the player to where it
                // already is.
                if (fromUser) {
                    int duration = player.getDuration();
                    // Progress runs on a 0..1000 scale, so it maps to milliseconds as progress *
                    // duration / 1000. For example, progress 250 on a 120000 ms video seeks to
                    // 30000. The product is computed as long, so long videos do not overflow
                    // before the division.
                    int rel = (int) ((long) progress * duration / 1000);
                    player.seekTo(rel);
                    // Each drag step restarts the 5 s hide timer, so the controls stay up while
                    // the user is scrubbing.
                    removeCallbacks(hideControlsTask);
                    postDelayed(hideControlsTask, 5000);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // The avatar and the author name both post the same profile ClickEvent, carrying the
        // item's uid, rid and key.
        avatarView.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                EventBus.getDefault().post(new ClickEvent("profile", feedItem.uid, feedItem.rid, feedItem.key));
            }
        });
        authorView.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                EventBus.getDefault().post(new ClickEvent("profile", feedItem.uid, feedItem.rid, feedItem.key));
            }
        });
        // play_center_button is shown in STATE_CONTROLS while the video plays, so a tap on it
        // pauses. pause_center_button is shown in STATE_COMPLETED, and a tap on it starts playback
        // again.
        findViewById(R.id.play_center_button).setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                pausePlayback(true);
            }
        });
        findViewById(R.id.pause_center_button).setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                startPlayback();
            }
        });
        followButton.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Logged-out users get a LoginRequiredEvent and the buttons are left unchanged.
                if (!AppServer.hasBaseLogged()) {
                    EventBus.getDefault().post(new LoginRequiredEvent());
                    return;
                } else {
                    // The buttons are swapped before the request is sent. follow() then updates
                    // feedItem.follow only when the server succeeds.
                    followButton.setVisibility(View.INVISIBLE);
                    if (followAnimView != null) {
                        followAnimView.setVisibility(View.VISIBLE);
                        // Plays the follow animation starting from frame 8.
                        followAnimView.setMinFrame(8);
                        followAnimView.playAnimation();
                    }
                    if (unfollowButton != null) {
                        unfollowButton.setVisibility(View.VISIBLE);
                    }
                    follow();
                }
            }
        });
        if (unfollowButton != null) {
            // Swaps back to the follow button right away, without waiting for the unfollow
            // response.
            unfollowButton.setOnClickListener(new ClickListener() {
                @Override
                public void onSingleClick(View v) {
                    unfollow();
                    followButton.setVisibility(View.VISIBLE);
                    unfollowButton.setVisibility(View.INVISIBLE);
                }
            });
        }
        // Both player listeners hold this view weakly and re-post their work onto its queue.
        player.setOnInfoListener(new PlayerInfoListener(this));
        player.setOnCompletionListener(new PlaybackCompleteListener(this));
        // A tap on the video area goes through DelayedClickListener. One tap toggles the controls
        // or playback, and two quick taps like the item.
        findViewById(R.id.layout_pause).setOnClickListener(new DelayedClickListener(this));

        // 赞
        unlikeIcon.setOnClickListener(this::onLikeIconClick);
        // A tap on the playing like animation, or on the filled liked icon, removes the like. Both
        // require login.
        likeAnimView.setOnClickListener(this::onLikeAnimClick);
        likedIcon.setOnClickListener(this::onLikedIconClick);
        // 评论
        findViewById(R.id.commentIcon).setOnClickListener(this::onCommentClick);
        findViewById(R.id.commentIcon).setOnClickListener(this::onReplyClick);
        // 后退
        findViewById(R.id.top_back_button).setOnClickListener(this::onGoBackClick);
        // A fresh view shows the title, duration and top buttons, with the video surface
        // invisible.
        setControlState(STATE_INIT, fullScreen);
    }

    /**
     * Runs from hideControlsTask 5 s after the controls appear.
     */
    private void refreshPlayingState() {
        if (isPlaying()) {
            setControlState(STATE_PLAYING, fullScreen);
        }
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    public boolean isPlayStarted() {
        return playStarted;
    }

    // 双击
    private void onLikeRequested(View v) {
        like();
    }

    private void onLikeIconClick(View v) {
        if (!AppServer.hasBaseLogged()) {
            EventBus.getDefault().post(new LoginRequiredEvent());
            return;
        }
        like();
    }

    private void onLikeAnimClick(View v) {
        if (!AppServer.hasBaseLogged()) {
            EventBus.getDefault().post(new LoginRequiredEvent());
        } else {
            unlike();
        }
    }

    private void onLikedIconClick(View v) {
        if (!AppServer.hasBaseLogged()) {
            EventBus.getDefault().post(new LoginRequiredEvent());
            return;
        }
        unlike();
    }

    private void onCommentClick(View v) {
        if (!AppServer.hasBaseLogged()) {
            EventBus.getDefault().post(new LoginRequiredEvent());
            return;
        }
        EventBus.getDefault().post(new ClickEvent("message", feedItem.key, feedItem.rid));
    }

    private void onReplyClick(View v) {
        if (!AppServer.hasBaseLogged()) {
            EventBus.getDefault().post(new LoginRequiredEvent());
            return;
        }
        EventBus.getDefault().post(new ClickEvent("message", feedItem.key, feedItem.rid));
    }

    private void onGoBackClick(View v) {
        if (goBackCallback != null) {
            goBackCallback.run();
        }
    }

    /**
     * Forwards player info onto the view's message queue, so onPlayerInfo runs on the thread that
     * handles the view's posts. The weak reference lets the view be collected while the player
     * still holds this listener.
     */
    public static class PlayerInfoListener implements IMediaPlayer.OnInfoListener {
        private WeakReference<LongVideoView> view;

        public PlayerInfoListener(LongVideoView view) {
            this.view = new WeakReference<>(view);
        }

        @Override
        public boolean onInfo(final IMediaPlayer player, final int what, final int arg2) {
            final LongVideoView self = view.get();
            if (self != null) {
                self.post(() -> self.onPlayerInfo(player, what, arg2));
            }
            // False tells the player this listener did not consume the info.
            return false;
        }
    }

    // a second click within 500 ms counts as a double click (like), otherwise a single click
    public static class DelayedClickListener implements View.OnClickListener {
        private WeakReference<LongVideoView> view;
        /**
         * Per-listener state, so each view's video area has its own pending tap.
         */
        private boolean pendingClick = false;

        public DelayedClickListener(LongVideoView view) {
            this.view = new WeakReference<>(view);
        }

        @Override
        public void onClick(View v) {
            final LongVideoView observer = view.get();
            if (observer == null) {
                return;
            }
            if (!pendingClick) {
                pendingClick = true;
                observer.postDelayed(() -> onDelayedClick(observer, v), 500);
                return;
            }
            pendingClick = false;
            observer.onLikeRequested(v);
        }

        private void onDelayedClick(LongVideoView observer, View v) {
            if (pendingClick) {
                pendingClick = false;
                observer.onClick(v);
            }
        }
    }

    /**
     * Only the first-frame event is handled. It posts PlayStartEvent, moves to PLAYING, reports a
     * view at pos 0, fills in the real duration and reveals the surface that bindFeed hid.
     */
    private void onPlayerInfo(IMediaPlayer mp, int what, int arg2) {
        if (what == IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            EventBus.getDefault().post(new PlayStartEvent(getContext().getClass().getName(), "video", feedItem.video, (int) mp.getDuration()));
            setControlState(STATE_PLAYING, fullScreen);
            if (!playStarted) {
                playStarted = true;
            }
            // 开始播放
            trackEvent("view", "video", ImmutableMap.of("key", StringUtils.nullToEmpty(feedItem.key), "src", StringUtils.nullToEmpty(feedItem.video), "rid", StringUtils.nullToEmpty(feedItem.rid), "pos", "0", "duration", Long.toString(mp.getDuration())));

            // The cast applies before the division. Example: 125400 ms becomes 125 s, which shows
            // as "02:05".
            showDuration((int) mp.getDuration() / 1000);
            player.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Re-posts completion onto the view's queue through a weak reference, in the same way as
     * PlayerInfoListener.
     */
    public static class PlaybackCompleteListener implements IMediaPlayer.OnCompletionListener {
        private WeakReference<LongVideoView> view;

        public PlaybackCompleteListener(LongVideoView view) {
            this.view = new WeakReference<>(view);
        }

        @Override
        public void onCompletion(final IMediaPlayer player) {
            final LongVideoView self = view.get();
            if (self != null) {
                self.post(() -> handleCompletion(self));
            }
        }

        /**
         * Reports completion at the full duration, stops without resetting the overlay, then
         * builds the end screen: an end ad in STATE_AD_SKIPPABLE if one is available, otherwise
         * STATE_COMPLETED.
         */
        public static void handleCompletion(LongVideoView view) {
            view.trackEvent("onCompletion", "video", ImmutableMap.of("key", StringUtils.nullToEmpty(view.feedItem.key), "src", StringUtils.nullToEmpty(view.feedItem.video), "rid", StringUtils.nullToEmpty(view.feedItem.rid), "pos", Long.toString(view.player.getDuration()), "duration", Long.toString(view.player.getDuration())));
            view.stopPlayback(false);
            // Uses loopCount before the increment below. Example: with loopCount 1, a 30000 ms
            // duration and a position of 30000, it reports 60000.
            view.trackEvent("stopplay", "video", ImmutableMap.of("key", StringUtils.nullToEmpty(view.feedItem.key), "src", StringUtils.nullToEmpty(view.feedItem.video), "rid", StringUtils.nullToEmpty(view.feedItem.rid), "pos", Long.toString(view.loopCount * view.player.getDuration() + view.player.getCurrentPosition()), "duration", Long.toString(view.player.getDuration())));
            // 播放结束时的特殊状态
            if (view.player != null) {
                // Counted after the reports, so positions reported during the next play include
                // this finished pass.
                view.loopCount++;

                if (view.adManager != null) {
                    if (view.endAd == null) {
                        // If onAdReady already stored an ad, that one is reused. Otherwise the
                        // loader's cached ad is taken, which may be null.
                        view.endAd = view.adManager.pollAd();
                    }
                }
                if (view.endAd != null) {
                    // An end ad is skippable at once; no countdown runs here. Its view replaces
                    // whatever the container held.
                    view.setControlState(STATE_AD_SKIPPABLE, view.fullScreen);
                    view.adContainer.removeAllViews();
                    view.adDurationSec = view.endAd.duration;
                    view.adContainer.addView(view.endAd.view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                } else {
                    view.setControlState(STATE_COMPLETED, view.fullScreen);
                }
                // The skip button ends the end screen through onCompleteClick in both branches.
                view.findViewById(R.id.skip_ad_button).setOnClickListener(v -> onCompleteClick(view, v));
                // The container is left visible even in STATE_COMPLETED. onAdReady checks this
                // visibility to place an ad that arrives after the video has ended.
                view.adContainer.setVisibility(View.VISIBLE);
            }
        }

        /**
         * In full screen the end screen stays in STATE_COMPLETED, whose pause_center_button
         * restarts playback. Inline it returns to STATE_INIT. Either way, the listener is then
         * told the video is finished.
         */
        public static void onCompleteClick(LongVideoView view, View v) {
            // 关闭广告环节
            if (view.fullScreen) {
                view.setControlState(STATE_COMPLETED, view.fullScreen);
            } else {
                view.setControlState(STATE_INIT, view.fullScreen);
            }
            if (view.videoListener != null) {
                view.videoListener.onFinish(view);
            }
        }

    }

    /**
     * Bound to the skip button during the countdown, so taps there do nothing until
     * updateAdCountdown rebinds it.
     */
    public static void onNoopClick(View v) {
    }

    /**
     * Only bound once the pre-roll countdown reaches zero. adPlaying stays true afterwards, so a
     * later pause-and-resume tap does not fetch another pre-roll.
     */
    private void onSkipAdClick(View v) {
        // adClosed
        adContainer.removeAllViews();
        if (adCountdownTask != null) {
            removeCallbacks(adCountdownTask);
            adCountdownTask = null;
        }
        startPlayback();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * A detached view is fully stopped and reset to STATE_INIT, which also ends the poll and ad
     * countdown callbacks. loopCount is cleared first, so the stopplay report carries only the
     * current position.
     */
    @Override
    public void onDetachedFromWindow() {
        loopCount = 0;
        stopPlayback(true);
        super.onDetachedFromWindow();
    }

    public void setOnFullScreenListener(FullScreenListener listener) {
        this.fullScreenListener = listener;
    }


    /**
     * Single-tap handler. While playing, it shows the controls, and the player keeps running until
     * they auto-hide after 5 s. Otherwise the first tap after a bind may show a pre-roll ad from
     * videoListener and start its countdown instead of the video. Any other tap starts playback.
     */
    private void onClick(View v) {
        if (player.isPlaying()) {
            setControlState(STATE_CONTROLS, fullScreen);
            // 暂停播放
            trackEvent("pause", "click", ImmutableMap.of("src", StringUtils.nullToEmpty(feedItem.video)));
        } else {
            boolean delayPlay = false;
            if (!adPlaying) {
                if (videoListener != null) {
                    // 广告
                    FeedAdLoader2.CachedAd pending = videoListener.fetchAd();
                    // A null result means no ad, and playback starts immediately below.
                    pendingAd = pending;
                    if (pendingAd != null) {
                        delayPlay = true;
                        adPlaying = true;
                        adDurationSec = pendingAd.duration;
                        adContainer.addView(pendingAd.view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        if (!StringUtils.isEmpty(feedItem.video)) {
                            // The video is handed to VideoProxyCache for preloading while the ad
                            // is on screen.
                            VideoProxyCache.get(getContext()).preload(feedItem.video, 0);
                        }
                        // Entering this state also starts the skip countdown through
                        // startAdCountdown.
                        setControlState(STATE_AD_COUNTDOWN, fullScreen);

                        if (videoListener != null) {
                            videoListener.onPlay(this);
                        }
                    }
                }
            }

            // delayPlay is true only when a pre-roll ad was shown. The video then waits for
            // onSkipAdClick.
            if (!delayPlay) {
                startPlayback();
                // 继续播放
                trackEvent("start", "click", ImmutableMap.of("src", StringUtils.nullToEmpty(feedItem.video)));
            }
        }
    }

    /**
     * Runs once per second from adCountdownTask. Example with preAdDown 5: the ticks at 1 to 4 s
     * show 4, 3, 2 and 1. The tick at 5 s sets the count to 0 and shows the skippable state. One
     * more tick at 6 s finds 0, applies the skippable state again and stops rescheduling. With
     * preAdDown of 0 or less, the first tick goes straight to skippable.
     */
    public final void updateAdCountdown() {
        if (adCountdownLeft > 0) {
            if (adCountdownTask != null) {
                adCountdownLeft -= 1;
                postDelayed(adCountdownTask, 1000);
            }
        }
        if (adCountdownLeft > 0) {
            TextView countdownText = findViewById(R.id.progress_text_top);
            String adDownStr = "";
            if (adDurationSec > 0) {
                adDownStr = adDurationSec + "s | ";
            }
            ((TextView) findViewById(R.id.progress_text_right)).setText(adDownStr);

            countdownText.setText(adCountdownLeft + "秒后可跳过");
        } else {
            setControlState(STATE_AD_SKIPPABLE, fullScreen);
            findViewById(R.id.skip_ad_button).setOnClickListener(this::onSkipAdClick);
        }
    }

    /**
     * Poll tick, every 500 ms while progressTicking is set. It updates both bars, the elapsed-time
     * text and the buffer marks, and prefetches the end ad near the end.
     */
    public final void updateProgress() {
        int duration = player.getDuration();
        // The duration is 0 or negative until the player knows it, so the tick just waits for the
        // next one.
        if (duration <= 0) {
            if (progressTicking) {
                postDelayed(() -> updateProgress(), 500);
            }
            return;
        }

        int percent = 0;
        if (duration != 0) {
            // Position scaled to 0..1000 to match the bar's range. For example, 45000 of 90000 ms
            // gives 500. The product is computed as long, so long positions do not overflow.
            percent = (int) ((long) player.getCurrentPosition() * 1000 / duration);
        }
        progressBar.setProgress(percent);
        seekBar.setProgress(percent);
        // Whole seconds elapsed. Example: 3725 s gives "01:02:05", and 125 s gives "02:05",
        // because the hour part is omitted under one hour.
        int elapsed = (int) player.getCurrentPosition() / 1000;

        int hours = elapsed / 3600;
        String hString = "";
        if (hours > 0) {
            hString = String.format("%02d:", hours);
        }
        String mString = String.format("%02d:", (elapsed % 3600) / 60);
        String ssString = String.format("%02d", elapsed % 60);
        String string = hString + mString + ssString;
        timeView.setText(string);
        // The buffer percentage runs 0..100 and is scaled to the bars' 0..1000 range. Example: 37
        // becomes 370.
        percent = player.getBufferPercentage() * 10;
        progressBar.setSecondaryProgress(percent);
        seekBar.setSecondaryProgress(percent);
        // Within the last 10 s, an end ad is requested if none is held and the loader has none
        // cached. Example: a duration of 90000 and a position of 82000 leave 8000 ms, which
        // triggers the request. Each tick in that window repeats the check.
        if (adManager != null && duration != 0) {
            long remain = duration - (int) player.getCurrentPosition();
            if (remain < 10000) {
                if (endAd == null) {
                    if (!adManager.hasAds()) {
                        adManager.requestAd(getContext(), fullScreen);
                    }
                }
            }
        }
        if (progressTicking) {
            postDelayed(() -> updateProgress(), 500);
        }
    }


    /**
     * Reports the like, shows the liked icon and animation, sets item.like to 1, then sends the
     * request. The local state is set before the request, and a failure or an unsuccessful
     * response only shows a toast.
     */
    public final void like() {
        trackEvent("onLike", "", ImmutableMap.of("key", StringUtils.nullToEmpty(feedItem.key), "url", StringUtils.nullToEmpty(feedItem.video), "img", StringUtils.nullToEmpty(feedItem.img), "rid", StringUtils.nullToEmpty(feedItem.rid)));
        unlikeIcon.setVisibility(View.INVISIBLE);
        likedIcon.setVisibility(View.VISIBLE);
        likeAnimView.setVisibility(View.VISIBLE);
        likeAnimView.playAnimation();
        FeedVideoItem item = feedItem;
        if (item != null) {
            if (item.like == 0) {
                item.like = 1;
            }
        }
        // Seconds since the epoch, sent as the action's timestamp.
        long now = System.currentTimeMillis() / 1000;
        UgcVideoServiceBackend service = ServiceFactory.getInstance().create(UgcVideoServiceBackend.class);
        Call<Void> call = service.like(feedItem.key, feedItem.rid, now);
        call.enqueue(new Callback<Void>() {
            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                ToastUtils.show(getContext(), "网络异常，请稍后再试");
            }

            @Override
            public void onResponse(Call<Void> call, Response<Void> aVoid) {
                if (!aVoid.isSuccessful()) {
                    ToastUtils.show(getContext(), "网络异常，请稍后再试");
                }
            }
        });
    }

    /**
     * Mirror of like(): it shows the unliked icon, sets item.like to 0 and sends the unlike
     * request, with the same toast on failure.
     */
    public final void unlike() {
        trackEvent("onUnlike", "", ImmutableMap.of("key", StringUtils.nullToEmpty(feedItem.key), "url", StringUtils.nullToEmpty(feedItem.video), "img", StringUtils.nullToEmpty(feedItem.img), "rid", StringUtils.nullToEmpty(feedItem.rid)));
        unlikeIcon.setVisibility(View.VISIBLE);
        likedIcon.setVisibility(View.INVISIBLE);
        likeAnimView.setVisibility(View.INVISIBLE);
        FeedVideoItem item = feedItem;
        if (item != null) {
            item.like = 0;
        }

        long now = System.currentTimeMillis() / 1000;
        UgcVideoServiceBackend service = ServiceFactory.getInstance().create(UgcVideoServiceBackend.class);
        Call<Void> call = service.unLike(feedItem.key, feedItem.rid, now);
        call.enqueue(new Callback<Void>() {
            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                ToastUtils.show(getContext(), "网络异常，请稍后再试");
            }

            @Override
            public void onResponse(Call<Void> call, Response<Void> aVoid) {
                if (!aVoid.isSuccessful()) {
                    ToastUtils.show(getContext(), "网络异常，请稍后再试");
                }
            }
        });
    }

    /**
     * feedItem.follow is set to 1 only after a successful response, so a later bindFeed of this
     * same item shows the unfollow button.
     */
    private void follow() {
        // skip items without an author and the user's own items
        String uid = feedItem.uid;
        if (uid == null || uid.equals(AppServer.getUid())) {
            return;
        }
        long now = System.currentTimeMillis() / 1000;
        UgcVideoServiceBackend service = ServiceFactory.getInstance().create(UgcVideoServiceBackend.class);
        Call<Void> call = service.follow(feedItem.uid, feedItem.key, feedItem.rid, now);
        call.enqueue(new Callback<Void>() {
            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                ToastUtils.show(getContext(), "网络异常，请稍候再试");
            }

            @Override
            public void onResponse(Call<Void> call, Response<Void> aVoid) {
                if (!aVoid.isSuccessful()) {
                    ToastUtils.show(getContext(), "网络异常，请稍候再试");
                } else {
                    feedItem.follow = 1;
                }
            }
        });
    }

    /**
     * feedItem.follow is set back to 0 only after a successful response.
     */
    private void unfollow() {
        // skip items without an author and the user's own items
        String uid = feedItem.uid;
        if (uid == null || uid.equals(AppServer.getUid())) {
            return;
        }
        long now = System.currentTimeMillis() / 1000;
        UgcVideoServiceBackend service = ServiceFactory.getInstance().create(UgcVideoServiceBackend.class);
        Call<Void> call = service.unFollow(feedItem.uid, feedItem.key, feedItem.rid, now);
        call.enqueue(new Callback<Void>() {
            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                ToastUtils.show(getContext(), "网络异常，请稍候再试");
            }

            @Override
            public void onResponse(Call<Void> call, Response<Void> aVoid) {
                if (!aVoid.isSuccessful()) {
                    ToastUtils.show(getContext(), "网络异常，请稍候再试");
                } else {
                    feedItem.follow = 0;
                }
            }
        });
    }

    /**
     * Formats seconds as MM:SS, or HH:MM:SS from one hour up, into both the duration label and its
     * shadow. Example: 3661 gives "01:01:01". A value of 0 gives empty text with alpha 0, which
     * hides both labels.
     */
    public final void showDuration(int duration) {
        String time = "";
        if (duration != 0) {
            int hours = duration / 3600;
            String hString = "";
            if (hours > 0) {
                hString = String.format("%02d:", hours);
            }
            String mString = String.format("%02d:", (duration % 3600) / 60);
            String ssString = String.format("%02d", duration % 60);
            time = hString + mString + ssString;
        }
        TextView dtext = findViewById(R.id.duration);
        dtext.setText(time);
        if (StringUtils.isEmpty(time)) { // zero invisible
            dtext.setAlpha(0);
        } else {
            dtext.setAlpha(1.0f);
        }
        dtext = findViewById(R.id.durationShadow);
        dtext.setText(time);
        if (StringUtils.isEmpty(time)) { // zero invisible
            dtext.setAlpha(0);
        } else {
            dtext.setAlpha(1.0f);
        }
    }

    /**
     * Prepares the view for a new item, for example when a list reuses it. It destroys held ads,
     * cancels the countdown, clears the ad and start flags and loopCount, and fills every label
     * and icon. position becomes resumePosition, which the next startPlayback seeks to.
     */
    public void bindFeed(FeedVideoItem item, int position) {
        // An ad is destroyed and cleared only when its view is non-null.
        if (pendingAd != null) {
            if (pendingAd.view != null) {
                pendingAd.ad.destroy();
                pendingAd = null;
            }
        }
        if (endAd != null) {
            if (endAd.view != null) {
                endAd.ad.destroy();
                endAd = null;
            }
        }
        if (adCountdownTask != null) {
            removeCallbacks(adCountdownTask);
            adCountdownTask = null;
        }
        adPlaying = false;
        adCountdownLeft = 0;
        resumePosition = position;
        playStarted = false;
        // A null item is replaced by an empty one, so the field reads below never hit null.
        if (item == null) {
            item = new FeedVideoItem();
        }
        // The surface stays hidden, so the cover image shows until onPlayerInfo reveals the first
        // frame.
        player.setVisibility(INVISIBLE);
        loopCount = 0;
        feedItem = item;

        // star
        starsView.setText(StringUtils.nullToEmpty(item.stars));
        titleView.setText(StringUtils.nullToEmpty(feedItem.title));
        authorView.setText(StringUtils.nullToEmpty(feedItem.author));
        // The old cover is cleared first, so the previous item's image does not show while the new
        // one loads.
        coverView.setImageBitmap(null);
        if (!StringUtils.isEmpty(item.img)) {
            ServiceFactory.getImageLoader().load(item.img).into(coverView);
        }
        likeAnimView.cancelAnimation();
        likeAnimView.setVisibility(View.INVISIBLE);
        if (followAnimView != null) {
            followAnimView.setVisibility(View.INVISIBLE);
        }
        // The user's own item hides both buttons. follow == 0 shows follow, and any other value
        // shows unfollow.
        if (StringUtils.nullToEmpty(item.uid).equals(AppServer.getUid())) {
            followButton.setVisibility(View.INVISIBLE);
            if (unfollowButton != null) {
                unfollowButton.setVisibility(View.INVISIBLE);
            }
        } else if (item.follow == 0) {
            followButton.setVisibility(View.VISIBLE);
            if (unfollowButton != null) {
                unfollowButton.setVisibility(View.INVISIBLE);
            }
        } else {
            followButton.setVisibility(View.INVISIBLE);
            if (unfollowButton != null) {
                unfollowButton.setVisibility(View.VISIBLE);
            }
        }
        progressBar.setProgress(0);
        progressBar.setSecondaryProgress(0);
        seekBar.setProgress(0);
        seekBar.setSecondaryProgress(0);
        adContainer.removeAllViews();
        int duration = 0;
        // The duration is a string of seconds. A null or non-numeric value throws here and leaves
        // 0, which hides the duration labels.
        try {
            duration = Integer.valueOf(item.duration);
        } catch (Exception e) {
            // keep 0 when the duration is not a number
        }
        showDuration(duration);
        if (!StringUtils.isEmpty(item.avatar)) {
            ServiceFactory.getImageLoader().load(item.avatar).into(avatarView);
        } else {
            avatarView.setImageResource(R.drawable.emoji_32_05);
        }
        commentView.setText("");
        if (!StringUtils.isEmpty(item.comment)) {
            int nComment = Integer.valueOf(item.comment);
            // Counts of 0 or less leave the comment text blank.
            if (nComment > 0) {
                commentView.setText(NumberFormatter.formatCount(nComment));
            }
        }
        if (item.like == 0) {
            likedIcon.setVisibility(View.INVISIBLE);
            unlikeIcon.setVisibility(View.VISIBLE);
        } else {
            likedIcon.setVisibility(View.VISIBLE);
            unlikeIcon.setVisibility(View.INVISIBLE);
        }
        // The direct URL. startPlayback replaces it with the proxy URL.
        if (!StringUtils.isEmpty(feedItem.video)) {
            videoUri = Uri.parse(feedItem.video);
        }
    }

    /**
     * Replaces any running countdown with a fresh one of preAdDown seconds from the config. The
     * first tick runs after 1 s.
     */
    public final void startAdCountdown() {
        if (adCountdownTask != null) {
            removeCallbacks(adCountdownTask);
            adCountdownTask = null;
        }
        adCountdownLeft = AppServer.getConfig(getContext()).preAdDown;
        adCountdownTask = () -> updateAdCountdown();
        postDelayed(adCountdownTask, 1000);
    }

    /**
     * Sets the flag and posts the first tick 500 ms out. updateProgress then reposts itself while
     * the flag stays set.
     */
    public final void startProgressPolling() {
        progressTicking = true;
        postDelayed(() -> updateProgress(), 500); // progress
    }

    /**
     * A tick that is already posted still runs once, sees the flag cleared and does not repost.
     * The pre-roll countdown is cancelled here as well.
     */
    public final void stopProgressPolling() {
        progressTicking = false;
        if (adCountdownTask != null) {
            removeCallbacks(adCountdownTask);
            adCountdownTask = null;
        }
    }

    /**
     * Destroys held ads and stops the player. videoListener is cleared before stopPlayback, so
     * onStop2 is not delivered on release.
     */
    public void release() {
        if (pendingAd != null) {
            if (pendingAd.view != null) {
                pendingAd.ad.destroy();
                pendingAd = null;
            }
        }
        if (endAd != null) {
            if (endAd.view != null) {
                endAd.ad.destroy();
                endAd = null;
            }
        }
        if (player != null) {
            player.stopPlayback();
        }
        videoListener = null;
        stopProgressPolling();
        stopPlayback(false);
    }

    // 开始播放，会走到onPlayerInfo
    public void startPlayback() {
        // Reported as an automatic start on every call, including resumes that onClick also
        // reports as a click start.
        trackEvent("start", "auto", ImmutableMap.of("src", StringUtils.nullToEmpty(feedItem.video), "rid", StringUtils.nullToEmpty(feedItem.rid)));
        // Plays through the local proxy URL, which videoUri keeps, so the URI comparison below
        // checks against the proxied address.
        if (!StringUtils.isEmpty(feedItem.video)) {
            VideoProxyCache proxy = VideoProxyCache.get(getContext());
            videoUri = Uri.parse(proxy.getProxyUrl(feedItem.video));
        }
        // A player that is already playing or paused shows the bare PLAYING overlay right away.
        // Otherwise LOADING shows the cover and spinner until the first frame arrives.
        if (player.isPlaying() || player.isPaused()) {
            setControlState(STATE_PLAYING, fullScreen);
        } else {
            setControlState(STATE_LOADING, fullScreen);
        }
        Uri uri = player.getUri();
        // The source is reset when the player holds a different URI, or when it is neither
        // prepared nor paused, as after stopPlayback. A resume from pause keeps the prepared
        // source and its position.
        if ((uri != null && !uri.equals(videoUri)) || (!player.isPrepared() && !player.isPaused())) {
            player.stopPlayback();
            player.setVideoURI(videoUri);
        }
        // Consumed once, so later pause and resume cycles do not jump back. It is set by bindFeed
        // or setResumePosition.
        if (resumePosition != 0) {
            player.seekTo(resumePosition);
            resumePosition = 0; // consume
        }
        player.start();
        EventBus.getDefault().post(new PlayEvent(feedItem.video));
        if (videoListener != null) {
            videoListener.onPlay(this);
        }
        startProgressPolling();
    }

    /**
     * The PAUSED overlay is shown only when userInitiative is true. Otherwise the player pauses
     * and the overlay is left as it is. Both paths post PauseVideoEvent and notify onPause.
     */
    public void pausePlayback(boolean userInitiative) {
        player.pause();
        if (userInitiative) {
            setControlState(STATE_PAUSED, fullScreen);
        }
        EventBus.getDefault().post(new PauseVideoEvent(feedItem.video));
        if (videoListener != null) {
            videoListener.onPause(this);
        }
    }

    // 播放结束或暂停
    public void stopPlayback(boolean reset) {
        // Posts PauseVideoEvent, ends the poll and countdown, and stops the player. With reset, it
        // also returns to STATE_INIT with zeroed bars. Without reset, the overlay is left for the
        // caller; handleCompletion sets the end screen right after this call.
        EventBus.getDefault().post(new PauseVideoEvent(feedItem.video));
        stopProgressPolling();
        player.stopPlayback();

        if (reset) {
            setControlState(STATE_INIT, fullScreen);
            progressBar.setProgress(0);
            progressBar.setSecondaryProgress(0);
            seekBar.setProgress(0);
            seekBar.setSecondaryProgress(0);
        }

        StringUtils.isEmpty(feedItem.video);
        if (videoListener != null) {
            videoListener.onStop2(this);
        }

        if (playStarted) {
            // Cumulative position. Example: loopCount 2, duration 30000 and position 12000 report
            // 72000.
            trackEvent("stopplay", "video", ImmutableMap.of("key", StringUtils.nullToEmpty(feedItem.key), "src", StringUtils.nullToEmpty(feedItem.video), "rid", StringUtils.nullToEmpty(feedItem.rid), "pos", Long.toString(loopCount * player.getDuration() + player.getCurrentPosition()), "duration", Long.toString(player.getDuration())));
        }
    }

    @Override
    public void onAdReady(FeedAdLoader2 manager) {
        if (!isAttachedToWindow()) {
            return;
        }
        if (manager == adManager && endAd == null) {
            endAd = manager.pollAd();
            if (adContainer.getVisibility() == VISIBLE) {
                if (endAd != null) {
                    adContainer.removeAllViews();
                    adContainer.addView(endAd.view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    setControlState(STATE_AD_SKIPPABLE, fullScreen);
                }
            }
        }
    }

    @Override
    public void onProgress(FeedAdLoader2 loader, long elapsedMs, long totalMs) {
        TextView bottomAdTime = findViewById(R.id.progress_text_right);
        adDurationSec = (totalMs - elapsedMs) / 1000;
        String adDownStr = "";
        if (adDurationSec > 0) {
            adDownStr = adDurationSec + "s | ";
        }
        bottomAdTime.setText(adDownStr);
    }

    /**
     * Nothing changes on failure. Completion still tries pollAd and falls back to STATE_COMPLETED
     * when that returns null.
     */
    public void onAdFailed(FeedAdLoader2 loader) {
    }

    /**
     * Collects the ids visible in the given state, hides every other id in ID, then shows the
     * collected ones. Some states have side effects: CONTROLS schedules the auto-hide,
     * AD_COUNTDOWN makes the skip button inert and starts the countdown, and AD_SKIPPABLE sets the
     * skip text. The fullScreen argument only decides whether the back button is shown.
     */
    public void setControlState(int state, boolean fullScreen) {
        curState = state;
        Set<Integer> ids = new HashSet<>();
        if (state == STATE_INIT) {
            ids.add(R.id.ic_edit_video);
            ids.add(R.id.top_more_button);
            ids.add(R.id.duration);
            ids.add(R.id.title);
        } else if (state == STATE_PLAYING) {
            ids.add(R.id.video_progressbar);
            ids.add(R.id.video);
        } else if (state == STATE_CONTROLS) {
            ids.add(R.id.title);
            ids.add(R.id.video);
            ids.add(R.id.progress_text_sep);
            ids.add(R.id.time);
            ids.add(R.id.durationShadow);
            ids.add(R.id.message_seekbar);
            ids.add(R.id.ic_edit_video);
            ids.add(R.id.play_center_button);
            ids.add(R.id.full_screen_button);
            if (fullScreen) {
                // The top back button appears only in full screen.
                ids.add(R.id.top_back_button);
            }
            // hide after a while
            removeCallbacks(hideControlsTask);
            postDelayed(hideControlsTask, 5000);
        } else if (state == STATE_PAUSED) {
            ids.add(R.id.title);
            ids.add(R.id.video);
            ids.add(R.id.progress_text_sep);
            ids.add(R.id.time);
            ids.add(R.id.durationShadow);
            ids.add(R.id.message_seekbar);
            ids.add(R.id.ic_edit_video);
            ids.add(R.id.top_more_button);
            ids.add(R.id.full_screen_button);
            if (fullScreen) {
                ids.add(R.id.top_back_button);
            }
        } else if (state == STATE_COMPLETED) {
            ids.add(R.id.title);
            ids.add(R.id.video);
            ids.add(R.id.progress_text_sep);
            ids.add(R.id.time);
            ids.add(R.id.durationShadow);
            ids.add(R.id.message_seekbar);
            ids.add(R.id.ic_edit_video);
            ids.add(R.id.pause_center_button);
            ids.add(R.id.full_screen_button);
            if (fullScreen) {
                ids.add(R.id.top_back_button);
            }
        } else if (state == STATE_LOADING) {
            // The video is left out here and so becomes INVISIBLE, which lets the cover show
            // during buffering.
            ids.add(R.id.cover);
            ids.add(R.id.loading);
        } else if (state == STATE_AD_COUNTDOWN) {
            ids.add(R.id.layout_ad);
            ids.add(R.id.skip_ad_button);
            // skip_ad_sep is not in ID, so it is toggled directly: hidden during the countdown and
            // shown once the ad is skippable.
            findViewById(R.id.skip_ad_sep).setVisibility(GONE);
            TextView countdownText = findViewById(R.id.progress_text_top);
            int preAdDown = AppServer.getConfig(getContext()).preAdDown;
            String adDownStr = "";
            if (adDurationSec > 0) {
                adDownStr = adDurationSec + "s | ";
            }
            ((TextView) findViewById(R.id.progress_text_right)).setText(adDownStr);

            countdownText.setText(preAdDown + "秒后可跳过");
            findViewById(R.id.skip_ad_button).setOnClickListener(LongVideoView::onNoopClick);
            // Each entry into this state restarts the countdown from the config value.
            startAdCountdown();
        } else if (state == STATE_AD_SKIPPABLE) {
            ids.add(R.id.layout_ad);
            ids.add(R.id.skip_ad_button);
            TextView right = findViewById(R.id.progress_text_top);
            String adDownStr = "";
            if (adDurationSec > 0) {
                adDownStr = adDurationSec + "s | ";
            }
            ((TextView) findViewById(R.id.progress_text_right)).setText(adDownStr);

            right.setText("跳过广告");
            findViewById(R.id.skip_ad_sep).setVisibility(VISIBLE);
        }

        // The video is made INVISIBLE rather than GONE, so it keeps its layout space when hidden.
        for (int i = 0; i < ID.length; i++) {
            if (!ids.contains(ID[i])) {
                findViewById(ID[i]).setVisibility(ID[i] == R.id.video ? View.INVISIBLE : View.GONE);
            }
        }
        for (int i = 0; i < ID.length; i++) {
            if (ids.contains(ID[i])) {
                findViewById(ID[i]).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Each report is tagged with the LongVideoView source, an empty string and two zero fields,
     * with op, move and args varying per call.
     */
    private void trackEvent(String op, String move, Map<String, String> args) {
        Reporter.report("LongVideoView", "", 0, 0, op, move, args);
    }

    /**
     * Offset in ms, consumed by the next startPlayback.
     */
    public void setResumePosition(int position) {
        resumePosition = position;
    }

    public int getCurState() {
        return curState;
    }

    public int getItemPosition() {
        return itemPosition;
    }

    /**
     * The raw item URL, not the proxied one.
     */
    public String getSrc() {
        return feedItem == null ? "" : feedItem.video;
    }

    /**
     * Current player position in ms, or 0 when there is no player.
     */
    public int getVideoPosition() {
        if (player != null) {
            return player.getCurrentPosition();
        }
        return 0;
    }

    public void setVideoListener(VideoListener listener) {
        videoListener = listener;
    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = true;
    }

    public void setGoBackCallback(Runnable callback) {
        goBackCallback = callback;
    }

    /**
     * Receives the item and the current position in ms when the inline view asks to go full
     * screen.
     */
    public interface FullScreenListener {
        void onFullScreen(FeedVideoItem item, int position);
    }

    /**
     * Host callbacks. fetchAd returns a pre-roll ad, or null to play the video at once. onPlay is
     * called both when a pre-roll ad starts and when the video starts.
     */
    public interface VideoListener {
        void onStop2(LongVideoView videoView);

        void onPause(LongVideoView view);

        FeedAdLoader2.CachedAd fetchAd();

        void onFinish(LongVideoView longVideoView);

        void onPlay(LongVideoView longVideoView);
    }

}

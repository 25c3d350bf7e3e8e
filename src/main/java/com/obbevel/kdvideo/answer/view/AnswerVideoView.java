/*
 * Plays one feed video on a loop and shows a two-option quiz panel over it. bindItem loads an
 * item's poster, proxied video URL, question and option text. Playback starts through autoPlay or
 * a tap, and the player's prepared, info and completion callbacks then drive reporting, hiding the
 * poster, resizing the video and timing the answer panel and finger guide. A tap on an option
 * passes a login check and then requestAnswer, which sends the choice to AnswerApi and writes the
 * outcome back into the item's clickAnswerItem. The current item, the pending runnables, the
 * animators and the loop/report counters are shared state that bindItem and onDetachedFromWindow
 * reset between items.
 */
package com.obbevel.kdvideo.answer.view;

import static com.google.common.collect.ImmutableMap.of;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.TextViewCompat;

import retrofit2.Call;
import retrofit2.Response;

import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.answer.AnswerVideoFragment;
import com.obbevel.kdvideo.answer.model.AnswerQuestionsResultModel;
import com.obbevel.kdvideo.answer.model.GuideScrollVideoEvent;
import com.obbevel.kdvideo.service.AppServer;
import com.obbevel.kdvideo.service.FeedVideoItem;
import com.obbevel.kdvideo.ui.ResizableImageView;
import com.obbevel.kdvideo.ui.VideoSizer;
import com.obbevel.kdvideo.utils.ApiCallback;
import com.obbevel.kdvideo.utils.DensityUtils;
import com.obbevel.kdvideo.utils.Reporter;
import com.obbevel.kdvideo.utils.ServiceFactory;
import com.obbevel.kdvideo.utils.ToastUtils;
import com.obbevel.kdvideo.video.IjkVideoView;
import com.obbevel.kdvideo.view.imageview.view.LoadImageView;

import anim.AnimationHelper;

import java.lang.ref.WeakReference;
import java.util.Map;

import util.StringUtils;

import quiz.AdDisplayer;
import quiz.AnswerApi;
import quiz.AnswerCallback;
import quiz.AnswerSoundPlayer;


import org.greenrobot.eventbus.EventBus;

import tv.danmaku.ijk.media.player.IMediaPlayer;

import event.AnswerEvent;
import event.AnswerNotAllowedEvent;
import event.LoginRequiredEvent;
import event.PauseVideoEvent;
import event.PlayEvent;
import event.PlayStartEvent;

import cache.VideoProxyCache;

import clicklistener.ClickListener;

/**
 * Answer-state codes used on item.clickAnswerItem: -1 means not answered, 100 is set while a
 * request is in flight, and 1 or 2 hold a right or wrong result from the server.
 */
public class AnswerVideoView extends ConstraintLayout implements View.OnClickListener{
    /** 是否需要登录才能答题 */
    public boolean loginRequired;
    /** 当前播放的索引 */
    public int position = 0;
    /** 视频数据 */
    public FeedVideoItem item = new FeedVideoItem();
    /** 视频资源地址和路径 */
    public Uri videoUri;
    /** 播放次数 */
    public int loopCount = 0 ;
    /** 播放数据上报 */
    public boolean viewReported = false;
    /**
     * Player view whose prepared, info and completion listeners are wired in initViews.
     */
    public IjkVideoView videoView;
    /** 加载中提示 */
    public View loadingView;
    /** 播放按钮 */
    public ImageView playIcon;
    /** 视频封面 */
    public ResizableImageView posterImage;
    /** 问题文本 */
    public AppCompatTextView questionText;
    /** 答案 面板 */
    public ConstraintLayout answerPanel;
    /**
     * Option views for the first and second entries of item.options.
     */
    public AnswerItemView optionUp;
    public AnswerItemView optionDown;
    /** 点击答案指导 */
    public LoadImageView guideFinger;
    /** 显示引导 */
    public AnimatorSet clickGuideAnim;
    /** 显示答题面板 */
    public AnimatorSet answerAnim;

    /**
     * Optional outside listener; every use is null-checked, so it may stay unset.
     */
    public AnswerCallback playListener;
    /**
     * Kept so bindItem can cancel a delayed panel reveal from the previous item.
     */
    public Runnable pendingAnswerTask;
    /**
     * Kept so hideClickGuide can cancel a guide that has been posted but has not yet started.
     */
    public Runnable pendingGuideTask;

    /**
     * 处理单双击事件的帮助类
     */
    public static class WeakClickListener implements OnClickListener {
        /**
         * Weak reference, so once the view is collected get() returns null and the click is
         * ignored.
         */
        public WeakReference<AnswerVideoView> viewRef;
        /**
         * True between a first tap and the 50 ms check that confirms it as a single tap.
         */
        public boolean clickPending = false;

        public WeakClickListener(AnswerVideoView view) {
            viewRef = new WeakReference<>(view);
        }

        /**
         * Tells single and double taps apart: a second tap within 50 ms clears the pending flag
         * and dispatches a double click, so the delayed check then does nothing.
         */
        @Override
        public void onClick(View v) {
            AnswerVideoView videoView = viewRef.get();
            if (null == videoView) {
                return;
            }
            if (!clickPending) {
                clickPending = true;
                // The delayed check runs on the view's message queue; a second tap before it runs
                // turns the pair into a double click.
                videoView.postDelayed(() -> confirmSingleClick(videoView, v), 50);
            } else {
                clickPending = false;
                dispatchDoubleClick(videoView, v);
            }
        }

        /**
         * Runs 50 ms after a first tap and dispatches a single click only if no second tap cleared
         * the flag meanwhile.
         */
        private void confirmSingleClick(AnswerVideoView videoView, View v) {
            if (clickPending) {
                clickPending = false;
                dispatchSingleClick(videoView, v);
            }
        }
    }

    /**
     * Runs once the player is prepared, so the answer panel delay is counted from preparation
     * rather than from binding.
     */
    private void handlePrepared(IMediaPlayer iMediaPlayer) {
        if (null != playListener) {
            playListener.onVideoPrepared(item);
        }

        // The reported "pos" is the full duration, read from the prepared player.
        reportEvent("onPrepared", "video" + item.vid, of(
                "key", StringUtils.nullToEmpty(item.key),
                "src", StringUtils.nullToEmpty(item.video),
                "rid", StringUtils.nullToEmpty(item.rid),
                "pos", Long.toString(videoView.getDuration())));
        scheduleAnswerPanel();
    }

    /**
     * Returns false and defers the work to the view's message queue, so the view code runs later
     * on the UI thread.
     */
    private boolean onInfo(IMediaPlayer iMediaPlayer, int i, int i1) {
        post(() -> handleInfo(iMediaPlayer, i, i1));
        return false;
    }

    /**
     * Also deferred through post(), like onInfo.
     */
    private void onCompletion(IMediaPlayer iMediaPlayer) {
        post(() -> handleCompletion());
    }

    /**
     * Single-tap handler: pauses and shows the play icon when playing, otherwise hides the icon
     * and starts, reloading the source first when needed.
     */
    public final void onPlayClick(View view) {
        if (videoView.isPlaying()) {
            playIcon.animate().alpha(0.8f).setDuration(200).start();
            videoView.pause();
            EventBus.getDefault().post(new PauseVideoEvent(item.video));
            reportEvent("pause", "click", of("src", StringUtils.nullToEmpty(item.video)));
        } else {
            playIcon.animate().alpha(0f).setDuration(200).start();
            Uri curVideo = videoView.getUri();
            // Reloads when the player holds a different URI, or when it is neither playing/paused
            // nor preparing; otherwise start() resumes from the current position.
            if ((curVideo != null && !curVideo.equals(videoUri))
                    || (!videoView.isInPlaybackState() && !videoView.isPreparing())) {
                videoView.stopPlayback();
                videoView.setVideoURI(videoUri);
            }
            videoView.start();
            EventBus.getDefault().post(new PlayEvent(item.video));
            reportEvent("start", "click", of("src", StringUtils.nullToEmpty(item.video)));
        }
    }

    private void handleInfo(IMediaPlayer mediaPlayer, int what, int extra) {
        onVideoRenderStart(mediaPlayer, what, extra);
    }

    /**
     * Logs the completion, counts the loop and restarts, then checks whether to show the guide or
     * ask the pager to scroll on.
     */
    private void handleCompletion() {
        reportEvent("onCompletion", "video", of(
                "key", StringUtils.nullToEmpty(item.key),
                "src", StringUtils.nullToEmpty(item.video),
                "rid", StringUtils.nullToEmpty(item.rid),
                "pos", Long.toString(videoView.getDuration()),
                "duration", Long.toString(videoView.getDuration())));

        if (null != videoView) {
            // loopCount feeds the played-position total reported on detach.
            loopCount++;
            videoView.replay();
        }
        checkGuideAfterCompletion();
    }

    /**
     * Acts only on the first-frame event; other info codes pass through unchanged.
     */
    public final void onVideoRenderStart(IMediaPlayer iMediaPlayer, int what, int extra) {
        if (what == IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            EventBus.getDefault().post(new PlayStartEvent(
                    getContext().getClass().getName(),
                    "video",
                    item.video,
                    (int) iMediaPlayer.getDuration()));

            // viewReported keeps this to one "view" report per bind or attach; both bindItem and
            // onDetachedFromWindow clear it.
            if (!viewReported) {
                viewReported = true;
                reportEvent("view", "video", of(
                        "key", StringUtils.nullToEmpty(item.key),
                        "src", StringUtils.nullToEmpty(item.video),
                        "rid", StringUtils.nullToEmpty(item.rid),
                        "pos", "0",
                        "duration", Long.toString(iMediaPlayer.getDuration())));
            }
            // 去掉控制条，封面和播放按钮
            loadingView.animate().cancel();
            posterImage.animate().cancel();
            playIcon.animate().cancel();

            // Earlier animations are cancelled first, so a fade-in still running cannot bring the
            // poster or icon back after this fade-out.
            loadingView.animate().alpha(0f).setDuration(200).start();
            posterImage.animate().alpha(0f).setDuration(200).start();
            playIcon.animate().alpha(0f).setDuration(200).start();

            // 修正视频大小
            adjustVideoLayout();

            // bindItem hides the player; it is shown again only once a frame has rendered, which
            // avoids a blank surface over the poster.
            videoView.setVisibility(VISIBLE);
        }
    }

    /**
     * Inflates the layout into this view, looks up the children and wires player and click
     * listeners; the constructor calls it, so every field below is set before any other method
     * runs.
     */
    public final void initViews() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_answer_video, this);

        loopCount = 0;

        videoView = view.findViewById(R.id.video);
        // Aspect ratio value 1 passed to the player view.
        videoView.setAspectRatio(1);
        loadingView = view.findViewById(R.id.loading);
        playIcon = view.findViewById(R.id.play_icon);

        posterImage = view.findViewById(R.id.poster_image);
        questionText = view.findViewById(R.id.text);

        TextViewCompat.setAutoSizeTextTypeWithDefaults(questionText, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        // Question text shrinks uniformly between 9 and 15 dp in 1 dp steps to fit its box.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(questionText, 9, 15, 1, TypedValue.COMPLEX_UNIT_DIP);

        answerPanel = view.findViewById(R.id.answer_panel);

        optionDown = view.findViewById(R.id.option_down);
        optionUp = view.findViewById(R.id.option_up);
        // Both options route to onClick, which tells them apart by view id.
        optionDown.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View view) {
                AnswerVideoView.this.onClick(view);
            }
        });

        optionUp.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View view) {
                AnswerVideoView.this.onClick(view);
            }
        });

        guideFinger = view.findViewById(R.id.guide_finger);

        videoView.setOnInfoListener(this::onInfo);
        videoView.setOnCompletionListener(this::onCompletion);
        videoView.setOnPreparedListener(this::handlePrepared);

        // The play icon and the whole view share the single/double tap logic; each gets its own
        // listener, so their pending flags are separate.
        playIcon.setOnClickListener(new WeakClickListener(this));
        setOnClickListener(new WeakClickListener(this));
    }

    public AnswerVideoView(Context context) {
        this(context, null);
    }

    public AnswerVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructors end here, so initViews runs whatever the inflation path.
     */
    public AnswerVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Shows the loading indicator at once (1 ms fade) and starts playback, reloading the URI under
     * the same rule as onPlayClick.
     */
    public void autoPlay() {
        loadingView.animate().alpha(0.8f).setDuration(1).start();

        reportEvent("start", "auto", of("src", StringUtils.nullToEmpty(item.video), "rid", StringUtils.nullToEmpty(item.rid)));
        Uri curVideo = videoView.getUri();
        if ((curVideo != null && !curVideo.equals(videoUri))
                || (!videoView.isInPlaybackState() && !videoView.isPreparing())) {
            videoView.stopPlayback();
            videoView.setVideoURI(videoUri);
        }
        videoView.start();
    }

    /**
     * Pauses without posting an event; the icon is shown only when the caller asks.
     */
    public void pausePlayback(boolean showPlayIcon) {
        videoView.pause();

        if (showPlayIcon) {
            playIcon.animate().alpha(0.8f).setDuration(20).start();
        }
    }

    /**
     * Stops the player whatever the flag; with visible true the poster and play icon come back
     * almost instantly.
     */
    public void showThumbnail(boolean visible) {
        videoView.stopPlayback();
        if (visible) {
            posterImage.animate().alpha(1f).setDuration(1).start();
            playIcon.animate().alpha(0.8f).setDuration(1).start();
        }
    }

    /**
     * Every event goes to Reporter under the same tag, with key, value and optional extras.
     */
    public final void reportEvent(String key, String value, Map<String, String> extra) {
        Reporter.report("FullScreenVideoView", "", 0, 0, key, value, extra);
    }

    public final void loadClickGuideConfig() {
        boolean isGuide = AppServer.getConfig(getContext()).needShowClickGuide;
    }

    /**
     * 双击时调用
     */
    public final void onDoubleClick(View view) {

    }

    /**
     * Static helpers so the listener reaches the view only through its weak reference.
     */
    private static void dispatchDoubleClick(AnswerVideoView view, View v) {
        view.onDoubleClick(v);
    }

    private static void dispatchSingleClick(AnswerVideoView view, View v) {
        view.onPlayClick(v);
    }

    /**
     * Posts a finger guide 1 s later, but only for an item that wants it, is still unanswered and
     * has no guide on screen.
     */
    public final void scheduleClickGuide() {
        if (null == item) {
            return;
        }
        if (!item.showFinger) {
            return;
        }
        // Any value other than -1, including the in-flight 100, counts as answered here.
        if (item.clickAnswerItem != -1) {
            return;
        }
        if (guideFinger.getVisibility() == View.VISIBLE) {
            return;
        }
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) guideFinger.getLayoutParams();
        // guideIdx 1 aligns the finger's top with the upper option and 2 with the lower one; any
        // other value keeps the current constraint.
        if (item.guideIdx == 1) {
            layoutParams.topToTop = optionUp.getId();
        } else if(item.guideIdx == 2){
            layoutParams.topToTop = optionDown.getId();
        }
        guideFinger.setLayoutParams(layoutParams);
        postDelayed(pendingGuideTask = () -> showClickGuide(), 1000);
    }

    /**
     * Clears any previous guide first, then pulses the finger; its visibility follows the
     * animation, shown on start and gone on end.
     */
    private void showClickGuide() {
        hideClickGuide();

        // Kept in a field so hideClickGuide can end it.
        clickGuideAnim = AnimationHelper.pulse(guideFinger, 1.05f, 0.95f, 400);
        clickGuideAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                guideFinger.setVisibility(VISIBLE);
                reportEvent("showClickGuide", "show", null);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                guideFinger.setVisibility(GONE);
            }
        });
        clickGuideAnim.start();
    }

    /**
     * Cancels a posted guide, hides the finger and ends a running pulse; ending fires
     * onAnimationEnd, which sets GONE again.
     */
    public final void hideClickGuide() {
        removeCallbacks(pendingGuideTask);
        guideFinger.setVisibility(GONE);
        if (clickGuideAnim != null) {
            clickGuideAnim.end();
            clickGuideAnim = null;
        }
    }

    /**
     * Runs after each loop: may schedule the guide when the server config asks for it after
     * completion, and if the item holds any state but -1 it posts GuideScrollVideoEvent.
     */
    public final void checkGuideAfterCompletion() {
        if (AppServer.getConfig(getContext()).needShowClickGuideVideoComplete) {
            scheduleClickGuide();
        }
        if (item.clickAnswerItem != -1) {
            // 已经答了题目，需要滚动到下一页
            EventBus.getDefault().post(new GuideScrollVideoEvent());
        }
    }

    /**
     * A delay of 0 shows the panel at once without animation; any other value is a postDelayed
     * delay in milliseconds for the animated reveal.
     */
    public final void scheduleAnswerPanel() {
        if (null == item) {
            return;
        }

        if (0 == item.delayShowAnswer) {
            answerPanel.setVisibility(VISIBLE);
            loadClickGuideConfig();
        } else {
            // The runnable is stored so bindItem can cancel it if the view is rebound first.
            postDelayed(pendingAnswerTask = () -> showAnswerAnimation(), item.delayShowAnswer);
        }
    }

    /**
     * The animator set is built once and reused on later reveals, so the start and end offsets
     * come from the panel's translation at the first call.
     */
    private void showAnswerAnimation() {
        if (null == answerAnim) {
            ObjectAnimator fadeIn = AnimationHelper.fade(answerPanel, 350, 0f, 1f);
            // Slides up by 60 dp converted to pixels: with a translation of 0 it moves from 60 dp
            // below to 0 while fading from 0 to 1 over 350 ms.
            float y = answerPanel.getTranslationY();
            float offset = DensityUtils.dp2px(60);
            ObjectAnimator translateIn = AnimationHelper.translateY(answerPanel, 350, y + offset, y);

            answerAnim = new AnimatorSet();
            answerAnim.playTogether(fadeIn, translateIn);
            answerAnim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    answerPanel.setVisibility(VISIBLE);
                    answerPanel.setAlpha(0f);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    loadClickGuideConfig();
                }
            });
        }

        answerAnim.start();

        // Clears the handle so bindItem does not try to remove a task that has already run.
        pendingAnswerTask = null;
    }

    /**
     * Rebinds the view to a new item: cancels the pending panel reveal, resets counters, loads the
     * poster and proxied URL, and restores option states from the item's answer state.
     */
    public void bindItem(FeedVideoItem videoItem, int position, boolean loginRequired) {
        if (null != pendingAnswerTask) {
            removeCallbacks(pendingAnswerTask);
            pendingAnswerTask = null;
        }
        this.loginRequired = loginRequired;

        // Hidden until the first frame renders in onVideoRenderStart.
        videoView.setVisibility(INVISIBLE);
        viewReported = false;

        // A null item becomes an empty FeedVideoItem, so later code can read its fields without
        // null checks.
        if (null == videoItem) {
            videoItem = new FeedVideoItem();
        }

        this.position = position;
        this.loopCount = 0;
        this.item = videoItem;
        playIcon.animate().alpha(0f).setDuration(1).start();

        if (!StringUtils.isEmpty(videoItem.img)) {
            ServiceFactory.getImageLoader().load(videoItem.img)
                    .into(posterImage);
        }

        // Playback goes through the proxy cache URL for item.video; onDetachedFromWindow releases
        // that entry.
        videoUri = Uri.parse(VideoProxyCache.get(getContext()).getProxyUrl(item.video));

        final int guideIdx = item.guideIdx;
        // With -1 both options are reset and the panel hidden until scheduleAnswerPanel; with 1
        // and guideIdx 1 the upper option gets state 1, otherwise the lower one; with 2 and
        // guideIdx 1 the lower gets state 2, otherwise the upper; 100 leaves states and panel as
        // they are.
        if (videoItem.clickAnswerItem == -1) {
            optionDown.setState(0);
            optionUp.setState(0);
            answerPanel.setVisibility(INVISIBLE);
        } else if (videoItem.clickAnswerItem == 1) {
            if (guideIdx == 1) {
                optionUp.setState(1);
                optionDown.setState(0);
            } else {
                optionUp.setState(0);
                optionDown.setState(1);
            }
        } else if (videoItem.clickAnswerItem == 2) {
            if (guideIdx == 1) {
                optionUp.setState(0);
                optionDown.setState(2);
            } else {
                optionUp.setState(2);
                optionDown.setState(0);
            }
        }

        // Any guide from the previous item is hidden.
        guideFinger.setVisibility(GONE);
        if (!TextUtils.isEmpty(videoItem.question)) {
            if (TextUtils.equals("vivo", "dev")) {
                questionText.setText(Html.fromHtml(videoItem.question) + " " + videoItem.guideIdx);
            } else {
                questionText.setText(Html.fromHtml(videoItem.question));
            }
        }
        // Option texts are set only when exactly two options exist; otherwise the previous texts
        // stay.
        if (null != videoItem.options && videoItem.options.size() == 2) {
            optionUp.setText(videoItem.options.get(0));
            optionDown.setText(videoItem.options.get(1));
        }
    }

    public int getPosition() {
        return position;
    }

    /**
     * Returns an empty string when there is no item.
     */
    public String getSrc() {
        if (null == item) {
            return "";
        }
        return item.video;
    }

    /**
     * Handles option taps: a required but missing login posts LoginRequiredEvent and stops;
     * otherwise the tap is reported, the guide hidden, and the answer sent or a toast shown
     * depending on clickAnswerItem.
     */
    @Override
    public void onClick(View view) {
        if (loginRequired && !AppServer.hasBaseLogged()) {
            EventBus.getDefault().post(new LoginRequiredEvent(false));
            return;
        }

        switch (view.getId()) {
            case R.id.option_up:
                reportEvent("answer_item_up", "click" + item.guideIdx, null);
                hideClickGuide();
                // Setting 100 before the request makes further taps show the wait toast instead of
                // sending a second answer.
                if (item.clickAnswerItem == -1) {
                    // Upper option sends answer 1 and lower sends 2, whatever guideIdx is.
                    item.clickAnswerItem = 100;
                    requestAnswer(view, 1);
                } else if (item.clickAnswerItem == 1 || item.clickAnswerItem == 2) {
                    ToastUtils.show(getContext(), "本题答过了，滑动下一个视频继续吧");
                } else if (item.clickAnswerItem == 100) {
                    ToastUtils.show(getContext(), "网络慢，请稍后");
                }
                // The listener hears every option tap, whether or not a request was sent.
                if (null != playListener) {
                    playListener.onAnswerClick();
                }
                break;
            case R.id.option_down:
                reportEvent("answer_item_down", "click" + item.guideIdx, null);
                hideClickGuide();
                if (item.clickAnswerItem == -1) {
                    item.clickAnswerItem = 100;
                    requestAnswer(view, 2);
                } else if (item.clickAnswerItem == 1 || item.clickAnswerItem == 2) {
                    ToastUtils.show(getContext(), "本题答过了，滑动下一个视频继续吧");
                } else if (item.clickAnswerItem == 100) {
                    ToastUtils.show(getContext(), "网络慢，请稍后");
                }
                if (null != playListener) {
                    playListener.onAnswerClick();
                }
                break;
            default:
                break;
        }
    }

    /**
     * On detach, reports played time, resets counters, stops the player, brings the poster back,
     * releases the proxy entry and hides the guide before the superclass detaches.
     */
    @Override
    public void onDetachedFromWindow() {
        // pos totals full loops plus the current offset: 2 loops of a 10000 ms video at 3000 ms
        // gives 2 * 10000 + 3000 = 23000.
        reportEvent("stopplay", "video", of(
                "key", StringUtils.nullToEmpty(item.key),
                "src", StringUtils.nullToEmpty(item.video),
                "rid", StringUtils.nullToEmpty(item.rid),
                "pos", Long.toString(loopCount * videoView.getDuration() + videoView.getCurrentPosition()),
                "duration", Long.toString(videoView.getDuration())));

        // Cleared so that a reattach reports a fresh view.
        viewReported = false;
        loopCount = 0;
        videoView.stopPlayback();
        posterImage.setAlpha(1f);

        if (!StringUtils.isEmpty(item.video)) {
            VideoProxyCache.get(getContext()).release(item.video);
        }

        hideClickGuide();

        super.onDetachedFromWindow();
    }

    /**
     * Sizes the player to the video inside this layout: converts sizes to dp, lets VideoSizer.fit
     * compute height and top/bottom margins, then converts back to pixels.
     */
    public final void adjustVideoLayout() {
        int layoutWidth = getWidth();
        int layoutHeight = getHeight();
        if (null == videoView) {
            return;
        }
        if (null == videoView.getMediaPlayer()) {
            return;
        }

        int videoWidth = videoView.getMediaPlayer().getVideoWidth();
        int videoHeight = videoView.getMediaPlayer().getVideoHeight();

        // A zero width means this view is not laid out yet, so there is nothing to fit against.
        if (layoutWidth == 0) {
            return;
        }

        VideoSizer.VideoSize l = VideoSizer.fit(
                (int) DensityUtils.pxToDip(getContext(), layoutWidth),
                (int) DensityUtils.pxToDip(getContext(), layoutHeight),
                (int) DensityUtils.pxToDip(getContext(), videoWidth),
                (int) DensityUtils.pxToDip(getContext(), videoHeight));

        int videoPlayHeight2 = DensityUtils.dp2px(l.height);
        int topMargin = DensityUtils.dp2px(l.top);
        int bottomMargin = DensityUtils.dp2px(l.bottom);

        ViewGroup.LayoutParams lp = videoView.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
            mlp.height = videoPlayHeight2;
            // The height is written into the existing params; setLayoutParams, and so a relayout,
            // is called only when a margin changed.
            if (mlp.topMargin != topMargin
                    || mlp.bottomMargin != bottomMargin) {
                mlp.topMargin = topMargin;
                mlp.bottomMargin = bottomMargin;
                videoView.setLayoutParams(lp);
            }
        }
    }

    /**
     * Replaces any earlier listener; null turns off all callbacks.
     */
    public void setVideoPlayListener(AnswerCallback listener) {
        playListener = listener;
    }

    /**
     * Sends the chosen option for item.vid and applies the result on response; the caller has
     * already set clickAnswerItem to 100.
     */
    public final void requestAnswer(final View view, int answerItem) {
        if (null == item) {
            return;
        }

        // When the fragment reports answering closed, the state returns to -1 so the option can be
        // tapped again later.
        if (AnswerVideoFragment.answerState == 0) {
            // 答题已关闭
            EventBus.getDefault().post(new AnswerNotAllowedEvent());
            item.clickAnswerItem = -1;
            return;
        }

        // Captures the item now, so a late response updates the item that was answered even if the
        // view has been rebound.
        final FeedVideoItem answeredItem = item;
        ServiceFactory.getInstance()
                .create(AnswerApi.class)
                .answer(answerItem, item.vid)
                .enqueue(new ApiCallback<AnswerQuestionsResultModel>(getContext()) {
                    @Override
                    public void onResponse(Call<AnswerQuestionsResultModel> call,
                                  Response<AnswerQuestionsResultModel> response) {
                        final AnswerQuestionsResultModel answerResultModel = response.body();
                        // Reset before any check, so an empty body or a server-side failure leaves
                        // the item answerable again.
                        answeredItem.clickAnswerItem = -1;
                        if (null == answerResultModel) {
                            return;
                        }
                        if (!answerResultModel.success) {
                            ToastUtils.show(AnswerVideoView.this.getContext(), answerResultModel.message);
                            if (null != playListener) {
                                playListener.onAnswerFailed(answerResultModel.message);
                            }
                            return;
                        }

                        // A success stores 1 for a right answer and 2 for a wrong one, plays the
                        // matching sound and reports it.
                        if (null != answeredItem) {
                            answeredItem.clickAnswerItem = answerResultModel.answerResult ? 1 : 2;

                            if (answerResultModel.answerResult) {
                                reportEvent("answerSuccess", "answer", null);
                                AnswerSoundPlayer.getInstance().playRight();
                            } else {
                                reportEvent("answerFail", "answer", null);
                                AnswerSoundPlayer.getInstance().playWrong();
                            }
                            // The tapped option's state changes only if the view still shows the
                            // answered item.
                            if (answeredItem == item) {
                                AnswerItemView itemView = (AnswerItemView) view;
                                itemView.setState(answerResultModel.answerResult ?
                                        1 : 2);
                            }
                            if (null != playListener) {
                                playListener.onAnswerResult(answerResultModel);
                            }

                            EventBus.getDefault().post(new AnswerEvent(answerResultModel));

                            reportEvent("answerCompleteShowAd", answerResultModel.adMode + "", of(
                                    "adId", StringUtils.nullToEmpty(answerResultModel.adCode)
                                    ));

                            // An ad is prepared only when adMode is not -1 and an ad code is
                            // present; the report above is sent in every success case.
                            if (answerResultModel.adMode != -1 && !TextUtils.isEmpty(answerResultModel.adCode)) {
                                AdDisplayer.getInstance().prepareAd(AnswerVideoView.this.getContext(), answerResultModel.adMode, answerResultModel.adCode,
                                        answerResultModel.adNotice, answeredItem.vid, "answer");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<AnswerQuestionsResultModel> call, Throwable t) {
                        // A network failure also returns the item to -1 so the answer can be
                        // retried.
                        answeredItem.clickAnswerItem = -1;
                    }
                });
    }
}

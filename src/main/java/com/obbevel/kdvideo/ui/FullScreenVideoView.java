/*
 * Turns one feed entry into a full-screen playable page: it inflates a layout, binds a
 * FeedVideoItem to text, images, like and follow state and a two-option quiz panel, and drives an
 * IjkVideoView through start, pause, looping and teardown. Callers bind with bindItem before
 * startPlayback. The prepared callback then schedules the answer panel, and the render-start info
 * callback fades the loading, thumbnail and cover overlays and sizes the video. Player callbacks
 * reach the view through static listeners that hold weak references and post onto the view's
 * thread. Likes, follows and answers change the UI at once, send a Retrofit request, and write
 * results back into the shared item, while EventBus carries login requests, play and pause notices
 * out of the view.
 */
package com.obbevel.kdvideo.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.common.collect.ImmutableMap;
import com.obbevel.kdvideo.LianduiAdapter;
import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.PrivacyWebActivity;
import com.obbevel.kdvideo.answer.AnswerItemView;
import com.obbevel.kdvideo.answer.model.AnswerQuestionsResultModel;
import com.obbevel.kdvideo.answer.model.GuideScrollVideoEvent;
import com.obbevel.kdvideo.service.AppServer;
import com.obbevel.kdvideo.service.FeedVideoItem;
import com.obbevel.kdvideo.service.UgcVideoServiceBackend;
import com.obbevel.kdvideo.utils.ApiCallback;
import com.obbevel.kdvideo.utils.DensityUtils;
import com.obbevel.kdvideo.utils.Reporter;
import com.obbevel.kdvideo.utils.ServiceFactory;
import com.obbevel.kdvideo.utils.ToastUtils;
import com.obbevel.kdvideo.video.IjkVideoView;
import com.obbevel.kdvideo.view.imageview.view.LoadImageView;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

import anim.AnimationHelper;
import cache.VideoProxyCache;
import clicklistener.ClickListener;
import event.AnswerEvent;
import event.ClickEvent;
import event.LoginRequiredEvent;
import event.PauseVideoEvent;
import event.PlayEvent;
import event.PlayStartEvent;
import format.NumberFormatter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import quiz.AdDisplayer;
import quiz.AnswerApi;
import quiz.AnswerStats;
import quiz.VideoPlayListener;
import util.StringUtils;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Implements OnClickListener so the two answer items can route their taps through onClick, which
 * applies the login gate and the already-answered check.
 */
public class FullScreenVideoView extends ConstraintLayout implements View.OnClickListener {
    /**
     * Set by bindItem and returned by getPosition; nothing else in this view reads it.
     */
    public int position = 0;
    /**
     * Starts as an empty item so that reads such as item.key before the first bindItem do not hit
     * null; bindItem replaces it, using a fresh empty item when given null.
     */
    public FeedVideoItem item = new FeedVideoItem();
    /**
     * Ensures the "view" report fires once per binding; bindItem and onDetachedFromWindow reset it
     * to false.
     */
    public boolean reported = false;

    /**
     * Proxy URL built in bindItem; startPlayback and togglePlay compare the player's current URI
     * against it to decide whether the source must be reloaded.
     */
    public Uri videoUri;

    public IjkVideoView videoView;

    public ConstraintLayout answerPanel;
    public ImageView avatarView;
    public View loadingView;
    public ImageView coverView;
    public ResizableImageView thumbView;
    public TextView starsText;
    public ImageView likedIcon;
    public ImageView likeIcon;
    public View commentBar;
    public TextView commentText;
    public TextView titleText;
    public TextView authorText;
    public LottieAnimationView likeAnimation;

    public View liveView;

    public LottieAnimationView followAnimation;
    public View followButton;
    public View unfollowButton;

    public TextView questionText;
    public AnswerItemView answerDownItem;
    public AnswerItemView answerUpItem;

    public LoadImageView guideFinger;

    /**
     * Each click handler below uses the same gate: when the user is not logged in it only posts a
     * LoginRequiredEvent and changes nothing else.
     */
    private void onLikeClick(View view) {
        if (AppServer.hasBaseLogged()) {
            like();
        } else {
            EventBus.getDefault().post(new LoginRequiredEvent());
        }
    }

    /**
     * Attached to the like animation, so tapping the playing heart undoes the like just as tapping
     * the filled icon does.
     */
    private void onUnlikeClick(View view) {
        if (AppServer.hasBaseLogged()) {
            unlike();
        } else {
            EventBus.getDefault().post(new LoginRequiredEvent());
        }
    }

    private void onUnlikeIconClick(View view) {
        if (AppServer.hasBaseLogged()) {
            unlike();
        } else {
            EventBus.getDefault().post(new LoginRequiredEvent());
        }
    }

    /**
     * Posts a "message" ClickEvent carrying the item's key and rid for a listener elsewhere to
     * open comments.
     */
    private void onMessageClick(View view) {
        if (AppServer.hasBaseLogged()) {
            EventBus.getDefault().post(new ClickEvent("message", item.key, item.rid));
        } else {
            EventBus.getDefault().post(new LoginRequiredEvent());
        }
    }

    public ConstraintLayout sidePanel;
    public RecyclerView recyclerView;
    /**
     * Backs the horizontal list in the side panel; answerQuestion feeds it the consecutive-correct
     * count.
     */
    public LianduiAdapter lianduiAdapter;
    public TextView incomeText;

    /**
     * Kept so cancelGuide can end the pulse early; the two Runnables are stored so they can later
     * be removed from the view's message queue.
     */
    public AnimatorSet fingerAnimator;
    public Runnable pendingGuide;
    public Runnable pendingShowAnswer;

    /**
     * Built lazily on the first showAnswerPanel call and reused for every later reveal.
     */
    public AnimatorSet answerPanelAnimator;
    /**
     * Created anew by each slideInSidePanel call and cleared when that animation ends.
     */
    public ObjectAnimator sidePanelAnimator;

    /**
     * Copied from bindItem; when true, onClick asks for login before accepting an answer.
     */
    public boolean requireLogin;

    public VideoPlayListener playListener;

    /**
     * Ends any running guide first so only one pulse animator exists, then shows the finger when
     * the pulse starts (reporting "showClickGuide" each time) and hides it when the pulse ends or
     * is ended by cancelGuide.
     */
    private void playClickGuide() {
        cancelGuide();

        fingerAnimator = AnimationHelper.pulse(guideFinger, 1.05f, 0.95f, 400);
        fingerAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                guideFinger.setVisibility(VISIBLE);

                report("showClickGuide", "show", null);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                guideFinger.setVisibility(GONE);
            }
        });
        fingerAnimator.start();
    }

    /**
     * The start and end positions are read once, when the animator is first built. For example,
     * with a resting translationY of 0 the panel starts 60dp (converted to px) lower and slides up
     * to 0 while fading from 0 to 1 over 350ms; later reveals replay those same values.
     */
    private void showAnswerPanel() {
        if (answerPanelAnimator == null) {
            ObjectAnimator fadeAnimator = AnimationHelper.fade(answerPanel, 350, 0f, 1.0f);

            float oldY = answerPanel.getTranslationY();
            float newY = oldY + DensityUtils.dp2px(60f);

            ObjectAnimator anim = AnimationHelper.translateY(answerPanel, 350, newY, oldY);
            answerPanelAnimator = new AnimatorSet();
            answerPanelAnimator.playTogether(fadeAnimator, anim);
            answerPanelAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // Making the panel visible only as the animation starts, with alpha forced to
                    // 0, keeps it from appearing at full opacity before the first fade frame.
                    answerPanel.setVisibility(VISIBLE);
                    answerPanel.setAlpha(0);
                }
            });
        }
        answerPanelAnimator.start();
        // Clears the handle because the delayed reveal has now run, so bindItem has nothing left
        // to remove.
        pendingShowAnswer = null;
    }

    /**
     * The weak reference lets a view that has been dropped be collected while the player still
     * holds the listener. Work is posted to the view's thread so onPlayerInfo touches views from
     * the UI thread.
     */
    public static class VideoInfoListener implements IMediaPlayer.OnInfoListener {
        public WeakReference<FullScreenVideoView> viewRef;

        public VideoInfoListener(FullScreenVideoView view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public boolean onInfo(final IMediaPlayer mp, final int what, final int extra) {
            FullScreenVideoView view = viewRef.get();
            if (view != null) {
                view.post(() -> view.onPlayerInfo(mp, what, extra));
            }
            return false;
        }
    }

    /**
     * On each completion this reports the finished pass, counts a loop and restarts the clip, then
     * gives the guide logic a chance to run.
     */
    public static class VideoCompletionListener implements IMediaPlayer.OnCompletionListener {
        public WeakReference<FullScreenVideoView> viewRef;

        public VideoCompletionListener(FullScreenVideoView view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void onCompletion(final IMediaPlayer mp) {
            FullScreenVideoView view = viewRef.get();
            if (view != null) {
                view.post(() -> {
                    view.report("onCompletion", "video", ImmutableMap.of("key", StringUtils.nullToEmpty(view.item.key),
                            "src", StringUtils.nullToEmpty(view.item.video),
                            "rid", StringUtils.nullToEmpty(view.item.rid),
                            "pos", Long.toString(view.videoView.getDuration()),
                            "duration", Long.toString(view.videoView.getDuration())
                    ));
                    if (view.videoView != null) {
                        // loopCount lets onDetachedFromWindow report total watch position: two
                        // finished loops of a 30000-unit clip plus 5000 into the third gives
                        // 2*30000+5000 = 65000.
                        view.loopCount++;
                        view.videoView.replay();
                    }
                    // Runs after every loop, so the finger guide can be rescheduled and, once
                    // answered, a GuideScrollVideoEvent is posted each time.
                    view.onGuideScroll();
                });
            }
        }
    }

    /**
     *
     * <p>Responding to click events of video buttons</p>
     *
     */
    public static class DoubleTapDetector implements View.OnClickListener {
        /**
         * Each instance holds its own waiting flag, so the cover and the root view pair taps
         * separately.
         */
        public WeakReference<FullScreenVideoView> viewRef;
        public boolean awaitingSecondTap = false; // 是否处于等待第二次点击中

        public DoubleTapDetector(FullScreenVideoView view) {
            viewRef = new WeakReference<>(view);
        }

        /**
         * Runs from the delayed post and toggles playback only if no second tap has cleared the
         * flag in the meantime.
         */
        private void confirmSingleClick(FullScreenVideoView view, View clickedView) {
            if (awaitingSecondTap) {
                awaitingSecondTap = false;
                view.togglePlay(clickedView);
            }
        }

        @Override
        public void onClick(View view) {
            FullScreenVideoView v = viewRef.get();
            if (v == null) {
                return;
            }

            if (!awaitingSecondTap) {
                awaitingSecondTap = true;

                // wait for 50 ms here, if there's a second tap, double tap event will be triggered.
                v.postDelayed(() -> confirmSingleClick(v, view), 50L);
            } else {
                // If this is the second tap, it will cancel single-tap detect logic and respond to double tap event directly.
                awaitingSecondTap = false;
                // Calls like() directly, without the login check that onLikeClick applies.
                v.onDoubleTap(view);
            }
        }
    }

    /**
     * Create View
     */
    public FullScreenVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        // The shorter constructors chain here, so initViews runs exactly once per instance.
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Create View
     */
    public FullScreenVideoView(Context context) {
        // Chains through the two-argument constructor, which passes a defStyleAttr of 0.
        this(context, null);
    }

    /**
     * Create View
     */
    public FullScreenVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Number of completed loops for the current binding; reset by initViews, bindItem and
     * onDetachedFromWindow.
     */
    public int loopCount = 0;

    /**
     * Inflates the layout directly into this ConstraintLayout, looks up every child it will later
     * drive, and wires all listeners; it must finish before bindItem, which uses these fields
     * without null checks on most of them.
     */
    public final void initViews() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.full_screen_video_view, this);
        loopCount = 0;

        // set the video's aspect ratio mode
        videoView = view.findViewById(R.id.video);
        videoView.setAspectRatio(1);

        // player controller components
        avatarView = view.findViewById(R.id.avatar);
        loadingView = view.findViewById(R.id.loading);
        coverView = view.findViewById(R.id.cover);
        thumbView = view.findViewById(R.id.thumb);
        starsText = view.findViewById(R.id.stars);
        titleText = view.findViewById(R.id.title);
        authorText = view.findViewById(R.id.author);
        likeAnimation = view.findViewById(R.id.likeAnim);
        likeIcon = view.findViewById(R.id.likeIcon);
        likedIcon = view.findViewById(R.id.likedIcon);
        commentText = view.findViewById(R.id.commentsText);

        commentBar = view.findViewById(R.id.commentBar);
        liveView = view.findViewById(R.id.liveView);

        followAnimation = view.findViewById(R.id.followAnimation);
        followButton = view.findViewById(R.id.follow);
        unfollowButton = view.findViewById(R.id.unfollow);

        questionText = view.findViewById(R.id.question_text);
        answerPanel = view.findViewById(R.id.answer_panel);
        answerDownItem = view.findViewById(R.id.answer_item_down);
        answerUpItem = view.findViewById(R.id.answer_item_up);

        // Both answer items forward to this view's onClick, where the view id decides which answer
        // code is sent.
        answerDownItem.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                FullScreenVideoView.this.onClick(v);
            }
        });

        answerUpItem.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                FullScreenVideoView.this.onClick(v);
            }
        });

        guideFinger = view.findViewById(R.id.finger_icon);

        // listeners
        avatarView.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                // A live author opens PrivacyWebActivity with the item's liveUrl under the "url"
                // extra; otherwise a "profile" ClickEvent is posted with uid, rid and key.
                if (item.live) {
                    report("click", "live", null);
                    Intent intent = new Intent(getContext(), PrivacyWebActivity.class);
                    intent.putExtra("url", item.liveUrl);
                    getContext().startActivity(intent);
                } else {
                    EventBus.getDefault().post(new ClickEvent("profile", item.uid, item.rid, item.key));
                }
            }
        });

        authorText.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                EventBus.getDefault().post(new ClickEvent("profile", item.uid, item.rid, item.key));
            }
        });

        followButton.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The buttons switch before any request is sent: follow hides, the follow
                // animation plays from frame 8, and unfollow appears; follow() then sends the
                // request and sets item.follow only when it succeeds.
                if (AppServer.hasBaseLogged()) {
                    followButton.setVisibility(INVISIBLE);
                    if (followAnimation != null) {
                        followAnimation.setVisibility(VISIBLE);
                        followAnimation.setMinFrame(8);
                        followAnimation.playAnimation();
                    }

                    if (unfollowButton != null) {
                        unfollowButton.setVisibility(VISIBLE);
                    }

                    follow();
                } else {
                    EventBus.getDefault().post(new LoginRequiredEvent());
                }

            }
        });

        // Guarded because findViewById returns null when the inflated layout has no view with that
        // id.
        if (unfollowButton != null) {
            unfollowButton.setOnClickListener(new ClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // Unlike following, this path has no login check and switches the buttons back
                    // immediately.
                    unfollow();
                    followButton.setVisibility(VISIBLE);
                    unfollowButton.setVisibility(INVISIBLE);
                }
            });
        }

        // Info and completion go through the weak-reference static listeners; the prepared
        // listener is an inner class and refers to this view directly.
        videoView.setOnInfoListener(new VideoInfoListener(this));
        videoView.setOnCompletionListener(new VideoCompletionListener(this));
        // Notifies playListener, reports preparation, and then starts the answer-panel timer, so
        // delayShowAnswer is measured from the moment the player is prepared.
        videoView.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer mediaPlayer) {
                if (playListener != null) {
                    playListener.onVideoPrepared(item);
                }

                FullScreenVideoView.this.report("onPrepared", "video" + item.vid, ImmutableMap.of("key", StringUtils.nullToEmpty(item.key),
                        "src", StringUtils.nullToEmpty(item.video),
                        "rid", StringUtils.nullToEmpty(item.rid),
                        "pos", Long.toString(videoView.getDuration())
                ));
                showAnswerAfterDelay();
            }
        });

        // Two separate detectors are used, so taps on the cover and on the surrounding view never
        // count as one double tap.
        coverView.setOnClickListener(new DoubleTapDetector(this));
        this.setOnClickListener(new DoubleTapDetector(this));

        likeIcon.setOnClickListener((view1) -> onLikeClick(view1));
        likeAnimation.setOnClickListener((view1) -> onUnlikeClick(view1));
        likedIcon.setOnClickListener((view1) -> onUnlikeIconClick(view1));
        view.findViewById(R.id.comment).setOnClickListener((view1) -> onMessageClick(view1));

        // The comment bar starts hidden and nothing in this view shows it again.
        commentBar.setVisibility(GONE);

        recyclerView = view.findViewById(R.id.right_list);
        sidePanel = view.findViewById(R.id.side_panel);
        incomeText = view.findViewById(R.id.income_text);
        // Horizontal, non-reversed layout for the side-panel list.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        lianduiAdapter = new LianduiAdapter();
        recyclerView.setAdapter(lianduiAdapter);
    }

    public void setVideoPlayListener(VideoPlayListener listener) {
        this.playListener = listener;
    }

    public int getPosition() {
        return position;
    }

    /**
     * Chooses the branch from the player's live playing state. A pause dims the cover to 0.8; a
     * play clears the cover, reloads the source if needed, and resumes. Each branch posts its own
     * EventBus event and report.
     */
    public final void togglePlay(View view) {
        if (videoView.isPlaying()) {
            // pause the video
            coverView.animate().alpha(0.8f)
                    .setDuration(200)
                    .start();
            videoView.pause();

            EventBus.getDefault().post(new PauseVideoEvent(item.video));
            report("pause", "click", ImmutableMap.of("src", StringUtils.nullToEmpty(item.video)));
        } else {
            coverView.animate().alpha(0.0f)
                    .setDuration(200)
                    .start();

            Uri uri = videoView.getUri();
            // Reloads when the player holds a different URI (the view was rebound to another
            // item), or when it is neither in a playback state nor preparing, as after
            // resetPlayback's stopPlayback; with the same URI merely paused, start() just resumes.
            if ((uri != null && !uri.equals(videoUri)) || (!videoView.isInPlaybackState() && !videoView.isPreparing())) {
                videoView.stopPlayback();
                videoView.setVideoURI(videoUri);
            }

            videoView.start();

            // play the video
            EventBus.getDefault().post(new PlayEvent(item.video));
            report("start", "click", ImmutableMap.of("src", StringUtils.nullToEmpty(item.video)));
        }
    }

    public final void onDoubleTap(View view) {
        like();
    }

    /**
     * Acts only on the first rendered frame. It posts PlayStartEvent with the context's class name
     * and the duration cast to int, reports "view" once per binding, then reveals the video.
     */
    public final void onPlayerInfo(IMediaPlayer mediaPlayer, int what, int extra) {

        if (what == IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            EventBus.getDefault().post(new PlayStartEvent(getContext().getClass().getName(),
                    "video", item.video, (int) mediaPlayer.getDuration()));
            if (!reported) {
                reported = true;
                report("view", "video", ImmutableMap.of("key", StringUtils.nullToEmpty(item.key),
                        "src", StringUtils.nullToEmpty(item.video),
                        "rid", StringUtils.nullToEmpty(item.rid),
                        "pos", "0",
                        "duration", Long.toString(mediaPlayer.getDuration())
                ));
            }

            // Cancels overlay animations still running, such as the loading fade-in from
            // startPlayback, so they cannot overwrite the 200ms fade-out started next.
            loadingView.animate().cancel();
            thumbView.animate().cancel();
            coverView.animate().cancel();
            loadingView.animate().alpha(0.f).setDuration(200).start();
            thumbView.animate().alpha(0.f).setDuration(200).start();
            coverView.animate().alpha(0.f).setDuration(200).start();

            // The video size is known once frames render, so this is the point where layout can be
            // fitted; bindItem left the video INVISIBLE until now.
            adjustVideoLayout();
            videoView.setVisibility(VISIBLE);
        }
    }

    /**
     * Returns an empty string only when item is null; item.video itself may still be null.
     */
    public String getSrc() {
        if (item == null) return "";
        return item.video;
    }

    /**
     * Drops a pending answer-panel reveal from the previous binding first so it cannot pop up over
     * the new item. The video stays hidden until its first frame renders.
     */
    public void bindItem(final FeedVideoItem item, int position, boolean requireLogin) {
        if (pendingShowAnswer != null) {
            removeCallbacks(pendingShowAnswer);
            pendingShowAnswer = null;
        }
        this.requireLogin = requireLogin;
        videoView.setVisibility(INVISIBLE);

        reported = false;
        FeedVideoItem thisItem = null != item ? item : new FeedVideoItem();

        if (liveView != null) {
            if (thisItem.live) {
                liveView.setVisibility(VISIBLE);
            } else {
                liveView.setVisibility(INVISIBLE);
            }
        }

        this.position = position;
        loopCount = 0;
        this.item = thisItem;
        starsText.setText(StringUtils.nullToEmpty(thisItem.stars));

        titleText.setText(StringUtils.nullToEmpty(this.item.title));

        authorText.setText("@" + StringUtils.nullToEmpty(this.item.author));
        // A 1ms alpha animation hides the cover almost at once, and going through the animator
        // replaces any cover alpha animation still running.
        coverView.animate().alpha(0.0f)
                .setDuration(1)
                .start();

        if (!StringUtils.isEmpty(thisItem.img)) {
            ServiceFactory.getImageLoader().load(thisItem.img).into(thumbView);
        }

        likeAnimation.cancelAnimation();
        likeAnimation.setVisibility(INVISIBLE);

        if (followAnimation != null) {
            followAnimation.setVisibility(INVISIBLE);
        }

        // Three cases: the viewer's own video hides both buttons, follow == 0 shows follow, and
        // any other value shows unfollow.
        if (StringUtils.nullToEmpty(thisItem.uid).equals(AppServer.getUid())) {
            followButton.setVisibility(INVISIBLE);
            if (unfollowButton != null) {
                unfollowButton.setVisibility(INVISIBLE);
            }
        } else if (thisItem.follow == 0) {
            followButton.setVisibility(VISIBLE);
            if (unfollowButton != null) {
                unfollowButton.setVisibility(INVISIBLE);
            }
        } else {
            followButton.setVisibility(INVISIBLE);
            if (unfollowButton != null) {
                unfollowButton.setVisibility(VISIBLE);
            }
        }

        if (!StringUtils.isEmpty(thisItem.avatar)) {
            ServiceFactory.getImageLoader().load(thisItem.avatar).into(avatarView);
        } else {
            avatarView.setImageResource(R.drawable.app_no_avatar);
        }

        commentText.setText("");
        // The count is parsed as an integer and shown formatted only when it is positive, so "0"
        // leaves the text blank as set just above.
        if (!StringUtils.isEmpty(thisItem.comment)) {
            int comments = Integer.valueOf(thisItem.comment);
            if (comments > 0) {
                commentText.setText(NumberFormatter.formatCount(comments));
            }
        }

        // like == 0 shows the outline icon; any other value shows the filled one.
        if (thisItem.like == 0) {
            // not liked
            likedIcon.setVisibility(INVISIBLE);
            likeIcon.setVisibility(VISIBLE);
        } else {
            // liked
            likedIcon.setVisibility(VISIBLE);
            likeIcon.setVisibility(INVISIBLE);
        }

        // The video is played through the proxy cache URL; onDetachedFromWindow releases the same
        // source.
        String videoSrc = VideoProxyCache.get(getContext()).getProxyUrl(this.item.video);
        videoUri = Uri.parse(videoSrc);

        // Restores answer state. -1 means unanswered: both items reset and the panel hides until
        // showAnswerAfterDelay. 1 puts state 1 on the up item when guideIdx is 1, otherwise on the
        // down item. 2 puts state 2 on the down item when guideIdx is 1, otherwise on the up item.
        // For example, guideIdx 1 with clickAnswerItem 2 gives up 0 and down 2. Any other value,
        // such as the in-flight 100, leaves both states as they were.
        int guideIdx = this.item.guideIdx;
        int answerItem = thisItem.clickAnswerItem;
        if (answerItem == -1) {
            // 重新启动，未答题状态
            answerDownItem.setState(0);
            answerUpItem.setState(0);
            answerPanel.setVisibility(INVISIBLE);
        } else {
            if (answerItem == 1) {
                if (guideIdx == 1) {
                    answerUpItem.setState(1);
                    answerDownItem.setState(0);
                } else {
                    answerUpItem.setState(0);
                    answerDownItem.setState(1);
                }

            } else if (answerItem == 2) {
                if (guideIdx == 1) {
                    answerUpItem.setState(0);
                    answerDownItem.setState(2);
                } else {
                    answerUpItem.setState(2);
                    answerDownItem.setState(0);
                }
            }
        }

        // Hides the finger; scheduleGuide can show it again after a loop completes.
        guideFinger.setVisibility(GONE);

        // Rendered as HTML. An empty question leaves whatever text the reused view already shows,
        // and the same holds for options unless exactly two are present.
        if (!TextUtils.isEmpty(thisItem.question)) {
            questionText.setText(Html.fromHtml(thisItem.question));
        }

        List<String> options = thisItem.options;
        if (options != null && options.size() == 2) {
            answerUpItem.setText(thisItem.options.get(0));
            answerDownItem.setText(thisItem.options.get(1));
        }

        // Hidden for each new item; answerQuestion slides it in after a correct streak.
        sidePanel.setVisibility(INVISIBLE);
    }

    /**
     * Shows the loading overlay at 0.8 almost at once; onPlayerInfo fades it out when the first
     * frame renders. The source is reloaded under the same rule as in togglePlay.
     */
    public void startPlayback() {
        loadingView.animate().alpha(0.8f)
                .setDuration(1)
                .start();
        report("start", "auto", ImmutableMap.of("src", StringUtils.nullToEmpty(item.video),
                "rid", StringUtils.nullToEmpty(item.rid)
        ));
        Uri uri = videoView.getUri();
        if ((uri != null && !uri.equals(videoUri)) || (!videoView.isInPlaybackState() && !videoView.isPreparing())) {
            videoView.stopPlayback();
            videoView.setVideoURI(videoUri);
        }

        videoView.start();
    }

    // Pause playback
    public void pausePlayback(boolean needCover) {
        // With needCover the cover dims to 0.8 over 20ms; otherwise the paused frame stays
        // uncovered.
        videoView.pause();
        if (needCover) {
            coverView.animate().alpha(0.8f)
                    .setDuration(20)
                    .start();
        }
    }

    /**
     * Stops the player outright, so the next start reloads the URI through the idle-state check.
     * When the page is sliding, the thumbnail and dimmed cover are shown at once so a still image
     * covers the stopped video.
     */
    public void resetPlayback(boolean screenSliding) {
        videoView.stopPlayback();
        if (screenSliding) {
            thumbView.animate().alpha(1.0f)
                    .setDuration(1)
                    .start();
            coverView.animate().alpha(0.8f)
                    .setDuration(1)
                    .start();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Position and duration are read before stopPlayback tears the player down; pos adds full
        // loops to the current position.
        report("stopplay", "video", ImmutableMap.of("key", StringUtils.nullToEmpty(item.key),
                "src", StringUtils.nullToEmpty(item.video),
                "rid", StringUtils.nullToEmpty(item.rid),
                "pos", Long.toString(this.loopCount * videoView.getDuration() + videoView.getCurrentPosition()),
                "duration", Long.toString(videoView.getDuration())
        ));

        // Resets per-binding counters so a reattached view starts its reports fresh.
        reported = false;
        loopCount = 0;
        videoView.stopPlayback();
        // Restores the thumbnail that render start faded out, so a later bind shows it again
        // before frames arrive.
        thumbView.setAlpha(1f);

        // releasing cache video
        if (!StringUtils.isEmpty(item.video)) {
            VideoProxyCache.get(getContext()).release(item.video);
        }

        // Removes the pending guide and ends its animator so nothing fires on a detached view;
        // super runs last, after all cleanup.
        cancelGuide();
        sidePanel.setVisibility(GONE);
        super.onDetachedFromWindow();
    }

    /**
     * Returns without changes until both a media player exists and the view has a nonzero width.
     * All four sizes are converted to dp for VideoSizer.fit, and its height, top and bottom
     * results are converted back to px.
     */
    public final void adjustVideoLayout() {
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        if (videoView == null || videoView.getMediaPlayer() == null) {
            return;
        }

        IMediaPlayer player = videoView.getMediaPlayer();
        int videoWidth = player.getVideoWidth();
        int videoHeight = player.getVideoHeight();

        if (viewWidth == 0) {
            return;
        }

        VideoSizer.VideoSize videoSize = VideoSizer.fit((int) DensityUtils.pxToDip(getContext(), viewWidth), (int) DensityUtils.pxToDip(getContext(), viewHeight),
                (int) DensityUtils.pxToDip(getContext(), videoWidth), (int) DensityUtils.pxToDip(getContext(), videoHeight));

        int destVideoHeight = DensityUtils.dp2px(videoSize.height);
        int destVideoY = DensityUtils.dp2px(videoSize.top);
        int destVideoBottomMargin = DensityUtils.dp2px(videoSize.bottom);

        ViewGroup.LayoutParams layoutParams = videoView.getLayoutParams();
        // Only margin-based params can carry the computed top and bottom, so other param types are
        // left untouched.
        if (!(layoutParams instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;

        // The height is written into the params object in place; it goes to the view through
        // setLayoutParams only in the margin-change branch below.
        marginLayoutParams.height = destVideoHeight;

        // only re-apply the params when the margins change
        if (marginLayoutParams.topMargin != destVideoY || marginLayoutParams.bottomMargin != destVideoBottomMargin) {
            marginLayoutParams.topMargin = destVideoY;
            marginLayoutParams.bottomMargin = destVideoBottomMargin;
            videoView.setLayoutParams(layoutParams);
        }
    }

    /**
     * The icons, the animation and item.like switch before the request is sent; a failed or
     * unsuccessful response only shows a toast and does not revert them.
     */
    public final void like() {
        report("onLike", "", ImmutableMap.of("key", StringUtils.nullToEmpty(item.key),
                "url", StringUtils.nullToEmpty(item.video),
                "img", StringUtils.nullToEmpty(item.img),
                "rid", StringUtils.nullToEmpty(item.rid)));
        // liked icon
        likeIcon.setVisibility(INVISIBLE);
        likedIcon.setVisibility(VISIBLE);

        likeAnimation.setVisibility(VISIBLE);
        likeAnimation.playAnimation();

        if (item != null && item.like == 0) {
            item.like = 1;
        }

        // The server receives whole seconds, for example 12345678 ms becomes 12345.
        long time = System.currentTimeMillis() / 1000L;
        ServiceFactory.getInstance().create(UgcVideoServiceBackend.class).like(item.key, item.rid, time)
                .enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                        if (response.isSuccessful()) {

                        } else {
                            ToastUtils.show(getContext(), "网络异常，请稍后再试");
                        }
                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {
                        ToastUtils.show(getContext(), "网络异常，请稍后再试");
                    }
                });

    }

    /**
     * Mirrors like(): the UI and item.like reset first, and a failure only shows a toast.
     */
    public final void unlike() {
        report("onUnlike", "", ImmutableMap.of("key", StringUtils.nullToEmpty(item.key),
                "url", StringUtils.nullToEmpty(item.video),
                "img", StringUtils.nullToEmpty(item.img),
                "rid", StringUtils.nullToEmpty(item.rid)));
        // like icon
        likeIcon.setVisibility(VISIBLE);
        likedIcon.setVisibility(INVISIBLE);
        likeAnimation.setVisibility(INVISIBLE);

        if (item != null) {
            item.like = 0;
        }

        long time = System.currentTimeMillis() / 1000L;
        ServiceFactory.getInstance().create(UgcVideoServiceBackend.class).unLike(item.key, item.rid, time)
                .enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                        if (response.isSuccessful()) {

                        } else {
                            ToastUtils.show(getContext(), "网络异常，请稍后再试");
                        }
                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {
                        ToastUtils.show(getContext(), "网络异常，请稍后再试");
                    }
                });

    }

    public final void follow() {
        // Does nothing for an item with no uid or for the viewer's own uid.
        if (item.uid == null || item.uid.equals(AppServer.getUid())) {
            return;
        }
        long time = System.currentTimeMillis() / 1000L;
        ServiceFactory.getInstance().create(UgcVideoServiceBackend.class).follow(item.uid, item.key, item.rid, time)
                .enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                        if (response.isSuccessful()) {
                            // item.follow changes only on success, so a later bindItem shows the
                            // confirmed state.
                            item.follow = 1;
                        } else {
                            ToastUtils.show(getContext(), "网络异常，请稍候再试");
                        }
                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {
                        ToastUtils.show(getContext(), "网络异常，请稍候再试");
                    }
                });
    }

    public final void unfollow() {
        // Same guard as follow(); on success item.follow returns to 0.
        if (item.uid == null || item.uid.equals(AppServer.getUid())) {
            return;
        }
        long time = System.currentTimeMillis() / 1000L;
        ServiceFactory.getInstance().create(UgcVideoServiceBackend.class).unFollow(item.uid, item.key, item.rid, time)
                .enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                        if (response.isSuccessful()) {
                            item.follow = 0;
                        } else {
                            ToastUtils.show(getContext(), "网络异常，请稍候再试");
                        }
                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {
                        ToastUtils.show(getContext(), "网络异常，请稍候再试");
                    }
                });
    }

    /**
     * Every report from this view goes out under the fixed tag "FullScreenVideoView" with an empty
     * string and zeros for the middle arguments; data may be null.
     */
    public final void report(String key, String event, Map<String, String> data) {
        Reporter.report("FullScreenVideoView", "", 0, 0, key, event, data);
    }

    @Override
    public void onClick(View view) {
        // The login gate applies only when bindItem passed requireLogin; this posts
        // LoginRequiredEvent(false) and ignores the tap.
        if (requireLogin && !AppServer.hasBaseLogged()) {
            EventBus.getDefault().post(new LoginRequiredEvent(false));
            return;
        }

        switch (view.getId()) {
            case R.id.answer_item_down:
                report("answer_item_down", "click" + item.guideIdx, null);
                cancelGuide();
                // Any value other than -1, including the in-flight 100, counts as answered and
                // shows a toast instead of sending again.
                if (item.clickAnswerItem != -1) {
                    ToastUtils.show(getContext(), "本题答过了，滑动下一个视频继续吧");
                    return;
                }
                // 100 marks a request in flight, blocking repeat taps until answerQuestion stores
                // 1 or 2 or reverts it to -1. The down item sends code 2, the up item code 1.
                item.clickAnswerItem = 100;
                answerQuestion(view, 2);
                break;
            case R.id.answer_item_up:
                report("answer_item_up", "click" + item.guideIdx, null);
                cancelGuide();
                if (item.clickAnswerItem != -1) {
                    ToastUtils.show(getContext(), "本题答过了，滑动下一个视频继续吧");
                    return;
                }
                item.clickAnswerItem = 100;
                answerQuestion(view, 1);
                break;
        }
    }

    /**
     * end() jumps the animator to its end, which fires onAnimationEnd and hides the finger; the
     * finger is also hidden directly in case no animator exists.
     */
    public final void cancelGuide() {
        removeCallbacks(pendingGuide);

        guideFinger.setVisibility(GONE);
        if (fingerAnimator != null) {
            fingerAnimator.end();
            fingerAnimator = null;
        }
    }

    /**
     * Runs only for items with showFinger that are still unanswered. guideIdx 1 anchors the
     * finger's top to the up item and 2 to the down item; any other value keeps the previous
     * anchor. The pulse starts 2000ms later.
     */
    public final void scheduleGuide() {
        if (item != null && item.showFinger) {
            if (item.clickAnswerItem != -1) {
                return;
            }
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) guideFinger.getLayoutParams();
            int guideIdx = item.guideIdx;
            if (guideIdx == 1) {
                params.topToTop = answerUpItem.getId();
            } else if (guideIdx == 2) {
                params.topToTop = answerDownItem.getId();
            }
            guideFinger.setLayoutParams(params);

            // show the tap guide after 2s
            pendingGuide = () -> playClickGuide();
            postDelayed(pendingGuide, 2000);
        }
    }

    /**
     * A delay of 0 shows the panel at once with no animation; otherwise showAnswerPanel runs after
     * delayShowAnswer milliseconds, and bindItem removes that callback when rebinding.
     */
    public final void showAnswerAfterDelay() {
        if (item == null) {
            return;
        }

        if (item.delayShowAnswer == 0) {
            answerPanel.setVisibility(VISIBLE);
        } else {
            pendingShowAnswer = () -> {
                showAnswerPanel();
            };
            postDelayed(pendingShowAnswer, item.delayShowAnswer);
        }
    }

    /**
     * Starts the panel its own width plus 15dp to the right of its current translation and slides
     * it back. For example, with width 300px, 15dp = 45px and translation 0, it moves from 345 to
     * 0 over 180ms.
     */
    public final void slideInSidePanel() {
        sidePanelAnimator = ObjectAnimator.ofFloat(sidePanel, View.TRANSLATION_X.getName(),
                sidePanel.getTranslationX() + sidePanel.getWidth() + DensityUtils.dp2px(15f),
                sidePanel.getTranslationX()
        );

        sidePanelAnimator.setDuration(180);
        sidePanelAnimator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationStart(Animator animation) {
                sidePanel.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                sidePanelAnimator = null;
            }
        });

        sidePanelAnimator.start();
    }

    /**
     * Called after each completed loop: it reschedules the guide and, once the question is
     * answered, asks for a scroll to the next video.
     */
    public final void onGuideScroll() {
        scheduleGuide();
        // 答过题的，发征视频滑动消息
        if (item.clickAnswerItem != -1) {
            EventBus.getDefault().post(new GuideScrollVideoEvent());
        }
    }

    /**
     * Captures the answered item so the response updates that item even if the view has since been
     * rebound to another one. A null body or a failure returns 100 to -1 so the user can answer
     * again.
     */
    public final void answerQuestion(View itemView, int code) {
        if (item == null) {
            return;
        }
        final FeedVideoItem answered = item;
        ServiceFactory.getInstance().create(AnswerApi.class).answer(code, item.vid)
                .enqueue(new ApiCallback<AnswerQuestionsResultModel>(getContext()) {
                    private void revealSidePanel() {

                        slideInSidePanel();
                    }

                    @Override
                    public void onResponse(Call<AnswerQuestionsResultModel> call, Response<AnswerQuestionsResultModel> response) {
                        AnswerQuestionsResultModel message = response.body();
                        if (message == null) {
                            if (answered.clickAnswerItem == 100) {
                                answered.clickAnswerItem = -1;
                            }
                            return;
                        }

                        // 1 records a correct answer and 2 a wrong one; bindItem reads these
                        // values to restore the item states.
                        answered.clickAnswerItem = message.success ? 1 : 2;

                        if (message.success) {
                            report("answerSuccess", "answer", null);
                            AnswerStats.getInstance().recordCorrect();
                        } else {
                            report("answerFail", "answer", null);
                            AnswerStats.getInstance().recordWrong();
                        }
                        // Updates the tapped view only while it still shows the answered item;
                        // otherwise the stored clickAnswerItem restores the state at the next
                        // bind.
                        if (answered == item) {
                            ((AnswerItemView) itemView).setState(message.success ? 1 : 2);
                        }

                        if (message.success) {
                            if (message.consecutiveNumber > 0) {
                                lianduiAdapter.setConsecutiveCount(message.consecutiveNumber);
                                // The percent sign is appended outside String.format so it needs
                                // no escaping. For example, increment 5 ends with "+5%".
                                incomeText.setText(String.format("收益 +%d", message.increment) + "%");
                                // Posting defers the slide-in to a later message on the UI thread.
                                sidePanel.post(this::revealSidePanel);
                            }

                            EventBus.getDefault().post(new AnswerEvent(message));
                        }

                        // Reported for every non-null response; an ad is prepared only when adMode
                        // is not -1 and adCode is non-empty.
                        report("answerCompleteShowAd", "" + message.adMode, ImmutableMap.of(
                                "adId", StringUtils.nullToEmpty(message.adCode)));

                        if (message.adMode != -1 && !TextUtils.isEmpty(message.adCode)) {
                            AdDisplayer.getInstance().prepareAd(getContext(), message.adMode, message.adCode, message.adNotice, answered.vid, "answer");
                        }
                    }

                    @Override
                    public void onFailure(Call<AnswerQuestionsResultModel> call, Throwable t) {
                        // Reverts only the in-flight marker, leaving any stored 1 or 2 unchanged.
                        if (answered.clickAnswerItem == 100) {
                            answered.clickAnswerItem = -1;
                        }
                    }
                });
    }
}

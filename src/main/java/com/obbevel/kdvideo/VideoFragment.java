/*
 * Runs a full-screen video feed with a quiz-reward overlay: cash balance, correct-answer count,
 * withdraw progress, a daily withdraw task, rotating barrage lines and a tappable egg reward.
 * Lifecycle callbacks drive the player: onStart loads or resumes it, onResume resumes full screen,
 * and onPause, onStop, hiding or an ad pause stop full-screen playback. Each resume or un-hide
 * fetches user info and barrages; user info lands in userModel, and renderUserInfo then pushes it
 * to the views and on into updateWithdrawProgress. AnswerEvent patches userModel in place and
 * re-renders. Barrages cycle through a queue refilled from barrageList across two alternating
 * views.
 */
package com.obbevel.kdvideo;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.app.common.state.FragmentPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableMap;
import com.obbevel.kdvideo.answer.AnswerSuccessAnimateView;
import com.obbevel.kdvideo.answer.DailyTaskAdapter;
import com.obbevel.kdvideo.answer.SimpleBarrageView;
import com.obbevel.kdvideo.answer.model.AnswerQuestionsResultModel;
import com.obbevel.kdvideo.answer.model.AnswerUserModel;
import com.obbevel.kdvideo.answer.model.GuideScrollVideoEvent;
import com.obbevel.kdvideo.answer.model.VideoAnswerDailyTaskDetailModel;
import com.obbevel.kdvideo.answer.model.VideoAnswerDailyTaskModel;
import com.obbevel.kdvideo.answer.model.VideoWithdrawProgressModel;
import com.obbevel.kdvideo.barrage.BarrageModel;
import com.obbevel.kdvideo.service.AppServer;
import com.obbevel.kdvideo.service.ReadTimerBackend;
import com.obbevel.kdvideo.ui.BaseFragment;
import com.obbevel.kdvideo.utils.ApiCallback;
import com.obbevel.kdvideo.utils.DensityUtils;
import com.obbevel.kdvideo.utils.NavBarUtils;
import com.obbevel.kdvideo.utils.ProgressUtils;
import com.obbevel.kdvideo.utils.ServiceFactory;
import com.obbevel.kdvideo.utils.StatusBarUtils;
import com.obbevel.kdvideo.utils.ToastUtils;
import com.obbevel.kdvideo.video.NativeVideoMainView;
import com.obbevel.kdvideo.view.BubbleLayout;
import com.obbevel.kdvideo.view.imageview.view.LoadImageView;
import com.tencent.mmkv.MMKV;


import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import clicklistener.ClickListener;

import event.AnswerEvent;
import event.ClickEvent;
import event.LoginEvent;
import event.LoginRequiredEvent;
import event.PageRefreshEvent;
import event.PauseByAdEvent;
import event.PlayStartEvent;
import event.ShowEggEvent;
import event.TaskCountEvent;

import popup.DialogBuilder;

import quiz.AnswerApi;
import quiz.AnswerStats;

import span.SpanBuilder;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Serves both as the ButterKnife click target for the listed ids and as a plain
 * View.OnClickListener; every bound field is only usable after onCreateView has run
 * ButterKnife.bind.
 */
public class VideoFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.tv_answer_progress_detail)
    public TextView tvAnswerProgressDetail;

    @BindView(R.id.tv_answer_progress_pop_tips)
    public TextView tvAnswerProgressPopTips;

    @BindView(R.id.answer_progressbar)
    public ProgressBar answerProgressBar;

    @BindView(R.id.tv_progress_tips)
    public TextView tvProgressTips;

    /**
     * Bubble shown when withdraw progress status is 2 or 3; tapping it posts the withdraw click
     * and hides it.
     */
    @BindView(R.id.bl_answer_progress_tips_content)
    public BubbleLayout blAnswerProgressTipsContent;

    /**
     * Its Lottie progress is set to the same 0..1 withdraw fraction as the progress bar; it is
     * swapped for imgAnswerProgressComplete once status is 2 or 3.
     */
    @BindView(R.id.img_answer_progress)
    public LottieAnimationView imgAnswerProgress;

    @BindView(R.id.img_answer_progress_complete)
    public LottieAnimationView imgAnswerProgressComplete;

    @BindView(R.id.tv_correct_num)
    public TextView tvCorrectNum;

    @BindView(R.id.tv_cash)
    public TextView tvCash;

    @BindView(R.id.img_user_head)
    public LoadImageView imgUserHead;

    @BindView(R.id.tv_withdraw_tips)
    public TextView tvWithdrawTips;

    @BindView(R.id.tv_grade)
    public TextView tvGrade;

    /**
     * Reward score animation; its target point is set to the centre of imgRed once layout is done.
     */
    @BindView(R.id.animate_view)
    public AnswerSuccessAnimateView answerSuccessAnimateView;

    @BindView(R.id.img_red)
    public LoadImageView imgRed;

    @BindView(R.id.ll_red_bg)
    public LinearLayout llRedBg;

    /**
     * Scroll guide animation that hides itself when the animation ends.
     */
    @BindView(R.id.img_guide_scroll)
    public LottieAnimationView imgGuideScroll;

    @BindView(R.id.tv_bt_day_task)
    public TextView tvBtDayTask;

    @BindView(R.id.tv_bt_day_task_progress)
    public TextView tvBtDayTaskProgress;

    /**
     * Withdraw tips bubble whose left margin is computed from llRedBg width in showWithdrawTips.
     */
    @BindView(R.id.bl_withdraw_tips_content)
    public BubbleLayout blWithdrawTipsContent;

    /**
     * Daily withdraw icon, either looping or frozen on its last frame depending on the active
     * daily task status.
     */
    @BindView(R.id.img_day_withdraw)
    public LottieAnimationView imgDayWithdraw;

    /**
     * barrage1 and barrage2 are two lanes fed from the same queue; each pulls its next item when
     * its own animation ends.
     */
    @BindView(R.id.barrage1)
    public SimpleBarrageView        barrage1;
    @BindView(R.id.barrage2)
    public SimpleBarrageView        barrage2;
    @BindView(R.id.img_switch_barrage)
    public LoadImageView            imgSwitchBarrage;
    /**
     * Holds the delayed start of the second lane so stopBarrage can cancel it before it fires.
     */
    public    Runnable       barrageRunnable;
    /**
     * Latest non-empty barrage list from the server; barrageQueue is refilled from it whenever it
     * runs empty.
     */
    public    List<BarrageModel> barrageList = new ArrayList<>();

    /**
     * Created in onCreateView with the no-argument Handler constructor, so it runs on that
     * thread's looper; carries the touch-guide fade and the egg hide, and is cleared in
     * onDestroyView.
     */
    public MainHandler    handler;
    /**
     * Overlay faded out on its first touch and faded back in by the one-time touch guide.
     */
    public View           touchMask;
    /**
     * Null until the first fetchUserInfo succeeds; onClick only applies the login gate and
     * showDayTaskDialog only proceeds once it is set.
     */
    public AnswerUserModel userModel;

    /**
     * Its visibility follows barrageVisible, set either in onCreateView or by setOverlayVisible.
     */
    public View                   overlayView;
    public NativeVideoMainView  videoMainView;
    /**
     * Pending fade-in of touchMask; null when nothing is scheduled.
     */
    public Runnable             touchGuideTask;

    /**
     * Last model passed to updateWithdrawProgress, including null; onClick reads its status and
     * click message.
     */
    public VideoWithdrawProgressModel withdrawProgress;
    public View                       withdraw;
    /**
     * Kept so that opening the daily task dialog again dismisses the one already showing.
     */
    public DialogBuilder  dayTaskDialog;

    public LottieAnimationView eggView;
    /**
     * Video id from the most recent PlayStartEvent, used to detect a switch to another video.
     */
    public String              lastVideoId;

    /**
     * Controls the visibility of overlayView; it can be set before the view exists and is applied
     * when the view is created.
     */
    public boolean barrageVisible = false;

    @Override
    @OnClick({R.id.img_switch_barrage, R.id.ll_red_bg, R.id.img_user_head, R.id.bl_answer_progress_tips_content, R.id.img_answer_progress, R.id.img_answer_progress_complete, R.id.tv_progress_withdraw, R.id.tv_progress_tips, R.id.answer_progressbar, R.id.btn_answer, R.id.img_day_withdraw, R.id.tv_bt_day_task_progress, R.id.tv_bt_day_task})
    public void onClick(View view) {
        // Login gate for every handled id: if the user model says login is needed and there is no
        // base login, only a LoginRequiredEvent(false) is posted.
        if (userModel != null && userModel.needLogin && !AppServer.hasBaseLogged()) {
            EventBus.getDefault().post(new LoginRequiredEvent(false));
            return;
        }
        switch (view.getId()) {
            case R.id.img_answer_progress:
            case R.id.img_answer_progress_complete:
            // The withdraw progress text is handled the same as the progress icons.
            case R.id.tv_progress_withdraw:
                blAnswerProgressTipsContent.setVisibility(View.GONE);
                // Stays -1 when no progress model is loaded, so the report action then reads
                // "click-1".
                int status = -1;
                if (withdrawProgress != null) {
                    status = withdrawProgress.status;
                    // Status 1 toggles the tip text and progress bar; any other status goes
                    // straight to the withdraw flow.
                    if (withdrawProgress.status == 1) {
                        if (tvProgressTips.getVisibility() == View.VISIBLE) {
                            answerProgressBar.setVisibility(View.GONE);
                            tvProgressTips.setVisibility(View.GONE);
                        } else {
                            // With an empty click message nothing is shown, so the tap only hides
                            // the bubble and reports.
                            if (!TextUtils.isEmpty(withdrawProgress.clickMessage)) {
                                tvProgressTips.setText(Html.fromHtml(withdrawProgress.clickMessage));
                                tvProgressTips.setVisibility(View.VISIBLE);
                                answerProgressBar.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        EventBus.getDefault().post(new ClickEvent("withdraw"));
                    }
                }
                report("clAnswerProgress", "click" + status, null);
                break;
            case R.id.img_switch_barrage:
                // The selected state means barrages are on; the report uses the state before the
                // toggle.
                boolean selected = view.isSelected();
                view.setSelected(!selected);
                report("switchBarrage_" + selected, "click", null);
                boolean open = !selected;
                // Persisted in multi-process MMKV so onCreateView and fetchBarrages read the same
                // switch, which defaults to on.
                MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).encode("KEY_VIDEO_OPEN_BARRAGE", open);
                if (open) {
                    startBarrage();
                } else {
                    stopBarrage();
                }
                break;
            case R.id.img_user_head:
                report("topGrade", "click", null);
                break;
            case R.id.ll_red_bg:
                blWithdrawTipsContent.setVisibility(View.GONE);
                EventBus.getDefault().post(new ClickEvent("withdraw"));
                report("topWithdraw", "click", null);
                break;
            case R.id.bl_answer_progress_tips_content:
                EventBus.getDefault().post(new ClickEvent("withdraw"));
                blAnswerProgressTipsContent.setVisibility(View.GONE);
                report("answerProgressTips", "click", null);
                break;
            // Acts only while the tip text is visible: posts the withdraw click and hides the tip;
            // otherwise the tap does nothing.
            case R.id.btn_answer:
                if (tvProgressTips.getVisibility() == View.VISIBLE) {
                    EventBus.getDefault().post(new ClickEvent("withdraw"));
                    if (tvProgressTips.getVisibility() == View.VISIBLE) {
                        answerProgressBar.setVisibility(View.GONE);
                        tvProgressTips.setVisibility(View.GONE);
                    }
                }
                break;
            case R.id.answer_progressbar:
            case R.id.tv_progress_tips:
                EventBus.getDefault().post(new ClickEvent("withdraw"));
                report("AnswerProgressTips", "click", null);
                if (tvProgressTips.getVisibility() == View.VISIBLE) {
                    answerProgressBar.setVisibility(View.GONE);
                    tvProgressTips.setVisibility(View.GONE);
                }
                break;
            // All three daily-task views open the same dialog.
            case R.id.img_day_withdraw:
            case R.id.tv_bt_day_task:
            case R.id.tv_bt_day_task_progress:
                report("dayWithdrawTask", "click", null);
                showDayTaskDialog();
                break;
        }
    }

    /**
     * Declares no overrides, so it behaves as a plain Handler for posted runnables.
     */
    public static class MainHandler extends Handler {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.kd_fragment_video, container, false);
        // Must run before any bound field is touched below.
        ButterKnife.bind(this, view);

        // Initialises the shared answer statistics singleton each time the view is created.
        AnswerStats.getInstance().init();

        overlayView = view.findViewById(R.id.overlay_view);
        // Applies a value that setOverlayVisible may have stored before the view existed.
        overlayView.setVisibility(barrageVisible ? View.VISIBLE : View.INVISIBLE);

        videoMainView = view.findViewById(R.id.videoMainView);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        withdraw = view.findViewById(R.id.tv_btn_withdraw);

        boolean disableWithdraw = !AppFlags.withdrawEnabled;

        handler = new MainHandler();

        touchMask = view.findViewById(R.id.touch_mask);
        // Returning false lets the touch continue to views beneath; ACTION_DOWN only starts a 200
        // ms fade to transparent.
        touchMask.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    v.animate().alpha(0f).setDuration(200).start();
                }
                return false;
            }
        });

        // This button checks base login only, without the userModel.needLogin condition that
        // onClick uses.
        withdraw.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (!AppServer.hasBaseLogged()) {
                    EventBus.getDefault().post(new LoginRequiredEvent());
                    return;
                }
                EventBus.getDefault().post(new ClickEvent("withdraw"));
            }
        });

        eggView = view.findViewById(R.id.iv_perfect);
        eggView.playAnimation();
        // Requests the reward, then hides the egg at once; the reward popup is still anchored on
        // eggView.
        eggView.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                fetchEggReward();
                eggView.setVisibility(View.INVISIBLE);
            }
        });

        view.findViewById(R.id.tv_close).setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                close();
            }
        });

        // Places the red cash area below the status bar with 10 dp of extra space.
        NavBarUtils.setTopMargin(llRedBg, NavBarUtils.getStatusBarHeight(llRedBg) + DensityUtils.dp2px(10));

        // A missing key reads as true, so barrages start switched on.
        if (MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).decodeBool("KEY_VIDEO_OPEN_BARRAGE", true)) {
            imgSwitchBarrage.setSelected(true);
        }

        // Posted so it runs after layout when size and position are known; the target is imgRed's
        // centre in window coordinates, e.g. location (40, 100) with size 60x60 gives (70, 130).
        imgRed.post(new Runnable() {
            @Override
            public void run() {
                int[] location = new int[2];
                imgRed.getLocationInWindow(location);
                int x = location[0];
                int y = location[1];
                int right = x + imgRed.getWidth() / 2;
                int bottom = y + imgRed.getHeight() / 2;
                answerSuccessAnimateView.setTargets(right, bottom);
            }
        });

        // Hides the guide when the animation ends, after the repeat count set by
        // onGuideScrollVideoEvent.
        imgGuideScroll.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                imgGuideScroll.setVisibility(View.GONE);
            }
        });

        // Chains each lane to itself: when a line finishes, that lane polls the next item, so both
        // lanes run on independently after startBarrage.
        barrage1.setAnimationEndRunnable(() -> showBarrage1());
        barrage2.setAnimationEndRunnable(() -> showBarrage2());

        return view;
    }

    /**
     * Releases the player and drops every pending handler message, so the touch-guide fade and egg
     * hide cannot run against a destroyed view.
     */
    @Override
    public void onDestroyView() {
        if (videoMainView != null) {
            videoMainView.release();
        }

        touchGuideTask = null;
        handler.removeCallbacksAndMessages(null);
        // Cleared so later egg events and egg reward responses skip the view.
        eggView = null;
        super.onDestroyView();
    }

    /**
     * A successful login calls onVideoReset, whose body is empty in this class.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginEvent event) {
        if (event.isLoggedIn()) {
            onVideoReset();
        }
    }


    /**
     * Repeat count 1 makes Lottie play the guide twice before the end listener hides it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGuideScrollVideoEvent(GuideScrollVideoEvent event) {
        imgGuideScroll.setVisibility(View.VISIBLE);
        imgGuideScroll.setRepeatCount(1);
        imgGuideScroll.playAnimation();
    }

    /**
     * Hiding stops full-screen playback and barrages; showing resumes playback, restores the
     * system UI and refetches user info and barrages, which can restart barrages if the switch is
     * on.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {

        super.onHiddenChanged(hidden);
        if (hidden) {
            if (videoMainView != null) {
                videoMainView.setFullScreenPlaying(false);
            }
            stopBarrage();
        } else {
            if (videoMainView != null && !isHidden()) {
                videoMainView.resumeFullScreen();
            }

            restoreSystemUi();

            fetchUserInfo();
            fetchBarrages();

        }
    }

    /**
     * Stops full-screen playback and barrages before the superclass pause.
     */
    @Override
    public void onPause() {
        if (videoMainView != null) {
            videoMainView.setFullScreenPlaying(false);
        }
        stopBarrage();

        super.onPause();
    }

    /**
     * An ad pause stops only the player; barrages keep running.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPauseByAd(PauseByAdEvent event) {
        if (videoMainView != null) {
            videoMainView.setFullScreenPlaying(false);
        }
    }

    /**
     * A page refresh event resumes full-screen playback, paired with onPauseByAd.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResumeFromAd(PageRefreshEvent event) {
        if (videoMainView != null) {
            videoMainView.resumeFullScreen();
        }
    }

    /**
     * Cleared on the first onResume.
     */
    public boolean firstResume = true;

    /**
     * Resumes the player only when visible, then refetches data, so every resume issues two
     * network requests.
     */
    @Override
    public void onResume() {
        if (videoMainView != null && !isHidden()) {
            videoMainView.resumeFullScreen();
        }
        super.onResume();
        restoreSystemUi();

        fetchUserInfo();
        fetchBarrages();

        if (firstResume) {
            firstResume = false;
        }
    }

    /**
     * Loads or resumes the player before the superclass start, skipped while the fragment is
     * hidden.
     */
    @Override
    public void onStart() {
        if (videoMainView != null && !isHidden()) {
            videoMainView.loadOrResume();
        }
        super.onStart();
    }

    @Override
    public void onStop() {
        if (videoMainView != null) {
            videoMainView.setFullScreenPlaying(false);
        }
        super.onStop();
    }

    /**
     * Empty here; onMessageEvent calls it after a successful login.
     */
    public void onVideoReset() {
    }

    /**
     * Restores from a map with keys source, uid, list and pos: source 0 sets home, 1 a playlist, 2
     * resets the source and 3 a detail page with a search term, then the feed list and position
     * are restored. With no state, a fresh source is loaded only when the player has no videos.
     */
    public void restoreState(Object state, Object self, Object func) {
        if (videoMainView == null) {
            return;
        }
        if (state != null) {
            Map<String, Object> stateMap = (Map<String, Object>) state;
            Integer source = (Integer) stateMap.get("source");
            if (source.intValue() == 0) {
                videoMainView.setSourceHome((String) stateMap.get("uid"));
            } else if (source.intValue() == 1) {
                videoMainView.setSourcePlaylist((String) stateMap.get("uid"));
            } else if (source.intValue() == 2) {
                videoMainView.resetVideoSource();
            } else if (source.intValue() == 3) {
                videoMainView.setSourceDetail((String) stateMap.get("uid"), (String) stateMap.get("search"));
            }
            videoMainView.resetFeeds((List) stateMap.get("list"), (Integer) stateMap.get("pos"));
        } else if (videoMainView.getVideos().isEmpty()) {
            videoMainView.resetVideoSource();
            videoMainView.refreshFeeds();
        }
    }

    /**
     * Returns an empty presenter when there is no player. Guava's ImmutableMap.of throws
     * NullPointerException on a null value, so each of the four getters must return non-null.
     */
    public FragmentPresenter saveState() {
        FragmentPresenter presenter = new FragmentPresenter();
        if (videoMainView == null) {
            return presenter;
        }
        presenter.state = ImmutableMap.of(
                "source", videoMainView.getVideoSource(),
                "uid", videoMainView.getSourceUid(),
                "list", videoMainView.getVideos(),
                "pos", videoMainView.getCurrentVideoPos()
        );
        return presenter;
    }

    /**
     * Shows the reward animation even before user info loads; the balance, counts, progress and
     * daily task are copied into userModel and re-rendered only when it exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnswerSuccess(AnswerEvent event) {
        if (event == null) {
            return;
        }
        AnswerQuestionsResultModel model = event.result;
        if (model != null) {
            answerSuccessAnimateView.showScore(model.reward);
            if (userModel != null) {
                userModel.balance = model.balance;
                userModel.totalCount = model.totalCount;
                VideoAnswerDailyTaskModel daily = userModel.daily = model.daily;
                userModel.withdrawProgress = model.withdrawProgress;
                userModel.daily = daily;
                userModel.unRewardTaskCount = model.unRewardTaskCount;
                userModel.consecutiveNumber = model.consecutiveNumber;

                renderUserInfo();
            }
        }


    }

    /**
     * On the first play ever, recorded in MMKV, schedules the touch mask to fade back in after
     * event.delay. A pending fade is cancelled once the played video id differs from the last one,
     * so the guide shows only if the same video is still playing when the delay ends.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoPlayMessage(PlayStartEvent event) {
        if (MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).getInt("touch_up_guide_showed", 0) == 0) {
            MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).putInt("touch_up_guide_showed", 1).commit();
            touchGuideTask = () -> fadeTouchMask();
            handler.postDelayed(touchGuideTask, event.delay);
        }
        if (touchGuideTask != null && !Strings.isNullOrEmpty(lastVideoId) && !lastVideoId.equals(event.videoId)) {
            handler.removeCallbacks(touchGuideTask);
            touchGuideTask = null;
        }
        // Records the new id; an unchanged id leaves lastVideoId as it is.
        if (Strings.isNullOrEmpty(lastVideoId) || !lastVideoId.equals(event.videoId)) {
            lastVideoId = event.videoId;
        }
    }

    /**
     * Brings the mask back to opaque over 200 ms; the next touch fades it out again.
     */
    private void fadeTouchMask() {
        touchMask.animate().alpha(1f).setDuration(200).start();
    }

    public void refresh() {
        if (videoMainView != null) {
            videoMainView.refreshFeeds();
        }
    }

    /**
     * Skipped while hidden; otherwise resets the status bar mode and clears FLAG_FULLSCREEN so the
     * status bar is shown.
     */
    public void restoreSystemUi() {
        if (isHidden()) {
            return;
        }
        StatusBarUtils.setLightMode(getActivity(), false);
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * The show is reported even when the egg is not shown; the egg appears only if the view exists
     * and is not already visible, and is hidden again after event.delay.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowEggMessage(ShowEggEvent event) {
        report("show", "showEgg", null);

        if (eggView != null && eggView.getVisibility() != View.VISIBLE) {
            eggView.setRepeatCount(1);
            eggView.setVisibility(View.VISIBLE);
            eggView.playAnimation();
            handler.postDelayed(() -> hideEgg(), event.delay);
        }
    }

    private void hideEgg() {
        eggView.setVisibility(View.INVISIBLE);
    }

    /**
     * A body amount of 0 counts as no reward; the eggView check covers a response that arrives
     * after onDestroyView.
     */
    public final void fetchEggReward() {
        ServiceFactory.getInstance().create(ReadTimerBackend.class).reportEggReward().enqueue(new ApiCallback<ReadTimerBackend.EggRewardResponse>(getActivity()) {
            @Override
            public void onResponse(Call<ReadTimerBackend.EggRewardResponse> call, Response<ReadTimerBackend.EggRewardResponse> response) {
                if (response.isSuccessful() && response.body() != null && response.body().amount != 0) {
                    if (eggView != null) {
                        ReadTimerBackend.EggRewardResponse eggRewardResponse = response.body();
                        PlusScoreHelper.showPlusScore(VideoFragment.this.getActivity(), eggRewardResponse.amount, eggView);
                    }
                }
            }

            @Override
            public void onFailure(Call<ReadTimerBackend.EggRewardResponse> call, Throwable t) {
            }
        });
    }

    /**
     * An empty or failed response keeps the previous list. A new list replaces barrageList, but
     * items left in barrageQueue from the old list are shown before the new ones.
     */
    public final void fetchBarrages() {
        ServiceFactory.getInstance().create(AnswerApi.class).getBarrages().enqueue(new ApiCallback<List<BarrageModel>>((Activity)getContext()) {
            @Override
            public void onResponse(Call<List<BarrageModel>> call, Response<List<BarrageModel>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    List<BarrageModel> list = response.body();
                    if (list.size() > 0) {
                        barrageList.clear();
                        barrageList.addAll(list);
                        // 无论开关的状态是什么，都需要更新 barrageList
                        if (MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).decodeBool("KEY_VIDEO_OPEN_BARRAGE", true)) {
                            startBarrage();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<List<BarrageModel>> call, Throwable t) {
            }
        });
    }

    /**
     * Replaces the whole user model on success and re-renders; failures leave the old model on
     * screen.
     */
    public final void fetchUserInfo() {
        ServiceFactory.getInstance().create(AnswerApi.class).getUserInfo().enqueue(new ApiCallback<AnswerUserModel>(getActivity()) {
            @Override
            public void onResponse(Call<AnswerUserModel> call, Response<AnswerUserModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    userModel = response.body();
                    renderUserInfo();
                }
            }

            @Override
            public void onFailure(Call<AnswerUserModel> call, Throwable t) {
            }
        });
    }

    /**
     * Runs 3 seconds after a progress description is shown.
     */
    private void hideAnswerProgressTips() {
        answerProgressBar.setVisibility(View.GONE);
        tvProgressTips.setVisibility(View.GONE);
    }

    /**
     * Stores the model even when null, so onClick sees the latest one. The fraction is rounded to
     * two places, e.g. done 3 of target 7 gives 0.43, bar 43 and Lottie 0.43; done equal to target
     * forces 1.0.
     */
    public final void updateWithdrawProgress(VideoWithdrawProgressModel progressModel) {
        withdrawProgress = progressModel;
        if (progressModel == null) {
            return;
        }
        // 本地计算百分比，保留两位小数

        double percent = ProgressUtils.divide(progressModel.done, progressModel.target, 2);
        if (progressModel.done == progressModel.target) {
            percent = 1f;
        }
        answerProgressBar.setProgress((int) (percent * 100));
        // A non-empty description shows the tip and progress bar, which hide themselves after 3
        // seconds.
        if (!TextUtils.isEmpty(progressModel.desc)) {
            tvProgressTips.setText(Html.fromHtml(progressModel.desc));
            tvProgressTips.setVisibility(View.VISIBLE);
            answerProgressBar.setVisibility(View.VISIBLE);
            tvProgressTips.postDelayed(() -> hideAnswerProgressTips(), 3000L);
        }

        // The done count and "/target" are appended as separate segments, each followed by its own
        // colour call.
        SpanBuilder progressItemBuilder = SpanBuilder.create();
        progressItemBuilder.append(progressModel.done + "");
        progressItemBuilder.colorHex("#ffffff22");

        progressItemBuilder.append("/" + progressModel.target);
        progressItemBuilder.color(R.color.white);
        SpanBuilder spannableString = progressItemBuilder.build();
        tvAnswerProgressDetail.setText(spannableString);

        imgAnswerProgress.setProgress((float)percent);

        Log.i("VideoFragment", "updateProgress: " + imgAnswerProgress.getProgress());

        // Status 2 or 3 swaps the progress animation and count for the completed icon and its
        // bubble; every other status shows the progress state.
        if (progressModel.status == 2 || progressModel.status == 3) {
            blAnswerProgressTipsContent.setVisibility(View.VISIBLE);
            imgAnswerProgressComplete.setVisibility(View.VISIBLE);

            imgAnswerProgress.setVisibility(View.INVISIBLE);
            tvAnswerProgressDetail.setVisibility(View.GONE);
        } else {
            blAnswerProgressTipsContent.setVisibility(View.GONE);
            imgAnswerProgressComplete.setVisibility(View.GONE);

            imgAnswerProgress.setVisibility(View.VISIBLE);
            tvAnswerProgressDetail.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does nothing until user info has loaded. Renders balance, correct count, avatar, tips and
     * level, then passes the withdraw progress on, so onClick reads the progress set here.
     */
    public final void renderUserInfo() {
        if (userModel == null) {
            return;
        }
        SpanBuilder balanceUnitBlackBuilder = SpanBuilder.create();
        balanceUnitBlackBuilder.append(userModel.balance);
        balanceUnitBlackBuilder.color(R.color.colorPrimary);
        SpanBuilder spannableString = balanceUnitBlackBuilder.build();
        tvCash.setText(spannableString);

        SpanBuilder continueTotalCountBuilder = SpanBuilder.create();
        continueTotalCountBuilder.append(userModel.totalCount+"");
        continueTotalCountBuilder.color(R.color.colorPrimary);
        spannableString = continueTotalCountBuilder.build();
        tvCorrectNum.setText(spannableString);

        imgUserHead.setPlaceholder(R.drawable.kd_pic_default_avatar);
        imgUserHead.setImage(userModel.avatar);

        if (!TextUtils.isEmpty(userModel.targetDesc)) {
            tvWithdrawTips.setText(Html.fromHtml(userModel.targetDesc));
            showWithdrawTips();
        }

        updateWithdrawProgress(userModel.withdrawProgress);

        tvGrade.setText(userModel.level + "");

        // Only a positive count is broadcast, so a drop to zero posts nothing.
        if (userModel.unRewardTaskCount > 0) {
            EventBus.getDefault().post(new TaskCountEvent(userModel.unRewardTaskCount, "my"));
        }
        // Needs both the server flag and an empty token before marking the player and asking for
        // login.
        if (userModel.needLogin && TextUtils.isEmpty(AppServer.getToken())) {
            videoMainView.setNeedLogin(true);
            EventBus.getDefault().post(new LoginRequiredEvent());
        }
        VideoAnswerDailyTaskModel dailyTaskModel = userModel.daily;
        if (dailyTaskModel != null) {
            List<VideoAnswerDailyTaskDetailModel> dailyTaskDetailModels = dailyTaskModel.list;
            if (dailyTaskDetailModels != null && dailyTaskDetailModels.size() > 0) {

                tvBtDayTask.setVisibility(View.VISIBLE);

                imgDayWithdraw.setVisibility(View.VISIBLE);

                // Takes the first task with status 1, 2 or 3, e.g. statuses [4, 1, 2] pick the
                // second. With none, the label switches to the next-day text and the icon freezes
                // on its last frame; status 1 shows done/target; 2 or 3 loops the icon.
                VideoAnswerDailyTaskDetailModel detailModel = null;
                for (VideoAnswerDailyTaskDetailModel model : userModel.daily.list) {
                    if (model.status == 1 || model.status == 2 || model.status == 3) {
                        detailModel = model;
                        break;
                    }
                }
                if (detailModel == null) {
                    tvBtDayTask.setText("明日继续抽奖");
                    imgDayWithdraw.pauseAnimation();
                    imgDayWithdraw.setProgress(1f);
                    tvBtDayTaskProgress.setVisibility(View.GONE);
                } else {
                    tvBtDayTask.setText("每日提现");
                    if (detailModel.status == 1) {
                        tvBtDayTaskProgress.setVisibility(View.VISIBLE);
                        SpanBuilder countTaskProgressBuilder = SpanBuilder.create();
                        countTaskProgressBuilder.append("" + detailModel.done);
                        countTaskProgressBuilder.color(R.color.color_ff0312);
                        countTaskProgressBuilder.append("/" + detailModel.target);
                        countTaskProgressBuilder.color(R.color.white);
                        SpanBuilder spannableString1 = countTaskProgressBuilder.build();
                        tvBtDayTaskProgress.setText(spannableString1);
                        imgDayWithdraw.pauseAnimation();
                        imgDayWithdraw.setProgress(1f);
                    } else {
                        tvBtDayTaskProgress.setVisibility(View.GONE);
                        imgDayWithdraw.setRepeatCount(LottieDrawable.INFINITE);
                        imgDayWithdraw.playAnimation();
                    }
                }
            } else { // 表示没有提现信息了
                tvBtDayTask.setVisibility(View.GONE);
                imgDayWithdraw.setVisibility(View.GONE);
                tvBtDayTaskProgress.setVisibility(View.GONE);
            }
        } else { // 表示没有提现信息了
            tvBtDayTask.setVisibility(View.GONE);
            imgDayWithdraw.setVisibility(View.GONE);
            tvBtDayTaskProgress.setVisibility(View.GONE);
        }
    }

    /**
     * Posted so llRedBg has been measured; the bubble's left margin is its width minus 77 dp, e.g.
     * 600 px minus 231 px at 3x density gives 369 px.
     */
    public final void showWithdrawTips() {
        llRedBg.post(new Runnable() {
            @Override
            public void run() {
                // 计算左边距
                int warpContentWidth = llRedBg.getWidth();
                int finalRight = warpContentWidth - DensityUtils.dp2px(77);
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) blWithdrawTipsContent.getLayoutParams();
                layoutParams.leftMargin = finalRight;
                blWithdrawTipsContent.setLayoutParams(layoutParams);
                blWithdrawTipsContent.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Can be called before onCreateView; the value is stored and applied when the overlay view
     * appears.
     */
    public void setOverlayVisible(boolean value) {
        barrageVisible = value;
        if (overlayView != null) {
            overlayView.setVisibility(barrageVisible ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Needs both the user model and its daily task model. An open dialog is dismissed first; the
     * binder reads the task list and title from the model captured here, not from a later refresh.
     */
    public final void showDayTaskDialog() {
        if (userModel == null) {
            return;
        }
        VideoAnswerDailyTaskModel dailyTaskModel = userModel.daily;
        if (dailyTaskModel == null) {
            return;
        }
        if (dayTaskDialog != null && dayTaskDialog.isShowing()) {
            dayTaskDialog.dismiss();
            dayTaskDialog = null;
        }
        dayTaskDialog = DialogBuilder.build((AppCompatActivity)getContext(), R.layout.answer_dialog_my_daytask, new DialogBuilder.OnBindListener() {

            public List<VideoAnswerDailyTaskDetailModel> dailyTasks = null;

            @Override
            public void onBind(DialogBuilder dialog, View contentView) {
                dailyTasks = dailyTaskModel.list;
                ((TextView) contentView.findViewById(R.id.tv_dialog_title)).setText(Html.fromHtml(dailyTaskModel.title));

                RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                BaseQuickAdapter<VideoAnswerDailyTaskDetailModel, BaseViewHolder> adapter = new DailyTaskAdapter(dailyTasks);
                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // A task with no action only shows a toast: status 5 reports it expired,
                        // otherwise the remaining count target minus done, e.g. 10 - 7 = 3.
                        VideoAnswerDailyTaskDetailModel model = dailyTasks.get(position);
                        if (view.getId() == R.id.tv_get_task_reward) {
                            if (TextUtils.isEmpty(model.action)) {
                                if (model.status == 5) {
                                    ToastUtils.show(getContext(), "任务已过期");
                                } else {
                                    ToastUtils.show(getContext(), String.format("还差%d道题即可提现", model.target - model.done));
                                }
                                return;
                            }

                            // "withdraw" posts the withdraw click and "luck_draw" posts the
                            // turntable with the task target, each closing the dialog; any other
                            // action leaves it open.
                            switch (model.action) {
                                case "withdraw":
                                    EventBus.getDefault().post(new ClickEvent("withdraw"));
                                    dialog.dismiss();
                                    break;
                                case "luck_draw":
                                    // 推送至转盘页面
                                    EventBus.getDefault().post(new ClickEvent("TurntableDialog", "daily", model.target));
                                    dialog.dismiss();
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                });
                recyclerView.setAdapter(adapter);
                contentView.findViewById(R.id.btn_close).setOnClickListener(new ClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        report("dayTaskDialogClose", "click", null);
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });
            }
        });
        // These settings are applied in this order before show() is called; setFullScreen() is
        // called twice, so the later call wins.
        dayTaskDialog.setCancelable(false);
        dayTaskDialog.setFullScreen(false);
        dayTaskDialog.setStyle(R.style.new_user_reward_dialog);
        dayTaskDialog.setFullScreen(true);
        dayTaskDialog.show();

        report("dayTaskDialogShow", "show", null);
    }

    /**
     * Returns whether an item was shown; startBarrage uses this to decide whether to schedule the
     * second lane.
     */
    public final boolean showBarrage1() {
        BarrageModel barrageModel = pollBarrageModel();
        if (barrageModel != null) {
            barrage1.showBarrage(barrageModel);
        }
        return barrageModel != null;
    }

    /**
     * Same as showBarrage1 for the second lane; both draw from one queue, so the lanes never show
     * the same polled item.
     */
    public final boolean showBarrage2() {
        BarrageModel barrageModel = pollBarrageModel();
        if (barrageModel != null) {
            barrage2.showBarrage(barrageModel);
        }
        return barrageModel != null;
    }

    /**
     * Shows the first lane now and starts the second after 5 seconds; with no items, neither lane
     * starts.
     */
    public final void startBarrage() {
        if (showBarrage1()) {
            barrageRunnable = () -> showBarrage2();
            barrage1.postDelayed(barrageRunnable, 5000L);
        }
    }

    /**
     * Cancels the pending second-lane start and clears both lanes.
     */
    public final void stopBarrage() {
        if (barrageRunnable != null) {
            barrage1.removeCallbacks(barrageRunnable);
        }
        barrage1.clearBarrage();
        barrage2.clearBarrage();
    }

    /**
     * Working copy consumed by pollBarrageModel and refilled from barrageList.
     */
    public LinkedList<BarrageModel> barrageQueue = new LinkedList<>();

    /**
     * Refills the queue from barrageList when it is empty, so items cycle: with a list of a, b, c
     * the polls give a, b, c, a and so on. An empty list gives null, which stops that lane.
     */
    public final BarrageModel pollBarrageModel() {
        if (barrageList == null) {
            return null;
        }

        if (barrageQueue.size() == 0) {
            Log.i("VideoFragment", "getBarrageModel: 开始赋值字幕");
            barrageQueue.addAll(barrageList);
        }

        return barrageQueue.poll();
    }
}

/*
 * Runs a full-screen video feed with a quiz reward header on top of it: balance, correct-answer
 * count, level, withdrawal progress, a daily-task button and two rows of scrolling barrages. Each
 * resume or un-hide fetches the user info and the barrage list. The user info is kept in userModel
 * and drawn by updateUserViews, which also calls updateWithdrawProgress. An AnswerEvent from
 * EventBus patches userModel and draws the header again. Clicks that lead elsewhere post
 * ClickEvent or LoginRequiredEvent over EventBus instead of navigating here. Lifecycle callbacks
 * are forwarded to the video view, and the barrage on/off switch is persisted in MMKV.
 */
package com.obbevel.kdvideo.answer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import clicklistener.ClickListener;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obbevel.kdvideo.R;
import com.google.common.collect.ImmutableMap;
import com.obbevel.kdvideo.answer.model.AnswerQuestionsResultModel;
import com.obbevel.kdvideo.answer.model.AnswerUserModel;
import com.obbevel.kdvideo.answer.model.GuideScrollVideoEvent;
import com.obbevel.kdvideo.answer.model.VideoAnswerDailyTaskDetailModel;
import com.obbevel.kdvideo.answer.model.VideoAnswerDailyTaskModel;
import com.obbevel.kdvideo.answer.model.VideoWithdrawProgressModel;
import com.obbevel.kdvideo.barrage.BarrageModel;
import com.obbevel.kdvideo.service.AppServer;
import com.obbevel.kdvideo.ui.BaseFragment;
import com.obbevel.kdvideo.utils.AdEventListener;
import com.obbevel.kdvideo.utils.ApiCallback;
import com.obbevel.kdvideo.utils.DensityUtils;
import com.obbevel.kdvideo.utils.NavBarUtils;
import com.obbevel.kdvideo.utils.ProgressUtils;
import com.obbevel.kdvideo.utils.RewardTextHelper;
import com.obbevel.kdvideo.utils.ServiceFactory;
import com.obbevel.kdvideo.utils.StatusBarUtils;
import com.obbevel.kdvideo.utils.ToastUtils;
import com.obbevel.kdvideo.video.NativeVideoMainView;
import com.obbevel.kdvideo.view.BubbleLayout;
import com.obbevel.kdvideo.view.imageview.view.LoadImageView;
import com.tencent.mmkv.MMKV;

import util.StringUtils;

import popup.DialogBuilder;

import event.AnswerEvent;
import event.ClickEvent;
import event.LoginEvent;
import event.LoginRequiredEvent;
import event.PageRefreshEvent;
import event.PauseByAdEvent;
import event.PlayStartEvent;
import event.TaskCountEvent;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import model.RequestParams;

import quiz.AnswerApi;
import quiz.AnswerStats;

import retrofit2.Call;
import retrofit2.Response;

import span.SpanBuilder;

/**
 * Implements AdEventListener so a caller can hand over a feed as a map with the keys source, uid,
 * list and pos; getReportParams builds a map with the same keys from the current video view.
 */
public class AnswerVideoFragment extends BaseFragment implements AdEventListener, View.OnClickListener {

    @BindView(R.id.img_red)
    public LoadImageView imgRed;
    @BindView(R.id.img_user_head)
    public LoadImageView imgUserHead;
    @BindView(R.id.img_switch_barrage)
    public LoadImageView imgSwitchBarrage;
    @BindView(R.id.tv_grade)
    public TextView tvGrade;
    @BindView(R.id.tv_cash)
    public TextView tvCash;
    @BindView(R.id.tv_correct_num)
    public TextView tvCorrectNum;
    @BindView(R.id.tv_withdraw_tips)
    public TextView tvWithdrawTips;
    @BindView(R.id.img_day_withdraw)
    public LottieAnimationView imgDayWithdraw;
    @BindView(R.id.img_answer_progress)
    public LottieAnimationView imgAnswerProgress;

    @BindView(R.id.img_answer_progress_complete)
    public LottieAnimationView imgAnswerProgressComplete;

    @BindView(R.id.img_guide_scroll)
    public LottieAnimationView imgGuideScroll;

    @BindView(R.id.bl_withdraw_tips_content)
    public BubbleLayout blWithdrawTipsContent;

    @BindView(R.id.bl_answer_progress_tips_content)
    public BubbleLayout blAnswerProgressTipsContent;
    @BindView(R.id.cl_day_task)
    public ConstraintLayout clDayTask;
    @BindView(R.id.cl_answer_progress)
    public ConstraintLayout clAnswerProgress;
    @BindView(R.id.tv_bt_day_task)
    public TextView tvBtDayTask;
    @BindView(R.id.tv_bt_day_task_progress)
    public TextView tvBtDayTaskProgress;
    @BindView(R.id.tv_progress_tips)
    public TextView tvProgressTips;
    /**
     * Two barrage rows fed from one shared queue; each row's animation-end runnable, set in
     * onCreateView, pulls the next model for that row.
     */
    @BindView(R.id.barrage1)
    public SimpleBarrageView barrage1;
    @BindView(R.id.barrage2)
    public SimpleBarrageView barrage2;

    @BindView(R.id.tv_answer_progress_pop_tips)
    public TextView tvAnswerProgressPopTips;
    /**
     * Its target point is set to the centre of imgRed by playSuccessAnimation, and onAnswerSuccess
     * asks it to show each reward.
     */
    @BindView(R.id.animate_view)
    public AnswerSuccessAnimateView answerSuccessAnimateView;

    @BindView(R.id.answer_progressbar)
    public ProgressBar answerProgressBar;
    @BindView(R.id.tv_answer_progress_detail)
    public TextView tvAnswerProgressDetail;
    /**
     * The video feed; onStart, onResume, onPause, onStop, onHiddenChanged and onDestroyView
     * forward playback state to it.
     */
    @BindView(R.id.videoMainView)
    public NativeVideoMainView contentView;
    @BindView(R.id.ll_red_bg)
    public LinearLayout llRedBg;

    /** Whether answering is open (0: closed); the pages' answer views ask before each answer. */
    public static int answerState = 1;

    /**
     * Null until the first successful getUserInfo response; onAnswerSuccess then overwrites its
     * fields in place, and the methods that read it check for null first.
     */
    public AnswerUserModel userModel;
    /**
     * Holds the last non-empty barrage list from the server; an empty response leaves the previous
     * list in place.
     */
    public List<BarrageModel> barrageModels = new ArrayList<>();
    public boolean firstResume = true;
    /**
     * The delayed start of the second barrage row, kept so pauseBarrages can remove it from
     * barrage1's message queue.
     */
    public Runnable pendingBarrageRunnable;
    /**
     * Consumed with poll by getBarrageModel and refilled from barrageModels whenever it runs
     * empty.
     */
    public LinkedList<BarrageModel> barrageQueue = new LinkedList<>();

    /**
     * The last model given to updateWithdrawProgress; onClick reads its status to decide between
     * toggling the tip text and posting a withdraw click.
     */
    public VideoWithdrawProgressModel withdrawProgress;
    /**
     * Id from the last PlayStartEvent; an event with the same id leaves it unchanged.
     */
    public String currentVideoId;
    /**
     * At most one day-task dialog is kept; showDayTaskDialog dismisses a showing one before it
     * builds a new one.
     */
    public DialogBuilder dayTaskDialog;

    /**
     * Uses the centre of imgRed in window coordinates as the animation target; for example,
     * location (20, 100) with width 60 and height 40 gives (50, 120).
     */
    private void playSuccessAnimation() {
        int[] location = new int[2];
        imgRed.getLocationInWindow(location);
        int x = location[0] + imgRed.getWidth() / 2;
        int y = location[1] + imgRed.getHeight() / 2;
        answerSuccessAnimateView.setTargets(x, y);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video, container, false);
        ButterKnife.bind(this, view);
        AnswerStats.getInstance().init();

        // Pushes the red header below the status bar by adding 10dp to the measured status bar
        // height.
        NavBarUtils.setTopMargin(llRedBg, NavBarUtils.getStatusBarHeight(llRedBg) + DensityUtils.dp2px(10));
        MMKV mmkv = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null);
        // Missing key defaults to on; only the on state needs to be set here because the switch
        // starts unselected.
        boolean barrageOpenEnable = mmkv.decodeBool("KEY_VIDEO_OPEN_BARRAGE", true);
        if (barrageOpenEnable) {
            imgSwitchBarrage.setSelected(true);
        }
        // Posted so it runs after layout, when imgRed's location and size are known rather than
        // zero.
        imgRed.post(() -> {
            playSuccessAnimation();
        });
        // The scroll guide hides itself when its animation ends, so onGuideScrollVideoEvent only
        // has to make it visible and start it.
        imgGuideScroll.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                imgGuideScroll.setVisibility(View.GONE);
            }
        });
        // Each row keeps itself going: when a barrage finishes animating, the same row asks for
        // the next one. The chain stops only when getBarrageModel returns null.
        barrage1.setAnimationEndRunnable(() -> showBarrage1());
        barrage2.setAnimationEndRunnable(() -> showBarrage2());

        return view;
    }

    /**
     * Hides the tip text and the small progress bar together; updateWithdrawProgress schedules
     * this 3 seconds after it shows them.
     */
    private void hideAnswerProgressTips() {
        answerProgressBar.setVisibility(View.GONE);
        tvProgressTips.setVisibility(View.GONE);
    }

    /**
     * Fetches barrages asynchronously. Only a successful, non-empty body replaces the list, and
     * rows start only if the persisted switch is on. This runs on every resume and un-hide.
     */
    public final void loadBarrages() {
        ServiceFactory.getInstance().create(AnswerApi.class).getBarrages().enqueue(new ApiCallback<List<BarrageModel>>((Activity) getContext()) {
            @Override
            public void onResponse(Call<List<BarrageModel>> call, Response<List<BarrageModel>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    List<BarrageModel> barrages = response.body();
                    if (barrages.size() > 0) {
                        // Only the source list is replaced; barrageQueue keeps any entries left
                        // from the old list until it empties and is refilled.
                        barrageModels.clear();
                        barrageModels.addAll(barrages);
                        MMKV mmkv = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null);
                        boolean barrageOpenEnable = mmkv.decodeBool("KEY_VIDEO_OPEN_BARRAGE", true);
                        if (barrageOpenEnable) {
                            scheduleBarrage();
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
     * On success the body replaces userModel and the header is drawn again; any other outcome
     * leaves the previous model and views as they were.
     */
    public final void loadUserInfo() {

        ServiceFactory.getInstance().create(AnswerApi.class).getUserInfo().enqueue(new ApiCallback<AnswerUserModel>(getActivity()) {
            @Override
            public void onResponse(Call<AnswerUserModel> call, Response<AnswerUserModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    AnswerUserModel answerUserModel = response.body();
                    userModel = answerUserModel;
                    updateUserViews();
                }
            }

            @Override
            public void onFailure(Call<AnswerUserModel> call, Throwable t) {

            }
        });
    }

    public final void showWithdrawTips() {
        // Posted so llRedBg has been measured. The bubble's left margin is the header width minus
        // dp2px(77); for example, a 300px width and 231px from dp2px gives a 69px margin.
        llRedBg.post(new Runnable() {
            @Override
            public void run() {

                int llRedBgWidth = llRedBg.getWidth();
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) blWithdrawTipsContent.getLayoutParams();
                params.leftMargin = llRedBgWidth - com.obbevel.kdvideo.utils.DensityUtils.dp2px(77);
                blWithdrawTipsContent.setLayoutParams(params);
                blWithdrawTipsContent.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * Does nothing until userModel and its daily block exist; otherwise it replaces any showing
     * dialog with a new one built from daily.list.
     */
    public final void showDayTaskDialog() {
        if (userModel != null) {
            final VideoAnswerDailyTaskModel dailyTask = userModel.daily;
            if (dailyTask != null) {
                if (dayTaskDialog != null && dayTaskDialog.isShowing()) {
                    dayTaskDialog.dismiss();
                    dayTaskDialog = null;
                }
                dayTaskDialog = DialogBuilder.build((AppCompatActivity) getContext(), R.layout.dialog_answer_day_task, new DialogBuilder.OnBindListener() {

                    // Set when the dialog binds, so item clicks index into the same list the
                    // adapter shows.
                    List<VideoAnswerDailyTaskDetailModel> dailyTaskList = null;

                    @Override
                    public void onBind(DialogBuilder dialog, View rootView) {

                        dailyTaskList = dailyTask.list;
                        TextView tvDailyTaskTitles = rootView.findViewById(R.id.tv_dialog_title);
                        tvDailyTaskTitles.setText(Html.fromHtml(dailyTask.title));
                        RecyclerView rvDailyTasks = rootView.findViewById(R.id.dialog_rcv);

                        rvDailyTasks.setLayoutManager(new LinearLayoutManager(getContext()));

                        DailyTaskAdapter dailyTaskAdapter = new DailyTaskAdapter(dailyTaskList);
                        // Only child views registered inside DailyTaskAdapter reach this listener,
                        // and onDailyTaskItemClick acts only on the reward button.
                        dailyTaskAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                            onDailyTaskItemClick(dialog, adapter, view, position);
                        });
                        rvDailyTasks.setAdapter(dailyTaskAdapter);
                        View imgCloseDialog = rootView.findViewById(R.id.img_close);
                        imgCloseDialog.setOnClickListener(new ClickListener() {
                            @Override
                            public void onSingleClick(View v) {
                                report("dayTaskDialogClose", "click", null);
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            }
                        });
                    }

                    // The click is reported with status and action, and action goes through
                    // nullToEmpty because ImmutableMap.of rejects null values.
                    private void onDailyTaskItemClick(DialogBuilder dialog, BaseQuickAdapter adapter, View view,
                            int position) {
                        VideoAnswerDailyTaskDetailModel model = dailyTaskList.get(position);
                        int id = view.getId();
                        if (id == R.id.tv_get_task_reward) {
                            report("dayTaskDialogItem", "click",
                                    ImmutableMap.of("status", "" + model.status, "action", StringUtils.nullToEmpty(model.action)));
                            // With no action the user only gets a toast: status 5 shows the
                            // expired message, and any other status shows target minus done. For
                            // example, target 10 and done 7 gives 3.
                            if (TextUtils.isEmpty(model.action)) {
                                if (model.status == 5) {
                                    ToastUtils.show(getContext(), "任务已过期");
                                } else {
                                    int leftCount = model.target - model.done;
                                    ToastUtils.show(getContext(), String.format("还差%d道题即可提现", leftCount));
                                }
                                return;
                            }

                            // Only luck_draw and withdraw close the dialog and post a ClickEvent;
                            // any other action value is reported and nothing else happens.
                            switch (model.action) {
                                case "luck_draw":
                                    dialog.dismiss();
                                    // Passes the task's target along with the "daily" tag so the
                                    // subscriber that handles "TurntableDialog" knows which task
                                    // it came from.
                                    EventBus.getDefault().post(new ClickEvent("TurntableDialog", "daily", model.target));
                                    break;
                                case "withdraw":
                                    dialog.dismiss();
                                    EventBus.getDefault().post(new ClickEvent("withdraw"));
                                    break;
                            }
                        }
                    }
                }).setCancelable(false).setStyle(2132017388).setFullScreen(true);
                dayTaskDialog.show();
                report("dayTaskDialogShow", "show", null);
            }
        }
    }

    /**
     * Shows a barrage on row 1 at once and starts row 2 5000 ms later so the rows are staggered.
     * If no barrage is available, row 2 is not scheduled.
     */
    public final void scheduleBarrage() {
        if (showBarrage1()) {
            pendingBarrageRunnable = () -> showBarrage2();
            barrage1.postDelayed(pendingBarrageRunnable, 5000);
        }
    }

    /**
     * Returns whether a barrage was shown; scheduleBarrage relies on this to decide whether to
     * start row 2.
     */
    public final boolean showBarrage1() {
        BarrageModel currentBarrage = getBarrageModel();
        if (currentBarrage != null) {
            barrage1.showBarrage(currentBarrage);
        }
        return currentBarrage != null;
    }

    public final boolean showBarrage2() {
        BarrageModel currentBarrage = getBarrageModel();
        if (currentBarrage != null) {
            barrage2.showBarrage(currentBarrage);
        }
        return currentBarrage != null;
    }

    /**
     * A null model hides the whole progress block. Otherwise it draws a bar, a done/target count
     * and the ring or completion animation from done, target, desc and status.
     */
    public final void updateWithdrawProgress(VideoWithdrawProgressModel withdrawProgressModel) {
        this.withdrawProgress = withdrawProgressModel;
        if (withdrawProgress == null) {
            clAnswerProgress.setVisibility(View.GONE);
            return;
        }
        clAnswerProgress.setVisibility(View.VISIBLE);
        // Progress is done divided by target at scale 2; if divide returns 0.38 for 3/8, the bar
        // gets 38 and the ring gets 0.38. Equal done and target is forced to full, which also
        // covers 0/0.
        double process = ProgressUtils.divide(withdrawProgress.done, withdrawProgress.target, 2);
        if (withdrawProgress.done == withdrawProgress.target) {
            process = 1.0d;
        }
        answerProgressBar.setProgress((int) (process * 100));
        // A non-empty desc is shown with the bar for 3 seconds, then hideAnswerProgressTips hides
        // both.
        if (!TextUtils.isEmpty(withdrawProgress.desc)) {
            tvProgressTips.setText(Html.fromHtml(withdrawProgress.desc));
            tvProgressTips.setVisibility(View.VISIBLE);
            answerProgressBar.setVisibility(View.VISIBLE);
            tvProgressTips.postDelayed(() -> {
                hideAnswerProgressTips();
            }, 3000);

        }
        // Renders as "done/target", for example "3/8", with the done part in a custom colour and
        // the rest in white.
        SpanBuilder spannable =
                SpanBuilder.create()
                        .append(withdrawProgress.done + "")
                        .colorHex("#ffffff22")
                        .append("/" + withdrawProgress.target)
                        .color(R.color.white)
                        .build();
        tvAnswerProgressDetail.setText(spannable);
        imgAnswerProgress.setProgress((float) process);
        Log.i("xxq", "updateProgress: " + imgAnswerProgress.getProgress());
        // Statuses 2 and 3 count as ready: the completion animation and the tip bubble replace the
        // ring and the count. Any other status shows the ring and the count.
        if (withdrawProgress.status == 2 || withdrawProgress.status == 3) {
            if (clAnswerProgress.getVisibility() == View.VISIBLE)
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
     * Draws every header element from userModel in a fixed order. The daily-task section comes
     * last because an empty task list returns early.
     */
    public final void updateUserViews() {
        if (userModel == null) {
            return;
        }
        SpanBuilder spannable =
                SpanBuilder.create()
                        .append(userModel.balance)
                        .typeface(RewardTextHelper.getInstance(getContext()).getTypeface())
                        .build();

        tvCash.setText(spannable);

        spannable =
                SpanBuilder.create()
                        .append(userModel.totalCount + "")
                        .typeface(RewardTextHelper.getInstance(getContext()).getTypeface())
                        .build();
        tvCorrectNum.setText(spannable);

        imgUserHead.setPlaceholder(R.mipmap.withdraw_yuanbao_claimed).setImage(userModel.avatar);

        if (!TextUtils.isEmpty(userModel.targetDesc)) {
            tvWithdrawTips.setText(Html.fromHtml(userModel.targetDesc));
            showWithdrawTips();
        }
        updateWithdrawProgress(userModel.withdrawProgress);

        MMKV mmkv = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null);
        // The level is stored under a key that includes the user id, so each account keeps its own
        // grade in MMKV.
        mmkv.encode("KEY_USER_GRADE_" + AppServer.getUid(), userModel.level);
        tvGrade.setText("Lv." + userModel.level);

        // A count is posted only when it is positive.
        if (userModel.unRewardTaskCount > 0) {
            EventBus.getDefault().post(new TaskCountEvent(userModel.unRewardTaskCount, "my"));
        }
        // A server request for login only matters when no token is stored; then the video view is
        // flagged and a LoginRequiredEvent is posted.
        if (userModel != null && userModel.needLogin) {
            String token = AppServer.getToken();
            if (TextUtils.isEmpty(token)) {
                contentView.setNeedLogin(true);
                EventBus.getDefault().post(new LoginRequiredEvent());
            }
        }
        if (userModel.daily != null) {

            // An empty or missing task list hides the button and returns, leaving its label and
            // animation as they were.
            if (userModel.daily.list != null && userModel.daily.list.size() > 0) {
                clDayTask.setVisibility(View.VISIBLE);
            } else {
                clDayTask.setVisibility(View.INVISIBLE);
                return;
            }
            VideoAnswerDailyTaskDetailModel activeTask = null;

            // The first task in list order with status 1, 2 or 3 is the active one; with none, the
            // button shows the next-day label with its animation frozen on the last frame.
            for (VideoAnswerDailyTaskDetailModel dailyTaskDetailModel : userModel.daily.list) {
                if (dailyTaskDetailModel.status == 1 || dailyTaskDetailModel.status == 2 || dailyTaskDetailModel.status == 3) {
                    activeTask = dailyTaskDetailModel;
                    break;
                }
            }
            if (activeTask == null) {
                tvBtDayTask.setText("明日继续抽奖");
                imgDayWithdraw.pauseAnimation();
                imgDayWithdraw.setProgress(1);
                tvBtDayTaskProgress.setVisibility(View.GONE);
            } else {
                tvBtDayTask.setText("每日提现");
                // Status 1 shows done/target on a still animation; statuses 2 and 3 hide the count
                // and loop the animation forever, because a repeat count of -1 means infinite in
                // Lottie.
                if (activeTask.status == 1) {
                    tvBtDayTaskProgress.setVisibility(View.VISIBLE);
                    SpanBuilder spannable2 =
                            SpanBuilder.create()
                                    .append(activeTask.done + "")
                                    .color(R.color.quiz_day_task_done)
                                    .append("/" + activeTask.target)
                                    .color(R.color.white)
                                    .build();

                    tvBtDayTaskProgress.setText(spannable2);
                    imgDayWithdraw.pauseAnimation();
                    imgDayWithdraw.setProgress(1);
                } else {
                    tvBtDayTaskProgress.setVisibility(View.GONE);
                    imgDayWithdraw.setRepeatCount(-1);
                    imgDayWithdraw.playAnimation();
                }
            }
        } else {
            clDayTask.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * With a map, source 0 to 3 picks home, playlist, reset or detail, and then the feed is
     * replaced with list at pos. A value outside 0 to 3 only replaces the feed. The map must
     * contain source, because unboxing a missing one throws.
     */
    @Override
    public void onAdEvent(Object data, Object extra1, Object extra2) {
        if (contentView == null) {
            return;
        }
        Map<String, Object> params = (Map<String, Object>) data;
        if (params != null) {
            Integer source = (Integer) params.get("source");
            if (source.intValue() == 0) {
                contentView.setSourceHome((String) params.get("uid"));
            } else if (source.intValue() == 1) {
                contentView.setSourcePlaylist((String) params.get("uid"));
            } else if (source.intValue() == 2) {
                contentView.resetVideoSource();
            } else if (source.intValue() == 3) {
                contentView.setSourceDetail((String) params.get("uid"), (String) params.get("search"));
            }

            contentView.resetFeeds((List) params.get("list"), (Integer) params.get("pos"));
        } else {
            if (!contentView.isSourceDefault()) {
                contentView.resetVideoSource();
                contentView.refreshFeeds();
            }
        }
    }

    public void onDoubleClick() {
        report("doubleClick", "refresh", null);
    }

    /**
     * Returns empty params before the view exists. ImmutableMap.of throws on a null value, so all
     * four values read from the video view must be non-null.
     */
    public RequestParams getReportParams() {
        RequestParams params = new RequestParams();
        if (contentView == null) {
            return params;
        }

        params.data = ImmutableMap.of(
                "source",
                contentView.getVideoSource(),
                "uid",
                contentView.getSourceUid(),
                "list",
                contentView.getVideos(),
                "pos",
                contentView.getCurrentVideoPos());
        return params;
    }

    /**
     * The reward animation plays for every result. The user fields are copied and drawn again only
     * once userModel has been loaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnswerSuccess(AnswerEvent answerEvent) {
        if (answerEvent == null) {
            return;
        }
        AnswerQuestionsResultModel result = answerEvent.result;
        if (result != null) {
            answerSuccessAnimateView.showScore(result.reward);
            if (userModel != null) {
                userModel.balance = result.balance;
                userModel.totalCount = result.totalCount;
                userModel.daily = result.daily;
                userModel.withdrawProgress = result.withdrawProgress;
                userModel.daily = result.daily;
                userModel.unRewardTaskCount = result.unRewardTaskCount;
                userModel.consecutiveNumber = result.consecutiveNumber;
                userModel.needLogin = result.needLogin;
                userModel.targetDesc = result.targetDesc;
                updateUserViews();
            }
        }
    }

    /**
     * One handler for every bound header view. The login gate runs first, so a click by a user who
     * must log in is turned into a LoginRequiredEvent.
     */
    @Override
    @OnClick({R.id.bl_answer_progress_tips_content, R.id.cl_answer_progress, R.id.img_answer_progress, R.id.img_answer_progress_complete,
            R.id.tv_progress_withdraw, R.id.img_day_withdraw, R.id.tv_bt_day_task, R.id.tv_bt_day_task_progress,
            R.id.img_switch_barrage, R.id.img_user_head, R.id.ll_red_bg})
    public void onClick(View view) {
        if (userModel != null && userModel.needLogin) {
            // A user with a base login passes through to the switch; only users without one are
            // stopped here.
            if (AppServer.hasBaseLogged()) {

            } else {
                EventBus.getDefault().post(new LoginRequiredEvent(false));
                return;
            }
        }

        switch (view.getId()) {

            case R.id.bl_answer_progress_tips_content:
                EventBus.getDefault().post(new ClickEvent("withdraw"));
                blAnswerProgressTipsContent.setVisibility(View.GONE);
                report("answerProgressTips", "click", null);
                break;
            case R.id.cl_answer_progress:
                // Tapping the progress block closes an open tip and is reported.
                if (tvProgressTips.getVisibility() == View.VISIBLE) {
                    tvProgressTips.setVisibility(View.GONE);
                    answerProgressBar.setVisibility(View.GONE);
                }
                report("clAnswerProgressLeft", "click", null);
                break;
            case R.id.img_answer_progress:
            case R.id.img_answer_progress_complete:
            case R.id.tv_progress_withdraw:
                blAnswerProgressTipsContent.setVisibility(View.GONE);
                // -1 is reported when no progress model exists. Status 1 toggles the clickMessage
                // tip; any other status opens withdrawal.
                int status = -1;
                if (withdrawProgress != null) {
                    status = withdrawProgress.status;
                    if (withdrawProgress.status == 1) {
                        if (tvProgressTips.getVisibility() == View.VISIBLE) {
                            answerProgressBar.setVisibility(View.GONE);
                            tvProgressTips.setVisibility(View.GONE);
                        } else if (!TextUtils.isEmpty(withdrawProgress.clickMessage)) {
                            tvProgressTips.setText(Html.fromHtml(withdrawProgress.clickMessage));
                            tvProgressTips.setVisibility(View.VISIBLE);
                            answerProgressBar.setVisibility(View.VISIBLE);
                        }
                    } else {
                        EventBus.getDefault().post(new ClickEvent("withdraw"));
                    }
                }
                report("clAnswerProgress", "click" + status, null);
                break;
            case R.id.img_day_withdraw:
            case R.id.tv_bt_day_task:
            case R.id.tv_bt_day_task_progress:
                report("dayWithdrawTask", "click", null);
                showDayTaskDialog();
                break;
            case R.id.img_switch_barrage:
                // Flips the switch and persists the new state before starting or clearing
                // barrages. The reported name carries the state from before the click.
                boolean isSelected = view.isSelected();
                view.setSelected(!isSelected);
                report("switchBarrage_" + isSelected, "click", null);

                boolean status1 = !isSelected;
                MMKV mmkv = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null);
                mmkv.encode("KEY_VIDEO_OPEN_BARRAGE", status1);
                if (status1) {
                    scheduleBarrage();
                } else {
                    pauseBarrages();
                }
                break;
            case R.id.img_user_head:
                report("topGrade", "click", null);
                break;
            // The header hides its withdraw tip bubble and opens withdrawal.
            case R.id.ll_red_bg:
                report("topWithdraw", "click", null);
                blWithdrawTipsContent.setVisibility(View.GONE);
                ClickEvent event = new ClickEvent("withdraw");
                EventBus.getDefault().post(event);
                break;
        }
    }

    /**
     * Releases the video view before super tears the view hierarchy down.
     */
    @Override
    public void onDestroyView() {
        if (contentView != null) {
            contentView.release();
        }
        super.onDestroyView();
    }

    /**
     * Makes the guide visible and plays it with one repeat; the end listener from onCreateView
     * hides it afterwards.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGuideScrollVideoEvent(GuideScrollVideoEvent event) {
        imgGuideScroll.setVisibility(View.VISIBLE);
        imgGuideScroll.setRepeatCount(1);
        imgGuideScroll.playAnimation();
        report("showScrollVideoGuide", "show", null);
    }

    /**
     * Hiding stops full-screen playback and barrages. Showing again resumes playback, restores the
     * status bar and reloads user info and barrages, as onResume does.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            if (contentView != null) {
                contentView.setFullScreenPlaying(false);
            }
            pauseBarrages();
        } else {
            if (contentView != null && !isHidden()) {
                contentView.resumeFullScreen();
            }
            restoreStatusBar();
            loadUserInfo();
            loadBarrages();
        }
    }

    /**
     * Fetches user info again so the header reflects the newly logged-in account.
     */
    @Override
    public void onLogin(LoginEvent eventLogin) {
        super.onLogin(eventLogin);
        loadUserInfo();
    }

    /**
     * Only a logged-in event reaches onLoginChanged, which does nothing in this class.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginEvent eventLogin) {
        if (eventLogin.isLoggedIn()) {
            onLoginChanged();
        }
    }

    public void onLoginChanged() {}

    /**
     * Passes false to setFullScreenMuted and clears barrages before super, so nothing keeps
     * scrolling while paused.
     */
    @Override
    public void onPause() {

        if(contentView != null){
            this.contentView.setFullScreenMuted(false);
        }

        pauseBarrages();
        super.onPause();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPauseByAd(PauseByAdEvent pauseByAdEvent){
        if(contentView != null){
            this.contentView.setFullScreenMuted(false);
        }
    }

    /**
     * The video resumes only while the fragment is not hidden; user info and barrages are fetched
     * on every resume, not just the first.
     */
    @Override
    public void onResume() {

        if (contentView != null && !isHidden()) {
            contentView.resumeFullScreen();
        }
        super.onResume();
        restoreStatusBar();
        loadUserInfo();
        loadBarrages();
        if (firstResume) {
            firstResume = false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResumeFromAd(PageRefreshEvent pageRefreshEvent) {
        if (contentView != null) {
            contentView.resumeFullScreen();
        }
    }

    /**
     * Loading or resuming the feed is skipped while the fragment is hidden; onHiddenChanged
     * resumes it when it is shown again.
     */
    @Override
    public void onStart() {
        if (contentView != null && !isHidden()) {
            contentView.loadOrResume();
        }
        super.onStart();
    }

    /**
     * Stops full-screen playback before super.
     */
    @Override
    public void onStop() {
        if (contentView != null) {
            contentView.setFullScreenPlaying(false);
        }
        super.onStop();
    }

    /**
     * Records the id of each newly started video; a repeat of the current id returns early.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoPlayMessage(PlayStartEvent eventPlay) {
        if (!StringUtils.isEmpty(currentVideoId)) {
            if (currentVideoId.equals(eventPlay.videoId)) {
                return;
            }
        }
        currentVideoId = eventPlay.videoId;
    }

    /**
     * Does nothing while hidden so a hidden fragment leaves the window alone; otherwise it passes
     * false to setLightMode and clears FLAG_FULLSCREEN so the status bar shows. It needs an
     * attached activity.
     */
    public void restoreStatusBar() {
        if(isHidden()){
            return;
        }

        StatusBarUtils.setLightMode(getActivity(), false);
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Removes the pending start of row 2 and clears both rows; scheduleBarrage starts them again.
     */
    public final void pauseBarrages() {

        if (pendingBarrageRunnable != null) {
            barrage1.removeCallbacks(pendingBarrageRunnable);
        }
        barrage1.clearBarrage();
        barrage2.clearBarrage();
    }

    /**
     * Returns null when the list is null or empty, which ends both rows' chains. A list [a, b, c]
     * yields a, b, c, then a again after the refill.
     */
    public final BarrageModel getBarrageModel() {
        if (barrageModels == null) {
            return null;
        }

        // Refill the queue from the full list once every barrage has been shown.
        if (barrageQueue.size() == 0) {
            Log.i("xxq", "getBarrageModel: 开始赋值字幕");
            barrageQueue.addAll(barrageModels);
        }
        return barrageQueue.poll();
    }
}

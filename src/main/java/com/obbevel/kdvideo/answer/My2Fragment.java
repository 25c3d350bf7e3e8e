/*
 * Shows the user's cash, yuanbao and power totals above a task list, all filled from a TaskModel
 * fetched by loadTasks. loadTasks runs on resume, when the fragment is shown again, after login,
 * on a PageRefreshEvent for "my", on a PowerUpdatedEvent, on the adapter's countdown signal and
 * after a task action finishes. Each successful response is stored in taskModel and rendered by
 * updateTaskView. Item clicks are routed by the task's action to a turntable dialog, a video
 * event, a card or a reward ad. A granted reward is shown by RewardPopup, which is given the icon
 * centres kept in cashLocation and yuanbaoLocation.
 */
package com.obbevel.kdvideo.answer;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.common.collect.ImmutableMap;
import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.ResultCallback;
import com.obbevel.kdvideo.ad.RewardAd;
import com.obbevel.kdvideo.ad.RewardAdManager;
import com.obbevel.kdvideo.answer.dialog.JiugonggeDialog;
import com.obbevel.kdvideo.answer.dialog.PowerDialog;
import com.obbevel.kdvideo.answer.model.InformationModel;
import com.obbevel.kdvideo.answer.model.LotteryOpenResultModel;
import com.obbevel.kdvideo.answer.model.TaskItemModel;
import com.obbevel.kdvideo.answer.model.TaskModel;
import com.obbevel.kdvideo.databinding.FragmentMy2Binding;
import com.obbevel.kdvideo.service.AppServer;
import com.obbevel.kdvideo.ui.BaseFragment;
import com.obbevel.kdvideo.utils.ActivityNavigator;
import com.obbevel.kdvideo.utils.ApiCallback;
import com.obbevel.kdvideo.utils.ApiClient;
import com.obbevel.kdvideo.utils.MultiClickHandler;
import com.obbevel.kdvideo.utils.Reporter;
import com.obbevel.kdvideo.utils.RewardTextHelper;
import com.obbevel.kdvideo.utils.ToastUtils;
import com.obbevel.kdvideo.utils.ViewHelper;
import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import util.StringUtils;

import api.AnswerService;

import app.dialog.ActionEvent;

import event.LoginEvent;
import event.LoginRequiredEvent;
import event.PageRefreshEvent;
import event.PowerUpdatedEvent;

import tasks.TaskRouter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import span.SpanBuilder;

import reward.RewardPopup;

import retrofit2.Call;
import retrofit2.Response;

public class My2Fragment extends BaseFragment implements MultiClickHandler {
    /**
     * Null before onCreateView and after onDestroyView; code that can run after the view is gone
     * checks it first.
     */
    public FragmentMy2Binding binding;
    /**
     * Holds the last successful task response, replaced on each load; it is null until the first
     * response arrives.
     */
    public TaskModel taskModel;
    public My2Adapter taskAdapter;
    /**
     * Window coordinates of the centre of the cash icon, measured once after its first layout and
     * passed to RewardPopup; they stay at 0,0 until then.
     */
    public int[] cashLocation = new int[2];
    /**
     * Holds the same centre point for the yuanbao icon.
     */
    public int[] yuanbaoLocation = new int[2];

    /**
     * Adapter callback; the type string is ignored and any signal reloads the list.
     */
    private void onRefreshResult(final String type) {
        loadTasks();
    }

    private void onTaskItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        List<TaskItemModel> items = (List<TaskItemModel>) adapter.getData();
        // A position outside the data, or a null item, is ignored.
        if (position >= items.size()) {
            return;
        }

        TaskItemModel model = items.get(position);
        if (model == null) {
            return;
        }

        // Users who are not logged in, or who have no uid, get a LoginRequiredEvent and no task
        // action.
        if (!AppServer.hasBaseLogged() || StringUtils.isEmpty(AppServer.getUid())) {
            EventBus.getDefault().post(new LoginRequiredEvent());
            return;
        }

        // Each accepted click is reported with the item's action and its toString text, or an
        // empty string if that is null.
        report("OnItemClick", model.action, ImmutableMap.of("TaskItemModel", StringUtils.nullToEmpty(model.toString())));

        // A row is actionable when it is enabled or its status is 2. Among the other rows, only a
        // status 1 video task still does something, which is opening the video; every other
        // disabled row stops here.
        if (!model.enable && model.status != 2) {
            // 任务不可点击
            if (model.status == 1) {
                // 视频任务不可点就播放视频
                switch (model.action) {
                    case "video":
                        openVideoTask();
                        break;
                }
            }
            return;
        }

        // Actions other than these four do nothing.
        switch (model.action) {
            case "luckdraw": // 抽奖
                showTurntableDialog(model);
                break;
            case "video": // 播视频
                openVideoTask();
                break;
            case "videoAd":
                // videoAd needs a card. The callback shows any reward and reloads the list, even
                // when no result came back.
                if (model.card != null) {
                    TaskRouter.openCard(getActivity(), model.card, model, "my", new ResultCallback<InformationModel>() {
                        @Override
                        public void onResult(InformationModel model) {
                            if (model != null) {
                                // 判断是否需要弹出获得的金币或者元宝
                                RewardPopup.getInstance()
                                        .show(getActivity(),
                                                model.rewardBalance, model.rewardBalanceDesc, cashLocation,
                                                model.rewardYuanbao, model.rewardYuanbaoDesc, yuanbaoLocation,
                                                null);
                            }

                            // 刷新任务列表
                            loadTasks();
                        }
                    });
                }
                break;
            case "ybVideoAd":  // 播广告
                showRewardAd(model);
                break;
        }
    }


    /**
     * The popup shows only if at least one of the two reward strings is non-empty; lottery results
     * carry no description text, so empty strings are passed.
     */
    private void showLotteryReward(LotteryOpenResultModel taskOpenCardModel) {
        if (taskOpenCardModel != null && (!TextUtils.isEmpty(taskOpenCardModel.rewardYuanbao) || !TextUtils.isEmpty(taskOpenCardModel.rewardBalance))) {
            // 判断是否需要弹出获得的金币或者元宝
            RewardPopup.getInstance()
                    .show(getActivity(),
                            taskOpenCardModel.rewardBalance, "", cashLocation,
                            taskOpenCardModel.rewardYuanbao, "", yuanbaoLocation,
                            null);
        }
    }

    public final void loadTasks() {
        ApiClient.getInstance().create(AnswerService.class)
                .getTasks()
                .enqueue(new ApiCallback<TaskModel>(getActivity()) {
                    @Override
                    public void onFailure(Call<TaskModel> call, Throwable t) {
                        // A canceled call arrives as an IOException with the message "Canceled"
                        // and ends silently; any other failure is logged and shown as a toast.
                        if (t instanceof IOException) {
                            if ("Canceled".equals(t.getMessage())) {
                                // 请求取消，不提示
                                return;
                            }
                        }

                        Logger.e("getTasks failed %s", t.getMessage());
                        ToastUtils.show(getActivity(), "网络异常");
                    }

                    @Override
                    public void onResponse(Call<TaskModel> call, Response<TaskModel> response) {
                        // A success code with an empty body is treated like an error.
                        if (response.isSuccessful() && response.body() != null) {
                            // Stored before rendering, so later actions such as showPowerDialog
                            // read the same data that was drawn.
                            taskModel = response.body();
                            updateTaskView();
                        } else {
                            Logger.e("getTasks failed %s", response.message());
                            ToastUtils.show(getActivity(), "网络异常");
                        }
                    }
                });
    }


    public final void showTurntableDialog(TaskItemModel model) {
        // Without a turntable nothing opens; the dialog hands its lottery result to
        // showLotteryReward.
        if (model != null && model.turntable != null) {
            new JiugonggeDialog((AppCompatActivity) getActivity(), model.turntable, "task")
                    .setResultCallBack(this::showLotteryReward);
        }
    }

    public final void showPowerDialog() {
        if (taskModel != null) {
            // If adding power is allowed and a card exists, the card is told whether the user
            // still has power before the dialog opens; for example, power 0 gives hasPower false.
            // If adding is not allowed, only the server's toast is shown, and only when present.
            // If adding is allowed but no card exists, nothing happens.
            if (taskModel.addPowerEnable && taskModel.addPowerCard != null) {
                taskModel.addPowerCard.hasPower = taskModel.power > 0;
                new PowerDialog(getActivity(), taskModel.addPowerCard);
            } else if (!taskModel.addPowerEnable && !TextUtils.isEmpty(taskModel.noPowerToast)) {
                ToastUtils.show(getContext(), taskModel.noPowerToast);
            }
        }
    }

    public final void showRewardAd(final TaskItemModel item) {
        // 展示广告激励
        report("preShowReward", "my", null);
        // Any outcome other than an unskipped reward ends in a toast only. A full watch goes
        // through onRequestReward, which flushes reports and then submits the task.
        RewardAdManager.show(getActivity(), "myFragment", new RewardAd.RewardAdListener() {
            @Override
            public void onError(String msg) {
                // Both load errors and closing the ad go through onFail(false), which shows the
                // load-failure toast.
                onFail(false);
            }

            @Override
            public void onClosed() {
                // Closing the ad ends with the same load-failure toast as an error.
                onFail(false);
            }

            @Override
            public void onRewarded(boolean skipped) {
                // A skipped ad passes true to onFail, which picks the skip message; no reward is
                // requested.
                if (skipped) {
                    onFail(true);
                } else {
                    onRequestReward();
                }
            }

            @Override
            public void onShow() {
                report("showAdSuccess", "my", null);
                // The card's toast wins over the task's toast when both are set, because it is
                // assigned second; the text is shown as HTML.
                String toast = "";
                if (item != null) {
                    // 判断是否有toast，任务的或者卡片的
                    if (!TextUtils.isEmpty(item.adToast)) {
                        toast = item.adToast;
                    }

                    if (item.card != null && !TextUtils.isEmpty(item.card.adToast)) {
                        toast = item.card.adToast;
                    }
                }

                if (!TextUtils.isEmpty(toast)) {
                    ToastUtils.show(getActivity(), Html.fromHtml(toast));
                }
            }

            private void onRequestReward() {
                // Ad callbacks may arrive after the activity is gone, so the reward path stops
                // early when the activity is no longer valid.
                if (!ActivityNavigator.isActivityValid(getActivity())) {
                    return;
                }
                report("preRequestReward", "my", null);
                // The task is submitted only after Reporter.flush answers, and the flag it returns
                // is handed on to grantReward.
                Reporter.flush(hasLogged -> grantReward(item, hasLogged));
            }

            private void onFail(boolean shouldReward) {
                if (!ActivityNavigator.isActivityValid(getActivity())) {
                    return;
                }

                // true means the ad was skipped, so the message says no reward is given; false
                // means the ad failed or was closed.
                if (!shouldReward) {
                    ToastUtils.show(getActivity(), "广告加载失败，稍后再试");
                } else {
                    ToastUtils.show(getActivity(), "跳过广告无法获得奖励");
                }
            }

            private void grantReward(final TaskItemModel item, Boolean shouldReward) {
                // Marks the task done on the server; any reward returned is shown in the popup,
                // and the list is reloaded either way.
                TaskRouter.submitTask(getActivity(), item, "done", new ResultCallback<InformationModel>() {
                    @Override
                    public void onResult(InformationModel data) {
                        if (data != null) {
                            // 判断是否需要弹出获得的金币或者元宝
                            RewardPopup.getInstance().show(getActivity(), data.rewardBalance, data.rewardBalanceDesc,
                                    cashLocation, data.rewardYuanbao, data.rewardYuanbaoDesc, yuanbaoLocation, null);
                        }

                        // 刷新任务状态
                        loadTasks();
                    }
                });
            }
        });
    }

    public final void updateTaskView() {
        // Both guards are needed, because a render can be requested before any data exists or
        // after the view was destroyed.
        if (taskModel == null) {
            return;
        }

        if (binding == null) {
            return;
        }

        String balance = taskModel.balance;

        // Strips a trailing 元 so that the unit, appended separately below, appears once; "12.5元"
        // and "12.5" both render as 12.5元.
        if (balance.endsWith("元")) {
            balance = balance.substring(0, balance.length() - 1);
        }

        SpanBuilder cash = SpanBuilder.create()
                .append(balance)
                .typeface(RewardTextHelper.getInstance(getContext()).getTypeface())
                .append("元")
                .build();

        binding.tvCash.setText(cash);
        // The withdraw button is highlighted only when at least one withdrawal is available.
        if (taskModel.validWithdrawCount > 0) {
            binding.tvCashWithdraw.highlight();
        } else {
            binding.tvCashWithdraw.reset();
        }

        // A yuanbao value of -1 hides the whole ingot block; any other value, including 0, is
        // shown.
        if (taskModel.yuanbao == -1) {
            binding.clIngotsContent.setVisibility(View.GONE);
        } else {
            binding.clIngotsContent.setVisibility(View.VISIBLE);
            SpanBuilder ingots = SpanBuilder.create()
                    .append("" + taskModel.yuanbao)
                    .typeface(RewardTextHelper.getInstance(getContext()).getTypeface())
                    .build();
            binding.tvYuanbao.setText(ingots);
        }

        SpanBuilder power = SpanBuilder.create()
                .append("" + taskModel.power)
                .typeface(RewardTextHelper.getInstance(getContext()).getTypeface())
                .build();
        binding.tvPower.setText(power);

        // INVISIBLE rather than GONE keeps the plus icon's space, so the power row does not shift.
        if (!taskModel.addPowerEnable) {
            binding.imgPowerAdd.setVisibility(View.INVISIBLE);
        } else {
            binding.imgPowerAdd.setVisibility(View.VISIBLE);
        }
        List<TaskItemModel> items = taskModel.tasks;

        // A null task list clears the adapter instead of leaving the previous rows in place.
        if (items == null) {
            taskAdapter.setList(new ArrayList<>());
        } else {
            taskAdapter.setList(items);
        }
    }

    @Override
    public void onClick(View view) {
        // Header clicks require login and otherwise post LoginRequiredEvent(false). The ingot
        // block and the red header both open withdrawal through the same ActionEvent.
        if (!AppServer.hasBaseLogged()) {
            EventBus.getDefault().post(new LoginRequiredEvent(false));
            return;
        }

        switch (view.getId()) {
            case R.id.cl_ingots_content:
                // 点击元宝
                report("topYuanbao", "click", null);
                EventBus.getDefault().post(new ActionEvent("withdraw"));
                return;
            case R.id.ll_red_bg:
                report("topWithdraw", "click", null);
                EventBus.getDefault().post(new ActionEvent("withdraw"));
                return;
            case R.id.cl_power_content:
                // 点击体力
                report("topPowerContent", "click", null);
                showPowerDialog();
                return;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initView needs the binding, so it runs right after inflation.
        binding = FragmentMy2Binding.inflate(inflater, container, false);
        initView();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding lets pending network and layout callbacks see that the view is
        // gone.
        binding = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads whenever the fragment is shown again after being hidden.
        if (!hidden) {
            loadTasks();
        }
    }

    @Override
    public void onLogin(LoginEvent event) {
        super.onLogin(event);
        loadTasks();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageRefreshEvent(PageRefreshEvent event) {
        // Refresh events for other pages are ignored.
        if (event != null && TextUtils.equals("my", event.page)) {
            loadTasks();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from another screen shows current totals.
        loadTasks();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResumeFromAd(PowerUpdatedEvent event) {
        // Any power change reloads the totals and tasks.
        loadTasks();
    }

    public final void initView() {
        ViewHelper.fitStatusBar(binding.llRedBg);

        binding.rcvMy.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter's countdown signal is routed to onRefreshResult, which reloads the list.
        taskAdapter = new My2Adapter(getContext(), this::onRefreshResult);
        binding.rcvMy.setAdapter(taskAdapter);

        taskAdapter.setOnItemClickListener((adapter, view, position) -> onTaskItemClick(adapter, view, position));

        // Icon centres are captured by layout listeners, so these must be attached here, before
        // the first layout pass.
        setupLocationListeners();

        bindClickViews(binding.llRedBg, binding.clIngotsContent, binding.clPowerContent);
    }

    public final void setupLocationListeners() {
        // 获取大图到整个显示区域的绝对位置
        binding.imgCash.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // 在第一次布局完成后获取位置信息，然后移除监听器以避免重复调用
                v.removeOnLayoutChangeListener(this);
                // The listener removes itself on its first call, so the centre is measured once
                // and later layout changes keep the first value. The centre is the top-left corner
                // plus half the size; for example, left 100 and width 40 give x 120.
                if (binding != null) {
                    binding.imgCash.getLocationInWindow(cashLocation);
                    cashLocation[0] += binding.imgCash.getWidth() / 2;
                    cashLocation[1] += binding.imgCash.getHeight() / 2;
                }
            }
        });

        binding.imgYuanbao.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // 在第一次布局完成后获取位置信息，然后移除监听器以避免重复调用
                v.removeOnLayoutChangeListener(this);
                // Measures the yuanbao icon's centre once, the same way as the cash icon.
                if (binding != null) {
                    binding.imgYuanbao.getLocationInWindow(yuanbaoLocation);
                    yuanbaoLocation[0] += binding.imgYuanbao.getWidth() / 2;
                    yuanbaoLocation[1] += binding.imgYuanbao.getHeight() / 2;
                }
            }
        });
    }

    public final void openVideoTask() {
        // Video tasks are handled by whatever listens for the "video" ActionEvent.
        EventBus.getDefault().post(new ActionEvent("video"));
    }
}

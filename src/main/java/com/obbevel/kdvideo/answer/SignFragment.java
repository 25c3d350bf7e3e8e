/*
 * Shows the sign-in page: a header with cash, yuanbao and power totals, a check-in button and
 * rules link, and a task list drawn by SignAdapter. Every refresh goes through fetchSignConfig,
 * which runs on resume, when the fragment is unhidden, after login, or on a PageRefreshEvent for
 * the "sign" page. A successful response is stored in config and drawn by bindViews. The click
 * handlers later read config, so the header buttons do nothing until a fetch has succeeded.
 * Callbacks and layout listeners check binding against null because onDestroyView clears it while
 * requests may still be pending.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.common.collect.ImmutableMap;
import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.ResultCallback;
import com.obbevel.kdvideo.answer.dialog.PowerDialog;
import com.obbevel.kdvideo.answer.dialog.SignRulesDialog;
import com.obbevel.kdvideo.answer.model.InformationModel;
import com.obbevel.kdvideo.answer.model.PowerDialogModel;
import com.obbevel.kdvideo.answer.model.SignConfigModel;
import com.obbevel.kdvideo.answer.model.SignItemModel;
import com.obbevel.kdvideo.databinding.FragmentSignBinding;
import com.obbevel.kdvideo.databinding.ViewSignHeadBinding;
import com.obbevel.kdvideo.service.AppServer;
import com.obbevel.kdvideo.ui.BaseFragment;
import com.obbevel.kdvideo.utils.ApiCallback;
import com.obbevel.kdvideo.utils.ApiClient;
import com.obbevel.kdvideo.utils.ClickBinder;
import com.obbevel.kdvideo.utils.DensityUtils;
import com.obbevel.kdvideo.utils.ItemDecoration.GridItemDecoration;
import com.obbevel.kdvideo.utils.MultiClickHandler;
import com.obbevel.kdvideo.utils.RewardTextHelper;
import com.obbevel.kdvideo.utils.ToastUtils;
import com.obbevel.kdvideo.utils.ViewHelper;
import com.orhanobut.logger.Logger;

import span.SpanBuilder;

import java.util.List;

import util.StringUtils;

import api.AnswerService;

import tasks.TaskRouter;

import event.LoginEvent;
import event.LoginRequiredEvent;
import event.PageRefreshEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import reward.RewardPopup;

import app.dialog.ActionEvent;

import retrofit2.Call;
import retrofit2.Response;

public class SignFragment extends BaseFragment implements MultiClickHandler {
    public FragmentSignBinding binding;
    public SignAdapter adapter;

    /**
     * The last successful response. It stays null until the first success and is replaced as a
     * whole on each later one.
     */
    public SignConfigModel config;
    /**
     * These hold the window coordinates of the cash and yuanbao icon centers, filled once after
     * the first layout. They stay {0, 0} until then and are handed to the reward popup as target
     * points.
     */
    public int[] cashLocation = new int[2];
    public int[] yuanbaoLocation = new int[2];
    /**
     * The header view belongs to the adapter rather than the fragment layout, so it is bound and
     * kept separately.
     */
    public ViewSignHeadBinding headBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSignBinding.inflate(inflater, container, false);
        initViews();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Clearing these lets network callbacks and layout listeners that fire after destruction
        // detect it and skip their work.
        binding = null;
        headBinding = null;
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            fetchSignConfig();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageRefreshEvent(PageRefreshEvent event) {
        if (event != null && TextUtils.equals("sign", event.page)) {
            fetchSignConfig();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        fetchSignConfig();
    }

    @Override
    public void onLogin(LoginEvent event) {
        super.onLogin(event);
        fetchSignConfig();
    }

    // Remembers the window-space centers of the cash and yuanbao icons as reward animation targets
    public final void trackIconPositions() {
        binding.imgCash.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // The listener removes itself on the first layout change, so the position is
                // captured only once; later moves of the icon do not update it.
                v.removeOnLayoutChangeListener(this);
                if (binding != null) {
                    binding.imgCash.getLocationInWindow(cashLocation);
                    // For example, an icon at window position (100, 300) that is 40×40 gives a
                    // center of (120, 320).
                    cashLocation[0] += binding.imgCash.getWidth() / 2;
                    cashLocation[1] += binding.imgCash.getHeight() / 2;
                }
            }
        });

        binding.imgYuanbao.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                v.removeOnLayoutChangeListener(this);
                if (binding != null) {
                    binding.imgYuanbao.getLocationInWindow(yuanbaoLocation);
                    yuanbaoLocation[0] += binding.imgYuanbao.getWidth() / 2;
                    yuanbaoLocation[1] += binding.imgYuanbao.getHeight() / 2;
                }
            }
        });
    }

    public final void initViews() {
        ViewHelper.fitStatusBar(binding.llRedBg);
        binding.rcvSign.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SignAdapter();
        View hview = LayoutInflater.from(getContext()).inflate(R.layout.view_sign_head, null);
        headBinding = ViewSignHeadBinding.bind(hview);
        adapter.addHeaderView(hview);

        binding.rcvSign.setAdapter(adapter);

        // The decoration adds 10 dp gaps in both directions, painted in the light background
        // color, and also draws after the last row.
        final RecyclerView.ItemDecoration itemDecoration = new GridItemDecoration.Builder(getContext())
                .setHorizontalSpan(DensityUtils.dp2px(10.0F))
                .setVerticalSpan(DensityUtils.dp2px(10.0F))
                .setColorResource(R.color.withdraw_light_bg)
                .setShowLastLine(true)
                .build();
        binding.rcvSign.addItemDecoration(itemDecoration);
        // The lambda's adapter parameter shadows the field, so onItemClick reads its data from the
        // adapter that reported the click.
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        // The listeners are added before the first layout pass so that they catch it.
        trackIconPositions();
        // The header views can be bound here only because the header was inflated and bound a few
        // lines above.
        bindClickViews(binding.llRedBg, binding.clIngotsContent, binding.clPowerContent, headBinding.tvSignRules, headBinding.tvSignBt);
    }

    public final void fetchSignConfig() {
        ApiClient.getInstance()
                .create(AnswerService.class)
                .getSignConfig()
                .enqueue(new ApiCallback<SignConfigModel>(getActivity()) {
                    @Override
                    public void onResponse(Call<SignConfigModel> call, Response<SignConfigModel> response) {
                        // If the view was destroyed while the request was pending, the response is
                        // dropped and config is not updated.
                        if (binding == null) return;
                        // A non-success code or an empty body is handled like a failure: it is
                        // logged and a toast is shown, and config keeps its previous value.
                        if (response.isSuccessful() && response.body() != null) {
                            config = response.body();
                            bindViews();
                        } else {
                            Logger.e("getTasks failed %s", response.message());
                            ToastUtils.show(getActivity(), "网络异常");
                        }
                    }

                    @Override
                    public void onFailure(Call<SignConfigModel> call, Throwable t) {
                        if (binding == null) return;
                        Logger.e("getTasks failed %s", t.getMessage());
                        ToastUtils.show(getActivity(), "网络异常");
                    }
                });
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<SignItemModel> items = adapter.getData();

        // Out-of-range positions and null entries are ignored instead of throwing.
        if (items == null || position >= items.size()) return;

        SignItemModel task = items.get(position);
        if (task == null) return;

        // Item clicks need both a base login and a non-empty uid. Otherwise a LoginRequiredEvent
        // is posted and the method returns before reporting.
        if (!AppServer.hasBaseLogged() || StringUtils.isEmpty(AppServer.getUid())) {
            EventBus.getDefault().post(new LoginRequiredEvent());
            return;
        }

        // Every logged-in click is reported with the status and the task's text form before any
        // branching.
        report("OnItemClick", "" + task.status, ImmutableMap.of("TaskItemModel", StringUtils.nullToEmpty(task.toString())));
        // Status 1 shows the server-supplied toast, and status 2 opens the task's card if it has
        // one. Any other status does nothing after the report.
        if (task.status == 1) {
            ToastUtils.show(getContext(), task.toast);
        } else if (task.status == 2) {
            if (task.card != null) {
                TaskRouter.openCard(getActivity(), task.card, task, "sign", new ResultCallback<InformationModel>() {
                    @Override
                    public void onResult(InformationModel result) {
                        // The popup appears only for a non-null result, but the refetch always
                        // runs, so the list refreshes either way.
                        if (result != null)
                            RewardPopup.getInstance().show(getActivity(), result.rewardBalance, result.rewardBalanceDesc,
                                    cashLocation, result.rewardYuanbao, result.rewardYuanbaoDesc, yuanbaoLocation, null);
                        fetchSignConfig();
                    }
                });
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Header clicks check only the base login, not the uid, and post the event built with
        // false.
        if (!AppServer.hasBaseLogged()) {
            EventBus.getDefault().post(new LoginRequiredEvent(false));
            return;
        }

        switch (v.getId()) {
            // Both withdraw areas post the same "withdraw" action; only their report keys differ.
            case R.id.ll_red_bg: // 现金去提现
                report("topWithdraw", "click", null);
                EventBus.getDefault().post(new ActionEvent("withdraw"));
                break;
            case R.id.cl_ingots_content: // 元宝去提现
                report("topYuanbao", "click", null);
                EventBus.getDefault().post(new ActionEvent("withdraw"));
                break;
            case R.id.cl_power_content:
                report("topPowerContent", "click", null);
                showPowerDialog();
                break;
            case R.id.tv_sign_rules: //打卡规则
                report("signRules", "click", null);
                if (config != null && !TextUtils.isEmpty(config.rules))
                    new SignRulesDialog(getActivity(), config.rules);
                break;
            case R.id.tv_sign_bt: //打卡头部
                // Once today's check-in is done, the button neither reports nor posts anything.
                if (config != null && !config.todayDone) {
                    report("signBt", "click", null);
                    EventBus.getDefault().post(new ActionEvent("video"));
                }
                break;
        }
    }

    public final void showPowerDialog() {
        if (config != null) {
            // There are three outcomes. If enabled with a card, the hasPower flag is set from
            // power > 0 (so power 0 gives false) on config's own card and a dialog is built. If
            // disabled with a non-empty toast, the toast is shown. Otherwise nothing happens.
            if (config.addPowerEnable && config.addPowerCard != null) {
                config.addPowerCard.hasPower = config.power > 0;
                new PowerDialog(getActivity(), config.addPowerCard);
            } else if (!config.addPowerEnable && !TextUtils.isEmpty(config.noPowerToast)) {
                ToastUtils.show(getContext(), config.noPowerToast);
            }
        }
    }

    public final void bindViews() {
        // This runs in a network callback, so it returns early once the view has been destroyed.
        if (config == null || binding == null) return;
        // A trailing unit character is stripped so that only the number gets the reward typeface
        // and the unit is added back plain. For example, "12.50元" splits into "12.50" plus "元".
        String cash = config.balance;
        if (cash.endsWith("元")) {
            cash = cash.substring(0, cash.length() - 1);
        }

        SpanBuilder cashSpan = SpanBuilder.create()
                .append(cash)
                .typeface(RewardTextHelper.getInstance(getContext()).getTypeface())
                .append("元")
                .build();
        binding.tvCash.setText(cashSpan);

        // A yuanbao value of -1 hides the whole yuanbao block; any other value is shown as a
        // number.
        if (config.yuanbao == -1) {
            binding.clIngotsContent.setVisibility(View.GONE);
        } else {
            SpanBuilder ybSpan = SpanBuilder.create()
                    .append("" + config.yuanbao)
                    .typeface(RewardTextHelper.getInstance(getContext()).getTypeface())
                    .build();
            binding.tvYuanbao.setText(ybSpan);
        }

        SpanBuilder poSpan = SpanBuilder.create()
                .append("" + config.power)
                .typeface(RewardTextHelper.getInstance(getContext()).getTypeface())
                .build();
        binding.tvPower.setText(poSpan);

        // INVISIBLE keeps the plus icon's space in the layout, so the power row does not shift.
        if (!config.addPowerEnable)
            binding.imgPowerAdd.setVisibility(View.INVISIBLE);
        else
            binding.imgPowerAdd.setVisibility(View.VISIBLE);

        {
            // Only the day count is colored. With 7 days the text reads as the prefix, a colored
            // "7", then the day unit.
            SpanBuilder dySpan = SpanBuilder.create()
                    .append("已打卡")
                    .append("" + config.signDays)
                    .color(R.color.withdraw_reached)
                    .append("天")
                    .build();
            binding.tvSignTitle.setText(dySpan);
        }

        if (headBinding != null) {
            SpanBuilder ruleSpan = SpanBuilder.create()
                    .append("打卡规则")
                    .underline()
                    .build();
            headBinding.tvSignRules.setText(ruleSpan);

            // The description is replaced only when the new one is non-empty, so an empty value
            // leaves the earlier text in place. The button text is always set from HTML.
            if (!TextUtils.isEmpty(config.dailyDesc))
                headBinding.tvDesc.setText(Html.fromHtml(config.dailyDesc));

            headBinding.tvSignBt.setText(Html.fromHtml(config.button));

            // A finished day gets a flat locked color, and an unfinished one gets a gradient.
            if (config.todayDone) {
                headBinding.tvSignBt.getHelper().setSolidColor(getResources().getColor(R.color.withdraw_locked)).apply();
            } else {
                headBinding.tvSignBt.getHelper().setGradientColors(getResources().getColor(R.color.withdraw_reached_start), getResources().getColor(R.color.withdraw_reached)).apply();
            }
        }

        // The list is replaced only when the new task list is non-empty, so a null or empty list
        // leaves the previous rows showing.
        if (config.tasks != null && config.tasks.size() > 0)
            adapter.setList(config.tasks);
    }

    @Override
    public void bindClickViews(View... views) {
        // Binding is passed to ClickBinder with this fragment, which implements MultiClickHandler
        // and supplies onClick.
        ClickBinder.bind(this, views);
    }
}

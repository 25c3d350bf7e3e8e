/*
 * Shows the user's cash and yuanbao balances as two three-column grids of withdrawal options and
 * submits the chosen one. The withdrawal config is fetched on resume, when the fragment is
 * unhidden, on login, on a "withdraw" page-refresh event, and from either adapter's callback.
 * bindConfigViews then fills the header and both grids, tags each item with its account, and
 * selects one item. The shared selectedBalance field holds the single chosen item across both
 * grids, and clicking an item in one grid clears the other grid's selection. The button asks for
 * verification input, sends it with the selected item to withdrawMoney, and reloads the config
 * after the response.
 */
package com.obbevel.kdvideo.answer;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import retrofit2.Call;
import retrofit2.Response;

import com.orhanobut.logger.Logger;

import api.AnswerService;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.common.collect.ImmutableMap;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.ResultCallback;
import com.obbevel.kdvideo.WithdrawRecordActivity;
import com.obbevel.kdvideo.answer.dialog.QuickWithdrawSuccessDialog;
import com.obbevel.kdvideo.answer.dialog.WithdrawTipsDialog;
import com.obbevel.kdvideo.answer.model.BalanceModel;
import com.obbevel.kdvideo.answer.model.WithdrawConfigV3Model;
import com.obbevel.kdvideo.answer.model.WithdrawMoneyResultModel;
import com.obbevel.kdvideo.answer.model.WithdrawUnableModel;
import com.obbevel.kdvideo.databinding.FragmentWithdrawV3Binding;
import com.obbevel.kdvideo.service.AppServer;
import com.obbevel.kdvideo.setting.HelpActivity;
import com.obbevel.kdvideo.ui.BaseFragment;
import com.obbevel.kdvideo.utils.ItemDecoration.GridItemDecoration;
import com.obbevel.kdvideo.utils.ApiCallback;
import com.obbevel.kdvideo.utils.ApiClient;
import com.obbevel.kdvideo.utils.ClickBinder;
import com.obbevel.kdvideo.utils.DensityUtils;
import com.obbevel.kdvideo.utils.InputHelper;
import com.obbevel.kdvideo.utils.MultiClickHandler;
import com.obbevel.kdvideo.utils.RewardTextHelper;
import com.obbevel.kdvideo.utils.ToastUtils;
import com.obbevel.kdvideo.utils.ViewHelper;

import span.SpanBuilder;

import listener.DialogListener;

import event.PageRefreshEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.LoginEvent;
import event.LoginRequiredEvent;

/**
 * Clicks from the views passed to bindClickViews are routed through ClickBinder into onClick,
 * which dispatches on the view id.
 */
public class Withdraw3Fragment extends BaseFragment implements MultiClickHandler {

    /**
     * Assigned in onCreateView and set to null in onDestroyView; the loadConfig callbacks test it
     * before touching any view.
     */
    public FragmentWithdrawV3Binding binding;

    /**
     * The one item chosen across both grids; it stays null until a click or bindConfigViews
     * selects one, and the button, the tips panels and submitWithdraw all read it.
     */
    public BalanceModel selectedBalance;
    public WithdrawBalanceAdapter moneyAdapter;
    public WithdrawBalanceAdapter yuanbaoAdapter;

    /**
     * Holds the last response whose error is 0 or less; a response with a positive error leaves
     * the previous value in place.
     */
    public WithdrawConfigV3Model config;

    public Intent withdrawRecordIntent;

    @Override
    public void onClick(View view) {
        // The login check comes before the id dispatch, so the record link and the avatar also
        // require a login.
        if (!AppServer.hasBaseLogged()) {
            EventBus.getDefault().post(new LoginRequiredEvent(false));
            return;
        }
        int id = view.getId();
        if (id == R.id.tvWithdrawRecord) {
            report("click", "withdrawRecord", null);
            withdrawRecordIntent = new Intent(getActivity(), WithdrawRecordActivity.class);
            startActivity(withdrawRecordIntent);
        } else if (id == R.id.imgBtBg) {
            //开始提现
            if (selectedBalance == null) {
                // With nothing selected, the click is only reported and no request is made.
                report("click", "withdrawRecord", null);
                return;
            }
            report("click", "withdrawRecord", ImmutableMap.of("clickBalanceModel", selectedBalance.toString()));
            Log.i("xxq", "onClick: 选中的 clickBalanceModel = " + selectedBalance.toString());
            // For a disabled item, the server's guide takes priority; without a guide, the toast
            // tells an already-used item apart from an unmet condition.
            if (!selectedBalance.enable) {
                if (selectedBalance.unableGuide != null) {
                    showUnableDialog(selectedBalance.unableGuide);
                } else {
                    if (selectedBalance.used) {
                        ToastUtils.show(getActivity(), "提现资格已使用");
                    } else {
                        ToastUtils.show(getActivity(), "不满足提现条件");
                    }
                }
                return;
            }

            // Only an enabled item reaches verification and submission.
            startWithdrawVerify();
        } else if (id == R.id.imgHead || id == R.id.tvName) {
            report("click", "withdrawUserInfo", null);
            startActivity(new Intent(getContext(), HelpActivity.class));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentWithdrawV3Binding.inflate(inflater, container, false);
        ViewHelper.setup(binding.imgHead);
        // Three columns per row; the yuanbao grid uses the same count.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        binding.rcvMoney.setLayoutManager(gridLayoutManager);
        // Whatever the adapter reports through this callback, the whole config is reloaded, which
        // also resets the selection.
        moneyAdapter = new WithdrawBalanceAdapter(getContext(), new ResultCallback<String>() {
            @Override
            public void onResult(String s) {
                loadConfig();
            }
        });
        binding.rcvMoney.setAdapter(moneyAdapter);
        // A single decoration with 10dp gaps in both directions is shared by both grids, and no
        // line is drawn after the last row.
        GridItemDecoration gridItemDecoration = new GridItemDecoration.Builder(getContext())
                .setHorizontalSpan(DensityUtils.dp2px(10.0f))
                .setVerticalSpan(DensityUtils.dp2px(10.0f))
                .setColorResource(R.color.withdraw_light_bg)
                .setShowLastLine(false)
                .build();
        binding.rcvMoney.addItemDecoration(gridItemDecoration);
        moneyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Keeps the selection exclusive: the yuanbao grid's selection and its tips panel
                // are cleared before the money item is selected.
                if (yuanbaoAdapter.isSelectionEnabled()) {
                    yuanbaoAdapter.clearSelection();
                    binding.clYuanbaoTipsContent.setVisibility(View.GONE);
                }
                // selectItem marks the position as selected and returns its model, which becomes
                // the shared selection.
                selectedBalance = moneyAdapter.selectItem(true, position);
                updateSelectionViews();
            }
        });

        binding.rcvYuanbao.setLayoutManager(new GridLayoutManager(getContext(), 3));
        yuanbaoAdapter = new WithdrawBalanceAdapter(getContext(), new ResultCallback<String>() {
            @Override
            public void onResult(String s) {
                loadConfig();
            }
        });
        binding.rcvYuanbao.setAdapter(yuanbaoAdapter);
        binding.rcvYuanbao.addItemDecoration(gridItemDecoration);
        yuanbaoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // This is the mirror of the money grid's handler: the money selection and its tips
                // are cleared first.
                if (moneyAdapter.isSelectionEnabled()) {
                    moneyAdapter.clearSelection();
                    binding.clMoneyTipsContent.setVisibility(View.GONE);
                }
                selectedBalance = yuanbaoAdapter.selectItem(true, position);
                updateSelectionViews();
            }
        });
        bindClickViews(binding.tvWithdrawRecord, binding.imgBtBg, binding.imgHead, binding.tvName);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // The binding is released with the view; callbacks that arrive after this check it and
        // return.
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            loadConfig();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        loadConfig();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageRefreshEvent(PageRefreshEvent response) {
        if (response != null) {
            if (TextUtils.equals("withdraw", response.page)) {
                loadConfig();
            }
        }
    }

    /**
     * Null or empty input becomes "", so submitWithdraw always gets a non-null string for its
     * captcha argument.
     */
    private void onWithdrawResult(String result) {
        if (TextUtils.isEmpty(result)) {
            result = "";
        }
        Log.i("xxq", "onResult: result = " + result);
        submitWithdraw(result);
    }

    public final void startWithdrawVerify() {
        // The string that InputHelper returns is passed through onWithdrawResult to submitWithdraw
        // as the captcha.
        InputHelper.request(getActivity(), this::onWithdrawResult);
    }

    /**
     * 通知界面 更新选中页面
     */
    public final void updateSelectionViews() {
        // Without a selection, the panels and the button keep their current state.
        if (selectedBalance==null){
            return;
        }
        // The money grid is checked first, so only one tips panel is filled; the yuanbao panel is
        // used only when the money grid has no active selection.
        if (moneyAdapter.isSelectionEnabled()) {
            binding.clMoneyTipsContent.setVisibility(View.VISIBLE);
            binding.tvWithdrawHintMsg.setText(Html.fromHtml(selectedBalance.desc));
            // A negative progress hides the progress group; for example, progress 40 sets the bar
            // to 40 and the label to "40%".
            if (selectedBalance.progress >= 0) {
                binding.group1.setVisibility(View.VISIBLE);
                binding.progressBarWithdrawItem.setProgress(selectedBalance.progress);
                binding.tvProgressWithdrawItem.setText(selectedBalance.progress + "%");
            } else {
                binding.group1.setVisibility(View.GONE);
            }
        } else if (yuanbaoAdapter.isSelectionEnabled()) {
            binding.clYuanbaoTipsContent.setVisibility(View.VISIBLE);
            binding.tvWithdrawYuanbaoHintMsg.setText(Html.fromHtml(selectedBalance.desc));
            if (selectedBalance.progress >= 0) {
                binding.group2.setVisibility(View.VISIBLE);
                binding.progressBarWithdrawYuanbaoItem.setProgress(selectedBalance.progress);
                binding.tvProgressWithdrawYuanbaoItem.setText(selectedBalance.progress + "%");
            } else {
                binding.group2.setVisibility(View.GONE);
            }
        }

        // The button's text and its active state follow the selected item, whichever grid it comes
        // from.
        binding.tvBt.setText(selectedBalance.note);
        if (selectedBalance.enable) {
            binding.tvBt.setActive();
        } else {
            binding.tvBt.setInactive();
        }

    }

    public final void loadConfig() {

        // The request is asynchronous, so the callback may run after the view is gone.
        ApiClient.getInstance().create(AnswerService.class).getWithdrawConfigV3().
                enqueue(new ApiCallback<WithdrawConfigV3Model>(getActivity()) {
                    @Override
                    public void onResponse(Call<WithdrawConfigV3Model> call, Response<WithdrawConfigV3Model> response) {
                        // The view was destroyed while the request was in flight, so nothing is
                        // bound.
                        if (binding == null) {
                            return;
                        }
                        if (!response.isSuccessful()) {
                            return;
                        }
                        WithdrawConfigV3Model body = response.body();
                        if (body == null) {
                            return;
                        }
                        // A positive error shows the server message, and the screen keeps the
                        // previous config.
                        if (body.error > 0) {
                            ToastUtils.show(getContext(), body.message);
                            return;
                        }
                        config = body;
                        bindConfigViews();

                    }

                    @Override
                    public void onFailure(Call<WithdrawConfigV3Model> call, Throwable t) {
                        if (binding == null) {
                            return;
                        }
                        ToastUtils.show(getContext(), "网络错误");
                    }
                });
    }

    /**
     * Builds a tips dialog for an item that can't be withdrawn; confirming it reloads the config.
     */
    public final void showUnableDialog(WithdrawUnableModel withdrawUnableModel) {
        WithdrawTipsDialog dialog = new WithdrawTipsDialog(getActivity(), withdrawUnableModel);
        dialog.setDialogListener(new DialogListener() {
            @Override
            public void onShow() {

            }

            @Override
            public void onConfirm() {
                loadConfig();
            }

            @Override
            public void onDismiss() {

            }
        });
    }

    /**
     * Requires a non-null config and binding; it is called only from loadConfig after both hold.
     */
    public final void bindConfigViews() {
        binding.imgHead.setImage(config.avatar);
        binding.tvName.setText(config.nickname);
        binding.tvMoneyTitle.setText(config.balanceTitle);
        SpanBuilder balanceSb = SpanBuilder.create()
                .append(config.balance)
                .typeface(RewardTextHelper.getInstance(getContext()).getTypeface())
                .build();
        binding.tvMoneyNum.setText(balanceSb);
        binding.tvYuanbaoTitle.setText(config.yuanbaoTitle);

        SpanBuilder yuanbaoSb = SpanBuilder.create()
                .append(config.yuanbao)
                .typeface(RewardTextHelper.getInstance(getContext()).getTypeface())
                .build();
        binding.tvYuanbaoNum.setText(yuanbaoSb);

        binding.tvYuanbaoUnit.setText("≈ " + config.yuanbaoBalance + "元");
        binding.tvNotice.setText(config.noticeTitle);
        binding.tvWithdrawHelpInput.setText(Html.fromHtml(config.noticeDesc));
        // Clears both selections, hides the content and tips panels and deactivates the button
        // before an item is chosen again, so a reload never keeps a stale selection.
        moneyAdapter.selectItem(false, -1);
        yuanbaoAdapter.selectItem(false, -1);
        binding.clMoneyContent.setVisibility(View.GONE);
        binding.clYuanbaoTipsContent.setVisibility(View.GONE);
        binding.clMoneyTipsContent.setVisibility(View.GONE);
        binding.clYuanbaoTipsContent.setVisibility(View.GONE);
        binding.tvBt.setInactive();
        int selectIndex = -1;
        int selectIndex2 = -1;

        // Finds the first enabled money item; for example, with items [disabled, enabled,
        // enabled], selectIndex becomes 1.
        if (config.balanceItems != null && config.balanceItems.size() > 0) {
            for (int i = 0; i < config.balanceItems.size(); i++) {
                BalanceModel balanceModel = config.balanceItems.get(i);
                // This tag is sent as the account argument of withdrawMoney and tells the two
                // grids' items apart.
                balanceModel.account = "gold";
                if (balanceModel.enable && selectIndex == -1) {
                    selectIndex = i;
                }
            }
            binding.clMoneyContent.setVisibility(View.VISIBLE);
            moneyAdapter.setList(config.balanceItems);
            if (selectIndex != -1) {
                selectedBalance = moneyAdapter.selectItem(true, selectIndex);
                binding.clMoneyContent.setVisibility(View.VISIBLE);
                updateSelectionViews();
            }
        }

        // A yuanbao item is picked only when no money item is enabled; for example, money
        // [disabled] and yuanbao [disabled, enabled] give selectIndex2 = 1.
        if (config.yuanbaoItems != null && config.yuanbaoItems.size() > 0) {
            for (int i = 0; i < config.yuanbaoItems.size(); i++) {
                BalanceModel yuanbaoItem = config.yuanbaoItems.get(i);
                yuanbaoItem.account = "yuanbao";
                // Because selectIndex is tested here too, an enabled money item always wins over
                // any enabled yuanbao item.
                if (yuanbaoItem.enable && selectIndex == -1 && selectIndex2 == -1) {
                    selectIndex2 = i;
                }
            }
            yuanbaoAdapter.setList(config.yuanbaoItems);
            binding.clYuanbaoContent.setVisibility(View.VISIBLE);
            if (selectIndex2 != -1) {
                selectedBalance = yuanbaoAdapter.selectItem(true, selectIndex2);
                updateSelectionViews();
            }
        } else {
            binding.clYuanbaoContent.setVisibility(View.GONE);
        }

        //没选中任何商品
        if (selectIndex == -1 && selectIndex2 == -1) {
            //有元宝提现 默认选中元宝
            if (config.yuanbaoItems != null && config.yuanbaoItems.size() > 0) {
                selectedBalance = yuanbaoAdapter.selectItem(true, 0);
                updateSelectionViews();
            } else if (config.balanceItems != null && config.balanceItems.size() > 0) { //没有元宝提现，选中余额
                selectedBalance = moneyAdapter.selectItem(true, 0);
                updateSelectionViews();
            }
        }
    }

    @Override
    public void onLogin(LoginEvent loginEvent) {
        loadConfig();
    }

    public final void submitWithdraw(String captcha) {
        if (selectedBalance == null) {
            return;
        }
        // The selected item's rmb, privilege and account go out with the verification string; the
        // selection is read when the request is built.
        ApiClient.getInstance().create(AnswerService.class).withdrawMoney(selectedBalance.rmb, selectedBalance.privilege, selectedBalance.account, captcha).
                enqueue(new ApiCallback<WithdrawMoneyResultModel>(getActivity()) {
                    @Override
                    public void onResponse(Call<WithdrawMoneyResultModel> call, Response<WithdrawMoneyResultModel> response) {
                        // An HTTP error or an empty body shows the HTTP status message in a
                        // dialog.
                        if (!response.isSuccessful() || response.body() == null) {
                            MessageDialog.show("提示", response.message());
                            Logger.e("GoldsServiceBackend getAccountInfo failed1,%s", response.message());
                        } else {
                            WithdrawMoneyResultModel body = response.body();
                            if (body.error > 0) {
                                MessageDialog.show("提示", body.message);
                            } else {
                                // On success, the server's title, description and button text go
                                // into the success dialog; the fragment's context is cast to
                                // AppCompatActivity.
                                new QuickWithdrawSuccessDialog((AppCompatActivity) getContext(),
                                        body.title,
                                        body.desc,
                                        body.button);
                            }
                        }
                        // Runs after every response, successful or not, so balances and selection
                        // reflect the server's state.
                        loadConfig();

                    }

                    @Override
                    public void onFailure(Call<WithdrawMoneyResultModel> call, Throwable t) {
                        // A network failure only shows a toast; there is no reload and the binding
                        // is not checked.
                        ToastUtils.show(getActivity(), "网络异常，请稍候再试");
                    }
                });
    }

    @Override
    public void bindClickViews(View... views) {
        // ClickBinder wires each given view to this fragment's onClick.
        ClickBinder.bind(this, views);
    }

}

/*
 * Explains why a withdrawal is unavailable, using a WithdrawUnableModel, and can offer a rewarded
 * ad for yuanbao. When adButton is set, initView shows the ad card, sets adRewardState to 0 and
 * preloads an ad. Tapping that card while the state is 0 starts startAdFlow. A completed,
 * unskipped ad sets the state to 1, restyles the card through showRewarded and reports the event;
 * from the Reporter.flush callback it then calls requestReward("done"), which saves the response
 * through InformationUtils. The main button posts a ClickEvent for model.action, and dismissDialog
 * notifies dialogListener only after the reward has been granted.
 */
package com.obbevel.kdvideo.answer.dialog;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.google.common.collect.ImmutableMap;
import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.ad.RewardAd;
import com.obbevel.kdvideo.ad.RewardAdManager;
import com.obbevel.kdvideo.answer.model.AdRewardModel;
import com.obbevel.kdvideo.answer.model.InformationModel;
import com.obbevel.kdvideo.answer.model.WithdrawUnableModel;
import com.obbevel.kdvideo.databinding.DialogWithdrawTipsBinding;
import com.obbevel.kdvideo.service.AdServiceBackend;
import com.obbevel.kdvideo.utils.ApiCallback;
import com.obbevel.kdvideo.utils.ApiClient;
import com.obbevel.kdvideo.utils.DensityUtils;
import com.obbevel.kdvideo.utils.NavBarUtils;
import com.obbevel.kdvideo.utils.Reporter;
import com.obbevel.kdvideo.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Response;

import util.StringUtils;

import info.InformationUtils;

import org.greenrobot.eventbus.EventBus;

import event.ClickEvent;

public class WithdrawTipsDialog extends BaseFullScreenViewBindingDialog<DialogWithdrawTipsBinding> {
    /**
     * May be null, in which case initView dismisses the dialog at once.
     */
    public WithdrawUnableModel model;
    public int adRewardState = -1; // -1: no ad offered, 0: ad offered, 1: reward granted

    /**
     * The model is stored before show() is called.
     */
    public WithdrawTipsDialog(Activity activity, WithdrawUnableModel model) {
        super(activity, R.layout.dialog_withdraw_tips);
        this.model = model;
        show();
    }

    @Override
    public void initView() {
        if (model == null) {
            dismiss();
            return;
        }

        // Without a guide image, the title gets a 40 dp top margin and the button a 30 dp bottom
        // margin in place of the hidden image.
        if (TextUtils.isEmpty(model.guideImg)) {
            NavBarUtils.setTopMargin(binding.tvDialogTitle, DensityUtils.dp2px(40.0F));
            binding.imgGuide.setVisibility(View.GONE);
            NavBarUtils.setBottomMargin(binding.tvBt, DensityUtils.dp2px(30.0F));
        } else {
            binding.imgGuide.setVisibility(View.VISIBLE);
            // guideImg is loaded as an animation from a URL.
            binding.imgGuide.setAnimationFromUrl(model.guideImg);
        }

        if (!TextUtils.isEmpty(model.title)) {
            binding.tvDialogTitle.setText(Html.fromHtml(model.title));
        }
        if (!TextUtils.isEmpty(model.button)) {
            binding.tvBt.setText(Html.fromHtml(model.button));
        }
        if (!TextUtils.isEmpty(model.adButton)) {
            binding.clContent2.setVisibility(View.VISIBLE);
            binding.tvYuanbaoDesc.setText(Html.fromHtml(model.adButton));
            // Moving the state from -1 to 0 is what lets a later tap on clContent2 start the ad
            // flow.
            adRewardState = 0;

            RewardAdManager.preload(activity);
        } else {
            // With no ad card, the first content block is rounded with radius 15 on all four
            // corners.
            binding.clContent1.getHelper().setCornerRadius(15.0F, 15.0F, 15.0F, 15.0F).apply();
            binding.clContent2.setVisibility(View.GONE);
        }

        bindClickViews(binding.clContent2, binding.tvBt, binding.imgClose);
    }

    public final void showRewarded() {
        // Acts only after the reward has been granted and while binding is non-null, switching the
        // card to its claimed colour, image and label.
        if (adRewardState == 1 && binding != null) {
            binding.viewBg.getHelper().setSolidColor(activity.getResources().getColor(R.color.withdraw_claimed_bg)).apply();
            binding.imgYuanbao.setImage(R.mipmap.withdraw_yuanbao_claimed);
            binding.tvYuanbaoBt.setText("已领取");
        }
    }

    @Override
    public DialogWithdrawTipsBinding bindView(View dialogView) {
        return DialogWithdrawTipsBinding.bind(dialogView);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.clContent2:
                // The event name ends in true or false depending on whether the reward was already
                // granted, for example clickBottomRedIsOpen_false before the ad.
                reportEvent("clickBottomRedIsOpen_" + (adRewardState == 1), null);
                // At state 1 the tap only reports, so a granted reward cannot start a second ad.
                if (adRewardState == 0) {
                    startAdFlow();
                }
                break;
            case R.id.tvBt:
                if (model != null) {
                    // nullToEmpty keeps a null title or action out of ImmutableMap.of, which
                    // rejects null values.
                    reportEvent("clickBt", ImmutableMap.of(
                            "title", StringUtils.nullToEmpty(model.title),
                            "action", StringUtils.nullToEmpty(model.action)
                    ));
                    if (!TextUtils.isEmpty(model.action)) {
                        // action and param0 are passed on as a ClickEvent; with an empty action
                        // nothing is posted, but the dialog still closes.
                        EventBus.getDefault().post(new ClickEvent(model.action, model.param0));
                    }
                }
                dismissDialog();
                break;
            case R.id.imgClose:
                reportEvent("clickClose", null);
                dismissDialog();
                break;
        }
    }

    @Override
    public void dismissDialog() {
        // dialogListener is told of the dismissal only after a granted reward, and before the base
        // dismissal runs.
        if (adRewardState == 1) {
            if (dialogListener != null) {
                dialogListener.onDismiss();
            }
        }

        super.dismissDialog();
    }

    /**
     * type names the reward step, and startAdFlow passes "done". Both callbacks return early once
     * the dialog is dismissed, so no toast is shown and nothing is saved after that.
     */
    public final void requestReward(String type) {
        ApiClient.getInstance()
                .create(AdServiceBackend.class)
                .adReward("withdraw", type)
                .enqueue(new ApiCallback<AdRewardModel>(activity) {
                    @Override
                    public void onFailure(Call<AdRewardModel> call, Throwable t) {
                        if (WithdrawTipsDialog.this.dismissed) {
                            return;
                        }
                        ToastUtils.show(WithdrawTipsDialog.this.activity, "网络异常:" + t.getMessage());
                    }

                    @Override
                    public void onResponse(Call<AdRewardModel> call, Response<AdRewardModel> response) {
                        if (WithdrawTipsDialog.this.dismissed) {
                            return;
                        }

                        // A non-2xx status or an empty body is shown as a network error toast
                        // carrying the response message.
                        if (!response.isSuccessful() || response.body() == null) {
                            ToastUtils.show(WithdrawTipsDialog.this.activity, "网络异常:" + response.message());
                            return;
                        }
                        AdRewardModel adReward = response.body();
                        // The reward and new totals are copied field by field into an
                        // InformationModel and saved through InformationUtils.
                        InformationModel information = new InformationModel();
                        information.rewardYuanbao = adReward.rewardYuanbao;
                        information.rewardBalance = adReward.rewardBalance;
                        information.balance = adReward.balance;
                        information.yuanbao = adReward.yuanbao;
                        information.rewardPower = adReward.rewardPower;
                        information.power = adReward.power;
                        information.rewardYuanbao1 = adReward.rewardYuanbao1;
                        InformationUtils.saveInformation(WithdrawTipsDialog.this.activity, information);
                    }
                });
    }

    public final void startAdFlow() {
        // The string names the placement passed to RewardAdManager; the listener below drives the
        // state change.
        RewardAdManager.show(activity, "WithdrawTipsDialog", new RewardAd.RewardAdListener() {
            @Override
            public void onClosed() {
                // An ad that ends without being watched is reported as a request failure.
                ToastUtils.show(WithdrawTipsDialog.this.activity, "元宝请求失败,稍后再试");
            }

            @Override
            public void onRewarded(boolean skipped) {
                // A skipped ad gives no reward.
                if (skipped) {
                    ToastUtils.show(WithdrawTipsDialog.this.activity, "跳过广告无法获得元宝");
                    return;
                }
                // The state is set before showRewarded, which restyles the card only when the
                // state is 1.
                adRewardState = 1;
                showRewarded();
                reportEvent("adCompleted", null);
                // requestReward is started from the Reporter.flush callback rather than called
                // directly, and the Boolean passed in is not used.
                Reporter.flush(u -> onAdDone(u));
            }

            @Override
            public void onShow() {
                // adToast is optional and is shown when the ad appears.
                if (model != null && !TextUtils.isEmpty(model.adToast)) {
                    ToastUtils.show(activity, model.adToast);
                }
            }
        });
    }

    /**
     * Ignores its argument and requests the "done" reward every time it is called.
     */
    private void onAdDone(Boolean u) {
        requestReward("done");
    }
}

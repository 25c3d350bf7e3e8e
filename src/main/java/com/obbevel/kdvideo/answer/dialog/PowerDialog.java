/*
 * Full-screen power dialog that offers a rewarded ad in exchange for power. A button click shows
 * the ad through RewardAdManager. A completed reward flushes pending reports and then calls the
 * backend in requestAdReward, which toasts the result, posts PowerUpdatedEvent on success and
 * dismisses. Skips, errors and closes end the flow early and may show an inner ad. The network and
 * ad-close callbacks check the dismissed flag first, so they do nothing once the dialog is gone.
 */
package com.obbevel.kdvideo.answer.dialog;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import retrofit2.Call;
import retrofit2.Response;

import anim.AnimationHelper;

import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.ad.AdTracker;
import com.obbevel.kdvideo.ad.RewardAd;
import com.obbevel.kdvideo.ad.RewardAdManager;
import com.obbevel.kdvideo.answer.model.AdRewardModel;
import com.obbevel.kdvideo.answer.model.PowerDialogModel;
import com.obbevel.kdvideo.databinding.DialogPowerBinding;
import com.obbevel.kdvideo.service.AdServiceBackend;
import com.obbevel.kdvideo.utils.ApiCallback;
import com.obbevel.kdvideo.utils.ApiClient;
import com.obbevel.kdvideo.utils.Reporter;
import com.obbevel.kdvideo.utils.ToastUtils;

import event.PowerUpdatedEvent;

import event.RefreshEvent;

import org.greenrobot.eventbus.EventBus;

public class PowerDialog extends BaseFullScreenViewBindingDialog<DialogPowerBinding> {
    public PowerDialogModel dialogModel;
    /**
     * Pulse animation on the button, kept in a field so onDestroy can cancel it.
     */
    public AnimatorSet rewardAnimator;

    public PowerDialog(Activity activity, PowerDialogModel dialogModel) {
        super(activity, R.layout.dialog_power);
        this.dialogModel = dialogModel;
        // dialogModel is assigned before show(), because initView and the click handlers read it
        // without null checks.
        show();
    }

    @Override
    public void onDestroy() {
        if (rewardAnimator != null) {
            rewardAnimator.cancel();
            rewardAnimator = null;
        }

        super.onDestroy();
    }

    @Override
    public void initView() {
        if (dialogModel.hasPower) {
            binding.imgHasPower.setVisibility(View.VISIBLE);
            binding.imgNoPower.setVisibility(View.GONE);
        } else {
            binding.imgHasPower.setVisibility(View.GONE);
            binding.imgNoPower.setVisibility(View.VISIBLE);
        }

        // An empty title, desc or button leaves whatever text the layout already shows.
        if (!TextUtils.isEmpty(dialogModel.title)) {
            binding.tvDialogTitle.setText(Html.fromHtml(dialogModel.title));
        }

        if (!TextUtils.isEmpty(dialogModel.desc)) {
            binding.tvDialogDesc.setText(Html.fromHtml(dialogModel.desc));
        }

        if (!TextUtils.isEmpty(dialogModel.button)) {
            binding.tvBt.setText(Html.fromHtml(dialogModel.button));
        }

        // postDelayed counts in milliseconds, so a delay of 3000 reveals the close icon after
        // three seconds; zero or negative shows it at once.
        if (dialogModel.cancelButtonDelay <= 0) {
            binding.imgDialogClose.setVisibility(View.VISIBLE);
        } else {
            binding.imgDialogClose.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // If binding is null by the time the delay expires, nothing is updated.
                    if (binding != null) {
                        binding.imgDialogClose.setVisibility(View.VISIBLE);
                    }
                }
            }, dialogModel.cancelButtonDelay);
        }

        rewardAnimator=AnimationHelper.createAnimator(binding.clBt);
        rewardAnimator.start();

        bindClickViews(binding.imgDialogClose, binding.clBt);

        // The inner ad is loaded only when an id is given, while the reward ad is preloaded every
        // time.
        if (!TextUtils.isEmpty(dialogModel.innerAdId)) {
            AdTracker.loadInnerAd(activity, dialogModel.innerAdId);
        }

        RewardAdManager.preload(activity);
    }

    @Override
    public boolean isDismissOnTouchOutside() {
        // Returning false keeps outside touches from dismissing the dialog.
        return false;
    }

    @Override
    public DialogPowerBinding bindView(View view) {
        return DialogPowerBinding.bind(view);
    }

    /**
     * Asks the backend to grant the power reward with the given result string; the ad flow passes
     * "done". Every outcome ends in dismissDialog, unless the dialog was already dismissed, in
     * which case the response is dropped silently.
     */
    public final void requestAdReward(String result) {
        ApiClient.getInstance()
                .create(AdServiceBackend.class)
                .adReward("power", result)
                .enqueue(new ApiCallback<AdRewardModel>(activity) {
                    @Override
                    public void onFailure(Call<AdRewardModel> call, Throwable t) {
                        if (dismissed) {
                            return;
                        }
                        ToastUtils.show(activity, "网络异常:" + t.getMessage());
                        dismissDialog();
                    }

                    @Override
                    public void onResponse(Call<AdRewardModel> call, Response<AdRewardModel> response) {
                        if (dismissed) {
                            return;
                        }
                        // Only a 2xx response that has a body counts as success. A non-empty
                        // rewardPower becomes the toast text.
                        if (response.isSuccessful() && response.body() != null) {
                            AdRewardModel rewardModel = response.body();
                            if (!TextUtils.isEmpty(rewardModel.rewardPower)) {
                                ToastUtils.show(activity, rewardModel.rewardPower);
                            }

                            EventBus.getDefault().post(new PowerUpdatedEvent());
                        } else {
                            // A non-success response or a missing body toasts the HTTP message
                            // instead and posts no update event.
                            ToastUtils.show(activity, "网络异常:" + response.message());
                        }
                        dismissDialog();
                    }
                });
    }

    public final void showRewardAd() {
        // Error and close go to onAdClose(false), which toasts and dismisses. A skipped reward
        // goes to onAdClose(true), which shows the inner ad and dismisses. A full reward goes
        // through onRewardVerify to the backend request.
        RewardAdManager.show(activity, "powerDialog", new RewardAd.RewardAdListener() {
            @Override
            public void onError(String msg) {
                onAdClose(false);
            }

            @Override
            public void onClosed() {
                onAdClose(false);
            }

            @Override
            public void onRewarded(boolean skipped) {
                if (skipped) {
                    onAdClose(true);
                } else {
                    onRewardVerify();
                }
            }

            private void onRewardVerify() {
                if (dismissed) {
                    return;
                }
                reportEvent("preRequestReward", null);
                // requestAdReward is called from the flush callback, so it starts only after
                // Reporter.flush reports back.
                Reporter.flush(this::onReportDone);
            }

            private void onReportDone(Boolean result) {
                // The reward is requested whatever Boolean the flush reports.
                requestAdReward("done");
            }

            @Override
            public void onShow() {
                // Posts a RefreshEvent as soon as the ad appears, before any reward is granted.
                PowerDialog.notifyPowerChanged();
            }

            private void onAdClose(boolean fail) {
                if (dismissed) {
                    return;
                }

                // fail is true only for a skipped reward, which shows the inner ad; error and
                // close pass false and get a load-failure toast.
                if (fail) {
                    AdTracker.showInnerAd(activity, "powerDialog",dialogModel.innerAdId);
                } else {
                    ToastUtils.show(activity, "广告加载失败，请稍后再试");
                }
                dismissDialog();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cl_bt) {
            reportEvent("clickBt", null);
            showRewardAd();
        } else if (v.getId() == R.id.img_dialog_close) {
            reportEvent("clickDialogClose", null);

            // The inner ad is shown only when an id was configured, and notifyPowerChanged is
            // passed as its callback.
            if (!TextUtils.isEmpty(dialogModel.innerAdId)) {
                AdTracker.showInnerAd(activity, "powerDialog",dialogModel.innerAdId, PowerDialog::notifyPowerChanged);
            }

            dismissDialog();
        }
    }

    /**
     * Static accessors for callers that hold a PowerDialog reference.
     */
    public static PowerDialogModel getDialogModel(PowerDialog fragment) {
        return fragment.dialogModel;
    }

    public static void requestAdRewardFrom(PowerDialog fragment, String result) {
        fragment.requestAdReward(result);
    }

    public static void notifyPowerChanged() {
        EventBus.getDefault().post(new RefreshEvent());
    }
}

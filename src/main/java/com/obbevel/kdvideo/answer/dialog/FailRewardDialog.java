/*
 * Offers a way to continue after a failure, filled from a NoticeCardModel: the main button either
 * plays a rewarded video or posts the card's action as an ActionEvent. Ad outcomes and the close
 * icon send a resurrect request to AnswerService with the action done, cancel, adFail or giveup.
 * Its response may post ResetFeedEvent or PowerUpdatedEvent and shows a toast. The dismissed flag
 * from the base class stops late ad callbacks from sending requests once the dialog is closed.
 */
package com.obbevel.kdvideo.answer.dialog;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.ad.AdTracker;
import com.obbevel.kdvideo.ad.RewardAd;
import com.obbevel.kdvideo.ad.RewardAdManager;
import com.obbevel.kdvideo.answer.model.NoticeCardModel;
import com.obbevel.kdvideo.answer.model.ResurrectionModel;
import com.obbevel.kdvideo.databinding.DialogFailRewardBinding;
import com.obbevel.kdvideo.utils.ApiCallback;
import com.obbevel.kdvideo.utils.ApiClient;
import com.obbevel.kdvideo.utils.ToastUtils;

import api.AnswerService;
import event.PowerUpdatedEvent;
import event.RefreshEvent;
import event.ResetFeedEvent;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

import app.dialog.ActionEvent;

public class FailRewardDialog extends BaseFullScreenViewBindingDialog<DialogFailRewardBinding> {
    /**
     * Must be set before the dialog is shown, because initView() reads its title, desc, tips,
     * button and leftDesc with no null check.
     */
    public NoticeCardModel noticeCard;

    /**
     * Layout id 0 makes getImplLayoutId() use the parent's default layout.
     */
    protected FailRewardDialog() {
        super(null, 0);
    }

    @Override
    public void onDismiss() {
        if (binding != null) {
            // Calls reset() on the button that initView() highlighted, while binding still exists;
            // the base onDismiss() then sets dismissed.
            binding.tvDialogBt.reset();
        }

        super.onDismiss();
    }

    @Override
    public void initView() {
        // Preloads a rewarded ad before the button can be pressed.
        RewardAdManager.preload(activity);


        binding.tvDialogTitle.setText(Html.fromHtml(noticeCard.title));
        binding.tvDesc.setText(Html.fromHtml(noticeCard.desc));
        binding.tvTips.setText(Html.fromHtml(noticeCard.tips));
        binding.tvDialogBt.setText(Html.fromHtml(noticeCard.button));
        binding.tvDialogBt.highlight();
        binding.tvDesc2.setText(Html.fromHtml(this.noticeCard.leftDesc));


        bindClickViews(binding.imgDialogClose, binding.tvDialogBt);

        // A RefreshEvent is posted each time the view is initialized.
        EventBus.getDefault().post(new RefreshEvent());

        // The inner ad is loaded only when the card names one, and the close click shows it under
        // the same id.
        if (!TextUtils.isEmpty(noticeCard.innerAdId)) {
            AdTracker.loadInnerAd(activity, noticeCard.innerAdId);
        }
    }

    @Override
    public DialogFailRewardBinding bindView(View view) {
        return DialogFailRewardBinding.bind(view);
    }

    /**
     * ApiCallback is built with this.activity. Each failure path and each success path that shows
     * a toast also dismisses; a success with error 0 and an empty title changes nothing.
     */
    public final void resurrectWith(String action) {
        ApiClient.getInstance().create(AnswerService.class)
                .resurrect(action)
                .enqueue(new ApiCallback<ResurrectionModel>(this.activity) {
                    @Override
                    public void onFailure(Call<ResurrectionModel> apiCall, Throwable throwable) {
                        ToastUtils.show(activity, "数据请求失败");
                        dismiss();
                    }

                    @Override
                    public void onResponse(Call<ResurrectionModel> apiCall, Response<ResurrectionModel> apiResponse) {
                        if (apiResponse.isSuccessful() && apiResponse.body() != null) {
                            ResurrectionModel resurrectionModel = apiResponse.body();
                            // resetFeed is checked before error, so ResetFeedEvent is posted even
                            // when error is positive.
                            if (resurrectionModel.resetFeed) {
                                EventBus.getDefault().post(new ResetFeedEvent());
                            }
                            // An error above 0 shows the server's desc; 0 or below counts as
                            // success.
                            if (resurrectionModel.error > 0) {
                                ToastUtils.show(activity, resurrectionModel.desc);
                                dismiss();
                            } else {
                                if (!TextUtils.isEmpty(resurrectionModel.title)) {
                                    EventBus.getDefault().post(new PowerUpdatedEvent());
                                    ToastUtils.show(activity, resurrectionModel.title);
                                    dismiss();
                                }
                            }
                        } else {
                            ToastUtils.show(activity, "数据请求失败");
                            dismiss();
                        }
                    }
                });
    }

    /**
     * Time of the last accepted ad-button press, in System.currentTimeMillis() milliseconds.
     */
    public long lastClickTime;

    public final void showRewardAd() {
        // A notice toast appears before RewardAdManager is asked to play the ad under the
        // placement name FailRewardDialog.
        ToastUtils.show(activity, "看完视频广告，即可复活");
        RewardAdManager.show(activity, "FailRewardDialog", new RewardAd.RewardAdListener() {
            @Override
            public void onError(String msg) {
                onClose(false);
            }

            @Override
            public void onClosed() {
                onClose(false);
            }

            @Override
            public void onRewarded(boolean skipped) {
                // skipped means the ad ended without a reward, so it is handled as a close with
                // hasShow true.
                if (skipped) {
                    onClose(true);
                } else {
                    onRewardCompleted();
                }
            }

            // hasShow true, from a skip, sends cancel; false, from an error or close, sends
            // adFail. Both then dismiss. If the dialog is already dismissed, only the report is
            // sent.
            private void onClose(boolean hasShow) {
                reportEvent("showRewardAdCancelHasShow_" + hasShow, null);
                if (!dismissed) {
                    if (hasShow) {
                        ToastUtils.show(activity, "跳过广告无法恢复");
                        resurrectWith("cancel");
                    } else {
                        ToastUtils.show(activity, "广告加载失败，请稍后再试");
                        resurrectWith("adFail");
                    }
                    dismiss();
                }
            }

            @Override
            public void onShow() {

            }

            private void onRewardCompleted() {
                if (!dismissed) {
                    resurrectWith("done");
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_dialog_close:
                reportEvent("clickClose", null);
                // giveup is sent before dismiss(), then the inner ad is shown when the card has an
                // id for it.
                resurrectWith("giveup");
                dismiss();
                if (this.noticeCard != null && !TextUtils.isEmpty(this.noticeCard.innerAdId)) {
                    AdTracker.showInnerAd(activity, "FailRewardDialog", this.noticeCard.innerAdId);
                }
                break;
            case R.id.tv_dialog_bt:
                reportEvent("clickBt", null);
                if (TextUtils.equals(this.noticeCard.action, "RewardVideoAd")) {
                    // Presses within 3000 ms of the last accepted one only toast and report
                    // clickBtNoEnable; for example, presses at t and t+2000 ms show one ad, while
                    // a press at t+3500 ms shows another.
                    if (System.currentTimeMillis() - lastClickTime > 3000) {
                        lastClickTime = System.currentTimeMillis();
                        showRewardAd();
                    } else {
                        ToastUtils.show(activity, "正在加载广告中，请稍后");
                        reportEvent("clickBtNoEnable", null);
                    }
                } else {
                    // Any other action is handed off as an ActionEvent and the dialog closes
                    // without a resurrect request.
                    EventBus.getDefault().post(new ActionEvent(this.noticeCard.action));
                    dismiss();
                }
                break;
        }
    }
}

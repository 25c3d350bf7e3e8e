/*
 * Runs a lottery grid of eight prize cells from a LuckModelDialogModel, with a start entry that
 * the dialog inserts in the middle. Pressing start plays a rewarded ad; once the reward is earned,
 * Reporter.flush runs, then LotteryApi.open, whose result is stored and spun to by hitIndex. When
 * the spin ends, a rewardYuanbao or rewardBalance prize goes to resultCallback and a withdraw
 * prize opens a WithdrawMoneyDialog; in those cases, and when no result arrived, the dialog
 * closes. A marquee banner shows marqueeList when it has entries and is destroyed on dismiss.
 */
package com.obbevel.kdvideo.answer.dialog;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.ad.AdTracker;
import com.obbevel.kdvideo.ad.RewardAd;
import com.obbevel.kdvideo.ad.RewardAdManager;
import com.obbevel.kdvideo.answer.model.LotteryOpenResultModel;
import com.obbevel.kdvideo.answer.model.LuckModelDialogModel;
import com.obbevel.kdvideo.answer.model.LuckyModel;
import com.obbevel.kdvideo.answer.model.NoticeCardV3Model;
import com.obbevel.kdvideo.databinding.DialogJiugonggeBinding;
import com.obbevel.kdvideo.ResultCallback;
import com.obbevel.kdvideo.invite.HomeInviteDialogBannerAdapter;
import com.obbevel.kdvideo.utils.Reporter;
import com.obbevel.kdvideo.utils.ToastUtils;

import span.SpanBuilder;

import java.util.ArrayList;
import java.util.List;

import app.dialog.ActionEvent;

import lottery.LotteryApi;

import lucky.LuckyListener;

import org.greenrobot.eventbus.EventBus;

public class JiugonggeDialog extends BaseFullScreenViewBindingDialog<DialogJiugonggeBinding> {
    public LuckModelDialogModel luckModel;
    public String lotteryId;
    /**
     * Set by requestLottery() whenever a non-null response arrives, before its error is checked,
     * and read in onEnd() after the spin.
     */
    public LotteryOpenResultModel result;
    public ResultCallback<LotteryOpenResultModel> resultCallback;
    public HomeInviteDialogBannerAdapter bannerAdapter;

    /**
     * Calls show() itself, so construction displays the dialog; luckModel and lotteryId are
     * assigned first for initView() and requestLottery().
     */
    public JiugonggeDialog(AppCompatActivity activity, LuckModelDialogModel luckModel, String lotteryId) {
        super(activity, R.layout.dialog_jiugongge);
        this.luckModel = luckModel;
        this.lotteryId = lotteryId;
        show();
    }

    @Override
    public void onDismiss() {
        if (binding != null) {
            // The banner is destroyed while binding still exists; the base dismiss callback clears
            // binding later.
            binding.banner.destroy();
        }
        super.onDismiss();
    }

    @Override
    public void initView() {
        // Exactly 8 prizes are required because the start entry goes at index 4, the middle of
        // nine entries; any other count closes the dialog before the views are filled.
        if (this.luckModel == null || this.luckModel.list == null || this.luckModel.list.size() != 8) {
            dismiss();
            return;
        }

        binding.tvDialogTitle.setText(Html.fromHtml(this.luckModel.title));
        binding.tvDialogDesc.setText(Html.fromHtml(this.luckModel.desc));

        // cancelButton text is shown underlined as the close link.
        SpanBuilder spanBuilder = SpanBuilder.create().append(luckModel.cancelButton).underline().build();
        binding.tvClose.setText(spanBuilder);
        bindClickViews(binding.tvClose);

        if (!TextUtils.isEmpty(this.luckModel.innerAdId)) {
            AdTracker.loadInnerAd(activity, this.luckModel.innerAdId);
        }

        RewardAdManager.preload(activity);

        binding.rcyLucky.setLuckyListener(new LuckyListener() {
            @Override
            public void onStart() {
                JiugonggeDialog.this.reportEvent("clickStart", null);
                showRewardAd();
            }

            @Override
            public void onEnd() {
                // The spin ends after spinToPosition. A null result means no lottery response arrived, so
                // the dialog just calls dismiss().
                if (result != null) {
                    // A non-empty value in either reward field counts as a direct prize: the
                    // dialog closes, then the callback receives result.
                    if (!TextUtils.isEmpty(result.rewardYuanbao) || !TextUtils.isEmpty(result.rewardBalance)) {
                        dismiss();
                        if (resultCallback != null) {
                            resultCallback.onResult(result);
                        }
                    } else if (TextUtils.equals(result.rewardType, "withdraw")) {
                        // The withdraw card uses the result's desc as its title and has an empty
                        // cancel button; confirming posts the result's action as an ActionEvent.
                        NoticeCardV3Model noticeCards = new NoticeCardV3Model();
                        noticeCards.title = result.desc;
                        noticeCards.cancelButton = "";
                        noticeCards.action = result.action;
                        noticeCards.button = result.button;
                        new WithdrawMoneyDialog(activity, noticeCards, new WithdrawMoneyDialog.WithdrawMoneyCallback() {
                            @Override
                            public void onConfirm() {
                                EventBus.getDefault().post(new ActionEvent(noticeCards.action));
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                        dismiss();
                    }
                } else {
                    dismiss();
                }
            }
        });

        // Copying leaves luckModel.list unchanged. Example: prizes p0..p7 become p0, p1, p2, p3,
        // start, p4, p5, p6, p7, with luckModel.button as the start entry's first argument.
        List<LuckyModel> data = new ArrayList<>(luckModel.list);
        data.add(4, new LuckyModel(luckModel.button, "", "", "", 1));
        binding.rcyLucky.setData(data);

        // A null or empty marquee list hides the banner, and no adapter is created.
        if (luckModel.marqueeList == null || luckModel.marqueeList.size() == 0) {
            binding.banner.setVisibility(View.GONE);
        } else {
            binding.banner.setVisibility(View.VISIBLE);

            bannerAdapter = new HomeInviteDialogBannerAdapter(activity, luckModel.marqueeList);
            binding.banner.setAdapter(bannerAdapter);
            binding.banner.start();
        }
    }

    @Override
    public DialogJiugonggeBinding bindView(View view) {
        return DialogJiugonggeBinding.bind(view);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_close:
                // The inner ad is shown under placement jiuGongGe before the dialog dismisses and
                // reports clickClose.
                AdTracker.showInnerAd(activity, "jiuGongGe", luckModel.innerAdId);
                dismiss();
                this.reportEvent("clickClose", null);
                break;
        }
    }

    public final void showRewardAd() {
        RewardAdManager.show(activity, "jiuGongGe", new RewardAd.RewardAdListener() {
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
                if (skipped) {
                    onClose(true);
                } else {
                    onRewardCompleted();
                }
            }

            // hasShow false, from an error or a close, only shows a toast and leaves the dialog
            // open; true, from a skip, dismisses and shows the inner ad.
            private void onClose(boolean hasShow) {
                reportEvent("onCancel_" + hasShow, null);
                if (!hasShow) {
                    ToastUtils.show(activity, "广告加载失败，请稍后再试");
                } else {
                    dismiss();

                    AdTracker.showInnerAd(activity, "jiuGongGe", luckModel.innerAdId);
                }
            }

            @Override
            public void onShow() {
                reportEvent("rewardAdShow", null);
                if (luckModel != null && !TextUtils.isEmpty(luckModel.adToast)) {
                    ToastUtils.show(activity, luckModel.adToast);
                }
            }

            private void onRewardCompleted() {
                reportEvent("rewardAdCompleted", null);
                // The lottery request starts only inside the flush callback, so pending reports go
                // out first.
                Reporter.flush(defaultData -> requestLotteryAfterAd(defaultData));
            }

            private void requestLotteryAfterAd(Boolean defaultData) {
                requestLottery();
            }
        });
    }

    /**
     * A nonzero error or a null result ends the draw as a failed request does: the dialog closes.
     */
    public final void requestLottery() {
        LotteryApi.open(activity, lotteryId, new LotteryApi.Callback<LotteryOpenResultModel>() {
            @Override
            public void onSuccess(LotteryOpenResultModel data) {
                // Example: data with error 0 and hitIndex 3 spins the grid to cell 3 and returns,
                // leaving the closing to onEnd(); the binding check skips the spin if the view is
                // already gone.
                if (data != null) {
                    result = data;
                    if (result.error == 0) {
                        if (binding != null) {
                            binding.rcyLucky.spinToPosition(data.hitIndex);
                        }
                        return;
                    }
                }
                dismiss();
            }

            @Override
            public void onFailure(Throwable t) {
                dismiss();
            }
        });
    }

    /**
     * Must be set before a spin ends for onEnd() to deliver direct prizes.
     */
    public void setResultCallBack(ResultCallback<LotteryOpenResultModel> callback) {
        this.resultCallback = callback;
    }
}

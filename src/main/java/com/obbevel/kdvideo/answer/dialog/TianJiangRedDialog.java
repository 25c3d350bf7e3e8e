/*
 * Shows a full-screen red envelope built from the model, opened by a tap on imgAnimate or
 * automatically after noActionDelay, and pays out through reward videos. Opening plays an
 * animation and then a reward video. When the first video completes, the content slides away to
 * reveal either a double button that starts a second video or a plain claim button. openStep
 * records which video is running, so the shared ad listener can pick between the opening branch
 * and the claim branch. requestReward is the exit path and dismisses the dialog, and onDestroy
 * clears the pending auto-open, the pulse animator and stores the current time in MMKV.
 */
package com.obbevel.kdvideo.answer.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import retrofit2.Call;
import retrofit2.Response;

import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.ResultCallback;
import com.obbevel.kdvideo.ad.AdTracker;
import com.obbevel.kdvideo.ad.RewardAd;
import com.obbevel.kdvideo.ad.RewardAdManager;
import com.obbevel.kdvideo.answer.model.TianjiangRedModel;
import com.obbevel.kdvideo.answer.model.TianjiangRedRewardModel;
import com.obbevel.kdvideo.databinding.DialogTianjiangRedBinding;
import com.obbevel.kdvideo.utils.ApiCallback;
import com.obbevel.kdvideo.utils.ApiClient;
import com.obbevel.kdvideo.utils.Reporter;
import com.obbevel.kdvideo.utils.ToastUtils;
import com.tencent.mmkv.MMKV;

import span.SpanBuilder;

import anim.AnimationHelper;

import api.AnswerService;

public class TianJiangRedDialog extends BaseFullScreenViewBindingDialog<DialogTianjiangRedBinding> {

    /**
     * The openStep value while the second (doubling) video runs; at this step a video that fails
     * or closes without a reward still claims, without the ad.
     */
    private static final int STEP_DIRECT_GET = 2;
    /**
     * Set only by performAutoOpen; it picks which open event is reported and is sent with the
     * reward request.
     */
    public boolean autoOpened;
    /**
     * Pulse on the double button, created in playContentExitAnimation and cancelled in onDestroy.
     */
    public AnimatorSet rewardAnimator;
    public TianjiangRedModel model;
    public String scene, source;
    /**
     * Auto-open runnable posted on imgAnimate; the tap, close, auto-open and destroy paths each
     * remove and null it, so it cannot fire after the user has acted.
     */
    public Runnable autoOpenTask;
    // 第几次激励视频：1 开红包，2 翻倍领取
    public int openStep = 1;

    public TianJiangRedDialog(Activity activity, TianjiangRedModel model, String scene, String source) {
        super(activity, R.layout.dialog_tianjiang_red);
        this.model = model;
        this.scene = scene;
        this.source = source;
        show();
    }

    /**
     * One listener serves both videos and reads openStep when each callback arrives: step 1
     * reveals the reward and step 2 claims it.
     */
    public final void loadRewardVideo() {
        RewardAdManager.show(activity, "TianJiangRedDialog", new RewardAd.RewardAdListener() {
            @Override
            public void onError(String msg) {
                onClosed(false);
            }

            @Override
            public void onClosed() {
                onClosed(false);
            }

            @Override
            public void onRewarded(boolean skipped) {
                // A skipped video only shows the skip toast and never claims, at either step.
                if (skipped) {
                    onClosed(true);
                } else {
                    onCompleted();
                }
            }

            // Trace: step 1 completes, the open animation hides imgAnimate, the content exits and
            // openStep becomes 2; the double tap's video completes, the reward is claimed with
            // isAdWatched true and openStep becomes 3.
            private void onCompleted() {
                if (openStep == 1) {
                    playOpenAnimation(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            if (binding != null) {
                                binding.imgAnimate.removeAllAnimatorListeners();
                                binding.imgAnimate.setVisibility(View.GONE);
                            }
                            playContentExitAnimation();
                        }
                    });
                } else {
                    // Second video: the reward is claimed as ad-watched, but only after
                    // Reporter.flush calls back.
                    reportEvent("rewardAdCompleted", null);
                    Reporter.flush(new ResultCallback<Boolean>() {
                        @Override
                        public void onResult(Boolean isLoggedIn) {
                            requestReward(true);
                        }
                    });
                }
                // The increment runs right away, before the Reporter.flush callback, so later
                // callbacks of this listener already see the next step.
                openStep++;
            }

            // At step 1 a failure only shows a toast and the dialog stays open; at step 2 it falls
            // back to a claim without the ad.
            private void onClosed(boolean jumped) {
                reportEvent("rewardVideoCancel_" + jumped, null);
                if (jumped) {
                    ToastUtils.show(activity, "跳过广告无法获得红包");
                } else {
                    ToastUtils.show(activity, "红包加载失败，请稍后再试");
                    if (openStep == STEP_DIRECT_GET) {
                        requestReward(false);
                    }
                }
            }

            @Override
            public void onShow() {
                if (model == null) {
                    return;
                }
                // The opening animation plays once as the first video appears; the second video
                // only shows its optional toast.
                if (openStep == 1 && binding != null) {
                    binding.imgAnimate.setAnimation(R.raw.tianjiang_red_opening);
                    binding.imgAnimate.setRepeatCount(0);
                    binding.imgAnimate.playAnimation();
                    if (!TextUtils.isEmpty(model.openToast)) {
                        ToastUtils.show(activity, model.openToast);
                    }
                } else if (openStep == STEP_DIRECT_GET && !TextUtils.isEmpty(model.adToast)) {
                    ToastUtils.show(activity, model.adToast);
                }
            }
        });
    }

    /**
     * Every outcome, success, failure or an empty body, ends with dismissDialog, so this is the last
     * step of the dialog.
     */
    public final void requestReward(boolean isAdWatched) {
        // The scene, source, ad-watched and auto-opened flags go with the request, so a doubled
        // claim differs from a direct one only by isAdWatched.
        ApiClient.getInstance().create(AnswerService.class)
                .withParams(scene, source, isAdWatched, autoOpened)
                .enqueue(new ApiCallback<TianjiangRedRewardModel>(activity) {
                    private void showRewardToast(TianjiangRedRewardModel data) {
                        ToastUtils.show(activity, data.amount);
                    }
                    @Override
                    public void onFailure(Call<TianjiangRedRewardModel> call, Throwable t) {
                        // Only a claim made without the ad shows the inner ad when the request
                        // fails.
                        if (!isAdWatched && !TextUtils.isEmpty(model.innerAdId)) {
                            AdTracker.showInnerAd(activity, "tianjiang", model.innerAdId);
                        }
                        dismissDialog();
                    }

                    @Override
                    public void onResponse(Call<TianjiangRedRewardModel> call, Response<TianjiangRedRewardModel> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            TianjiangRedRewardModel data = response.body();
                            // For a claim without the ad, the amount toast runs as the inner ad's
                            // callback, so it appears after that ad; a doubled claim toasts at
                            // once.
                            if (!isAdWatched) {
                                if (!TextUtils.isEmpty(model.innerAdId)) {
                                    AdTracker.showInnerAd(activity, "tianjiang", model.innerAdId, () -> showRewardToast(data));
                                }
                            } else {
                                ToastUtils.show(activity, data.amount);
                            }
                        }
                        dismissDialog();
                    }
                });
    }

    @Override
    public DialogTianjiangRedBinding bindView(View view) {
        return DialogTianjiangRedBinding.bind(view);
    }

    @Override
    public void initView() {
        // With no model nothing can be shown, so the dialog closes before any view is filled.
        if (model == null) {
            dismiss();
            return;
        }
        if (!TextUtils.isEmpty(model.title)) {
            binding.tvNotOpenTitle1.setText(model.title);
        }
        if (!TextUtils.isEmpty(model.desc)) {
            binding.tvNotOpenTitle2.setText(model.desc);
        }
        if (!TextUtils.isEmpty(model.amountTitle)) {
            binding.tvOpenTitle1.setText(model.amountTitle);
        }
        if (!TextUtils.isEmpty(model.openTips)) {
            binding.tvOpenTips.setText(model.openTips);
            binding.tvOpenTips.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(model.amount)) {
            SpanBuilder amountSpan = SpanBuilder.create()
                    .append(model.amount)
                    .color(R.color.c_ff5f37)
                    .build();
            binding.tvRewardMoney.setText(amountSpan);
        }
        if (!TextUtils.isEmpty(model.amountSuffix)) {
            binding.tvRewardMoneyUnit.setText(model.amountSuffix);
        }
        // postDelayed takes milliseconds, so a delay of 3000 auto-opens the envelope 3 s after the
        // views are set up unless a tap or close cancels it first.
        if (model.noActionDelay > 0) {
            autoOpenTask = () -> performAutoOpen();
            binding.imgAnimate.postDelayed(autoOpenTask, model.noActionDelay);
        }
        bindClickViews(binding.imgClose, binding.imgAnimate, binding.clBt, binding.tvGet1);
        // The inner ad and the reward video are loaded here, ahead of the close, claim and open
        // paths that show them.
        if (!TextUtils.isEmpty(model.innerAdId)) {
            AdTracker.loadInnerAd(activity, model.innerAdId);
        }
        RewardAdManager.preload(activity);
    }

    /**
     * Clearing listeners before adding one means only the caller's listener runs at the end; each
     * caller also removes it in onAnimationEnd so a later animation on the same view does not
     * re-trigger it.
     */
    public final void playOpenAnimation(Animator.AnimatorListener listener) {
        if (binding == null) {
            return;
        }
        binding.imgAnimate.setAnimation(R.raw.tianjiang_red_open);
        binding.imgAnimate.setRepeatCount(0);
        binding.imgAnimate.removeAllAnimatorListeners();
        binding.imgAnimate.addAnimatorListener(listener);
        binding.imgAnimate.playAnimation();
    }

    /**
     * The runnable is removed and nulled before the click, and autoOpened is set first so onClick
     * reports the auto event and skips its own cancel.
     */
    private void performAutoOpen() {
        if (binding == null) {
            return;
        }
        binding.imgAnimate.removeCallbacks(autoOpenTask);
        autoOpenTask = null;
        autoOpened = true;
        binding.imgAnimate.performClick();
    }

    public final void playContentExitAnimation() {
        if (binding == null) {
            return;
        }
        // 上移动画
        ObjectAnimator animationY = ObjectAnimator.ofFloat(binding.clContent1, View.TRANSLATION_Y.getName(), binding.clContent1.getTranslationY(), -binding.clContent1.getMeasuredHeight());
        // The content slides from its current offset to minus its measured height, so a 600 px
        // panel ends at -600, just above its original spot.
        animationY.setDuration(350);
        animationY.addListener(new AnimatorListenerAdapter() {
            private void showRewardText() {
                if (binding != null) {
                    binding.tvGet1.setVisibility(View.VISIBLE);
                }
            }
            @Override
            public void onAnimationEnd(Animator animation) {
                if (binding == null || model == null) {
                    return;
                }
                binding.clContent1.setVisibility(View.GONE);
                binding.tvOpenTips.setVisibility(View.GONE);
                // adDouble decides between a pulsing double button with a delayed cancel label and
                // a single claim button.
                if (model.adDouble) {
                    binding.clBt.setVisibility(View.VISIBLE);
                    rewardAnimator = AnimationHelper.createPulseAnimator(binding.clBt);
                    rewardAnimator.start();
                    binding.imgVideoIcon.setVisibility(View.VISIBLE);
                    binding.tvBt.setText(model.doubleButton);
                    binding.tvGet1.setText(model.cancelButton);
                    // INVISIBLE keeps the label's space, so the layout does not shift when it
                    // appears after cancelButtonDelay milliseconds.
                    binding.tvGet1.setVisibility(View.INVISIBLE);
                    if (model.cancelButtonDelay > 0) {
                        binding.tvGet1.postDelayed(() -> showRewardText(), model.cancelButtonDelay);
                    } else {
                        binding.tvGet1.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Without doubling, the main button carries the cancel label and a tap on
                    // cl_bt claims directly.
                    binding.tvGet1.setVisibility(View.GONE);
                    binding.imgVideoIcon.setVisibility(View.GONE);
                    binding.tvBt.setText(model.cancelButton);
                }
            }
        });
        animationY.start();
    }

    @Override
    public void onClick(View v) {
        // Close: the auto-open is cancelled, the dialog is dismissed and the inner ad is shown
        // when an id is set.
        if (v.getId() == R.id.img_close) {
            reportEvent("clickClose", null);
            if (autoOpenTask != null) {
                binding.imgAnimate.removeCallbacks(autoOpenTask);
                autoOpenTask = null;
            }
            dismissDialog();
            if (!TextUtils.isEmpty(model.innerAdId)) {
                AdTracker.showInnerAd(activity, "tianjiang", model.innerAdId);
            }
        } else if (v.getId() == R.id.cl_bt) {
            // With adDouble the second video runs at openStep 2; otherwise the reward is claimed
            // without an ad.
            if (model == null) return;
            boolean isDouble = model.adDouble;
            reportEvent("clickBtIsDouble_" + isDouble, null);
            if (isDouble) {
                loadRewardVideo();
            } else {
                requestReward(false);
            }
        } else if (v.getId() == R.id.tv_get_1) {
            // The delayed cancel label claims the reward without watching the second video.
            reportEvent("clickDirectGetMoney", null);
            requestReward(false);
        } else if (v.getId() == R.id.img_animate) {
            // Only a real tap needs to cancel the auto-open; the auto path has already removed it.
            if (autoOpened) {
                reportEvent("clickOpenAuto", null);
            } else {
                reportEvent("clickOpen", null);
                if (autoOpenTask != null) {
                    binding.imgAnimate.removeCallbacks(autoOpenTask);
                    autoOpenTask = null;
                }
            }
            // The open animation always comes before the first reward video.
            playOpenAnimation(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (binding != null) {
                        binding.imgAnimate.removeAllAnimatorListeners();
                    }
                    loadRewardVideo();
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The runnable is removed only when the view binding still exists, but the field is
        // cleared either way.
        if (autoOpenTask != null) {
            if (binding !=null ) {
                binding.imgAnimate.removeCallbacks(autoOpenTask);
            }
            autoOpenTask = null;
        }
        if (rewardAnimator != null) {
            rewardAnimator.cancel();
            rewardAnimator = null;
        }
        // The time is written under a fixed key in multi-process MMKV, each time the dialog is
        // destroyed.
        MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null)
                .putLong("key_last_show_tianjiang_time", System.currentTimeMillis());
    }
}

/*
 * Shows a full-screen reward card built from a NoticeCardV3Model, with up to two amount sections,
 * a pulsing main button and a close label that can appear after a delay. The constructor stores
 * the notice and tag and then calls show(). initView fills the text, toggles the two sections
 * through setSectionVisible, starts the pulse animator, preloads a reward ad and may load an inner
 * ad. A click on the button or the close label reports an event, dismisses the dialog and passes
 * "button" or "close" to resultCallback. onDestroy cancels the animator and clears the callback.
 */
package com.obbevel.kdvideo.answer.dialog;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.ResultCallback;
import com.obbevel.kdvideo.ad.AdTracker;
import com.obbevel.kdvideo.ad.RewardAdManager;
import com.obbevel.kdvideo.answer.model.NoticeCardV3Model;
import com.obbevel.kdvideo.databinding.DialogVideoHomeProgressBinding;
import com.obbevel.kdvideo.utils.DensityUtils;

import span.SpanBuilder;

import anim.AnimationHelper;

public class VideoHomeRedDialog extends BaseFullScreenViewBindingDialog<DialogVideoHomeProgressBinding> {
    public NoticeCardV3Model notice;

    /**
     * Receives "button" or "close" after a click; while it is null, clicks only report and
     * dismiss.
     */
    public ResultCallback<String> resultCallback;

    /**
     * notice and tag are assigned before show() is called.
     */
    public VideoHomeRedDialog(Activity activity, @NonNull NoticeCardV3Model notice, String tag) {
        super(activity, R.layout.dialog_video_home_progress);
        this.notice = notice;
        this.tag = tag;
        show();
    }

    private void showCloseButton() {
        // Runs from a delayed post, so binding is checked for null before the close label is
        // revealed.
        if (binding != null) {
            binding.tvClose.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Pulse animation on the main button, created in initView and cancelled and cleared in
     * onDestroy.
     */
    public AnimatorSet animator;

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cancelling stops the pulse from running on the button's view after the dialog is
        // destroyed.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }

        if (resultCallback != null) {
            resultCallback = null;
        }
    }

    @Override
    public void initView() {
        // Section 1 is hidden only when balance and yuanbao1 are both empty.
        if (TextUtils.isEmpty(notice.balance) && TextUtils.isEmpty(notice.yuanbao1)) {
            setSectionVisible(1, false);
        } else {
            // Balance takes priority when both fields are set; for example, an empty balance and a
            // yuanbao1 of "10" give type 2, which selects the yuanbao image at 74x53 dp.
            int type = TextUtils.isEmpty(notice.balance) ? 2 : 1;
            // Making the section visible also shows tvBalanceTips, and the branch below hides it
            // again when the matching tips field is empty.
            setSectionVisible(1, true);
            int w;
            int h;
            int image;
            if (type == 1) {
                w = DensityUtils.dp2px(55.0F);
                h = DensityUtils.dp2px(67.0F);
                image = R.mipmap.ic_cash;
            } else {
                w = DensityUtils.dp2px(74.0F);
                h = DensityUtils.dp2px(53.0F);
                image = R.mipmap.ic_yuanbao;
            }
            // The image box size follows the chosen icon: 55x67 dp for the cash image and 74x53 dp
            // for the yuanbao image.
            binding.imgRed.setLayoutSize(w, h).setImage(image);
            binding.tvMoney.setText(Html.fromHtml(type == 1 ? notice.balance : notice.yuanbao1));
            // The tips line uses only the tips field that matches the chosen amount, so an empty
            // matching field hides the line even when the other tips field has text.
            if (type == 1 && !TextUtils.isEmpty(notice.balanceTips)) {
                binding.tvBalanceTips.setVisibility(View.VISIBLE);
                binding.tvBalanceTips.setText(Html.fromHtml(notice.balanceTips));
            } else if (type == 2 && !TextUtils.isEmpty(notice.yuanbao1Tips)) {
                binding.tvBalanceTips.setVisibility(View.VISIBLE);
                binding.tvBalanceTips.setText(Html.fromHtml(notice.yuanbao1Tips));
            } else {
                binding.tvBalanceTips.setVisibility(View.GONE);
            }
        }

        if (!TextUtils.isEmpty(notice.yuanbao)) {
            setSectionVisible(2, true);
            // A leading space is added before the HTML text of both yuanbao lines.
            binding.tvYuanbaoMoney.setText(Html.fromHtml(" " + notice.yuanbao));
            if (!TextUtils.isEmpty(notice.yuanbaoTips)) {
                binding.tvYuanbaoTips.setVisibility(View.VISIBLE);
                binding.tvYuanbaoTips.setText(Html.fromHtml(" " + notice.yuanbaoTips));
            } else {
                binding.tvYuanbaoTips.setVisibility(View.GONE);
            }
        } else {
            setSectionVisible(2, false);
        }

        // button, title and cancelButton are set without empty checks, unlike the tips fields.
        binding.tvBt.setText(Html.fromHtml(notice.button));

        final SpanBuilder text = SpanBuilder.create()
                .append(notice.cancelButton)
                .bold()
                .build();
        binding.tvClose.setText(text);

        binding.tvDialogTitle.setText(Html.fromHtml(notice.title));

        // The animator is kept in a field so that onDestroy can cancel it.
        animator = AnimationHelper.createPulseAnimator(binding.clBt);
        animator.start();

        bindClickViews(binding.tvClose, binding.clBt);

        if (!TextUtils.isEmpty(notice.tips)) {
            binding.tvDialogTips.setText(Html.fromHtml(notice.tips));
            binding.tvDialogTips.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the space of the tips line in the layout when there
            // is no text.
            binding.tvDialogTips.setVisibility(View.INVISIBLE);
        }

        // The close label starts hidden. With cancelButtonDelay > 0 it appears that many
        // milliseconds later (3000 shows it after three seconds); otherwise it appears at once.
        binding.tvClose.setVisibility(View.GONE);
        if (notice.cancelButtonDelay > 0) {
            binding.tvClose.postDelayed(() -> showCloseButton(), notice.cancelButtonDelay);
        } else {
            binding.tvClose.setVisibility(View.VISIBLE);
        }

        // A reward ad is preloaded while the dialog is open; the inner ad is loaded only when
        // innerAdId is set.
        RewardAdManager.preload(activity);
        if (!TextUtils.isEmpty(notice.innerAdId)) {
            AdTracker.loadInnerAd(activity, notice.innerAdId);
        }
    }

    /**
     * Section 1 is the cash or yuanbao1 group, and any other number selects the yuanbao group. All
     * four views of a section share one visibility, either VISIBLE or GONE.
     */
    public final void setSectionVisible(int section, boolean visible) {
        int vs = visible ? View.VISIBLE : View.GONE;
        if (section == 1) {
            binding.imgSun1.setVisibility(vs);
            binding.imgRed.setVisibility(vs);
            binding.tvMoney.setVisibility(vs);
            binding.tvBalanceTips.setVisibility(vs);
        } else {
            binding.imgSun2.setVisibility(vs);
            binding.imgYuanbao.setVisibility(vs);
            binding.tvYuanbaoMoney.setVisibility(vs);
            binding.tvYuanbaoTips.setVisibility(vs);
        }
    }

    @Override
    public DialogVideoHomeProgressBinding bindView(View dialogView) {
        return DialogVideoHomeProgressBinding.bind(dialogView);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // dismissDialog is called before the callback, so the callback runs after dismissal
            // has been requested.
            case R.id.cl_bt:
                reportEvent("clickBt", null);
                dismissDialog();
                if (resultCallback != null) {
                    resultCallback.onResult("button");
                }
                break;
            case R.id.tv_close:
                reportEvent("clickClose", null);
                dismissDialog();
                if (resultCallback != null) {
                    resultCallback.onResult("close");
                }

                break;
        }
    }

    public void setResultCallBack(ResultCallback<String> resultCallBack) {
        this.resultCallback = resultCallBack;
    }

    @Override
    public boolean isDismissOnTouchOutside() {
        return false;
    }
}

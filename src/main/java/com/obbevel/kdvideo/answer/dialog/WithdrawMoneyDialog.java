/*
 * Asks the user to confirm a withdrawal, taking the title and both button labels from a
 * NoticeCardV3Model. The constructor stores the notice and a WithdrawMoneyCallback, then calls
 * show(). initView overwrites each label only when its field is non-empty, so empty fields keep
 * the layout's own text. Confirm and cancel call onConfirm or onCancel before dismissing, while
 * the close icon dismisses without calling the callback.
 */
package com.obbevel.kdvideo.answer.dialog;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.answer.model.NoticeCardV3Model;
import com.obbevel.kdvideo.databinding.DialogWithdrawNewBinding;

// 提现确认弹窗
public class WithdrawMoneyDialog extends BaseFullScreenViewBindingDialog<DialogWithdrawNewBinding> {
    public NoticeCardV3Model notice;
    /**
     * May be null, in which case each click only dismisses the dialog and reports an event.
     */
    public WithdrawMoneyCallback callback;

    public WithdrawMoneyDialog(Activity activity, NoticeCardV3Model notice, WithdrawMoneyCallback callback) {
        super(activity, R.layout.dialog_withdraw_new);
        this.notice = notice;
        this.callback = callback;
        show();
    }

    @Override
    public void initView() {
        if (!TextUtils.isEmpty(notice.title)) {
            binding.tvDialogTitle.setText(Html.fromHtml(notice.title));
        }

        if (!TextUtils.isEmpty(notice.cancelButton)) {
            binding.tvCancel.setText(Html.fromHtml(notice.cancelButton));
        }

        if (!TextUtils.isEmpty(notice.button)) {
            binding.tvSure.setText(Html.fromHtml(notice.button));
            // Highlighting is applied only when a confirm label is supplied.
            binding.tvSure.highlight();
        }

        bindClickViews(binding.tvCancel, binding.tvSure, binding.imgDialogClose);
    }

    @Override
    public DialogWithdrawNewBinding bindView(View dialogView) {
        return DialogWithdrawNewBinding.bind(dialogView);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sure:
                // The callback runs before dismissDialog, and the event is reported after it.
                if (callback != null) {
                    callback.onConfirm();
                }
                dismissDialog();
                reportEvent("tvSure", null);
                break;
            case R.id.tv_cancel:
                if (callback != null) {
                    callback.onCancel();
                }
                dismissDialog();
                reportEvent("tvCancel", null);
                break;
            case R.id.img_dialog_close:
                // The close icon calls neither callback method.
                dismissDialog();
                reportEvent("clickClose", null);
                break;
        }
    }

    /**
     * Implemented by callers to learn which of the two buttons was pressed; the close icon reports
     * to neither method.
     */
    public interface WithdrawMoneyCallback {
        void onConfirm();

        void onCancel();
    }
}

/*
 * Shows the result of a successful withdrawal from a WithdrawMoneyResultModel: title, description,
 * button label, icon text and a progress value. The constructor shows the dialog only when result
 * is non-null. The button dismisses the dialog and then runs onConfirm; the close icon only
 * dismisses.
 */
package com.obbevel.kdvideo.answer.dialog;

import android.app.Activity;
import android.text.Html;
import android.view.View;

import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.answer.model.WithdrawMoneyResultModel;
import com.obbevel.kdvideo.databinding.DialogWithdrawSuccessBinding;

// 提现成功弹窗
public class WithdrawMoneySuccessDialog extends BaseFullScreenViewBindingDialog<DialogWithdrawSuccessBinding> {
    public WithdrawMoneyResultModel result;
    public Runnable onConfirm;

    public WithdrawMoneySuccessDialog(Activity activity, WithdrawMoneyResultModel result, Runnable onConfirm) {
        super(activity, R.layout.dialog_withdraw_success);

        // With a null result the constructor returns before storing onConfirm and before calling
        // show(), so the dialog is not shown from here.
        if (result == null) return;

        this.result = result;
        this.onConfirm = onConfirm;
        show();
    }

    @Override
    public void initView() {
        bindClickViews(binding.imgDialogClose, binding.tvDialogBt);

        binding.tvDialogTitle.setText(Html.fromHtml(result.title));
        binding.tvDialogDesc.setText(Html.fromHtml(result.desc));
        // button and iconText are set as plain text, while title and desc go through
        // Html.fromHtml.
        binding.tvDialogBt.setText(result.button);
        binding.tvDialogClass.setText(result.iconText);
        // The progress value from the result is passed directly to the grade bar.
        binding.progressGrade.setProgress(result.progress);
    }

    @Override
    public DialogWithdrawSuccessBinding bindView(View dialogView) {
        return DialogWithdrawSuccessBinding.bind(dialogView);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_dialog_close:
                reportEvent("clickClose", null);
                dismissDialog();
                break;
            case R.id.tv_dialog_bt:
                reportEvent("clickBt", null);
                dismissDialog();
                // onConfirm is optional; when it is null the button behaves like close, apart from
                // the event name it reports.
                if (onConfirm != null) {
                    onConfirm.run();
                }
                break;
        }
    }
}

/*
 * Shows a quick-withdraw success message whose title, description and button text are optional
 * HTML passed to the constructor. The confirm button posts ClickEvent("video") on the EventBus.
 * Both buttons dismiss the dialog and then report.
 */
package com.obbevel.kdvideo.answer.dialog;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.databinding.DialogQuickWithdrawSuccessBinding;

import org.greenrobot.eventbus.EventBus;

import event.ClickEvent;

public class QuickWithdrawSuccessDialog extends BaseFullScreenViewBindingDialog<DialogQuickWithdrawSuccessBinding> {
    public String titleText;
    public String descText;
    public String buttonText;

    public QuickWithdrawSuccessDialog(AppCompatActivity activity, String titleText, String descText, String buttonText) {
        super(activity, R.layout.dialog_quick_withdraw_success);
        this.titleText = titleText;
        this.descText = descText;
        this.buttonText = buttonText;
        // The three texts are stored before show(), because initView reads them.
        show();
    }

    @Override
    public void initView() {
        // A null or empty text keeps the layout's default; for example, a null buttonText leaves
        // tvSure unchanged.
        if (!TextUtils.isEmpty(titleText)) {
            binding.tvDialogTitle.setText(Html.fromHtml(titleText));
        }

        if (!TextUtils.isEmpty(descText)) {
            binding.tvDesc.setText(Html.fromHtml(descText));
        }

        if (!TextUtils.isEmpty(buttonText)) {
            binding.tvSure.setText(Html.fromHtml(buttonText));
        }

        bindClickViews(binding.tvSure, binding.imgDialogClose);

    }

    @Override
    public DialogQuickWithdrawSuccessBinding bindView(View view) {
        return DialogQuickWithdrawSuccessBinding.bind(view);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_sure) {
            // In the confirm branch the click event is posted before the dismiss, and in both
            // branches the report is sent after it.
            EventBus.getDefault().post(new ClickEvent("video"));
            dismissDialog();
            reportEvent("tvSure", null);
        } else if (view.getId() == R.id.img_dialog_close) {
            dismissDialog();
            reportEvent("clickClose", null);
        }
    }


}

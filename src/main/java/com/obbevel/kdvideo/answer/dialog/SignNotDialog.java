/*
 * Shows a not-yet-signed notice with HTML title, description and button text. The button dismisses
 * the dialog and, when action is "video", also finishes the host activity unless it is a
 * MainActivityV2. The close icon only dismisses.
 */
package com.obbevel.kdvideo.answer.dialog;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.obbevel.kdvideo.MainActivityV2;
import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.databinding.DialogSignNotBinding;

public class SignNotDialog extends BaseFullScreenViewBindingDialog<DialogSignNotBinding> {
    public String titleText;
    public String descText;
    public String buttonText;
    public String action;

    public SignNotDialog(Activity activity, String titleText, String descText, String buttonText, String action) {
        super(activity, R.layout.dialog_sign_not);
        this.titleText=titleText;
        this.descText=descText;
        this.buttonText=buttonText;
        this.action=action;
        // All four fields are set before show(). initView passes the texts to Html.fromHtml
        // without the empty checks the other dialogs here use.
        show();
    }

    @Override
    public void initView() {
        binding.tvDialogTitle.setText(Html.fromHtml(titleText));
        binding.tvDialogDesc.setText(Html.fromHtml(descText));
        binding.tvDialogBt.setText(Html.fromHtml(buttonText));

        bindClickViews(binding.tvDialogBt,binding.imgDialogClose);
    }

    @Override
    public DialogSignNotBinding bindView(View view) {
        return DialogSignNotBinding.bind(view);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_dialog_bt) {
            reportEvent("clickBt", null);
            dismissDialog();

            // TextUtils.equals treats a null action as no match, so nothing is finished in that
            // case, and a MainActivityV2 host is never finished.
            if (TextUtils.equals(action, "video")) {
                if (activity != null && !(activity instanceof MainActivityV2)) {
                    activity.finish();
                }
            }
        } else if (view.getId() == R.id.img_dialog_close) {
            reportEvent("clickClose", null);
            dismissDialog();
        }
    }
}

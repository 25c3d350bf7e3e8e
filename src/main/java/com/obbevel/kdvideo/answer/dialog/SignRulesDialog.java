/*
 * Shows the sign-in rules as an HTML description. The button and the close icon each report and
 * then dismiss.
 */
package com.obbevel.kdvideo.answer.dialog;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.databinding.DialogSignRulesBinding;

public class SignRulesDialog extends BaseFullScreenViewBindingDialog<DialogSignRulesBinding> {
    public String descText;

    public SignRulesDialog(Activity activity, @NonNull String descText) {
        super(activity, R.layout.dialog_sign_rules);
        this.descText=descText;
        // descText is set before show(). initView still skips an empty description, which leaves
        // the layout's default text.
        show();
    }

    @Override
    public void initView() {
        if(!TextUtils.isEmpty(descText)){
            binding.tvDialogDesc.setText(Html.fromHtml(descText));
        }
        bindClickViews(binding.tvDialogBt,binding.imgDialogClose);
    }

    @Override
    public DialogSignRulesBinding bindView(View view) {
        return DialogSignRulesBinding.bind(view);
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.tv_dialog_bt){
            // The two buttons behave the same except for the report key, "bt" or "imgClose".
            reportEvent("bt",null);
            dismissDialog();
        }else if(v.getId()==R.id.img_dialog_close){
            reportEvent("imgClose",null);
            dismissDialog();
        }
    }
}

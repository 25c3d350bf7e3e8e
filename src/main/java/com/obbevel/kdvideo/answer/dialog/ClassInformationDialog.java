/*
 * Shows an information dialog filled from a ClassInformationModel: an HTML title and description,
 * a progress value and start and end labels. The constructor calls show() itself, so creating the
 * object displays it, and initView() fills the views once the layout is bound. The action button
 * and the close icon both dismiss, each after reporting its own click event.
 */
package com.obbevel.kdvideo.answer.dialog;

import android.app.Activity;
import android.text.Html;
import android.view.View;

import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.answer.model.ClassInformationModel;
import com.obbevel.kdvideo.databinding.DialogClassInformationBinding;

public class ClassInformationDialog extends BaseFullScreenViewBindingDialog<DialogClassInformationBinding> {
    public ClassInformationModel info;

    public ClassInformationDialog(Activity activity, ClassInformationModel info) {
        super(activity, R.layout.dialog_class_information);
        this.info = info;
        // info is assigned before show() so it is already set when onCreate() calls initView().
        show();
    }

    @Override
    public void initView() {
        binding.tvDialogTitle.setText(Html.fromHtml(info.title));
        binding.progressGrade.setProgress(info.progress);
        binding.tvLeftClass.setText(info.startText);
        binding.tvRightClass.setText(info.endText);
        binding.tvDialogDesc.setText(Html.fromHtml(info.desc));

        bindClickViews(binding.tvDialogBt, binding.imgDialogClose);
    }

    @Override
    public DialogClassInformationBinding bindView(View view) {
        return DialogClassInformationBinding.bind(view);
    }

    @Override
    public void onClick(View view) {
        // tv_dialog_bt has no break, so after clickBt it falls into the close case; the id check
        // there keeps clickClose from also being sent, and both paths end in dismiss().
        switch (view.getId()) {
            case R.id.tv_dialog_bt:
                reportEvent("clickBt", null);
            case R.id.img_dialog_close:
                if (view.getId() == R.id.img_dialog_close) {
                    reportEvent("clickClose", null);
                }
                dismiss();
                break;
        }
    }
}

/*
 * Shows a full-screen notice card whose texts come from noticeCard as HTML. The close icon and the
 * action button both dismiss it, and only the button also posts noticeCard.action on the EventBus.
 * dismissCallback, if set, runs when the dialog is destroyed.
 */
package com.obbevel.kdvideo.answer.dialog;

import android.text.Html;
import android.view.View;

import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.answer.model.NoticeCardModel;
import com.obbevel.kdvideo.databinding.DialogJumpUpClassBinding;

import org.greenrobot.eventbus.EventBus;

import app.dialog.ActionEvent;

public class JumpUpClassDialog extends BaseFullScreenViewBindingDialog<DialogJumpUpClassBinding> {
    public NoticeCardModel noticeCard;
    public Runnable dismissCallback;

    @Override
    public void onDestroy() {
        // The base teardown runs first and the optional callback after it.
        super.onDestroy();
        if (dismissCallback != null) {
            dismissCallback.run();
        }
    }

    @Override
    public void initView() {
        // noticeCard must be assigned before the view is built, because its fields are read here
        // without a null check.
        binding.tvDialogTitle.setText(Html.fromHtml(noticeCard.tips));
        binding.tvDialogDesc.setText(Html.fromHtml(noticeCard.title));
        binding.tvDialogTips.setText(Html.fromHtml(noticeCard.desc));
        binding.tvDialogBt.setText(Html.fromHtml(noticeCard.button));

        // These are exactly the two view ids that onClick tells apart.
        bindClickViews(binding.imgDialogClose,binding.tvDialogBt);
    }

    @Override
    public DialogJumpUpClassBinding bindView(View view) {
        return DialogJumpUpClassBinding.bind(view);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.img_dialog_close) {
            reportEvent("clickClose",null);
            dismissDialog();
        } else if (view.getId() == R.id.tv_dialog_bt) {
            reportEvent("clickBt",null);
            EventBus.getDefault().post(new ActionEvent(noticeCard.action));
            dismissDialog();
        }
    }

    protected JumpUpClassDialog() {
        super(null, 0);
    }
}

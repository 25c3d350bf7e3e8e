/*
 * Shows a full-screen level-up notice that plays the level-up sound when its view is built and
 * fills its texts from noticeCard. The close icon only dismisses, while the button also posts
 * noticeCard.action on the EventBus. dismissCallback, if set, runs on destroy.
 */
package com.obbevel.kdvideo.answer.dialog;

import android.text.Html;
import android.view.View;

import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.answer.model.NoticeCardModel;
import com.obbevel.kdvideo.databinding.DialogLeveUpBinding;

import quiz.AnswerSoundPlayer;

import org.greenrobot.eventbus.EventBus;

import app.dialog.ActionEvent;

public class LeveUpDialog extends BaseFullScreenViewBindingDialog<DialogLeveUpBinding> {
    public NoticeCardModel noticeCard;
    public Runnable dismissCallback;

    @Override
    public void onDestroy() {
        // Unlike JumpUpClassDialog, the callback runs before the base teardown rather than after
        // it.
        if (dismissCallback != null) {
            dismissCallback.run();
        }
        super.onDestroy();
    }

    @Override
    public void initView() {
        // The sound is started before any text is filled in.
        AnswerSoundPlayer.getInstance().playLevelUp();

        binding.tvDialogTitle.setText(Html.fromHtml(noticeCard.title));
        binding.tvDialogTitle2.setText(Html.fromHtml(noticeCard.tips));
        binding.tvDialogDesc.setText(Html.fromHtml(noticeCard.desc));
        // The button text is set as plain text, so HTML tags in noticeCard.button would show
        // literally, unlike the three fields above.
        binding.tvDialogBt.setText(noticeCard.button);

        bindClickViews(binding.tvDialogBt,binding.imgDialogClose);
    }

    @Override
    public DialogLeveUpBinding bindView(View view) {
        return DialogLeveUpBinding.bind(view);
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

    protected LeveUpDialog() {
        super(null, 0);
    }
}

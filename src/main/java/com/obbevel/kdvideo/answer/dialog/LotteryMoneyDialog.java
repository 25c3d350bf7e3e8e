package com.obbevel.kdvideo.answer.dialog;

import android.view.View;
import android.widget.TextView;

import com.kongzue.dialogx.dialogs.CustomDialog;
import com.obbevel.kdvideo.R;

import spans.SpanBuilder;

import dialogs.BaseCustomDialog;

import org.greenrobot.eventbus.EventBus;

import events.ActionEvent;

/**
 * Announces a lottery win of the given amount; confirming posts actionUrl as an ActionEvent.
 */
public class LotteryMoneyDialog extends BaseCustomDialog {
    public String amount;
    public String actionUrl;

    @Override
    public void bindCustomView(CustomDialog customDialog, View customView) {
        TextView dialogClose=(TextView) findView(R.id.tvDialogTitle);
        // Hides the view with this resource id for every instance; the id is used as a plain
        // number.
        findView(2131363889).setVisibility(View.GONE);

        // The amount is shown in colorPrimary5 between fixed prefix and suffix text. A null amount
        // reaches the span builder unchanged.
        dialogClose.setText(SpanBuilder.create().append("恭喜您抽奖获得 ")
                .append(amount).color(R.color.colorPrimary5).append(" 元")
                .build());
        findView(R.id.tvSure).setOnClickListener(this);
        findView(R.id.imgDialogClose).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id=view.getId();
        if(id==R.id.tvSure){
            EventBus.getDefault().post(new ActionEvent(actionUrl));
            dialog.dismiss();
            reportEvent("tvSure",null);
        }else if(id==R.id.imgDialogClose){
            dialog.dismiss();
            reportEvent("clickClose",null);
        }
    }

    protected LotteryMoneyDialog() {
        super(null, 0);
    }
}

/*
 * Shows a lottery win message built from amount, with the amount coloured. The confirm button
 * posts actionUrl as an ActionEvent, and both buttons dismiss the dialog and then report.
 */
package com.obbevel.kdvideo.answer.dialog;

import android.view.View;
import android.widget.TextView;

import com.obbevel.kdvideo.R;

import span.SpanBuilder;

import app.dialog.BaseDialog;

import popup.DialogBuilder;

import org.greenrobot.eventbus.EventBus;

import app.dialog.ActionEvent;

public class LotteryMoneyDialog extends BaseDialog {
    public String amount;
    public String actionUrl;

    @Override
    public void bindContent(DialogBuilder customDialog, View customView) {
        TextView dialogClose=(TextView) findViewById(R.id.tv_dialog_title);
        // Hides the view with this resource id for every instance.
        findViewById(R.id.txt_current_time).setVisibility(View.GONE);

        // The text reads "Congratulations, you won " + amount + " yuan", and only the amount span
        // is coloured colorPrimary5; for example, amount "1.5" gives "...won 1.5 yuan".
        dialogClose.setText(SpanBuilder.create().append("恭喜您抽奖获得 ")
                .append(amount).color(R.color.colorPrimary5).append(" 元")
                .build());
        findViewById(R.id.tv_sure).setOnClickListener(this);
        findViewById(R.id.img_dialog_close).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id=view.getId();
        if(id==R.id.tv_sure){
            EventBus.getDefault().post(new ActionEvent(actionUrl));
            // In both branches the report is sent after the dismiss.
            dialog.dismiss();
            report("tvSure",null);
        }else if(id==R.id.img_dialog_close){
            dialog.dismiss();
            report("clickClose",null);
        }
    }

    protected LotteryMoneyDialog() {
        super(null, 0);
    }
}

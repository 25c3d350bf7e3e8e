/*
 * Popup announcing a completed withdrawal amount in the shared success layout. Its subtitle view
 * stays visible. Confirm always posts a "video" click event and dismisses, and close only
 * dismisses.
 */
package app.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obbevel.kdvideo.R;

import span.SpanBuilder;

import popup.DialogBuilder;

import org.greenrobot.eventbus.EventBus;

import event.ClickEvent;

public class WithdrawSuccessDialog extends BaseDialog {

    public String amount;

    public WithdrawSuccessDialog(AppCompatActivity activity, String amount) {
        super(activity, R.layout.dialog_quick_withdraw_success);
        this.amount = amount;
        show();
    }

    @Override
    public void bindContent(DialogBuilder dialog, View rootView) {
        TextView tvTitle = findViewById(R.id.tv_dialog_title);
        tvTitle.setText(SpanBuilder.create()
                .append("\u6210\u529f\u63d0\u73b0 ")
                .append(amount)
                .color(R.color.packet_tips_reward)
                .append(" \u5143")
                .build());
        View tvSure = findViewById(R.id.tv_sure);
        tvSure.setOnClickListener(this);
        View ivClose = findViewById(R.id.img_dialog_close);
        ivClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_dialog_close) {
            dialog.dismiss();
            report("clickClose", null);

        } else if (id == R.id.tv_sure) {
            // The event name is fixed here, unlike RewardDialog, which forwards an action from the
            // result.
            EventBus.getDefault().post(new ClickEvent("video"));
            dialog.dismiss();
            report("tvSure", null);
        }
    }
}

/*
 * Popup announcing a won amount, with the amount coloured. It reuses the quick-withdraw success
 * layout with its cdTextview hidden. The confirm button posts the stored action as a ClickEvent
 * and then dismisses. The close button only dismisses. Both buttons are reported.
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

public class RewardDialog extends BaseDialog {

    public String amount;
    /**
     * Comes from the lottery result and is forwarded unchanged, so the receiver of ClickEvent
     * decides what it means.
     */
    public String action;

    public RewardDialog(AppCompatActivity activity, String amount, String action) {
        super(activity, R.layout.dialog_quick_withdraw_success);
        this.amount = amount;
        this.action = action;
        show();
    }

    @Override
    public void bindContent(DialogBuilder dialog, View view) {
        TextView tvTitle = findViewById(R.id.tv_dialog_title);
        View tvSubtitle = findViewById(R.id.cdTextview);
        // This layout is shared with WithdrawSuccessDialog, and only this dialog hides that view.
        tvSubtitle.setVisibility(View.GONE);
        tvTitle.setText(SpanBuilder.create()
                .append("\u606d\u559c\u60a8\u62bd\u5956\u83b7\u5f97 ")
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
            // The event is posted before dismissal, so the receiver acts while this dialog is
            // still closing.
            EventBus.getDefault().post(new ClickEvent(action));
            dialog.dismiss();
            report("tvSure", null);
        }
    }
}

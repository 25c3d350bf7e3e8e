/*
 * Popup asking the user to confirm withdrawing an amount, which is shown coloured in the title.
 * Confirm and cancel first notify the optional listener and then dismiss this dialog. The close
 * button only dismisses, without calling the listener. Each click is reported.
 */
package app.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obbevel.kdvideo.R;

import span.SpanBuilder;

import popup.DialogBuilder;

public class WithdrawConfirmDialog extends BaseDialog {


    public String amount;
    /**
     * May be null; clicks then just dismiss.
     */
    public ConfirmListener listener;

    public WithdrawConfirmDialog(AppCompatActivity activity, String amount, ConfirmListener listener) {
        super(activity, R.layout.dialog_withdraw_new);
        this.amount = amount;
        this.listener = listener;
        show();
    }

    @Override
    public void bindContent(DialogBuilder dialog, View rootView) {
        TextView tvTitle = findViewById(R.id.tv_dialog_title);
        tvTitle.setText(SpanBuilder.create()
                .append("\u53ef\u63d0\u73b0 ")
                .append(amount)
                .color(R.color.packet_tips_reward)
                .append(" \u5143")
                .build());

        View tvCancel = findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(this);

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
            if (null != listener) {
                // The listener runs before this dialog closes. The grid dialog's listener
                // dismisses the grid dialog, so both close together.
                listener.onConfirm();
            }
            dialog.dismiss();
            report("tvSure", null);

        } else if (id == R.id.tv_cancel) {
            if (null != listener) {
                listener.onCancel();
            }
            dialog.dismiss();
            report("tvCancel", null);
        }
    }

    /**
     * Callbacks for the two explicit buttons. Closing with the icon or the back press calls
     * neither.
     */
    public interface ConfirmListener {
        void onCancel();
        void onConfirm();
    }
}

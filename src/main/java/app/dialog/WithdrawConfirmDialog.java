package app.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obbevel.kdvideo.R;

import span.SpannableBuilder;

import popup.DialogBuilder;

/**
 * Confirmation of a withdrawable amount that passes the user's choice to a listener.
 */
public class WithdrawConfirmDialog extends BaseDialog {


    public String amount;
    public ConfirmListener listener;

    public WithdrawConfirmDialog(AppCompatActivity activity, String amount, ConfirmListener listener) {
        super(activity, 2131558624);
        this.amount = amount;
        // The listener may be null; the dialog then only dismisses on confirm or cancel.
        this.listener = listener;
        show();
    }

    @Override
    public void bindContent(DialogBuilder dialog, View rootView) {
        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(SpannableBuilder.builder()
                .append("\u53ef\u63d0\u73b0 ")
                .append(amount)
                .setColor(2131099813)
                .append(" \u5143")
                .build());

        View tvCancel = findViewById(R.id.tvCancel);
        tvCancel.setOnClickListener(this);

        View tvSure = findViewById(R.id.tvSure);
        tvSure.setOnClickListener(this);

        View ivClose = findViewById(R.id.ivClose);
        ivClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The close button dismisses without calling the listener, so neither onCancel nor
        // onConfirm runs.
        if (id == R.id.ivClose) {
            dialog.dismiss();
            report("clickClose", null);

        } else if (id == R.id.tvSure) {
            if (null != listener) {
                // The listener runs before this dialog is dismissed, so it may dismiss the
                // caller's dialog first.
                listener.onConfirm();
            }
            dialog.dismiss();
            report("tvSure", null);

        } else if (id == R.id.tvCancel) {
            if (null != listener) {
                listener.onCancel();
            }
            dialog.dismiss();
            report("tvCancel", null);
        }
    }

    /**
     * Callbacks for the two choices; each is called at most once per click, before this dialog
     * closes.
     */
    public interface ConfirmListener {
        void onCancel();
        void onConfirm();
    }
}

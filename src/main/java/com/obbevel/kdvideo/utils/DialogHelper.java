package com.obbevel.kdvideo.utils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.util.BaseDialog;
import com.obbevel.kdvideo.R;

import callback.DismissListener;

/**
 * Confirmation dialogs: a title, a message and two buttons.
 */
public class DialogHelper {
    public interface OnShowListener {
        void onShow(BaseDialog dialog);
    }

    public interface OnButtonClickListener {
        void onCancel(BaseDialog dialog);

        void onSure(BaseDialog dialog);
    }

    /**
     * Shows the dialog at once and returns it. The three listeners are called without a null
     * check, so each must be given.
     */
    public static BaseDialog showConfirmDialog(AppCompatActivity activity, String title, CharSequence message,
                                               CharSequence sure, CharSequence cancel, OnShowListener showListener,
                                               DismissListener dismissListener, OnButtonClickListener buttons) {
        BaseDialog dialog = new BaseDialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_confirm, null);
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        ((TextView) view.findViewById(R.id.tv_content)).setText(message);
        TextView sureView = view.findViewById(R.id.tv_sure);
        TextView cancelView = view.findViewById(R.id.tv_cancel);
        sureView.setText(sure);
        cancelView.setText(cancel);
        // The buttons do not dismiss the dialog themselves; onSure and onCancel receive it so they
        // can dismiss it.
        sureView.setOnClickListener(v -> buttons.onSure(dialog));
        cancelView.setOnClickListener(v -> buttons.onCancel(dialog));
        dialog.setContentView(view);
        // The transparent window background means only the layout's own background shows.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.setOnShowListener(d -> showListener.onShow(dialog));
        // Runs on every dismissal, whatever caused it.
        dialog.setOnDismissListener(d -> dismissListener.onDismiss());
        dialog.show();
        return dialog;
    }
}

/*
 * Shows a dialog with continue and close buttons and reports every lifecycle step and click to
 * Reporter, along with the time elapsed since the dialog appeared. The constructor registers this
 * object as the bind, click and dismiss listener and shows the dialog at once. startTime is set
 * only in onShow, so until that runs it is 0. Only the continue button reports back through the
 * callback, and it does so after dismissing.
 */
package app.dialog2;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.utils.Reporter;
import com.obbevel.kdvideo.utils.TimeUtils;

import callback.DismissListener;
import listener.ResultCallback;

import popup.DialogBuilder;

import java.util.Map;

public class AgainRealNameDialog implements DialogBuilder.OnBindListener,
        View.OnClickListener, DismissListener {
    private ResultCallback callback;
    private DialogBuilder dialog;
    long startTime;

    public AgainRealNameDialog(AppCompatActivity activity, ResultCallback callback) {
        this.callback = callback;
        dialog = DialogBuilder.build(activity, R.layout.dialog_again_real_name, this)
                .setCancelable(false)
                .setFullScreen(false);
        dialog.setOnShowListener(dialogInstance -> onShow(dialogInstance));
        dialog.setOnBackClickListener(() -> onBackPressed());

        dialog.show();
        reportEvent("doShow", null);

        dialog.setOnDismissListener(this);
    }


    private void onShow(DialogBuilder dialogInstance) {
        startTime = TimeUtils.now();
        reportEvent("showing", null);
    }

    /**
     * Always returns true, whether or not a dialog exists, after reporting and dismissing; the
     * callback is not called.
     */
    private boolean onBackPressed() {
        reportEvent("onBackClick", null);
        if (dialog != null) {
            dialog.dismiss();
        }
        return true;
    }

    @Override
    public void onBind(DialogBuilder dialog, View v) {
        v.findViewById(R.id.textContinue).setOnClickListener(this);
        v.findViewById(R.id.close).setOnClickListener(this);
    }


    /**
     * Elapsed time is now minus startTime; while startTime is still 0 the duration equals the raw
     * clock reading.
     */
    private void reportEvent(String action, Map<String, String> param) {
        Reporter.report("", "", startTime, TimeUtils.now() - startTime, action, "AgainRealNameDialog", param);
    }

    @Override
    public void onDismiss() {
        reportEvent("onDismiss", null);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.close) {
            reportEvent("clickClose", null);
            if (dialog != null) {
                dialog.dismiss();
            }
        } else if (id == R.id.textContinue) {
            reportEvent("clickContinue", null);

            if (dialog != null) {
                dialog.dismiss();
            }

            if (callback != null) {
                callback.onResult("continue", R.id.textContinue);
            }
        }
    }
}

/*
 * Shows a confirmation dialog whose message is given as HTML, with cancel and sure buttons, and
 * reports each lifecycle step and click to Reporter with the time since showing. The constructor
 * wires the show, back and dismiss handlers and shows the dialog at once; startTime stays 0 until
 * onShow runs. Both buttons dismiss first and then pass their own id to the callback with an empty
 * key, so the caller tells them apart only by id. A back press dismisses without calling the
 * callback.
 */
package app.dialog2;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.utils.Reporter;
import com.obbevel.kdvideo.utils.TimeUtils;

import callback.DismissListener;
import listener.ResultCallback;

import popup.DialogBuilder;

import java.util.Map;

public class RealNameWarrantDialog implements DialogBuilder.OnBindListener,
        View.OnClickListener, DismissListener {
    private ResultCallback callback;
    private DialogBuilder dialog;
    private TextView messageView;
    private String message;
    long startTime;

    public RealNameWarrantDialog(AppCompatActivity activity, String message, ResultCallback callback) {
        this.callback = callback;
        this.message = message;
        dialog = DialogBuilder.build(activity, R.layout.dialog_real_name_warrant, this)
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
     * Always returns true after reporting and dismissing; unlike the buttons, it gives the
     * callback no result.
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
        messageView = v.findViewById(R.id.textMsg);
        // A null or empty message leaves the layout's own text in place.
        if (!TextUtils.isEmpty(message)) {
            messageView.setText(Html.fromHtml(message));
        }
        v.findViewById(R.id.textCancel).setOnClickListener(this);
        v.findViewById(R.id.textSure).setOnClickListener(this);
    }


    /**
     * Duration is now minus startTime, so it equals the raw clock reading before onShow has set
     * startTime.
     */
    private void reportEvent(String action, Map<String, String> param) {
        Reporter.report("", "", startTime, TimeUtils.now() - startTime, action, "RealNameWarrantDialog", param);
    }

    @Override
    public void onDismiss() {
        reportEvent("onDismiss", null);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Cancel and sure differ only in the reported event name and the id handed to the
        // callback.
        if (id == R.id.textCancel) {
            reportEvent("clickGCancel", null);
            if (dialog != null) {
                dialog.dismiss();
            }
            if (callback != null) {
                callback.onResult("", R.id.textCancel);
            }
        } else if (id == R.id.textSure) {
            reportEvent("clickSure", null);
            if (dialog != null) {
                dialog.dismiss();
            }
            if (callback != null) {
                callback.onResult("", R.id.textSure);
            }
        }
    }
}

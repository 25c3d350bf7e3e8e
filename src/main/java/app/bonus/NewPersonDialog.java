/*
 * Shows a full-screen, non-cancelable dialog for a tasks response, and when the dialog closes it
 * posts the dialog object itself on the default EventBus. show() replaces any earlier dialog and
 * wires the show, back and dismiss callbacks. The bind callback wires the highlighted reward
 * button and the close icon. Close, reward and back each send a report and then dismiss, and the
 * dismissal triggers the post.
 */
package app.bonus;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.my.MyBreathView;
import com.obbevel.kdvideo.service.TasksServiceBackend;
import com.obbevel.kdvideo.utils.Reporter;
import com.obbevel.kdvideo.utils.TimeUtils;

import org.greenrobot.eventbus.EventBus;

import callback.DismissListener;
import popup.DialogBuilder;

import java.util.Map;

/**
 * 新人专享弹窗
 */
public class NewPersonDialog implements DialogBuilder.OnBindListener, View.OnClickListener, DismissListener {

    public TasksServiceBackend.SimpleTasksResponse data;

    public DialogBuilder dialog;
    public long startTime;

    public NewPersonDialog(TasksServiceBackend.SimpleTasksResponse data) {
        this.data = data;
    }

    @Override
    public void onBind(DialogBuilder dialogBuilder, View v) {
        // With no data, the dialog is dismissed and dropped at bind time and no views are wired.
        if (data == null) {
            if (dialog != null) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                dialog = null;
            }
            return;
        }
        MyBreathView view = v.findViewById(R.id.bt_get_reward);
        view.setOnClickListener(this);
        view.highlight();

        View btnClose = v.findViewById(R.id.iv_new_person_close);
        btnClose.setOnClickListener(this);


    }

    public NewPersonDialog show(final AppCompatActivity activity) {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }

        dialog = DialogBuilder.build(activity, R.layout.dialog_new_person, this)
                .setCancelable(false)
                .setStyle(R.style.CustomDialogStyleDark)
                .setFullScreen(true);
        dialog.setOnShowListener(new DialogBuilder.OnShowListener() {
            @Override
            public void onShow(DialogBuilder dialog) {
                // The showing report runs before startTime is set, so its elapsed value is
                // measured from the previous startTime, which is 0 on the first show.
                report("showing", null);
                startTime = TimeUtils.now();
            }
        });
        dialog.setOnBackClickListener(new DialogBuilder.OnBackClickListener() {
            @Override
            public boolean onBackPressed() {
                report("clickBack", null);
                if (dialog != null) {
                    dialog.dismiss();
                }
                return true;
            }
        });
        dialog.show();

        report("doShow", null);
        dialog.setOnDismissListener(this);
        return this;
    }


    @Override
    public void onDismiss() {
        // Posts this instance, so an EventBus subscriber for NewPersonDialog receives it, along
        // with its data, after any dismissal.
        EventBus.getDefault().post(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_new_person_close:
                report("clickClose", null);
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            case R.id.bt_get_reward:
                // The reward button only reports and dismisses; the posted dismissal event is what
                // carries the outcome onward.
                report("clickBt", null);
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
        }
    }

    public final void report(String action, Map<String, String> addition) {
        // The report tag is this class's fully qualified name, not a value passed to show() as in
        // the other dialogs here.
        Reporter.report(NewPersonDialog.class.getName(), "", startTime, TimeUtils.now() - startTime, action, "NewPersonDialog", addition);
    }

}

/*
 * Shows a non-cancelable reward dialog with a pulsing button that leads to withdrawal. show()
 * records the report tag, reads the stored person tag, replaces any earlier dialog and wires the
 * show, back and dismiss callbacks. The bind callback wires the close and reward views, sets the
 * title and starts the button animation. Showing, clicks, back presses and dismissal each send a
 * report built from reportTag, personTag and startTime, so those reports carry meaningful values
 * only after show() has run.
 */
package app.bonus;

import android.animation.AnimatorSet;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.utils.ActivityNavigator;
import com.obbevel.kdvideo.utils.Reporter;
import com.obbevel.kdvideo.utils.TimeUtils;
import com.tencent.mmkv.MMKV;

import callback.DismissListener;
import anim.AnimationHelper;
import popup.DialogBuilder;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import event.ClickEvent;

public class MyMoneyDialog implements DialogBuilder.OnBindListener, View.OnClickListener, DismissListener {

    public String title;

    public DialogBuilder dialog;
    public String reportTag;
    public String personTag;
    /**
     * Set when the dialog reports it is showing; report() subtracts it from the current time, so
     * it stays 0 until then.
     */
    public long startTime;

    /**
     * Started in onBind and cancelled in onDismiss, which also clears it so a repeated dismissal
     * skips the cancel.
     */
    public AnimatorSet animator;

    public MyMoneyDialog(String title) {
        this.title = title;
    }

    @Override
    public void onBind(DialogBuilder dialogBuilder, View v) {

        TextView tvGetReward = v.findViewById(R.id.tv_get_reward);
        tvGetReward.setOnClickListener(this);
        animator = AnimationHelper.createAnimator(tvGetReward);
        animator.start();

        View ivClose = v.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(this);

        TextView tvTitle = v.findViewById(R.id.tv_title);
        tvTitle.setText(title);
    }



    public MyMoneyDialog show(final AppCompatActivity activity, String reportTag) {
        this.reportTag = reportTag;
        // Read from multi-process MMKV storage on each show; if the key is absent it is null, and
        // report() then prefixes the event name with the text "null".
        personTag = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).decodeString("newPersonTag", null);

        // A previous dialog from this object is dismissed and dropped, so only one is live at a
        // time.
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
        dialog = DialogBuilder.build(activity, R.layout.dialog_my_money, this)
                .setCancelable(false)
                .setFullScreen(false);
        dialog.setOnShowListener(new DialogBuilder.OnShowListener() {
            @Override
            public void onShow(DialogBuilder dialog) {
                startTime = TimeUtils.now();
                report("showing", null);
            }
        });
        dialog.setOnBackClickListener(new DialogBuilder.OnBackClickListener() {
            @Override
            public boolean onBackPressed() {
                report("onBackClick", null);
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
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        report("onDismiss", null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                report("clickClose", null);
                // Close dismisses only a dialog that is still showing; the report is sent either
                // way.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                break;
            case R.id.tv_get_reward:
                report("clickWithdraw", null);
                // The withdraw screen opens only while the dialog's activity is still active;
                // otherwise the click only sends its report.
                if (dialog != null) {
                    goToWithdraw(dialog.getActivity());
                    dialog.dismiss();
                }
                break;
        }
    }


    /**
     * Opens no screen itself. It posts a ClickEvent named withdraw to the default EventBus, and
     * the subscribers act on it; with an inactive activity nothing is posted and no jump report is
     * sent.
     */
    public final void goToWithdraw(final AppCompatActivity activity) {
        if (ActivityNavigator.isActivityValid(activity)) {
            report("jumpToWithDraw", null);
            EventBus.getDefault().post(new ClickEvent("withdraw"));
        }
    }



    public final void report(String action, Map<String, String> addition) {
        // Elapsed time is now minus startTime, for example 1500 - 1200 = 300 in TimeUtils.now()
        // units. Before the show callback startTime is 0, so the elapsed value equals the current
        // time.
        Reporter.report(reportTag, "", startTime, TimeUtils.now() - startTime, action, personTag + "MyMoneyDialog", addition);
    }
}

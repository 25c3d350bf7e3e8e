/*
 * Shows a full-screen, cancelable dialog that announces a sum to claim and offers a calendar
 * checkbox, checked by default. show() stores the report tag, reads the stored person tag and
 * replaces any earlier dialog. The bind callback fills the title and the sum text, wires the
 * close, withdraw and calendar views, and starts a pulse on the withdraw button. Tapping withdraw
 * passes the checkbox state to the listener set through setCheckedListener and then dismisses.
 */
package app.bonus;

import android.animation.AnimatorSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.utils.Reporter;
import com.obbevel.kdvideo.utils.TimeUtils;
import com.tencent.mmkv.MMKV;

import callback.DismissListener;
import anim.AnimationHelper;
import popup.DialogBuilder;

import java.util.Map;

public class NewPersonGetMoneyDialog implements DialogBuilder.OnBindListener, View.OnClickListener, DismissListener {


    public String title;
    public String money;

    public DialogBuilder dialog;
    public AnimatorSet animator;
    public String tag;
    public long startTime;
    public String personTag;

    /**
     * Assigned in onBind and read in onClick, so clicks rely on the bind callback having already
     * run.
     */
    public CheckBox checkBox;
    /**
     * Not attached to the checkbox itself. It is called once per withdraw tap with the state at
     * that moment, not on each toggle.
     */
    public CompoundButton.OnCheckedChangeListener checkedListener;

    public NewPersonGetMoneyDialog(String title, String money) {
        this.title = title;
        this.money = money;
    }

    @Override
    public void onBind(DialogBuilder dialogBuilder, View v) {
        TextView tvTitle = v.findViewById(R.id.tv_title);
        tvTitle.setText(title);

        View ivClose = v.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(this);

        ViewGroup btnWithDraw = v.findViewById(R.id.vg_withdraw);
        btnWithDraw.setOnClickListener(this);
        animator = AnimationHelper.createAnimator(btnWithDraw);
        animator.start();

        checkBox = v.findViewById(R.id.cb_calendar);
        checkBox.setChecked(true);
        TextView tvCalendar = v.findViewById(R.id.tv_calendar);
        tvCalendar.setOnClickListener(this);

        TextView tvInvitation = v.findViewById(R.id.tv_invitation);
        // money is formatted with %s, so a null sum shows as the text null.
        tvInvitation.setText(String.format("新人限时福利，明天可领取%s元！", money));
    }

    /**
     * 设置勾选监听
     */
    public void setCheckedListener(CompoundButton.OnCheckedChangeListener listener) {
        checkedListener = listener;
    }

    public NewPersonGetMoneyDialog show(AppCompatActivity activity, String tag) {
        this.tag = tag;
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }

        // Read on each show; a missing key leaves it null, which report() turns into the prefix
        // "null".
        personTag = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).decodeString("newPersonTag", null);
        dialog = DialogBuilder.build(activity, R.layout.dialog_new_person_get_money, this)
                .setCancelable(true)
                .setFullScreen(true);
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
                report("clickBackClick", null);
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
        report("dismiss", null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                report("clickClose", null);
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            case R.id.vg_withdraw:
                // Records which state the box was in when withdraw was tapped.
                if (checkBox.isChecked()) {
                    report("clickWithdrawChecked", null);
                } else {
                    report("clickWithdrawNotChecked", null);
                }
                if (checkedListener != null) {
                    // The button argument is null, so the listener must rely only on the boolean;
                    // for example, with the box left checked it receives true.
                    checkedListener.onCheckedChanged(null, checkBox.isChecked());
                }
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            case R.id.tv_calendar:
                // The report records the state before the toggle below, so tapping the label on a
                // checked box logs clickTvCalendarChecked and leaves the box unchecked.
                if (checkBox.isChecked()) {
                    report("clickTvCalendarChecked", null);
                } else {
                    report("clickTvCalendarNotChecked", null);
                }

                // Tapping the label toggles the checkbox, so the text works as part of the
                // checkbox's tap area.
                checkBox.toggle();
                break;
        }
    }

    public final void report(String action, Map<String, String> addition) {
        // Events carry personTag followed by the suffix NewPersonGetMoneySuccessDialog, not this
        // class's name.
        Reporter.report(tag, "", startTime, TimeUtils.now() - startTime, action, personTag + "NewPersonGetMoneySuccessDialog", addition);
    }
}

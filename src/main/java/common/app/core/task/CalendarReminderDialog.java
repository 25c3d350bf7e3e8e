package common.app.core.task;

import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obbevel.kdvideo.R;

import popup.DialogBuilder;

/**
 * Tells the user what the next two days pay and offers a calendar reminder; the check box's
 * listener hears the user's choice.
 */
public class CalendarReminderDialog {
    private final String firstReward;
    private final String secondReward;
    private CompoundButton.OnCheckedChangeListener checkedChangeListener;

    /**
     * The two rewards are filled into the content text in this order.
     */
    public CalendarReminderDialog(String firstReward, String secondReward) {
        this.firstReward = firstReward;
        this.secondReward = secondReward;
    }

    /**
     * Read when the dialog's view is built, so set it before show; null leaves the check box
     * without a listener.
     */
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        checkedChangeListener = listener;
    }

    /** Shows the dialog over the activity; tag names the page that shows it. */
    public void show(AppCompatActivity activity, String tag) {
        DialogBuilder.build(activity, R.layout.dialog_calendar_reminder, (dialog, view) -> {
            ((TextView) view.findViewById(R.id.tv_content)).setText(
                    activity.getString(R.string.withdraw_calendar_reminder, firstReward, secondReward));
            CheckBox remind = view.findViewById(R.id.cb_remind);
            remind.setOnCheckedChangeListener(checkedChangeListener);
            // Confirming only closes the dialog; the check box listener has already reported the
            // choice.
            view.findViewById(R.id.tv_sure).setOnClickListener(v -> dialog.dismiss());
        }).show();
    }
}

/*
 * Shows a reward dialog built from a TaskRewardRes: the amount, an action button, and a ticked
 * checkbox offering a calendar reminder. Whether the reminder was already added is read from and
 * written to the multi-process MMKV key new_person_add_calendar. A button tap either closes at
 * once (reminder added or skipped) or goes through addCalendar, which asks for WRITE_CALENDAR,
 * parses reward.param0 into CalendarInfo, inserts the event, tells the backend and then closes.
 * Unticking the box opens a second dialog that either records a skip or re-ticks the box. Closing
 * posts a video ClickEvent when reward.action is "video".
 */
package app.dialog2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.Manifest;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.obbevel.kdvideo.BaseActivity;
import com.obbevel.kdvideo.CalendarInfo;
import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.ResultCallback;
import com.obbevel.kdvideo.service.TasksServiceBackend;
import com.obbevel.kdvideo.utils.PermissionUtils;
import com.obbevel.kdvideo.utils.Reporter;
import com.obbevel.kdvideo.utils.RewardTextHelper;
import com.obbevel.kdvideo.utils.ServiceFactory;
import com.obbevel.kdvideo.utils.TimeUtils;
import com.obbevel.kdvideo.utils.ToastUtils;
import com.obbevel.kdvideo.view.imageview.view.LoadImageView;
import com.tencent.mmkv.MMKV;

import popup.DialogBuilder;

import java.util.Map;

import event.ClickEvent;

import callback.DismissListener;
import span.SpanBuilder;
import anim.AnimationHelper;
import calendar.CalendarEvent;
import calendar.CalendarHelper;
import util.StringUtils;

public class NewPersonGrandTotalDialog implements DialogBuilder.OnBindListener, View.OnClickListener, DismissListener {
    AppCompatActivity activity;
    private DialogBuilder dialog;
    long startTime;
    TasksServiceBackend.TaskRewardRes reward;
    TextView rewardText;
    /**
     * True when MMKV says the reminder was added, when reward.text is empty, or after a successful
     * insert; it hides the checkbox and makes the button close directly.
     */
    boolean calendarAlreadyAdded;
    /**
     * Set when the user cancels the no-calendar warning, cleared again when the box is re-ticked;
     * while true the button skips the calendar step.
     */
    boolean calendarSkipped;
    CheckBox calendarCheckBox;


    /**
     * startTime is set only in onBind, so any event reported before binding measures from 0.
     */
    public NewPersonGrandTotalDialog(AppCompatActivity activity, TasksServiceBackend.TaskRewardRes reward) {
        this.reward = reward;
        this.activity = activity;
        MMKV mmkv = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null);
        calendarAlreadyAdded = mmkv.decodeBool("new_person_add_calendar", false);
        dialog = DialogBuilder.build(activity, R.layout.dialog_new_person_grand_total, this)
                .setCancelable(false)
                .setFullScreen(false);

        dialog.show();
        reportEvent("NewPersonGrandTotalDialogShow", null);
        dialog.setOnDismissListener(this);
    }


    /**
     * A null reward has nothing to add, so it just closes.
     */
    private void addCalendar() {
        if (reward == null) {
            closeDialog();
            return;

        }
        boolean granted = PermissionUtils.hasPermission(activity, Manifest.permission.WRITE_CALENDAR);
        // Without permission, the request goes through BaseActivity; a grant re-enters addCalendar
        // and a refusal closes. If the activity is not a BaseActivity, nothing happens and the
        // dialog stays open.
        if (!granted) {
            if (activity instanceof BaseActivity) {
                ((BaseActivity) activity).requestOnePermission(((BaseActivity) activity).getRequestPermissionModel(Manifest.permission.WRITE_CALENDAR), new ResultCallback<Boolean>() {
                    @Override
                    public void onResult(Boolean aBoolean) {
                        if (aBoolean) {
                            addCalendar();
                        } else {
                            closeDialog();
                        }
                    }
                });
            }

        } else {
            Gson gson = new Gson();
            // param0 must hold CalendarInfo JSON; start and end are in seconds and 1000L turns
            // them into long milliseconds, e.g. 60 becomes 60000.
            CalendarInfo calendarInfo = gson.fromJson(reward.param0, CalendarInfo.class);
            CalendarEvent calendarEvent = new CalendarEvent(StringUtils.nullToEmpty(calendarInfo.title), StringUtils.nullToEmpty(calendarInfo.desc), StringUtils.nullToEmpty(calendarInfo.local), calendarInfo.start * 1000L, calendarInfo.end * 1000L, 0, calendarInfo.rule);


            try {
                int state = CalendarHelper.addEvent(activity, calendarEvent);
                // Only state 0 counts as success. The flag is stored in MMKV so later dialogs hide
                // the checkbox, and the backend is told via updateCalendar, whose response and
                // failure are both ignored.
                if (state == 0) {
                    reportEvent("add_calendar_ok", null);
                    ToastUtils.show(activity, "已为你添加提醒");
                    MMKV mmkv = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null);
                    mmkv.encode("new_person_add_calendar", true);
                    calendarAlreadyAdded = true;
                    TasksServiceBackend tasksServiceBackend = ServiceFactory.getInstance().create(TasksServiceBackend.class);
                    tasksServiceBackend.updateCalendar().enqueue(new Callback<Void>() {
                        @Override
                        public void onResponse(Call<Void> call, Response<Void> response) {

                        }

                        @Override
                        public void onFailure(Call<Void> call, Throwable t) {

                        }
                    });
                } else {
                    reportEvent("add_calendar_fail", null);
                    ToastUtils.show(activity, "添加提醒失败");
                }
            } catch (Exception e) {
                // String.valueOf turns a null message into "null", since ImmutableMap rejects null
                // values.
                reportEvent("add_calendar_exception", ImmutableMap.of("msg", String.valueOf(e.getMessage())));
                ToastUtils.show(activity, "添加提醒失败");
            }

            // Runs after success, failure or exception alike, so the dialog closes in every
            // outcome once permission is held.
            closeDialog();

        }
    }

    /**
     * With a reward whose action is "video", posts ClickEvent("video") on the default EventBus
     * before dismissing; a null reward only dismisses.
     */
    private void closeDialog() {

        if (reward == null) {
            dialog.dismiss();
            return;
        }
        if (TextUtils.equals(reward.action, "video")) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new ClickEvent("video"));
        }
        dialog.dismiss();
    }


    private void reportEvent(String action, Map<String, String> param) {
        Reporter.report("", "", startTime, TimeUtils.now() - startTime, action, "NewPersonGrandTotalDialog", param);
    }


    /**
     * Explains the choice using reward.desc rendered as HTML. Cancel sets calendarSkipped, so the
     * main button then closes without adding. Sure re-ticks the main checkbox, which through
     * onCalendarCheckChanged clears calendarSkipped again.
     */
    private void showNoCalendarDialog() {
        if (reward == null) {
            return;
        }
        DialogBuilder msgDialog = DialogBuilder.build(activity, R.layout.dialog_warning_no_calendar,new DialogBuilder.OnBindListener() {
                    @Override
                    public void onBind(DialogBuilder dialog, View v) {
                        TextView textView = v.findViewById(R.id.text);
                        textView.setText(Html.fromHtml(reward.desc));
                        v.findViewById(R.id.textCancel).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                reportEvent("NoCalendarDialogClickCancel", null);
                                calendarSkipped = true;
                                dialog.dismiss();
                            }
                        });

                        v.findViewById(R.id.textSure).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                reportEvent("NoCalendarDialogClickSure", null);
                                // 我们没办法禁止他勾选,只能提示,如果用户手动改了勾选,我们直接帮他点确定
                                if (calendarCheckBox != null) {
                                    calendarCheckBox.setChecked(true);
                                }

                                dialog.dismiss();
                            }
                        });
                    }
                }).setCancelable(false)
                .setFullScreen(false)
                .setOnShowListener(dialogInstance -> onNoCalendarDialogShow(dialogInstance))
                .setOnDismissListener(() -> onNoCalendarDialogDismiss())

        ;


        msgDialog.show();
    }

    /**
     * Binding starts the report clock. A null reward dismisses at once and leaves every view
     * unbound, so calendarCheckBox stays null.
     */
    @Override
    public void onBind(DialogBuilder dialog, View v) {
        this.startTime = TimeUtils.now();
        if (reward == null) {
            if (dialog != null) {
                dialog.dismiss();
            }
            return;
        }

        rewardText = v.findViewById(R.id.rewardText);
        // Appending reward.reward + "" turns the amount into text, drawn in the shared reward
        // typeface.
        SpanBuilder spannableBuilder = SpanBuilder.create().append(reward.reward + "")
                .typeface(RewardTextHelper.getInstance(activity).getTypeface())
                .build();
        rewardText.setText(spannableBuilder);

        TextView textAction = v.findViewById(R.id.textAction);
        textAction.setText(reward.button);

        textAction.setOnClickListener(view -> onActionClick(view));

        calendarCheckBox = v.findViewById(R.id.textCalendar);
        // Empty checkbox text means there is no reminder to offer, so it is treated as already
        // added and the box is hidden below.
        if (TextUtils.isEmpty(reward.text)) {
            calendarAlreadyAdded = true;
        }
        calendarCheckBox.setText(reward.text);
        // The box starts ticked; because the listener is attached afterwards, this initial
        // setChecked does not open the warning dialog.
        calendarCheckBox.setChecked(true);
        if (calendarAlreadyAdded) {
            calendarCheckBox.setVisibility(View.GONE);
        }
        calendarCheckBox.setOnCheckedChangeListener((compoundButton, bl) -> onCalendarCheckChanged(compoundButton, bl));
        LoadImageView backLight = v.findViewById(R.id.backImage);
        AnimationHelper.createAnimator(backLight).start();
        AnimationHelper.createAnimator(textAction).start();
    }

    /**
     * If the box is unticked and no skip is recorded, the tap does nothing.
     */
    private void onActionClick(View view) {
        // 已添加过提醒或用户已拒绝添加时,直接执行按钮动作;
        // 否则,勾选时引导他添加日历
        if (calendarSkipped || calendarAlreadyAdded) {
            reportEvent("clickButtonDoAction", null);
            closeDialog();
        } else {
            if (calendarCheckBox.isChecked()) {
                reportEvent("clickButtonAddCalendar", null);
                addCalendar();
            }
        }
    }

    /**
     * bl is the new state: unticking opens the warning and ticking clears an earlier skip. The
     * event name joins the state, e.g. "GrandTotalCheckBoxfalse".
     */
    private void onCalendarCheckChanged(CompoundButton compoundButton, boolean bl) {
        reportEvent("GrandTotalCheckBox" + bl, null);
        if (!bl) {
            showNoCalendarDialog();
        } else {
            calendarSkipped = false;
        }
    }

    private void onNoCalendarDialogShow(DialogBuilder dialogInstance) {
        reportEvent("NoCalendarDialogShow", null);
    }

    private void onNoCalendarDialogDismiss() {
        reportEvent("NoCalendarDialogDismiss", null);
    }

    /**
     * Left empty; the action button and checkbox have their own handlers set in onBind.
     */
    @Override
    public void onClick(View v) {
    }

    @Override
    public void onDismiss() {
    }
}

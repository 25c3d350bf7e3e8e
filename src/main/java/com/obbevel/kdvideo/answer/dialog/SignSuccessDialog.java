/*
 * Shows the sign-in success card with a calendar-reminder checkbox that starts checked. When the
 * box is checked and no reminder is recorded yet, the button runs addCalendarReminder. That method
 * may ask for calendar permission, then parses a JSON event from signModel.param0, writes it and
 * records success in MMKV. When the box is unchecked or a reminder already exists, the button goes
 * straight to finishSignDialog, which may finish the host activity before dismissing.
 */
package com.obbevel.kdvideo.answer.dialog;

import android.Manifest;
import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.obbevel.kdvideo.BaseActivity;
import com.obbevel.kdvideo.CalendarInfo;
import com.obbevel.kdvideo.MainActivityV2;
import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.answer.model.SignModel;
import com.obbevel.kdvideo.databinding.DialogSignSuccessBinding;
import com.obbevel.kdvideo.utils.PermissionUtils;
import com.obbevel.kdvideo.utils.ToastUtils;
import com.tencent.mmkv.MMKV;

import calendar.CalendarEvent;
import calendar.CalendarHelper;

import util.StringUtils;

public class SignSuccessDialog extends BaseFullScreenViewBindingDialog<DialogSignSuccessBinding> {
    public SignModel signModel;
    /**
     * Loaded from the multi-process MMKV key "new_person_add_calendar", so it stays true once a
     * reminder has been added, in this dialog or an earlier one.
     */
    public boolean calendarAdded;

    public SignSuccessDialog(Activity activity, SignModel signModel) {
        super(activity, R.layout.dialog_sign_success);
        this.signModel = signModel;

        calendarAdded = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).decodeBool("new_person_add_calendar", false);

        show();
    }

    @Override
    public void initView() {
        binding.tvDialogTitle.setText(Html.fromHtml(signModel.title));
        binding.tvDialogBt.setText(Html.fromHtml(signModel.button));


        binding.imgCenter.setImage(signModel.progress_image);

        // The checkbox starts selected, so the user has to opt out of the reminder.
        binding.imgWarn.setSelected(true);

        bindClickViews(binding.tvDialogBt, binding.imgDialogClose, binding.imgWarn, binding.tvWarn);
    }

    @Override
    public DialogSignSuccessBinding bindView(View view) {
        return DialogSignSuccessBinding.bind(view);
    }

    /**
     * If permission is granted, addCalendarReminder runs again and now takes the write branch; if
     * it is denied, the reminder is skipped and the flow finishes.
     */
    private void onCalendarPermissionResult(Boolean result) {
        if (result) {
            addCalendarReminder();
        } else {
            finishSignDialog();
        }
    }

    public final void addCalendarReminder() {
        // Without a JSON payload there is nothing to add, so the flow just finishes.
        if (signModel == null || TextUtils.isEmpty(signModel.param0)) {
            finishSignDialog();
            return;
        }

        if (!PermissionUtils.hasPermission(activity, Manifest.permission.WRITE_CALENDAR)) {
            // Only a BaseActivity host can request the permission; for any other host nothing
            // happens and the dialog stays open.
            if (activity instanceof BaseActivity) {
                BaseActivity baseActivity = (BaseActivity) activity;
                baseActivity.requestOnePermission(baseActivity.getRequestPermissionModel(Manifest.permission.WRITE_CALENDAR),
                        this::onCalendarPermissionResult);
            }
        } else {
            try {
                Gson gson = new Gson();
                CalendarInfo calendarInfo = gson.fromJson(signModel.param0, CalendarInfo.class);
                if (calendarInfo == null) {
                    finishSignDialog();
                    return;
                }

                // CalendarInfo times are in seconds and are converted to milliseconds, so start 90
                // becomes 90000. The 1000L literal makes the product a long, so large second
                // counts cannot overflow int.
                CalendarEvent calendarEvent = new CalendarEvent(StringUtils.nullToEmpty(calendarInfo.title),
                        StringUtils.nullToEmpty(calendarInfo.desc),
                        StringUtils.nullToEmpty(calendarInfo.local),
                        calendarInfo.start * 1000L, calendarInfo.end * 1000L, 0, calendarInfo.rule);

                int result = CalendarHelper.addEvent(activity, calendarEvent);
                // Only a result of 0 persists the flag and sets calendarAdded, which makes a later
                // button click skip adding the reminder again.
                if (result == 0) {
                    reportEvent("add_calendar_ok", null);
                    ToastUtils.show(activity, "已为你添加提醒");

                    MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).encode("new_person_add_calendar", true);

                    calendarAdded = true;
                } else {
                    reportEvent("add_calendar_fail", null);
                    ToastUtils.show(activity, "添加提醒失败");
                }

            } catch (Exception e) {
                // Catches Gson parse errors and anything thrown while adding the event.
                // String.valueOf turns a null message into "null", because ImmutableMap rejects
                // null values.
                reportEvent("add_calendar_exception", ImmutableMap.of("msg", String.valueOf(e.getMessage())));
                ToastUtils.show(activity, "添加提醒失败");
            }

            // Runs after success, failure or exception alike.
            finishSignDialog();
        }

    }

    public final void finishSignDialog() {
        if (signModel == null) {
            dismissDialog();
            return;
        }

        if (TextUtils.equals(signModel.action, "video")) {
            if (activity != null && !(activity instanceof MainActivityV2)) {
                activity.finish();
            }
        }

        dismissDialog();
    }

    @Override
    public void onClick(View view) {
        // checked holds the state before this click, so the report shows the old value; for
        // example, clicking a selected box logs clickCalendar_true and then deselects it.
        boolean checked = binding.imgWarn.isSelected();
        int id = view.getId();

        if (id == R.id.img_warn || id == R.id.tv_warn) {
            binding.imgWarn.setSelected(!checked);
            reportEvent("clickCalendar_" + checked, null);
        } else if (id == R.id.img_dialog_close) {
            dismissDialog();
            reportEvent("clickClose", null);
        } else if (id == R.id.tv_dialog_bt) {
            reportEvent("clickBt_" + checked, null);

            // When the box is unchecked or a reminder was already added, the button goes straight
            // to the sign action; otherwise it adds the reminder first, and addCalendarReminder
            // does the finishing.
            if (!checked || calendarAdded) {
                reportEvent("clickButtonDoAction", null);
                finishSignDialog();
                return;
            }

            if (checked && !calendarAdded) {
                reportEvent("clickButtonAddCalendar", null);
                addCalendarReminder();
            }
        }
    }
}

/*
 * Shows a reward guide screen whose withdraw button either adds a calendar reminder before moving
 * on to withdrawal, or goes straight to withdrawal, depending on the checkbox. onCreate reads the
 * amount text, a JSON calendar description and a tag from MMKV, and finishes at once if the JSON
 * yields no CalendarInfo. onClick sends the withdraw tap to addCalendarReminder, which may ask for
 * the calendar-write permission and call itself again once it is granted; each outcome it handles
 * ends in jumpToWithdraw. All analytics go through report, which files every event under
 * newPersonTag plus the class name.
 */
package com.obbevel.kdvideo.guide;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.Manifest;
import android.animation.AnimatorSet;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.obbevel.kdvideo.BaseActivity;
import com.obbevel.kdvideo.CalendarInfo;
import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.ResultCallback;
import com.obbevel.kdvideo.service.TasksServiceBackend;
import com.obbevel.kdvideo.utils.ServiceFactory;
import com.obbevel.kdvideo.utils.PermissionUtils;
import com.obbevel.kdvideo.utils.ToastUtils;
import com.obbevel.kdvideo.utils.NavBarUtils;
import com.obbevel.kdvideo.view.baseView.ShapeTextView;
import com.tencent.mmkv.MMKV;

import calendar.CalendarEvent;
import calendar.CalendarHelper;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import event.ClickEvent;

import util.StringUtils;

import anim.AnimationHelper;

public class ReceiveRedActivity extends BaseActivity {

    @BindView(R.id.tv_get_money)
    public TextView tvGetMoney;//领X元
    @BindView(R.id.view_status_bar)
    public ImageView viewStatusBar;//状态栏空白
    @BindView(R.id.tv_withdraw)
    public ShapeTextView tvWithdraw;//提现
    @BindView(R.id.tv_calendar)
    public TextView tvCalendar;//日历提醒
    @BindView(R.id.cb_calendar)
    public CheckBox cbCalendar;//日历提醒勾选

    /**
     * Read from the launching intent in onCreate, false when the extra is absent.
     */
    public boolean newPersonAdHasComplete;

    /*提现按钮动画*/
    public AnimatorSet withdrawAnimator;

    /**
     * newPersonTag prefixes every report label; calendarParam keeps the raw intent JSON that
     * calendarInfo is parsed from.
     */
    public String newPersonTag, calendarParam;
    /**
     * addCalendarReminder treats a null value as nothing to add and goes straight to withdrawal.
     */
    public CalendarInfo calendarInfo;

    @OnClick({R.id.iv_back, R.id.tv_withdraw, R.id.tv_calendar})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_calendar:
                // Tapping the label toggles the checkbox itself, so the event reported here
                // describes the state before the toggle.
                if (cbCalendar.isChecked()) {
                    report("clickTvCalendarChecked", null);
                } else {
                    report("clickTvCalendarNotChecked", null);
                }
                cbCalendar.toggle();
                break;
            case R.id.tv_withdraw:
                if (cbCalendar.isChecked()) {
                    report("clickWithdrawChecked", null);
                } else {
                    report("clickWithdrawNotChecked", null);
                }
                // Checked means try the reminder first; unchecked skips directly to withdrawal.
                if (cbCalendar.isChecked()) {
                    addCalendarReminder();
                } else {
                    jumpToWithdraw();
                }
                break;
            case R.id.iv_back:
                // Closing reports and finishes without posting the withdraw event.
                report("clickClose", null);
                finish();
                break;
        }
    }

    public final void addCalendarReminder() {
        if (calendarInfo == null) {
            jumpToWithdraw();
            return;
        }
        //没有权限就去请求权限中。。。
        if (!PermissionUtils.hasPermission(this, Manifest.permission.WRITE_CALENDAR)) {
            // A granted result re-enters this method so the event is added through the permitted
            // branch below; a denied one goes to withdrawal without adding anything.
            requestOnePermission(getRequestPermissionModel(Manifest.permission.WRITE_CALENDAR), new ResultCallback<Boolean>() {
                @Override
                public void onResult(Boolean b) {
                    if (b) {
                        report("requestPermissionSuccess", null);
                    } else {
                        report("requestPermissionFail", null);
                    }
                    if (b) {
                        addCalendarReminder();
                    } else {
                        jumpToWithdraw();
                    }
                }
            });

        } else {
            //已获取到权限添加日历事件
            CalendarEvent event = new CalendarEvent(StringUtils.nullToEmpty(calendarInfo.title), StringUtils.nullToEmpty(calendarInfo.desc), StringUtils.nullToEmpty(calendarInfo.local), calendarInfo.start * 1000L, 1000L * calendarInfo.end, 0, calendarInfo.rule);
            int ret = 0;
            try {
                ret = CalendarHelper.addEvent(this, event);
                // Only a return of 0 counts as success; any other value takes the fail branch.
                if (ret == 0) {
                    report("OK", "WRITE_CALENDAR", null);
                    ToastUtils.show(this, "已为你添加提醒");
                    // Withdrawal waits for updateCalendar to finish and runs whether the call
                    // succeeds or fails, so a network error never stops the flow.
                    ServiceFactory.getInstance().create(TasksServiceBackend.class).updateCalendar().enqueue(new Callback<Void>() {
                        @Override
                        public void onResponse(Call<Void> call, Response<Void> response) {
                            jumpToWithdraw();
                        }

                        @Override
                        public void onFailure(Call<Void> call, Throwable t) {
                            jumpToWithdraw();
                        }
                    });
                } else {
                    jumpToWithdraw();
                    report("fail", "WRITE_CALENDAR", null);
                    ToastUtils.show(this, "添加提醒失败");
                }
            } catch (Exception e) {
                report("Exception", "WRITE_CALENDAR", ImmutableMap.of("msg", StringUtils.nullToEmpty(e.getMessage())));
                ToastUtils.show(this, "添加提醒失败");
                jumpToWithdraw();
            }
        }
    }

    /**
     * Hands control to whatever listens for the withdraw ClickEvent on the default EventBus, then
     * closes this screen.
     */
    public final void jumpToWithdraw() {
        report("jumpToWithdraw", null);
        EventBus.getDefault().post(new ClickEvent("withdraw"));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receive_red_guide);
        ButterKnife.bind(this);
        NavBarUtils.applyStatusBarOffset(viewStatusBar);
        withdrawAnimator = AnimationHelper.createAnimator(tvWithdraw);
        withdrawAnimator.start();
        // Read from the multi-process default MMKV store; stays null when the key is absent, and
        // string concatenation in report then turns it into the text null.
        newPersonTag = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).decodeString("newPersonTag", null);
        newPersonAdHasComplete = getIntent().getBooleanExtra("newPersonAdHasComplete", false);
        String dayMoneyOne = getIntent().getStringExtra("dayMoneyOne");
        tvGetMoney.setText(dayMoneyOne);

        calendarParam = getIntent().getStringExtra("calendarParam");
        // Gson returns null for a null or empty string, which makes the screen finish immediately.
        calendarInfo = new Gson().fromJson(calendarParam, CalendarInfo.class);
        if (calendarInfo == null) {
            finish();
            return;
        }

        tvCalendar.setText(calendarInfo.button);
        // The box starts checked and the listener is attached afterwards, so this initial state
        // produces no onCheckedChanged report.
        cbCalendar.setChecked(true);

        cbCalendar.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Log.i("xxq", "onCheckedChanged: isChecked = " + isChecked);
                report("onCheckedChanged", null);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //清除动画
        if (withdrawAnimator != null) {
            withdrawAnimator.cancel();
            withdrawAnimator = null;
        }
    }

    /**
     * Short form with an empty label, which the override below drops anyway.
     */
    public void report(String event, Map<String, String> parameters) {
        report(event, "", parameters);
    }

    @Override
    public void report(String event, String label, Map<String, String> parameters) {
        // The caller's label is ignored; a stored tag A, for example, files every event under
        // AReceiveRedActivity.
        super.report(event, newPersonTag + "ReceiveRedActivity", parameters);
    }
}

package com.obbevel.kdvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.provider.CalendarContract;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.obbevel.kdvideo.guide.ReceiveRedActivity;
import com.obbevel.kdvideo.service.AppServer;
import com.obbevel.kdvideo.withdraw.WithdrawOldFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import host.CalendarHost;
import host.HostRunner;
import host.MediaHost;
import server.Arrivals;
import server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/** The new user's flow, from the read timer's tap to the withdraw page. */
@RunWith(HostRunner.class)
public class NewUserTest {
    private MainActivityV2 main;

    @Before
    public void setUp() {
        ShadowChoreographer.setPaused(true);
        MediaHost.install();
        main = Robolectric.buildActivity(MainActivityV2.class).setup().get();
    }

    @After
    public void tearDown() {
        TestState.reset();
    }

    private ReadTimerView readTimer() {
        // Only the direct children of the content view are searched; the test fails if the timer
        // is not one of them.
        ViewGroup content = main.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof ReadTimerView) {
                return (ReadTimerView) content.getChildAt(i);
            }
        }
        throw new AssertionError("no read timer");
    }

    /** The shown dialog's view that shows the text, or null. */
    private static View inDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? null : Sessions.findText(dialog.getWindow().getDecorView(), text);
    }

    @Test
    public void theNewUserCardLeadsToTheRewardPageWhoseReminderIsWrittenBeforeTheWithdrawPage() {
        Sessions.login("wx-new-user");
        ReadTimerView timer = readTimer();
        // readState is set only once the server's data has come after the login.
        assertTrue(HostRunner.idleUntil(() -> timer.readState != null, 5000));
        long now = android.os.SystemClock.uptimeMillis();
        // A DOWN and an UP at the same point and time make one tap on the timer.
        timer.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        timer.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0));

        // The new user's card, then the five-day card of the server's tasks.
        assertTrue(HostRunner.idleUntil(() -> inDialog("领取奖励") != null, 5000));
        inDialog("领取奖励").performClick();
        assertTrue(HostRunner.idleUntil(() -> inDialog("去提现") != null, 3000));
        assertNotNull(inDialog("第5天"));
        View button = inDialog("去提现");
        ((View) button.getParent()).performClick();

        // After the reward video, the reward page.
        Intent[] opened = new Intent[1];
        assertTrue(HostRunner.idleUntil(() -> (opened[0] = Sessions.nextStarted(ReceiveRedActivity.class)) != null, 8000));
        assertTrue(opened[0].getBooleanExtra("newPersonAdHasComplete", false));
        // The permission and CalendarHost are both in place before the page is built, so the
        // reminder can be written to the calendar.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_CALENDAR);
        CalendarHost calendar = CalendarHost.install();
        ReceiveRedActivity page = Robolectric.buildActivity(ReceiveRedActivity.class, opened[0]).setup().get();
        View root = page.getWindow().getDecorView();
        assertEquals("0.3元", page.tvGetMoney.getText().toString());
        assertTrue(page.cbCalendar.isChecked());
        assertNotNull(Sessions.findText(root, "提醒我明天来领"));

        // With the reminder ticked, withdrawing writes it into the calendar, tells the server and
        // opens the withdraw page.
        Sessions.tap(root, "立即提现");
        StandInServer.User user = StandInServer.get().userByUid(AppServer.getUid());
        assertTrue(HostRunner.idleUntil(() -> Arrivals.hasCalendarReminder(user), 5000));
        assertEquals(1, calendar.events.size());
        ContentValues event = calendar.events.get(0);
        assertEquals("新人红包可以领了", event.getAsString(CalendarContract.Events.TITLE));
        // The reminder repeats daily, four times in all.
        assertEquals("FREQ=DAILY;COUNT=4", event.getAsString(CalendarContract.Events.RRULE));
        assertEquals(1, calendar.reminders.size());
        // Withdrawing ends the reward page and shows the withdraw page under the "page" tag of the
        // main screen.
        assertTrue(HostRunner.idleUntil(() -> page.isFinishing()
                && main.getSupportFragmentManager().findFragmentByTag("page") instanceof WithdrawOldFragment, 3000));
    }
}

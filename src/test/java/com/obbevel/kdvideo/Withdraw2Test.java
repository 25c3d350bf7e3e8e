package com.obbevel.kdvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.obbevel.kdvideo.answer.WithdrawActivity;
import com.obbevel.kdvideo.answer.WithdrawAllMoneyActivity;
import com.obbevel.kdvideo.service.AppServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import host.HostRunner;
import server.StandInServer;
import server.Withdrawals;

@RunWith(HostRunner.class)
public class Withdraw2Test {
    private ActivityController<MainActivityV2> controller;

    @Before
    public void setUp() {
        controller = Robolectric.buildActivity(MainActivityV2.class).setup();
    }

    @After
    public void tearDown() {
        TestState.reset();
    }

    private StandInServer.User user() {
        return StandInServer.get().userByUid(AppServer.getUid());
    }

    private void login(String code, long coins) {
        Sessions.login(code);
        // The main screen is paused and resumed, as when coming back from the WeChat login, before
        // the test goes on.
        controller.pause().resume();
        // Set after the login, on the user it made. 10000 coins are shown as 1 yuan, so 3000 coins
        // are 0.3 yuan.
        user().coins = coins;
        Withdrawals.of(user()).realNameVerified = true;
    }

    /**
     * The latest dialog's views, or null when none has been shown or it has been closed; the waits
     * poll this until a dialog is up.
     */
    private static View dialogRoot() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? null : dialog.getWindow().getDecorView();
    }

    @Test
    public void aStepIsWithdrawnFromTheStepByStepPage() {
        login("wx-steps", 10000);
        WithdrawActivity page = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        View root = page.getWindow().getDecorView();
        // The steps come from the server, so the test waits for the first one to be listed.
        assertTrue(HostRunner.idleUntil(() -> Sessions.findText(root, "第1档 0.3元") != null, 5000));
        Sessions.rowOf(root, "第1档 0.3元").findViewById(R.id.item_tv_bt).performClick();
        assertTrue(HostRunner.idleUntil(() -> dialogRoot() != null && Sessions.findText(dialogRoot(), "提现成功") != null, 5000));
        // The 0.3 yuan step costs 3000 coins: 10000 − 3000 = 7000.
        assertEquals(7000, user().coins);
        assertTrue(HostRunner.idleUntil(() -> Sessions.findText(root, "已提现") != null, 5000));

        // The success dialog is closed before the records link on the page is tapped.
        ShadowDialog.getLatestDialog().dismiss();
        Sessions.tap(root, "提现记录");
        // Robolectric only records the started intent, so the records page is built from it by
        // hand.
        Intent record = Shadows.shadowOf(page).getNextStartedActivity();
        View records = Robolectric.buildActivity(WithdrawRecordActivity.class, record).setup().get().getWindow().getDecorView();
        // The record lists the withdrawal as a step withdrawal.
        assertTrue(HostRunner.idleUntil(() -> Sessions.findText(records, "阶梯提现") != null, 5000));
    }

    @Test
    public void theAnyAmountPageTakesNoAmountAboveTheMost() {
        login("wx-any", 10000);
        WithdrawActivity page = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        View pageRoot = page.getWindow().getDecorView();
        assertTrue(HostRunner.idleUntil(() -> Sessions.findText(pageRoot, "第1档 0.3元") != null, 5000));
        // img_bt leads from the step page to the any-amount page.
        pageRoot.findViewById(R.id.img_bt).performClick();
        Intent intent = Shadows.shadowOf(page).getNextStartedActivity();
        assertEquals(WithdrawAllMoneyActivity.class.getName(), intent.getComponent().getClassName());

        WithdrawAllMoneyActivity all = Robolectric.buildActivity(WithdrawAllMoneyActivity.class, intent).setup().get();
        View root = all.getWindow().getDecorView();
        // 10000 coins give a most of 1.00 yuan.
        assertTrue(HostRunner.idleUntil(() -> Sessions.findText(root, "1.00") != null, 5000));
        EditText amount = root.findViewById(R.id.edit_text);
        // 5 is above the most of 1.00: the hint stays and the tap must take nothing; the 1 s wait
        // gives a withdrawal that went ahead anyway time to show.
        amount.setText("5");
        assertTrue(Sessions.findText(root, "最多可提现 1.00") != null);
        root.findViewById(R.id.tv_bt).performClick();
        HostRunner.idleFor(1000);
        assertEquals(10000, user().coins);

        // 0.5 is within the most, so the hint goes and the tap pays: 0.5 yuan is 5000 coins,
        // leaving 5000 of 10000.
        amount.setText("0.5");
        assertFalse(Sessions.findText(root, "最多可提现 1.00") != null);
        root.findViewById(R.id.tv_bt).performClick();
        assertTrue(HostRunner.idleUntil(() -> user().coins == 5000, 5000));
        // The answer reaches the page too: a late one would show its dialog in the next test.
        assertTrue(HostRunner.idleUntil(() -> dialogRoot() != null && Sessions.findText(dialogRoot(), "提现成功") != null, 5000));
    }

    @Test
    public void theSignTaskPaysOnlyOnceTheDaysSignInIsDone() throws Exception {
        // The user starts with 0 coins so that any payment before the sign-in would show.
        login("wx-sign-task", 0);
        WithdrawActivity page = Robolectric.buildActivity(WithdrawActivity.class).setup().get();
        View root = page.getWindow().getDecorView();
        assertTrue(HostRunner.idleUntil(() -> Sessions.findText(root, "去签到") != null, 5000));
        // Before the day's sign-in, the task answers with a dialog and pays nothing.
        Sessions.tap(root, "去签到");
        assertTrue(HostRunner.idleUntil(() -> dialogRoot() != null && Sessions.findText(dialogRoot(), "还没有签到") != null, 5000));
        assertEquals(0, user().coins);

        // The day's sign-in, done in the wallet.
        okhttp3.Request signIn = new okhttp3.Request.Builder().url(StandInServer.get().url() + "tasks/sign-in")
                .header("Authorization", AppServer.getToken()).post(okhttp3.RequestBody.create(new byte[0])).build();
        // A direct call on the server with the user's token; execute waits for the answer and
        // close frees it.
        new okhttp3.OkHttpClient().newCall(signIn).execute().close();
        // The sign-in may pay coins itself, so the task's 1000 coins (0.1 yuan) are counted from
        // here.
        long signed = user().coins;
        // A new page, so the task's state is loaded again after the sign-in.
        View again = Robolectric.buildActivity(WithdrawActivity.class).setup().get().getWindow().getDecorView();
        assertTrue(HostRunner.idleUntil(() -> Sessions.findText(again, "领取") != null, 5000));
        Sessions.tap(again, "领取");
        assertTrue(HostRunner.idleUntil(() -> user().coins == signed + 1000, 5000));
        assertTrue(HostRunner.idleUntil(() -> dialogRoot() != null && Sessions.findText(dialogRoot(), "签到奖励") != null, 5000));
    }

    @Test
    public void aConfigAnsweredAfterThePageClosedIsDropped() {
        login("wx-closed-early", 10000);
        ActivityController<WithdrawActivity> page = Robolectric.buildActivity(WithdrawActivity.class).setup();
        com.obbevel.kdvideo.withdraw.Withdraw2Fragment withdraw = (com.obbevel.kdvideo.withdraw.Withdraw2Fragment)
                page.get().getSupportFragmentManager().findFragmentById(R.id.content);
        // The page is destroyed before the config is asked for, so the answer reaches a closed
        // page; with no assertion, the test passes if handling that answer throws nothing during
        // the 2 s wait.
        page.pause().stop().destroy();
        withdraw.loadWithdrawConfig();
        HostRunner.idleFor(2000);
    }
}

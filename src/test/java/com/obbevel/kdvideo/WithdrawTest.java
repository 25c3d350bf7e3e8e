package com.obbevel.kdvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.obbevel.kdvideo.service.AppServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import host.HostRunner;
import server.StandInServer;
import server.Withdrawals;

@RunWith(HostRunner.class)
public class WithdrawTest {
    private MainActivityV2 main;
    private View root;

    @Before
    public void setUp() {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        main = Robolectric.buildActivity(MainActivityV2.class).setup().get();
        root = main.getWindow().getDecorView();
    }

    @After
    public void tearDown() {
        TestState.reset();
    }

    private StandInServer.User user() {
        return StandInServer.get().userByUid(AppServer.getUid());
    }

    /** Logs in with the code, gives the user coins, and opens the withdraw page from the wallet. */
    private void openWithdraw(String code, long coins, boolean verified) {
        Sessions.login(code);
        user().coins = coins;
        Withdrawals.of(user()).realNameVerified = verified;
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        Sessions.tap(root, "钱包");
        assertTrue(HostRunner.idleUntil(() -> Sessions.findText(root, "提现") != null, 5000));
        // The wallet's buttons take no click in the first half second after the device started.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        Sessions.tap(root, "提现");
        assertTrue(HostRunner.idleUntil(() -> Sessions.findText(root, "提现记录") != null, 5000));
    }

    static void dump(View v) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().length() > 0) System.out.println("TXT " + ((android.widget.TextView) v).getText() + " enabled=" + v.isEnabled());
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i));
    }

    @Test
    public void aVerifiedUserWithdrawsAndTheBalanceFalls() {
        openWithdraw("wx-withdraw", 10000, true);
        Sessions.tap(root, "去提现");
        HostRunner.idleFor(2000);
        dump(root);
        System.out.println("DIALOG " + org.robolectric.shadows.ShadowDialog.getLatestDialog());
        System.out.println("NEXT " + Shadows.shadowOf(main).peekNextStartedActivity());
        assertTrue(HostRunner.idleUntil(() -> user().coins == 7000, 5000));
        assertEquals(1, Withdrawals.of(user()).orders.size());
        HostRunner.idleFor(300);
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(WithdrawAcceptActivity.class.getName(), next.getComponent().getClassName());
    }
}

package com.obbevel.kdvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.obbevel.kdvideo.service.AppServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import host.HostRunner;
import host.PushHost;
import server.Arrivals;
import server.StandInServer;

/** The push landing page, opened as a tap on a push message opens it. */
@RunWith(HostRunner.class)
public class PushinTest {
    @Before
    public void setUp() {
        Robolectric.buildActivity(MainActivityV2.class).setup();
    }

    @After
    public void tearDown() {
        TestState.reset();
    }

    private static StandInServer.User user() {
        return StandInServer.get().userByUid(AppServer.getUid());
    }

    /** The user, logged in, taps a push message of 100 gold; the page shows it with the balance. */
    private PushinActivity tapPush(String wechatCode) {
        Sessions.login(wechatCode);
        // 5000 coins show as "5000≈0.5元": 10000 coins to the yuan.
        user().coins = 5000;
        Arrivals.push(user(), 100);
        PushinActivity page = (PushinActivity) PushHost.tap(PushinActivity.class);
        // Waited on so the texts read below are the loaded ones.
        assertTrue(HostRunner.idleUntil(() -> page.breatheButton.isEnabled(), 5000));
        assertEquals("100", page.goldText.getText().toString());
        assertEquals("5000≈0.5元", page.balanceText.getText().toString());
        return page;
    }

    private static View adSkipButton() {
        android.app.Dialog ad = ShadowDialog.getLatestDialog();
        // Null while no dialog shows or the last one has closed, so it can be polled.
        return ad == null || !ad.isShowing() ? null : Sessions.findText(ad.getWindow().getDecorView(), "跳过");
    }

    @Test
    public void aWatchedVideoDoublesTheGoldAndTheMessagePaysOnce() {
        PushinActivity page = tapPush("wx-push-video");
        page.breatheButton.performClick();
        // 5000 + 200: the watched video turns the message's 100 gold into 200, paid once.
        assertTrue(HostRunner.idleUntil(() -> user().coins == 5200, 8000));
        assertTrue(HostRunner.idleUntil(() -> "200".equals(page.goldText.getText().toString()), 3000));
        assertEquals("收入囊中", page.statusText.getText().toString());

        // Tapped again, the message has nothing left to pay; closing goes to the main screen.
        PushinActivity again = (PushinActivity) PushHost.tap(PushinActivity.class);
        assertTrue(HostRunner.idleUntil(() -> again.finished, 5000));
        assertEquals("金币已领取", again.statusText.getText().toString());
        again.closeButton.performClick();
        assertEquals(MainActivityV2.class.getName(),
                org.robolectric.Shadows.shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        // Idles after the close so a late second payment would show in the balance read next.
        HostRunner.idleFor(300);
        assertEquals(5200, user().coins);
    }

    @Test
    public void closingThePageTakesTheGoldOnce() {
        PushinActivity page = tapPush("wx-push-close");
        page.closeButton.performClick();
        // Closing without the video pays the single 100: 5000 becomes 5100.
        assertTrue(HostRunner.idleUntil(() -> user().coins == 5100, 5000));
        assertEquals("收入囊中", page.statusText.getText().toString());
        assertEquals(View.GONE, page.closeButton.getVisibility());
    }

    @Test
    public void aSkippedVideoPaysNothingAndClosingStillTakesTheSingleGold() {
        PushinActivity page = tapPush("wx-push-skip");
        page.breatheButton.performClick();
        assertTrue(HostRunner.idleUntil(() -> adSkipButton() != null, 5000));
        adSkipButton().performClick();
        assertTrue(HostRunner.idleUntil(() -> "跳过广告无法获得奖励".equals(ShadowToast.getTextOfLatestToast()), 3000));
        // Skipping the ad pays nothing; the balance stays 5000.
        assertEquals(5000, user().coins);

        page.closeButton.performClick();
        // The skip used nothing up: closing still pays the single 100.
        assertTrue(HostRunner.idleUntil(() -> user().coins == 5100, 5000));
    }
}

package com.obbevel.kdvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.obbevel.kdvideo.service.AppServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import host.HostRunner;
import server.StandInServer;

@RunWith(HostRunner.class)
public class MyFragmentTest {
    private MainActivityV2 main;
    private View root;

    @Before
    public void setUp() {
        main = Robolectric.buildActivity(MainActivityV2.class).setup().get();
        root = main.getWindow().getDecorView();
    }

    @After
    public void tearDown() {
        // fill is static, so it is reset to true for later tests that need an ad to load.
        ATRewardVideoAd.fill = true;
        TestState.reset();
    }

    private void openWallet(String wechatCode) {
        Sessions.login(wechatCode);
        Sessions.tap(root, "钱包");
        assertTrue(HostRunner.idleUntil(() -> Sessions.findText(root, "每日签到") != null, 5000));
    }

    private long coins() {
        // Read from the server's record of the logged-in user; without a user, userByUid gives
        // null and this throws.
        return StandInServer.get().userByUid(AppServer.getUid()).coins;
    }

    private String shownCoins() {
        return ((TextView) root.findViewById(R.id.bonus)).getText().toString();
    }

    /**
     * Null when no dialog exists or the latest one is no longer showing.
     */
    private static View adSkipButton() {
        Dialog ad = ShadowDialog.getLatestDialog();
        return ad == null || !ad.isShowing() ? null : Sessions.findText(ad.getWindow().getDecorView(), "跳过");
    }

    @Test
    public void signingInPaysOnceAndTheHeaderShowsTheNewTotal() {
        openWallet("wx-sign");
        Sessions.rowOf(root, "每日签到").performClick();
        assertTrue(HostRunner.idleUntil(() -> ShadowDialog.getLatestDialog() != null, 5000));
        // The sign-in pays 100 coins.
        assertEquals(100, coins());
        assertTrue(HostRunner.idleUntil(() -> "100".equals(shownCoins()), 5000));

        ShadowDialog.getLatestDialog().dismiss();
        HostRunner.idleFor(300);
        // Clearing old toasts means only the second sign-in's toast is awaited.
        ShadowToast.reset();
        main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyFragment).findFirst().map(f -> (MyFragment) f).get().signIn2();
        assertTrue(HostRunner.idleUntil(() -> ShadowToast.getLatestToast() != null, 5000));
        assertEquals("网络异常", ShadowToast.getTextOfLatestToast());
        // The second sign-in is refused, so the total stays at 100.
        assertEquals(100, coins());
    }

    @Test
    public void aTaskThatRequiresAnAdPaysAfterTheWatchedVideoOnly() {
        openWallet("wx-ad");
        Sessions.rowOf(root, "看视频领金币").performClick();
        assertTrue(HostRunner.idleUntil(() -> adSkipButton() != null, 5000));
        adSkipButton().performClick();
        // A skipped ad must pay nothing; 3000 ms give any late payment time to show before the
        // check.
        HostRunner.idleFor(3000);
        assertEquals(0, coins());

        Sessions.rowOf(root, "看视频领金币").performClick();
        // The first try paid nothing, so a fully watched video brings the total to 300.
        assertTrue(HostRunner.idleUntil(() -> coins() == 300, 8000));
        assertTrue(HostRunner.idleUntil(() -> "300".equals(shownCoins()), 5000));
    }

    @Test
    public void anAdThatFailsToLoadPaysNothing() {
        openWallet("wx-nofill");
        // Set after login, so only the task's reward ad fails to load.
        ATRewardVideoAd.fill = false;
        Sessions.rowOf(root, "看视频领金币").performClick();
        assertTrue(HostRunner.idleUntil(() -> ShadowToast.getLatestToast() != null
                && ShadowToast.getTextOfLatestToast().contains("广告加载失败"), 5000));
        HostRunner.idleFor(500);
        assertEquals(0, coins());
    }

    @Test
    public void aTaskWithoutLoginAsksForTheLogin() {
        Sessions.tap(root, "钱包");
        assertTrue(HostRunner.idleUntil(() -> Sessions.findText(root, "每日签到") != null, 5000));
        Sessions.rowOf(root, "每日签到").performClick();
        HostRunner.idleFor(200);
        assertEquals("com.obbevel.kdvideo.guide.WxLoginActivity",
                org.robolectric.Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The task stops at the login page, and the server has no user for this uid.
        assertNull(StandInServer.get().userByUid(AppServer.getUid()));
    }
}

package com.obbevel.kdvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.duoyou.ad.openapi.DyAdApi;
import com.obbevel.kdvideo.guide.WxLoginActivity;
import com.obbevel.kdvideo.service.AppServer;
import com.xianwan.sdklibrary.helper.XWADPage;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

import event.ClickEvent;
import host.HostRunner;
import server.StandInServer;

@RunWith(HostRunner.class)
public class GameCenterTest {
    private ActivityController<MainActivityV2> controller;
    private View root;

    /**
     * The main screen with these tabs of the config shown, which the stand-in lists hidden unless
     * its setting shows them. The config the app asked for as it started came before the setting,
     * so it is asked for again.
     */
    static ActivityController<MainActivityV2> showHiddenTabs(String... types) {
        assertTrue(HostRunner.idleUntil(() -> AppServer.handled, 5000));
        Collections.addAll(StandInServer.get().shownTabs, types);
        AppServer.initCalled = false;
        AppServer.handled = false;
        AppServer.initConfig();
        ActivityController<MainActivityV2> controller = Robolectric.buildActivity(MainActivityV2.class).setup();
        assertTrue(HostRunner.idleUntil(() -> AppServer.handled, 5000));
        return controller;
    }

    @Before
    public void setUp() {
        controller = showHiddenTabs("cmgame");
        root = controller.get().getWindow().getDecorView();
    }

    @After
    public void tearDown() {
        StandInServer.get().shownTabs.clear();
        TestState.reset();
    }

    private void openCentre() {
        Sessions.tap(root, "小游戏");
        assertTrue(HostRunner.idleUntil(() -> Sessions.findText(root, "三国志·霸业") != null
                && Sessions.findText(root, "传奇世界") != null, 5000));
    }

    @Test
    public void theCentreListsThePartnerWallsAndTheirRowsOpenTheWallsPages() {
        Sessions.login("wx-games");
        controller.pause().resume();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        openCentre();
        assertTrue(HostRunner.idleUntil(() -> Sessions.scrollTo(root, "剑侠奇缘") != null, 5000));
        assertNotNull(Sessions.findText(root, "完成实名认证，游戏收益提现更快"));

        Sessions.rowOf(root, "闲玩游戏").performClick();
        Intent centre = Sessions.nextStarted(XWADPage.class);
        assertEquals("", centre.getStringExtra("advertId"));
        assertEquals(AppServer.getUid(), centre.getStringExtra("userId"));

        Sessions.tap(root, "海岛奇兵");
        // The wall's ad centre opens first, and the game's page over it.
        Intent game = Sessions.nextStarted(XWADPage.class);
        assertEquals("", Sessions.nextStarted(XWADPage.class).getStringExtra("advertId"));
        View page = Robolectric.buildActivity(XWADPage.class, game).setup().get().getWindow().getDecorView();
        assertNotNull(Sessions.findText(page, "闲玩 广告 3103"));

        Sessions.rowOf(root, "多游任务").performClick();
        assertNotNull(Sessions.nextStarted(DyAdApi.Page.class));
    }

    @Test
    public void aRowClickWithoutLoginAsksForTheLogin() {
        openCentre();
        Sessions.rowOf(root, "闲玩游戏").performClick();
        HostRunner.idleFor(200);
        Intent login = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WxLoginActivity.class.getName(), login.getComponent().getClassName());
        assertNull(Sessions.nextStarted(XWADPage.class));
    }

    @Test
    public void theWalletsXianwanTaskOpensTheWallsPageOfItsAd() {
        EventBus.getDefault().post(new ClickEvent("xianwan", "3102"));
        Intent game = Sessions.nextStarted(XWADPage.class);
        assertEquals("3102", game.getStringExtra("advertId"));
    }
}

package com.obbevel.kdvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.obbevel.kdvideo.service.AppServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import event.ClickEvent;
import host.HostRunner;
import server.ScratchCards;
import server.StandInServer;

@RunWith(HostRunner.class)
public class ScratchCardTest {
    private ActivityController<MainActivityV2> controller;
    private View root;

    @Before
    public void setUp() {
        controller = GameCenterTest.showHiddenTabs("gua");
        root = controller.get().getWindow().getDecorView();
    }

    @After
    public void tearDown() {
        StandInServer.get().shownTabs.clear();
        TestState.reset();
    }

    private StandInServer.User user() {
        return StandInServer.get().userByUid(AppServer.getUid());
    }

    /** The wallet's scratch-card task selects the tab; a tap on the first card opens it, scratched by nobody yet. */
    private GuaGuaKaActivity openFirstCard(String code) {
        Sessions.login(code);
        controller.pause().resume();
        org.greenrobot.eventbus.EventBus.getDefault().post(new ClickEvent("gua"));
        assertTrue(HostRunner.idleUntil(() -> Sessions.findText(root, "金币刮刮卡") != null, 5000));
        return openCard("金币刮刮卡", "0");
    }

    /** A tap on the card's row opens its page. */
    private GuaGuaKaActivity openCard(String name, String type) {
        Sessions.rowOf(root, name).performClick();
        // The card's page covers the main screen, which stops until the page closes.
        controller.pause().stop();
        Intent card = Sessions.nextStarted(GuaGuaKaActivity.class);
        assertEquals(type, card.getStringExtra("type"));
        GuaGuaKaActivity page = Robolectric.buildActivity(GuaGuaKaActivity.class, card).setup().get();
        assertTrue(HostRunner.idleUntil(() -> page.cardInstance != null, 5000));
        return page;
    }

    private static void scratch(GuaGuaKaActivity page, int area) {
        HostRunner.swipe(page.findViewById(area));
        HostRunner.idleFor(100);
    }

    @Test
    public void scratchingBothAreasDrawsTheCardAndPaysItsCoins() {
        GuaGuaKaActivity page = openFirstCard("wx-ggk-draw");
        int coins = ScratchCards.cardOf(user(), "0").coins;

        scratch(page, R.id.siv_col1_card1);
        assertTrue(page.card1Revealed);
        assertEquals(0, user().coins);
        scratch(page, R.id.siv_col2_row2);
        assertTrue(HostRunner.idleUntil(() -> user().coins == coins, 5000));
        assertTrue(HostRunner.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && Sessions.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "+" + coins) != null, 5000));

        ShadowDialog.getLatestDialog().dismiss();
        assertTrue(HostRunner.idleUntil(page::isFinishing, 5000));
        controller.restart().start().resume();
        assertTrue(HostRunner.idleUntil(() -> Sessions.findText(root, "已刮开") != null
                && Sessions.findText(root, String.valueOf(coins)) != null, 5000));
    }

    /** Both areas scratched, the reward's dialog is closed and so is the page: the main screen shows again. */
    private void drawAndClose(GuaGuaKaActivity page, String type) {
        scratch(page, R.id.siv_col1_card1);
        scratch(page, R.id.siv_col2_row2);
        String reward = "+" + ScratchCards.cardOf(user(), type).coins;
        assertTrue(HostRunner.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && Sessions.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), reward) != null, 5000));
        ShadowDialog.getLatestDialog().dismiss();
        assertTrue(HostRunner.idleUntil(page::isFinishing, 5000));
        controller.restart().start().resume();
    }

    @Test
    public void aCardWhoseVideoEndsAfterTheTabsWereBuiltAgainStillOpens() {
        // After two cards, the next one comes after a reward video.
        drawAndClose(openFirstCard("wx-ggk-ad"), "0");
        // Taps come more than two seconds apart, or the list takes them for a double tap.
        HostRunner.idleFor(2100);
        drawAndClose(openCard("红包刮刮卡", "6"), "6");
        GuaGuaKaFragment cards = (GuaGuaKaFragment) controller.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof GuaGuaKaFragment).findFirst().get();
        assertTrue(HostRunner.idleUntil(() -> cards.adPending, 5000));
        HostRunner.idleFor(2100);
        Sessions.rowOf(root, "福袋刮刮卡").performClick();
        // A new config comes while the video plays: the tabs are built again, with new pages.
        org.greenrobot.eventbus.EventBus.getDefault().post(new event.ConfigReadyEvent());
        assertFalse(cards.isAdded());
        Intent[] card = new Intent[1];
        assertTrue(HostRunner.idleUntil(() -> (card[0] = Sessions.nextStarted(GuaGuaKaActivity.class)) != null, 10000));
        assertEquals("12", card[0].getStringExtra("type"));
    }

    @Test
    public void bothAreasScratchedBeforeTheCardLoadsStillDrawIt() {
        GuaGuaKaActivity page = openFirstCard("wx-ggk-early");
        int coins = ScratchCards.cardOf(user(), "0").coins;
        // As while the card's request still runs.
        page.cardInstance = null;
        scratch(page, R.id.siv_col1_card1);
        scratch(page, R.id.siv_col2_row2);
        assertEquals(0, user().coins);
        page.loadCard();
        assertTrue(HostRunner.idleUntil(() -> user().coins == coins, 5000));
    }

    @Test
    public void aDrawnCardPaysNoSecondTime() {
        GuaGuaKaActivity page = openFirstCard("wx-ggk-twice");
        scratch(page, R.id.siv_col1_card1);
        scratch(page, R.id.siv_col2_row2);
        long paid = ScratchCards.cardOf(user(), "0").coins;
        assertTrue(HostRunner.idleUntil(() -> user().coins == paid, 5000));

        ShadowToast.reset();
        page.requestLotteryDraw();
        assertTrue(HostRunner.idleUntil(() -> "网络异常，请重新打开卡片".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertEquals(paid, user().coins);

        // Opened again, the card hands out nothing more to scratch.
        ShadowToast.reset();
        GuaGuaKaActivity again = Robolectric.buildActivity(GuaGuaKaActivity.class,
                new Intent(page, GuaGuaKaActivity.class).putExtra("type", "0")).setup().get();
        assertTrue(HostRunner.idleUntil(again::isFinishing, 5000));
        assertEquals(paid, user().coins);
    }

    @Test
    public void backIsRefusedUntilBothAreasAreScratched() {
        GuaGuaKaActivity page = openFirstCard("wx-ggk-back");
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Dialog exit = ShadowDialog.getLatestDialog();
        assertNotNull(Sessions.findText(exit.getWindow().getDecorView(), "继续刮奖"));
        assertFalse(page.isFinishing());
        Sessions.tap(exit.getWindow().getDecorView(), "继续刮奖");

        scratch(page, R.id.siv_col1_card1);
        page.findViewById(R.id.ib_back).performClick();
        assertTrue(ShadowDialog.getLatestDialog() != exit && ShadowDialog.getLatestDialog().isShowing());
        assertFalse(page.isFinishing());

        scratch(page, R.id.siv_col2_row2);
        page.findViewById(R.id.ib_back).performClick();
        assertTrue(page.isFinishing());
    }
}

package com.obbevel.kdvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.obbevel.kdvideo.service.AppServer;
import com.obbevel.kdvideo.service.FeedVideoItem;
import com.obbevel.kdvideo.ui.FullScreenVideoView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import host.HostRunner;
import host.MediaHost;
import server.Quiz;

@RunWith(HostRunner.class)
public class VideoFragmentTest {
    private MainActivityV2 main;
    private View root;

    @Before
    public void setUp() {
        // Frames come as the test's clock moves: the barrage runs without end, and frames that
        // move the clock themselves would never let the looper go idle.
        ShadowChoreographer.setPaused(true);
        MediaHost.install();
        main = Robolectric.buildActivity(MainActivityV2.class).setup().get();
        root = main.getWindow().getDecorView();
    }

    @After
    public void tearDown() {
        TestState.reset();
    }

    private VideoFragment page() {
        return main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VideoFragment).map(f -> (VideoFragment) f).findFirst().get();
    }

    /** The video on screen, once its question and options show. */
    private FullScreenVideoView shownVideo() {
        assertTrue(HostRunner.idleUntil(() -> {
            FullScreenVideoView v = page().videoMainView.fullScreenView;
            return v != null && v.answerPanel.getVisibility() == View.VISIBLE;
        }, 8000));
        return page().videoMainView.fullScreenView;
    }

    private String option(FeedVideoItem item, boolean right) {
        int code = Quiz.rightOption(item.vid);
        return item.options.get(right == (code == 1) ? 0 : 1);
    }

    @Test
    public void theQuizTabShowsTheFirstVideoOfTheFeedWithItsTwoOptions() {
        FeedVideoItem item = shownVideo().item;
        assertNotNull(Sessions.findText(root, item.question));
        assertNotNull(Sessions.findText(root, item.options.get(0)));
        assertNotNull(Sessions.findText(root, item.options.get(1)));
        assertEquals(page().videoMainView.getVideos().get(0).vid, item.vid);
    }

    @Test
    public void aRightAnswerRaisesTheCorrectCountAndCashInTheHeader() {
        Sessions.login("wx-quiz-right");
        FeedVideoItem item = shownVideo().item;
        Sessions.tap(root, option(item, true));
        assertTrue(HostRunner.idleUntil(() -> "1".equals(page().tvCorrectNum.getText().toString()), 5000));
        assertEquals("0.05", page().tvCash.getText().toString());
        assertEquals(1, Quiz.totals(AppServer.getUid())[0]);
        assertEquals(5, Quiz.totals(AppServer.getUid())[1]);
    }

    @Test
    public void aWrongAnswerRaisesNothing() {
        Sessions.login("wx-quiz-wrong");
        FullScreenVideoView video = shownVideo();
        Sessions.tap(root, option(video.item, false));
        assertTrue(HostRunner.idleUntil(() -> video.item.clickAnswerItem == 2, 5000));
        HostRunner.idleFor(300);
        assertEquals("0", page().tvCorrectNum.getText().toString());
        assertEquals("0.00", page().tvCash.getText().toString());
        assertEquals(0, Quiz.totals(AppServer.getUid())[0]);
    }

    @Test
    public void answeringWithoutLoginAsksForTheLogin() {
        FeedVideoItem item = shownVideo().item;
        HostRunner.idleUntil(() -> page().userModel != null, 5000);
        Sessions.tap(root, option(item, true));
        HostRunner.idleFor(200);
        assertEquals("com.obbevel.kdvideo.guide.WxLoginActivity",
                Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(-1, item.clickAnswerItem);
    }

    @Test
    public void aSecondTapOnAnAnsweredVideoIsRefusedWithATip() {
        Sessions.login("wx-quiz-twice");
        FullScreenVideoView video = shownVideo();
        Sessions.tap(root, option(video.item, true));
        assertTrue(HostRunner.idleUntil(() -> video.item.clickAnswerItem == 1, 5000));
        Sessions.tap(root, option(video.item, false));
        assertEquals("本题答过了，滑动下一个视频继续吧", ShadowToast.getTextOfLatestToast());
        HostRunner.idleFor(300);
        assertEquals(1, Quiz.totals(AppServer.getUid())[0]);
    }

    /** Keeps the actions posted to the host's router. */
    public static class Router {
        final java.util.List<String> actions = new java.util.ArrayList<>();

        @org.greenrobot.eventbus.Subscribe
        public void onClick(event.ClickEvent event) {
            actions.add(event.action);
        }
    }

    @Test
    public void withdrawFromThePageGoesToTheHostAfterLogin() {
        Router router = new Router();
        java.util.List<String> actions = router.actions;
        org.greenrobot.eventbus.EventBus.getDefault().register(router);
        HostRunner.idleFor(300);
        Sessions.tap(root, "提现");
        HostRunner.idleFor(200);
        assertTrue(actions.isEmpty());
        Sessions.login("wx-quiz-withdraw");
        HostRunner.idleFor(600);
        Sessions.tap(root, "提现");
        HostRunner.idleFor(200);
        assertEquals(java.util.List.of("withdraw"), actions);
        org.greenrobot.eventbus.EventBus.getDefault().unregister(router);
    }

    @Test
    public void theDayTaskDialogTellsHowManyAnswersAreMissing() {
        Sessions.login("wx-quiz-daytask");
        shownVideo();
        main.getSupportFragmentManager().beginTransaction().hide(page()).commitNow();
        main.getSupportFragmentManager().beginTransaction().show(page()).commitNow();
        assertTrue(HostRunner.idleUntil(() -> Sessions.findText(root, "每日提现") != null, 5000));
        Sessions.tap(root, "每日提现");
        assertTrue(HostRunner.idleUntil(() -> page().dayTaskDialog != null && page().dayTaskDialog.isShowing(), 3000));
        View dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        HostRunner.idleFor(200);
        Sessions.rowOf(dialog, "答对5题提现").findViewById(R.id.tv_get_task_reward).performClick();
        assertEquals("还差5道题即可提现", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theBarrageSwitchIsKeptAndStopsTheLanes() {
        Sessions.login("wx-quiz-barrage");
        View switchView = page().imgSwitchBarrage;
        assertTrue(switchView.isSelected());
        switchView.performClick();
        assertTrue(!switchView.isSelected());
        assertTrue(!com.tencent.mmkv.MMKV.defaultMMKV(com.tencent.mmkv.MMKV.MULTI_PROCESS_MODE, null).decodeBool("KEY_VIDEO_OPEN_BARRAGE", true));
        TextView line = (TextView) page().barrage1.getChildAt(0);
        assertEquals(View.INVISIBLE, line.getVisibility());
        // ButterKnife takes clicks again once the looper ran.
        HostRunner.idleFor(100);
    }

    private long coins() {
        return server.StandInServer.get().userByUid(AppServer.getUid()).coins;
    }

    /** Scrolls the feed to the next video and waits for its question. */
    private FullScreenVideoView nextVideo() {
        int next = page().videoMainView.fullScreenView.getPosition() + 1;
        page().videoMainView.recyclerView.smoothScrollToPosition(next);
        assertTrue(HostRunner.idleUntil(() -> {
            FullScreenVideoView v = page().videoMainView.fullScreenView;
            return v.getPosition() == next && v.answerPanel.getVisibility() == View.VISIBLE;
        }, 8000));
        return page().videoMainView.fullScreenView;
    }

    private void answerRight(FullScreenVideoView video) {
        Sessions.tap(root, option(video.item, true));
        assertTrue(HostRunner.idleUntil(() -> video.item.clickAnswerItem == 1, 5000));
    }

    @Test
    public void anAnswerLandsOnItsOwnVideoWhenTheViewIsReboundFirst() {
        Sessions.login("wx-quiz-rebind");
        FullScreenVideoView video = shownVideo();
        FeedVideoItem answered = video.item;
        FeedVideoItem other = page().videoMainView.getVideos().get(1);
        Sessions.tap(root, option(answered, true));
        video.bindItem(other, 1, false);
        assertTrue(HostRunner.idleUntil(() -> answered.clickAnswerItem == 1, 5000));
        assertEquals(-1, other.clickAnswerItem);
    }

    @Test
    public void theRewardVideoAfterAnAnswerDoublesItsReward() {
        Sessions.login("wx-quiz-double");
        answerRight(shownVideo());
        answerRight(nextVideo());
        answerRight(nextVideo());
        assertEquals(5 + 6 + 7, Quiz.totals(AppServer.getUid())[1]);
        assertTrue(page().videoMainView.rewardPending);
        nextVideo();
        assertTrue(HostRunner.idleUntil(() -> Quiz.totals(AppServer.getUid())[1] == 5 + 6 + 7 + 7, 8000));
        assertTrue(HostRunner.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().contains("获得翻倍奖励+0.07"), 3000));
    }

    private ReadTimerView readTimer() {
        android.view.ViewGroup content = main.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof ReadTimerView) {
                return (ReadTimerView) content.getChildAt(i);
            }
        }
        throw new AssertionError("no read timer");
    }

    /** The user taps the video to pause it and again to play it on: the timer goes on. */
    /**
     * The video pauses and plays again, and its clock moves until the timer ends the round and
     * reports it (the server's answer comes in real time).
     */
    private void playRound(ReadTimerView timer) {
        pauseAndPlay();
        int rounds = timer.roundCount;
        for (int second = 0; second < 30 && timer.roundCount == rounds; second++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        }
    }

    private void pauseAndPlay() {
        View video = page().videoMainView.fullScreenView.coverView;
        video.performClick();
        HostRunner.idleFor(100);
        video.performClick();
        HostRunner.idleFor(100);
    }

    @Test
    public void theTimerPaysEachRoundWatchedAndItsRewardAfterTheThird() {
        Sessions.login("wx-quiz-timer");
        shownVideo();
        ReadTimerView timer = readTimer();
        assertTrue(HostRunner.idleUntil(() -> timer.readState != null, 5000));
        for (int round = 1; round <= 3; round++) {
            int paid = round * 10;
            playRound(timer);
            assertTrue(HostRunner.idleUntil(() -> coins() == paid && timer.readState.count == paid / 10, 5000));
        }
        assertTrue(timer.pendingReward);
        long now = android.os.SystemClock.uptimeMillis();
        timer.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0));
        timer.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_UP, 5, 5, 0));
        assertTrue(HostRunner.idleUntil(() -> coins() == 30 + 100, 8000));
        assertTrue(HostRunner.idleUntil(() -> {
            android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && Sessions.findText(d.getWindow().getDecorView(), "+100") != null;
        }, 3000));
    }

    @Test
    public void theTimerStopsWhileTheWalletShowsAndGoesOnBackOnTheQuizTab() {
        Sessions.login("wx-quiz-tabs");
        shownVideo();
        ReadTimerView timer = readTimer();
        assertTrue(HostRunner.idleUntil(() -> timer.readState != null, 5000));
        pauseAndPlay();
        assertTrue(timer.isTimerActive());
        Sessions.tap(root, "钱包");
        assertTrue(HostRunner.idleUntil(() -> !timer.isTimerActive(), 3000));
        Sessions.tap(root, "答题");
        assertTrue(HostRunner.idleUntil(timer::isTimerActive, 3000));
    }

    @Test
    public void theEggTheTimerPromisesPaysOnceTapped() {
        Sessions.login("wx-quiz-egg");
        shownVideo();
        ReadTimerView timer = readTimer();
        assertTrue(HostRunner.idleUntil(() -> timer.readState != null, 5000));
        for (int round = 1; round <= 2; round++) {
            int paid = round * 10;
            playRound(timer);
            assertTrue(HostRunner.idleUntil(() -> coins() == paid, 5000));
        }
        assertTrue(HostRunner.idleUntil(() -> timer.readState.showEgg, 3000));
        nextVideo();
        assertTrue(HostRunner.idleUntil(() -> page().eggView.getVisibility() == View.VISIBLE, 5000));
        page().eggView.performClick();
        assertTrue(HostRunner.idleUntil(() -> coins() == 20 + 50, 5000));
        assertEquals(View.INVISIBLE, page().eggView.getVisibility());
    }
}

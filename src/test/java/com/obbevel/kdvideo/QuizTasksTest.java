package com.obbevel.kdvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obbevel.kdvideo.answer.AnswerVideoFragment;
import com.obbevel.kdvideo.answer.My2Fragment;
import com.obbevel.kdvideo.answer.SignFragment;
import com.obbevel.kdvideo.answer.dialog.JiugonggeDialog;
import com.obbevel.kdvideo.answer.wheelsruflibrary.view.WheelSurfView;
import com.obbevel.kdvideo.service.AppServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;

import host.HostRunner;
import host.MediaHost;
import server.Quiz;
import server.QuizTasks;
import server.StandInServer;
import server.Withdrawals;

/**
 * The lotteries, the quiz task centre and the check-in page, against the server stand-in.
 */
@RunWith(HostRunner.class)
public class QuizTasksTest {
    private ActivityController<MainActivityV2> controller;
    private View root;

    @Before
    public void setUp() {
        controller = Robolectric.buildActivity(MainActivityV2.class).setup();
        root = controller.get().getWindow().getDecorView();
    }

    @After
    public void tearDown() {
        TestState.reset();
    }

    private static long coins() {
        return QuizTasks.coins(AppServer.getUid());
    }

    /** The decor of the top dialog showing this text, or null. */
    private static View dialogWith(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && Sessions.findText(dialog.getWindow().getDecorView(), text) != null) {
                return dialog.getWindow().getDecorView();
            }
        }
        return null;
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the wallet's task of this title, scrolling the task list to it. */
    private void tapWalletTask(String title) {
        Sessions.tap(root, "钱包");
        assertTrue(HostRunner.idleUntil(() -> Sessions.findText(root, "每日签到") != null, 5000));
        RecyclerView list = (RecyclerView) Sessions.rowOf(root, "每日签到").getParent();
        for (int i = 0; Sessions.findText(root, title) == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            HostRunner.idleFor(50);
        }
        Sessions.rowOf(root, title).performClick();
    }

    /** The nine-grid the wallet opened last. */
    private JiugonggeDialog grid;

    /** Draws the wallet's nine-grid after its reward video; the text of the dialog that reports the win. */
    private String drawFromTheWallet() {
        tapWalletTask("幸运抽奖");
        assertTrue(HostRunner.idleUntil(() -> dialogWith("放弃抽奖") != null && Sessions.findText(dialogWith("放弃抽奖"), "抽奖") != null, 5000));
        grid = find(dialogWith("放弃抽奖"), JiugonggeDialog.class);
        Sessions.tap(dialogWith("放弃抽奖"), "抽奖");
        assertTrue(HostRunner.idleUntil(() -> dialogWith("立即提现") != null, 15000));
        return ((TextView) dialogWith("立即提现").findViewById(R.id.tv_dialog_title)).getText().toString();
    }

    /** The yuan in a text such as "恭喜抽中0.5元，已存入余额", as coins. */
    private static long coinsIn(String text) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("([0-9.]+) ?元").matcher(text);
        assertTrue(text, m.find());
        return Math.round(Double.parseDouble(m.group(1)) * 10000);
    }

    @Test
    public void theWalletsLuckyDrawPaysThePrizeItReports() {
        Sessions.login("wx-lottery");
        String report = drawFromTheWallet();
        assertTrue(report, report.startsWith("恭喜抽中"));
        assertEquals(coinsIn(report), coins());

        // Its button withdraws.
        Sessions.tap(dialogWith("立即提现"), "立即提现");
        assertTrue(HostRunner.idleUntil(() -> Sessions.findText(root, "去提现") != null, 5000));
    }

    @Test
    public void aSecondDrawIsRefusedByTheServerAndPaysNothing() {
        Sessions.login("wx-lottery-twice");
        drawFromTheWallet();
        Sessions.tap(dialogWith("立即提现"), "取消");
        long paid = coins();

        // The wallet offers no grid today.
        ShadowToast.reset();
        tapWalletTask("幸运抽奖");
        assertTrue(HostRunner.idleUntil(() -> ShadowToast.getLatestToast() != null, 5000));
        assertEquals("今天已经抽过了，明天再来", ShadowToast.getTextOfLatestToast());
        assertNull(dialogWith("放弃抽奖"));

        // A grid still on hand draws again: the server refuses, the grid closes, nothing is paid.
        JiugonggeDialog again = new JiugonggeDialog(controller.get(), grid.luckModel, "withdraw");
        assertTrue(HostRunner.idleUntil(() -> dialogWith("放弃抽奖") != null && Sessions.findText(dialogWith("放弃抽奖"), "抽奖") != null, 5000));
        Sessions.tap(dialogWith("放弃抽奖"), "抽奖");
        HostRunner.idleFor(6000);
        assertNotNull(again.result);
        assertEquals(1, again.result.error);
        assertNull(dialogWith("放弃抽奖"));
        assertNull(dialogWith("立即提现"));
        assertEquals(paid, coins());
    }

    @Test
    public void theDayTaskTurntableStopsOnTheServersPrize() {
        Sessions.login("wx-wheel");
        Quiz.rightToday(StandInServer.get().userByUid(AppServer.getUid()), 20);
        // The quiz tab asks for the user's day again when it shows again.
        androidx.fragment.app.FragmentManager pages = controller.get().getSupportFragmentManager();
        VideoFragment quiz = pages.getFragments().stream().filter(f -> f instanceof VideoFragment)
                .map(f -> (VideoFragment) f).findFirst().get();
        pages.beginTransaction().hide(quiz).commitNow();
        pages.beginTransaction().show(quiz).commitNow();
        assertTrue(HostRunner.idleUntil(() -> quiz.userModel != null
                && "luck_draw".equals(quiz.userModel.daily.list.get(1).action), 5000));
        Sessions.tap(root, "每日提现");
        assertTrue(HostRunner.idleUntil(() -> dialogWith("去抽奖") != null, 5000));
        Sessions.rowOf(dialogWith("去抽奖"), "答对20题抽奖").findViewById(R.id.tv_get_task_reward).performClick();
        assertTrue(HostRunner.idleUntil(() -> dialogWith("立即提现") != null, 10000));
        View dialog = dialogWith("立即提现");
        String amount = ((TextView) dialog.findViewById(R.id.tv_dialog_money)).getText().toString();
        assertEquals(coinsIn(amount), coins());
        // The wheel stopped with sector 1, the one holding the prize, under its pointer.
        WheelSurfView wheel = find(dialog, WheelSurfView.class);
        assertEquals(300f, wheel.panView.getRotation() % 360, 0.01f);
    }

    /** Signs in for the day through the server, as the wallet would. */
    private static void signIn() throws Exception {
        HttpURLConnection signIn = (HttpURLConnection) new URL(StandInServer.get().url() + "tasks/sign-in").openConnection();
        signIn.setRequestMethod("POST");
        signIn.setRequestProperty("Authorization", AppServer.getToken());
        assertEquals(200, signIn.getResponseCode());
    }

    /** Taps a card's video button and lets the reward video play to its end. */
    private static void watchTheCardsVideo() {
        assertTrue(HostRunner.idleUntil(() -> dialogWith("看视频领取") != null, 5000));
        Sessions.tap(dialogWith("看视频领取"), "看视频领取");
    }

    @Test
    public void theCheckInRewardIsPaidOnce() throws Exception {
        Sessions.login("wx-checkin");
        signIn();
        SignFragment page = new SignFragment();
        controller.get().getSupportFragmentManager().beginTransaction().replace(R.id.container, page).commitNow();
        assertTrue(HostRunner.idleUntil(() -> Sessions.findText(root, "领取") != null, 5000));
        assertEquals("已打卡1天", page.binding.tvSignTitle.getText().toString());
        long signedIn = coins();
        Sessions.rowOf(root, "连续打卡1天领0.30元").performClick();
        watchTheCardsVideo();
        assertTrue(HostRunner.idleUntil(() -> coins() == signedIn + 3000, 10000));
        assertTrue(HostRunner.idleUntil(() -> Sessions.findText(root, "已领取") != null, 5000));

        // The card claimed again: the server refuses it.
        ShadowToast.reset();
        tasks.TaskRouter.openCard(controller.get(), page.config.tasks.get(0).card, null, "sign", r -> { });
        watchTheCardsVideo();
        assertTrue(HostRunner.idleUntil(() -> "奖励已领取".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertEquals(signedIn + 3000, coins());
    }

    @Test
    public void aTaskCentreVideoTaskPaysItsYuanbaoOnce() {
        Sessions.login("wx-my2");
        controller.get().getSupportFragmentManager().beginTransaction().replace(R.id.container, new My2Fragment()).commitNow();
        assertTrue(HostRunner.idleUntil(() -> Sessions.findText(root, "看视频领元宝") != null, 5000));
        StandInServer.User user = StandInServer.get().userByUid(AppServer.getUid());
        Sessions.rowOf(root, "看视频领元宝").performClick();
        assertTrue(HostRunner.idleUntil(() -> Withdrawals.of(user).yuanbao == 100, 10000));
        assertTrue(HostRunner.idleUntil(() -> Sessions.findText(root, "已领取") != null, 5000));

        // Done for today: another tap plays no video and pays nothing.
        Sessions.rowOf(root, "看视频领元宝").performClick();
        HostRunner.idleFor(3000);
        assertEquals(100, Withdrawals.of(user).yuanbao);
    }

    @Test
    public void theSecondQuizPagesDayTasksTellWhatIsMissing() {
        // The feed's barrage runs without end; frames come as the test's clock moves.
        ShadowChoreographer.setPaused(true);
        MediaHost.install();
        Sessions.login("wx-answer-page");
        AnswerVideoFragment page = new AnswerVideoFragment();
        controller.get().getSupportFragmentManager().beginTransaction().replace(R.id.container, page).commitNow();
        assertTrue(HostRunner.idleUntil(() -> page.clDayTask.getVisibility() == View.VISIBLE, 8000));
        assertEquals("Lv.1", page.tvGrade.getText().toString());
        page.tvBtDayTask.performClick();
        assertTrue(HostRunner.idleUntil(() -> page.dayTaskDialog != null && page.dayTaskDialog.isShowing(), 3000));
        assertTrue(HostRunner.idleUntil(() -> dialogWith("答对5题提现") != null, 3000));
        Sessions.rowOf(dialogWith("答对5题提现"), "答对5题提现").findViewById(R.id.tv_get_task_reward).performClick();
        assertEquals("还差5道题即可提现", ShadowToast.getTextOfLatestToast());
    }
}

package com.obbevel.kdvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.obbevel.kdvideo.service.AppServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;

import host.HostRunner;
import host.MediaHost;
import server.LongVideos;

@RunWith(HostRunner.class)
public class HeaderPagesTest {
    private MainActivityV2 main;
    private View root;

    private void start(int ksvideo) {
        LongVideos.ksvideo = ksvideo;
        ShadowChoreographer.setPaused(true);
        MediaHost.install();
        main = Robolectric.buildActivity(MainActivityV2.class).setup().get();
        root = main.getWindow().getDecorView();
        // The server's config (it sends a long-video interval) has come, and the SDKs are up.
        assertTrue(HostRunner.idleUntil(() -> AppServer.getConfig(main).longVideoInterval == 3, 5000));
    }

    @After
    public void tearDown() {
        LongVideos.ksvideo = 1;
        TestState.reset();
    }

    private Fragment shownPage() {
        return main.getSupportFragmentManager().findFragmentByTag("page");
    }

    private ReadTimerView timer() {
        return find(root);
    }

    private static ReadTimerView find(View view) {
        if (view instanceof ReadTimerView) {
            return (ReadTimerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                ReadTimerView found = find(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void tapAndWait(String button, String shows) {
        main.findViewById(idOf(button)).performClick();
        assertTrue(shows, HostRunner.idleUntil(() -> Sessions.findText(root, shows) != null, 5000));
    }

    private int idOf(String button) {
        switch (button) {
            case "推荐":
                return R.id.feed_btn;
            case "热门":
                return R.id.hot_btn;
            case "发现":
                return R.id.find_btn;
            case "热榜":
                return R.id.hotlist_btn;
            default:
                return R.id.follow_btn;
        }
    }

    @Test
    public void withTheKuaishouConfigEachButtonShowsItsPageAndFollowShowsNone() {
        start(1);
        tapAndWait("推荐", "快手小视频 2");
        assertTrue(shownPage() instanceof KSVideoFragment);
        tapAndWait("发现", "快手发现 1");
        assertTrue(shownPage() instanceof KSFeedFragment);
        tapAndWait("热榜", "快手热榜 1");
        assertTrue(shownPage() instanceof KSHotspotFragment);
        tapAndWait("热门", "流浪地球");
        assertTrue(shownPage() instanceof LongVideoFragment);
        main.findViewById(R.id.follow_btn).performClick();
        HostRunner.idleFor(500);
        assertTrue(shownPage() instanceof LongVideoFragment);
        // Back leaves the page for the tab under it, and the quiz tab's timer shows again.
        main.getOnBackPressedDispatcher().onBackPressed();
        HostRunner.idleFor(500);
        assertNull(shownPage());
        assertEquals(View.VISIBLE, timer().getVisibility());
    }

    @Test
    public void theReadTimerCountsTheKuaishouVideoThatPlays() {
        start(1);
        Sessions.login("wx-header-ks");
        main.findViewById(R.id.feed_btn).performClick();
        // The content page plays its first item once shown; a tapped one plays next.
        assertTrue(HostRunner.idleUntil(() -> "ks5513000086-1".equals(timer().pageTag), 5000));
        assertEquals(View.VISIBLE, timer().getVisibility());
        HostRunner.idleFor(300);
        Sessions.tap(root, "快手小视频 3");
        assertTrue(HostRunner.idleUntil(() -> "ks5513000086-3".equals(timer().pageTag), 5000));
        // The first video, left while it played, is reported with the time it played.
        assertTrue(HostRunner.idleUntil(() -> playedTimeReported("KSVideoView") >= 300, 5000));
    }

    /** The longest played time the page reported on leaving a video, or -1. */
    private static long playedTimeReported(String page) {
        long played = -1;
        synchronized (server.StandInServer.get().reports) {
            for (Object sent : server.StandInServer.get().reports) {
                com.google.gson.JsonObject report = new com.google.gson.Gson().fromJson(sent.toString(), com.google.gson.JsonObject.class);
                if (page.equals(report.get("page").getAsString()) && "stopplay".equals(report.get("event").getAsString())) {
                    played = Math.max(played, report.getAsJsonObject("context").get("pos").getAsLong());
                }
            }
        }
        return played;
    }

    @Test
    public void withTheByteDanceConfigTheButtonsShowItsPagesAndNoVideoPlaysWithoutALicence() {
        start(0);
        Sessions.login("wx-header-tt");
        tapAndWait("推荐", "视频无法播放：播放器授权无效");
        assertTrue(shownPage() instanceof TTVideoFragment);
        assertNotNull(Sessions.findText(root, "头条小视频 1（视频）"));
        assertEquals("", timer().pageTag);
        tapAndWait("发现", "头条发现 2（视频）");
        assertTrue(shownPage() instanceof TTFeedFragment);
        // The news list counts reading time under its own tag; an article opens for reading.
        tapAndWait("热榜", "头条新闻 1");
        assertTrue(shownPage() instanceof TTNewsFragment);
        assertTrue(HostRunner.idleUntil(() -> "888888888888".equals(timer().pageTag), 5000));
        Sessions.tap(root, "头条新闻 1");
        assertTrue(HostRunner.idleUntil(() -> Sessions.findText(root, "正在阅读：头条新闻 1") != null, 5000));
    }
}

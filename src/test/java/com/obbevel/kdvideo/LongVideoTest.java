package com.obbevel.kdvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.obbevel.kdvideo.service.AppServer;
import com.obbevel.kdvideo.service.FeedVideoItem;
import com.obbevel.kdvideo.ui.LongVideoView;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import host.HostRunner;
import host.MediaHost;
import server.LongVideos;

@RunWith(HostRunner.class)
public class LongVideoTest {
    private ActivityController<MainActivityV2> controller;
    private MainActivityV2 main;
    private View root;

    @Before
    public void setUp() {
        ShadowChoreographer.setPaused(true);
        MediaHost.install();
        controller = Robolectric.buildActivity(MainActivityV2.class).setup();
        main = controller.get();
        root = main.getWindow().getDecorView();
        // The server's config has come (a new config rebuilds the tabs, closing a page over them).
        assertTrue(HostRunner.idleUntil(() -> AppServer.getConfig(main).longVideoInterval == 3, 5000));
        main.findViewById(R.id.hot_btn).performClick();
        assertTrue(HostRunner.idleUntil(() -> firstTitle().length() > 0, 15000));
    }

    @After
    public void tearDown() {
        TestState.reset();
    }

    /** The title of the list's first video, once one shows. */
    private String firstTitle() {
        LongVideoFragment page = page();
        if (page == null || page.recyclerView == null || !(page.recyclerView.getChildAt(0) instanceof LongVideoView)) {
            return "";
        }
        return ((android.widget.TextView) page.recyclerView.getChildAt(0).findViewById(R.id.title)).getText().toString();
    }

    private LongVideoFragment page() {
        return (LongVideoFragment) main.getSupportFragmentManager().findFragmentByTag("page");
    }

    @Test
    public void aKindTappedReplacesTheListWithItsVideos() {
        assertEquals("movie", page().kindId);
        assertTrue(Arrays.asList(LongVideos.TITLES[0]).contains(firstTitle()));
        Sessions.tap(root, "电视剧");
        assertTrue(HostRunner.idleUntil(() -> Arrays.asList(LongVideos.TITLES[1]).contains(firstTitle()), 5000));
        assertEquals("tv", page().kindId);
        assertTrue(Sessions.findText(root, "电视剧").isSelected());
    }


    @Test
    public void fullScreenPlaysOnFromTheItemsPositionAndHandsItsPositionBack() {
        String title = firstTitle();
        LongVideoView video = (LongVideoView) page().recyclerView.getChildAt(0);
        video.findViewById(R.id.layout_pause).performClick();
        assertTrue(HostRunner.idleUntil(video::isPlayStarted, 5000));
        HostRunner.idleFor(2000);
        int inline = video.getVideoPosition();
        assertTrue(inline > 0);

        video.findViewById(R.id.full_screen_button).performClick();
        Intent opened = Sessions.nextStarted(LongVideoFullscreenActivity.class);
        assertNotNull(opened);
        assertEquals(title, new Gson().fromJson(opened.getStringExtra("info"), FeedVideoItem.class).title);
        int from = opened.getIntExtra("pos", -1);
        assertTrue(from >= inline);
        controller.pause().stop();

        ActivityController<LongVideoFullscreenActivity> full = Robolectric.buildActivity(LongVideoFullscreenActivity.class, opened).setup();
        assertTrue(HostRunner.idleUntil(full.get().videoView::isPlayStarted, 5000));
        HostRunner.idleFor(2000);
        assertTrue(full.get().videoView.getVideoPosition() > from);
        full.get().videoView.findViewById(R.id.top_back_button).performClick();
        assertTrue(full.get().isFinishing());
        int back = Shadows.shadowOf(full.get()).getResultIntent().getIntExtra("pos", -1);
        assertEquals(2, Shadows.shadowOf(full.get()).getResultCode());
        assertTrue(back > from);

        // The list's video goes on from where the full-screen player left it.
        Shadows.shadowOf(main).receiveResult(opened, 2, Shadows.shadowOf(full.get()).getResultIntent());
        controller.restart().start().resume();
        video.findViewById(R.id.layout_pause).performClick();
        assertTrue(HostRunner.idleUntil(video::isPlaying, 5000));
        // The player's seek lands on the looper; unseeked, it would go on from where it paused.
        HostRunner.idleFor(200);
        assertTrue(video.getVideoPosition() >= back);
    }
}

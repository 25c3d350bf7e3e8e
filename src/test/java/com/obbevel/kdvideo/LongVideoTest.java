package com.obbevel.kdvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.obbevel.kdvideo.comment.CommentDialog;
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
import server.Social;

@RunWith(HostRunner.class)
public class LongVideoTest {
    private ActivityController<MainActivityV2> controller;
    private MainActivityV2 main;
    private View root;

    @Before
    public void setUp() {
        // Frame callbacks wait for the looper clock, so playback positions advance with
        // HostRunner's idling.
        ShadowChoreographer.setPaused(true);
        MediaHost.install();
        controller = Robolectric.buildActivity(MainActivityV2.class).setup();
        main = controller.get();
        root = main.getWindow().getDecorView();
        // The server's config has come (a new config rebuilds the tabs, closing a page over them).
        assertTrue(HostRunner.idleUntil(() -> AppServer.getConfig(main).longVideoInterval == 3, 5000));
        // The hot button opens the long-video page; its first list row can take up to 15000 ms.
        main.findViewById(R.id.hot_btn).performClick();
        assertTrue(HostRunner.idleUntil(() -> firstTitle().length() > 0, 15000));
    }

    @After
    public void tearDown() {
        TestState.reset();
    }

    /** The title of the list's first video, once one shows. */
    private String firstTitle() {
        // Returns "" until the page, its list and a LongVideoView at row 0 all exist, so it can be
        // polled safely.
        LongVideoFragment page = page();
        if (page == null || page.recyclerView == null || !(page.recyclerView.getChildAt(0) instanceof LongVideoView)) {
            return "";
        }
        return ((android.widget.TextView) page.recyclerView.getChildAt(0).findViewById(R.id.title)).getText().toString();
    }

    private LongVideoFragment page() {
        // The cast holds only while the page shown is the long-video page.
        return (LongVideoFragment) main.getSupportFragmentManager().findFragmentByTag("page");
    }

    /** The page or dialog of this class, once it shows. */
    private <T> T shown(Class<T> type) {
        // Fragment manager lists dialog fragments too, so this also finds CommentDialog; returns
        // the first of the type.
        assertTrue(HostRunner.idleUntil(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance), 5000));
        return main.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).map(type::cast).findFirst().get();
    }

    /** The list's video of this key, or null. */
    private FeedVideoItem item(String key) {
        // Looks only at the rows the adapter holds; rows whose data is not a FeedVideoItem are
        // skipped.
        for (LongVideoFragment.FeedItem2 row : page().adapter.getData()) {
            if (row.data instanceof FeedVideoItem && key.equals(((FeedVideoItem) row.data).key)) {
                return (FeedVideoItem) row.data;
            }
        }
        return null;
    }

    @Test
    public void theChannelFollowedFromAVideoHasItsPageWithTheNewFan() {
        Sessions.login("wx-long-channel");
        // Read before the follow, so the check is relative to any fans the author already has.
        int fans = Social.fanCount("lvauthor0");
        Sessions.tap(root, "+关注");
        assertTrue(HostRunner.idleUntil(() -> Social.fanCount("lvauthor0") == fans + 1, 5000));
        Sessions.tap(root, "电影频道");
        ProfileFragment profile = shown(ProfileFragment.class);
        assertTrue(HostRunner.idleUntil(() -> profile.profile != null, 5000));
        assertEquals("电影频道", profile.nickname);
        // follower is a string, e.g. "6" after a count of 5 plus the new fan.
        assertEquals(String.valueOf(fans + 1), profile.profile.follower);
        assertEquals("已关注", profile.followButtonTop.getText().toString());
    }

    @Test
    public void aLikeAndACommentOfAVideoShowInTheNextLoadOfItsKind() {
        Sessions.login("wx-long-like");
        View video = page().recyclerView.getChildAt(0);
        String key = ((FeedVideoItem) page().adapter.getData().get(0).data).key;
        int comments = Social.comments(key).size();
        video.findViewById(R.id.likeIcon).performClick();
        video.findViewById(R.id.commentIcon).performClick();
        CommentDialog sheet = shown(CommentDialog.class);
        // Tapping the note view opens the input dialog whose editText and sendButton are used
        // next.
        sheet.getDialog().getWindow().getDecorView().findViewById(R.id.note).performClick();
        sheet.commentInputDialog.editText.setText("好看");
        sheet.commentInputDialog.sendButton.performClick();
        assertTrue(HostRunner.idleUntil(() -> Social.comments(key).size() == comments + 1, 5000));
        sheet.dismiss();
        // Another kind, then this one again: its next page holds the video again.
        Sessions.tap(root, "电视剧");
        // Waits until the movie kind is deselected, so tapping it again loads a new page of that
        // kind.
        assertTrue(HostRunner.idleUntil(() -> !Sessions.findText(root, "电影").isSelected(), 5000));
        Sessions.tap(root, "电影");
        assertTrue(HostRunner.idleUntil(() -> item(key) != null, 5000));
        assertEquals(1, item(key).like);
        // The comment count is a string, one more than before the comment.
        assertEquals(String.valueOf(comments + 1), item(key).comment);
    }

    @Test
    public void aKindTappedReplacesTheListWithItsVideos() {
        assertEquals("movie", page().kindId);
        // TITLES[0] holds the movie titles and TITLES[1] the TV titles.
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
        // Two seconds of idling move the inline position past 0.
        HostRunner.idleFor(2000);
        int inline = video.getVideoPosition();
        assertTrue(inline > 0);

        video.findViewById(R.id.full_screen_button).performClick();
        Intent opened = Sessions.nextStarted(LongVideoFullscreenActivity.class);
        assertNotNull(opened);
        assertEquals(title, new Gson().fromJson(opened.getStringExtra("info"), FeedVideoItem.class).title);
        // -1 if the extra is missing; the position handed over must be at least the inline one.
        int from = opened.getIntExtra("pos", -1);
        assertTrue(from >= inline);
        // The main screen goes to the background, as when the full-screen page covers it.
        controller.pause().stop();

        ActivityController<LongVideoFullscreenActivity> full = Robolectric.buildActivity(LongVideoFullscreenActivity.class, opened).setup();
        assertTrue(HostRunner.idleUntil(full.get().videoView::isPlayStarted, 5000));
        HostRunner.idleFor(2000);
        assertTrue(full.get().videoView.getVideoPosition() > from);
        full.get().videoView.findViewById(R.id.top_back_button).performClick();
        assertTrue(full.get().isFinishing());
        int back = Shadows.shadowOf(full.get()).getResultIntent().getIntExtra("pos", -1);
        // The full-screen page returns result code 2 with its position in "pos"; receiveResult
        // below hands the same code back.
        assertEquals(2, Shadows.shadowOf(full.get()).getResultCode());
        assertTrue(back > from);

        // The list's video goes on from where the full-screen player left it.
        Shadows.shadowOf(main).receiveResult(opened, 2, Shadows.shadowOf(full.get()).getResultIntent());
        // Brings the main screen back to the foreground before playback is resumed.
        controller.restart().start().resume();
        video.findViewById(R.id.layout_pause).performClick();
        assertTrue(HostRunner.idleUntil(video::isPlaying, 5000));
        // The player's seek lands on the looper; unseeked, it would go on from where it paused.
        HostRunner.idleFor(200);
        assertTrue(video.getVideoPosition() >= back);
    }
}

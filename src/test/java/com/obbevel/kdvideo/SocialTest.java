package com.obbevel.kdvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.obbevel.kdvideo.comment.CommentDialog;
import com.obbevel.kdvideo.comment.CommentInputDialog;
import com.obbevel.kdvideo.service.AppServer;
import com.obbevel.kdvideo.service.CommentItem;
import com.obbevel.kdvideo.service.UgcVideoServiceBackend;
import com.obbevel.kdvideo.ui.FullScreenVideoView;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import event.ClickEvent;
import host.HostRunner;
import host.MediaHost;
import server.Social;
import server.StandInServer;

@RunWith(HostRunner.class)
public class SocialTest {
    private MainActivityV2 main;
    private View root;

    @Before
    public void setUp() {
        // The quiz tab's barrage runs without end: frames come as the test's clock moves.
        ShadowChoreographer.setPaused(true);
        // Installed before the main screen is built, so the quiz tab's player uses it.
        MediaHost.install();
        main = Robolectric.buildActivity(MainActivityV2.class).setup().get();
        root = main.getWindow().getDecorView();
    }

    @After
    public void tearDown() {
        TestState.reset();
    }

    /** Logs in as the account of the code, also when another one is logged in. */
    private String login(String code) {
        // Sessions.login only waits for any token, so when switching accounts this waits for one
        // that differs.
        String before = AppServer.getToken();
        Sessions.login(code);
        assertTrue(HostRunner.idleUntil(() -> !AppServer.getToken().equals(before), 5000));
        return AppServer.getUid();
    }

    private String nickname(String uid) {
        return StandInServer.get().userByUid(uid).nickname;
    }

    /** The page of this class opened last, once it is there. */
    private <T> T page(Class<T> type) {
        // Every match of each poll is added; the last entry is the last match the manager lists.
        List<T> found = new ArrayList<>();
        assertTrue(HostRunner.idleUntil(() -> {
            main.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).map(type::cast).forEach(found::add);
            return !found.isEmpty();
        }, 5000));
        return found.get(found.size() - 1);
    }

    /** Opens a user's page as the app's events do, once its profile shows. */
    private ProfileFragment openProfile(String uid) {
        EventBus.getDefault().post(new ClickEvent("profile", uid));
        ProfileFragment profile = page(ProfileFragment.class);
        assertTrue(HostRunner.idleUntil(() -> profile.profile != null, 5000));
        return profile;
    }

    private void follow(ProfileFragment profile) {
        Sessions.tap(root, "+ 关注");
        // Waits until the profile holds the follow state the server returns.
        assertTrue(HostRunner.idleUntil(() -> profile.profile.state == 1, 5000));
    }

    /** Opens the comment sheet of the quiz video on screen with its button, once its comments show. */
    private CommentDialog openComments() {
        // The answer panel shows only once the quiz video is loaded, so its key is read after
        // that.
        assertTrue(HostRunner.idleUntil(() -> {
            FullScreenVideoView v = page(VideoFragment.class).videoMainView.fullScreenView;
            return v != null && v.answerPanel.getVisibility() == View.VISIBLE;
        }, 8000));
        String key = page(VideoFragment.class).videoMainView.fullScreenView.item.key;
        Sessions.tap(root, "评");
        CommentDialog sheet = page(CommentDialog.class);
        // The sheet belongs to the video on screen.
        assertEquals(key, sheet.videoId);
        assertTrue(HostRunner.idleUntil(() -> sheet.topComments != null, 5000));
        return sheet;
    }

    private List<String> texts(List<CommentItem> items) {
        List<String> texts = new ArrayList<>();
        for (CommentItem item : items) {
            // Items with index 3 are left out of the comparison.
            if (item.index != 3) {
                texts.add(item.comment);
            }
        }
        return texts;
    }

    private List<String> serverTexts(String key) {
        List<String> texts = new ArrayList<>();
        for (Map<String, Object> c : Social.comments(key)) {
            // Only the server's comments with rowid "0" are kept, in the server's order.
            if ("0".equals(c.get("rowid"))) {
                texts.add((String) c.get("comment"));
            }
        }
        return texts;
    }

    private CommentInputDialog openInput(CommentDialog sheet) {
        sheet.getDialog().getWindow().getDecorView().findViewById(R.id.note).performClick();
        assertTrue(sheet.commentInputDialog.isShowing());
        return sheet.commentInputDialog;
    }

    @Test
    public void theQuizVideosCommentButtonShowsItsCommentsAndAPostedOneJoinsThem() {
        login("wx-social-comment");
        CommentDialog sheet = openComments();
        String key = sheet.videoId;
        // The sheet lists the same comments in the same order as the server.
        assertEquals(serverTexts(key), texts(sheet.adapter.getData()));
        int before = Social.comments(key).size();
        CommentInputDialog input = openInput(sheet);
        input.editText.setText("熊猫真好看");
        input.sendButton.performClick();
        View sheetView = sheet.getDialog().getWindow().getDecorView();
        assertTrue(HostRunner.idleUntil(() -> Sessions.findText(sheetView, "熊猫真好看") != null, 5000));
        assertEquals("熊猫真好看", sheet.adapter.getData().get(0).comment);
        // The title counts the new comment: before + 1.
        assertEquals((before + 1) + "条评论", sheet.tvTitle.getText().toString());
        // The server stores the new comment first.
        assertEquals("熊猫真好看", Social.comments(key).get(0).get("comment"));
        assertTrue(!input.isShowing());
    }

    @Test
    public void aCommentPostedAfterTheListFailedToLoadShows() {
        login("wx-social-unloaded");
        CommentDialog sheet = openComments();
        int before = Social.comments(sheet.videoId).size();
        // As a failed first load leaves it.
        sheet.allComments = null;
        CommentInputDialog input = openInput(sheet);
        input.editText.setText("竹子真好吃");
        input.sendButton.performClick();
        View sheetView = sheet.getDialog().getWindow().getDecorView();
        assertTrue(HostRunner.idleUntil(() -> Sessions.findText(sheetView, "竹子真好吃") != null, 5000));
        assertTrue(HostRunner.idleUntil(() -> Social.comments(sheet.videoId).size() == before + 1, 5000));
    }

    @Test
    public void anEmptyCommentIsNotSentAndOneOverAHundredCharactersIsStoppedWithATip() {
        login("wx-social-empty-comment");
        CommentDialog sheet = openComments();
        int before = Social.comments(sheet.videoId).size();
        CommentInputDialog input = openInput(sheet);
        input.sendButton.performClick();
        // Gives a send time to end in one of its toasts.
        HostRunner.idleFor(300);
        // A sent comment would end in one of the input's toasts (the server refuses a blank one).
        assertFalse(ShadowToast.showedToast("网络异常，请稍后再试") || ShadowToast.showedToast("休息一会再评论吧"));
        // 101 characters, one more than the 100 allowed.
        input.editText.setText(new String(new char[101]).replace('\0', '长'));
        input.sendButton.performClick();
        assertEquals("超过最大字数限制", ShadowToast.getTextOfLatestToast());
        HostRunner.idleFor(300);
        assertTrue(input.isShowing());
        // Neither the empty comment nor the long one reached the server.
        assertEquals(before, Social.comments(sheet.videoId).size());
    }

    @Test
    public void likingACommentCountsItOnTheServer() {
        login("wx-social-like");
        // Opens the comment sheet of video kd2, as tapping a message does.
        EventBus.getDefault().post(new ClickEvent("message", "kd2", "r2"));
        CommentDialog sheet = page(CommentDialog.class);
        View sheetView = sheet.getDialog().getWindow().getDecorView();
        assertTrue(HostRunner.idleUntil(() -> Sessions.rowOf(sheetView, "这个日落好美") != null, 5000));
        Sessions.rowOf(sheetView, "这个日落好美").findViewById(R.id.report_comment).performClick();
        // The liked comment is the last in the server's list; its stars go to "1".
        assertTrue(HostRunner.idleUntil(() -> "1".equals(Social.comments("kd2").get(Social.comments("kd2").size() - 1).get("stars")), 5000));
        assertEquals("1", ((TextView) Sessions.rowOf(sheetView, "这个日落好美").findViewById(R.id.zan_number)).getText().toString());
    }

    @Test
    public void theHeadersSearchFindsAUserByPartOfTheNameWhoseFansRiseWithAFollowOnTheirPage() {
        login("wx-social-search");
        Sessions.tap(root, "搜索");
        SearchFragment search = page(SearchFragment.class);
        Sessions.tap(root, "用户");
        search.searchInput.setText("旅行");
        Sessions.tap(root, "查找");
        assertTrue(HostRunner.idleUntil(() -> search.userResults != null && !search.userResults.isEmpty()
                && !search.userListView.hasPendingAdapterUpdates(), 5000));
        for (UgcVideoServiceBackend.SearchRes user : search.userResults) {
            // Every result contains the term, so a search matches part of a name.
            assertTrue(user.author.contains("旅行"));
        }
        Sessions.tap(root, "旅行日记");
        ProfileFragment profile = page(ProfileFragment.class);
        assertTrue(HostRunner.idleUntil(() -> profile.profile != null, 5000));
        assertEquals("旅行日记", profile.nickname);
        int fans = Social.fanCount(profile.uid);
        follow(profile);
        // One follow adds exactly one fan.
        assertEquals(fans + 1, Social.fanCount(profile.uid));
        assertEquals("已关注", profile.followButtonTop.getText().toString());
    }

    @Test
    public void anEmptySearchSearchesNothing() {
        Sessions.tap(root, "搜索");
        SearchFragment search = page(SearchFragment.class);
        // Before any search the page loads its default users and videos.
        assertTrue(HostRunner.idleUntil(() -> !search.userAdapter.getData().isEmpty() && !search.videoAdapter.getData().isEmpty(), 5000));
        List<?> hotVideos = search.videoAdapter.getData();
        Sessions.tap(root, "查找");
        HostRunner.idleFor(500);
        assertNull(ShadowToast.getLatestToast());
        assertEquals("", search.keyword);
        // The same list object: an empty search replaced nothing.
        assertSame(hotVideos, search.videoAdapter.getData());
    }

    @Test
    public void aFollowShowsInTheMessagesOfTheUserFollowed() {
        // The followed account logs in first only to get its uid.
        String followed = login("wx-social-followed");
        String fan = login("wx-social-fan");
        follow(openProfile(followed));
        // Back to the followed account to read its messages.
        login("wx-social-followed");
        // An empty uid opens the user's own page.
        openProfile("");
        Sessions.tap(root, "消息");
        MessageFragment messages = page(MessageFragment.class);
        assertTrue(HostRunner.idleUntil(() -> messages.followCountView.getVisibility() == View.VISIBLE, 5000));
        assertEquals("1", messages.followCountView.getText().toString());
        messages.rootView.findViewById(R.id.follow_layout).performClick();
        assertTrue(HostRunner.idleUntil(() -> Sessions.rowOf(messages.rootView, nickname(fan)) != null, 5000));
        View row = Sessions.rowOf(messages.rootView, nickname(fan));
        assertNotNull(Sessions.findText(row, "关注了你"));
        assertNotNull(Sessions.findText(row, "+ 关注"));
    }

    @Test
    public void theFollowListOfAUserShowsTheirNewFan() {
        String me = login("wx-social-list");
        ProfileFragment profile = openProfile("author3");
        follow(profile);
        profile.followListLayout.performClick();
        FollowListFragment list = page(FollowListFragment.class);
        assertEquals("美食家", ((TextView) list.rootView.findViewById(R.id.title)).getText().toString());
        Sessions.tap(list.rootView, "粉丝");
        // The fan is found by the nickname the server holds for it.
        assertTrue(HostRunner.idleUntil(() -> Sessions.rowOf(list.recyclerTab1, nickname(me)) != null, 5000));
        assertNotNull(Sessions.findText(Sessions.rowOf(list.recyclerTab1, nickname(me)), "用户ID:" + me));
    }

    @Test
    public void aVideoOnAUsersPagePlaysInTheQuizTab() {
        ProfileFragment profile = openProfile("author4");
        // Adapter position 1 holds the only data item, one past its data index.
        assertTrue(HostRunner.idleUntil(() -> profile.adapter.getData().size() == 1
                && profile.recyclerView.findViewHolderForAdapterPosition(1) != null, 5000));
        profile.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        VideoFragment video = page(VideoFragment.class);
        assertTrue(HostRunner.idleUntil(() -> video.isVisible() && video.videoMainView.fullScreenView != null
                && video.videoMainView.fullScreenView.item.vid == 4, 8000));
        // Playing the video removes the profile page.
        assertTrue(main.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof ProfileFragment));
    }

    @Test
    public void theEditButtonOfTheOwnPageOpensTheEditProfilePage() {
        login("wx-social-edit");
        openProfile("");
        Sessions.tap(root, "编辑资料");
        // Null if the edit page was never started.
        Intent edit = Sessions.nextStarted(EditProfileActivity.class);
        assertNotNull(edit);
        View page = Robolectric.buildActivity(EditProfileActivity.class, edit).setup().get().getWindow().getDecorView();
        assertNotNull(Sessions.findText(page, "昵称"));
    }
}

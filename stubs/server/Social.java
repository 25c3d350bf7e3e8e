// Part of the app server's stand-in (see StandInServer): the social side. Users (the accounts that
// logged in, the authors of the quiz catalogue, one for each video, and the long-video kinds'
// channels, with the kind's videos), their follows and fans, uploaded and liked videos, the
// message centre (a follow, like or comment by one user makes a message for the other), hot users
// and videos, search over users' names and videos' titles, the likes and comments of quiz and long
// videos, the comments' replies and likes, and reports made from the comment sheet.
package server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import static server.StandInServer.map;

public class Social {
    /** Comments the catalogue starts with: the video, the author (of that video number) who wrote it, the text. */
    static final Object[][] SEED_COMMENTS = {
            {1, 5, "熊猫吃竹子的样子太可爱了"},
            {1, 3, "看饿了"},
            {2, 4, "这个日落好美"},
            {3, 1, "饺子还是韭菜馅的好吃"},
    };
    static final int MAX_COMMENT = 100;
    static final int HOT = 10;

    /** A comment on a video (rowid 0), or a reply to one (rowid the comment's id). */
    static class Comment {
        int id;
        int vid;
        int rowid;
        int index;
        String fromuid;
        String touid;
        String text;
        long time;
        final Set<String> likers = new HashSet<>();
    }

    /** A message for a user: 1 a like of their video, 2 a follow, 3 a comment or reply, 4 a notice. */
    static class Message {
        int type;
        String from;
        int vid;
        String content;
        long time;
        boolean read;
    }

    /** Whom each user follows, in the order they followed. */
    static final Map<String, Set<String>> follows = new HashMap<>();
    static final List<Comment> comments = new ArrayList<>();
    /** What users reported from the comment sheet: who, the video, the text. */
    static final List<String[]> reports = new ArrayList<>();
    static final Map<String, List<Message>> messages = new HashMap<>();
    static int lastCommentId;

    static void register(StandInServer s) {
        long start = System.currentTimeMillis() - 3600_000L;
        for (Object[] c : SEED_COMMENTS) {
            addComment((int) c[0], 0, 0, "author" + c[1], "", (String) c[2], start += 60_000L);
        }
        s.route("GET /follows/info", r -> profile(s, r));
        s.route("POST /follows/follow", r -> follow(s, r, true));
        s.route("POST /follows/unfollow", r -> follow(s, r, false));
        s.route("GET /follows/list", r -> page(r, users(s, r.user, r.query("kind").equals("1")
                ? follows(r.query("touid")) : fans(s, r.query("touid")))));
        s.route("GET /upload/listpass", r -> page(r, videos(s, r.user, uploads(r.query("touid")))));
        s.route("GET /likes/list", r -> page(r, videos(s, r.user, liked(r.query("touid")))));
        s.route("POST /likes/like", r -> like(r, true));
        s.route("POST /likes/unlike", r -> like(r, false));
        s.route("GET /imessage/all", r -> r.user == null ? StandInServer.loginRequired() : unread(r.user));
        String[] lists = {"likelist", "followlist", "commentlist", "systemlist"};
        for (int i = 0; i < lists.length; i++) {
            int type = i + 1;
            s.route("GET /imessage/" + lists[i], r -> r.user == null ? StandInServer.loginRequired() : messageList(s, r, type));
        }
        s.route("GET /searches/hotlist", r -> hotUsers(s, r.user));
        s.route("GET /searches/hotvideolist", r -> hotVideos(s, r.user));
        s.route("POST /searches/find", r -> find(s, r));
        s.route("GET /comments/list", r -> commentList(s, r));
        s.route("POST /comments/create", r -> r.user == null ? StandInServer.loginRequired() : createComment(s, r));
    }

    /** How many follow the user. */
    public static int fanCount(String uid) {
        synchronized (StandInServer.get()) {
            return fans(StandInServer.get(), uid).size();
        }
    }

    /** A video's comments and replies (the video's key), newest first, as the app gets them. */
    public static List<Map<String, Object>> comments(String key) {
        synchronized (StandInServer.get()) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = comments.size() - 1; i >= 0; i--) {
                if (key.equals("kd" + comments.get(i).vid)) {
                    list.add(commentItem(StandInServer.get(), null, comments.get(i)));
                }
            }
            return list;
        }
    }

    /** The name of a user, or null for a uid nobody has. */
    static String nickname(StandInServer s, String uid) {
        if (LongVideos.channel(uid) != null) {
            return LongVideos.channel(uid);
        }
        if (uid.startsWith("author")) {
            Object[] v = videoOf(uid);
            return v == null ? null : (String) v[2];
        }
        StandInServer.User user = s.usersByUid.get(uid);
        return user == null ? null : user.nickname;
    }

    /** The catalogue's video an author uploaded, or null. */
    static Object[] videoOf(String author) {
        try {
            return Quiz.video(Integer.parseInt(author.substring("author".length())));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static List<String> allUsers(StandInServer s) {
        List<String> all = new ArrayList<>();
        for (Object[] v : Quiz.VIDEOS) {
            all.add("author" + v[0]);
        }
        for (int k = 0; k < LongVideos.KINDS.length; k++) {
            all.add("lvauthor" + k);
        }
        all.addAll(s.usersByUid.keySet());
        return all;
    }

    static Set<String> follows(String uid) {
        return follows.computeIfAbsent(uid, k -> new LinkedHashSet<>());
    }

    static List<String> fans(StandInServer s, String uid) {
        List<String> fans = new ArrayList<>();
        for (String other : allUsers(s)) {
            if (follows(other).contains(uid)) {
                fans.add(other);
            }
        }
        return fans;
    }

    static List<Integer> uploads(String uid) {
        Object[] v = uid.startsWith("author") ? videoOf(uid) : null;
        return v == null ? (uid.startsWith("lvauthor") ? LongVideos.uploads(uid) : Uploads.of(uid)) : List.of((Integer) v[0]);
    }

    static List<Integer> liked(String uid) {
        Quiz.State st = Quiz.states.get(uid);
        return st == null ? List.of() : new ArrayList<>(st.likes);
    }

    static int likeCount(int vid) {
        int n = 0;
        for (Quiz.State st : Quiz.states.values()) {
            n += st.likes.contains(vid) ? 1 : 0;
        }
        return n;
    }

    /** The comments and replies a video has. */
    static int commentCount(int vid) {
        int n = 0;
        for (Comment c : comments) {
            n += c.vid == vid ? 1 : 0;
        }
        return n;
    }

    /** Whose the video is: its quiz author, its kind's channel, or null for a video nobody has. */
    static String authorOf(int vid) {
        return Quiz.video(vid) != null ? "author" + vid : LongVideos.kind(vid) >= 0 ? "lvauthor" + LongVideos.kind(vid) : null;
    }

    static <T> List<T> page(StandInServer.Request r, List<T> all) {
        int offset = Math.max(0, parse(r.query("offset"), 0));
        int limit = Math.max(0, parse(r.query("limit"), 10));
        return new ArrayList<>(all.subList(Math.min(offset, all.size()), Math.min(offset + limit, all.size())));
    }

    static int parse(String s, int otherwise) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    static String date(long time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINESE);
        format.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        return format.format(new Date(time));
    }

    static Object profile(StandInServer s, StandInServer.Request r) {
        String uid = r.query("touid");
        String name = nickname(s, uid);
        if (name == null) {
            return StandInServer.refused("用户不存在");
        }
        return map("nickname", name, "avatar", "", "desc", "",
                "video", String.valueOf(uploads(uid).size()), "stars", String.valueOf(liked(uid).size()),
                "follow", String.valueOf(follows(uid).size()), "follower", String.valueOf(fans(s, uid).size()),
                "state", r.user != null && follows(r.user.uid).contains(uid) ? 1 : 0);
    }

    /** A follow counts on both users (the one's follows, the other's fans) and tells the other. */
    static Object follow(StandInServer s, StandInServer.Request r, boolean follow) {
        if (r.user == null) {
            return StandInServer.loginRequired();
        }
        String to = r.query("touid");
        if (nickname(s, to) == null) {
            return StandInServer.refused("用户不存在");
        }
        if (to.equals(r.user.uid)) {
            return StandInServer.refused("不能关注自己");
        }
        if (!follow) {
            follows(r.user.uid).remove(to);
        } else if (follows(r.user.uid).add(to)) {
            message(to, 2, r.user.uid, 0, "");
        }
        return null;
    }

    /** Users as the lists show them, with whether the caller follows each. */
    static List<Object> users(StandInServer s, StandInServer.User viewer, Iterable<String> uids) {
        List<Object> list = new ArrayList<>();
        for (String uid : uids) {
            int stars = 0;
            for (int vid : uploads(uid)) {
                stars += likeCount(vid);
            }
            list.add(map("uid", uid, "author", nickname(s, uid), "avatar", "",
                    "followers", String.valueOf(fans(s, uid).size()), "stars", String.valueOf(stars),
                    "follow", viewer != null && follows(viewer.uid).contains(uid) ? 1 : 0));
        }
        return list;
    }

    /** Videos as the feeds serve them (the quiz can be answered on the quiz's), with their likes and comments. */
    static List<Object> videos(StandInServer s, StandInServer.User viewer, Iterable<Integer> vids) {
        List<Object> list = new ArrayList<>();
        for (int vid : vids) {
            Map<String, Object> item = video(s, viewer, vid);
            if (item != null) {
                list.add(item);
            }
        }
        return list;
    }

    /** A video of the quiz catalogue, a long video, or one a user published (which has no question). */
    static Map<String, Object> video(StandInServer s, StandInServer.User viewer, int vid) {
        Object[] v = Quiz.video(vid);
        Uploads.Video u = Uploads.video(vid);
        if (v == null && u == null) {
            return LongVideos.item(s, viewer, vid);
        }
        Quiz.served.add(vid);
        Quiz.State st = viewer == null ? null : Quiz.state(viewer);
        String uid = v == null ? u.uid : "author" + vid;
        Map<String, Object> item = map("vid", vid, "key", "kd" + vid, "rid", "r" + vid, "type", "video",
                "title", v == null ? u.title : v[1], "author", nickname(s, uid), "uid", uid, "avatar", "", "image", "", "img", "", "sImg", "",
                "video", v == null ? u.url : s.url() + "kdvideos/media/" + vid + ".mp4",
                "duration", v == null ? String.valueOf(u.duration / 1000) : "15",
                "stars", String.valueOf(likeCount(vid)), "comment", String.valueOf(commentCount(vid)),
                "like", st != null && st.likes.contains(vid) ? 1 : 0,
                "follow", viewer != null && follows(viewer.uid).contains(uid) ? 1 : 0);
        if (v != null) {
            item.putAll(map("question", v[3], "options", List.of(v[4], v[5]), "guideIdx", (int) v[6]));
        }
        return item;
    }

    /** Likes a video (its author is told) or a comment (vid is then the comment's id). */
    static Object like(StandInServer.Request r, boolean like) {
        if (r.user == null) {
            return StandInServer.loginRequired();
        }
        String vid = r.query("vid");
        if (vid.startsWith("kd")) {
            int id = parse(vid.substring(2), 0);
            String author = authorOf(id);
            if (author == null) {
                return StandInServer.refused("视频不存在");
            }
            boolean had = Quiz.state(r.user).likes.contains(id);
            Quiz.like(r, like);
            if (like && !had && !r.user.uid.equals(author)) {
                message(author, 1, r.user.uid, id, "");
            }
            return null;
        }
        Comment c = comment(parse(vid, 0));
        if (c == null) {
            return StandInServer.refused("评论不存在");
        }
        if (like) {
            c.likers.add(r.user.uid);
        } else {
            c.likers.remove(r.user.uid);
        }
        return null;
    }

    static void message(String to, int type, String from, int vid, String content) {
        Message m = new Message();
        m.type = type;
        m.from = from;
        m.vid = vid;
        m.content = content;
        m.time = System.currentTimeMillis();
        messages.computeIfAbsent(to, k -> new ArrayList<>()).add(0, m);
    }

    static Object unread(StandInServer.User user) {
        int[] counts = new int[5];
        for (Message m : messages.getOrDefault(user.uid, List.of())) {
            counts[m.type] += m.read ? 0 : 1;
        }
        return map("likecount", counts[1], "followcount", counts[2], "commentcount", counts[3], "systemcount", counts[4]);
    }

    /** A page of the user's messages of one type, newest first; listing them reads them all. */
    static Object messageList(StandInServer s, StandInServer.Request r, int type) {
        List<Object> list = new ArrayList<>();
        for (Message m : messages.getOrDefault(r.user.uid, List.of())) {
            if (m.type != type) {
                continue;
            }
            m.read = true;
            // The video of a like or comment, and whose it is.
            Map<String, Object> item = m.vid == 0 ? map("touid", "", "toauthor", "") : video(s, r.user, m.vid);
            if (m.vid != 0) {
                item.put("touid", item.remove("uid"));
                item.put("toauthor", item.remove("author"));
            }
            item.put("toavatar", "");
            item.putAll(map("uid", m.from, "author", nickname(s, m.from), "avatar", "", "sImg", "",
                    "type", type, "state", 0, "content", m.content, "date", date(m.time),
                    "follow", follows(r.user.uid).contains(m.from) ? 1 : 0));
            list.add(item);
        }
        return page(r, list);
    }

    /** The users with the most fans. */
    static Object hotUsers(StandInServer s, StandInServer.User viewer) {
        List<String> all = allUsers(s);
        all.sort(Comparator.comparingInt(uid -> -fans(s, uid).size()));
        return users(s, viewer, all.subList(0, Math.min(HOT, all.size())));
    }

    /** The most liked videos. */
    static Object hotVideos(StandInServer s, StandInServer.User viewer) {
        List<Integer> all = new ArrayList<>();
        for (Object[] v : Quiz.VIDEOS) {
            all.add((Integer) v[0]);
        }
        all.sort(Comparator.comparingInt(vid -> -likeCount(vid)));
        return videos(s, viewer, all.subList(0, Math.min(HOT, all.size())));
    }

    /** Users (kind 0) whose name, or videos (kind 1) whose title, holds the words. */
    static Object find(StandInServer s, StandInServer.Request r) {
        String words = r.query("content").trim().toLowerCase(Locale.ROOT);
        if (words.isEmpty()) {
            return StandInServer.refused("请输入搜索内容");
        }
        if (r.query("kind").equals("0")) {
            List<String> found = new ArrayList<>();
            for (String uid : allUsers(s)) {
                if (nickname(s, uid).toLowerCase(Locale.ROOT).contains(words)) {
                    found.add(uid);
                }
            }
            return page(r, users(s, r.user, found));
        }
        List<Integer> found = new ArrayList<>();
        for (Object[] v : Quiz.VIDEOS) {
            if (((String) v[1]).toLowerCase(Locale.ROOT).contains(words)) {
                found.add((Integer) v[0]);
            }
        }
        return page(r, videos(s, r.user, found));
    }

    static Comment comment(int id) {
        for (Comment c : comments) {
            if (c.id == id) {
                return c;
            }
        }
        return null;
    }

    static Comment addComment(int vid, int rowid, int index, String from, String to, String text, long time) {
        Comment c = new Comment();
        c.id = ++lastCommentId;
        c.vid = vid;
        c.rowid = rowid;
        c.index = index;
        c.fromuid = from;
        c.touid = to;
        c.text = text;
        c.time = time;
        comments.add(c);
        return c;
    }

    /** A video's comments (vid its key), newest first, or a comment's replies (vid its id), oldest first. */
    static Object commentList(StandInServer s, StandInServer.Request r) {
        String vid = r.query("vid");
        List<Object> list = new ArrayList<>();
        if (vid.startsWith("kd")) {
            int id = parse(vid.substring(2), 0);
            for (int i = comments.size() - 1; i >= 0; i--) {
                if (comments.get(i).vid == id && comments.get(i).rowid == 0) {
                    list.add(commentItem(s, r.user, comments.get(i)));
                }
            }
        } else {
            int id = parse(vid, -1);
            for (Comment c : comments) {
                if (c.rowid == id) {
                    list.add(commentItem(s, r.user, c));
                }
            }
        }
        return page(r, list);
    }

    static Map<String, Object> commentItem(StandInServer s, StandInServer.User viewer, Comment c) {
        int count = 0;
        int replies = 0;
        for (Comment other : comments) {
            count += other.vid == c.vid ? 1 : 0;
            replies += other.rowid == c.id ? 1 : 0;
        }
        String to = c.touid.isEmpty() || nickname(s, c.touid) == null ? "" : nickname(s, c.touid);
        return map("id", String.valueOf(c.id), "rowid", String.valueOf(c.rowid), "index", c.index,
                "vid", "kd" + c.vid, "fromuid", c.fromuid, "fromnickname", nickname(s, c.fromuid), "fromavatar", "",
                "touid", c.touid, "tonickname", to, "toavatar", "", "comment", c.text, "date", date(c.time),
                "count", String.valueOf(count), "replycount", c.rowid == 0 ? replies : 0,
                "stars", String.valueOf(c.likers.size()), "like", viewer != null && c.likers.contains(viewer.uid) ? 1 : 0,
                "state", 0);
    }

    /**
     * A new comment on the video (index 0), or a reply (index 1 or 2) under the comment rowid to
     * the user touid; the video's author, or the one replied to, is told. State 4 is a report of
     * the video, which is kept and shown to nobody.
     */
    static Object createComment(StandInServer s, StandInServer.Request r) {
        String text = r.query("comment").trim();
        if (text.isEmpty()) {
            return StandInServer.refused("评论不能为空");
        }
        if (text.length() > MAX_COMMENT) {
            return StandInServer.refused("超过最大字数限制");
        }
        String key = r.query("vid");
        int vid = key.startsWith("kd") ? parse(key.substring(2), 0) : 0;
        if (authorOf(vid) == null) {
            return StandInServer.refused("视频不存在");
        }
        if (r.query("state").equals("4")) {
            reports.add(new String[]{r.user.uid, key, text});
            return map("id", "0", "rowid", "0", "index", 0, "vid", key, "comment", text, "state", 4);
        }
        int index = parse(r.query("index"), 0);
        int rowid = 0;
        String to = "";
        if (index > 0) {
            Comment parent = comment(parse(r.query("rowid"), 0));
            if (parent == null || parent.vid != vid || parent.rowid != 0) {
                return StandInServer.refused("评论不存在");
            }
            rowid = parent.id;
            to = nickname(s, r.query("touid")) == null ? "" : r.query("touid");
        }
        Comment c = addComment(vid, rowid, index, r.user.uid, to, text, System.currentTimeMillis());
        String told = to.isEmpty() ? authorOf(vid) : to;
        if (!told.equals(r.user.uid)) {
            message(told, 3, r.user.uid, vid, text);
        }
        return commentItem(s, r.user, c);
    }
}

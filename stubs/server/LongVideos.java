// Part of the app server's stand-in (see StandInServer): the long-video feed (GET /feeds/v3).
// Its kinds, and for each kind a catalogue of long videos served from here, a page at a time: a
// device gets the next page of a kind on each call, from the start again after the last one. Each
// kind's channel is a user of the social side (see Social), whose videos are the kind's. The
// config's ksvideo (1: the Kuaishou content pages, 0: the ByteDance ones) is set here too.
package server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static server.StandInServer.map;

public class LongVideos {
    /** The kinds: id and name. */
    static final String[][] KINDS = {{"movie", "电影"}, {"tv", "电视剧"}, {"variety", "综艺"}, {"anime", "动漫"}};
    /** Titles of each kind's catalogue, in the order of KINDS. */
    public static final String[][] TITLES = {
            {"流浪地球", "长津湖", "你好，李焕英", "我不是药神", "哪吒之魔童降世", "唐人街探案"},
            {"山海情", "觉醒年代", "人世间", "狂飙", "繁花", "庆余年"},
            {"向往的生活", "奔跑吧", "乘风破浪", "歌手", "极限挑战", "朗读者"},
            {"大圣归来", "白蛇：缘起", "罗小黑战记", "姜子牙", "雾山五行", "秦时明月"},
    };
    static final int PAGE = 4;
    /** The content SDK the config chooses for the header's pages: 1 Kuaishou, 0 ByteDance. */
    public static int ksvideo = 1;

    /** Where each device's next page of each kind starts. */
    static final Map<String, Integer> next = new HashMap<>();

    static void register(StandInServer s) {
        s.route("GET /feeds/v3", r -> feed(s, r));
        for (int k = 0; k < KINDS.length; k++) {
            for (int i = 0; i < TITLES[k].length; i++) {
                int vid = vid(k, i);
                s.route("GET /feeds/media/" + vid + ".mp4", r -> Quiz.media(vid));
            }
        }
    }

    static int vid(int kind, int index) {
        return 100 + kind * 10 + index;
    }

    /** The kind of a long video's number, or -1 for a number that is none. */
    static int kind(int vid) {
        int k = (vid - 100) / 10;
        return vid >= 100 && k < KINDS.length && (vid - 100) % 10 < TITLES[k].length ? k : -1;
    }

    /** The name of a kind's channel (uid lvauthor<kind>), or null for another uid. */
    static String channel(String uid) {
        for (int k = 0; k < KINDS.length; k++) {
            if (uid.equals("lvauthor" + k)) {
                return KINDS[k][1] + "频道";
            }
        }
        return null;
    }

    /** The videos of a kind's channel, none for another uid. */
    static List<Integer> uploads(String uid) {
        List<Integer> vids = new ArrayList<>();
        for (int k = 0; k < KINDS.length; k++) {
            for (int i = 0; uid.equals("lvauthor" + k) && i < TITLES[k].length; i++) {
                vids.add(vid(k, i));
            }
        }
        return vids;
    }

    /**
     * A long video as the feed serves it, or null for a number that is none: its stars are its
     * score; its comments are the ones Social holds, its like and follow the viewer's.
     */
    static Map<String, Object> item(StandInServer s, StandInServer.User viewer, int vid) {
        int kind = kind(vid);
        if (kind < 0) {
            return null;
        }
        int index = (vid - 100) % 10;
        Quiz.State st = viewer == null ? null : Quiz.state(viewer);
        return map("key", "kd" + vid, "rid", "lv" + vid, "type", "longvideo",
                "title", TITLES[kind][index], "author", channel("lvauthor" + kind), "uid", "lvauthor" + kind,
                "avatar", "", "image", "", "video", s.url() + "feeds/media/" + vid + ".mp4",
                "stars", String.format(java.util.Locale.US, "%.1f", 7.5 + (vid % 5) * 0.4), "duration", String.valueOf(1800 + index * 600),
                "comment", String.valueOf(Social.commentCount(vid)), "like", st != null && st.likes.contains(vid) ? 1 : 0,
                "follow", viewer != null && Social.follows(viewer.uid).contains("lvauthor" + kind) ? 1 : 0);
    }

    /** A page of the kind asked for (the first kind when none is), with all the kinds. */
    static Object feed(StandInServer s, StandInServer.Request r) {
        int kind = 0;
        for (int k = 0; k < KINDS.length; k++) {
            if (KINDS[k][0].equals(r.query("kind"))) {
                kind = k;
            }
        }
        String device = r.query("uuid") + "/" + KINDS[kind][0];
        int start = next.getOrDefault(device, 0);
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < PAGE; i++) {
            items.add(item(s, r.user, vid(kind, (start + i) % TITLES[kind].length)));
        }
        next.put(device, (start + PAGE) % TITLES[kind].length);
        List<Object> kinds = new ArrayList<>();
        for (String[] k : KINDS) {
            kinds.add(map("id", k[0], "name", k[1]));
        }
        return map("kinds", kinds, "items", items);
    }
}

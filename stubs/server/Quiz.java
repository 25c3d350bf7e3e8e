// Part of the app server's stand-in (see StandInServer): the video quiz. The quiz feed (videos
// served from here, each with a question and two options, their likes and comments as Social
// counts them), answers judged against the item served, the user's right answers, cash (in fen)
// and grade, the barrage, watched-video reports with their ads and the double reward, the videos
// each user likes; and the read timer: rounds reported
// with the state this server signed, coins per round, a reward after every third round, the egg.
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import static server.StandInServer.map;

public class Quiz {
    /** The catalogue: vid, title, author, question, the two options, and which one (1 or 2) is right. */
    static final Object[][] VIDEOS = {
            {1, "熊猫吃竹子", "动物世界", "熊猫最爱吃什么？", "竹子", "苹果", 1},
            {2, "海边日落", "旅行日记", "太阳从哪边落下？", "东边", "西边", 2},
            {3, "包饺子", "美食家", "饺子是哪个节日的传统食物？", "春节", "端午节", 1},
            {4, "长城航拍", "看中国", "长城主要建于哪个朝代？", "唐朝", "明朝", 2},
            {5, "企鹅走路", "动物世界", "企鹅生活在哪里？", "南极", "北极", 1},
            {6, "下雪了", "四季", "雪是什么变成的？", "沙子", "水", 2},
    };
    static final int PAGE = 3;
    static final int ANSWER_FEN = 5;
    static final int CYCLE_MS = 10000;
    static final int ROUND_COINS = 10;
    static final int TIMER_REWARD_COINS = 100;
    static final int EGG_COINS = 50;
    /** Right answers a withdraw needs, and the withdraw's amount in fen. */
    static final int WITHDRAW_TARGET = 10;

    /** A user's quiz: totals, today's right answers, answered videos, the streak and what is owed. */
    static class State {
        int totalCount;
        int cashFen;
        int streak;
        int dayCount;
        String day = "";
        final Set<Integer> answered = new HashSet<>();
        /** Doubles owed after a reward video, in fen, by scene. */
        final Map<String, Integer> doubles = new HashMap<>();
        int views;
        final Set<Integer> likes = new HashSet<>();
        /** The read timer: the sign of the state last issued, rounds, a reward waiting, the egg. */
        String sign;
        int rounds;
        boolean pending;
        boolean eggDue;
        String eggDay = "";
    }

    static final Map<String, State> states = new HashMap<>();
    /** The page each device was served last: where it starts in the catalogue, and when. */
    static final Map<String, long[]> lastPage = new HashMap<>();
    /** When each video was last reported watched. */
    static final Map<Integer, Long> viewedAt = new HashMap<>();
    /** Orders the feed's pages and the watched reports. */
    static long clock;
    /** The videos the feed handed out. */
    static final Set<Integer> served = new HashSet<>();
    /** What happened lately, for the barrage. */
    static final LinkedList<String> events = new LinkedList<>();

    /** The option (1 the upper, 2 the lower) that answers the video right. */
    public static int rightOption(int vid) {
        return (int) video(vid)[6];
    }

    /** The user's right answers and cash in fen. */
    public static int[] totals(String uid) {
        synchronized (StandInServer.get()) {
            State st = states.get(uid);
            return st == null ? new int[]{0, 0} : new int[]{st.totalCount, st.cashFen};
        }
    }

    static void register(StandInServer s) {
        s.route("GET /kdvideos/feed", r -> feed(s, r));
        s.route("POST /kdvideos/answer", r -> r.user == null ? StandInServer.loginRequired() : answer(r));
        s.route("GET /kdvideos/user-info", r -> userInfo(r.user));
        s.route("GET /kdvideos/barrages", r -> barrages());
        s.route("POST /kdvideos/view", Quiz::view);
        s.route("POST /ads/kd-ship-double-reward", r -> r.user == null ? StandInServer.loginRequired()
                : doubleReward(r.user, s.gson.fromJson(r.body, JsonObject.class)));
        s.route("POST /likes/like", r -> like(r, true));
        s.route("POST /likes/unlike", r -> like(r, false));
        for (Object[] v : VIDEOS) {
            s.route("GET /kdvideos/media/" + v[0] + ".mp4", r -> media((int) v[0]));
        }
        s.route("POST /timer/report-v2", r -> r.user == null ? StandInServer.loginRequired()
                : timerReport(r.user, s.gson.fromJson(r.body, JsonObject.class)));
        s.route("POST /timer/complete-reward-ad-v2", r -> r.user == null ? StandInServer.loginRequired()
                : timerReward(r.user, s.gson.fromJson(r.body, JsonObject.class)));
        s.route("POST /timer/egg-reward", r -> r.user == null ? StandInServer.loginRequired() : egg(r.user));
    }

    /** Sets how many questions the user answered right today (the start command's -Dright, a test's). */
    public static void rightToday(StandInServer.User user, int count) {
        synchronized (StandInServer.get()) {
            state(user).dayCount = count;
        }
    }

    static State state(StandInServer.User user) {
        State st = states.computeIfAbsent(user.uid, k -> new State());
        if (!StandInServer.today().equals(st.day)) {
            st.day = StandInServer.today();
            st.dayCount = 0;
        }
        return st;
    }

    static String yuan(int fen) {
        return String.format(Locale.US, "%.2f", fen / 100.0);
    }

    static Object[] video(int vid) {
        for (Object[] v : VIDEOS) {
            if ((int) v[0] == vid) {
                return v;
            }
        }
        return null;
    }

    /**
     * A page of the feed for the device: the start of the catalogue on its first call, then the
     * page after the last one once a video of that was watched; a page nobody watched comes again.
     */
    static Object feed(StandInServer s, StandInServer.Request r) {
        String device = r.query("uuid");
        long[] last = lastPage.get(device);
        int pos = last == null ? 0 : watched(last) ? (int) last[0] + PAGE : (int) last[0];
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < PAGE; i++) {
            // As Social has it: its likes, its comments, the viewer's like and follow.
            Map<String, Object> item = Social.video(s, r.user, (int) VIDEOS[(pos + i) % VIDEOS.length][0]);
            item.put("showFinger", pos + i == 0);
            list.add(item);
        }
        lastPage.put(device, new long[]{pos, ++clock});
        return map("list", list);
    }

    static boolean watched(long[] page) {
        for (int i = 0; i < PAGE; i++) {
            int vid = (int) VIDEOS[(int) ((page[0] + i) % VIDEOS.length)][0];
            if (viewedAt.getOrDefault(vid, 0L) > page[1]) {
                return true;
            }
        }
        return false;
    }

    /** Judges the answer against the video served: a right one pays and counts, a wrong one ends the streak. */
    static Object answer(StandInServer.Request r) {
        int vid;
        int code;
        try {
            vid = Integer.parseInt(r.query("vid"));
            code = Integer.parseInt(r.query("code"));
        } catch (NumberFormatException e) {
            return StandInServer.refused("参数错误");
        }
        Object[] v = video(vid);
        if (v == null || !served.contains(vid)) {
            return StandInServer.refused("题目不存在");
        }
        State st = state(r.user);
        if (!st.answered.add(vid)) {
            return StandInServer.refused("本题答过了");
        }
        boolean right = code == (int) v[6];
        Map<String, Object> result = map("success", right);
        int adMode = -1;
        if (right) {
            st.streak++;
            st.totalCount++;
            st.dayCount++;
            int increment = Math.min(st.streak - 1, 5) * 20;
            int fen = ANSWER_FEN + ANSWER_FEN * increment / 100;
            st.cashFen += fen;
            result.put("reward", yuan(fen));
            result.put("increment", increment);
            synchronized (events) {
                events.addFirst("用户" + r.user.uid.substring(0, 3) + "***答对一题，获得" + yuan(fen) + "元");
                while (events.size() > 20) {
                    events.removeLast();
                }
            }
            if (st.totalCount % 3 == 0) {
                adMode = 1;
                st.doubles.put("answer", fen);
                result.put("adCode", "answer_reward");
                result.put("adNotice", "看视频领取翻倍奖励");
            }
        } else {
            st.streak = 0;
        }
        result.put("adMode", adMode);
        fillTotals(result, st);
        return result;
    }

    static void fillTotals(Map<String, Object> m, State st) {
        m.put("balance", yuan(st.cashFen));
        m.put("totalCount", st.totalCount);
        m.put("consecutiveNumber", st.streak);
        List<Map<String, Object>> tasks = dailyTasks(st);
        int ready = 0;
        for (Map<String, Object> t : tasks) {
            if ((int) t.get("status") == 2) {
                ready++;
            }
        }
        m.put("unRewardTaskCount", ready);
        m.put("daily", map("title", "每日答题提现", "list", tasks));
        int done = Math.min(st.dayCount, WITHDRAW_TARGET);
        m.put("withdrawProgress", map("done", done, "target", WITHDRAW_TARGET, "status", done >= WITHDRAW_TARGET ? 2 : 1,
                "desc", done >= WITHDRAW_TARGET ? "可以提现啦" : "再答对" + (WITHDRAW_TARGET - done) + "题可提现",
                "clickMessage", "今天答对" + WITHDRAW_TARGET + "题即可提现"));
    }

    static List<Map<String, Object>> dailyTasks(State st) {
        List<Map<String, Object>> list = new ArrayList<>();
        int[][] targets = {{5, 0}, {20, 1}};
        for (int[] t : targets) {
            boolean done = st.dayCount >= t[0];
            String action = t[1] == 0 ? "withdraw" : "luck_draw";
            list.add(map("title", "答对" + t[0] + "题" + (t[1] == 0 ? "提现" : "抽奖"), "done", Math.min(st.dayCount, t[0]),
                    "target", t[0], "status", done ? 2 : 1, "action", done ? action : "",
                    "button", done ? (t[1] == 0 ? "去提现" : "去抽奖") : "进行中"));
        }
        return list;
    }

    static Object userInfo(StandInServer.User user) {
        if (user == null) {
            Map<String, Object> m = map("needLogin", true, "avatar", "", "level", 1,
                    "targetDesc", "登录答题领现金");
            fillTotals(m, new State());
            return m;
        }
        State st = state(user);
        Map<String, Object> m = map("needLogin", false, "avatar", "", "level", 1 + st.totalCount / 5,
                "targetDesc", "再答对<font color='#FFFF22'>" + Math.max(WITHDRAW_TARGET - st.dayCount, 0) + "</font>题可提现");
        fillTotals(m, st);
        return m;
    }

    static Object barrages() {
        List<Object> list = new ArrayList<>();
        synchronized (events) {
            for (String e : events) {
                list.add(map("avatar", "", "content", e));
            }
        }
        return list;
    }

    /** A watched video: every fifth one of a user brings an interstitial ad. */
    static Object view(StandInServer.Request r) {
        try {
            viewedAt.put(Integer.parseInt(r.query("vid")), ++clock);
        } catch (NumberFormatException e) {
            return StandInServer.refused("参数错误");
        }
        if (r.user == null) {
            return map("showAd", false, "adMode", -1);
        }
        State st = state(r.user);
        st.views++;
        if (st.views % 5 == 0) {
            return map("showAd", true, "adMode", 2, "adCode", "view_interstitial", "adNotice", "");
        }
        return map("showAd", false, "adMode", -1);
    }

    /** Pays the double owed for the scene once; what the app says the amount is doesn't count. */
    static Object doubleReward(StandInServer.User user, JsonObject req) {
        State st = state(user);
        String scene = req.has("scene") ? req.get("scene").getAsString() : "";
        Integer fen = st.doubles.remove(scene);
        if (fen == null) {
            return map("amount", 0, "balance", st.cashFen / 100.0);
        }
        st.cashFen += fen;
        return map("amount", fen / 100.0, "balance", st.cashFen / 100.0);
    }

    static Object like(StandInServer.Request r, boolean like) {
        if (r.user == null) {
            return StandInServer.loginRequired();
        }
        int vid = Integer.parseInt(r.query("vid").replace("kd", ""));
        if (like) {
            state(r.user).likes.add(vid);
        } else {
            state(r.user).likes.remove(vid);
        }
        return null;
    }

    /** A video's bytes (a few, enough for the app's cache to keep). */
    static Object media(int vid) {
        byte[] bytes = new byte[4096];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) (vid + i);
        }
        return bytes;
    }

    /** A round of the read timer ended: paid when the state the app sends back is the one issued last. */
    static Object timerReport(StandInServer.User user, JsonObject req) {
        State st = state(user);
        if (!signed(st, req)) {
            return timerState(user, st, 0);
        }
        if (st.pending) {
            return timerState(user, st, 0);
        }
        st.rounds++;
        StandInServer.pay(user, ROUND_COINS);
        if (st.rounds % 3 == 0) {
            st.pending = true;
        }
        if (st.rounds >= 2 && !StandInServer.today().equals(st.eggDay)) {
            st.eggDue = true;
        }
        return timerState(user, st, ROUND_COINS);
    }

    /** The reward video of a waiting timer reward was watched: pays the reward once. */
    static Object timerReward(StandInServer.User user, JsonObject req) {
        State st = state(user);
        if (!signed(st, req) || !st.pending) {
            return timerState(user, st, 0);
        }
        st.pending = false;
        StandInServer.pay(user, TIMER_REWARD_COINS);
        return timerState(user, st, TIMER_REWARD_COINS);
    }

    static Object egg(StandInServer.User user) {
        State st = state(user);
        if (!st.eggDue) {
            return map("amount", 0);
        }
        st.eggDue = false;
        st.eggDay = StandInServer.today();
        StandInServer.pay(user, EGG_COINS);
        return map("amount", EGG_COINS);
    }

    static boolean signed(State st, JsonObject req) {
        JsonObject state = req.has("state") && req.get("state").isJsonObject() ? req.getAsJsonObject("state") : null;
        return st.sign != null && state != null && state.has("sign") && st.sign.equals(state.get("sign").getAsString());
    }

    /** A new state, signed; amount is what this call paid. */
    static Object timerState(StandInServer.User user, State st, int amount) {
        st.sign = UUID.randomUUID().toString();
        return map("status", st.pending ? 2 : 1, "ver", 1, "cycle", CYCLE_MS, "pos", 0, "amount", amount,
                "count", st.rounds, "balance", (int) user.coins, "sign", st.sign,
                "note", st.pending ? "点我领红包" : "看视频领金币", "message", "",
                "showEgg", st.eggDue, "eggDelay", 1000, "eggDur", 8000);
    }
}

// Part of the app server's stand-in (see StandInServer): the task centre. Tasks, sign-in and task
// rewards, paid in gold coins; 10000 coins make one yuan.
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static server.StandInServer.map;

class Tasks {
    /** Coins for the 1st to 7th day signed in a row. */
    static final int[] SIGN_COINS = {100, 150, 200, 250, 300, 350, 500};
    /** The tasks whose reward is claimed: name -> {title, coins, daily, requireAd, group}. */
    static final Object[][] REWARD_TASKS = {
            {"newbie", "新人奖励", 200, false, false, "新人任务"},
            {"video_reward", "看视频领金币", 300, true, true, "日常任务"},
            {"voiceAd", "读广告语领金币", 500, true, false, "日常任务"},
    };

    static void register(StandInServer server) {
        server.route("GET /tasks/", r -> tasks(r.user));
        server.route("POST /tasks/sign-in", r -> r.user == null ? StandInServer.loginRequired() : signIn(r.user));
        server.route("POST /tasks/sign-notice", r -> {
            if (r.user == null) {
                return StandInServer.loginRequired();
            }
            r.user.signNotice = "open".equals(r.query("action"));
            return map("message", "ok");
        });
        server.route("POST /tasks/task-reward", r -> r.user == null ? StandInServer.loginRequired()
                : reward(r.user, server.gson.fromJson(r.body, JsonObject.class)));
        server.route("GET /faqs/", r -> List.of(
                map("question", "金币怎么获得？", "answer", "签到、看视频、答题和完成任务都能获得金币。"),
                map("question", "金币和余额怎么换算？", "answer", "10000金币折合1元，每天自动换算到余额。")));
    }

    static String yuan(long coins) {
        return String.format(Locale.US, "%.2f", coins / 10000.0);
    }

    static boolean signedToday(StandInServer.User user) {
        return user != null && StandInServer.today().equals(user.signDay);
    }

    /** The day in the 7-day run the next sign-in counts as, from 1. */
    static int nextSignDay(StandInServer.User user) {
        if (user == null || user.signDay.isEmpty()) {
            return 1;
        }
        String yesterday = java.time.LocalDate.now().minusDays(1).toString();
        if (signedToday(user)) {
            return user.signDays;
        }
        return yesterday.equals(user.signDay) ? user.signDays % 7 + 1 : 1;
    }

    static String paidKey(Object[] task) {
        return (Boolean) task[3] ? task[0] + "@" + StandInServer.today() : (String) task[0];
    }

    private static Object tasks(StandInServer.User user) {
        List<Object> tasks = new ArrayList<>();
        boolean signed = signedToday(user);
        List<String> coins = new ArrayList<>();
        for (int c : SIGN_COINS) {
            coins.add(String.valueOf(c));
        }
        int day = nextSignDay(user);
        tasks.add(map("type", "sign_in", "action", "sign_in", "group", "日常任务", "enable", !signed,
                "title", "每日签到", "desc", signed ? "今日已签到，明天再来" : "连续签到奖励更多",
                "coin", "+" + SIGN_COINS[day - 1], "button", signed ? "已签到" : "签到",
                "signInInfo", map("begin", 1, "coins", coins, "days", signed ? day : day - 1)));
        for (Object[] t : REWARD_TASKS) {
            boolean paid = user != null && user.paid.contains(paidKey(t));
            // The voice ad's task is done by reading the ad (its action, with the reward as param0).
            boolean voice = "voiceAd".equals(t[0]);
            tasks.add(map("type", "normal", "action", t[0], "group", t[5], "title", t[1], "param0", t[2] + "金币",
                    "coin", "+" + t[2], "requireAd", t[4], "done", !paid && !voice, "enable", !paid,
                    "button", paid ? "已领取" : voice ? "去朗读" : "领取"));
        }
        tasks.add(map("type", "normal", "action", "video", "group", "日常任务", "title", "答题赚钱",
                "desc", "答对题目得现金", "enable", true, "button", "去答题"));
        tasks.add(map("type", "normal", "action", "luck_draw", "group", "日常任务", "title", "幸运抽奖", "desc", "每天一次，抽现金红包",
                "enable", true, "button", "去抽奖", "need", 1));
        tasks.add(map("type", "normal", "action", "withdraw", "group", "日常任务", "title", "提现",
                "desc", "余额满0.3元可提现", "enable", true, "button", "去提现"));
        Map<String, Object> res = map("tasks", tasks,
                "groups", List.of(map("name", "新人任务"), map("name", "日常任务")),
                "coins", user == null ? "0" : String.valueOf(user.coins),
                "todayCoins", user == null ? "0" : String.valueOf(todayCoins(user)),
                "rmb", user == null ? "0.00" : yuan(user.coins),
                "readTime", "0分钟",
                "showBxm", false);
        if (user != null) {
            res.put("uid", user.uid);
            res.put("nickname", "用户" + user.uid);
        }
        return res;
    }

    static long todayCoins(StandInServer.User user) {
        return StandInServer.today().equals(user.coinsDay) ? user.todayCoins : 0;
    }

    private static Object signIn(StandInServer.User user) {
        if (signedToday(user)) {
            return StandInServer.refused("今日已签到");
        }
        int day = nextSignDay(user);
        user.signDay = StandInServer.today();
        user.signDays = day;
        StandInServer.pay(user, SIGN_COINS[day - 1]);
        return map("reward", SIGN_COINS[day - 1], "balance", user.coins,
                "isShowSubscribeDialog", !user.signNotice);
    }

    private static Object reward(StandInServer.User user, JsonObject req) {
        String name = req.has("task") && !req.get("task").isJsonNull() ? req.get("task").getAsString() : "";
        for (Object[] t : REWARD_TASKS) {
            if (t[0].equals(name)) {
                if ("voiceAd".equals(name) && !VoiceAd.readToday(user.uid)) {
                    return StandInServer.refused("还没有读完广告");
                }
                if (!user.paid.add(paidKey(t))) {
                    return StandInServer.refused("奖励已领取");
                }
                StandInServer.pay(user, (Integer) t[2]);
                return map("action", name, "reward", t[2], "balance", user.coins, "type", "task");
            }
        }
        return StandInServer.refused("没有这个任务");
    }
}

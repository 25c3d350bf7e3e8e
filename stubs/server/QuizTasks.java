// Part of the app server's stand-in (see StandInServer): the quiz task centre and its lotteries.
// The task centre's tasks (reward videos paying cash or yuanbao, the lottery), the check-in page
// (the days in a row of the wallet's daily sign-in, see Tasks), its rewards, power
// and its reward video, resurrection after a wrong answer, the red packet from the sky, and the
// lotteries: the nine-grid (a grid of prizes, drawn once a day) and the wheel (its prize decided
// with the version of the wheel it hands out). Draws and rewards are paid into the user's coins
// (10000 coins make one yuan), each once where the app claims it once.
package server;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import static server.StandInServer.map;

public class QuizTasks {
    /** The nine-grid's prizes in yuan, and how likely each is (per thousand). */
    static final String[] GRID_PRIZES = {"0.3", "0.5", "1", "2", "5", "10", "20", "50"};
    static final int[] GRID_ODDS = {600, 250, 80, 40, 15, 10, 3, 2};
    /** The wheel's prizes in yuan, and how likely each is (per thousand). */
    static final String[] WHEEL_PRIZES = {"0.3", "0.5", "1", "3", "8", "20"};
    static final int[] WHEEL_ODDS = {550, 300, 100, 35, 10, 5};
    /** Reward-video tasks: name -> {title, coins, yuanbao}; each is paid once a day. */
    static final Object[][] VIDEO_TASKS = {
            {"video_cash", "看视频领现金", 1000, 0},
            {"video_yuanbao", "看视频领元宝", 0, 100},
    };
    /** Check-in rewards: days in a row needed and the coins paid, once each. */
    static final int[][] CHECK_IN_REWARDS = {{1, 3000}, {3, 10000}, {7, 50000}};
    static final int MAX_POWER = 10;
    static final int VIDEO_POWER = 2;

    /** What the task centre knows of a user. */
    static class State {
        int power = MAX_POWER / 2;
        /** Rewards paid: daily ones by name and day, the others by name. */
        final Set<String> paid = new HashSet<>();
        /** The day a lottery was drawn, by lottery. */
        final Map<String, String> drawn = new HashMap<>();
        /** Wheels handed out and not drawn yet: version -> {lottery, prize index}. */
        final Map<Integer, Object[]> wheels = new HashMap<>();
        int nextVersion = 1;
    }

    static final Map<String, State> states = new HashMap<>();
    static final Random random = new Random();
    /** The latest wins, newest first, for the lottery's notice board. */
    static final LinkedList<String> wins = new LinkedList<>();

    /** The coins a user has; tests read what a draw paid with it. */
    public static long coins(String uid) {
        synchronized (StandInServer.get()) {
            return StandInServer.get().userByUid(uid).coins;
        }
    }

    static void register(StandInServer s) {
        s.route("GET /answer/tasks", r -> r.user == null ? StandInServer.loginRequired() : tasks(r.user));
        s.route("GET /answer/sign-config", r -> r.user == null ? StandInServer.loginRequired() : signConfig(r.user));
        s.route("POST /answer/task-reward", r -> r.user == null ? StandInServer.loginRequired()
                : taskReward(r.user, s.gson.fromJson(r.body, JsonObject.class)));
        s.route("POST /answer/resurrect", r -> r.user == null ? StandInServer.loginRequired() : resurrect(r.user, r.query("action")));
        s.route("POST /answer/tianjiang-red", r -> r.user == null ? StandInServer.loginRequired() : redPacket(r));
        s.route("GET /lottery/luck", r -> r.user == null ? StandInServer.loginRequired() : luck(r.user, r.query("type")));
        s.route("POST /lottery/open", r -> r.user == null ? StandInServer.loginRequired() : openGrid(r.user, r.query("id")));
        s.route("GET /lottery/config", r -> r.user == null ? StandInServer.loginRequired()
                : wheel(r.user, r.query("type"), r.query("need")));
        s.route("POST /lottery/open-lottery", r -> r.user == null ? StandInServer.loginRequired()
                : openWheel(r.user, r.query("type"), r.query("need"), r.query("version")));
    }

    static State state(StandInServer.User user) {
        return states.computeIfAbsent(user.uid, k -> new State());
    }

    static String yuan(long coins) {
        return Tasks.yuan(coins);
    }

    /** Pays coins and tells the app what it has now. */
    static Map<String, Object> totals(StandInServer.User user, Map<String, Object> m) {
        m.put("balance", yuan(user.coins) + "元");
        m.put("yuanbao", (int) Withdrawals.of(user).yuanbao);
        m.put("power", state(user).power);
        return m;
    }

    // ---- the task centre (answer/My2Fragment) ----

    static Object tasks(StandInServer.User user) {
        State st = state(user);
        List<Object> tasks = new ArrayList<>();
        int right = Quiz.state(user).dayCount;
        tasks.add(map("type", "yuanbao", "title", "每日答题", "desc", "今日答对<font color='#FF5F37'>" + right + "</font>题",
                "progress", Math.min(right * 100 / Quiz.WITHDRAW_TARGET, 100), "action", "video", "enable", true, "status", 1,
                "button", "去答题"));
        for (Object[] t : VIDEO_TASKS) {
            boolean paid = st.paid.contains(t[0] + "@" + StandInServer.today());
            Map<String, Object> task = map("type", "normal", "title", t[1], "taskName", t[0], "enable", !paid,
                    "status", paid ? 1 : 2, "button", paid ? "已领取" : "去领取", "target", 1, "doneCount", paid ? 1 : 0,
                    "progress", paid ? 100 : 0, "adToast", "看完视频即可领取奖励");
            if ((int) t[2] > 0) {
                task.put("money", yuan((int) t[2]) + "元");
                task.put("action", "videoAd");
                task.put("card", map("type", "money", "title", t[1], "balance", yuan((int) t[2]) + "元",
                        "balanceTips", "存入余额，可提现", "button", "看视频领取", "cancelButton", "放弃",
                        "action", t[0], "adToast", "看完视频即可领取"));
            } else {
                task.put("yuanbao", "+" + t[3]);
                task.put("action", "ybVideoAd");
            }
            tasks.add(task);
        }
        boolean drawn = StandInServer.today().equals(st.drawn.get("task"));
        tasks.add(map("type", "luckdraw", "title", "幸运抽奖", "withdraw", "最高50元", "action", "luckdraw",
                "enable", !drawn, "status", drawn ? 1 : 2, "button", drawn ? "明日再来" : "去抽奖",
                "target", 1, "doneCount", drawn ? 1 : 0, "progress", drawn ? 100 : 0,
                "turntable", drawn ? null : grid(user)));
        Map<String, Object> res = map("tasks", tasks, "validWithdrawCount", user.coins >= 3000 ? 1 : 0);
        powerCard(st, res);
        return totals(user, res);
    }

    static void powerCard(State st, Map<String, Object> m) {
        m.put("addPowerEnable", st.power < MAX_POWER);
        m.put("addPowerTips", "看视频补充体力");
        m.put("noPowerToast", "体力已满");
        m.put("addPowerCard", map("title", "补充体力", "desc", "看视频可获得" + VIDEO_POWER + "点体力",
                "button", "看视频领体力", "cancelButtonDelay", 0));
    }

    /** The reward video of the power dialog was watched: power, up to the most a user can have. */
    static Object powerReward(StandInServer.User user) {
        State st = state(user);
        if (st.power >= MAX_POWER) {
            return map("error", 1, "message", "体力已满");
        }
        int got = Math.min(VIDEO_POWER, MAX_POWER - st.power);
        st.power += got;
        return totals(user, map("error", 0, "rewardPower", "+" + got + "体力", "desc", "体力已补充"));
    }

    // ---- the check-in page (answer/SignFragment) ----

    /** The days in a row the user signed in, up to today or yesterday. */
    static int daysInARow(StandInServer.User user) {
        String yesterday = LocalDate.now().minusDays(1).toString();
        return Tasks.signedToday(user) || yesterday.equals(user.signDay) ? user.signDays : 0;
    }

    static Object signConfig(StandInServer.User user) {
        State st = state(user);
        boolean done = Tasks.signedToday(user);
        int days = daysInARow(user);
        List<Object> tasks = new ArrayList<>();
        for (int[] reward : CHECK_IN_REWARDS) {
            String name = "sign_" + reward[0];
            boolean paid = st.paid.contains(name);
            int status = paid ? 3 : days >= reward[0] ? 2 : 1;
            tasks.add(map("title", "连续打卡" + reward[0] + "天领" + yuan(reward[1]) + "元",
                    "button", status == 3 ? "已领取" : status == 2 ? "领取" : "未完成",
                    "toast", "再打卡" + Math.max(reward[0] - days, 0) + "天可领取", "status", status,
                    "progress", Math.min(days * 100 / reward[0], 100), "need", reward[0], "got", Math.min(days, reward[0]),
                    "card", map("type", "money", "title", "打卡奖励", "balance", yuan(reward[1]) + "元",
                            "balanceTips", "存入余额，可提现", "button", "看视频领取", "cancelButton", "放弃",
                            "action", name, "adToast", "看完视频即可领取")));
        }
        Map<String, Object> res = map("rules", "每天在钱包签到即完成打卡；连续打卡满1、3、7天，各可领一次现金奖励，断签后从头算起。",
                "todayDone", done, "signDays", days, "tasks", tasks,
                "dailyDesc", done ? "今日已打卡" : "今日签到即完成打卡",
                "button", done ? "已打卡" : "去赚钱", "error", 0);
        powerCard(st, res);
        return totals(user, res);
    }

    /** Pays a task the app claims after its reward video, once (the video tasks once a day). */
    static Object taskReward(StandInServer.User user, JsonObject req) {
        String task = req.has("task") && !req.get("task").isJsonNull() ? req.get("task").getAsString() : "";
        if (!req.has("adOk") || !req.get("adOk").getAsBoolean()) {
            return map("error", 1, "message", "看完视频才能领取");
        }
        State st = state(user);
        for (Object[] t : VIDEO_TASKS) {
            if (t[0].equals(task)) {
                if (!st.paid.add(task + "@" + StandInServer.today())) {
                    return map("error", 1, "message", "今日已领取");
                }
                return paid(user, (int) t[2], (int) t[3]);
            }
        }
        for (int[] reward : CHECK_IN_REWARDS) {
            if (("sign_" + reward[0]).equals(task)) {
                if (daysInARow(user) < reward[0]) {
                    return map("error", 1, "message", "连续打卡" + reward[0] + "天才能领取");
                }
                if (!st.paid.add(task)) {
                    return map("error", 1, "message", "奖励已领取");
                }
                return paid(user, reward[1], 0);
            }
        }
        return map("error", 1, "message", "没有这个任务");
    }

    static Map<String, Object> paid(StandInServer.User user, int coins, int yuanbao) {
        StandInServer.pay(user, coins);
        Withdrawals.of(user).yuanbao += yuanbao;
        Map<String, Object> m = map("error", 0);
        if (coins > 0) {
            m.put("rewardBalance", yuan(coins) + "元");
            m.put("rewardBalanceDesc", "现金");
        }
        if (yuanbao > 0) {
            m.put("rewardYuanbao", String.valueOf(yuanbao));
            m.put("rewardYuanbaoDesc", "元宝");
        }
        return totals(user, m);
    }

    // ---- resurrection and the red packet from the sky ----

    /** After a wrong answer: a watched video ("done") gives the power back, once a day. */
    static Object resurrect(StandInServer.User user, String action) {
        State st = state(user);
        if ("giveup".equals(action)) {
            return map("error", 0, "resetFeed", true);
        }
        if (!"done".equals(action)) {
            return map("error", 1, "desc", "看完视频才能复活");
        }
        if (!st.paid.add("resurrect@" + StandInServer.today())) {
            return map("error", 1, "desc", "今天已经复活过了");
        }
        st.power = Math.min(st.power + 1, MAX_POWER);
        return map("error", 0, "title", "复活成功", "desc", "体力+1");
    }

    /** Opens the red packet of a scene once a day; a watched video doubles it. */
    static Object redPacket(StandInServer.Request r) {
        State st = state(r.user);
        String scene = r.query("scene");
        if (!st.paid.add("tianjiang:" + scene + "@" + StandInServer.today())) {
            return map("error", 1, "message", "今天的红包已领过");
        }
        int coins = (1 + random.nextInt(5)) * 1000 * ("true".equals(r.query("adWatched")) ? 2 : 1);
        StandInServer.pay(r.user, coins);
        return map("error", 0, "amount", yuan(coins), "balance", yuan(r.user.coins));
    }

    // ---- the lotteries ----

    static int draw(int[] odds) {
        int n = random.nextInt(1000);
        for (int i = 0; i < odds.length; i++) {
            n -= odds[i];
            if (n < 0) {
                return i;
            }
        }
        return 0;
    }

    static int secondsToTomorrow() {
        return 24 * 3600 - LocalTime.now().toSecondOfDay();
    }

    static void win(StandInServer.User user, String prize) {
        synchronized (wins) {
            wins.addFirst("用户" + user.uid.substring(0, 3) + "**抽中" + prize + "元");
            while (wins.size() > 10) {
                wins.removeLast();
            }
        }
    }

    /** The nine-grid as the dialog shows it: the prizes in draw order, and recent wins. */
    static Map<String, Object> grid(StandInServer.User user) {
        List<Object> list = new ArrayList<>();
        for (String prize : GRID_PRIZES) {
            list.add(map("title", "现金红包", "icon", "", "amount", prize, "tag", "", "type", 0));
        }
        List<Object> marquee = new ArrayList<>();
        synchronized (wins) {
            for (String w : wins) {
                marquee.add(map("avatar", "", "content", w));
            }
        }
        return map("title", "幸运抽奖", "desc", "看一段视频，抽一次现金红包，最高50元", "list", list,
                "button", "抽奖", "cancelButton", "放弃抽奖", "adToast", "看完视频即可抽奖", "marquee", marquee);
    }

    /** The nine-grid lottery of a type: its grid, or the wait while today's draw is done. */
    static Object luck(StandInServer.User user, String type) {
        State st = state(user);
        if (StandInServer.today().equals(st.drawn.get(type))) {
            return map("toast", "今天已经抽过了，明天再来", "countdown", secondsToTomorrow(), "title", "幸运抽奖");
        }
        return map("title", "幸运抽奖", "turntable", grid(user));
    }

    /** Draws the nine-grid lotteryId: once a day, the prize paid into the balance. */
    static Object openGrid(StandInServer.User user, String lotteryId) {
        State st = state(user);
        if (lotteryId.isEmpty() || StandInServer.today().equals(st.drawn.get(lotteryId))) {
            return map("error", 1, "success", false, "desc", "今天已经抽过了，明天再来");
        }
        st.drawn.put(lotteryId, StandInServer.today());
        int hit = draw(GRID_ODDS);
        String prize = GRID_PRIZES[hit];
        long coins = Math.round(Double.parseDouble(prize) * 10000);
        StandInServer.pay(user, coins);
        win(user, prize);
        Map<String, Object> m = map("error", 0, "success", true, "hitIndex", hit, "title", prize,
                "countDown", secondsToTomorrow(), "notice", "%s后可再抽一次");
        if ("withdraw".equals(lotteryId)) {
            // The withdraw lottery's win is offered for withdrawal rather than shown as paid.
            m.put("rewardType", "withdraw");
            m.put("desc", "恭喜抽中<font color='#FF5F37'>" + prize + "</font>元，已存入余额，可立即提现");
            m.put("button", "立即提现");
            m.put("action", "withdraw");
        } else {
            m.put("rewardType", "money");
            m.put("rewardBalance", prize + "元");
            m.put("action", "withdraw");
        }
        return totals(user, m);
    }

    static String wheelKey(String type, String need) {
        return type + ":" + need;
    }

    /**
     * The wheel lottery of a type for need: the prize is drawn now, with the version handed out,
     * and stands under the wheel's pointer sector (index 1); the others fill the other sectors.
     */
    static Object wheel(StandInServer.User user, String type, String need) {
        State st = state(user);
        String key = wheelKey(type, need);
        int hit = draw(WHEEL_ODDS);
        int version = st.nextVersion++;
        st.wheels.put(version, new Object[]{key, hit});
        List<Object> options = new ArrayList<>();
        for (int i = 0, other = 0; i < WHEEL_PRIZES.length; i++) {
            if (i == 1) {
                options.add(map("title", "现金红包", "amount", WHEEL_PRIZES[hit], "icon", "", "type", 0));
                continue;
            }
            if (other == hit) {
                other++;
            }
            options.add(map("title", "现金红包", "amount", WHEEL_PRIZES[other++ % WHEEL_PRIZES.length], "icon", "", "type", 0));
        }
        int needValue;
        try {
            needValue = Integer.parseInt(need);
        } catch (NumberFormatException e) {
            needValue = 0;
        }
        return map("optionList", options, "need", needValue, "version", version);
    }

    /** Draws the wheel of that version: once a day per type and need, paying the prize it was handed out with. */
    static Object openWheel(StandInServer.User user, String type, String need, String version) {
        State st = state(user);
        String key = wheelKey(type, need);
        Object[] wheel;
        try {
            wheel = st.wheels.get(Integer.parseInt(version));
        } catch (NumberFormatException e) {
            wheel = null;
        }
        if (wheel == null || !key.equals(wheel[0])) {
            return StandInServer.refused("抽奖已失效，请重新打开");
        }
        if (StandInServer.today().equals(st.drawn.get(key))) {
            return StandInServer.refused("今天已经抽过了，明天再来");
        }
        st.wheels.remove(Integer.parseInt(version));
        st.drawn.put(key, StandInServer.today());
        String prize = WHEEL_PRIZES[(int) wheel[1]];
        StandInServer.pay(user, Math.round(Double.parseDouble(prize) * 10000));
        win(user, prize);
        return totals(user, map("error", 0, "success", true, "hitIndex", 1, "title", prize, "rewardType", "withdraw",
                "action", "withdraw", "countDown", secondsToTomorrow(), "notice", "%s后可再抽一次",
                "desc", String.format(Locale.US, "恭喜抽中%s元，已存入余额", prize)));
    }
}

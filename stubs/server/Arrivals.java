// Part of the app server's stand-in (see StandInServer): what brings a user in. Push messages
// that offer gold, paid once each from their landing page (double when the app asks for it after
// the reward video); the Douyin login, where a Douyin code stands for a Douyin account and its
// first login makes a user; the new user's five-day tasks and their calendar reminder.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.text.DecimalFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import static server.StandInServer.map;

public class Arrivals {
    /** What the new user can withdraw on each of the five days, in yuan. */
    static final String[] NEW_USER_DAYS = {"0.3", "0.5", "0.8", "1", "2"};

    /** A push message the server sent: the gold it offers, and whether it was paid. */
    static class PushMessage {
        final int gold;
        boolean paid;

        PushMessage(int gold) {
            this.gold = gold;
        }
    }

    /** A Douyin account: the user its first login made, and its id for the app. */
    static class DouyinAccount {
        final StandInServer.User user;
        final String openid = UUID.randomUUID().toString();

        DouyinAccount(StandInServer.User user) {
            this.user = user;
        }
    }

    /** The newest push message of each user, by uid. */
    private static final Map<String, PushMessage> pushes = new HashMap<>();
    private static final Map<String, DouyinAccount> douyinAccounts = new HashMap<>();
    /** The users who put the new-user reminder into their calendar. */
    private static final Set<String> calendarReminders = new HashSet<>();

    static void register(StandInServer s) {
        s.route("POST /pushmessages/info", r -> r.user == null ? StandInServer.loginRequired() : pushInfo(r.user));
        s.route("POST /pushmessages/reward", r -> r.user == null ? StandInServer.loginRequired()
                : pushReward(r.user, "1".equals(r.query("double"))));
        s.route("POST /ttauth/login", r -> douyinLogin(s, s.gson.fromJson(r.body, JsonObject.class)));
        s.route("GET /tasks/simple-tasks/", r -> newUserTasks(r.user));
        s.route("POST /tasks/update-calendar", r -> {
            if (r.user == null) {
                return StandInServer.loginRequired();
            }
            addCalendarReminder(r.user);
            return null;
        });
    }

    /** Sends the user a push message that offers this much gold (what the push service delivers). */
    public static synchronized void push(StandInServer.User user, int gold) {
        pushes.put(user.uid, new PushMessage(gold));
    }

    /** Whether the user put the new-user reminder into their calendar. */
    public static synchronized boolean hasCalendarReminder(StandInServer.User user) {
        return calendarReminders.contains(user.uid);
    }

    /** The user a Douyin code logged in, or null. */
    public static synchronized StandInServer.User douyinUser(String code) {
        DouyinAccount account = douyinAccounts.get(code);
        return account == null ? null : account.user;
    }

    /** The gold the newest message still offers (0 once paid) and the user's coins. */
    static synchronized Object pushInfo(StandInServer.User user) {
        PushMessage message = pushes.get(user.uid);
        int gold = message == null || message.paid ? 0 : message.gold;
        return map("code", 0, "gold", gold, "balance", user.coins);
    }

    /** Pays the newest message once, twice its gold when doubled; code 1 when there is none to pay. */
    static synchronized Object pushReward(StandInServer.User user, boolean doubled) {
        PushMessage message = pushes.get(user.uid);
        if (message == null || message.paid) {
            return map("code", 1, "gold", 0, "balance", user.coins);
        }
        message.paid = true;
        int gold = doubled ? message.gold * 2 : message.gold;
        StandInServer.pay(user, gold);
        return map("code", 0, "gold", gold, "balance", user.coins);
    }

    /** Finds or makes the user of the Douyin account the code stands for; a blank code is refused. */
    static synchronized Object douyinLogin(StandInServer s, JsonObject req) {
        String code = req.has("code") && !req.get("code").isJsonNull() ? req.get("code").getAsString().trim() : "";
        if (code.isEmpty()) {
            return StandInServer.refused("抖音授权无效");
        }
        DouyinAccount account = douyinAccounts.get(code);
        if (account == null) {
            account = new DouyinAccount(s.newUser());
            douyinAccounts.put(code, account);
        }
        return map("token", account.user.token, "openid", account.openid);
    }

    /**
     * The new user's card: the five days and what each pays, a reward video before the first
     * withdrawal, and the calendar reminder for the next days (tomorrow at 10:00, daily for the
     * four days left). Only a user without coins (or not logged in) is a new user (tag 1).
     */
    static synchronized Object newUserTasks(StandInServer.User user) {
        List<Object> tasks = new ArrayList<>();
        double total = 0;
        for (int i = 0; i < NEW_USER_DAYS.length; i++) {
            tasks.add(map("title", "第" + (i + 1) + "天", "money", NEW_USER_DAYS[i] + "元"));
            total += Double.parseDouble(NEW_USER_DAYS[i]);
        }
        long start = LocalDate.now().plusDays(1).atTime(10, 0).atZone(ZoneId.systemDefault()).toEpochSecond();
        Map<String, Object> calendar = map("title", "新人红包可以领了", "desc", "今天的新人红包已到账，打开App提现",
                "local", "", "start", start, "end", start + 600,
                "rule", "FREQ=DAILY;COUNT=" + (NEW_USER_DAYS.length - 1), "button", "提醒我明天来领");
        return map("tag", user == null || user.coins == 0 ? 1 : 0,
                "title", "新人专享", "top", "新人专享", "center", "5天最高可提现" + new DecimalFormat("0.##").format(total) + "元",
                "bottom", "今天可提现" + NEW_USER_DAYS[0] + "元", "button", "去提现", "requireAd", true,
                "param0", new Gson().toJson(calendar), "tasks", tasks);
    }

    static synchronized void addCalendarReminder(StandInServer.User user) {
        calendarReminders.add(user.uid);
    }
}

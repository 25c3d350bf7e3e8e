// Part of the app server's stand-in (see StandInServer): withdrawals. The options of the withdraw
// pages, orders paid out of the user's coins (10000 coins make one yuan, so one fen is 100
// coins), and the checks before an order: login, real-name verification, a bound phone from
// 50 yuan on, the balance, a captcha on the quiz page.
package server;

import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import static server.StandInServer.map;

public class Withdrawals {
    /** The options of the main withdraw page, in fen. */
    static final int[] OPTIONS = {30, 100, 500, 5000};
    /** The steps of the step-by-step page, in fen; each can be withdrawn once. */
    static final int[] STEPS = {30, 100, 500};
    /** The least the any-amount page pays, in coins (0.3 yuan). */
    static final long MIN_ANY = 3000;
    /** Yuanbao the reward video of the tips dialog pays; 100 yuanbao make one yuan. */
    static final int VIDEO_YUANBAO = 10;
    /** Coins the withdraw sign task pays once a day. */
    static final int SIGN_COINS = 1000;

    /** What the withdrawals know of a user. */
    public static class Account {
        public boolean realNameVerified;
        public String realName = "";
        public String idCardNo = "";
        /** The bound phone number, "" for none. */
        public String mobile = "";
        /** Whether photos of the ID card are asked for before a withdrawal. */
        public boolean idCardRequired;
        public boolean idCardSubmitted;
        public long yuanbao;
        /** Orders, newest first. */
        public final List<Map<String, Object>> orders = new ArrayList<>();
        final Map<String, String> smsCodes = new HashMap<>();
        /** The sides of the ID card recorded ("head", "tail"), and those uploaded ("head:uploaded", ...). */
        public final Set<String> idCardSides = new HashSet<>();
        final Set<Integer> stepsWithdrawn = new HashSet<>();
        String signClaimDay = "";
    }

    private static final Map<String, Account> accounts = new HashMap<>();
    /** Upload keys handed out for ID card photos: key -> {uid, side}. */
    private static final Map<String, String[]> uploads = new HashMap<>();
    private static final Random random = new Random();

    /** The withdraw state of a user. */
    public static synchronized Account of(StandInServer.User user) {
        return accounts.computeIfAbsent(user.uid, uid -> new Account());
    }

    /** The verification code last sent to the phone number, or null (what the user's phone shows). */
    public static synchronized String smsCode(StandInServer.User user, String mobile) {
        return of(user).smsCodes.get(mobile);
    }

    static void register(StandInServer s) {
        s.route("GET /golds/withdraw/kdconfig", r -> config(r.user));
        s.route("POST /editprofile/checkwithdraw", r -> r.user == null ? StandInServer.loginRequired() : check(r.user));
        s.route("POST /golds/withdraw/orders-kd", r -> orderKd(r));
        s.route("GET /golds/kdwithdraworders", r -> r.user == null ? StandInServer.loginRequired()
                : map("orders", of(r.user).orders, "balance", Tasks.yuan(r.user.coins)));
        s.route("POST /users/send-code", r -> r.user == null ? StandInServer.loginRequired()
                : sendCode(r.user, s.gson.fromJson(r.body, JsonObject.class)));
        s.route("POST /users/bind-mobile", r -> r.user == null ? StandInServer.loginRequired()
                : bindMobile(r.user, s.gson.fromJson(r.body, JsonObject.class)));
        s.route("POST /jdcpa/bind-mobile", r -> r.user == null ? StandInServer.loginRequired()
                : bindMobile(r.user, s.gson.fromJson(r.body, JsonObject.class)));
        s.route("GET /jdcpa/task", r -> map("title", "京东提现", "readme", "绑定京东账号的手机号后即可提现到京东",
                "phone", r.user == null ? "" : of(r.user).mobile, "curStep", 0));
        s.route("POST /editprofile/idcard-info", r -> r.user == null ? StandInServer.loginRequired()
                : realName(r.user, s.gson.fromJson(r.body, JsonObject.class)));
        s.route("GET /editprofile/upload-idcard", r -> r.user == null ? StandInServer.loginRequired() : uploadPath(s, r));
        s.route("PUT /uploads/idcard", Withdrawals::upload);
        s.route("POST /editprofile/idcard", r -> r.user == null ? StandInServer.loginRequired() : idCardSide(r));
        s.route("POST /editprofile/commitidcard", r -> r.user == null ? StandInServer.loginRequired() : commitIdCard(r.user));
        s.route("GET /golds/withdraw/config2", r -> config2(r.user));
        s.route("POST /golds/withdraw/orders2", r -> order2(r));
        s.route("POST /answer/sign", r -> r.user == null ? StandInServer.loginRequired() : sign(r.user));
        s.route("GET /answer/withdraw/all-info", r -> allInfo(r.user));
        s.route("POST /answer/withdraw/all", r -> withdrawAll(r));
        s.route("GET /answer/withdraw/config-v3", r -> config3(r.user));
        s.route("POST /answer/withdraw/money", r -> withdraw3(r));
        s.route("POST /ads/reward", r -> r.user == null ? StandInServer.loginRequired() : adReward(r));
    }

    static String yuanOfFen(int fen) {
        return fen % 100 == 0 ? String.valueOf(fen / 100) : String.format(java.util.Locale.US, "%.2f", fen / 100.0).replaceAll("0$", "");
    }

    /** Why the user can't withdraw this amount (fen) yet, or null when the order may go ahead. */
    private static String refusal(StandInServer.User user, long coins) {
        Account a = of(user);
        if (!a.realNameVerified) {
            return "请先完成实名认证";
        }
        if (coins >= 5000 * 100 && a.mobile.isEmpty()) {
            return "提现50元及以上需先绑定手机号";
        }
        if (coins <= 0) {
            return "提现金额有误";
        }
        if (coins > user.coins) {
            return "余额不足，当前余额" + Tasks.yuan(user.coins) + "元";
        }
        return null;
    }

    /** Pays the order out of the balance and keeps it. */
    private static Map<String, Object> pay(StandInServer.User user, long coins, String desc) {
        user.coins -= coins;
        Map<String, Object> order = map("createdTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")),
                "desc", desc, "amount", coins / 100, "amountText", Tasks.yuan(coins), "status", 10, "ttl", 0);
        of(user).orders.add(0, order);
        return order;
    }

    private static Object config(StandInServer.User user) {
        List<Object> items = new ArrayList<>();
        for (int fen : OPTIONS) {
            items.add(map("rmb", fen, "rmbText", yuanOfFen(fen), "rmbTextv2", yuanOfFen(fen) + "元",
                    "title", yuanOfFen(fen) + "元", "note", "去提现", "enable", true, "privilege", "p" + fen,
                    "flag", fen == OPTIONS[0] ? 1 : 0, "flagText", fen == OPTIONS[0] ? "新人" : "",
                    "desc", fen >= 5000 ? "50元及以上需绑定手机号" : "审核通过后1-3个工作日到账"));
        }
        Account a = user == null ? new Account() : of(user);
        return map("rmb", user == null ? "0.00" : Tasks.yuan(user.coins) + "元",
                "golds", user == null ? "0" : String.valueOf(user.coins),
                "username", user == null ? "" : "用户" + user.uid,
                "note", "1. 10000金币=1元，金币自动折算为余额<br>2. 提现前需完成实名认证",
                "mobile", a.mobile, "requireIdcard", a.idCardRequired,
                "realNameAuthDesc", "根据相关规定，提现前需完成实名认证",
                "realNameAuthGrant", "实名信息仅用于提现校验",
                "loginmode", 0, "channel", "wx", "items", items);
    }

    /** 1: ID card photos are asked for; 2 (phone bound) or 3 (no phone): real-name details; 0: go on. */
    private static Object check(StandInServer.User user) {
        Account a = of(user);
        int code = 0;
        if (a.idCardRequired && !a.idCardSubmitted) {
            code = 1;
        } else if (!a.realNameVerified) {
            code = a.mobile.isEmpty() ? 3 : 2;
        }
        return map("code", code);
    }

    private static Object orderKd(StandInServer.Request r) {
        if (r.user == null) {
            return map("success", false, "requireLogin", true, "message", "请重新登录");
        }
        int fen;
        try {
            fen = Integer.parseInt(r.query("rmb"));
        } catch (NumberFormatException e) {
            return map("success", false, "message", "提现金额有误");
        }
        boolean quick = "1".equals(r.query("isQuick"));
        boolean offered = quick && fen <= 100;
        for (int option : OPTIONS) {
            offered |= option == fen;
        }
        String refusal = offered ? refusal(r.user, fen * 100L) : "没有这个提现选项";
        if (refusal != null) {
            return map("success", false, "message", refusal);
        }
        pay(r.user, fen * 100L, "提现到微信");
        return map("success", true, "title", "提现申请已提交", "rmb", yuanOfFen(fen),
                "message", "提现" + yuanOfFen(fen) + "元已提交，预计1-3个工作日到账", "message2", "审核中",
                "goRate", 30, "button", "完成", "action", "");
    }

    private static Object sendCode(StandInServer.User user, JsonObject req) {
        String mobile = req.has("mobile") ? req.get("mobile").getAsString().trim() : "";
        if (!mobile.matches("1[3-9]\\d{9}")) {
            return map("success", false, "message", "手机号有误");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        of(user).smsCodes.put(mobile, code);
        return map("success", true, "message", "验证码已发送");
    }

    private static boolean codeMatches(StandInServer.User user, String mobile, String code) {
        String sent = of(user).smsCodes.get(mobile);
        return sent != null && sent.equals(code);
    }

    private static Object bindMobile(StandInServer.User user, JsonObject req) {
        String mobile = req.has("mobile") ? req.get("mobile").getAsString().trim() : "";
        String code = req.has("code") ? req.get("code").getAsString().trim() : "";
        if (!codeMatches(user, mobile, code)) {
            return map("success", false, "message", "验证码错误");
        }
        of(user).mobile = mobile;
        of(user).smsCodes.remove(mobile);
        return map("success", true, "message", "绑定成功");
    }

    /** Whether an 18-digit ID card number carries a valid check digit (GB 11643). */
    static boolean validIdCard(String no) {
        if (!no.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (no.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(no.charAt(17));
    }

    private static Object realName(StandInServer.User user, JsonObject req) {
        String name = req.has("name") ? req.get("name").getAsString().trim() : "";
        String cardNo = req.has("cardno") ? req.get("cardno").getAsString().trim() : "";
        String mobile = req.has("mobile") && !req.get("mobile").isJsonNull() ? req.get("mobile").getAsString().trim() : "";
        String code = req.has("code") && !req.get("code").isJsonNull() ? req.get("code").getAsString().trim() : "";
        Account a = of(user);
        boolean idValid = name.matches("[\\u4e00-\\u9fa5·]{2,15}") && validIdCard(cardNo);
        boolean mobileValid = mobile.isEmpty() ? !a.mobile.isEmpty() : codeMatches(user, mobile, code);
        if (idValid && mobileValid) {
            a.realNameVerified = true;
            a.realName = name;
            a.idCardNo = cardNo;
            if (!mobile.isEmpty()) {
                a.mobile = mobile;
                a.smsCodes.remove(mobile);
            }
        }
        return map("idcard_valid", idValid, "mobile_valid", mobileValid,
                "message", !idValid ? "姓名与身份证号不匹配" : mobileValid ? "认证成功" : "验证码错误");
    }

    private static Object uploadPath(StandInServer s, StandInServer.Request r) {
        String key = UUID.randomUUID().toString();
        synchronized (Withdrawals.class) {
            uploads.put(key, new String[] {r.user.uid, r.query("type")});
        }
        return map("url", s.url() + "uploads/idcard?key=" + key, "contentType", "image/" + r.query("extName"));
    }

    private static synchronized Object upload(StandInServer.Request r) {
        String[] target = uploads.remove(r.query("key"));
        if (target == null || r.body.isEmpty()) {
            return StandInServer.refused("上传地址无效");
        }
        StandInServer.User user = StandInServer.get().userByUid(target[0]);
        of(user).idCardSides.add(target[1] + ":uploaded");
        return null;
    }

    private static Object idCardSide(StandInServer.Request r) {
        Account a = of(r.user);
        String side = r.query("type");
        if (!a.idCardSides.contains(side + ":uploaded")) {
            return map("code", 1);
        }
        a.idCardSides.add(side);
        return map("code", 0);
    }

    private static Object commitIdCard(StandInServer.User user) {
        Account a = of(user);
        if (!a.idCardSides.contains("head") || !a.idCardSides.contains("tail")) {
            return map("code", 1);
        }
        a.idCardSubmitted = true;
        return map("code", 0);
    }

    // ---- the step-by-step page (withdraw/Withdraw2Fragment) ----

    private static Object config2(StandInServer.User user) {
        List<Object> items = new ArrayList<>();
        for (int fen : STEPS) {
            long coins = fen * 100L;
            boolean done = user != null && of(user).stepsWithdrawn.contains(fen);
            boolean reached = user != null && user.coins >= coins;
            // 3 done, 2 can be withdrawn, 1 on the way (progress), 0 locked.
            int flag = done ? 3 : reached ? 2 : user != null && user.coins > 0 ? 1 : 0;
            items.add(map("title", "第" + (items.size() + 1) + "档 " + yuanOfFen(fen) + "元",
                    "desc", "余额满" + yuanOfFen(fen) + "元可提现", "rmb", fen, "privilege", "s" + fen,
                    "rmbText", yuanOfFen(fen), "enable", flag == 2, "flag", flag,
                    "note", done ? "已提现" : reached ? "提现" : "未达成",
                    "progress", user == null ? 0 : (int) Math.min(100, user.coins * 100 / coins),
                    "flagText", flag == 1 ? "还差" + Tasks.yuan(coins - user.coins) + "元" : ""));
        }
        Map<String, Object> res = map("money", user == null ? "0.00" : Tasks.yuan(user.coins),
                "tips", "每档提现各限一次", "note", "提现前需完成实名认证", "moreNote", "更多金额可在全部提现中提现",
                "button", "余额", "items", items, "min", MIN_ANY, "max", user == null ? 0 : user.coins);
        if (user != null) {
            boolean signed = Tasks.signedToday(user);
            boolean claimed = StandInServer.today().equals(of(user).signClaimDay);
            int status = !signed ? 0 : claimed ? 2 : 1;
            res.put("signTask", map("title", "每日签到领现金", "desc", "完成今日签到即可领取0.1元",
                    "tips", status == 1 ? "可领取" : "", "button", status == 0 ? "去签到" : status == 1 ? "领取" : "已领取",
                    "status", status, "action", "my", "require_title", "还没有签到",
                    "require_desc", "先在钱包完成今日签到，再来领取", "require_button", "知道了", "require_action", "my"));
        }
        return res;
    }

    private static Object order2(StandInServer.Request r) {
        if (r.user == null) {
            return StandInServer.loginRequired();
        }
        int fen = parseInt(r.query("rmb"));
        boolean step = false;
        for (int s : STEPS) {
            step |= s == fen;
        }
        String refusal = !step ? "没有这个提现选项"
                : of(r.user).stepsWithdrawn.contains(fen) ? "该档位已提现" : refusal(r.user, fen * 100L);
        if (refusal != null) {
            return map("error", 1, "message", refusal);
        }
        pay(r.user, fen * 100L, "阶梯提现");
        of(r.user).stepsWithdrawn.add(fen);
        return map("error", 0, "title", "提现成功", "desc", "提现" + yuanOfFen(fen) + "元已提交，预计1-3个工作日到账",
                "button", "好的", "iconText", yuanOfFen(fen) + "元", "progress", 100);
    }

    private static Object sign(StandInServer.User user) {
        Account a = of(user);
        if (!Tasks.signedToday(user)) {
            return map("error", 1, "message", "请先完成今日签到");
        }
        if (StandInServer.today().equals(a.signClaimDay)) {
            return map("error", 1, "message", "今日已领取");
        }
        a.signClaimDay = StandInServer.today();
        StandInServer.pay(user, SIGN_COINS);
        return map("error", 0, "type", 2, "title", "签到奖励", "desc", "已存入余额", "amount", "+" + Tasks.yuan(SIGN_COINS) + "元",
                "button", "好的", "progress", 100);
    }

    // ---- any amount (answer/WithdrawAllMoneyActivity) ----

    private static Object allInfo(StandInServer.User user) {
        long coins = user == null ? 0 : user.coins;
        return map("money", Tasks.yuan(coins), "name", user == null ? "" : "微信 用户" + user.uid,
                "note", "最低提现" + Tasks.yuan(MIN_ANY) + "元", "min", MIN_ANY, "max", coins, "rmb", coins / 100,
                "enableWithdraw", coins >= MIN_ANY);
    }

    private static Object withdrawAll(StandInServer.Request r) {
        if (r.user == null) {
            return StandInServer.loginRequired();
        }
        long coins;
        try {
            coins = Math.round(Double.parseDouble(r.query("money")) * 10000);
        } catch (NumberFormatException e) {
            return map("error", 1, "message", "提现金额有误");
        }
        String refusal = coins < MIN_ANY ? "最低提现" + Tasks.yuan(MIN_ANY) + "元" : refusal(r.user, coins);
        if (refusal != null) {
            return map("error", 1, "message", refusal);
        }
        pay(r.user, coins, "全部提现");
        return map("error", 0, "title", "提现成功", "desc", "提现" + Tasks.yuan(coins) + "元已提交，预计1-3个工作日到账",
                "button", "好的", "iconText", Tasks.yuan(coins) + "元", "progress", 100);
    }

    // ---- cash and yuanbao grids (answer/Withdraw3Fragment) ----

    private static Object config3(StandInServer.User user) {
        long coins = user == null ? 0 : user.coins;
        long yuanbao = user == null ? 0 : of(user).yuanbao;
        List<Object> balanceItems = new ArrayList<>();
        for (int fen : OPTIONS) {
            balanceItems.add(map("enable", coins >= fen * 100L, "rmb", fen, "rmbText", yuanOfFen(fen), "privilege", fen,
                    "note", "立即提现", "desc", "余额满" + yuanOfFen(fen) + "元可提现",
                    "progress", (int) Math.min(100, coins / fen)));
        }
        List<Object> yuanbaoItems = new ArrayList<>();
        for (int fen : new int[] {30, 100}) {
            boolean enough = yuanbao >= fen;
            yuanbaoItems.add(map("enable", enough, "rmb", fen, "rmbText", yuanOfFen(fen), "privilege", fen,
                    "note", "元宝提现", "desc", fen + "元宝可提现" + yuanOfFen(fen) + "元", "progress", -1,
                    "unableGuide", enough ? null : map("title", "元宝不足", "button", "去赚元宝", "action", "video",
                            "adButton", "看视频领" + VIDEO_YUANBAO + "元宝", "adToast", "看完视频领元宝")));
        }
        return map("balance", Tasks.yuan(coins), "balanceTitle", "余额(元)", "balanceItems", balanceItems,
                "yuanbao", String.valueOf(yuanbao), "yuanbaoTitle", "元宝", "yuanbaoBalance", yuanOfFen((int) yuanbao),
                "yuanbaoItems", yuanbaoItems, "nickname", user == null ? "未登录" : "用户" + user.uid, "avatar", "",
                "noticeTitle", "提现须知", "noticeDesc", "提现需输入验证码，并完成实名认证", "error", 0);
    }

    private static Object withdraw3(StandInServer.Request r) {
        if (r.user == null) {
            return StandInServer.loginRequired();
        }
        int fen = parseInt(r.query("rmb"));
        String account = r.query("account");
        Account a = of(r.user);
        String refusal;
        if (r.query("captcha").isEmpty()) {
            refusal = "请输入验证码";
        } else if ("yuanbao".equals(account)) {
            refusal = !a.realNameVerified ? "请先完成实名认证" : a.yuanbao < fen ? "元宝不足" : null;
        } else {
            refusal = refusal(r.user, fen * 100L);
        }
        if (refusal != null) {
            return map("error", 1, "message", refusal);
        }
        if ("yuanbao".equals(account)) {
            a.yuanbao -= fen;
            a.orders.add(0, map("createdTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")),
                    "desc", "元宝提现", "amount", fen, "amountText", yuanOfFen(fen), "status", 10, "ttl", 0));
        } else {
            pay(r.user, fen * 100L, "余额提现");
        }
        return map("error", 0, "title", "提现成功", "desc", "提现" + yuanOfFen(fen) + "元已提交", "button", "继续赚钱");
    }

    private static Object adReward(StandInServer.Request r) {
        if (!"done".equals(r.query("type"))) {
            return map("error", 1, "message", "广告未看完");
        }
        if ("power".equals(r.query("scene"))) {
            return QuizTasks.powerReward(r.user);
        }
        Account a = of(r.user);
        a.yuanbao += VIDEO_YUANBAO;
        return map("error", 0, "rewardYuanbao", "+" + VIDEO_YUANBAO, "yuanbao", a.yuanbao,
                "balance", Tasks.yuan(r.user.coins));
    }

    private static int parseInt(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}

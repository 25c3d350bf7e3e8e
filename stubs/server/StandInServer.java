// Stand-in for the app's own server, which can't be had: a small HTTP server on loopback that does
// the work behind the endpoints the built code calls, with its state kept in memory. Start it with
// StandInServer.start() (the start command and the tests do) or `java server.StandInServer PORT`;
// the app reaches it through the system property kdvideo.server.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public class StandInServer {
    private static StandInServer instance;

    final Gson gson = new Gson();
    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, User> usersByCode = new HashMap<>();
    private final Map<String, User> usersByToken = new HashMap<>();
    final Map<String, User> usersByUid = new LinkedHashMap<>();
    private final AtomicInteger nextUid = new AtomicInteger(10001);
    /** Analytics events the app reported, oldest first. */
    public final List<JsonObject> reports = new ArrayList<>();
    /**
     * Tab types the config shows though it lists them hidden: a setting of the stand-in, filled
     * from the system property show (comma-separated) when it starts; a test may add to it.
     */
    public final java.util.Set<String> shownTabs = java.util.concurrent.ConcurrentHashMap.newKeySet();

    /** Answers a request; a returned object is sent as JSON. */
    interface Route {
        Object handle(Request request) throws Exception;
    }

    /** One account, made on the first WeChat login with a code. */
    public static class User {
        public final String uid;
        /** The name others see (in search, on the user's page, in comments and messages). */
        public String nickname;
        public String wxCode;
        public String token;
        public String pushToken;
        public String gyuid;
        /** Gold coins; 10000 make one yuan. */
        public long coins;
        /** Coins earned today, and the day they count for. */
        public long todayCoins;
        String coinsDay = "";
        /** The last day signed in, and how many days in a row up to it. */
        String signDay = "";
        int signDays;
        boolean signNotice;
        /** Tasks already paid: "once" tasks by name, daily ones by name and day. */
        final java.util.Set<String> paid = new java.util.HashSet<>();

        User(String uid, String wxCode) {
            this.uid = uid;
            this.wxCode = wxCode;
            this.nickname = "用户" + uid;
        }
    }

    static class Request {
        final String method;
        final String path;
        final Map<String, String> query = new HashMap<>();
        final String body;
        /** The body as sent (an uploaded file's bytes). */
        final byte[] bytes;
        final User user;
        /** The Authorization header, as sent. */
        final String token;

        Request(String method, String path, String rawQuery, byte[] bytes, User user, String token) {
            this.method = method;
            this.path = path;
            this.bytes = bytes;
            this.body = new String(bytes, StandardCharsets.UTF_8);
            this.user = user;
            this.token = token;
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        query.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
                    }
                }
            }
        }

        String query(String name) {
            return query.getOrDefault(name, "");
        }

        private static String decode(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }
    }

    /** A JSON answer with a status other than 200. */
    static class Status {
        final int code;
        final Object body;

        Status(int code, Object body) {
            this.code = code;
            this.body = body;
        }
    }

    private StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        route("GET /configs/kdvideo", this::config);
        route("POST /reports/", r -> {
            synchronized (reports) {
                reports.add(gson.fromJson(r.body, JsonObject.class));
            }
            return null;
        });
        route("POST /auth/gyuid", r -> {
            if (r.user == null) {
                return loginRequired();
            }
            r.user.gyuid = gson.fromJson(r.body, JsonObject.class).get("gyuid").getAsString();
            return map("message", "ok");
        });
        route("POST /push/tokens", r -> {
            if (r.user != null) {
                r.user.pushToken = gson.fromJson(r.body, JsonObject.class).get("getuiToken").getAsString();
            }
            return null;
        });
        route("POST /users/login-with-wechat-v3", this::loginWithWechat);
        route("POST /users/update-wechat", this::updateWechat);
        Tasks.register(this);
        Withdrawals.register(this);
        Quiz.register(this);
        Arrivals.register(this);
        Social.register(this);
        LongVideos.register(this);
        ScratchCards.register(this);
        GameCenter.register(this);
        PartnerWalls.register(this);
        Uploads.register(this);
        for (String type : System.getProperty("show", "").split(",")) {
            if (!type.isEmpty()) {
                shownTabs.add(type);
            }
        }
        VoiceAd.register(this);
        QuizTasks.register(this);
        http.start();
    }

    /** Starts the stand-in once per JVM on a free loopback port and points the app at it. */
    public static synchronized StandInServer start() throws IOException {
        if (instance == null) {
            instance = new StandInServer(0);
            System.setProperty("kdvideo.server", instance.url());
            System.setProperty("kdvideo.partners", instance.url());
            System.setProperty("voicead.server", instance.url() + VoiceAd.BASE);
        }
        return instance;
    }

    public static synchronized StandInServer get() {
        return instance;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public static void main(String[] args) throws IOException {
        instance = new StandInServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("app server stand-in at " + instance.url());
    }

    void route(String key, Route route) {
        routes.put(key, route);
    }

    static Map<String, Object> map(Object... pairs) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            m.put((String) pairs[i], pairs[i + 1]);
        }
        return m;
    }

    /** A refusal with the server's message. */
    static Status refused(String message) {
        return new Status(400, map("message", message));
    }

    /** Today, as the server counts days. */
    static String today() {
        return java.time.LocalDate.now().toString();
    }

    /** Pays coins to the user. */
    static void pay(User user, long coins) {
        if (!today().equals(user.coinsDay)) {
            user.coinsDay = today();
            user.todayCoins = 0;
        }
        user.coins += coins;
        user.todayCoins += coins;
    }

    /** The answer to a request that needs a logged-in user and has no valid token. */
    static Status loginRequired() {
        return new Status(401, map("message", "请先登录", "requireLogin", true));
    }

    /** Makes a user with a token, for a login that is not WeChat's (those make users by code). */
    synchronized User newUser() {
        User user = new User(String.valueOf(nextUid.getAndIncrement()), null);
        user.token = UUID.randomUUID().toString();
        usersByUid.put(user.uid, user);
        usersByToken.put(user.token, user);
        return user;
    }

    public synchronized User userByUid(String uid) {
        return usersByUid.get(uid);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Object answer;
        int status = 200;
        try {
            byte[] body = exchange.getRequestBody().readAllBytes();
            String key = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath();
            Route route = routes.get(key);
            if (route == null) {
                status = 404;
                answer = map("message", "not found: " + key);
            } else {
                synchronized (this) {
                    String token = exchange.getRequestHeaders().getFirst("Authorization");
                    User user = token == null ? null : usersByToken.get(token);
                    answer = route.handle(new Request(exchange.getRequestMethod(),
                            exchange.getRequestURI().getPath(), exchange.getRequestURI().getRawQuery(), body, user, token));
                }
                if (answer instanceof Status) {
                    status = ((Status) answer).code;
                    answer = ((Status) answer).body;
                }
            }
        } catch (Exception e) {
            status = 500;
            answer = map("message", String.valueOf(e));
        }
        byte[] out = answer instanceof byte[] ? (byte[]) answer
                : answer == null ? new byte[0] : gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", answer instanceof byte[] ? "application/octet-stream" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        if (out.length > 0) {
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        }
        exchange.close();
    }

    /** The app's config; uid is the caller's, or "" without a login. */
    private Object config(Request r) {
        List<Object> tabs = new ArrayList<>();
        tabs.add(map("name", "答题", "type", "video", "url", "", "icon", ""));
        tabs.add(map("name", "刮刮乐", "type", "gua", "icon", "", "hide", !shownTabs.contains("gua")));
        tabs.add(map("name", "小游戏", "type", "cmgame", "icon", "", "hide", !shownTabs.contains("cmgame")));
        tabs.add(map("name", "钱包", "type", "my", "url", "", "icon", ""));
        Map<String, Object> wx = map("id", "YOUR_WX_APP_ID", "pkg", "com.tencent.mobileqq");
        return map("uid", r.user == null ? "" : r.user.uid,
                "goldVer", "[v5]",
                "rewardAdType", "topon",
                "toponRewardAdCode", "b618ddbb2d9165",
                "rewardAdOrders", List.of("m"),
                "toponMap", map("days", "0"),
                "enableFeedAd", true,
                "showSampleTasks", r.user == null || r.user.coins == 0,
                "enableVoiceAd", true,
                "silentDownload", true,
                "enableYuwan", true,
                "wxIds", List.of(wx),
                "tabs", tabs,
                "ksvideo", LongVideos.ksvideo,
                "kscode", 5513000086L,
                "longVideoInterval", 3);
    }

    private Object loginWithWechat(Request r) {
        JsonObject req = gson.fromJson(r.body, JsonObject.class);
        String code = req.has("code") && !req.get("code").isJsonNull() ? req.get("code").getAsString().trim() : "";
        if (code.isEmpty()) {
            return map("success", false, "message", "微信授权无效", "error", "invalid_code");
        }
        User user = usersByCode.get(code);
        boolean isNew = user == null;
        if (isNew) {
            user = new User(String.valueOf(nextUid.getAndIncrement()), code);
            usersByCode.put(code, user);
            usersByUid.put(user.uid, user);
        }
        if (user.token == null || req.has("force") && req.get("force").getAsBoolean()) {
            if (user.token != null) {
                usersByToken.remove(user.token);
            }
            user.token = UUID.randomUUID().toString();
            usersByToken.put(user.token, user);
        }
        return map("success", true, "uid", user.uid, "token", user.token, "isNew", isNew, "rmb", "0");
    }

    /** Binds the caller's account to the WeChat account of a new code. */
    private Object updateWechat(Request r) {
        if (r.user == null) {
            return loginRequired();
        }
        String code = gson.fromJson(r.body, JsonObject.class).get("code").getAsString().trim();
        User other = usersByCode.get(code);
        if (code.isEmpty() || other != null && other != r.user) {
            return map("success", false, "message", "该微信已绑定其他账号");
        }
        usersByCode.remove(r.user.wxCode);
        r.user.wxCode = code;
        usersByCode.put(code, r.user);
        return map("success", true, "uid", r.user.uid, "token", r.user.token, "isNew", false);
    }
}

// Stand-in for the voice-ad service (an ad service of the voice-ad module, com.lansalix.ad), as
// routes of the server stand-in under /voice/; the module reaches them through the system property
// voicead.server, which StandInServer.start() sets. A media app's user (its mediaUserId) logs in
// for a session token; each ad detail is one read of the ad's slogan, under a new log id; the
// module sends what the device recognised the user read, and the read matches when it says the
// slogan (punctuation and spaces aside), once per log. The app's server pays the voiceAd task only
// for a user with a matched read that day (readToday). Reports are kept, nothing else is done with them.
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import static server.StandInServer.map;

public class VoiceAd {
    static final String BASE = "voice/";
    /** The ad: its name and the slogan the user reads. */
    static final String AD_NAME = "好物优选";
    public static final String SLOGAN = "好物优选，天天都是低价！";

    /** One user of a media app. */
    static class Session {
        final String mediaUserId;
        final String token = UUID.randomUUID().toString();
        String reward = "";
        /** The days with a matched read. */
        final Set<String> readDays = new HashSet<>();

        Session(String mediaUserId) {
            this.mediaUserId = mediaUserId;
        }
    }

    private static final Map<String, Session> sessions = new HashMap<>();
    private static final Map<String, Session> byToken = new HashMap<>();
    /** Each log id served: its session, and whether its read matched. */
    private static final Map<Integer, Session> logs = new HashMap<>();
    private static final Set<Integer> matched = new HashSet<>();
    private static int nextLog = 1;
    /** The reports of the ad pages, oldest first. */
    public static final List<JsonObject> reports = new ArrayList<>();

    static void register(StandInServer server) {
        server.route("POST /" + BASE + "v1/user/login", r -> login(server.gson.fromJson(r.body, JsonObject.class)));
        server.route("POST /" + BASE + "v1/ad/detail", r -> detail(session(r)));
        server.route("POST /" + BASE + "v1/ad/match", r -> match(session(r), server.gson.fromJson(r.body, JsonObject.class)));
        server.route("POST /" + BASE + "v1/ad/read-success", r -> session(r) == null ? refused(401, "请先登录") : ok(null));
        server.route("GET /" + BASE + "v1/page/config", r -> ok(map("spotVoice", map("showNewUserGuide", true,
                "showShortHoldTips", true, "showNoVoiceTips", true, "shortHoldShowTime", 3, "noVoiceShowTime", 3,
                "microphoneHoldTime", 2, "text", map("shortHoldTitle", "按住按钮，读完再松手",
                        "noVoiceTitle", "请对着麦克风大声朗读")))));
        for (String report : new String[] {"v1/report", "v1/ad/unread-exit", "v1/user/audio-permission", "v1/ad/install"}) {
            server.route("POST /" + BASE + report, r -> {
                JsonObject body = server.gson.fromJson(r.body, JsonObject.class);
                body.addProperty("path", report);
                reports.add(body);
                return ok(null);
            });
        }
    }

    /** Whether the media user read an ad today. */
    static synchronized boolean readToday(String mediaUserId) {
        Session session = sessions.get(mediaUserId);
        return session != null && session.readDays.contains(StandInServer.today());
    }

    private static Object ok(Object data) {
        return map("code", 0, "msg", "", "data", data);
    }

    private static Object refused(int code, String message) {
        return map("code", code, "msg", message);
    }

    private static Session session(StandInServer.Request r) {
        return r.token == null ? null : byToken.get(r.token.replaceFirst("^Bearer ", ""));
    }

    private static String text(JsonObject json, String name) {
        return json.has(name) && !json.get(name).isJsonNull() ? json.get(name).getAsString() : "";
    }

    private static synchronized Object login(JsonObject req) {
        String user = text(req, "mediaUserId");
        if (!json(req, "appId").matches("[1-9][0-9]*") || text(req, "appSecret").isEmpty() || user.isEmpty()) {
            return refused(1001, "应用或用户无效");
        }
        boolean isNew = !sessions.containsKey(user);
        Session session = sessions.computeIfAbsent(user, Session::new);
        session.reward = text(req, "reward");
        byToken.put(session.token, session);
        return ok(map("token", session.token, "isNewUser", isNew, "trackId", "track-" + user,
                "resourceName", "", "resourceLogo", ""));
    }

    private static String json(JsonObject req, String name) {
        return req.has(name) ? req.get(name).getAsString() : "";
    }

    private static synchronized Object detail(Session session) {
        if (session == null) {
            return refused(401, "请先登录");
        }
        int logId = nextLog++;
        logs.put(logId, session);
        Map<String, Object> tips = map("waiting", "按住下方按钮，读出广告语", "reading", "正在识别…",
                "verify", "正在验证…", "success", "朗读成功", "failed", "没有读对，请再读一次",
                "noVoice", "没有听到声音，请大声朗读", "noShortVoice", "按住时间太短，请读完再松手",
                "voiceRepeat", "这条广告已经读过了");
        return ok(map("adId", "1", "sloganId", "1", "titleId", "1", "pageId", "1", "logId", String.valueOf(logId),
                "adName", AD_NAME, "adNameSuffix", "读出广告语领" + session.reward, "adContent", SLOGAN,
                "iconUrl", "", "audio", "", "packetImg", "", "packetImgType", 1, "mode", 1,
                "showClose", true, "delaySecondClose", 3,
                "moreAd", map("showPop", false, "showExit", false), "helpRead", map("showPop", false),
                "advertAppInfo", map("hasAdvertAppInfo", false), "advertVoiceIntroduce", map("hasAdvertVoiceIntroduce", false),
                "text", tips, "readText", tips));
    }

    /** The slogan's letters and digits only. */
    private static String words(String s) {
        return s.replaceAll("[^\\p{L}\\p{N}]", "");
    }

    private static synchronized Object match(Session session, JsonObject req) {
        if (session == null) {
            return refused(401, "请先登录");
        }
        int logId = Integer.parseInt(json(req, "logId").isEmpty() ? "0" : json(req, "logId"));
        if (logs.get(logId) != session) {
            return refused(9001, "没有这条广告");
        }
        if (matched.contains(logId)) {
            return refused(8004, "这条广告已经读过了");
        }
        // readType 1: the page read the slogan aloud for the user (its read mode).
        if (!"1".equals(json(req, "readType")) && !words(text(req, "content")).contains(words(SLOGAN))) {
            return refused(9001, "没有读对广告语");
        }
        matched.add(logId);
        session.readDays.add(StandInServer.today());
        return ok(map("logId", logId, "audio", ""));
    }
}

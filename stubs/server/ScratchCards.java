// Part of the app server's stand-in (see StandInServer): scratch cards. Each hour a user gets a new
// batch of cards, one of each kind; a card hands out one instance, whose draw pays its coins once.
// After every two cards drawn the list asks for a reward ad before the next, until one is watched.
// Recent wins make the winners strip.
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import static server.StandInServer.map;

public class ScratchCards {
    /** The seconds a batch of cards lasts. */
    static final long ROUND_SECONDS = 3600;
    /** Cards drawn before the next one waits for a reward ad. */
    static final int CARDS_PER_AD = 2;
    /** The kinds of card: type (also its image key), name, least and most coins it pays. */
    static final Object[][] KINDS = {
            {"0", "金币刮刮卡", 100, 500},
            {"6", "红包刮刮卡", 200, 800},
            {"12", "福袋刮刮卡", 300, 1000},
            {"2", "现金刮刮卡", 500, 2000},
    };

    /** One card of a batch, handed out to be scratched. */
    public static class Instance {
        public final String token = UUID.randomUUID().toString();
        public final String uid;
        public final String type;
        public final long round;
        public final int coins;
        public boolean drawn;

        Instance(String uid, String type, long round, int coins) {
            this.uid = uid;
            this.type = type;
            this.round = round;
            this.coins = coins;
        }
    }

    private static final Map<String, Instance> byToken = new HashMap<>();
    /** The instances of a user's batch: uid -> type -> instance. */
    private static final Map<String, Map<String, Instance>> batches = new HashMap<>();
    private static final Map<String, Integer> drawnSinceAd = new HashMap<>();
    private static final LinkedList<Map<String, Object>> winners = new LinkedList<>();
    private static final Random random = new Random();

    static void register(StandInServer s) {
        s.route("GET /guaguaka/cards/", r -> cards(r.user));
        s.route("GET /guaguaka/winners/", r -> map("data", new ArrayList<>(winners)));
        s.route("POST /guaguaka/reward-ad-completed", r -> {
            if (r.user == null) {
                return StandInServer.loginRequired();
            }
            drawnSinceAd.put(r.user.uid, 0);
            return null;
        });
        s.route("GET /guaguaka/card-instance", r -> r.user == null ? StandInServer.loginRequired() : instance(r.user, r.query("type")));
        s.route("POST /guaguaka/lottery-draw", r -> r.user == null ? StandInServer.loginRequired()
                : draw(r.user, s.gson.fromJson(r.body, JsonObject.class)));
    }

    static long round() {
        return System.currentTimeMillis() / 1000 / ROUND_SECONDS;
    }

    /** The user's card of that type in this batch, or null before it was handed out. */
    public static synchronized Instance cardOf(StandInServer.User user, String type) {
        Map<String, Instance> batch = batches.get(user.uid);
        Instance card = batch == null ? null : batch.get(type);
        return card != null && card.round == round() ? card : null;
    }

    static boolean adDue(StandInServer.User user) {
        return user != null && drawnSinceAd.getOrDefault(user.uid, 0) >= CARDS_PER_AD;
    }

    private static Object cards(StandInServer.User user) {
        List<Object> cards = new ArrayList<>();
        for (Object[] kind : KINDS) {
            Instance card = user == null ? null : cardOf(user, (String) kind[0]);
            boolean drawn = card != null && card.drawn;
            cards.add(map("type", kind[0], "name", kind[1], "image", kind[0],
                    "rewardText", "最高得" + kind[3] + "金币", "stateText", drawn ? "已刮开" : "可刮奖",
                    "enable", !drawn, "adType", "", "preloadAd", ""));
        }
        long coins = user == null ? 0 : user.coins;
        return map("rmb", coins / 100, "gold", coins, "showAd", adDue(user),
                "nextTime", ROUND_SECONDS - System.currentTimeMillis() / 1000 % ROUND_SECONDS, "data", cards);
    }

    private static synchronized Object instance(StandInServer.User user, String type) {
        Object[] kind = null;
        for (Object[] k : KINDS) {
            if (k[0].equals(type)) {
                kind = k;
            }
        }
        if (kind == null) {
            return StandInServer.refused("没有这种卡片");
        }
        Instance card = cardOf(user, type);
        if (card != null && card.drawn) {
            return StandInServer.refused("这张卡片已经刮过了");
        }
        if (card == null) {
            int least = (Integer) kind[2];
            card = new Instance(user.uid, type, round(), least + random.nextInt((Integer) kind[3] - least + 1));
            batches.computeIfAbsent(user.uid, uid -> new HashMap<>()).put(type, card);
            byToken.put(card.token, card);
        }
        return map("type", type, "rewardText", card.coins + "金币", "secondRewardText", "两个区域都刮开，奖励自动到账",
                "secondRewardText2", "刮中即得", "rmb", user.coins / 100, "gold", user.coins, "iconCount", 3,
                "adCode", "", "showAd", false, "token", card.token);
    }

    private static synchronized Object draw(StandInServer.User user, JsonObject req) {
        String token = req.has("token") && !req.get("token").isJsonNull() ? req.get("token").getAsString() : "";
        Instance card = byToken.get(token);
        if (card == null || !card.uid.equals(user.uid)) {
            return StandInServer.refused("卡片无效");
        }
        if (card.drawn) {
            return StandInServer.refused("这张卡片的奖励已经领过了");
        }
        card.drawn = true;
        drawnSinceAd.merge(user.uid, 1, Integer::sum);
        StandInServer.pay(user, card.coins);
        winners.addFirst(map("name", "用户" + user.uid, "avatar", "", "amount", card.coins + "金币"));
        while (winners.size() > 20) {
            winners.removeLast();
        }
        return map("amount", card.coins, "balance", user.coins, "title", "恭喜中奖",
                "message", "获得" + card.coins + "金币，已存入钱包", "showAd", false, "adCode", "");
    }
}

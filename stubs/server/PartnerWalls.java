// Stand-in for the partner task walls' list APIs (Xianwan, Duoyou, Yuwan: ad services that can't be
// had), served by the same loopback server: the system property kdvideo.partners points the partner
// hosts the app names at it. Each wall lists its games a page at a time; the lists of games a user
// has joined are empty, as nobody plays here.
package server;

import java.util.ArrayList;
import java.util.List;

import static server.StandInServer.map;

class PartnerWalls {
    /** Each wall's games: id, name, reward in yuan. */
    static final String[][] XIANWAN = {{"3101", "三国志·霸业", "12.50"}, {"3102", "消消乐大师", "6.80"},
            {"3103", "海岛奇兵", "18.00"}, {"3104", "仙剑情缘", "9.90"}, {"3105", "斗地主", "3.20"}};
    static final String[][] DUOYOU = {{"5201", "传奇世界", "15.00"}, {"5202", "开心农场", "4.50"},
            {"5203", "疯狂赛车", "7.20"}, {"5204", "答题王者", "2.80"}, {"5205", "魔域", "20.00"}};
    static final String[][] YUWAN = {{"7301", "剑侠奇缘", "11.00"}, {"7302", "水果消消", "3.60"},
            {"7303", "修仙传", "16.80"}, {"7304", "捕鱼达人", "5.50"}};

    static void register(StandInServer s) {
        s.route("GET /adwall/api/quickEarnList", r -> map("status", 0, "msg", "ok", "ptype", 2,
                "list", xianwan(page(XIANWAN, r.query("page"), r.query("pagesize")))));
        s.route("GET /adwall/api/myActionAdList", r -> map("status", 0, "msg", "ok", "ptype", 2, "list", List.of()));
        s.route("GET /api/fast_earn", r -> map("status_code", 200, "message", "ok",
                "data", duoyou(page(DUOYOU, r.query("page"), r.query("size")))));
        s.route("GET /api/attends", r -> map("status_code", 200, "message", "ok", "data", List.of()));
        s.route("GET /v2/advert-list/recommend", r -> map("code", 200, "msg", "ok", "data", yuwan(YUWAN)));
        s.route("GET /v2/advert-list/playing", r -> map("code", 200, "msg", "ok", "data", List.of()));
    }

    /** The games of a page, from 1, of the given size. */
    static List<String[]> page(String[][] games, String page, String size) {
        int p = page.isEmpty() ? 1 : Integer.parseInt(page);
        int n = size.isEmpty() ? games.length : Integer.parseInt(size);
        List<String[]> out = new ArrayList<>();
        for (int i = (p - 1) * n; i < Math.min(games.length, p * n); i++) {
            out.add(games[i]);
        }
        return out;
    }

    private static List<Object> xianwan(List<String[]> games) {
        List<Object> out = new ArrayList<>();
        for (String[] g : games) {
            out.add(map("adid", g[0], "adname", g[1], "adnamecut", g[1], "earnmoney", g[2], "imgurl", ""));
        }
        return out;
    }

    private static List<Object> duoyou(List<String[]> games) {
        List<Object> out = new ArrayList<>();
        for (String[] g : games) {
            out.add(map("advert_id", Integer.parseInt(g[0]), "title", g[1], "product_icon", "",
                    "fast_earn_price_desc", g[2], "member_income", g[2]));
        }
        return out;
    }

    private static List<Object> yuwan(String[][] games) {
        List<Object> out = new ArrayList<>();
        for (String[] g : games) {
            out.add(map("stageId", Integer.parseInt(g[0]), "adName", g[1], "appIcon", "",
                    "taskTotalReward", g[2], "mediaCurrencyName", "元", "userReceivedReward", "0"));
        }
        return out;
    }
}

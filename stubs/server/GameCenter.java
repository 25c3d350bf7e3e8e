// Part of the app server's stand-in (see StandInServer): the game centre's tasks, one row per
// partner task wall (their games come from the walls themselves, see PartnerWalls), and the tip
// asking a logged-in user without a verified real name to verify it.
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static server.StandInServer.map;

class GameCenter {
    /** The partner walls: type, title, desc, top reward. */
    static final String[][] WALLS = {
            {"xianwan", "闲玩游戏", "试玩游戏达到要求，领现金奖励", "+10元"},
            {"duoyu", "多游任务", "下载试玩，完成任务即得", "+8元"},
            {"yuwan", "鱼玩任务", "玩到指定关卡，奖励秒到账", "+6元"},
    };

    static void register(StandInServer s) {
        s.route("GET /tasks/game-center", r -> tasks(r.user));
    }

    private static Object tasks(StandInServer.User user) {
        List<Object> tasks = new ArrayList<>();
        for (String[] wall : WALLS) {
            tasks.add(map("type", wall[0], "action", wall[0], "title", wall[1], "desc", wall[2], "money", wall[3],
                    "button", "去赚钱", "hot", "xianwan".equals(wall[0]), "enable", true, "done", false,
                    "param0", "", "atends", 0));
        }
        Map<String, Object> res = map("tasks", tasks, "note", "游戏奖励由合作方发放，到账后可在钱包查看");
        if (user != null && !Withdrawals.of(user).realNameVerified) {
            res.put("idcardNotice", "完成实名认证，游戏收益提现更快");
            res.put("idcardNoticeButton", "去认证");
            res.put("mobile", Withdrawals.of(user).mobile);
            res.put("realNameAuthDesc", "根据相关规定，提现前需完成实名认证");
            res.put("realNameAuthGrant", "实名信息仅用于提现校验");
        }
        return res;
    }
}

// Stand-in for the TopOn (AnyThink) ad SDK's global custom map (not served; the app reaches it
// under this obfuscated name). The ads it would tag are stand-ins too, so the map is only kept.
package u1;

import java.util.HashMap;
import java.util.Map;

public class n_2 {
    private static final Map<String, Object> customMap = new HashMap<>();

    public static void e(Map<String, Object> map) {
        customMap.clear();
        customMap.putAll(map);
    }
}

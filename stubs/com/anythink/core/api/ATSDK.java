// Stand-in for the TopOn (AnyThink) ad SDK's ATSDK (not served): its global custom map. The ads
// it would tag are stand-ins too, so the map is only kept.
package com.anythink.core.api;

import java.util.HashMap;
import java.util.Map;

public class ATSDK {
    private static final Map<String, Object> customMap = new HashMap<>();

    public static void initCustomMap(Map<String, Object> map) {
        customMap.clear();
        customMap.putAll(map);
    }
}

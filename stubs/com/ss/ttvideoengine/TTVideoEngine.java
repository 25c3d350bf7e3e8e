// Stand-in for the ByteDance video engine (com.ss.ttvideoengine, not served): it keeps the app's
// info and settings, and plays only under a licence the licence manager holds valid.
package com.ss.ttvideoengine;

import android.content.Context;

import com.pandora.ttlicense2.LicenseManager;

import java.util.HashMap;
import java.util.Map;

public class TTVideoEngine {
    static final Map<String, Object> appInfo = new HashMap<>();
    static final Map<Integer, Object> settings = new HashMap<>();
    static boolean dataLoaderStarted;

    public static void setAppInfo(Context context, Map<String, Object> info) {
        appInfo.putAll(info);
    }

    public static void setStringValue(int key, String value) {
        settings.put(key, value);
    }

    public static void setIntValue(int key, int value) {
        settings.put(key, value);
    }

    public static void startDataLoader(Context context) {
        dataLoaderStarted = true;
    }

    /** Whether a video may play: the engine came up and holds a valid licence. */
    public static boolean canPlay() {
        LicenseManager licences = LicenseManager.getInstance();
        return dataLoaderStarted && licences != null && licences.isLicensed();
    }
}

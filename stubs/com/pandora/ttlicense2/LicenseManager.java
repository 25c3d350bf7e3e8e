// Stand-in for the video engine's licence check (com.pandora.ttlicense2, not served): it records
// the licence the app names. A licence can't be verified here, so none is ever valid and the
// engine plays nothing (as without a licence).
package com.pandora.ttlicense2;

import android.content.Context;

public class LicenseManager {
    private static LicenseManager instance;
    private String licencePath;

    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new LicenseManager();
        }
    }

    public static synchronized LicenseManager getInstance() {
        return instance;
    }

    public void addLicense(String path, String key) {
        licencePath = path;
    }

    /** Whether a verified licence allows playback: never here. */
    public boolean isLicensed() {
        return false;
    }
}

// Part of the stand-in for the Tencent X5 (TBS) web view (see WebView): keeps the web view's cookies, in the system cookie store.
package com.tencent.smtt.sdk;

import android.content.Context;

public class CookieSyncManager {
    private static CookieSyncManager instance;

    public static synchronized CookieSyncManager createInstance(Context context) {
        if (instance == null) {
            instance = new CookieSyncManager();
        }
        return instance;
    }

    public static synchronized CookieSyncManager getInstance() {
        if (instance == null) {
            throw new IllegalStateException("CookieSyncManager::createInstance() needs to be called before getInstance()");
        }
        return instance;
    }

    /** Writes the cookies held in memory to storage. */
    public void sync() {
        android.webkit.CookieManager.getInstance().flush();
    }
}

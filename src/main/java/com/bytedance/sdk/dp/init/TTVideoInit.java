/*
 * Performs one-time setup of the video engine through the single INSTANCE, since the constructor
 * is private. initVideo loads the native player library, registers a license read from the app's
 * assets, and hands app details and cache settings to TTVideoEngine. It then starts the engine's
 * data loader, installs an event listener and marks itself done, so later calls return at once.
 * The app-info and cache steps each sit in their own try, so a failure in one is logged and the
 * rest still run.
 */
package com.bytedance.sdk.dp.init;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.pandora.ttlicense2.LicenseManager;
import com.ss.ttvideoengine.TTVideoEngine;
import com.ss.ttvideoengine.log.VideoEventListener;
import com.ss.ttvideoengine.log.VideoEventManager;
import com.ss.ttvideoengine.utils.TTVideoEngineLog;

import shaded.dpsdk.base.common.core.video.VideoInitializer;
import shaded.dpsdk.base.common.core.util.AppInfo;
import shaded.dpsdk.base.common.core.util.CacheDirUtil;
import shaded.dpsdk.base.common.core.util.Logger;
import shaded.dpsdk.base.common.core.global.ContextProvider;
import shaded.dpsdk.base.common.core.global.DpConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public final class TTVideoInit implements VideoInitializer {
    @NonNull
    public static final String TAG = "TTVideoInit";

    @NonNull
    public static final TTVideoInit INSTANCE = new TTVideoInit();

    /**
     * Set only at the end of initVideo; if an uncaught step such as the license setup throws, it
     * stays false and a later call retries the whole sequence.
     */
    private static final AtomicBoolean sHasInit = new AtomicBoolean(false);

    private TTVideoInit() {
    }

    @Override
    public void initVideo() {
        if (sHasInit.get()) {
            return;
        }
        if (DpConfig.debug) {
            TTVideoEngineLog.turnOn(1, 1);
        }
        // A failed load is only printed, and setup carries on rather than aborting.
        try {
            System.loadLibrary("ttmplayer");
        } catch (Throwable e) {
            e.printStackTrace();
        }

        // LicenseManager
        LicenseManager.init(ContextProvider.getContext());
        // The license is read from the named assets file and added with a null key.
        String authLicensePath = "assets:///" + DpConfig.ttVideoConfig.ttSDKCertAssetsName;
        String licenseKey = null;
        LicenseManager.getInstance().addLicense(authLicensePath, licenseKey);

        // appinfo
        try {
            Map<String, Object> infos = new HashMap<>();
            infos.put("appid", Integer.valueOf(DpConfig.appId));
            infos.put("appname", AppInfo.getAppName());
            infos.put("appchannel", "default_channel");
            infos.put("appversion", AppInfo.getAppVersion());
            TTVideoEngine.setAppInfo(ContextProvider.getContext(), infos);
        } catch (Throwable e) {
            Logger.error(TAG, "DPVod init error1: ", e);
        }
        // video config
        try {
            TTVideoEngine.setStringValue(0, CacheDirUtil.getCacheDir(ContextProvider.getContext()).getAbsolutePath());
            // The value passed is 200 * 1024 * 1024 = 209,715,200.
            TTVideoEngine.setIntValue(1, 200 * 1024 * 1024);
            TTVideoEngine.setIntValue(3,
                    151000);
            TTVideoEngine.setIntValue(2,
                    151000);
            TTVideoEngine.startDataLoader(ContextProvider.getContext());
        } catch (Throwable e) {
            Logger.error(TAG, "DPVod init error2", e);
        }
        // Each onEvent call drains the queued events with popAllEvents without reading them, and
        // the V2 callback ignores its tag.
        VideoEventManager.instance.setListener(new VideoEventListener() {
            @Override
            public void onEvent() {
                VideoEventManager.instance.popAllEvents();
            }

            @Override
            public void onEventV2(@NonNull String tag) {
                // do nothing
            }
        });

        sHasInit.set(true);
        Logger.info(TAG, "DPVod init success");
    }
}

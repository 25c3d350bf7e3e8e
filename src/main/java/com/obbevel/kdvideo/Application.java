package com.obbevel.kdvideo;

import android.app.Activity;
import android.app.ActivityManager;
import android.os.Bundle;

import com.obbevel.kdvideo.ad.AdSdkInitializer;
import com.lansalix.ad.entrance.SpeechVoice;
import com.obbevel.kdvideo.service.AppServer;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.kongzue.dialogx.DialogX;
import com.tencent.mmkv.MMKV;

import app.common.core.util.ActivityTracker;
import app.core.common.sdk.DPHolder;
import app.device.DeviceIds;

/**
 * The app process: keeps the instance for static access, counts the started activities, starts
 * the config fetch, and brings up the SDKs once the config has arrived (AppServer.initConfig calls
 * initSDKs). The flags tell which SDKs came up.
 */
public class Application extends android.app.Application {
    private static Application instance;
    /**
     * Changed only by the lifecycle callbacks below. Each start is paired with a stop, so it is
     * back at 0 when nothing is visible.
     */
    private static int startedActivities;

    public String xiaodunBlackbox = "";
    public boolean hasInitXiaodun;
    public boolean hasInitAliyun;
    public boolean yuwanInited;
    public boolean hasInitVoiceAdSdk;
    private boolean shanhuInited;
    private boolean bxmInited;

    public static Application get() {
        return instance;
    }

    /**
     * True while any activity of the app is started (visible).
     */
    public static boolean hasAliveActivity() {
        return startedActivities > 0;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so everything called below can already reach get().
        instance = this;
        AppServer.setApp(this);
        MMKV.initialize(this);
        Logger.addLogAdapter(new AndroidLogAdapter());
        DialogX.init(this);
        registerActivityLifecycleCallbacks(ActivityTracker.getInstance());
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                startedActivities++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedActivities--;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
        // Called last, after storage, logging and the lifecycle callbacks are in place; initSDKs
        // runs once the config arrives.
        AppServer.initConfig();
    }

    public boolean isMainProcess() {
        int pid = android.os.Process.myPid();
        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        // This finds this pid among the running processes and compares its name with the package
        // name. A missing list or absent pid returns true, counting the process as the main one.
        if (am != null && am.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == pid) {
                    return getPackageName().equals(info.processName);
                }
            }
        }
        return true;
    }

    /**
     * Brings up the SDKs in the build; called once the server config has arrived.
     */
    public void initSDKs() {
        DeviceIds.initDeviceIds(this);
        // Each flag is set only after the call before it returns, so a call that throws leaves its
        // flag false and skips the rest.
        bxmInited = true;
        AdSdkInitializer.init(this);
        DPHolder.getInstance().init(this);
        yuwanInited = true;
        // The voice-ad SDK comes up only when the fetched config enables it; otherwise
        // hasInitVoiceAdSdk stays false.
        if (AppServer.getConfig(this).enableVoiceAd) {
            // The app's account with the voice-ad service (placeholders, as the other SDKs' ids).
            SpeechVoice.Companion.init(this, 1, "YOUR_VOICE_AD_APP_SECRET");
            hasInitVoiceAdSdk = true;
        }
    }

    public boolean isShanhuInited() {
        return shanhuInited;
    }

    public boolean isBxmInited() {
        return bxmInited;
    }
}

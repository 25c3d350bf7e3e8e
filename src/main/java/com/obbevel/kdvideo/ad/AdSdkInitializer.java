/*
 * Builds the Pangle (TTAdSdk) configuration and starts the SDK with it from the constructor,
 * keeping one static instance that later callers share. init must run before getInstance returns
 * anything but null. The custom controller hands the SDK device identifiers and location only when
 * the matching runtime permission is held. The server config chooses multi-process support and
 * which network types allow direct download.
 */
package com.obbevel.kdvideo.ad;

import android.Manifest;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.TTLocation;
import com.obbevel.kdvideo.Application;
import com.obbevel.kdvideo.service.AppServer;
import com.obbevel.kdvideo.utils.LocationItem;
import com.obbevel.kdvideo.utils.LocationHelper;
import com.obbevel.kdvideo.utils.PermissionUtils;

import app.device.DeviceIds;

public class AdSdkInitializer {
    /**
     * Null until init runs; set on the first init call and never cleared in this class.
     */
    public static AdSdkInitializer instance;

    public static AdSdkInitializer getInstance() {
        return instance;
    }

    /**
     * Only the first call builds the instance; later calls, even with another context, keep the
     * existing one.
     */
    public static void init(Context context) {
        if (instance == null) {
            instance = new AdSdkInitializer(context);
        }
    }

    /**
     * Calling the constructor directly also initializes the SDK, because TTAdSdk.init runs here
     * rather than in init.
     */
    public AdSdkInitializer(Context context) {
        TTAdConfig.Builder builder = new TTAdConfig.Builder()
                .appId("YOUR_PANGLE_APP_ID")
                .supportMultiProcess(AppServer.getConfig(context).enableTTgames)
                .useTextureView(true)
                .appName("\u5999\u770b\u8d5a\u94b1")
                .titleBarTheme(1)
                .allowShowNotify(true)
                .allowShowPageWhenScreenLock(true)
                .debug(false)
                .needClearTaskReset()
                .customController(new TTCustomController() {
                    @Override
                    public boolean isCanUsePhoneState() {
                        // Phone-state access is allowed exactly when PermissionUtils reports the
                        // permission as held.
                        return PermissionUtils.hasPhoneStatePermission(context);
                    }

                    @Override
                    public String getDevImei() {
                        // The IMEI is read only with phone-state permission; without it the SDK
                        // receives null.
                        return PermissionUtils.hasPhoneStatePermission(context) ?
                                DeviceIds.getImei(context) : null;
                    }

                    @Override
                    public String getDevOaid() {
                        // The OAID is returned with no permission check.
                        return DeviceIds.getOaid();
                    }

                    @Override
                    public boolean isCanUseLocation() {
                        // Checks against the application context from Application.get() rather
                        // than the captured context.
                        return PermissionUtils.hasPermission(Application.get(), Manifest.permission.ACCESS_FINE_LOCATION);
                    }

                    @Override
                    public boolean isCanUseWifiState() {
                        // Wi-Fi state is denied to the SDK in every case.
                        return false;
                    }

                    @Override
                    public TTLocation getTTLocation() {
                        // Uses LocationHelper's last stored location, and returns null when it has
                        // none.
                        LocationItem location = LocationHelper.getLastLocation();
                        if (location == null) {
                            return null;
                        } else {
                            return new TTLocation(location.Latitude, location.Longitude);
                        }
                    }
                });
        // With silentDownload on, these four network type codes are passed; otherwise the call is
        // made with no types.
        if (AppServer.getConfig(context).silentDownload) {
            builder.directDownloadNetworkType(4, 3, 5, 6);
        } else {
            builder.directDownloadNetworkType();
        }
        TTAdSdk.init(context, builder.build(), new TTAdSdk.InitCallback() {
            @Override
            public void success() {

            }

            @Override
            public void fail(int code, String msg) {

            }
        });
    }

    /**
     * Reads no instance state and returns whatever manager TTAdSdk holds.
     */
    public TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }
}

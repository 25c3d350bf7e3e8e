package com.obbevel.kdvideo.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Facts about other apps on the device.
 */
public class AppUtils {
    public static boolean isAppInstalled(Context context, String packageName) {
        // A null or empty name counts as not installed, without asking PackageManager.
        if (packageName == null || packageName.isEmpty()) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}

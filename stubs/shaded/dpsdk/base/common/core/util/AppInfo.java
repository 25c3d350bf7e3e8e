// Stand-in for the ByteDance content SDK's bundled core (shaded.dpsdk, not served): the host
// app's name and version.
package shaded.dpsdk.base.common.core.util;

import android.content.Context;
import android.content.pm.PackageManager;

import shaded.dpsdk.base.common.core.global.ContextProvider;

public class AppInfo {
    public static String getAppName() {
        Context context = ContextProvider.getContext();
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    public static String getAppVersion() {
        Context context = ContextProvider.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}

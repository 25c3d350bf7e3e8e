package common.app.core.util;

import android.app.Activity;

import app.device.DeviceIds;

/**
 * What the app does once the user grants the core (phone state) permission.
 */
public class PermissionSettings {
    /**
     * The device ids that need the permission can be read now.
     */
    public static void onCorePermissionGranted(Activity activity) {
        // Uses the application context, which outlives the activity passed in.
        DeviceIds.initDeviceIds(activity.getApplicationContext());
    }
}

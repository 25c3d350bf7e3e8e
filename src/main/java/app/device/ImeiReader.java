package app.device;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.obbevel.kdvideo.permission.plugin.PermissionManager;

/**
 * Reads the IMEI through the app's privacy gate; "" when it can't be read (no telephony, no
 * permission, or refused by the platform).
 */
public final class ImeiReader {
    /**
     * Never returns null. A null IMEI and a SecurityException both come back as an empty string.
     */
    public static String read(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = PermissionManager.getImei(tm);
            return imei == null ? "" : imei;
        } catch (SecurityException e) {
            return "";
        }
    }
}

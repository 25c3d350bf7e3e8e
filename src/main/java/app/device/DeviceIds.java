/*
 * Collects device identifiers (OAID, IMEI, MAC address, Android ID and the manifest channel) and
 * keeps the first three in public static caches. initDeviceIds seeds those caches: OAID comes from
 * the preferences store or an asynchronous OaidFetcher request, and MAC and IMEI come through
 * MacAddresses and ImeiReader. The MAC, IMEI and OAID getters check AppSdk's isFieldDisabled for
 * their field name first and yield "" when it is disabled, even if a value is cached. fetchOaid is
 * the blocking path, and getDeviceId relies on it when no IMEI is available.
 */
package app.device;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import sdk.AppSdk;

import java.util.regex.Pattern;

import util.PrefsStore;
import com.dorvanor.sdk.device.OaidFetcher;

/**
 * 设备标识获取工具类
 * 
 * 主要功能：
 * 1. 获取和管理设备的OAID、IMEI、MAC地址等标识
 * 2. 提供带超时等待的OAID获取机制
 * 3. 缓存设备ID信息
 * 4. 支持隐私保护配置
 */
public final class DeviceIds {
    // MAC地址缓存
    public static String macAddress = "";
    // IMEI缓存
    public static String imei = "";
    // OAID缓存
    public static String oaid = "";

    /**
     * Does not block: the OAID request is asynchronous, so oaid can still be empty when this
     * returns and is filled in later by the callback.
     */
    public static void initDeviceIds(final Context context) {
        // 1. 先从持久化读
        oaid = PrefsStore.getString(context, "anythink_sdk", "oaid", "");
        // 2. 如果本地为空，请求一次，拿到后回写
        if (TextUtils.isEmpty(oaid) && !AppSdk.getInstance().isFieldDisabled("oaid")) {
            if (TextUtils.isEmpty(oaid)) {
                new OaidFetcher().start(context, new OaidFetcher.OaidCallback() {
                    @Override
                    public void onOaidReceived(String oaidValue) {
                        // A value made only of '0' and '-' characters is neither cached nor
                        // persisted, so a later start or fetchOaid call requests it again.
                        if (!isAllZeroOaid(oaidValue)) {
                            setOaid(oaidValue);
                            PrefsStore.putString(context, "anythink_sdk", "oaid", oaidValue);
                        }
                    }
                    @Override
                    public void onFailure() { /* silent */ }
                });
            }
        }
        // 3. 获取 MAC/IMEI
        String m = "";
        // Below API 23 the MAC comes from WifiManager; from 23 on it is read from the wlan0
        // interface. When "mac" (or "imei" below) is disabled, the cached value is set to empty.
        m = !AppSdk.getInstance().isFieldDisabled("mac") ? (Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                ? MacAddresses.getWifiMacAddress(context)
                : MacAddresses.getWlanMacAddress()) : "";
        macAddress = m;
        imei = !AppSdk.getInstance().isFieldDisabled("imei") ? ImeiReader.read(context) : "";
    }

    /**
     * Matches strings of one or more '0' or '-' characters, e.g. "0000-0000" gives true while
     * "0a00-0000" gives false.
     */
    public static boolean isAllZeroOaid(String oaid) {
        String pattern = "^[0-]+$";
        return Pattern.matches(pattern, oaid);
    }

    public static String getMacAddress() { return AppSdk.getInstance().isFieldDisabled("mac") ? "" : macAddress; }
    /**
     * Reads the IMEI lazily, only when the cache is empty and READ_PHONE_STATE is granted;
     * otherwise it returns the cached value, which may be "".
     */
    public static String getImei(Context context) {
        if (AppSdk.getInstance().isFieldDisabled("imei")) {
            return "";
        } else if (TextUtils.isEmpty(imei) && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            imei = ImeiReader.read(context);
        }
        return imei;
    }
    public static String getOaid() { return AppSdk.getInstance().isFieldDisabled("oaid") ? "" : oaid; }

    public static String setOaid(String Oaid) {
        // 设置OAID缓存
        oaid = Oaid;
        return Oaid;
    }

    // 获取设备ID：优先IMEI，其次OAID
    public static String getDeviceId(Context context) {
        if (TextUtils.isEmpty(imei) && !AppSdk.getInstance().isFieldDisabled("imei")) {
            imei = ImeiReader.read(context);
        }
        // IMEI wins when present; otherwise this falls back to fetchOaid, which can block the
        // calling thread for up to 1.5 seconds.
        if (!TextUtils.isEmpty(imei) && !AppSdk.getInstance().isFieldDisabled("imei")) {
            return imei;
        }
        String tempOaid = fetchOaid(context);
        if(!TextUtils.isEmpty(tempOaid)){
            return tempOaid;
        }
        return "";
    }

    /**
     * Resolution order is the memory cache, then the preferences store, then a live OaidFetcher
     * request whose result reaches oaid through setOaid.
     */
    public static String fetchOaid(final Context context) {
        if (AppSdk.getInstance().isFieldDisabled("oaid")) {
            return "";
        }else {
            // 若内存中已有，直接返回
            if (!TextUtils.isEmpty(oaid)) return oaid;
            // 再查本地持久化
            oaid = PrefsStore.getString(context, "anythink_sdk", "oaid", "");
            if (!TextUtils.isEmpty(oaid)) return oaid;

            final Object lock = new Object();
            // A one-element array lets the anonymous callback set a flag that this method reads
            // after start returns.
            final boolean[] done = new boolean[] { false };

            new OaidFetcher().start(context, new OaidFetcher.OaidCallback() {
                @Override
                public void onOaidReceived(String oaidValue) {
                    if (!isAllZeroOaid(oaidValue)) {
                        setOaid(oaidValue);   // 内存缓存
                        PrefsStore.putString(context, "anythink_sdk", "oaid", oaidValue);
                    }
                    // Wakes the waiting caller whether or not a usable value arrived; an all-zero
                    // value still ends the wait but leaves oaid empty.
                    try { synchronized (lock) { lock.notifyAll(); } } catch (Throwable ignored) {}
                    done[0] = true;
                }
                @Override
                public void onFailure() {
                    done[0] = true;
                    try { synchronized (lock) { lock.notifyAll(); } } catch (Throwable ignored) {}
                }
            });

            // If the fetcher already answered inside start, the wait is skipped.
            if (!done[0]) {
                try {
                    synchronized (lock) {
                        // The timed wait caps blocking at 1500 ms; on timeout the method returns
                        // whatever oaid holds, and a late callback still updates the cache and the
                        // store.
                        lock.wait(1500); // <= 1.5s 上限，避免长期阻塞
                    }
                } catch (Exception ignored) {}
            }
            return oaid != null ? oaid : "";
        }
    }

    public static String getAndroidId(Context context) {
        // Settings.Secure may return null, which is mapped to "".
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /**
     * The distribution channel named by the manifest's CHANNEL meta-data, or "" without one.
     */
    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                String channel = info.metaData.getString("CHANNEL");
                return channel == null ? "" : channel;
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        // Reached when the metadata bundle is null or the package lookup throws
        // NameNotFoundException.
        return "";
    }
}

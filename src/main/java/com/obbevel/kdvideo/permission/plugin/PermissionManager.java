/*
 * Stands in for sensitive Android and Java calls: cell and Wi-Fi data, location, device and SIM
 * identifiers, network interfaces, installed apps and sensors. Each static method takes the
 * receiver object as its first argument. Each method exits early with a neutral value for a null
 * receiver, then asks needInterceptPermission whether the server config turns gating on; if it
 * does not, the method calls the system directly. With gating on, a call goes ahead only after
 * privacy consent, stored in multi-process MMKV, and, for some methods, the location or
 * phone-state permission. Results are then cached: identifiers in MMKV, which survives restarts
 * and is shared across processes, and everything else in static fields and maps for the life of
 * the process.
 */
package com.obbevel.kdvideo.permission.plugin;

import collection.EmptyEnumeration;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Looper;
import android.telephony.CellInfo;
import android.telephony.NeighboringCellInfo;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.obbevel.kdvideo.Application;
import com.obbevel.kdvideo.service.AppServer;
import com.obbevel.kdvideo.utils.PermissionUtils;
import com.tencent.mmkv.MMKV;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

@Keep
public class PermissionManager {

    /**
     * Returned by getSSID when there is no WifiInfo, when a check blocks the read, or when the
     * read yields an empty or null name; a cached value equal to it counts as not yet cached.
     */
    private static final String WIFISSID_NONE = "<unknown ssid>";
    /**
     * Returned by getRssi for null input or a blocked read; getRssi re-reads the system whenever
     * its cache holds this value or 0.
     */
    private static final int INVALID_RSSI = -127;

    // 基站信息
    private static List<CellInfo> cellInfos;
    /**
     * Cached neighbour-cell list. As with cellInfos, only a non-empty list is reused, so a null or
     * empty result is queried again on the next gated call.
     */
    private static List<NeighboringCellInfo> neighboringCellInfos;
    // wifi 状态信息
    private static String currentSsid = "";
    /**
     * These Wi-Fi caches are filled by the first gated read that yields a usable value and are not
     * reset anywhere in this class, so later gated calls keep returning that first value even if
     * the connection changes.
     */
    private static String currentBssid = "";
    private static String currentMacAddress = "";
    /**
     * 0 means not yet read, and INVALID_RSSI counts the same way: either value causes a fresh read
     * on the next gated call.
     */
    private static int currentRssi;
    /**
     * 0 serves as the "not read" marker, so while the Wi-Fi IP reads as 0 every gated call asks
     * WifiInfo again.
     */
    private static int currentIpAddress;
    // 定位信息
    private static Location lastKnownLocation;
    /**
     * Only a non-empty scan list is reused; an empty or null result is queried again on the next
     * gated call.
     */
    private static List<ScanResult> scanResults;
    // 服务状态
    private static ServiceState serviceState;
    // 网卡信息
    private static final Map<String, byte[]> hardwareAddressMap = new ConcurrentHashMap<>();
    /**
     * Keyed by interface name. Unlike hardwareAddressMap, this map also stores empty lists.
     */
    private static final Map<String, List<InetAddress>> inetAddressMap = new ConcurrentHashMap<>();


    // ************************** 拦截逻辑 ************************** //

    public static List<CellInfo> getAllCellInfo(TelephonyManager telephonyManager) {
        logI("getAllCellInfo: 插桩进来了");
        if (null == telephonyManager) {
            return null;
        }
        // With gating off, the call goes straight to the system with no consent or permission
        // check and no caching; the same holds for every wrapper below.
        if (!needInterceptPermission()) {
            return telephonyManager.getAllCellInfo();
        } else {
            // Gated cell reads always need both consent and location permission, whatever the
            // hooklocation switch says.
            if (!isAboutLocation()) {
                return null;
            }
            // Example: the first gated call gets a list of 3 cells and stores it, and later calls
            // return that same list. If the first call got an empty list, the next call asks the
            // system again.
            if (null != cellInfos && cellInfos.size() > 0) {
                return cellInfos;
            }
            cellInfos = telephonyManager.getAllCellInfo();
            logI("getAllCellInfo: 有权限 = ");
            return cellInfos;
        }
    }

    public static String getBSSID(WifiInfo wifiInfo) {
        logI("getBSSID: 插桩进来了");
        if (null == wifiInfo) {
            return null;
        }
        if (!needInterceptPermission()) {
            return wifiInfo.getBSSID();
        }
        // Wi-Fi reads always need consent, and they need location permission only when the
        // server's hooklocation switch is on.
        if (!hasAgreePrivacy()) {
            return null;
        }
        if (needInterceptLocationPermission()) {
            if (!PermissionUtils.hasLocationPermission(Application.get())) {
                return null;
            }
        }
        logI("getBSSID 缓存 currentBssid = " + currentBssid);
        // A null or empty cache triggers a read. A null from WifiInfo leaves the cache empty, so
        // the next gated call reads again.
        if (TextUtils.isEmpty(currentBssid)) {
            currentBssid = wifiInfo.getBSSID();
            logI("getBSSID 取值 currentBssid = " + currentBssid);
        }
        return currentBssid;
    }

    public static Sensor getDefaultSensor(SensorManager sensorManager, int type) {
        logI("插桩 传感器");
        if (null == sensorManager) {
            return null;
        }
        // Sensor lookups need consent only; no permission is checked and nothing is cached.
        if (!needInterceptPermission()) {
            return sensorManager.getDefaultSensor(type);
        }
        if (!hasAgreePrivacy()) {
            return null;
        }
        return sensorManager.getDefaultSensor(type);
    }

    /**
     * Set once the single-slot device ID has been read from the system in this process. After
     * that, an empty result is not retried until the process restarts, unless MMKV meanwhile holds
     * a value.
     */
    private static boolean hasRequestDeviceId;

    public static String getDeviceId(TelephonyManager telephonyManager) {
        logI("getDeviceId: 插桩进来了");
        if (null == telephonyManager) {
            return null;
        }
        if (!needInterceptPermission()) {
            return telephonyManager.getDeviceId();
        }
        // Phone identifiers need consent plus the phone-state permission.
        if (!isAboutReadPhoneState()) {
            return null;
        }
        // The stored value comes from multi-process MMKV under a fixed key. A missing or empty
        // entry becomes null through isNullString, and that null is what the check below tests.
        String deviceId = isNullString(MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).decodeString("phoneDeviceId", ""));
        logI("getDeviceId: 缓存 = " + deviceId);
        // The flag is set before the read, so even an empty result is not retried in this process.
        // Only a non-empty ID is written back to MMKV.
        if (null == deviceId && !hasRequestDeviceId) {
            hasRequestDeviceId = true;
            deviceId = telephonyManager.getDeviceId();
            if (!TextUtils.isEmpty(deviceId)) {
                MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).encode("phoneDeviceId", deviceId);
            }
            logI("getDeviceId: 取值 = " + deviceId);
        }

        return deviceId;

    }

    public static byte[] getHardwareAddress(NetworkInterface networkInterface) {
        if (networkInterface == null) {
            return null;
        }
        if (!needInterceptPermission()) {
            try {
                return networkInterface.getHardwareAddress();
            } catch (SocketException e) {
                e.printStackTrace();
            }
        }
        if (!hasAgreePrivacy()) {
            return null;
        }
        // From here the flow matches the other Wi-Fi reads: consent, then location permission only
        // when hooklocation is on.
        if (needInterceptLocationPermission()) {
            if (!PermissionUtils.hasLocationPermission(Application.get())) {
                return null;
            }
        }
        // The first non-null address of each interface is cached for the rest of the process, and
        // the same array instance is returned for that interface every time.
        byte[] cachedAddress = hardwareAddressMap.get(networkInterface.getName());
        if (cachedAddress != null) {
            return cachedAddress;
        }
        try {
            cachedAddress = networkInterface.getHardwareAddress();
        } catch (SocketException e) {
            e.printStackTrace();
        }
        // A null address is not cached, whether the interface has none or the read threw
        // SocketException, so the next call reads again.
        if (cachedAddress != null) {
            hardwareAddressMap.put(networkInterface.getName(), cachedAddress);
        }
        return cachedAddress;
    }

    /**
     * Once-per-process flag for the single-slot IMEI read; it is set before the SDK check.
     */
    private static boolean hasRequestImei;

    public static String getImei(TelephonyManager telephonyManager) {
        logI("getImei: 插桩进来了");
        if (null == telephonyManager) {
            return null;
        }
        if (!needInterceptPermission()) {
            // TelephonyManager.getImei exists from API 26 (O). Below that, null is returned even
            // with gating off.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                return telephonyManager.getImei();
            } else {
                return null;
            }
        }
        if (!isAboutReadPhoneState()) {
            return null;
        }
        String imei = isNullString(MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).decodeString("phoneImei", ""));
        logI("getImei: 缓存 = " + imei);
        // Below API 26 the flag is still set and imei stays null, so later calls in this process
        // return null without trying again.
        if (null == imei && !hasRequestImei) {
            hasRequestImei = true;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                imei = telephonyManager.getImei();
            }
            if (!TextUtils.isEmpty(imei)) {
                MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).encode("phoneImei", imei);
            }
            logI("getImei: 取值 = " + imei);
        }
        return imei;

    }

    public static Enumeration<InetAddress> getInetAddresses(NetworkInterface networkInterface) {
        if (networkInterface == null) {
            // Null input or a denied read yields an empty Enumeration rather than null, so callers
            // can iterate without a null check.
            return new EmptyEnumeration();
        }
        if (!needInterceptPermission()) {
            return networkInterface.getInetAddresses();
        }
        if (!hasAgreePrivacy()) {
            return new EmptyEnumeration();
        }
        if (needInterceptLocationPermission()) {
            if (!PermissionUtils.hasLocationPermission(Application.get())) {
                return new EmptyEnumeration();
            }
        }
        // The addresses of each interface are cached, and every call gets a fresh Enumeration
        // over them.
        List<InetAddress> cachedAddresses = inetAddressMap.get(networkInterface.getName());
        if (cachedAddresses == null) {
            // Collections.list drains the interface's enumeration into a list. An empty list is
            // cached as well, so an interface with no addresses on the first read keeps returning
            // none.
            cachedAddresses = Collections.list(networkInterface.getInetAddresses());
            inetAddressMap.put(networkInterface.getName(), cachedAddresses);
        }
        return Collections.enumeration(cachedAddresses);
    }

    public static List<ApplicationInfo> getInstalledApplications(PackageManager packageManager, int flags) {
        logI("getInstalledApplications: 插桩进来了");
        if (packageManager == null) {
            return new ArrayList<>();
        }
        // Any exception from the package query, or from the gating checks inside this try, is
        // swallowed and turned into an empty list.
        try {
            if (!needInterceptPermission()) {
                return packageManager.getInstalledApplications(flags);
            }
            // App lists need consent only. No permission is checked and nothing is cached, so each
            // call queries the system.
            if (!hasAgreePrivacy()) {
                return new ArrayList<>();
            }
            logI("开始读取过应用列表  getInstalledApplications flags " + flags);

            List<ApplicationInfo> applicationInfoList = packageManager.getInstalledApplications(flags);
            if (applicationInfoList == null) {
                return new ArrayList<>();
            }
            return applicationInfoList;
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }

    }

    public static List<PackageInfo> getInstalledPackages(PackageManager packageManager, int flags) {
        logI("getInstalledPackages: 插桩进来了");
        if (packageManager == null) {
            return new ArrayList<>();
        }
        try {
            // Same flow as getInstalledApplications: consent only, no cache, and a null result or
            // an exception becomes an empty list.
            if (!needInterceptPermission()) {
                return packageManager.getInstalledPackages(flags);
            }
            if (!hasAgreePrivacy()) {
                return new ArrayList<>();
            }
            logI("开始读取过应用列表 flags " + flags);
            List<PackageInfo> packageInfoList = packageManager.getInstalledPackages(flags);
            if (packageInfoList == null) {
                return new ArrayList<>();
            }
            return packageInfoList;
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }

    }

    public static int getIpAddress(WifiInfo wifiInfo) {
        logI("getIpAddress: 插桩进来了");
        if (wifiInfo == null) {
            // 0 is the "no address" value, returned for null input and for a blocked read alike.
            return 0;
        }
        if (!needInterceptPermission()) {
            return wifiInfo.getIpAddress();
        }
        if (!hasAgreePrivacy()) {
            return 0;
        }
        if (needInterceptLocationPermission()) {
            if (!PermissionUtils.hasLocationPermission(Application.get())) {
                return 0;
            }
        }
        logI("getIpAddress 缓存 currentIpAddress = " + currentIpAddress);
        // Example: if the first gated call reads 0, nothing useful is cached. Once a later read
        // gives a non-zero address, that address is returned from then on.
        if (currentIpAddress == 0) {
            currentIpAddress = wifiInfo.getIpAddress();
            logI("getIpAddress 取值 currentIpAddress = " + currentIpAddress);
        }
        return currentIpAddress;
    }

    public static Location getLastKnownLocation(LocationManager locationManager, String provider) {
        logI("getLastKnownLocation: 插桩进来了");
        if (null == locationManager) {
            return null;
        }
        if (!needInterceptPermission()) {
            return locationManager.getLastKnownLocation(provider);
        } else {
            // Location reads need consent and location permission, regardless of hooklocation.
            if (!isAboutLocation()) {
                return null;
            }
            // The first non-null location is kept for the process. It is returned for any provider
            // argument, because the cache is a single field and is not keyed by provider.
            if (null != lastKnownLocation) {
                logI("已经取得了地址，直接使用");
                return lastKnownLocation;
            }
            lastKnownLocation = locationManager.getLastKnownLocation(provider);
            if (null != lastKnownLocation) {
                logI("getLastKnownLocation 取到的位置 = " + lastKnownLocation.toString());
            }
        }
        return lastKnownLocation;
    }

    public static String getMacAddress(WifiInfo wifiInfo) {
        logI("getMacAddress: 插桩进来了");
        if (wifiInfo == null) {
            // Blocked reads here return an empty string, not null as in getBSSID.
            return "";
        }
        if (!needInterceptPermission()) {
            return wifiInfo.getMacAddress();
        }
        if (!hasAgreePrivacy()) {
            return "";
        }
        if (needInterceptLocationPermission()) {
            if (!PermissionUtils.hasLocationPermission(Application.get())) {
                return "";
            }
        }

        logI("getMacAddress 缓存 currentMacAddress = " + currentMacAddress);
        if (TextUtils.isEmpty(currentMacAddress)) {
            currentMacAddress = wifiInfo.getMacAddress();
            logI("getMacAddress 取值 currentMacAddress = " + currentMacAddress);
        }

        return currentMacAddress;
    }

    public static String getMeid(TelephonyManager telephonyManager) {
        logI("getMeid: 插桩进来了");
        if (null == telephonyManager) {
            return null;
        }
        if (!needInterceptPermission()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                return telephonyManager.getMeid();
            } else {
                return null;
            }
        }
        if (!isAboutReadPhoneState()) {
            return null;
        }
        String meid = isNullString(MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).decodeString("phoneGetMeid", ""));
        logI("getMeid: 缓存 = " + meid);
        // Unlike getImei, this tests for an empty string and sets hasRequestMeid only when the
        // API-26 call is actually made.
        if (TextUtils.isEmpty(meid) && !hasRequestMeid) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                meid = telephonyManager.getMeid();
                hasRequestMeid = true;
            }
            if (!TextUtils.isEmpty(meid)) {
                MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).encode("phoneGetMeid", meid);
            }
            logI("getMeid: 取值 = " + meid);
        }

        return meid;
    }

    public static List<NeighboringCellInfo> getNeighboringCellInfo(TelephonyManager telephonyManager) {
        logI("getNeighboringCellInfo: 插桩进来了");

        if (null == telephonyManager) {
            return null;
        }
        if (!needInterceptPermission()) {
            return telephonyManager.getNeighboringCellInfo();
        } else {
            // Same gate as getAllCellInfo: consent and location permission.
            if (!isAboutLocation()) {
                return null;
            }
            if (null != neighboringCellInfos && neighboringCellInfos.size() > 0) {
                return neighboringCellInfos;
            }
            neighboringCellInfos = telephonyManager.getNeighboringCellInfo();
            logI("getNeighboringCellInfo: 有权限 = ");
            return neighboringCellInfos;
        }
    }

    public static int getRssi(WifiInfo wifiInfo) {
        logI("getRssi: 插桩进来了");
        if (wifiInfo == null) {
            return INVALID_RSSI;
        }
        if (!needInterceptPermission()) {
            return wifiInfo.getRssi();
        }
        if (!hasAgreePrivacy()) {
            return INVALID_RSSI;
        }
        if (needInterceptLocationPermission()) {
            if (!PermissionUtils.hasLocationPermission(Application.get())) {
                return INVALID_RSSI;
            }
        }
        logI("getRssi 缓存 currentRssi = " + currentRssi);
        if (currentRssi == 0 || currentRssi == INVALID_RSSI) {
            currentRssi = wifiInfo.getRssi();
            logI("getRssi 取值 currentRssi = " + currentRssi);
        }
        return currentRssi;
    }

    public static String getSSID(WifiInfo wifiInfo) {
        logI("getSSID: 插桩进来了");
        if (wifiInfo == null) {
            return WIFISSID_NONE;
        }

        if (!needInterceptPermission()) {
            return wifiInfo.getSSID();
        }
        if (!hasAgreePrivacy()) {
            return WIFISSID_NONE;
        }
        if (needInterceptLocationPermission()) {
            if (!PermissionUtils.hasLocationPermission(Application.get())) {
                return WIFISSID_NONE;
            }
        }


        logI("getSSID 缓存 currentSsid = " + currentSsid);

        // A cached WIFISSID_NONE is treated like an empty cache, so an earlier placeholder is
        // replaced once WifiInfo reports a real name.
        if (TextUtils.isEmpty(currentSsid) || TextUtils.equals(currentSsid, WIFISSID_NONE)) {
            currentSsid = wifiInfo.getSSID();
            logI("getSSID 取值 currentSsid = " + currentSsid);
        }

        // An empty or null read is reported as WIFISSID_NONE, so this path returns the placeholder
        // rather than an empty value.
        if (TextUtils.isEmpty(currentSsid)) {
            return WIFISSID_NONE;
        }

        return currentSsid;
    }

    public static List<ScanResult> getScanResults(WifiManager wifiManager) {
        logI("getScanResults: 插桩进来了");
        if (wifiManager == null) {
            return null;
        }
        if (!needInterceptPermission()) {
            return wifiManager.getScanResults();
        }
        if (!hasAgreePrivacy()) {
            return null;
        }
        if (needInterceptLocationPermission()) {
            if (!PermissionUtils.hasLocationPermission(Application.get())) {
                return null;
            }
        }

        if (null != scanResults && scanResults.size() > 0) {
            logI("已经读过 wifi 列表了");
            return scanResults;
        }

        logI("开始读取 wifi 列表");
        scanResults = wifiManager.getScanResults();
        return scanResults;
    }

    public static ServiceState getServiceState(TelephonyManager telephonyManager) {
        logI("getServiceState: 插桩进来了");

        if (null == telephonyManager) {
            return null;
        }
        if (!needInterceptPermission()) {
            // getServiceState exists from API 26, so earlier versions get null on both paths.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                return telephonyManager.getServiceState();
            } else {
                return null;
            }
        } else {
            // Service state is gated on the phone-state permission, not on location.
            if (!isAboutReadPhoneState()) {
                return null;
            }
            // The first non-null state is reused for the rest of the process, so later service
            // changes do not show on this path.
            if (null != serviceState) {
                return serviceState;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                serviceState = telephonyManager.getServiceState();
            }

            logI("getServiceState: 有权限 = ");
            return serviceState;
        }
    }

    public static String getSimOperatorName(TelephonyManager telephonyManager) {
        logI("getSimOperatorName: 插桩进来了");
        if (telephonyManager == null) {
            return "";
        }
        if (!needInterceptPermission()) {
            return telephonyManager.getSimOperatorName();
        }
        if (!hasAgreePrivacy()) {
            return "";
        }
        // The operator name needs consent only and is read fresh on every call.
        return telephonyManager.getSimOperatorName();
    }

    public static String getSimSerialNumber(TelephonyManager telephonyManager) {
        logI("getSimSerialNumber: 插桩进来了");
        if (null == telephonyManager) {
            return null;
        }
        if (!needInterceptPermission()) {
            return telephonyManager.getSimSerialNumber();
        } else {
            if (!isAboutReadPhoneState()) {
                return null;
            }
            String simSerialNumber = isNullString(MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).decodeString("phoneSimSerialNumber", ""));
            logI("getSimSerialNumber: 缓存 = " + simSerialNumber);
            // No once-per-process flag here: while MMKV holds no value, every gated call asks the
            // system again.
            if (TextUtils.isEmpty(simSerialNumber)) {
                simSerialNumber = telephonyManager.getSimSerialNumber();
                if (!TextUtils.isEmpty(simSerialNumber)) {
                    MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).encode("phoneSimSerialNumber", simSerialNumber);
                }
                logI("getSimSerialNumber: 取值 = " + simSerialNumber);
            }
            return simSerialNumber;
        }
    }

    /**
     * Once-per-process flag for the subscriber ID read. It is set right after the call, whatever
     * the call returns.
     */
    private static boolean hasRequestSubscriberId;

    public static String getSubscriberId(TelephonyManager telephonyManager) {
        logI("getSubscriberId: 插桩进来了");
        if (null == telephonyManager) {
            return null;
        }
        if (!needInterceptPermission()) {
            return telephonyManager.getSubscriberId();
        }
        if (!isAboutReadPhoneState()) {
            return null;
        }
        String subscriberId = isNullString(MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).decodeString("phoneSubscriberId", ""));
        logI("getSubscriberId: 缓存 = " + subscriberId);
        if (TextUtils.isEmpty(subscriberId) && !hasRequestSubscriberId) {
            subscriberId = telephonyManager.getSubscriberId();
            hasRequestSubscriberId = true;
            if (!TextUtils.isEmpty(subscriberId)) {
                MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).encode("phoneSubscriberId", subscriberId);
            }
            logI("getSubscriberId: 取值 = " + subscriberId);
        }
        return subscriberId;
    }

    /**
     * 是否拦截定位权限（根据服务器下发拦截定位权限的开关）
     */
    private static boolean needInterceptLocationPermission() {
        // The server switch hooklocation adds a location-permission requirement to the Wi-Fi and
        // network-interface reads. Cell and location reads require that permission whenever gating
        // is on.
        if (AppServer.getConfig(Application.get()).hooklocation) {
            return true;
        }
        return false;
    }

    /**
     * Once-per-process flag for the single-slot MEID read. It is set only when the API-26 call
     * runs.
     */
    private static boolean hasRequestMeid;
    /**
     * Per-slot once-per-process flags for the slot-indexed IMEI, MEID and device-ID reads. The
     * synchronized wrappers make each add and contains call thread-safe on its own.
     */
    private static final Set<Integer> requestedImeiSlots = Collections.synchronizedSet(new HashSet<Integer>());
    private static final Set<Integer> requestedMeidSlots = Collections.synchronizedSet(new HashSet<Integer>());
    private static final Set<Integer> requestedDeviceIdSlots = Collections.synchronizedSet(new HashSet<Integer>());

    // ************************** 工具方法 ************************** //

    // 当前渠道下不输出日志
    private static void logI(String msg) {
        TextUtils.equals("dev", "tt");
    }

    private static String isNullString(String msg) {
        // Maps both null and empty to null, so callers test a single condition. MMKV decodeString
        // is always called here with an empty default.
        return TextUtils.isEmpty(msg) ? null : msg;
    }

    private static boolean isAboutLocation() {
        // Consent is checked first, so without consent the location permission is not queried at
        // all.
        if (!hasAgreePrivacy()) {
            return false;
        }
        if (!PermissionUtils.hasLocationPermission(Application.get())) {
            logI("isAboutLocation: 没有定位权限，返回 null ");
            return false;
        }
        return true;
    }

    /**
     * 是否拦截
     */
    private static boolean needInterceptPermission() {
        // Master switch from the server config. When it is false, every wrapper calls the system
        // API directly and skips consent, permissions and caches.
        if (AppServer.getConfig(Application.get()).isHookPermission) {
            return true;
        }
        return false;
    }

    /**
     * 是否有读取手机的权限
     */
    private static boolean isAboutReadPhoneState() {
        // Same order as isAboutLocation: consent first, then the phone-state permission.
        if (!hasAgreePrivacy()) {
            return false;
        }
        if (!PermissionUtils.hasPhoneStatePermission(Application.get())) {
            if (TextUtils.equals("dev", "tt")) {
                logI("isAboutReadPhoneState: 没有手机状态权限，返回 null ");
            }
            return false;
        }
        return true;
    }


    /**
     * 是否已经同意了隐私协议
     */
    private static boolean hasAgreePrivacy() {
        // Only the stored int 1 counts as agreement; a missing key reads as 0 and counts as not
        // agreed. The value is read again on every call, so a change in MMKV takes effect on the
        // next gated call.
        boolean hasAgreePrivacy = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).getInt("privacyAgreed", 0) == 1;
        if (!hasAgreePrivacy) {
            logI("hasAgreePrivacy: 是否已经同意了隐私协议 = " + false);
        }
        return hasAgreePrivacy;
    }

    public static void requestSingleUpdate(LocationManager locationManager, String provider, LocationListener listener, Looper looper) {
        if (null == locationManager) {
            return;
        }
        // The listener and looper are passed through unchanged. Gating only decides whether the
        // request is made; a blocked request returns silently, so no update is requested for the
        // listener.
        if (!needInterceptPermission()) {
            locationManager.requestSingleUpdate(provider, listener, looper);
            return;
        }
        if (!isAboutLocation()) {
            return;
        }
        locationManager.requestSingleUpdate(provider, listener, looper);
    }


    public static Sensor getDefaultSensor(SensorManager sensorManager, int type, boolean wakeUp) {
        logI("插桩 传感器 wakeUp = " + wakeUp);
        if (null == sensorManager) {
            return null;
        }
        if (!needInterceptPermission()) {
            return sensorManager.getDefaultSensor(type, wakeUp);
        }
        // Consent only, as in the two-argument getDefaultSensor.
        if (!hasAgreePrivacy()) {
            return null;
        }
        return sensorManager.getDefaultSensor(type, wakeUp);
    }

    public static String getDeviceId(TelephonyManager telephonyManager, int slotIndex) {
        logI("getDeviceId: 插桩进来了 slotIndex = " + slotIndex);
        if (null == telephonyManager) {
            return null;
        }
        if (!needInterceptPermission()) {
            // getDeviceId(int) exists from API 23 (M); earlier versions get null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return telephonyManager.getDeviceId(slotIndex);
            }
            return null;
        }
        if (!isAboutReadPhoneState()) {
            return null;
        }
        // The slot index is part of the MMKV key, so slot 0 and slot 1 are stored apart. For
        // example, slot 1 uses "phoneDeviceId1". The once-per-process flag is kept for each
        // slot.
        String deviceId = isNullString(MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).decodeString("phoneDeviceId" + slotIndex, ""));
        logI("getDeviceId slotIndex: 缓存 = " + deviceId);
        // The slot is marked as requested before the SDK check, so below API 23 it is never read
        // in this process.
        if (null == deviceId && !requestedDeviceIdSlots.contains(slotIndex)) {
            requestedDeviceIdSlots.add(slotIndex);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                deviceId = telephonyManager.getDeviceId(slotIndex);
            }
            if (!TextUtils.isEmpty(deviceId)) {
                MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).encode("phoneDeviceId" + slotIndex, deviceId);
            }
            logI("getDeviceId slotIndex: 取值 = " + deviceId);
        }
        return deviceId;
    }

    public static String getImei(TelephonyManager telephonyManager, int slotIndex) {
        logI("getImei: 插桩进来了 slotIndex = " + slotIndex);
        if (null == telephonyManager) {
            return null;
        }
        if (!needInterceptPermission()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                return telephonyManager.getImei(slotIndex);
            } else {
                return null;
            }
        }
        if (!isAboutReadPhoneState()) {
            return null;
        }
        // The key is "phoneImei" plus the slot, so slot 0 uses "phoneImei0", which is kept apart
        // from the single-slot key "phoneImei".
        String imei = isNullString(MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).decodeString("phoneImei" + slotIndex, ""));
        logI("getImei: 缓存 = " + imei);
        // The slot is marked as requested only when the API-26 call is made.
        if (null == imei && !requestedImeiSlots.contains(slotIndex)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                imei = telephonyManager.getImei(slotIndex);
                requestedImeiSlots.add(slotIndex);
            }
            if (!TextUtils.isEmpty(imei)) {
                MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).encode("phoneImei" + slotIndex, imei);
            }
            logI("getImei: 取值 = " + imei);
        }
        return imei;

    }

    public static String getMeid(TelephonyManager telephonyManager, int slotIndex) {
        logI("getMeid: 插桩进来了 slotIndex  " + slotIndex);
        if (null == telephonyManager) {
            return null;
        }
        if (!needInterceptPermission()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                return telephonyManager.getMeid(slotIndex);
            } else {
                return null;
            }
        }
        if (!isAboutReadPhoneState()) {
            return null;
        }

        String meid = isNullString(MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).decodeString("phoneGetMeid" + slotIndex, ""));
        logI("getMeid: 缓存 = " + meid);
        // The empty check and the per-slot flag mirror the single-slot getMeid, with the slot
        // index appended to the MMKV key.
        if (TextUtils.isEmpty(meid) && !requestedMeidSlots.contains(slotIndex)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                meid = telephonyManager.getMeid(slotIndex);
                requestedMeidSlots.add(slotIndex);
            }
            if (!TextUtils.isEmpty(meid)) {
                MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).encode("phoneGetMeid" + slotIndex, meid);
            }
            logI("getMeid: 取值 = " + meid);
        }
        return meid;
    }
}

/*
 * Reads the Wi-Fi MAC address in one of two ways, which DeviceIds picks by API level: scanning
 * network interfaces for wlan0, or asking WifiManager for the current connection info. Both hand
 * the actual hardware read to PermissionManager and return an upper-case string. Missing data
 * gives "", except that getWifiMacAddress returns null when no connection info is available.
 */
package app.device;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.obbevel.kdvideo.permission.plugin.PermissionManager;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.Locale;

/**
 * MAC地址获取工具类
 * 
 * 主要功能：
 * 1. 获取设备的WLAN MAC地址
 * 2. 获取设备的WiFi MAC地址
 * 3. 处理不同Android版本的MAC地址获取方式
 */
public final class MacAddresses {
    /**
     * 获取WLAN MAC地址
     * 
     * 遍历所有网络接口，查找wlan0接口的MAC地址
     * 适用于Android 6.0及以上版本
     * 
     * @return WLAN MAC地址字符串，格式为XX:XX:XX:XX:XX:XX
     */
    public static String getWlanMacAddress() {
        try {
            // 遍历所有网络接口
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // 查找wlan0接口（WiFi接口）
                if (networkInterface.getName().equalsIgnoreCase("wlan0")) {
                    // A null address from the wlan0 interface returns "" at once.
                    byte[] hardwareAddress = PermissionManager.getHardwareAddress(networkInterface);
                    if (hardwareAddress == null) return "";
                    // 格式化MAC地址为标准格式
                    StringBuilder res1 = new StringBuilder();
                    for (byte b : hardwareAddress) {
                        // Each byte becomes two upper-case hex digits plus a colon, e.g. bytes
                        // 0x0A and 0xFF give "0A:FF:" before the trailing colon is removed.
                        res1.append(String.format("%02X:",b));
                    }
                    // Guards deleteCharAt against an empty hardware address array, which leaves
                    // nothing to remove.
                    if (!TextUtils.isEmpty(res1)) {
                        res1.deleteCharAt(res1.length() - 1);  // 移除最后一个冒号
                    }
                    return res1.toString();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }

    /**
     * 获取WiFi MAC地址（传统方式）
     * 
     * 使用WifiManager获取WiFi连接信息中的MAC地址
     * 适用于Android 6.0以下版本
     * 
     * @param context Android上下文
     * @return WiFi MAC地址字符串
     */
    public static String getWifiMacAddress(Context context) {
        if(context == null) return "";
        
        // 获取WiFi管理器
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo;
        try {
            // 获取WiFi连接信息
            wifiInfo = wifiManager.getConnectionInfo();
        } catch (Exception e) {
            e.printStackTrace();
            wifiInfo = null;
        }
        if (null == wifiInfo) {
            // Returns null here, not "", when connection info cannot be obtained, so callers that
            // store the result may receive null.
            return null;
        }
        String macAddress;
        // 获取MAC地址
        macAddress = PermissionManager.getMacAddress(wifiInfo);
        if (!TextUtils.isEmpty(macAddress)) {
            // 转换为大写
            macAddress = macAddress.toUpperCase(Locale.ENGLISH);
        }
        return macAddress;
    }
}

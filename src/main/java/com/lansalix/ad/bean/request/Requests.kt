package com.lansalix.ad.bean.request

import java.io.Serializable

// What the voice-ad module sends to its server, as JSON.

data class LoginInfo(
    val imei: String,
    val oaid: String,
    val appId: Int,
    val appSecret: String,
    val mediaUserId: String,
    val userAge: Int,
    val sex: Int,
    val reward: String,
    val writePermission: Int,
    val imeiPermission: Int,
    val readPermission: Int,
    val uuid: String,
    val deviceId: String
)

/**
 * The same identity fields as LoginInfo, without the permission flags, uuid and deviceId.
 */
data class CheckStatusInfo(
    val appId: Int,
    val oaid: String,
    val imei: String,
    val appSecret: String,
    val mediaUserId: String,
    val userAge: Int,
    val reward: String,
    val sex: Int
)

/** An analytics event of the ad pages. */
data class ReportInfo(
    val trackId: String,
    val event: String,
    val platform: String,
    val sdkVersion: String,
    val adId: String,
    val sloganId: String,
    val time: String,
    val data: String
)

/** The user left the voice page without reading. */
data class UnreadExit(val adId: String?, val type: String)

/**
 * Sent as {"status": n}.
 */
data class AudioPermissionStatus(val status: Int)

/**
 * The ids are Int here, while SingleAdDetailBean carries the same ids as String.
 */
data class AppDownloadSuccessInfo(
    val pageId: Int,
    val adId: Int,
    val logId: Int,
    val titleId: Int,
    val sloganId: Int,
    val packageName: String?
)

/** The ad a web page was opened for. */
class BaseAdInfo : Serializable {
    /**
     * Every field has a default, so a page opened without some of them gets zeros and an empty
     * iconUrl.
     */
    var fromPage: Int = 0
    var delaySeconds: Int = 0
    var pageId: Int = 0
    var logId: Int = 0
    var titleId: Int = 0
    var sloganId: Int = 0
    var adId: Int = 0
    var iconUrl: String = ""
    var downloadFromDetail: Int = 0
}

/** An app installed on the device. */
data class AppInfo(val appName: String, val packageName: String) : Serializable

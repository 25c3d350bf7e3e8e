package com.lansalix.ad.replacelib.ofs

import android.app.Activity
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.content.FileProvider
import com.google.gson.JsonObject
import com.lansalix.ad.bean.AdInstallBean
import com.lansalix.ad.bean.request.AppDownloadSuccessInfo
import com.lansalix.ad.entrance.SpeechVoice
import com.lansalix.ad.utils.download.Speech_MyDownloadService
import java.io.File
import java.io.Serializable

// The advertised app: its download (Speech_MyDownloadService), install and the reports of both.

/** What an ad action is about: the app, where it downloads from, and the ad's ids. */
class AdActionParams {
    var status: Int = 0
    var pageType: Int = 0
    var fromWhere: Int = 0
    var fromPage: Int = 0
    var appName: String = ""
    var packageName: String = ""
    var appPackageName: String = ""
    var downloadUrl: String = ""
    var iconUrl: String = ""
    var logId: Int = 0
    var titleId: Int = 0
    var sloganId: Int = 0
    var pageId: Int = 0
    var adId: Int = 0
}

/** A file the download service fetches. */
class DownloadFileInfo(val name: String, val url: String, val type: Int, val iconUrl: String?) : Serializable

/**
 * An ad's app: opened when installed, installed when its APK is there, else downloaded (always
 * downloaded when isDownload).
 */
object AdActionHandler {
    fun handle(activity: Activity, data: AdActionParams, isDownload: Boolean) {
        val pkg = data.packageName.ifEmpty { data.appPackageName }
        val launch = if (pkg.isEmpty()) null else activity.packageManager.getLaunchIntentForPackage(pkg)
        if (!isDownload && launch != null) {
            activity.startActivity(launch)
        } else if (!isDownload && ApkInstaller.install(activity, data.appName)) {
            return
        } else if (data.downloadUrl.isNotEmpty()) {
            activity.startService(Intent(activity, Speech_MyDownloadService::class.java).apply {
                action = "ACTION_START"
                putExtra("ywSDKFileInfo", DownloadFileInfo(data.appName, data.downloadUrl, data.pageType, data.iconUrl.ifEmpty { null }))
            })
        }
    }
}

/** Installs a downloaded APK (appName.apk in the download folder) with the system installer. */
object ApkInstaller {
    fun install(context: Context, appName: String): Boolean {
        val apk = File(SpeechVoice.downloadPath, "$appName.apk")
        if (!apk.exists()) {
            return false
        }
        return try {
            context.startActivity(Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(FileProvider.getUriForFile(context, context.packageName + ".fileprovider", apk), "application/vnd.android.package-archive")
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            })
            true
        } catch (e: RuntimeException) {
            SpUtils.logE("install: " + e.message)
            false
        }
    }

    fun install(context: Context, appName: String, type: Int): Boolean = install(context, appName)
}

/** Tells the voice-ad server of the app's download and install. */
object AdInstallReporter {
    private fun send(what: String, bean: Any) {
        val json = GsonUtils.fromJson(GsonUtils.toJson(bean), JsonObject::class.java)
        json.addProperty("type", what)
        SpUtils.postJson(AdConstants.INSTALL_URL, json.toString(), ReportCallback())
    }

    /** The download finished; the install starts. */
    fun reportInstall(bean: AdInstallBean) = send("install", bean)

    /** The system installer was opened for the app. */
    fun reportInstallResult(bean: AdInstallBean) = send("install_result", bean)

    /** The app is installed. */
    fun reportDownloadSuccess(info: AppDownloadSuccessInfo) = send("installed", info)
}

/** The download notifications, one per task. */
object NotificationHelper {
    val taskNames = HashMap<Int, String>()
    var notificationManager: NotificationManager? = null
    val builders = HashMap<Int, NotificationCompat.Builder>()
    val intentFactory = IntentFactory()

    class IntentFactory {
        /** Tapping the notification installs the downloaded app. */
        fun create(taskId: Int, context: Context, name: String, type: Int): PendingIntent {
            val apk = File(SpeechVoice.downloadPath, "$name.apk")
            val intent = Intent(Intent.ACTION_VIEW).setDataAndType(FileProvider.getUriForFile(context, context.packageName + ".fileprovider", apk), "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            return PendingIntent.getActivity(context, taskId, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        }

        /** The task's notification shows its progress. */
        fun progress(progress: Int, taskId: Int?, soFar: Int, total: Int) {
            val id = taskId ?: return
            val builder = builders[id] ?: return
            builder.setProgress(100, progress, false).setContentText("$progress%")
            notificationManager?.notify(id, builder.build())
        }
    }
}

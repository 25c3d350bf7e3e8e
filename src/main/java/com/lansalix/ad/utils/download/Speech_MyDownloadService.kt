/*
 * A started service that downloads APK files through FileDownloader, shows a progress notification
 * for each download, and hands the finished file to ApkInstaller. An ACTION_START intent carries a
 * DownloadFileInfo. The service resolves a download directory, rejects names that would leave it,
 * records the file in maps keyed by its name, posts a notification and starts a task tagged with
 * that name. MyDownloadListener reads the tag back to find the notification id and stored info,
 * updates progress, posts EventBus events, and clears the maps on error or completion.
 * ACTION_PAUSE pauses every task and sets a flag so the listener does not restart them.
 */
package com.lansalix.ad.utils.download

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.IBinder
import android.text.TextUtils

import androidx.core.app.NotificationCompat

import com.lansalix.ad.R
import com.lansalix.ad.bean.eventbus.Speech_EventBusEntity
import com.lansalix.ad.entrance.SpeechVoice
import com.lansalix.ad.replacelib.ofs.ApkInstaller
import com.lansalix.ad.replacelib.ofs.DownloadFileInfo
import com.lansalix.ad.replacelib.ofs.NotificationHelper
import com.lansalix.ad.replacelib.ofs.NotificationIconTarget
import com.lansalix.ad.replacelib.ofs.SpUtils

import com.bumptech.glide.Glide
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader

import java.io.File
import java.util.LinkedList
import java.util.Objects

import org.greenrobot.eventbus.EventBus

class Speech_MyDownloadService : Service() {
    /**
     * Info from the most recent ACTION_START; completed falls back to it when no per-name entry
     * remains.
     */
    var fileInfo: DownloadFileInfo? = null
    /**
     * Resolved on the first start and reused afterwards.
     */
    var downloadDir: String = ""
    /**
     * Notification id per file name; its presence also marks a name as known, so a second start
     * for a name that is not paused is ignored.
     */
    val taskNotificationIds = HashMap<String, Int>()
    /**
     * Stored info per name, used to restart a paused task and to pick the install type.
     */
    val pendingFiles = HashMap<String, DownloadFileInfo>()
    /**
     * First total reported per name, kept so completed can show the final byte counts.
     */
    val totalSizes = HashMap<String, Int>()
    /**
     * Names are added when their task pauses and removed on restart. A start for a listed name
     * resumes it instead of being rejected. LinkedList.remove drops only the first matching entry.
     */
    val pausedNames = LinkedList<String>()
    /**
     * Set by ACTION_PAUSE and cleared by ACTION_START; while it is true, paused does not restart
     * tasks.
     */
    private var pauseRequested = false
    val downloader: FileDownloader = FileDownloader.getImpl()

    init {
        // Up to five downloads transfer at once.
        downloader.setMaxNetworkThreadCount(5)
        downloader.bindService()
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        SpUtils.debug("服务id" + toString())
        intent?.action?.let {
            when (it) {
                "ACTION_START" -> {
                    SpUtils.info("下载开启,当前连接状态 = " + downloader.isServiceConnected)
                    pauseRequested = false
                    // ACTION_START must carry this extra; the log line below dereferences fileInfo
                    // with !!.
                    fileInfo = intent.getSerializableExtra("ywSDKFileInfo") as DownloadFileInfo?

                    SpUtils.info("下载开启,当前的文件对象 = $fileInfo")

                    if (TextUtils.isEmpty(downloadDir)) {
                        val externalFilesDir: File? =
                            SpeechVoice.application.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                        // Falls back to a path under shared external storage when the app-specific
                        // downloads folder is missing.
                        downloadDir = if (externalFilesDir == null || !externalFilesDir.exists()) {
                            Environment.getExternalStorageDirectory().absolutePath + "/Android/data/ywsdk"
                        } else {
                            externalFilesDir.absolutePath
                        }
                    }
                    SpUtils.info("下载开启,当前的文件存储路径 = $downloadDir${File.separator}${fileInfo!!.name}")
                    fileInfo?.apply {
                        val name = name
                        // Checks the final path name + ".apk"; a name such as "../x" resolves
                        // outside downloadDir and is rejected before any map is touched.
                        if (!isInsideDir(downloadDir, name + ".apk")) {
                            SpUtils.error("文件名无效")
                            return@apply
                        }
                        // A name that is known and not paused is treated as still running.
                        if (taskNotificationIds.containsKey(name) &&
                            !pausedNames.contains(name)
                        ) {
                            SpUtils.error("应用正在下载...")
                        } else {
                            if (!pausedNames.contains(name)) {
                                SpUtils.error("已开始下载")
                            }
                            // A resumed name keeps its old id. A new name gets the last four
                            // decimal digits of the current time in ms: 123456789 gives 123456789
                            // - 12345 * 10000 = 6789, so ids range from 0 to 9999.
                            val taskId = taskNotificationIds[name]
                                ?: (System.currentTimeMillis() - System.currentTimeMillis() / 10000 * 10000).toInt()
                            taskNotificationIds[name] = taskId
                            // this is the DownloadFileInfo of the apply block, stored for a
                            // restart and for install.
                            pendingFiles[name] = this
                            pausedNames.remove(name)
                            //添加通知栏
                            if (applicationContext != null && name != null) {
                                // The name and, below, the builder are kept in NotificationHelper
                                // under taskId, the same id passed to notify and to the progress
                                // updates.
                                NotificationHelper.taskNames.put(taskId, name)
                                NotificationHelper.notificationManager =
                                    applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                                val builder = NotificationCompat.Builder(applicationContext, "channelId")
                                builder.setContentTitle(name).setProgress(100, 0, false)
                                    .setSmallIcon(R.drawable.xz_voice_notification_icon)
                                    .setWhen(System.currentTimeMillis()).setNotificationSilent().setAutoCancel(true)
                                val notification = builder.build()
                                // Assigning flags replaces the bits the builder set, such as
                                // auto-cancel, and leaves only the ongoing flag, so the user
                                // cannot swipe the notification away.
                                notification.flags = Notification.FLAG_ONGOING_EVENT
                                // Notification channels exist only from Android 8.0; this channel
                                // id matches the "channelId" given to the builder.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    val channel = NotificationChannel(
                                        "channelId",
                                        "下载通知",
                                        NotificationManager.IMPORTANCE_HIGH
                                    )
                                    NotificationHelper.notificationManager?.createNotificationChannel(channel)
                                }
                                // The content intent is set after build(), so it reaches only the
                                // builder stored below, not the notification shown now.
                                builder.setContentIntent(
                                    NotificationHelper.intentFactory.create(
                                        taskId,
                                        applicationContext,
                                        name,
                                        type
                                    )
                                )
                                NotificationHelper.builders.put(taskId, builder)
                                NotificationHelper.notificationManager?.notify(taskId, notification)
                                // The icon loads as a bitmap asynchronously and is applied through
                                // a target keyed by taskId.
                                iconUrl?.let {
                                    val request = Glide.with(applicationContext).asBitmap()
                                    request.load(it)
                                    request.into(NotificationIconTarget(taskId))
                                }
                            }

                            // Leading and trailing whitespace and control characters are trimmed
                            // from the url. The file goes to downloadDir/name.apk, the path
                            // checked above. The tag carries name so each listener callback can
                            // look up the maps.
                            downloader.create(url.trim { it <= ' ' }).apply {
                                setPath(
                                    downloadDir +
                                            File.separator + name + ".apk"
                                )
                                setTag(name)
                                // The library retries a failed task up to three times before
                                // calling error.
                                setAutoRetryTimes(3)
                                // Calls the private extension below, which attaches a new
                                // MyDownloadListener.
                                setListener()
                                start()
                            }
                        }
                    }
                }
                "ACTION_PAUSE" -> {
                    // Set before pauseAll so that the paused callbacks it triggers see the flag.
                    pauseRequested = true
                    downloader.pauseAll()
                }
            }
        }
        // START_STICKY asks the system to recreate the service if it is killed; the intent is then
        // null and the action block is skipped.
        return START_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Each task gets its own instance; all instances share the service's maps.
     */
    inner class MyDownloadListener : FileDownloadListener() {
        override fun paused(task: BaseDownloadTask, soFar: Int, total: Int) {
            // Recorded so the restart below, or a later ACTION_START, passes the "already
            // downloading" check.
            pausedNames.add(task.tag.toString())
            // A task in status -2 is started again with its stored file info, unless a pause was requested
            if (task.status.toInt() == -2 && !pauseRequested) {
                pendingFiles[task.tag.toString()]?.let {
                    // Re-enters onStartCommand with the stored info; since the name is now in
                    // pausedNames, the existing notification id is reused.
                    startService(Intent(
                        this@Speech_MyDownloadService,
                        Speech_MyDownloadService::class.java
                    )
                        .apply {
                            action = "ACTION_START"
                            putExtra("ywSDKFileInfo", it)
                        })
                }
            }
        }

        override fun error(task: BaseDownloadTask, e: Throwable) {
            // Removes the notification and all state for the name, so a later start treats it as
            // new.
            val id = taskNotificationIds[task.tag.toString()]
            id?.run {
                (applicationContext.getSystemService(NOTIFICATION_SERVICE) as NotificationManager)
                    .cancel(this)
            }
            taskNotificationIds.remove(task.tag.toString())
            totalSizes.remove(task.tag.toString())
            pendingFiles.remove(task.tag.toString())
            SpUtils.error(task.tag.toString() + "下载失败" + e.message)
            SpUtils.debug(
                "MyDownloadService error = " + e.message +
                        "---请确保sdk init方法在Application下初始化"
            )
        }

        override fun warn(task: BaseDownloadTask) {
            SpUtils.info("MyDownloadService warn")
        }

        override fun progress(task: BaseDownloadTask, soFar: Int, total: Int) {
            // A total of -1 means the size is unknown; it is then set to 0.
            var total = total
            if (total == -1) {
                Objects.requireNonNull(fileInfo)
                total = 0
            }
            // For example, soFar 512 and total 2048 give 512 / 2048 * 100 = 25.
            val progress = (soFar / total.toDouble() * 100).toInt()
            SpUtils.info("MyDownloadService progress = " + progress + task.tag.toString())
            if (taskNotificationIds.containsKey(task.tag.toString())) {
                NotificationHelper.intentFactory.progress(
                    progress,
                    taskNotificationIds[task.tag.toString()], soFar, total
                )
            }
            // Only the first reported total is kept.
            if (!totalSizes.containsKey(task.tag.toString())) {
                totalSizes[task.tag.toString()] = total
            }
            val bundle = Bundle()
            bundle.putInt("progress", progress)
            bundle.putString("filename", task.tag.toString())
            // Subscribers receive the percent and the file name under the "upload_progress" key.
            EventBus.getDefault().post(Speech_EventBusEntity("upload_progress", bundle))
        }

        override fun completed(task: BaseDownloadTask) {
            SpUtils.info("MyDownloadService completed = " + task.tag.toString())
            // Stays 0 when no progress callback reported a size; the notification then shows 100
            // percent with 0 bytes.
            var total = 0
            try {
                if(totalSizes.containsKey(task.tag.toString())){
                    total = totalSizes[task.tag.toString()]!!
                }
            } catch (e: Exception) {
                SpUtils.debug("获取到的总大小为空" + e.message)
            }
            if (taskNotificationIds.containsKey(task.tag.toString())) {
                val notificationId = taskNotificationIds[task.tag.toString()]
                NotificationHelper.intentFactory.progress(
                    100, notificationId, total, total
                )
            }
            taskNotificationIds.remove(task.tag.toString())
            totalSizes.remove(task.tag.toString())
            // The stored info decides the install type; fileInfo from the last start is used when
            // none is stored.
            val completedInfo = pendingFiles.remove(task.tag.toString())
            ApkInstaller.install(
                SpeechVoice.application, task.tag.toString(),
                (completedInfo ?: fileInfo)!!.type
            )
            val bundle = Bundle()
            bundle.putInt("progress", 100)
            bundle.putString("filename", task.tag.toString())
            // Posted after install has been called.
            EventBus.getDefault().post(Speech_EventBusEntity("download_finish", bundle))
        }

        override fun pending(task: BaseDownloadTask, soFar: Int, total: Int) {
            SpUtils.info("MyDownloadService pending")
        }

        override fun connected(
            task: BaseDownloadTask,
            etag: String?,
            isContinue: Boolean,
            soFar: Int,
            total: Int
        ) {
            super.connected(task, etag, isContinue, soFar, total)
            SpUtils.info("MyDownloadService connected")

        }
    }

    private fun BaseDownloadTask.setListener(): BaseDownloadTask {
        return setListener(MyDownloadListener())
    }

    /**
     * Canonical paths resolve "..", "." and symbolic links, so the prefix check on base plus the
     * separator accepts only paths strictly below dir; any exception counts as outside.
     */
    private fun isInsideDir(dir: String, fileName: String): Boolean {
        return try {
            val base = File(dir).canonicalFile
            val target = File(base, fileName).canonicalFile
            target.path.startsWith(base.path + File.separator)
        } catch (e: Exception) {
            false
        }
    }
}

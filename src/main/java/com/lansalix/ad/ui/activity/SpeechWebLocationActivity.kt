/*
 * Hosts an ad web page in a WebView and exposes a JsBridge object to its scripts under the name
 * android, through which the page reads the log id, ad details and previous page data, and, only
 * when the page host matches the opened url's host, the stored token, downloads and APK installs.
 * Launcher.startWebActivity packs the url, ad detail, web config and flags into extras, and
 * onCreate reads them before loading the url. Download progress, finished downloads and package
 * installs arrive as EventBus events in onEvent, which pushes JSON back to the page and reports
 * installs through AdInstallReporter. The page can replace the WebConfigBean at any time via
 * webConfig, which redraws the top bar and sets the closeType and againRead values that
 * handleClose uses to pick between a dialog, finishing this activity or finishing every activity
 * on ActivityStack.
 */
package com.lansalix.ad.ui.activity

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebSettings.PluginState
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.gson.Gson
import com.lansalix.ad.R
import com.lansalix.ad.bean.AdInstallBean
import com.lansalix.ad.bean.AgainReadConfigBean
import com.lansalix.ad.bean.WebConfigBean
import com.lansalix.ad.bean.WebDownloadInfoBean
import com.lansalix.ad.bean.eventbus.Speech_EventBusEntity
import com.lansalix.ad.bean.request.AppDownloadSuccessInfo
import com.lansalix.ad.bean.response.SingleAdDetailBean
import com.lansalix.ad.entrance.SpeechVoice
import com.lansalix.ad.receiver.MyInstalledReceiver
import com.lansalix.ad.replacelib.ofs.AdActionHandler
import com.lansalix.ad.replacelib.ofs.AdActionParams
import com.lansalix.ad.replacelib.ofs.AdInstallReporter
import com.lansalix.ad.replacelib.ofs.AgainReadDialog
import com.lansalix.ad.replacelib.ofs.ActivityStack
import com.lansalix.ad.replacelib.ofs.ActivityView
import com.lansalix.ad.replacelib.ofs.AnimationEndListener
import com.lansalix.ad.replacelib.ofs.ApkInstaller
import com.lansalix.ad.replacelib.ofs.BaseActivity2
import com.lansalix.ad.replacelib.ofs.BasePresenter
import com.lansalix.ad.replacelib.ofs.CustomWebChromeClient
import com.lansalix.ad.replacelib.ofs.CustomWebViewClient
import com.lansalix.ad.replacelib.ofs.GsonUtils
import com.lansalix.ad.replacelib.ofs.JsCallRunnable
import com.lansalix.ad.replacelib.ofs.SpUtils
import com.lansalix.ad.replacelib.ofs.ThrottleClickListener
import com.lansalix.ad.replacelib.ofs.WebDownloadListener
import com.lansalix.ad.replacelib.ofs.WebLocationInit
import com.lansalix.ad.ui.custom.CountDownCloseImg

import java.io.File
import java.io.Serializable


import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as its own ActivityView and pairs with a plain BasePresenter; the layout comes from
 * getLayoutId and the views are reached through the file-level findViewById extension properties.
 */
class SpeechWebLocationActivity : BaseActivity2<ActivityView, BasePresenter<ActivityView>>(), ActivityView {

    /**
     * Public and replaced by JsBridge.reloadUrl, so after a reload it holds the newest url rather
     * than the one from the intent.
     */
    var url: String? = null
    /**
     * Read from the intent and handed unchanged to the page by getLogId, which returns an empty
     * string when the extra was absent.
     */
    private var logId: String? = null
    private var adDetail: SingleAdDetailBean? = null
    /**
     * Filled from webConfig.title in updateTopBar; when empty, the bar falls back to the config's
     * defaultTitle.
     */
    private var titleText = ""
    private var titleTextShow = false
    private var webConfig: WebConfigBean? = null
    /**
     * Zero makes handleClose finish every activity on ActivityStack, and any other value finishes
     * only this one; updateTopBar and applyWebConfig both copy it from the web config.
     */
    private var closeType = 0

    /**
     * Written by applyWebConfig from each config the page sends; updateTopBar reads defaultTitle
     * from the config itself rather than from this field.
     */
    private var defaultTitle: String = ""
    /**
     * Taken from the intent; when true onCreate shows rootLayout and sets animStart.
     */
    private var showRootLayout = false

    private val webLocationInit by lazy {
        WebLocationInit()
    }

    /**
     * Prefix put before each script string passed to evaluateJavascript.
     */
    private val javaScheme = "javascript:"


    /**
     * Download parameters keyed by app name, filled by startDownload and read back in onEvent,
     * where the filename carried by the event is used as the key.
     */
    val downloadInfo = HashMap<String, AdActionParams>()
    /**
     * The shared receiver instance, registered in onCreate and unregistered in onDestroy.
     */
    private val installedReceiver = MyInstalledReceiver.getInstance()


    /**
     * Gates updateTopBar: while false it returns without touching any view, and only onCreate sets
     * it, when showRootLayout is true.
     */
    private var animStart = false
    /** Host of the page shown; the bridge hands the token, downloads and installs only to the opened url's host. */
    @Volatile
    var pageHost: String? = null
    /**
     * Order matters here: listeners and the receiver are set up, the WebView is configured, the
     * extras are read and pageHost is set, all before loadUrl, so the bridge's host check has a
     * value by the time the page can call it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Locks the activity to portrait on every API level except 26, where the requested
        // orientation is left alone.
        if (Build.VERSION.SDK_INT != 26) {
            this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // Pushed so that handleClose with closeType 0 can finish it together with the rest of the
        // stack; onDestroy removes it again.
        ActivityStack.activities.push(this)
        // A failure in EventBus or receiver registration is swallowed, so the page still loads but
        // no download or install events reach onEvent.
        try {
            EventBus.getDefault().register(this)
            val filter = IntentFilter()
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION) //网路链接状态
            filter.addAction(Intent.ACTION_PACKAGE_ADDED) //应用安装状态
            filter.addDataScheme("package")
            registerReceiver(installedReceiver, filter)
        } catch (e: Throwable) {
        }
        val closeImg = findViewById<CountDownCloseImg>(R.id.icon_back)
        closeImg.setOnClickListener {
            handleClose(this)
        }
        // With transparent set, the WebView background is cleared so the activity behind it shows
        // through empty parts of the page.
        if (intent.getBooleanExtra("transparent", false)) {
            web_view.setBackgroundColor(Color.TRANSPARENT)
        }
        // Both clients get the activity itself, so page navigation and chrome callbacks can act on
        // it.
        web_view.webViewClient = CustomWebViewClient(this)
        web_view.webChromeClient = CustomWebChromeClient(this)
        web_view.requestFocusFromTouch()

        val webSettings = web_view.settings
        // JavaScript must be on for the page to reach the JsBridge registered below.
        webSettings.javaScriptEnabled = true

        // 注册供H5调用的JS接口.
        web_view.addJavascriptInterface(JsBridge(), "android")

        //支持插件
        webSettings.setPluginState(PluginState.ON)

        //设置自适应屏幕，两者合用
        webSettings.mediaPlaybackRequiresUserGesture = true
        // A text zoom of 100 percent keeps the page's text size independent of the system font
        // scale.
        webSettings.setTextZoom(100)
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = true
        // Wide viewport plus overview mode makes the page fit the screen width when it first
        // loads.
        webSettings.useWideViewPort = true
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webSettings.loadWithOverviewMode = true

        webSettings.setDomStorageEnabled(true)

        //设置webview支持缓存
        webSettings.setAppCacheMaxSize(8 * 1024 * 1024)
        // The app cache lives in the app's cache directory, capped by the size set just above.
        webSettings.setAppCachePath(applicationContext.cacheDir.absolutePath)
        webSettings.allowFileAccess = true
        webSettings.setAppCacheEnabled(true)
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        // Overrides the true set a few lines earlier, so media on the page may play without a user
        // gesture.
        webSettings.mediaPlaybackRequiresUserGesture = false
        if (Build.VERSION.SDK_INT > 21) {
            // Compatibility mode lets an HTTPS page load some HTTP sub-resources instead of
            // blocking all mixed content.
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        // Downloads the page starts by navigation go to WebDownloadListener, separate from the
        // bridge's startDownloadTask path.
        web_view.setDownloadListener(WebDownloadListener(this))

        url = intent.getStringExtra("url")
        logId = intent.getStringExtra("logId")
        intent.getStringExtra("logoUrl")
        // Both casts accept a missing extra as null; getDetailData then returns the JSON for null,
        // and the install reports fall back to a log id of 0.
        adDetail = intent.getSerializableExtra("data") as SingleAdDetailBean?
        webConfig = intent.getSerializableExtra("WebConfig") as WebConfigBean?
        overPageData = intent.getStringExtra("overPageData")!!

        // Must be read before updateTopBar runs, though at this point animStart is still false, so
        // the call below returns at once.
        showRootLayout = intent.getBooleanExtra("showRootLayout", false)
        //展示顶部区域
        this.updateTopBar()
        findViewById<FrameLayout>(R.id.fl_refresh).run {
            // The refresh frame's clicks pass through ThrottleClickListener with a window of 800,
            // and the activity is the listener that finally gets them.
            setOnClickListener(ThrottleClickListener(this, 800L, listener = this@SpeechWebLocationActivity))
        }
        pageHost = android.net.Uri.parse(url ?: "").host
        web_view.loadUrl(url)
        // Showing rootLayout here and setting animStart lets later updateTopBar calls, from
        // webConfig or reloadUrl, apply the config.
        if (showRootLayout) {
            animStart = true
            val rootLayout = findViewById<RelativeLayout>(R.id.rootLayout)
            rootLayout.visibility = View.VISIBLE
        }
    }

    /**
     * The dialog is built in every case but only shown while the activity is not finishing, so a
     * close during teardown doesn't show a dialog on a dying window.
     */
    private fun showAgainReadDialog(againReadConfigBean: AgainReadConfigBean) {
        AgainReadDialog(this, againReadConfigBean).also {
            if (!this.isFinishing()) {
                it.show()
            }
        }
    }

    // 上一个页面的数据
    private var overPageData = ""


    /**
     * Teardown runs in reverse of onCreate; unregister errors are swallowed, so a receiver that
     * never registered doesn't stop the stack removal and animation cleanup below.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            EventBus.getDefault().unregister(this)
            unregisterReceiver(installedReceiver)
        } catch (e: Throwable) {
        }
        ActivityStack.activities.remove(this)
        // Covers a destroy that did not come from finish, such as one by the system, so the
        // activity still ends up finishing.
        if (!this.isFinishing()) {
            this.finish()
        }
        // Clears any slide-in animation that the show_web_ui event started on rootLayout.
        val rootLayout = findViewById<RelativeLayout>(R.id.rootLayout)
        rootLayout.clearAnimation()
    }

    /**
     * POSTING runs the handler on whichever thread posted the event; only package_added hops to
     * the UI thread, by web_view.post.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(entity: Speech_EventBusEntity) {
        when (entity.msg) {
            "download_finish" -> {
                // The key must equal the app name that startDownload stored; if it doesn't match,
                // the package name is sent as empty and the install is reported with log id 0.
                val key = entity.data.getString("filename")
                if (key != null) {
                    val info = downloadInfo[key]
                    // A finished download is sent to the page as progress 100 with the finished
                    // flag true.
                    val webDownloadInfoBean = WebDownloadInfoBean(key, info?.packageName ?: "",
                        "100", true)
                    val jsonInfo = GsonUtils.toJson(webDownloadInfoBean)
                    web_view.evaluateJavascript(javaScheme + "download_result($jsonInfo)", null)
                    // Reports the install as soon as the download finishes, before any
                    // package_added event for the same app.
                    AdInstallReporter.reportInstall(
                        AdInstallBean(
                            downloadInfo[key]?.logId
                                ?: 0, webDownloadInfoBean.appPackageName
                        )
                    )
                }
            }
            "show_web_ui" -> {
                val rootLayout = findViewById<RelativeLayout>(R.id.rootLayout)
                // The slide-in starts after a short offset; AnimationEndListener receives the
                // activity to act when it ends.
                val animation = AnimationUtils.loadAnimation(this, R.anim.xz_voice_slide_in_right)
                animation.setAnimationListener(AnimationEndListener(this))
                animation.startOffset = 10
                rootLayout.startAnimation(animation)
            }
            "package_added" -> {
                SpUtils.log("收到安装信息")
                val packName = entity.data.getString("add_package")
                if (packName != null) {
                    // Keeps a comma-joined list of installed packages in preferences; for example,
                    // a stored value of a and a new package b give a,b, and a repeated package is
                    // appended again.
                    val old = SpUtils.get("has_upload_package", "")
                    SpUtils.put("has_upload_package", "$old,$packName")
                    // JsCallRunnable calls the page's install_result with the package name on the
                    // UI thread.
                    web_view.post(JsCallRunnable(this@SpeechWebLocationActivity, "install_result",
                        packName))
                    if (adDetail != null) {
                        // The ad detail's data must itself be a SingleAdDetailBean, and each of
                        // its ids must parse as an Int, or the success report is not sent.
                        val dataBean = adDetail?.data as SingleAdDetailBean
                        val info = AppDownloadSuccessInfo(dataBean.pageId.toInt(),
                            dataBean.adId.toInt(),
                            dataBean.logId.toInt(), dataBean.titleId.toInt(), dataBean.sloganId.toInt(), packName)
                        AdInstallReporter.reportDownloadSuccess(
                            info = info
                        )
                    }
                }
            }
            "upload_progress" -> {
                // Progress arrives as an Int and is sent to the page as a string with the finished
                // flag false, so the page sees the same JSON shape as on download_finish.
                val progress = entity.data.getInt("progress")
                val key = entity.data.getString("filename")
                if (key != null) {
                    val webDownloadInfoBean = WebDownloadInfoBean(key,
                        downloadInfo[key]?.packageName ?: "",
                        progress.toString(), false)
                    val jsonInfo = Gson().toJson(webDownloadInfoBean)

                    SpUtils.log("json数据是" + jsonInfo)

                    web_view.evaluateJavascript(javaScheme + "download_result($jsonInfo)", null)
                }
            }
            "start_download_app" -> {
                // Tells the page that an app download has begun by calling its
                // androidStartDownLoad function.
                web_view.evaluateJavascript(javaScheme + "androidStartDownLoad()", null)
            }
        }
    }

    override fun createPresenter(): BasePresenter<ActivityView> {
        return BasePresenter<ActivityView>()
    }

    override fun getView(): ActivityView {
        return this
    }

    override fun getLayoutId(): Int {
        return R.layout.xzvoice_activity_web_location
    }

    /**
     * Lays out the title bar from webConfig: a null config hides the title layout, showTitle false
     * hides it and stops early, and an empty title together with an empty defaultTitle hides it as
     * well. Each colour or back-icon step has its own catch, so one bad value leaves the rest
     * applied.
     */
    private fun updateTopBar() {
        try {
            if (!animStart) {
                return
            }
            if (webConfig == null) {
                top_title_layout.visibility = View.GONE
            }
            closeType = webConfig?.closeType ?: 0
            this.webConfig?.let {
                if (it.showToolBar) {
                    tool_bar.visibility = View.VISIBLE
                } else {
                    tool_bar.visibility = View.GONE
                }
                titleText = it.title ?: ""
                titleTextShow = it.showTitleText
                if (!it.showTitle) {
                    top_title_layout.visibility = View.GONE
                    // The return inside let leaves updateTopBar itself, so title text, colours,
                    // refresh and back-icon settings are skipped when the title is hidden.
                    return
                }
                val showBackView = it.showBackView
                // A missing colour falls back to dark text on a white background; a string that
                // Color.parseColor rejects keeps the view's current colour, because the catch
                // below swallows the error.
                val titleColorStr = it.titleColor ?: "#222222"
                val backgroundColorStr = it.background ?: "#FFFFFF"
                if (TextUtils.isEmpty(titleText) && TextUtils.isEmpty(it.defaultTitle)) {
                    top_title_layout.visibility = View.GONE
                } else {
                    top_title_layout.visibility = View.VISIBLE
                    // The loading view set up by reloadUrl appears only when the title layout
                    // turns visible; otherwise loadingPending stays true for a later call.
                    if (loadingPending) {
                        loadingPending = false
                        val cl_loading = findViewById<ConstraintLayout>(R.id.cl_loading)
                        cl_loading.visibility = View.VISIBLE
                    }
                }
                status_bar_title.text = if (TextUtils.isEmpty(titleText)) {
                    it.defaultTitle
                } else titleText
                if (it.showRefreshView) {
                    fl_refresh.visibility = View.VISIBLE
                } else {
                    fl_refresh.visibility = View.GONE
                }
                try {
                    status_bar_title.setTextColor(Color.parseColor(titleColorStr))
                } catch (e: Throwable) {
                }
                try {
                    top_title_layout.setBackgroundColor(Color.parseColor(backgroundColorStr))
                } catch (e: Throwable) {
                }
                try {
                    // The back icon doubles as the close button; it runs the configured countdown
                    // and is tinted with backColor, with an empty string treated like a missing
                    // one.
                    if (showBackView) {
                        var colorStr = it.backColor ?: "#222222"
                        if (TextUtils.isEmpty(colorStr)) {
                            colorStr = "#222222"
                        }
                        val countDown = it.countDown
                        icon_back.visibility = View.VISIBLE
                        icon_back.startCountDown(countDown, it.showCountDown)
                        icon_back.applyCloseStyle(R.drawable.xz_voice_icon_arrow_left_2, colorStr)
                    } else {
                        icon_back.visibility = View.GONE
                    }
                } catch (e: Throwable) {
                }
            }

        } catch (e: Throwable) {
        }
    }

    /**
     * Set by reloadUrl and cleared by updateTopBar once cl_loading has been shown.
     */
    private var loadingPending = false

    /**
     * The back key is always consumed and passed to the page's androidBack function, so the
     * activity never closes from back by itself; the page has to call closeCurrentUI.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            web_view.evaluateJavascript("javascript:androidBack()", null)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * WebView calls these methods on a thread of its own rather than the UI thread, so the ones
     * that touch views or the activity's state wrap their work in runOnUiThread.
     */
    inner class JsBridge {
        /**
         * 获取 logId
         */
        @JavascriptInterface
        fun getLogId(): String {
            return logId ?: ""
        }

        /**
         * 获取token
         */
        @JavascriptInterface
        fun getToken(): String {
            // Returns an empty string rather than the token when the shown page's host differs
            // from the opened url's host.
            if (!fromOpenedHost()) {
                return ""
            }
            return SpUtils.get("speech_token", "") as String
        }

        /** Whether the page shown is of the host of the url the page was opened with. */
        private fun fromOpenedHost(): Boolean {
            // Reads the url extra again instead of the url field, so a page loaded by reloadUrl is
            // still checked against the host the activity was opened with.
            val host = android.net.Uri.parse(intent.getStringExtra("url") ?: "").host
            return host != null && host == pageHost
        }

        /**
         * 获取广告详情数据
         */
        @JavascriptInterface
        fun getDetailData(): String {
            // The same JSON is built twice, once for the log and once for the return value.
            SpUtils.log("获取的值" + GsonUtils.toJson(adDetail))
            return GsonUtils.toJson(adDetail)
        }

        /**
         * 获取打开来源的 上一个页面的数据
         */
        @JavascriptInterface
        fun getOverPageData(): String {
            return overPageData
        }

        /**
         * 开始下载任务
         */
        @JavascriptInterface
        fun startDownloadTask(
            appName: String,
            appPackageName: String,
            downloadUrl: String,
            logId: String,
        ) {
            // A page from another host gets no download; logId must be a decimal integer string
            // such as 42, or toInt throws before anything starts.
            if (!fromOpenedHost()) {
                return
            }
            startDownload(this@SpeechWebLocationActivity,
                appName,
                appPackageName,
                downloadUrl,
                logId.toInt())
        }

        /**
         * 关闭当前页面
         */
        @JavascriptInterface
        fun closeCurrentUI() {
            runOnUiThread {
                handleClose(this@SpeechWebLocationActivity)
            }
        }

        /**
         * 发放奖励
         */
        @JavascriptInterface
        fun rewardSuccess(logId: String) {
            // Reward delivery has no host check; logId must parse as an Int, and nothing happens
            // if no result listener is set.
            SpeechVoice.mVoiceResultListener?.voiceSuccess(logId.toInt())
        }

        /**
         * 安装Apk
         */
        @JavascriptInterface
        fun installApk(appName: String, appPackageName: String): Boolean {
            // Runs only for the opened host and only while the package has no launch intent, so an
            // app that is already installed and launchable returns false without calling the
            // installer.
            if (fromOpenedHost() && packageManager.getLaunchIntentForPackage(appPackageName) == null) {
                val installApk = ApkInstaller.install(this@SpeechWebLocationActivity,
                    appName)
                if (installApk) {
                    try {
                        // Uses the log id from the ad detail, or 0 when there is none; a report
                        // failure is swallowed, so the install result is still returned.
                        val info =
                            AdInstallBean(logId = (adDetail?.data as? SingleAdDetailBean)?.logId?.toInt()
                                ?: 0, appPackageName = appPackageName)
                        AdInstallReporter.reportInstallResult(info)
                    } catch (e: Throwable) {
                    }
                }
                return installApk
            }
            return false
        }

        /**
         * 安装Apk
         */
        @JavascriptInterface
        fun installApk(appName: String, appPackageName: String, logId: String): Boolean {
            // This overload is chosen by passing three arguments and reports with the page's own
            // log id instead of the ad detail's.
            if (fromOpenedHost() && packageManager.getLaunchIntentForPackage(appPackageName) == null) {
                val installApk = ApkInstaller.install(this@SpeechWebLocationActivity,
                    appName)
                if (installApk) {
                    try {
                        // A logId that isn't numeric throws here, and the catch drops only the
                        // report, not the returned result.
                        val info = AdInstallBean(logId = logId.toInt(), appPackageName = appPackageName)
                        AdInstallReporter.reportInstallResult(info)
                    } catch (e: Throwable) {
                    }
                }
                return installApk
            }
            return false
        }

        @JavascriptInterface
        fun getTrackId(): String {
            return SpUtils.get("speech_track_id", "") as String
        }

        @JavascriptInterface
        fun getToolBarHeight(): Int {
            val mApp = SpeechVoice.application
            // Looks up the platform's status bar height dimension; getIdentifier returns 0 when it
            // isn't found, and the method then returns 0.
            val resourceId = mApp.resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                return mApp.resources.getDimensionPixelSize(resourceId)
            }
            return 0
        }

        /**
         * 显示权限页面
         */
        @JavascriptInterface
        fun showPermissionActivity() {
            SpeechVoiceAppPermissionActivity.start(this@SpeechWebLocationActivity, adDetail, false)
        }

        /**
         * 检测某个安装包是否已经存在
         */
        @JavascriptInterface
        fun checkAppDownload(appName: String): Boolean {
            // Example: an app name of Foo checks for Foo.apk directly inside
            // SpeechVoice.downloadPath.
            val apkFile = File(SpeechVoice.downloadPath + File.separator  + appName + ".apk")
            return apkFile.exists()
        }

        /**
         * 检测某个应用是否已经安装
         */
        @JavascriptInterface
        fun checkInstallApk(packageName: String): Boolean {
            // Counts a package as installed only when it has a launch intent, so an app without a
            // launcher activity reads as absent.
            return packageManager.getLaunchIntentForPackage(packageName) != null
        }

        /**
         * 显示应用详情
         */
        @JavascriptInterface
        fun showAdAppInfo() {
            SpeechVoiceAppInfoActivity.start(this@SpeechWebLocationActivity, adDetail)
        }

        @JavascriptInterface
        fun showAgainRead(dialogConfig: String) {
            runOnUiThread {
                try {
                    // Invalid JSON or a dialog failure is swallowed, so a bad config quietly shows
                    // nothing.
                    val readConfig = GsonUtils.fromJson(dialogConfig, AgainReadConfigBean::class.java)
                    showAgainReadDialogFor(this@SpeechWebLocationActivity, readConfig)
                } catch (e: Throwable) {
                }
            }
        }

        @JavascriptInterface
        fun webConfig(config: String) {
            runOnUiThread {
                // Parsing and top bar updates run on the UI thread because updateTopBar touches
                // views.
                applyWebConfig(this@SpeechWebLocationActivity, config)
            }
        }

        /**
         * 显示app 隐私
         */
        @JavascriptInterface
        fun showPrivacyActivity() {
            // Opens the privacy agreement from the ad's app info, falling back to empty strings
            // when the ad detail or its fields are missing.
            SpeechWebActivity.start(this@SpeechWebLocationActivity,
                (adDetail?.data as? SingleAdDetailBean)?.advertAppInfo?.privacyAgreement ?: "",
                adDetail?.data?.advertAppInfo?.downloadButtonText ?: "",
                false)
        }

        @JavascriptInterface
        fun reloadUrl(url: String) {
            runOnUiThread {
                // The flag is set before updateTopBar so that a visible title bar shows the
                // loading view for the new page.
                loadingPending = true
                this@SpeechWebLocationActivity.updateTopBar()
                this@SpeechWebLocationActivity.url = url
                web_view!!.loadUrl(url)
            }
        }
    }

    /**
     * The againRead popup takes precedence over closing; only when it is off does closeType choose
     * between finishing the whole stack and finishing this activity.
     */
    private fun handleClose(activity: SpeechWebLocationActivity) {
        val wc = webConfig
        if (wc != null && wc.againRead.showPop) {
           showAgainReadDialog(wc.againRead)
        } else {
            if (closeType == 0) {
                ActivityStack.finishAll()
            } else {
                finish()
            }
        }
    }

    private fun applyWebConfig(activity: SpeechWebLocationActivity, jsonConfig: String) {
        try {
            // Replaces the whole config rather than merging; a parse that yields null sets
            // closeType to 0, and updateTopBar then hides the title layout.
            val c = GsonUtils.fromJson(jsonConfig, WebConfigBean::class.java)
            activity.webConfig = c
            activity.closeType = c?.closeType ?: 0
            activity.defaultTitle = c?.defaultTitle ?: ""
            activity.updateTopBar()
        } catch (e: Throwable) {
        }
    }

    private fun startDownload(
        activity: SpeechWebLocationActivity,
        appName: String,
        packageName: String,
        downloadUrl: String,
        logId: Int,
    ) {
        // pageType 0 and isDownload false are passed to AdActionHandler, which takes the download
        // from here.
        val action = AdActionParams().apply {
            pageType = 0
            this.appName = appName
            this.packageName = packageName
            this.downloadUrl = downloadUrl
            this.logId = logId
        }
        // Keyed by app name, so a second download of the same name overwrites the first entry's
        // package name and log id.
        activity.downloadInfo[appName] = action
        AdActionHandler.handle(activity = activity, data = action, isDownload = false)
    }

    private fun showAgainReadDialogFor(
        activity: SpeechWebLocationActivity,
        againReadConfigBean: AgainReadConfigBean,
    ) {
        activity.showAgainReadDialog(againReadConfigBean)
    }

    /**
     * The only builder of this activity's intent shown here; it always supplies overPageData, so
     * the non-null assertion in onCreate holds for intents made by it.
     */
    companion object Launcher {
        fun startWebActivity(
            context: Context,
            url: String,
            logoUrl: String,
            logId: String,
            transparent: Boolean,
            adDetail: SingleAdDetailBean? = null,
            webConfig: WebConfigBean? = null,
            overPageData: String = "",
            showRootLayout: Boolean = false,
        ) {
            val intent = Intent(context, SpeechWebLocationActivity::class.java).apply {
                putExtra("url", url)
                putExtra("logId", logId)
                putExtra("logoUrl", logoUrl)
                // The cast picks the Serializable overload of putExtra so that onCreate can read
                // the config back with getSerializableExtra.
                putExtra("WebConfig", webConfig as Serializable?)
                putExtra("transparent", transparent)
                putExtra("data", adDetail)
                putExtra("overPageData", overPageData)
                putExtra("showRootLayout", showRootLayout)
            }
            context.startActivity(intent)
        }
    }

}

// The layout's views by id, as the removed kotlin-android-extensions named them.
private val SpeechWebLocationActivity.fl_refresh: View get() = findViewById(R.id.fl_refresh)
/**
 * Each property runs findViewById on every access; nothing is cached.
 */
private val SpeechWebLocationActivity.icon_back: CountDownCloseImg get() = findViewById(R.id.icon_back)
private val SpeechWebLocationActivity.status_bar_title: android.widget.TextView get() = findViewById(R.id.status_bar_title)
private val SpeechWebLocationActivity.tool_bar: View get() = findViewById(R.id.tool_bar)
private val SpeechWebLocationActivity.top_title_layout: View get() = findViewById(R.id.top_title_layout)
private val SpeechWebLocationActivity.web_view: com.lansalix.ad.ui.custom.LollipopFixedWebView get() = findViewById(R.id.web_view)

/*
 * Shows an ad landing page in a WebView and gives its script a JavaScript bridge named android.
 * onCreate styles the title bar, sets up the WebView, reads url, extra_url, showNavLayout and
 * baseAdInfo from the intent, and loads the page. The bridge serves those same fields, stored
 * SpUtils values, and a download progress that EventBus events keep up to date. The back icon, the
 * back key and the page's closeCurrentUI each close the screen, and baseAdInfo.fromPage 2 makes
 * them close the whole ActivityStack instead of only this activity. Downloads asked for by the
 * page go through the companion's startDownload, which fills AdActionParams for AdActionHandler.
 */
package com.lansalix.ad.ui.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.lansalix.ad.R
import com.lansalix.ad.bean.eventbus.Speech_EventBusEntity
import com.lansalix.ad.bean.request.BaseAdInfo
import com.lansalix.ad.entrance.SpeechVoice
import com.lansalix.ad.replacelib.ofs.ActivityStack
import com.lansalix.ad.replacelib.ofs.ActivityView
import com.lansalix.ad.replacelib.ofs.ActivityWebViewClient
import com.lansalix.ad.replacelib.ofs.AdActionHandler
import com.lansalix.ad.replacelib.ofs.AdActionParams
import com.lansalix.ad.replacelib.ofs.BaseActivity2
import com.lansalix.ad.replacelib.ofs.BasePresenter
import com.lansalix.ad.replacelib.ofs.GsonUtils
import com.lansalix.ad.replacelib.ofs.SkipCountDownTimer
import com.lansalix.ad.replacelib.ofs.SpUtils
import com.lansalix.ad.replacelib.ofs.WebDownloadListener
import com.lansalix.ad.ui.custom.CountDownCloseImg
import com.lansalix.ad.ui.custom.LollipopFixedWebView

import java.io.File
import java.util.Calendar

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SpeechWebActivity : BaseActivity2<ActivityView, BasePresenter<ActivityView>>(), ActivityView {

    /**
     * Written by onEvent and read by the page through getDownloadProgress; download_finish forces
     * it to 100.
     */
    @JvmField
    var downloadProgress = 0
    /**
     * Comes from the extra_url intent extra and is handed to the page only through getRedirectUrl.
     */
    @JvmField
    var redirectUrl: String? = null
    /**
     * Null when the intent has no BaseAdInfo under baseAdInfo, as with the companion's start;
     * every use then falls back to the non-fromPage-2 branch.
     */
    @JvmField
    var baseAdInfo: BaseAdInfo? = null
    @JvmField
    var countDownTimer: CountDownTimer? = null
    /**
     * Gates the back key and closeCurrentUI: while false, both leave the screen open. The back
     * icon does not read it.
     */
    @JvmField
    var canClose = false
    @JvmField
    val javascriptPrefix = "javascript:"
    /** Host of the page shown; the bridge hands the token and downloads only to the opened page's host. */
    @Volatile
    var pageHost: String? = null

    /**
     * Debounces refresh taps: a tap reloads the WebView only if more than timeInterval ms have
     * passed since the last accepted tap.
     */
    private inner class RefreshClickListener : View.OnClickListener {

        private val timeInterval: Long
        private var lastClickTime: Long = 0
        private var view: View? = null

        constructor(view: View, timeInterval: Long) {
            this.timeInterval = timeInterval
            this.view = view
        }

        override fun onClick(view: View) {
            val currentTime = Calendar.getInstance().timeInMillis
            // lastClickTime starts at 0, so the first tap always passes. With an 800 ms interval,
            // taps at 1000 and 1500 ms reload once, because 500 is not more than 800.
            if (currentTime - lastClickTime > timeInterval) {
                lastClickTime = currentTime
                findViewById<LollipopFixedWebView>(R.id.web_view)?.let {
                    it.reload()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        run {
            //设置状态栏黑色字体
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                val decorView = window.decorView
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }

            // Registers for Speech_EventBusEntity events; onDestroy unregisters, so the default
            // bus stops delivering to a finished screen.
            EventBus.getDefault().register(this)

            findViewById<CountDownCloseImg>(R.id.icon_back).applyCloseStyle(
                R.drawable.xz_voice_icon_arrow_left_2,
                "#000000"
            )
            // Closes at once, without checking canClose, unlike the back key and closeCurrentUI.
            findViewById<CountDownCloseImg>(R.id.icon_back).setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {

                    if (baseAdInfo?.fromPage == 2) {
                        //只有当是skip中跳转至web才能关闭整个拆服务sdk
                        ActivityStack.finishAll()
                    } else {
                        this@SpeechWebActivity.finish()
                    }
                }
            })
            findViewById<TextView>(R.id.status_bar_title).let {

                // The title is a fixed prefix followed by SpeechVoice.mSpeechReward, the same text
                // getRewardContent gives the page.
                it.text = "拆语音红包领" + SpeechVoice.mSpeechReward
            }

            findViewById<ImageView>(R.id.iv_refresh).let {

                // Passes the 800 ms debounce interval.
                it.setOnClickListener(RefreshClickListener(it, 800))
            }

        }

        run {

            // ActivityWebViewClient receives this activity, so page navigation is handled with
            // access to it.
            findViewById<LollipopFixedWebView>(R.id.web_view).webViewClient = ActivityWebViewClient(this)
            findViewById<LollipopFixedWebView>(R.id.web_view).requestFocusFromTouch()
            findViewById<LollipopFixedWebView>(R.id.web_view).settings.run {
                javaScriptEnabled = true

                // Page script reaches the JsBridge methods as window.android.
                findViewById<LollipopFixedWebView>(R.id.web_view).addJavascriptInterface(JsBridge(), "android")

                //设置支持视频播放
                pluginState = WebSettings.PluginState.ON
                mediaPlaybackRequiresUserGesture = false
                // Fixes text at 100 percent, so the system font-size setting does not rescale the
                // page.
                setTextZoom(100)
                setSupportZoom(true)
                builtInZoomControls = true
                useWideViewPort = true
                layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
                loadWithOverviewMode = true
                domStorageEnabled = true
                setAppCacheMaxSize(8388608)
                setAppCachePath(applicationContext.cacheDir.absolutePath)
                setAllowFileAccess(true)
                setAppCacheEnabled(true)
                setJavaScriptCanOpenWindowsAutomatically(true)
                // Mixed content mode is only set on API 22 and above.
                if (android.os.Build.VERSION.SDK_INT > 21) {
                    mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                }
            }

            findViewById<LollipopFixedWebView>(R.id.web_view).setDownloadListener(WebDownloadListener(this))

        }
        val url = intent.getStringExtra("url")

        val showLayout = intent.getBooleanExtra("showNavLayout", true)
        redirectUrl = intent.getStringExtra("extra_url")
        // A missing or non-BaseAdInfo extra gives null through the safe cast instead of throwing.
        baseAdInfo = intent.getSerializableExtra("baseAdInfo") as? BaseAdInfo

        SpUtils.log("webActivity source >> ${baseAdInfo?.fromPage}")

        if (!showLayout) {
            findViewById<FrameLayout>(R.id.top_title_layout).visibility = View.GONE
            // onKeyDown swallows back while icon_back is disabled, so enabling it here keeps the
            // back key working when the bar is hidden.
            findViewById<CountDownCloseImg>(R.id.icon_back).isEnabled = true
        }else{
            //设置延迟关闭按钮
            baseAdInfo?.run {
                val delaySeconds = this.delaySeconds
                findViewById<CountDownCloseImg>(R.id.icon_back).run {

                    //刷新关闭延时
                    startCountDown(delaySeconds)
                }
            }
        }

        SpUtils.log("realUrl = $url")

        val headers = HashMap<String, String>()
        // A missing url parses as an empty string, which gives a null host; fromOpenedHost then
        // returns false, and getToken and startDownloadTask do nothing.
        pageHost = android.net.Uri.parse(url ?: "").host
        findViewById<LollipopFixedWebView>(R.id.web_view).loadUrl(url, headers)

        // The timer is kept in countDownTimer so that onDestroy can cancel it.
        countDownTimer = SkipCountDownTimer(this, 3000, 1000).run {
            start()
            this
        }
    }

    override fun onDestroy() {

        super.onDestroy()

        EventBus.getDefault().unregister(this)

        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {


        if (keyCode == KeyEvent.KEYCODE_BACK) {

            // Back does nothing while the icon is disabled, then moves back through WebView
            // history before it tries to close.
            if (!findViewById<CountDownCloseImg>(R.id.icon_back).isEnabled) {
                return true
            }
            if (findViewById<LollipopFixedWebView>(R.id.web_view).canGoBack()) {
                findViewById<LollipopFixedWebView>(R.id.web_view).goBack()
                return true
            }

            // With no history left and canClose false, the key is consumed and the screen stays
            // open.
            if (!canClose) {
                return true
            } else if (baseAdInfo?.fromPage == 2) {
                //只有当是skip中跳转至web才能关闭整个拆服务sdk
                ActivityStack.finishAll()
            } else {
                this.finish()
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun createPresenter(): BasePresenter<ActivityView> = BasePresenter()

    override fun getView(): ActivityView = this
    override fun getLayoutId(): Int {
        return R.layout.xzvoice_activity_web
    }

    /**
     * POSTING runs this on the thread that posted the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(entity: Speech_EventBusEntity) {

        when (entity.msg) {
            "upload_progress" -> {

                // Takes the progress int from the event's data for upload_progress messages.
                downloadProgress = entity.data.getInt("progress")

                SpUtils.log("  mDownloadProgress >> $downloadProgress")
            }
            "download_finish" -> {

                SpUtils.log("  mDownloadProgress >> $downloadProgress")
                downloadProgress = 100
            }
        }
    }

    inner class JsBridge {

        @JavascriptInterface
        fun getRedirectUrl(): String? {
            return redirectUrl
        }

        @JavascriptInterface
        fun getPageId(): String? {

            // The ?. stops only at pageId, so toString still runs and returns the text null when
            // baseAdInfo or pageId is null.
            return baseAdInfo?.pageId.toString()
        }

        @JavascriptInterface
        fun getPageDatas(): String {
            return GsonUtils.gsonToString(baseAdInfo)
        }

        @JavascriptInterface
        fun getSpeechSuccessTime(): String {

            // Gives an empty string when nothing is stored under speech_success_time.
            return SpUtils["speech_success_time", ""] as String
        }

        /** Whether the page shown is of the opened page's host. */
        private fun fromOpenedHost(): Boolean {
            // Parses the url extra again and compares its host with pageHost, which onCreate took
            // from that same extra; a null host on either side gives false.
            val host = android.net.Uri.parse(intent.getStringExtra("url") ?: "").host
            return host != null && host == pageHost
        }

        @JavascriptInterface
        fun getToken(): String {
            // Pages that fail the host check receive an empty string instead of the stored token.
            if (!fromOpenedHost()) {
                return ""
            }
            return SpUtils["speech_token", ""] as String
        }

        @JavascriptInterface
        fun getSourcePage(): Int {

            if (baseAdInfo == null)
                return 3//未知入口或者限制了skip下载按钮

            var result = 3//未知入口或者限制了skip下载按钮
            // fromPage 6 gives 2. fromPage 2 gives 1 unless downloadFromDetail is 1. Anything
            // else, including fromPage 2 with downloadFromDetail 1, gives 3.
            if (baseAdInfo?.fromPage == 6)
                result = 2//详情页入口
            else if (baseAdInfo?.fromPage == 2 && baseAdInfo?.downloadFromDetail != 1)
                result = 1//skipwebview下载入口（skipwebview中点击下载后出现的中报页交互）

            println("webActivity result >> " + result)
            return result
        }

        @JavascriptInterface
        fun getRewardContent(): String {

            return SpeechVoice.mSpeechReward
        }

        @JavascriptInterface
        fun getDownloadProgress(): Int {

            return downloadProgress
        }

        @JavascriptInterface
        fun startDownloadTask(appName: String, appPackageName: String, downloadUrl: String, logId: String) {

            if (!fromOpenedHost()) {
                return
            }
            // Runs only when fromOpenedHost passes; logId from the page is not used, since
            // startDownload takes logId from baseAdInfo.
            SpeechWebActivity.startDownload(this@SpeechWebActivity, appName, appPackageName, downloadUrl)
        }

        @JavascriptInterface
        fun checkApkFileExist(appName: String): Boolean {

            // Builds the path downloadPath/appName.apk; appName demo gives demo.apk inside that
            // folder.
            var apkFile = File("${SpeechVoice.downloadPath}" + File.separator + "$appName" + ".apk")
            return apkFile.exists()
        }

        @JavascriptInterface
        fun closeCurrentUI() {

            // Does nothing while canClose is false, matching the back-key rule.
            if (!canClose) {
                return
            }
            //只有当是skip中跳转至web才能关闭整个拆服务sdk
            if (baseAdInfo?.fromPage == 2) {
                //只有当是skip中跳转至web才能关闭整个拆服务sdk
                ActivityStack.finishAll()
            } else {
                this@SpeechWebActivity.finish()
            }
        }

        @JavascriptInterface
        fun setRefreshIconVisible(visible: String) {

            // Bridge calls arrive off the main thread, so the view change is posted to the UI
            // thread.
            this@SpeechWebActivity.runOnUiThread(object : Runnable {
                override fun run() {

                    // Only the exact string 1 shows the icon; any other value hides it.
                    if (visible == "1") {
                        findViewById<ImageView>(R.id.iv_refresh)?.visibility = View.VISIBLE
                    } else {
                        findViewById<ImageView>(R.id.iv_refresh)?.visibility = View.GONE
                    }
                }
            })
        }

    }

    companion object {

        /** Opens url in the web page; extraUrl is what its script asks for as the redirect. */
        fun start(context: android.content.Context, url: String, extraUrl: String, showNavLayout: Boolean) {
            // Puts no baseAdInfo extra, so a page opened this way gets getSourcePage 3, and
            // closing it finishes only this activity.
            val intent = android.content.Intent(context, SpeechWebActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("extra_url", extraUrl)
            intent.putExtra("showNavLayout", showNavLayout)
            context.startActivity(intent)
        }

        @JvmStatic
        fun startDownload(activity: SpeechWebActivity, appName: String, appPackageName: String, downloadUrl: String) {

            var latestDetailModel = AdActionParams()

            // Ad identifiers are copied only when baseAdInfo exists; otherwise they keep
            // AdActionParams defaults.
            activity.baseAdInfo?.run {

                latestDetailModel.logId = this.logId
                latestDetailModel.titleId = this.titleId
                latestDetailModel.sloganId = this.sloganId
                latestDetailModel.pageId = this.pageId
                latestDetailModel.adId = this.adId
                latestDetailModel.iconUrl = this.iconUrl
            }

            latestDetailModel.fromWhere = 0
            latestDetailModel.appName = appName
            latestDetailModel.appPackageName = appPackageName
            latestDetailModel.downloadUrl = downloadUrl

            // The action is tagged with fromPage 3 and fromWhere 0 whatever the activity's own
            // fromPage is.
            latestDetailModel.fromPage = 3

            AdActionHandler.handle(activity, latestDetailModel, true)
        }
    }
}

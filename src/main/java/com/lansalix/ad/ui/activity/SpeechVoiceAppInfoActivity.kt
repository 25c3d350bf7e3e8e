/*
 * Shows a download-confirmation page for one ad and reports the page view and each click as
 * ReportInfo JSON posts. onCreate copies the SingleAdDetailBean from the intent into plain
 * properties, registers for EventBus events and package broadcasts, wires the click listeners and
 * may start a DelayCloseTimer while the close button is hidden. startDownload either hands an
 * AdActionParams to AdActionHandler, for "sdk" ads, or posts start_download_app and closes.
 * Progress, finish and package-added events then come back through onEvent to update the bar and
 * label and report installs, and onDestroy unregisters both listeners.
 */
package com.lansalix.ad.ui.activity

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.gson.JsonObject
import com.lansalix.ad.bean.AdInstallBean
import com.lansalix.ad.bean.WebDownloadInfoBean
import com.lansalix.ad.bean.eventbus.Speech_EventBusEntity
import com.lansalix.ad.bean.request.AppDownloadSuccessInfo
import com.lansalix.ad.bean.request.ReportInfo
import com.lansalix.ad.bean.response.SingleAdDetailBean
import com.lansalix.ad.entrance.SpeechVoice
import com.lansalix.ad.receiver.MyInstalledReceiver
import com.lansalix.ad.replacelib.ofs.ActivityView
import com.lansalix.ad.replacelib.ofs.AdActionHandler
import com.lansalix.ad.replacelib.ofs.AdActionParams
import com.lansalix.ad.replacelib.ofs.AdConstants
import com.lansalix.ad.replacelib.ofs.AdInstallReporter
import com.lansalix.ad.replacelib.ofs.AppInfoPresenter
import com.lansalix.ad.replacelib.ofs.BaseActivity2
import com.lansalix.ad.replacelib.ofs.BasePresenter
import com.lansalix.ad.replacelib.ofs.DelayCloseTimer
import com.lansalix.ad.replacelib.ofs.GsonUtils
import com.lansalix.ad.replacelib.ofs.HandAnimator
import com.lansalix.ad.replacelib.ofs.ReportCallback
import com.lansalix.ad.replacelib.ofs.SpUtils
import com.lansalix.ad.ui.custom.LollipopFixedWebView
import com.lansalix.ad.ui.custom.XzVoiceRoundImageView

import com.bumptech.glide.Glide

import java.io.File

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SpeechVoiceAppInfoActivity : BaseActivity2<ActivityView, BasePresenter<ActivityView>> () ,ActivityView{

    companion object {
        /**
         * The bean is passed as the "data" extra, the key onCreate reads back with
         * getSerializableExtra.
         */
        fun start(context: android.content.Context, data: SingleAdDetailBean?) {
            context.startActivity(android.content.Intent(context, SpeechVoiceAppInfoActivity::class.java).putExtra("data", data))
        }
    }

    /**
     * Public because the nested PrivacyClickListener reads privacyAgreement and downloadButtonText
     * from it.
     */
    var adDetail: SingleAdDetailBean? = null
    private var logId: Int =0
    /**
     * Set false while the close delay runs and true when there is none, matching iv_close's
     * visibility.
     */
    private var closeEnabled = false
    private  var countDownTimer: CountDownTimer? = null
    private  var showDownloadButton =false
    private var delaySecondClose:Int = 0
    /**
     * Keyed by appName and filled by startDownload, so a download_finish event whose filename
     * equals that appName can find its package name and logId; any other filename falls back to ""
     * and 0.
     */
    private val downloadInfos by lazy {
        HashMap<String, AdActionParams>()
    }
    private val handAnimator by lazy {
        HandAnimator()
    }
    private var appName:String =""
    private var packageName: String=""
    private var downloadUrl:String=""
    /**
     * Stays "0" until onCreate reads the ad; it is the adId property in the extra JSON of every
     * click report sent from this page.
     */
    private var adId:String = "0"
    private val bottomInAnimation by lazy {
        AnimationUtils.loadAnimation(this , com.lansalix.ad.R.anim.xz_voice_bottom_in)
    }
    /**
     * Registered in onCreate and unregistered in onDestroy, so both calls must see the same
     * instance.
     */
    private val installedReceiver: MyInstalledReceiver = MyInstalledReceiver.getInstance()
    override fun createPresenter(): BasePresenter<ActivityView> {
        return  AppInfoPresenter()
    }
    /**
     * Called for the start_download_app event, both from this class's own post and from other
     * senders.
     */
    private fun startDownload(){
        if (isSdkDownload()){
            val param = AdActionParams().apply {
                this.status= 0
                this.appName = this@SpeechVoiceAppInfoActivity.appName
                this.packageName =  this@SpeechVoiceAppInfoActivity.packageName
                this.downloadUrl =  this@SpeechVoiceAppInfoActivity.downloadUrl
                this.logId =  this@SpeechVoiceAppInfoActivity.logId
            }
            // Recorded before the handler runs so a finish event arriving during or after the
            // download can look up this entry.
            getDownloadInfoMap()[appName] = param
            AdActionHandler.handle(this,param,false)
            // If neither appName.apk exists under SpeechVoice.downloadPath nor the package has a
            // launch intent, the bar resets to 0%; otherwise it stays full.
            if (!File("${SpeechVoice.downloadPath}${File.separator}${appName}.apk").exists() && packageManager.getLaunchIntentForPackage(packageName) == null){
                findViewById<android.widget.ProgressBar>(com.lansalix.ad.R.id.pr_download).progress = 0
                findViewById<android.widget.TextView>(com.lansalix.ad.R.id.tv_progress).text="0%"
            }else{
                findViewById<android.widget.ProgressBar>(com.lansalix.ad.R.id.pr_download).progress = 100
            }
        }else{
            // With POSTING mode the event is delivered synchronously, and this activity is
            // registered too, so its own onEvent also sees it; for a non-sdk ad that branch calls
            // finish as well.
            val bundle = Bundle()
            val eventBusEntity = Speech_EventBusEntity("start_download_app", bundle)
            EventBus.getDefault().post(eventBusEntity)
            finish()
        }

        // The click is reported after either path, but only when the global
        // SpeechVoice.mCurrentAdDetailBean and its data are set; its adId and sloganId are used,
        // not adDetail's.
        val jsonObject= JsonObject()
        jsonObject.addProperty("adId", adId)
        val downloadClickData = jsonObject.toString()
        SpeechVoice.mCurrentAdDetailBean?.let { bean->
            bean.data?.let {
                val trackId = SpUtils.getValue("speech_track_id", "")
                val info = ReportInfo(
                    trackId as String,
                    "confirm_download_click",
                    "1",
                    "3.0.1.0",
                    it.adId ,
                    it.sloganId,
                    (System.currentTimeMillis() / 1000).toString(),
                    downloadClickData
                )
                val postUrl = AdConstants.REPORT_URL
                SpUtils.postJson(postUrl,GsonUtils.toJson(info),ReportCallback())
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clears the translucent flag and sets a semi-transparent black status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = window
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.setStatusBarColor(Color.parseColor("#b3000000"))
        }
        //android 8.0 不锁定竖屏
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        }
        findViewById<ConstraintLayout>(com.lansalix.ad.R.id.rootLayout).startAnimation(bottomInAnimation)
        // A missing extra leaves adDetail null, so every field below keeps its empty default.
        adDetail = intent.getSerializableExtra("data") as SingleAdDetailBean?
        adDetail?.let{
            it.data?.let{ i->
                appName = i.adName
                packageName =  i.packageName
                downloadUrl = i.downloadUrl
                logId = i.logId.toInt()
                adId = i.adId
                showDownloadButton = i.advertAppInfo.showDownloadButtonStyle
            }
        }
        // Both registrations share one try, so if EventBus registration throws, the receiver is
        // not registered either.
        try {
            EventBus.getDefault().register(this)
            //注册应用安装广播
            val intentFilter = android.content.IntentFilter()
            intentFilter.addAction(android.net.ConnectivityManager.CONNECTIVITY_ACTION)
            intentFilter.addAction(android.content.Intent.ACTION_PACKAGE_ADDED)
            intentFilter.addDataScheme("package")
            registerReceiver(installedReceiver,intentFilter)
        }catch (e:Throwable){

        }
        // Each listener gets its target view, an 800 ms window and this activity;
        // PrivacyClickListener below uses that window to drop repeated taps.
        findViewById<ImageView>(com.lansalix.ad.R.id.iv_close).setOnClickListener(AppInfoCloseClickListener(findViewById<View>(com.lansalix.ad.R.id.iv_close), 800,this))
        findViewById<android.widget.TextView>(com.lansalix.ad.R.id.tv_app_privacy).setOnClickListener(PrivacyClickListener(findViewById<android.widget.TextView>(com.lansalix.ad.R.id.tv_app_privacy), 800,this))
        findViewById<android.widget.ProgressBar>(com.lansalix.ad.R.id.pr_download).setOnClickListener(DownloadClickListener(findViewById<android.widget.ProgressBar>(com.lansalix.ad.R.id.pr_download), 800,this))

        findViewById<android.widget.TextView>(com.lansalix.ad.R.id.tv_app_permission).setOnClickListener(PermissionClickListener(findViewById<android.widget.TextView>(com.lansalix.ad.R.id.tv_app_permission), 800L,this))

        // Sent once per onCreate as the page-view report, built the same way as the click reports.
        val jsonObject= JsonObject()
        jsonObject.addProperty("adId", adId)
        val supportClickData = jsonObject.toString()
        SpeechVoice.mCurrentAdDetailBean?.let { bean->
            bean.data?.let {
                val trackId = SpUtils.getValue("speech_track_id", "")
                val info = ReportInfo(
                    trackId as String,
                    "downloadconfirm_page_view",
                    "1",
                    "3.0.1.0",
                    it.adId ,
                    it.sloganId,
                    (System.currentTimeMillis() / 1000).toString(),
                    supportClickData
                )
                val postUrl = AdConstants.REPORT_URL
                SpUtils.postJson(postUrl,GsonUtils.toJson(info),ReportCallback())
            }
        }

        // The hand animation only plays when the ad asks for the download-button style.
        if (showDownloadButton){
            findViewById<ImageView>(com.lansalix.ad.R.id.iv_hand_anim).visibility= View.VISIBLE
            handAnimator.start(findViewById<ImageView>(com.lansalix.ad.R.id.iv_hand_anim))
        }
        // The bar starts full so the label sits over a filled button; startDownload and progress
        // events lower it later.
        findViewById<android.widget.ProgressBar>(com.lansalix.ad.R.id.pr_download).max  = 100
        findViewById<android.widget.ProgressBar>(com.lansalix.ad.R.id.pr_download).progress = 100
        // setFlags replaces every paint flag with the underline flag, which is why anti-aliasing
        // is switched back on in the next line.
        findViewById<android.widget.TextView>(com.lansalix.ad.R.id.tv_app_permission).getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG)
        findViewById<android.widget.TextView>(com.lansalix.ad.R.id.tv_app_permission).getPaint().setAntiAlias(true)

        findViewById<android.widget.TextView>(com.lansalix.ad.R.id.tv_app_privacy).getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG)
        findViewById<android.widget.TextView>(com.lansalix.ad.R.id.tv_app_privacy).getPaint().setAntiAlias(true)
        adDetail?.data?.let {

            // Errors are swallowed here, so a missing advertAppInfo field stops the labels after
            // it from being set.
            try {
                delaySecondClose= it.advertAppInfo?.delaySecondClose?:0
                val context = this
                val iconView = findViewById<XzVoiceRoundImageView>(com.lansalix.ad.R.id.iv_icon)
                // Glide rejects a destroyed activity, hence the check before loading the icon.
                if (!context.isDestroyed) {
                    Glide.with(context).load(it.iconUrl).into(iconView)
                }
                findViewById<android.widget.TextView>(com.lansalix.ad.R.id.tv_app_name).text = it.adName
                val launchIntent = packageManager.getLaunchIntentForPackage(packageName)
                // Example: appName.apk already downloaded but the package not yet launchable shows
                // the install label; any other case shows the ad's downloadButtonText.
                findViewById<android.widget.TextView>(com.lansalix.ad.R.id.tv_progress).text = if ((File("${SpeechVoice.downloadPath}${File.separator}${appName}.apk").exists()) && launchIntent==null ) {
                    "安装"
                } else {
                    it.advertAppInfo.downloadButtonText
                }
                findViewById<android.widget.TextView>(com.lansalix.ad.R.id.tv_app_version).text= "版本号:V${it.advertAppInfo?.appVersion?:""}"
                findViewById<android.widget.TextView>(com.lansalix.ad.R.id.tv_app_developer).text="开发者:${it.advertAppInfo?.developer?:""}"
            }catch (e:Throwable){
            }
        }
        // Example: delaySecondClose = 3 hides the close button and starts a 3000 ms timer ticking
        // every 1000 ms; the null check keeps a second timer from being created.
        if (delaySecondClose>0) {
            findViewById<ImageView>(com.lansalix.ad.R.id.iv_close).visibility = View.INVISIBLE
            closeEnabled=false
            //倒计时控制关闭按钮点击状态
            if (countDownTimer ==null) {
                val millisInFuture: Long = 1000L*delaySecondClose
                val countDownInterval: Long = 1000
                countDownTimer = DelayCloseTimer(this,millisInFuture, countDownInterval).start()
            }
        } else {
            findViewById<ImageView>(com.lansalix.ad.R.id.iv_close).visibility = View.VISIBLE
            closeEnabled=true
        }
    }
   /**
    * The same map startDownload fills and onEvent reads.
    */
   fun getDownloadInfoMap():HashMap<String, AdActionParams>{
    return downloadInfos
   }
    /**
     * POSTING runs this on the poster's thread, so events that touch views here must be posted
     * from the main thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onEvent(eventBusEntity: Speech_EventBusEntity) {
      when(eventBusEntity.msg){
        "upload_progress"->{
            // The progress value is used as a percentage, matching the bar's max of 100.
            val progress = eventBusEntity.data.getInt("progress")
            findViewById<TextView>(com.lansalix.ad.R.id.tv_progress).text= "$progress%"
            findViewById<android.widget.ProgressBar>(com.lansalix.ad.R.id.pr_download).progress = progress
        }
          "download_finish"->{
              findViewById<android.widget.ProgressBar>(com.lansalix.ad.R.id.pr_download).progress = 100
              findViewById<TextView>(com.lansalix.ad.R.id.tv_progress).text= "安装"
              val filename =  eventBusEntity.data.getString("filename")
              filename?.let { it1->
                  val bean= WebDownloadInfoBean(it1, getDownloadInfoMap()[it1]?.packageName?:"","100", true)
                  val webView = findViewById<LollipopFixedWebView>(com.lansalix.ad.R.id.web_view)
                  val adInstallBridgeInfoBeanString = GsonUtils.toJson(bean)
                  webView.evaluateJavascript("javascript:download_result($adInstallBridgeInfoBeanString)", null)
                  // The install report uses the logId recorded by startDownload, or 0 when the
                  // filename has no entry.
                  val adInstallBean = AdInstallBean(getDownloadInfoMap().get(it1)?.let{it.logId}?:0,  bean.appPackageName)
                  AdInstallReporter.reportInstall(adInstallBean)
              }

          }
          "package_added"->{
              SpUtils.log("收到安装信息")
              // Once a package is added, the label goes back from the install label to the ad's
              // button text.
              findViewById<TextView>(com.lansalix.ad.R.id.tv_progress).text= adDetail?.data?.advertAppInfo?.downloadButtonText
              val packageName =  eventBusEntity.data.getString("add_package")
              packageName?.let { it1 ->
                  val lastPackageName = SpUtils.getValue("has_upload_package","")
                  SpUtils.putValue("has_upload_package","${lastPackageName},${it1}")

                  adDetail?.let {
                      // Sent for any added package, with ids taken from adDetail and the package
                      // name from the broadcast, whether or not it is this ad's package.
                      val AdInstallIdCollectionInfo= AppDownloadSuccessInfo(
                          it.data!!.pageId.toInt(),
                          it.data!!.adId.toInt(),
                          it.data!!.logId.toInt(),
                          it.data!!.titleId.toInt(),
                          it.data!!.sloganId.toInt(),
                          it1
                      )
                      AdInstallReporter.reportDownloadSuccess(AdInstallIdCollectionInfo)
                  }
              }
          }
          "start_download_app"->{
              // Non-sdk ads only close this page here; the download itself is left to other
              // subscribers.
              if (!isSdkDownload()){
                  finish()
              }else{
                  startDownload()
              }
          }

      }
    }
    override fun getLayoutId(): Int {
        return com.lansalix.ad.R.layout.activity_speech_voice_app_info
    }
    /**
     * True only when adAppInfoShowType equals "sdk"; a missing ad or field compares "" and gives
     * false.
     */
    fun isSdkDownload():Boolean{
        return (adDetail?.data?.advertAppInfo?.adAppInfoShowType ?: "") == "sdk"
    }
    override fun getView(): ActivityView {
        return this
    }

    /**
     * Taps pass when more than delay ms have gone by since the last recorded click on target, or
     * always for a Checkable target. Example: delay 800, last click at 1000, tap at 1500 gives
     * 500, which is not over 800, so the tap is ignored. A passing tap records the time, sends
     * appprivacy_click and opens SpeechWebActivity with the privacy agreement text.
     */
    class PrivacyClickListener(
        private val target: View, private val delay: Long, private val activity: SpeechVoiceAppInfoActivity
    ) : View.OnClickListener {
        override fun onClick(view:View) {
            val now = System.currentTimeMillis()
            if ((now - SpUtils.getLastClickTime(target)) > delay || target is Checkable) {
                SpUtils.setLastClickTime(target, now)
                val jsonObject= JsonObject()
                jsonObject.addProperty("adId", activity.adId)
                val privacyClickData = jsonObject.toString()
                SpeechVoice.mCurrentAdDetailBean?.let { bean->
                    bean.data?.let {
                        val trackId = SpUtils.getValue("speech_track_id", "")
                        val info = ReportInfo(
                            trackId as String,
                            "appprivacy_click",
                            "1",
                            "3.0.1.0",
                            it.adId ,
                            it.sloganId,
                            (System.currentTimeMillis() / 1000).toString(),
                            privacyClickData
                        )
                        val postUrl = AdConstants.REPORT_URL
                        SpUtils.postJson(postUrl,GsonUtils.toJson(info),ReportCallback())
                    }
                }

                // 跳转之前注意上报数据
                SpeechWebActivity.start(activity,activity.adDetail?.data?.advertAppInfo?.privacyAgreement?:"",activity.adDetail?.data?.advertAppInfo?.downloadButtonText?:"",false)
            }
        }
    }
    /**
     * onFinish is called before cancel so the timer's finish step also runs when the page closes
     * early; everything shares one try, so a failing EventBus unregister skips unregistering the
     * receiver.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            countDownTimer?.onFinish()
            countDownTimer?.cancel()
            countDownTimer =null
            EventBus.getDefault().unregister(this)
            unregisterReceiver(installedReceiver)
        }catch (e:Throwable){
        }
        findViewById<ConstraintLayout>(com.lansalix.ad.R.id.rootLayout).clearAnimation()
    }
    /**
     * Back presses are consumed, so the page closes only through the close button or the finish
     * calls in this class.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if(keyCode == KeyEvent.KEYCODE_BACK){
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

}

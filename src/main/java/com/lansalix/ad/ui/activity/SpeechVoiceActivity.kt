/*
 * Hosts the voice-ad reading page. It reads an ad detail and a launch model from the intent, lays
 * out the slogan, poster pager and record button, and then takes one of two paths: the read-along
 * flow (model 1), or a sequence that plays the ad audio and animates the poster in before the user
 * records. handleIntent wires the presenter's speech manager, the recognizer, the broadcast
 * receivers and EventBus, and resetReadingViews fills the views; both run again from onNewIntent.
 * Recognition callbacks land in onMatchResult, onVoiceError and onNoVoice, which update the tip
 * text, show timed guides and post report events. Fields such as adDetailResponse,
 * pageConfigResponse, introPlaying and shouldFinish are shared between these callbacks and the
 * lifecycle methods, which pause, resume and tear down the audio, timers and recognizer.
 */
package com.lansalix.ad.ui.activity

import android.Manifest
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.BounceInterpolator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.RequestOptions
import com.google.gson.JsonObject
import com.lansalix.ad.R
import com.lansalix.ad.bean.AdAppIntroduceInfoList
import com.lansalix.ad.bean.PageConfig
import com.lansalix.ad.bean.eventbus.Speech_EventBusEntity
import com.lansalix.ad.bean.request.AppDownloadSuccessInfo
import com.lansalix.ad.bean.request.AudioPermissionStatus
import com.lansalix.ad.bean.request.ReportInfo
import com.lansalix.ad.bean.response.MatchContentResultBean
import com.lansalix.ad.bean.response.RetryInstallResponseBean
import com.lansalix.ad.bean.response.SingleAdDetailBean
import com.lansalix.ad.entrance.SpeechVoice
import com.lansalix.ad.receiver.MyInstalledReceiver
import com.lansalix.ad.replacelib.ofs.ActivityView
import com.lansalix.ad.replacelib.ofs.AdConstants
import com.lansalix.ad.replacelib.ofs.AdInstallReporter
import com.lansalix.ad.replacelib.ofs.AnimEndListener
import com.lansalix.ad.replacelib.ofs.AnimUpdateListener
import com.lansalix.ad.replacelib.ofs.AsrEngine
import com.lansalix.ad.replacelib.ofs.AsrEngineHolder
import com.lansalix.ad.replacelib.ofs.AsrEventAdapter
import com.lansalix.ad.replacelib.ofs.AsrRecognizer
import com.lansalix.ad.replacelib.ofs.AudioPlayer
import com.lansalix.ad.replacelib.ofs.AudioPlayerManager
import com.lansalix.ad.replacelib.ofs.BaseActivity2
import com.lansalix.ad.replacelib.ofs.BasePresenter
import com.lansalix.ad.replacelib.ofs.FadeInListener
import com.lansalix.ad.replacelib.ofs.GsonUtils
import com.lansalix.ad.replacelib.ofs.GuideHideListener
import com.lansalix.ad.replacelib.ofs.HandAnimator
import com.lansalix.ad.replacelib.ofs.HelpReadController
import com.lansalix.ad.replacelib.ofs.HelpReadVoiceListener
import com.lansalix.ad.replacelib.ofs.ImageTransform
import com.lansalix.ad.replacelib.ofs.IntroCompleteListener
import com.lansalix.ad.replacelib.ofs.LoginReportCallback
import com.lansalix.ad.replacelib.ofs.PageConfigCallback
import com.lansalix.ad.replacelib.ofs.PagerScrollHelper
import com.lansalix.ad.replacelib.ofs.PosterAdapter
import com.lansalix.ad.replacelib.ofs.PosterAnimController
import com.lansalix.ad.replacelib.ofs.PosterAnimListener
import com.lansalix.ad.replacelib.ofs.ReadAudioCallback
import com.lansalix.ad.replacelib.ofs.ReadExitDialog
import com.lansalix.ad.replacelib.ofs.ReadLogCallback
import com.lansalix.ad.replacelib.ofs.RecognitionCallback
import com.lansalix.ad.replacelib.ofs.RecordListenerImpl
import com.lansalix.ad.replacelib.ofs.ReportSuccessCallback
import com.lansalix.ad.replacelib.ofs.RetryInstallCallback
import com.lansalix.ad.replacelib.ofs.SpUtils
import com.lansalix.ad.replacelib.ofs.SpeechListener
import com.lansalix.ad.replacelib.ofs.SpeechPresenter
import com.lansalix.ad.replacelib.ofs.SpeechResultListener
import com.lansalix.ad.replacelib.ofs.SpeechTaskCallback
import com.lansalix.ad.replacelib.ofs.TextLayoutCallback
import com.lansalix.ad.replacelib.ofs.VolumeReceiver
import com.lansalix.ad.ui.custom.CircularProgressView
import com.lansalix.ad.ui.custom.CountDownCloseImg
import com.lansalix.ad.ui.custom.CustomVoiceImage
import com.lansalix.ad.ui.custom.HelpReadAnimTv
import com.lansalix.ad.ui.custom.XfermodeTextView
import com.lansalix.ad.ui.custom.XzVoiceRoundImageView
import com.lansalix.ad.utils.TimerTaskManager
import com.zhy.http.okhttp.OkHttpUtils
import com.zhy.http.okhttp.builder.PostFormBuilder
import java.io.Serializable
import java.text.NumberFormat
import java.util.Date
import java.util.LinkedHashMap
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 语音广告详情页，负责语音识别、播报与交互展示
 */
class SpeechVoiceActivity : BaseActivity2<ActivityView, BasePresenter<ActivityView>>(), ActivityView, RecognitionCallback {

    /**
     * Set in handleIntent from the detail's voice-introduce flag. When true, the poster pager gets
     * the whole image list and onPosterShown skips the close countdown.
     */
    var voiceIntroduceEnabled = false
    /**
     * Works together with appInfoShowType equal to "sdk". When both hold, openNextPage goes to the
     * app-info page and onMatchResult skips the read-success request.
     */
    var appInfoEnabled = false
    /**
     * Guards reportReadEvent so that at most one error click event is posted per activity
     * instance. handleIntent does not reset it, so a new intent does not re-enable it.
     */
    var reportSent = false
    /**
     * Progress ring taken from the record button in resetReadingViews. Its max is the intro length
     * in ms, and the intro timer runnable feeds it the player position.
     */
    var progressView: CircularProgressView? = null
    /**
     * Becomes true when the voice introduction starts. onPause and onResume use it to decide
     * whether to pause or resume the shared player and the timer.
     */
    var introPlaying = false
    /**
     * Length of the voice intro in milliseconds, from the duration in seconds times 1000; for
     * example, 12.5 s gives 12500.
     */
    var introDurationMs = 0
    /**
     * Next pager item to show when a timeline entry has switchImg set. It is reset to 0 when a
     * packet-type intro starts.
     */
    var posterIndex = 0
    /**
     * The intro timeline entry most recently matched by the timer runnable. Its text is shown in
     * both the tip and the intro line.
     */
    var currentIntroInfo: AdAppIntroduceInfoList? = null

    var adDetailResponse: SingleAdDetailBean? = null
    var pageConfigResponse: PageConfig? = null

    /**
     * Set when openWebPage is called while paused on API 29 or later. onResume then opens the web
     * page and finishes. While set, it also stops openNextPage from sliding the root out.
     */
    var shouldFinish = false
    /**
     * True between onPause and onResume. openWebPage reads it to decide whether to defer the
     * start.
     */
    var paused = false

    /**
     * The single countdown that hides the bottom text guide. startGuideCountdown cancels any
     * earlier one before it creates a new one, and onDestroy cancels it.
     */
    var guideTimer: CountDownTimer? = null
    /**
     * Read in updateAdTipByType as a millisecond time. It is subtracted from the current time to
     * get how many seconds the microphone was held.
     */
    var startTime = 0L

    /**
     * Created in resetReadingViews for the non-read flow. The ad-audio completion handler reads
     * its background, poster, banner and animator to fade them in.
     */
    var posterAnim: PosterAnimController? = null
    /**
     * isPacketType treats 2 as the packet layout. resetReadingViews forces it to 1 when the poster
     * layout cannot be used, so later checks see the plain layout.
     */
    var packetType = 0
    /**
     * Launch mode from the "model" extra, 0 when missing; isReadMode treats 1 as the read-along
     * mode.
     */
    var model = 0

    /**
     * Read by onEvent, which matches an installed package against this retry-install package
     * before the current ad's own package.
     */
    var retryInstallResponse: RetryInstallResponseBean? = null

    /**
     * Built in handleIntent with a callback that runs startHelpRead again. It is registered only
     * when startHelpRead finds the volume at zero or unknown.
     */
    var volumeReceiver: VolumeReceiver? = null
    var helpPopup = false
    var morePopup = false

    var active = true
    /**
     * Blink animation started on the tip for warning states. The reading and verify states clear
     * it.
     */
    val tipBlinkAnim: Animation by lazy { AnimationUtils.loadAnimation(this, R.anim.xz_voice_animation_tip_blink) }
    /**
     * Audio URL taken from a successful match result.
     */
    var pendingAudio = ""

    /**
     * Animator helper shared by the microphone guide, the ad-info drop and the poster fade. Its
     * animators are cached fields, so a field that is already set is reused rather than rebuilt.
     */
    val guideHelper: HandAnimator by lazy { HandAnimator() }
    /**
     * One player for both the ad audio and the voice introduction. The intro timer reads its
     * position, and onDestroy releases it.
     */
    val mediaPlayer: MediaPlayer by lazy { MediaPlayer() }
    override val presenter: SpeechPresenter by lazy { SpeechPresenter() }
    /**
     * Shared receiver instance. handleIntent registers it for connectivity and package-added
     * broadcasts, and onDestroy unregisters it.
     */
    val installReceiver: MyInstalledReceiver = MyInstalledReceiver.getInstance()

    var adLogId = ""
    var adId = ""
    var overPageData = ""
    /**
     * Defaults to "sdk", but handleIntent replaces it with the detail's value, or an empty string
     * when that is missing.
     */
    var appInfoShowType = "sdk"
    /**
     * Formats the player position in seconds with at most one fraction digit, using the default
     * locale, to build the keys looked up in introInfoMap. For example, 3400 ms gives "3.4" and
     * 3000 ms gives "3".
     */
    val numberFormat: NumberFormat by lazy { NumberFormat.getInstance().apply { maximumFractionDigits = 1 } }
    /**
     * Last timeline key handled by the intro timer. It stops one entry from being applied again
     * while the position stays inside the same tenth of a second.
     */
    var currentTimeKey = ""
    /**
     * Suffix shown after the countdown seconds. It is set only when the intro config has
     * showTimeout.
     */
    var delayText = ""

    val helpReadController: HelpReadController by lazy { HelpReadControllerProvider() }
    val timerManager: TimerTaskManager by lazy { TimerTaskManager() }

    /**
     * Intro entries keyed by their timeLine string. An entry fires only when its key equals
     * numberFormat's output exactly. When a timeLine repeats, the later entry replaces the earlier
     * value.
     */
    val introInfoMap: LinkedHashMap<String, AdAppIntroduceInfoList> by lazy { LinkedHashMap<String, AdAppIntroduceInfoList>() }
    /**
     * Backing list handed to the poster adapter. It is changed in place and followed by
     * notifyDataSetChanged, so the adapter always reads this same list.
     */
    val packetImages: MutableList<String> by lazy { mutableListOf<String>() }
    val posterAdapter: PosterAdapter by lazy { PosterAdapter(this@SpeechVoiceActivity, packetImages) }

    companion object {
        /**
         * Starts this page with the ad detail as a serializable "data" extra and the launch model
         * as an int. No intent flags are added.
         */
        fun launch(context: Context, data: SingleAdDetailBean?, model: Int) {
            val intent = Intent(context, SpeechVoiceActivity::class.java)
            intent.putExtra("data", data)
            intent.putExtra("model", model)
            context.startActivity(intent)
        }
    }

    /**
     * Moves on after a successful read. It goes to the app-info page when app info is enabled and
     * shown by the SDK. Otherwise, unless a web page open is pending, it slides the root out and
     * posts a show_web_ui event for a subscriber to act on.
     */
    fun openNextPage() {
        if (appInfoEnabled && appInfoShowType == "sdk") {
            val bean = adDetailResponse
            val intent = Intent(this, SpeechVoiceAppInfoActivity::class.java)
            intent.putExtra("data", bean)
            startActivity(intent)
        } else if (!shouldFinish) {
            val anim = AnimationUtils.loadAnimation(this, R.anim.xz_voice_slide_out_left)
            findViewById<ConstraintLayout>(R.id.rootLayout).startAnimation(anim)
            val eventBusEntity = Speech_EventBusEntity("show_web_ui", Bundle())
            EventBus.getDefault().post(eventBusEntity)
        }
    }

    /**
     * Delegates to the presenter, whose speech manager was wired up in handleIntent.
     */
    fun startRecognition() {
        presenter.startRecognition()
    }

    /**
     * 打开 WebView 落地页
     * Android 10 及以上在页面不可见时只做标记，待 onResume 时再打开。
     */
    fun openWebPage(first: Boolean = false) {
        // From Android 10, starting activities from the background is restricted. While paused,
        // the open is only flagged here, and onResume replays it with first set to true.
        if (Build.VERSION.SDK_INT >= 29 && paused) {
            shouldFinish = true
        } else {
            shouldFinish = false
            val bean = adDetailResponse
            if (bean != null) {
                val url = "https://landing.example?sdk=1&versionCode=29#"
                val logoUrl = bean.data.iconUrl
                val logId = bean.data.logId
                // Detail mode 2 selects the transparent web page.
                val transparent = bean.data.mode == 2
                val overPage = overPageData

                val intent = Intent(this, SpeechWebLocationActivity::class.java)
                intent.putExtra("url", url)
                intent.putExtra("logId", logId)
                intent.putExtra("logoUrl", logoUrl)
                intent.putExtra("WebConfig", null as Serializable?)
                intent.putExtra("transparent", transparent)
                intent.putExtra("data", bean)
                intent.putExtra("overPageData", overPage)
                // first is true only on the deferred path from onResume; direct calls use the
                // default false.
                intent.putExtra("showRootLayout", first)
                startActivity(intent)
            }
        }
    }

    /**
     * Loads the detail and model from the intent, derives the feature flags, rebuilds the intro
     * map and configures the poster pager. It then wires the receivers, EventBus and the speech
     * manager, posts the page-view event and resets the views. It runs from onCreate and again
     * from onNewIntent, so each step has to tolerate a repeated call.
     */
    fun handleIntent(newIntent: Intent?) {
        // Asks the host listener to stop any voice it is playing before this page starts its own
        // audio.
        SpeechVoice.mVoiceResultListener?.closeMediaVoice()

        shouldFinish = false

        // A missing extra leaves the detail null. Every flag below then falls back to false, 0 or
        // an empty string.
        adDetailResponse = newIntent?.getSerializableExtra("data") as SingleAdDetailBean?
        model = newIntent?.getIntExtra("model", 0) ?: 0
        packetType = adDetailResponse?.data?.packetImgType ?: 0
        helpPopup = adDetailResponse?.data?.helpRead?.showPop ?: false
        morePopup = adDetailResponse?.data?.moreAd?.showPop ?: false
        adLogId = adDetailResponse?.data?.logId ?: ""
        adId = adDetailResponse?.data?.adId ?: ""
        appInfoEnabled = adDetailResponse?.data?.advertAppInfo?.hasAdvertAppInfo ?: false
        appInfoShowType = adDetailResponse?.data?.advertAppInfo?.adAppInfoShowType ?: ""
        voiceIntroduceEnabled = adDetailResponse?.data?.advertVoiceIntroduce?.hasAdvertVoiceIntroduce ?: false

        // Cleared first so that timeline entries from a previous intent do not linger.
        introInfoMap.clear()
        adDetailResponse?.data?.advertVoiceIntroduce?.infoList?.forEach { info ->
            introInfoMap[info.timeLine] = info
        }

        val viewPager = findViewById<ViewPager2>(R.id.vp_ad_poster)
        viewPager.apply {
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            adapter = posterAdapter
            // User swipes are disabled; the pager moves only through setCurrentItem calls from the
            // intro timer runnable.
            isUserInputEnabled = false
            offscreenPageLimit = 1
        }

        // 通过反射替换 ViewPager2 内部使用的 LayoutManager
        val scrollHelper = PagerScrollHelper()
        // Swaps ViewPager2's internal layout manager for PagerScrollHelper's ScrollLayoutManager,
        // which is built from the original manager. Each private reference to the manager is then
        // replaced so all pager parts use the replacement.
        try {
            // The first child of a ViewPager2 is its internal RecyclerView.
            val recyclerView = viewPager.getChildAt(0) as RecyclerView
            recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
            val scrollLayoutManager = scrollHelper.ScrollLayoutManager(this, layoutManager)
            recyclerView.layoutManager = scrollLayoutManager
            val recyclerViewField = RecyclerView.LayoutManager::class.java.getDeclaredField("mRecyclerView")
            recyclerViewField.isAccessible = true
            // Setting a new layout manager on a RecyclerView detaches the previous one. The
            // original manager is pointed back at the RecyclerView through its private
            // mRecyclerView field, because the replacement was built from it.
            recyclerViewField.set(layoutManager, recyclerView)
            val layoutManagerField = ViewPager2::class.java.getDeclaredField("mLayoutManager")
            layoutManagerField.isAccessible = true
            // ViewPager2 keeps its own copy of the manager in mLayoutManager and in two helper
            // objects. Each copy is replaced so that page transforms and scroll events read the
            // same manager as the RecyclerView.
            layoutManagerField.set(viewPager, scrollLayoutManager)
            val transformerAdapterField = ViewPager2::class.java.getDeclaredField("mPageTransformerAdapter")
            transformerAdapterField.isAccessible = true
            val transformerAdapter = transformerAdapterField.get(viewPager)
            if (transformerAdapter != null) {
                val field = transformerAdapter.javaClass.getDeclaredField("mLayoutManager")
                field.isAccessible = true
                field.set(transformerAdapter, scrollLayoutManager)
            }
            val scrollEventAdapterField = ViewPager2::class.java.getDeclaredField("mScrollEventAdapter")
            scrollEventAdapterField.isAccessible = true
            val scrollEventAdapter = scrollEventAdapterField.get(viewPager)
            if (scrollEventAdapter != null) {
                val field = scrollEventAdapter.javaClass.getDeclaredField("mLayoutManager")
                field.isAccessible = true
                field.set(scrollEventAdapter, scrollLayoutManager)
            }
        } catch (e: NoSuchFieldException) {
            // A missing private field stops the swap at that step. The error is only printed, and
            // the pager keeps whatever was replaced before it.
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }

        // 将 AdDetail 数据传给 Presenter
        val adDetail = adDetailResponse
        // The presenter receives the detail here and again at the end of this method.
        presenter.adDetail = adDetail
        // Global current detail, read back by the report calls in this class.
        SpeechVoice.mCurrentAdDetailBean = adDetail

        // The tip starts in its waiting state until recognition moves it on.
        updateTipText("tip_waiting")

        // 注册网络变化和应用安装广播
        val filter = IntentFilter().apply {
            addAction(ConnectivityManager.CONNECTIVITY_ACTION)
            addAction(Intent.ACTION_PACKAGE_ADDED)
            // The package data scheme is needed to match package-added broadcasts, whose data is a
            // package: URI.
            addDataScheme("package")
        }
        registerReceiver(installReceiver, filter)

        // 音量变化监听
        volumeReceiver = VolumeReceiver(this) {
            startHelpRead()
        }

        // 上报进入朗读页埋点
        val detailBean = SpeechVoice.mCurrentAdDetailBean?.data as SingleAdDetailBean?
        if (detailBean != null) {
            // Page-view event. It carries the track id from shared preferences, the ad and slogan
            // ids and a Unix time in seconds, and its last field is empty, unlike the error and
            // success events.
            val speechTrackId = SpUtils.getSp("speech_track_id", "") as String
            val reportInfo = ReportInfo(
                speechTrackId,
                "reading_page_view",
                "1",
                "3.0.1.0",
                detailBean.adId,
                detailBean.sloganId,
                (System.currentTimeMillis() / 1000).toString(),
                ""
            )
            SpUtils.post(AdConstants.REPORT_URL, GsonUtils.toJson(reportInfo), ReportSuccessCallback())
        }

        resetReadingViews()

        // EventBus throws when the same subscriber registers twice, which happens when onNewIntent
        // reruns this method, and the error is ignored here. Because the subscriber is sticky, the
        // latest sticky event is delivered during this call.
        try {
            EventBus.getDefault().register(this)
        } catch (_: Throwable) {
        }

        // The record button's press events go to a RecordListenerImpl that holds this activity.
        findViewById<CustomVoiceImage>(R.id.detail_record_btn).setRecordListener(RecordListenerImpl(this))

        // The speech manager keeps back-references to this activity and its listeners; onDestroy
        // clears them.
        val speechInterface = presenter.getSpeechManager()
        speechInterface.activity = this
        val speechTaskCallback = SpeechTaskCallback(speechInterface, this)
        speechInterface.speechListener = SpeechListener(this, speechTaskCallback)

        // Only platform value 1 gets the local recognizer chain, which runs from listener to
        // engine to event adapter to recognizer.
        if (SpeechVoice.mVoicePlatForm == 1) {
            val listener = speechInterface.speechListener
            val engine = AsrEngine(listener)
            val adapter = AsrEventAdapter(engine)
            speechInterface.asrRecognizer = AsrRecognizer(this, adapter)
        }

        val resultManager = presenter.getSpeechManager()
        // Recognition results go to a listener that holds the presenter.
        resultManager.resultListener = SpeechResultListener(presenter)

        presenter.adDetail = adDetailResponse
        presenter.viewListener = this
    }

    /**
     * 根据状态更新页面提示文案
     */
    fun updateTipText(tipKey: String) {
        // Maps a key to a tip. success, reading and verify use readText in read mode and text
        // otherwise, waiting always uses text, and low_volume uses helpRead. These five set white
        // text, and reading and verify also stop the blink.
        val bean = adDetailResponse?.data
        when (tipKey) {
            "tip_success" -> {
                val tipText = findViewById<TextView>(R.id.detail_ad_tip)
                tipText.setTextColor(Color.parseColor("#ffffff"))
                val text = if (isReadMode()) {
                    bean?.readText?.success ?: ""
                } else {
                    bean?.text?.success ?: ""
                }
                tipText.text = text
            }

            "tip_low_volume" -> {
                val tipText = findViewById<TextView>(R.id.detail_ad_tip)
                tipText.setTextColor(Color.parseColor("#FFFFFF"))
                tipText.text = bean?.helpRead?.lowVolume ?: ""
            }

            "tip_reading" -> {
                val tipText = findViewById<TextView>(R.id.detail_ad_tip)
                tipText.clearAnimation()
                tipText.setTextColor(Color.parseColor("#ffffff"))
                val text = if (isReadMode()) {
                    bean?.readText?.reading ?: ""
                } else {
                    bean?.text?.reading ?: ""
                }
                tipText.text = text
            }

            "tip_waiting" -> {
                val tipText = findViewById<TextView>(R.id.detail_ad_tip)
                tipText.setTextColor(Color.parseColor("#FFFFFF"))
                tipText.text = bean?.text?.waiting ?: ""
            }

            "tip_verify" -> {
                val tipText = findViewById<TextView>(R.id.detail_ad_tip)
                tipText.clearAnimation()
                tipText.setTextColor(Color.parseColor("#ffffff"))
                val text = if (isReadMode()) {
                    bean?.readText?.verify ?: ""
                } else {
                    bean?.text?.verify ?: ""
                }
                tipText.text = text
            }

            else -> {
                // Every other key, unknown ones included, turns the tip yellow and starts the
                // blink. An unknown key leaves the previous text unchanged.
                val tipText = findViewById<TextView>(R.id.detail_ad_tip)
                tipText.setTextColor(Color.parseColor("#FFE556"))
                tipText.startAnimation(tipBlinkAnim)
                when (tipKey) {
                    "tip_no_voice" -> {
                        val text = if (isReadMode()) {
                            bean?.readText?.noVoice ?: ""
                        } else {
                            bean?.text?.noVoice ?: ""
                        }
                        tipText.text = text
                    }

                    "tip_no_short_voice" -> {
                        val text = if (isReadMode()) {
                            // In read mode the short-voice key shows the noVoice text.
                            bean?.readText?.noVoice ?: ""
                        } else {
                            bean?.text?.noShortVoice ?: ""
                        }
                        tipText.text = text
                    }

                    "tip_failed" -> {
                        val text = if (isReadMode()) {
                            bean?.readText?.failed ?: ""
                        } else {
                            bean?.text?.failed ?: ""
                        }
                        tipText.text = text
                    }

                    "tip_no_net" -> {
                        // The no-network text is fixed and does not come from the ad detail.
                        tipText.text = "未检测到网络，请检查并重新连接网络"
                    }

                    "tip_voice_repeat" -> {
                        val text = if (isReadMode()) {
                            bean?.readText?.voiceRepeat ?: ""
                        } else {
                            bean?.text?.voiceRepeat ?: ""
                        }
                        tipText.text = text
                    }
                }
            }
        }
    }

    /**
     * 根据语音状态显示对应的引导（首次引导/按住过短/无语音）
     */
    fun showGuideForStatus(state: Int) {
        // Clears the cancel flag set by hideGuides so that a new guide can animate. State 1 is the
        // first-use guide, 2 is a short hold and 3 is no voice; in read mode none of them is
        // shown.
        guideHelper.isCancelled = false
        // State 1 shows only the hand guide, with no bottom text or countdown. It appears only
        // when the page config asks for a new-user guide.
        if (state == 1) {
            if (!isReadMode()) {
                if (pageConfigResponse?.data?.spotVoice?.showNewUserGuide == true) {
                    val guideMicrophone = findViewById<LinearLayout>(R.id.guide_microphone)
                    guideMicrophone.visibility = View.VISIBLE
                    guideHelper.showGuide(
                        isPacketType(),
                        findViewById<LinearLayout>(R.id.guide_microphone),
                        findViewById<ImageView>(R.id.iv_guide_microphone),
                        findViewById<ImageView>(R.id.iv_guide_long_click)
                    )
                }
            }
            return
        }

        if (state == 2) {
            if (isReadMode()) return

            // A missing page config reads as no tip, so nothing is shown until the config has
            // arrived.
            val showTip = pageConfigResponse?.data?.spotVoice?.showShortHoldTips
            if (showTip != true) return

            val guideMicrophone = findViewById<LinearLayout>(R.id.guide_microphone)
            guideMicrophone.visibility = View.VISIBLE
            guideHelper.showGuide(
                isPacketType(),
                findViewById<LinearLayout>(R.id.guide_microphone),
                findViewById<ImageView>(R.id.iv_guide_microphone),
                findViewById<ImageView>(R.id.iv_guide_long_click)
            )

            findViewById<ConstraintLayout>(R.id.layout_bottom_text_guide).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_bottom_top_guide).text =
                pageConfigResponse?.data?.spotVoice?.text?.shortHoldTitle ?: ""

            HandAnimator.showBottomGuide(findViewById<ConstraintLayout>(R.id.layout_bottom_text_guide))

            // Seconds the bottom text stays visible. A value of 0, or a missing config, hides it
            // at once through startGuideCountdown.
            val duration = pageConfigResponse?.data?.spotVoice?.shortHoldShowTime ?: 0
            startGuideCountdown(duration)
            return
        }

        if (state == 3) {
            if (isReadMode()) return

            val showTip = pageConfigResponse?.data?.spotVoice?.showNoVoiceTips
            if (showTip != true) return

            val guideMicrophone = findViewById<LinearLayout>(R.id.guide_microphone)
            guideMicrophone.visibility = View.VISIBLE
            // Unlike states 1 and 2, the no-voice guide passes no long-click image.
            guideHelper.showGuide(
                isPacketType(),
                findViewById<LinearLayout>(R.id.guide_microphone),
                findViewById<ImageView>(R.id.iv_guide_microphone),
                null
            )

            findViewById<ConstraintLayout>(R.id.layout_bottom_text_guide).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_bottom_top_guide).text =
                pageConfigResponse?.data?.spotVoice?.text?.noVoiceTitle ?: ""

            HandAnimator.showBottomGuide(findViewById<ConstraintLayout>(R.id.layout_bottom_text_guide))

            val duration = pageConfigResponse?.data?.spotVoice?.noVoiceShowTime ?: 0
            startGuideCountdown(duration)
            return
        }

        if (state != 4) return

        if (isReadMode()) return

        val pageConfig = pageConfigResponse?.data ?: return
        if (pageConfig.spotVoice == null) return
    }

    /**
     * 隐藏所有引导动画视图
     */
    fun hideGuides() {
        if (guideHelper != null) {
            guideHelper.isCancelled = true
            guideHelper.stopGuide()
        }
        // Guides are hidden as INVISIBLE so they keep their layout space. The zero-delay path of
        // startGuideCountdown uses GONE instead.
        findViewById<ConstraintLayout>(R.id.layout_bottom_text_guide).visibility = View.INVISIBLE
        val guideMicrophone = findViewById<LinearLayout>(R.id.guide_microphone)
        guideMicrophone.visibility = View.INVISIBLE
        guideMicrophone.clearAnimation()
        findViewById<ImageView>(R.id.iv_guide_microphone).clearAnimation()
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The status bar color needs API 21 or later; the translucent flag is cleared so the color
        // is drawn.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.parseColor("#b3000000")
        }
        // Android 8.0 rejects fixed orientation requests from translucent activities, so portrait
        // is forced on every other release only.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            // 除 Android 8.0 外强制竖屏
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        val closeButton = findViewById<CountDownCloseImg>(R.id.icon_back)
        // Click handling for the close icon is delegated to CloseClickListener, which gets the
        // icon, 800L and this activity.
        closeButton.setOnClickListener(CloseClickListener(closeButton, 800L, this))

        // All remaining setup is shared with onNewIntent through handleIntent.
        handleIntent(intent)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Clears the poster and intro data, releases the shared player and stops the intro timer
        // before the guide and receiver teardown.
        packetImages.clear()
        introInfoMap.clear()
        AudioPlayer.getInstance().release(mediaPlayer)
        timerManager.stopTimer()

        if (guideHelper != null) {
            guideHelper.isCancelled = true
            guideHelper.stopGuide()
            guideHelper.cancelAnimators()
        }

        guideTimer?.cancel()
        guideTimer = null

        findViewById<ConstraintLayout>(R.id.rootLayout).clearAnimation()

        // The volume receiver is unregistered in its own try, because it is registered only when
        // startHelpRead found the volume at zero. Unregistering a receiver that was never
        // registered throws.
        try {
            volumeReceiver?.let { receiver ->
                try {
                    receiver.activity.unregisterReceiver(receiver)
                } catch (_: Throwable) {
                }
            }
            unregisterReceiver(installReceiver)
        } catch (t: Throwable) {
            SpUtils.logE("解除广播报错" + t.message)
        }

        // Guarded because the close_voice_activity event may already have unregistered this
        // subscriber.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }

        AudioPlayerManager.getInstance().release()

        // Recognizer teardown, in order: release the engine when no session is running, cancel the
        // session, unload keyword spotting if it was loaded, then drop the listener and clear the
        // shared running flag.
        val speechInterface = presenter.getSpeechManager()
        val recognizer = speechInterface.asrRecognizer
        if (recognizer != null && recognizer.asr != null) {
            SpUtils.logD("取消识别")
            if (!AsrRecognizer.isRunning) {
                AsrEngineHolder.releaseEngine()
                SpUtils.logE("release() was called")
            }
            recognizer.asr!!.send("asr.cancel", "{}", null, 0, 0)

            if (AsrRecognizer.kwsLoaded) {
                recognizer.asr!!.send("asr.kws.unload", null, null, 0, 0)
                AsrRecognizer.kwsLoaded = false
            }

            recognizer.asr!!.unregisterListener(recognizer.eventListener)
            recognizer.asr = null
            AsrRecognizer.isRunning = false
        }

        // Clears the back-references set in handleIntent so the speech manager keeps no link to
        // this destroyed page.
        speechInterface.activity = null
        speechInterface.asrRecognizer = null
        speechInterface.speechListener = null
    }

    override fun onPause() {
        super.onPause()

        paused = true
        // The player and timer are paused only during the voice introduction.
        if (introPlaying) {
            AudioPlayer.getInstance().pause(mediaPlayer)
            timerManager.stopTimer()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // For request code 1, posts the audio permission status (1 when granted, 0 otherwise),
        // then shows the permission dialog if the permission is still missing.
        if (requestCode == 1) {
            val status = if (ContextCompat.checkSelfPermission(SpeechVoice.application, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                AudioPermissionStatus(1)
            } else {
                AudioPermissionStatus(0)
            }
            SpUtils.post(AdConstants.AUDIO_PERMISSION_URL, GsonUtils.toJson(status), LoginReportCallback())

            val hasPermission = ContextCompat.checkSelfPermission(
                SpeechVoice.application,
                Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED

            if (!hasPermission) {
                showPermissionDialog()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        paused = false
        // Completes a deferred openWebPage by opening it with first set and finishing. The intro
        // resume check below still runs afterwards.
        if (shouldFinish) {
            openWebPage(true)
            finish()
        }
        if (introPlaying) {
            AudioPlayer.getInstance().resume(mediaPlayer)
            timerManager.startTimer()
            // Audio focus is requested again on each resume while the intro plays.
            requestAudioFocus()
        }
    }

    /**
     * 重置朗读页 UI 并填充广告内容
     */
    fun resetReadingViews() {
        // Clears the success icon, the record button and the highlight state, and installs the
        // intro timer runnable. It then fills the icon, name and slogan, sizes the layout for
        // packet or plain mode and loads the poster. Last, it starts either the read-along flow or
        // the poster intro sequence.
        findViewById<ImageView>(R.id.iv_read_success).apply {
            visibility = View.INVISIBLE
            clearAnimation()
        }

        val recordBtn = findViewById<CustomVoiceImage>(R.id.detail_record_btn)
        recordBtn.stopRecording()
        recordBtn.voiceBtn.setImageResource(R.drawable.xz_voice_detail_voice_btn_image_dialog)

        findViewById<XfermodeTextView>(R.id.detail_ad_content).visibility = View.VISIBLE
        findViewById<HelpReadAnimTv>(R.id.detail_help_read_anim).visibility = View.INVISIBLE

        findViewById<XfermodeTextView>(R.id.detail_ad_content).apply {
            // Highlight segments are cleared here and rebuilt by onMatchResult after a match.
            segments.clear()
            currentIndex = 0
            showHighlight = false
            invalidate()
        }

        progressView = findViewById<CustomVoiceImage>(R.id.detail_record_btn).getVoiceIntroduceProgress()

        // Run by timerManager while the intro plays. The countdown uses integer division: a 15000
        // ms intro at position 3400 shows 11 followed by delayText.
        timerManager.runnable = Runnable {
            findViewById<TextView>(R.id.tv_count_down).text =
                "${(introDurationMs - mediaPlayer.currentPosition) / 1000}$delayText"

            val positionKey = numberFormat.format(mediaPlayer.currentPosition / 1000.0)

            progressView?.setProgress(mediaPlayer.currentPosition)

            // Each timeline entry fires once: only when the formatted position has changed and
            // matches a key in the map.
            if (currentTimeKey != positionKey && introInfoMap.containsKey(positionKey)) {
                currentTimeKey = positionKey
                currentIntroInfo = introInfoMap[positionKey]

                findViewById<TextView>(R.id.detail_ad_tip).text = currentIntroInfo?.text ?: ""
                findViewById<TextView>(R.id.tv_voice_introduce).text = currentIntroInfo?.text ?: ""

                try {
                    if (currentIntroInfo?.switchImg == true) {
                        // posterIndex is used and then incremented, so the first switch shows item
                        // 0 and each later switch moves one page. Any error from the pager is
                        // ignored.
                        findViewById<ViewPager2>(R.id.vp_ad_poster).setCurrentItem(posterIndex, true)
                        posterIndex++
                    }
                } catch (t: Throwable) {
                }
            }
        }

        findViewById<CountDownCloseImg>(R.id.icon_back).mCloseResId = R.drawable.xz_voice_icon_detail_dialog_close

        val data = adDetailResponse
        if (data != null) {
            val detailBean = data.data
            val iconUrl = detailBean.iconUrl

            val virtualImage = findViewById<XzVoiceRoundImageView>(R.id.detail_ad_icon)
            // Glide loads the icon only while the activity is valid and the URL is non-empty.
            if (SpUtils.isActivityValid(this) && !TextUtils.isEmpty(iconUrl)) {
                val options = RequestOptions().centerCrop().dontAnimate()
                Glide.with(this).load(iconUrl).apply(options).into(virtualImage)
            }

            findViewById<TextView>(R.id.tv_ad_name_subtitle).text = detailBean.adNameSuffix.toString()
            // The ad name is trimmed and shown inside brackets.
            findViewById<TextView>(R.id.tv_ad_name).text = "【${detailBean.adName.trim()}】"

            // Read mode shows the help-read slogan, and the other mode shows the ad content. Both
            // are quoted in the static view and unquoted in the animated view.
            if (isReadMode()) {
                findViewById<XfermodeTextView>(R.id.detail_ad_content).text =
                    "\"${detailBean.helpRead?.sloganText ?: ""}\""
                findViewById<HelpReadAnimTv>(R.id.detail_help_read_anim).setMessageText(
                    detailBean.helpRead?.sloganText ?: ""
                )
            } else {
                findViewById<XfermodeTextView>(R.id.detail_ad_content).text =
                    "\"${detailBean.adContent}\""
                findViewById<HelpReadAnimTv>(R.id.detail_help_read_anim).setMessageText(
                    detailBean.adContent ?: ""
                )
            }

            try {
                // Converts seconds to milliseconds for the progress max. Any failure here leaves
                // the ring's previous max.
                introDurationMs = (detailBean.advertVoiceIntroduce.duration * 1000).toInt()
                progressView?.setMax(introDurationMs)
                progressView?.setProgress(0)
            } catch (t: Throwable) {
            }

            val adImgUrl = adDetailResponse?.data?.packetImg ?: ""

            // Packet layout gets a 10 dp top margin and 10 dp bottom padding. Plain layout gets no
            // top margin and 20 dp bottom padding. Both use 36 dp top padding.
            if (isPacketType()) {
                val constraintLayout1 = findViewById<ConstraintLayout>(R.id.cl_content)
                val contentParams = constraintLayout1.layoutParams as ConstraintLayout.LayoutParams
                contentParams.topMargin = SpUtils.dp2px(10F)
                findViewById<ConstraintLayout>(R.id.cl_content).layoutParams = contentParams

                val linearLayout1 = findViewById<LinearLayout>(R.id.layout_read)
                val readParams = linearLayout1.layoutParams as ConstraintLayout.LayoutParams
                findViewById<LinearLayout>(R.id.layout_read).setPadding(0, SpUtils.dp2px(36F), 0, SpUtils.dp2px(10F))
                findViewById<LinearLayout>(R.id.layout_read).layoutParams = readParams
            } else {
                val constraintLayout1 = findViewById<ConstraintLayout>(R.id.cl_content)
                val contentParams = constraintLayout1.layoutParams as ConstraintLayout.LayoutParams
                contentParams.topMargin = SpUtils.dp2px(0F)
                findViewById<ConstraintLayout>(R.id.cl_content).layoutParams = contentParams

                findViewById<LinearLayout>(R.id.layout_read).setPadding(0, SpUtils.dp2px(36F), 0, SpUtils.dp2px(20F))
                val linearLayout1 = findViewById<LinearLayout>(R.id.layout_read)
                val params = linearLayout1.layoutParams as ConstraintLayout.LayoutParams
                params.topMargin = SpUtils.dp2px(0F)
                findViewById<LinearLayout>(R.id.layout_read).layoutParams = params
            }

            try {
                // Falls back to the plain layout when the detail is not packet type, or when there
                // is neither a poster image nor a voice intro. packetType becomes 1, so later
                // isPacketType calls return false.
                if (!isPacketType() || (TextUtils.isEmpty(adImgUrl) && !voiceIntroduceEnabled)) {
                    packetType = 1
                    findViewById<ImageView>(R.id.ad_tag).setImageResource(R.drawable.xz_voice_detail_dialog_icon)

                    val bgView = findViewById<ImageView>(R.id.iv_bg)
                    bgView.setBackgroundResource(R.drawable.xz_voice_dialog_red_packet_bg)
                    bgView.visibility = View.VISIBLE

                    if (!TextUtils.isEmpty(adImgUrl)) {
                        val imageView = findViewById<XzVoiceRoundImageView>(R.id.detail_ad_banner)
                        SpUtils.loadImage(this, adImgUrl, imageView, R.drawable.xz_voice_packet_default_top_bg)
                    } else {
                        findViewById<XzVoiceRoundImageView>(R.id.detail_ad_banner).setImageResource(R.drawable.xz_voice_packet_default_top_bg)
                    }
                } else {
                    val detail = adDetailResponse
                    if (detail != null && isPacketType()) {
                        val bean = detail.data
                        // With a voice intro and a non-empty image list, the pager gets the whole
                        // list for the switchImg entries to page through, and the first image is
                        // also fetched as a bitmap into ImageTransform. Otherwise the pager shows
                        // only the single packet image.
                        if (voiceIntroduceEnabled) {
                            if ((bean.packetImgList?.size ?: 0) > 0) {
                                val packetImgList = bean.packetImgList
                                if (packetImgList != null) {
                                    packetImages.clear()
                                    packetImages.addAll(packetImgList)
                                    posterAdapter.notifyDataSetChanged()
                                }

                                val imageUrl = bean.packetImgList.get(0)
                                if (SpUtils.isActivityValid(this) && !TextUtils.isEmpty(imageUrl)) {
                                    val bitmapRequest: RequestBuilder<Bitmap> = Glide.with(this).asBitmap()
                                    bitmapRequest.load(imageUrl)
                                    bitmapRequest.into(ImageTransform())
                                }
                            } else {
                                packetImages.clear()
                                packetImages.add(adImgUrl)
                                posterAdapter.notifyDataSetChanged()
                            }
                        } else {
                            packetImages.clear()
                            packetImages.add(adImgUrl)
                            posterAdapter.notifyDataSetChanged()
                        }
                    }

                    findViewById<ImageView>(R.id.ad_tag).setImageResource(R.drawable.xz_voice_post_ad_icon)
                    findViewById<ImageView>(R.id.iv_bg).setBackgroundResource(R.drawable.xz_voice_red_packet_poster_bg)
                }
            } catch (t: Throwable) {
                // Any failure while building the poster falls back to the red-packet backgrounds,
                // the default banner and the dialog tag icon.
                findViewById<ConstraintLayout>(R.id.detail_ad_sub_title).setBackgroundResource(R.drawable.xz_voice_text_bg_package_detail_title)
                findViewById<ConstraintLayout>(R.id.content).setBackgroundResource(R.drawable.xz_voice_dialog_red_packet_bg)

                findViewById<XzVoiceRoundImageView>(R.id.detail_ad_banner).setImageResource(R.drawable.xz_voice_packet_default_top_bg)
                findViewById<ImageView>(R.id.ad_tag).setImageResource(R.drawable.xz_voice_detail_dialog_icon)
            }

            // Read mode goes straight into read-along. Otherwise every part is hidden, and the
            // poster sequence reveals the parts step by step.
            if (isReadMode()) {
                startHelpRead()
            } else {
                findViewById<CountDownCloseImg>(R.id.icon_back).visibility = View.INVISIBLE
                findViewById<XzVoiceRoundImageView>(R.id.detail_ad_poster).visibility = View.INVISIBLE
                findViewById<XzVoiceRoundImageView>(R.id.detail_ad_poster_mask).visibility = View.INVISIBLE
                findViewById<XzVoiceRoundImageView>(R.id.detail_ad_banner).visibility = View.INVISIBLE
                findViewById<CardView>(R.id.cd_ad_poster).visibility = View.INVISIBLE
                findViewById<ImageView>(R.id.iv_bg).visibility = View.INVISIBLE
                findViewById<ImageView>(R.id.ad_tag).visibility = View.INVISIBLE
                findViewById<LinearLayout>(R.id.layout_read).visibility = View.INVISIBLE
                findViewById<LinearLayout>(R.id.guide_microphone).visibility = View.INVISIBLE
                findViewById<ConstraintLayout>(R.id.layout_bottom_text_guide).visibility = View.INVISIBLE
                findViewById<ConstraintLayout>(R.id.cl_ad_info).visibility = View.INVISIBLE
                findViewById<ConstraintLayout>(R.id.cl_content).visibility = View.INVISIBLE
                findViewById<TextView>(R.id.tv_voice_introduce).visibility = View.INVISIBLE
                findViewById<TextView>(R.id.tv_count_down).visibility = View.INVISIBLE

                // Callbacks from PosterAnimController, one for each stage of the intro sequence.
                val posterListener = object : PosterAnimListener {
                    /**
                     * 调整过低的音量后播放语音介绍
                     */
                    override fun onStartVoiceIntroduce() {
                        // Volume rule: at a ratio of 0.5 or below, stream 3 is set to half its
                        // max. For example, 5 of 15 becomes 7, and 8 of 15 is left alone. Without
                        // a manager the max is -1 and nothing is changed.
                        val receiver = volumeReceiver
                        if (receiver != null) {
                            val volume = receiver.getCurrentVolume()
                            val manager = receiver.getAudioManager()
                            val streamMaxVolume = manager?.getStreamMaxVolume(3) ?: -1
                            if (!(volume.toFloat() / streamMaxVolume > 0.5)) {
                                receiver.getAudioManager()?.setStreamVolume(3, streamMaxVolume / 2, 0)
                            }
                        }
                        val adData = adDetailResponse?.data
                        if (adData != null) {
                            // Cleared so that the first timeline entry can fire again when the
                            // intro replays.
                            currentTimeKey = ""
                            if (isPacketType()) {
                                val introduceView = findViewById<TextView>(R.id.tv_voice_introduce)
                                introduceView.visibility = View.VISIBLE
                                introduceView.isSelected = true
                                introduceView.text = ""
                                posterIndex = 0
                            }
                            findViewById<TextView>(R.id.tv_count_down).visibility = View.VISIBLE
                            val tipView = findViewById<TextView>(R.id.detail_ad_tip)
                            tipView.isSelected = true
                            progressView?.setProgress(0)
                            findViewById<TextView>(R.id.detail_ad_tip).setTextColor(Color.parseColor("#FFE556"))
                            val advertVoiceIntroduce = adData.advertVoiceIntroduce
                            if (advertVoiceIntroduce.showTimeout) {
                                delayText = advertVoiceIntroduce.delayText
                            }
                            // The flag and timer start before playback, so an onPause during
                            // startup also pauses them.
                            introPlaying = true
                            timerManager.startTimer()
                            requestAudioFocus()
                            mediaPlayer.setVolume(1.0F, 1.0F)
                            // IntroCompleteListener receives the ad data and this activity for
                            // when playback ends.
                            AudioPlayer.getInstance().play(
                                mediaPlayer,
                                adData.advertVoiceIntroduce.audio,
                                IntroCompleteListener(adData, this@SpeechVoiceActivity)
                            )
                        }
                    }

                    /**
                     * 播放广告音频，结束后淡入背景与海报
                     */
                    override fun onPlayAdAudio() {
                        val detail = adDetailResponse
                        if (detail != null) {
                            // When the ad audio ends, the background and either the poster
                            // (packet) or the banner are made visible at alpha 0, then faded in
                            // together over 500 ms.
                            AudioPlayer.getInstance().play(mediaPlayer, detail.data.audio, MediaPlayer.OnCompletionListener {
                                val controller = posterAnim
                                if (controller != null) {
                                    controller.bgView.alpha = 0.0F
                                    controller.bgView.visibility = View.VISIBLE
                                    val targetView: View = if (controller.isPacketType) {
                                        controller.posterView
                                    } else {
                                        controller.bannerView
                                    }
                                    targetView.alpha = 0.0F
                                    targetView.visibility = View.VISIBLE
                                    val animator = controller.handAnimator
                                    val fadeView = controller.bgView
                                    val fadeInListener = FadeInListener(controller)
                                    val runningSet = animator.animatorSet
                                    // The old set's listeners are removed so that a leftover
                                    // FadeInListener cannot fire for a stale set.
                                    if (runningSet != null) {
                                        runningSet.removeAllListeners()
                                        animator.animatorSet = null
                                    }
                                    animator.cancelAnimators()
                                    // Animators are created only when unset, so a cached one keeps
                                    // the view it was first built with.
                                    if (animator.alphaAnimator == null) {
                                        animator.alphaAnimator = ObjectAnimator.ofFloat(fadeView, "alpha", 0.0F, 1.0F)
                                        animator.alphaAnimator?.duration = 500L
                                    }
                                    if (animator.targetAlphaAnimator == null) {
                                        animator.targetAlphaAnimator = ObjectAnimator.ofFloat(targetView, "alpha", 0.0F, 1.0F)
                                        animator.targetAlphaAnimator?.duration = 500L
                                    }
                                    if (animator.animatorSet == null) {
                                        animator.animatorSet = AnimatorSet()
                                        animator.animatorSet!!.play(animator.alphaAnimator).with(animator.targetAlphaAnimator)
                                        animator.animatorSet!!.addListener(fadeInListener)
                                        animator.animatorSet!!.start()
                                    }
                                }
                            })
                        }
                    }

                    /**
                     * 显示关闭倒计时并拉取页面配置与重试安装信息
                     */
                    override fun onPosterShown() {
                        val detail = adDetailResponse
                        // The close countdown runs only when the detail allows closing and there
                        // is no voice intro, using delaySecondClose.
                        if (detail != null && detail.data.showClose && !voiceIntroduceEnabled) {
                            findViewById<CountDownCloseImg>(R.id.icon_back).startCountDown(detail.data.delaySecondClose, false)
                        }
                        // Both requests hand this activity to their callbacks for the page config
                        // and the retry-install data.
                        SpUtils.get(AdConstants.PAGE_CONFIG_URL, "", PageConfigCallback(this@SpeechVoiceActivity), PageConfig::class.java)
                        SpUtils.get(AdConstants.RETRY_INSTALL_URL, "", RetryInstallCallback(this@SpeechVoiceActivity), RetryInstallResponseBean::class.java)
                    }

                    override fun onShowAdTag() {
                        findViewById<ImageView>(R.id.ad_tag).visibility = View.VISIBLE
                    }
                }

                // The controller receives the packet flag, the intro flag, the shared
                // HandAnimator, the views it animates and the listener above.
                val controller = PosterAnimController(
                    isPacketType(),
                    voiceIntroduceEnabled,
                    guideHelper,
                    findViewById<ConstraintLayout>(R.id.cl_ad_info),
                    findViewById<ImageView>(R.id.iv_bg),
                    findViewById<XzVoiceRoundImageView>(R.id.detail_ad_banner),
                    findViewById<CardView>(R.id.cd_ad_poster),
                    findViewById<ConstraintLayout>(R.id.cl_content),
                    findViewById<CustomVoiceImage>(R.id.detail_record_btn),
                    findViewById<LinearLayout>(R.id.layout_read),
                    findViewById<TextView>(R.id.detail_ad_tip),
                    findViewById<XzVoiceRoundImageView>(R.id.detail_ad_poster_mask),
                    posterListener
                )
                posterAnim = controller
                // Start pose for the ad info: visible, at 1.2 times its size, and 60 dp lower than
                // its rest position.
                controller.adInfoLayout.visibility = View.VISIBLE
                controller.adInfoLayout.alpha = 1.0F
                controller.adInfoLayout.scaleX = 1.2F
                controller.adInfoLayout.scaleY = 1.2F
                controller.adInfoLayout.translationY = SpUtils.dp2px(60.0F).toFloat()
                // The ad audio starts at the same time as the drop animation below.
                controller.listener.onPlayAdAudio()

                // 广告信息区域弹跳下落
                val animator = controller.handAnimator
                val targetView: View = controller.adInfoLayout
                val translationY = targetView.translationY
                // The drop moves another 60 dp down from the current offset over 500 ms with a
                // bounce. It runs only when no translate animator is cached.
                animator.cancelAnimators()
                if (animator.translateAnimator == null) {
                    animator.translateAnimator = ObjectAnimator.ofFloat(
                        targetView, "translationY", translationY, translationY + SpUtils.dp2px(60.0F)
                    )
                    animator.translateAnimator?.duration = 500L
                    animator.translateAnimator?.interpolator = BounceInterpolator()
                    animator.translateAnimator?.start()
                }
            }
        }
    }

    /**
     * 录音权限被拒绝时禁用录音按钮并弹出提示
     */
    fun showPermissionDialog() {
        val recordBtn = findViewById<CustomVoiceImage>(R.id.detail_record_btn)
        // The record button stays disabled until another path enables it again.
        recordBtn.isEnabled = false

        val dialog = ReadExitDialog(this, adDetailResponse)
        // The dialog is not shown while the activity is finishing.
        if (!isFinishing) {
            dialog.show()
        }

        hideGuides()
    }

    /**
     * 进入跟读流程：音量过低时提示，否则开始播放开场音频
     */
    fun startHelpRead() {
        // The listener is replaced on every call, so its callbacks always refer to the current
        // detail through the controller.
        helpReadController.listener = object : HelpReadVoiceListener {
            override fun onBeginRead() {
                val controller = helpReadController
                // onReading switches the button into its reading look before the begin audio
                // plays. ReadAudioCallback then drives the controller.
                controller.listener?.onReading()
                (controller.adDetail?.data as SingleAdDetailBean?)?.helpRead?.let { helpRead ->
                    AudioPlayerManager.getInstance().play(helpRead.beginAudio, ReadAudioCallback(controller))
                }
            }

            override fun onShowAnimText() {
                findViewById<XfermodeTextView>(R.id.detail_ad_content).visibility = View.INVISIBLE
                findViewById<HelpReadAnimTv>(R.id.detail_help_read_anim).visibility = View.VISIBLE
            }

            override fun onReadFinish(adDetail: SingleAdDetailBean) {
                // Submits the read result with empty text and 1.
                presenter.submitReadResult(adDetail, "", 1)
            }

            override fun onReading() {
                // Reading state: the GIF view is shown, the voice button is hidden and the button
                // is disabled; then the record listener is told.
                val recordBtn = findViewById<CustomVoiceImage>(R.id.detail_record_btn)
                recordBtn.readingView.visibility = View.VISIBLE
                recordBtn.voiceBtn.visibility = View.INVISIBLE
                recordBtn.isEnabled = false

                SpUtils.loadGif(recordBtn.context, R.drawable.xz_voice_help_read_reading, recordBtn.readingView)
                recordBtn.recordListener?.onHelpReading()
            }

            /**
             * 按音频时长逐字播放跟读文字动画
             */
            override fun onTextAnimStart(duration: Long) {
                val animText = findViewById<HelpReadAnimTv>(R.id.detail_help_read_anim)
                animText.isEnableAnim = true
                // The guard keeps the division below from running on zero characters. The animator
                // runs once for duration divided by character count, so 6000 ms over 12 characters
                // gives 500 ms, and AnimEndListener handles what follows.
                if (duration > 0 && !TextUtils.isEmpty(animText.message)) {
                    animText.currentAnimIndex = 0
                    animText.currentRestoreIndex = -1

                    // An earlier animator is reversed and dropped before the new one is built.
                    animText.animator?.let { anim ->
                        anim.reverse()
                        animText.animator = null
                    }
                    animText.animator = ValueAnimator.ofFloat(0f, 1f)
                    val charCount = animText.message.length
                    animText.animator?.setDuration(duration / charCount)
                    animText.animator?.setRepeatCount(0)
                    animText.animator?.setInterpolator(LinearInterpolator())
                    animText.animator?.addUpdateListener(AnimUpdateListener(animText))
                    animText.animator?.addListener(AnimEndListener(animText))
                    animText.animator?.start()
                }
            }

            override fun onVerify() {
                updateTipText("tip_verify")
                findViewById<CustomVoiceImage>(R.id.detail_record_btn).resetReadingState()
            }
        }

        helpPopup = false

        // The close icon follows the detail's showClose flag during read-along.
        if (adDetailResponse?.data?.showClose == true) {
            findViewById<CountDownCloseImg>(R.id.icon_back).visibility = View.VISIBLE
        } else {
            findViewById<CountDownCloseImg>(R.id.icon_back).visibility = View.INVISIBLE
        }

        // The value is -1 when there is no receiver, which is treated the same as muted.
        val volumeLevel = volumeReceiver?.getCurrentVolume() ?: -1
        // Low volume: the receiver is registered for its action, the button is enabled and reset,
        // and the low_volume tip is shown. The receiver's callback then runs startHelpRead again.
        if (volumeLevel <= 0) {
            volumeReceiver?.isHandled = false
            volumeReceiver?.let { receiver ->
                try {
                    val filter = IntentFilter()
                    filter.addAction(receiver.action)
                    // A registration failure is ignored, so the low-volume tip stays with no
                    // listener.
                    receiver.activity.registerReceiver(receiver, filter)
                } catch (t: Throwable) {
                }
            }

            val recordBtn = findViewById<CustomVoiceImage>(R.id.detail_record_btn)
            recordBtn.readingView.visibility = View.INVISIBLE
            recordBtn.voiceBtn.visibility = View.VISIBLE
            recordBtn.isEnabled = true
            recordBtn.resetReadingState()
            recordBtn.recordListener?.onRecordEnabled()

            updateTipText("tip_low_volume")
        } else {
            // The controller gets the detail before onBeginRead, which reads it for the begin
            // audio; the state becomes 1 afterwards.
            val controller = helpReadController
            controller.adDetail = adDetailResponse
            controller.listener?.onBeginRead()
            controller.state = 1
        }
    }

    fun requestAudioFocus() {
        try {
            // Uses the legacy focus request with no listener. Any failure is ignored, and focus is
            // requested before each intro playback or resume.
            val manager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
            manager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
        } catch (t: Throwable) {
        }
    }

    /**
     * 根据错误码映射对应的提示内容
     */
    fun updateAdTipByType(type: Int) {
        // Maps error codes. 2004 shows a toast and then reports. 2100 shows the no-network tip and
        // then reports. 6001 shows the verify tip without reporting. 3101, 7001, 8004 and 9001
        // report, set a tip, re-enable the button and stop recording. Any other code is ignored.
        SpUtils.logD("updateAdTipByType type >> $type")
        if (type == 2004) {
            SpUtils.showToast("请先关闭代理，再进行朗读")
        } else if (type != 2100) {
            if (type != 3101) {
                if (type == 6001) {
                    updateTipText("tip_verify")
                    return
                } else if (type != 7001 && type != 8004 && type != 9001) {
                    return
                }
            }
            reportReadEvent(type)
            val tipText = if (type == 9001) {
                "tip_failed"
            } else if (type == 8004) {
                "tip_voice_repeat"
            } else {
                // Compares hold time in seconds with the configured limit, which defaults to 2. A
                // 5 s hold with limit 2 gives no-voice and guide 3. A 1 s or 2 s hold gives
                // short-voice and guide 2.
                val holdTime = (Date().time - startTime) / 1000
                val microphoneHoldTime = pageConfigResponse?.data?.spotVoice?.microphoneHoldTime ?: 2
                if (microphoneHoldTime < holdTime) {
                    showGuideForStatus(3)
                    "tip_no_voice"
                } else {
                    showGuideForStatus(2)
                    "tip_no_short_voice"
                }
            }
            updateTipText(tipText)
            val detailRecordBtn = findViewById<CustomVoiceImage>(R.id.detail_record_btn)
            // The button is enabled again so the user can retry at once.
            detailRecordBtn.isEnabled = true
            detailRecordBtn.stopRecording()
            return
        } else {
            updateTipText("tip_no_net")
        }
        reportReadEvent(type)
    }

    fun reportReadEvent(errorCode: Int) {
        // Only the first error click event of this instance is posted; later calls do nothing.
        if (!reportSent) {
            reportSent = true

            val errorResult = JsonObject().apply {
                // The error payload has issuccess 1 plus errorCode. onMatchResult sends issuccess
                // 0 with no code.
                addProperty("issuccess", 1)
                addProperty("errorCode", errorCode)
            }.toString()

            val detailBean = SpeechVoice.mCurrentAdDetailBean?.data as SingleAdDetailBean?
            if (detailBean != null) {
                val speechTrackId = SpUtils.getSp("speech_track_id", "") as String
                val reportInfo = ReportInfo(
                    speechTrackId,
                    "reading_voice_click",
                    "1",
                    "3.0.1.0",
                    detailBean.adId,
                    detailBean.sloganId,
                    (System.currentTimeMillis() / 1000).toString(),
                    errorResult
                )
                SpUtils.post(AdConstants.REPORT_URL, GsonUtils.toJson(reportInfo), ReportSuccessCallback())
            }
        }
    }

    /**
     * 启动引导提示倒计时
     */
    fun startGuideCountdown(delaySeconds: Int) {
        // A zero or negative delay hides the guide at once as GONE, and no timer is created.
        if (delaySeconds <= 0) {
            findViewById<ConstraintLayout>(R.id.layout_bottom_text_guide).visibility = View.GONE
            return
        }
        guideTimer?.cancel()
        guideTimer = null

        // The delay in seconds is converted to milliseconds, so 3 gives 3000 ms. Ticks are not
        // used.
        guideTimer = object : CountDownTimer(delaySeconds * 1000L, 1000L) {
            override fun onFinish() {
                val guideLayout = findViewById<ConstraintLayout>(R.id.layout_bottom_text_guide)

                // On finish, the guide shrinks to zero on both axes over 300 ms with acceleration.
                // GuideHideListener handles the end state.
                val animatorSet = AnimatorSet()
                val scaleXAnim = ObjectAnimator.ofFloat(guideLayout, "scaleX", 1.0f, 0.0f)
                val scaleYAnim = ObjectAnimator.ofFloat(guideLayout, "scaleY", 1.0f, 0.0f)

                animatorSet.setDuration(300L)
                animatorSet.interpolator = AccelerateInterpolator()
                animatorSet.play(scaleXAnim).with(scaleYAnim)
                animatorSet.addListener(GuideHideListener(guideLayout))
                animatorSet.start()
            }

            override fun onTick(millisUntilFinished: Long) {}
        }.start()
    }

    /**
     * 朗读内容匹配成功
     */
    override fun onMatchResult(matchContentResultBean: MatchContentResultBean?) {
        // The success event is posted on every match; reportSent does not gate it.
        val resultJson = JsonObject().apply {
            addProperty("issuccess", 0)
        }.toString()

        val detailBean = SpeechVoice.mCurrentAdDetailBean?.data as SingleAdDetailBean?
        if (detailBean != null) {
            val speechTrackId = SpUtils.getSp("speech_track_id", "") as String
            val reportInfo = ReportInfo(
                speechTrackId,
                "reading_voice_click",
                "1",
                "3.0.1.0",
                detailBean.adId,
                detailBean.sloganId,
                (System.currentTimeMillis() / 1000).toString(),
                resultJson
            )
            SpUtils.post(AdConstants.REPORT_URL, GsonUtils.toJson(reportInfo), ReportSuccessCallback())
        }

        if (matchContentResultBean != null) {
            // The host listener gets the match's logId, and the returned audio is kept in
            // pendingAudio.
            SpeechVoice.mVoiceResultListener?.voiceSuccess(matchContentResultBean.data.logId)
            pendingAudio = matchContentResultBean.data.audio
        }

        findViewById<CountDownCloseImg>(R.id.icon_back).visibility = View.INVISIBLE

        val rotateAnim = AnimationUtils.loadAnimation(this, R.anim.xz_voice_rotate)
        findViewById<ImageView>(R.id.iv_read_success).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.iv_read_success).startAnimation(rotateAnim)

        // The read-success request is sent only when openNextPage will not go to the SDK app-info
        // page.
        if (!appInfoEnabled || appInfoShowType != "sdk") {
            val readLogCallback = ReadLogCallback(this)
            val params = JsonObject().apply {
                addProperty("logId", adLogId)
                addProperty("fromPage", 3)
            }.toString()
            val url = AdConstants.READ_SUCCESS_URL

            // The token gets the "Bearer " prefix only when one is stored.
            val speechTokenStr = SpUtils.getSp("speech_token", "") as String?
            val bearerToken = if (!TextUtils.isEmpty(speechTokenStr)) "Bearer $speechTokenStr" else speechTokenStr

            val requestBuilder: PostFormBuilder = OkHttpUtils.post()
            requestBuilder.url(url)
            // SpUtils adds the common form parameters. The JSON with logId and fromPage 3 goes in
            // the "data" field, and ReadLogCallback receives the response.
            val paramsBuilder: PostFormBuilder = SpUtils.applyCommonParams(requestBuilder)
            paramsBuilder.addParams("data", params)
            paramsBuilder.addHeader("Authorization", bearerToken)
            paramsBuilder.build().execute(readLogCallback)
        }

        val xfermodeTextView = findViewById<XfermodeTextView>(R.id.detail_ad_content)
        xfermodeTextView.visibility = View.VISIBLE

        val helpReadAnimTv = findViewById<HelpReadAnimTv>(R.id.detail_help_read_anim)
        helpReadAnimTv.visibility = View.INVISIBLE

        val xfermodeView = findViewById<XfermodeTextView>(R.id.detail_ad_content)
        val textLayoutCallback = TextLayoutCallback(this)
        xfermodeView.segments.clear()

        // 记录每一行的位置与字数，用于逐行动画
        val lineCount = xfermodeView.layout.lineCount
        // Builds one segment per laid-out line from its bounds, index and character count. For
        // example, a two-line slogan of 14 and 6 characters gives two segments.
        for (i in 0 until lineCount) {
            val segments = xfermodeView.segments

            val lineBounds = Rect()
            xfermodeView.layout.getLineBounds(i, lineBounds)

            val charCount = xfermodeView.layout.getLineEnd(i) - xfermodeView.layout.getLineStart(i)
            segments.add(XfermodeTextView.Segment(lineBounds, i, charCount))
        }

        // The highlight is switched on before animating. TextLayoutCallback is notified when the
        // segment animation finishes.
        xfermodeView.showHighlight = true
        xfermodeView.finishListener = textLayoutCallback
        xfermodeView.animateSegment()
    }

    override fun onRecognitionDone() {
        // Recognition has finished, so the tip moves to the reading state.
        updateTipText("tip_reading")
    }

    override fun onVoiceError(errorCode: Int) {
        // The tip is updated first, then the host listener gets 4001 and the error code as a
        // string.
        updateAdTipByType(errorCode)
        SpeechVoice.mVoiceResultListener?.voiceError(4001, errorCode.toString())
    }

    override fun onRecognitionStart() {}

    override fun createPresenter(): BasePresenter<ActivityView> {
        return BasePresenter()
    }

    override fun onNoVoice(code: Int) {
        // The code is ignored, and every no-voice callback maps to guide state 4.
        showGuideForStatus(4)
    }

    override fun getView(): ActivityView {
        return this
    }

    override fun getLayoutId(): Int {
        return R.layout.xzvoice_activity_speech_voice
    }

    /**
     * Sticky main-thread subscription. The latest sticky event of this type is delivered on
     * registration, and both handlers touch views.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(entity: Speech_EventBusEntity) {
        when (entity.msg) {
            "package_added" -> {
                var handled = false
                // Package names are compared in the broadcast's form, "package:" followed by the
                // name.
                val packageName = entity.data.getString("add_package")
                val retryBean = retryInstallResponse
                // The retry-install package is checked first; when it matches, the download
                // success is reported and the current ad is not checked.
                if (retryBean != null && !TextUtils.isEmpty(packageName)
                    && packageName == "package:" + retryBean.data.packageName
                ) {
                    val data = retryBean.data
                    val info = AppDownloadSuccessInfo(
                        data.pageId, data.adId, data.logId, data.titleId, data.sloganId, packageName
                    )
                    AdInstallReporter.reportDownloadSuccess(info)
                    handled = true
                }
                if (handled) {
                    return
                }
                val detail = adDetailResponse
                if (detail != null && !TextUtils.isEmpty(packageName)
                    && packageName == "package:" + detail.data.packageName
                ) {
                    // The current ad's ids are converted with toInt for AppDownloadSuccessInfo.
                    val pageId = detail.data.pageId.toInt()
                    val adIdValue = detail.data.adId.toInt()
                    val logId = detail.data.logId.toInt()
                    val titleId = detail.data.titleId.toInt()
                    val sloganId = detail.data.sloganId.toInt()
                    val info = AppDownloadSuccessInfo(pageId, adIdValue, logId, titleId, sloganId, packageName)
                    AdInstallReporter.reportDownloadSuccess(info)
                }
            }

            "close_voice_activity" -> {
                // Clears the root animation and unregisters before finishing, so onDestroy's
                // isRegistered check finds nothing to do.
                findViewById<ConstraintLayout>(R.id.rootLayout).clearAnimation()
                EventBus.getDefault().unregister(this)
                finish()
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is consumed, so it never reaches the default handling that would finish the
        // page.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(newIntent: Intent?) {
        super.onNewIntent(newIntent)

        // Runs the whole setup again for the new intent. setIntent is not called, so getIntent
        // still returns the original launch intent.
        handleIntent(newIntent)
    }

    fun isReadMode(): Boolean {
        return this.model == 1
    }

    fun isPacketType(): Boolean {
        // A packetType of 2 selects the packet layout; resetReadingViews may force the value to 1.
        return this.packetType == 2
    }
}

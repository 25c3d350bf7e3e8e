package com.lansalix.ad.replacelib.ofs

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.JsonObject
import com.lansalix.ad.bean.response.HomeRedPackageBean
import com.lansalix.ad.bean.response.MatchContentResultBean
import com.lansalix.ad.bean.response.SingleAdDetailBean
import com.lansalix.ad.ui.activity.SpeechControllerProvider
import com.lansalix.ad.ui.activity.SpeechVoiceActivity
import java.util.Stack

// The voice-ad module's pages and presenters: each page shows its layout and has a presenter that
// talks to the voice-ad server for it.

/** What a presenter knows of its page. */
interface ActivityView

open class BasePresenter<V> {
    /**
     * Set in the page's onCreate; null before that.
     */
    var view: V? = null
}

/**
 * A page of the module: shows getLayoutId() and keeps its presenter. Every page is on the
 * ActivityStack while it lives, so finishAll() leaves the whole ad.
 */
abstract class BaseActivity2<V : ActivityView, P : BasePresenter<V>> : AppCompatActivity() {
    /**
     * Made on first use, which is onCreate giving it its view.
     */
    open val presenter: P by lazy { createPresenter() }
    var loadingDialog: LoadingDialog? = null

    abstract fun createPresenter(): P

    abstract fun getLayoutId(): Int

    abstract fun getView(): V

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is set before the presenter gets its view.
        setContentView(getLayoutId())
        presenter.view = getView()
        // Pushed once the page is set up and removed in onDestroy, so the stack holds only live
        // pages.
        ActivityStack.activities.push(this)
    }

    fun hideLoading() {
        // Does nothing when there is no loading dialog or it has no dialog.
        loadingDialog?.dialog?.dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        hideLoading()
        ActivityStack.activities.remove(this)
    }
}

/** The module's pages that are open, oldest first. */
object ActivityStack {
    /**
     * push adds at the end, so index 0 is the oldest page.
     */
    val activities = Stack<Activity>()

    fun finishAll() {
        // Loops over a copy, so pages removing themselves in onDestroy cannot disturb the loop.
        for (activity in ArrayList(activities)) {
            if (!activity.isFinishing) {
                activity.finish()
            }
        }
        // Cleared at once rather than after each onDestroy. Their later removes find nothing.
        activities.clear()
    }
}

interface PackagesView : ActivityView {
    /** A page of other ads, or null when the server gave none. */
    fun onPackagesLoaded(bean: HomeRedPackageBean?)
}

interface PageChangeListener {
    fun onPageChanged(position: Int)
}

/** The more-ads page's presenter: pages of other ads from the server. */
class MoreAdPresenter(private val packagesView: PackagesView) : BasePresenter<ActivityView>() {
    fun requestPackages(page: Int, size: Int, logId: String) {
        val params = JsonObject().apply {
            addProperty("page", page)
            addProperty("size", size)
            addProperty("logId", logId)
        }.toString()
        SpUtils.requestData(AdConstants.MORE_AD_URL, params, object : DataCallback {
            override fun getDataSuccess(data: Any?) {
                // A success whose data is not a HomeRedPackageBean reaches the page as null.
                packagesView.onPackagesLoaded(data as? HomeRedPackageBean)
            }

            override fun getDataFail(errMsg: String?, code: Int) {
                SpUtils.logE("more ads: $errMsg")
                // The page gets null for a failure as well, the same as for an unusable answer.
                packagesView.onPackagesLoaded(null)
            }
        }, HomeRedPackageBean::class.java)
    }
}

/** The app info page asks the server nothing of its own. */
class AppInfoPresenter : BasePresenter<ActivityView>()

/**
 * The voice page's presenter: the recognition of what the user reads, and the server's match of
 * it with the ad's slogan.
 */
class SpeechPresenter : BasePresenter<ActivityView>() {
    var adDetail: SingleAdDetailBean? = null
    var viewListener: RecognitionCallback? = null
    /**
     * Each presenter has its own controller. Its recognizer stays null until it is set.
     */
    private val speechManager: SpeechController = SpeechControllerProvider()

    fun getSpeechManager(): SpeechController = speechManager

    fun startRecognition() {
        // Does nothing while no recognizer is set.
        speechManager.asrRecognizer?.start()
    }

    /**
     * Sends what the user read (type 0) or that the page read the slogan for the user (type 1);
     * the server's match is reported to the page.
     */
    fun submitReadResult(adDetail: SingleAdDetailBean, text: String, type: Int) {
        val params = JsonObject().apply {
            // The ids come from adDetail.data, which throws if the server never filled it.
            addProperty("logId", adDetail.data.logId)
            addProperty("adId", adDetail.data.adId)
            addProperty("sloganId", adDetail.data.sloganId)
            addProperty("content", text)
            addProperty("readType", type)
        }.toString()
        SpUtils.requestData(AdConstants.MATCH_URL, params, object : DataCallback {
            override fun getDataSuccess(data: Any?) {
                // A success of another type reaches the page as null.
                viewListener?.onMatchResult(data as? MatchContentResultBean)
            }

            override fun getDataFail(errMsg: String?, code: Int) {
                SpUtils.logE("match: $code $errMsg")
                // Only the code reaches the page; errMsg goes to the log.
                viewListener?.onVoiceError(code)
            }
        }, MatchContentResultBean::class.java)
    }
}

/** The parts of one recognition: the page, its recogniser and where its results go. */
class SpeechController {
    /**
     * Each of these stays null until it is set. Users must allow for that.
     */
    var activity: SpeechVoiceActivity? = null
    var speechListener: SpeechListener? = null
    var asrRecognizer: AsrRecognizer? = null
    var resultListener: SpeechResultListener? = null
}

/** The page reads the slogan for the user (read mode): its state and what it tells the page. */
class HelpReadController {
    var listener: HelpReadVoiceListener? = null
    var adDetail: SingleAdDetailBean? = null
    /** 0 before, 1 while the slogan plays, 2 once it played. */
    var state: Int = 0
}

interface HelpReadVoiceListener {
    /**
     * Callbacks of read mode as the page reads the slogan for the user.
     */
    fun onBeginRead()

    fun onShowAnimText()

    fun onReadFinish(adDetail: SingleAdDetailBean)

    fun onReading()

    /**
     * duration is the length of the text animation.
     */
    fun onTextAnimStart(duration: Long)

    fun onVerify()
}

package com.lansalix.ad.replacelib.ofs

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.CountDownTimer
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.Checkable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lansalix.ad.R
import com.lansalix.ad.bean.AgainReadConfigBean
import com.lansalix.ad.bean.AppPermission
import com.lansalix.ad.bean.response.HomeRedPackageBean
import com.lansalix.ad.bean.response.SingleAdDetailBean
import com.lansalix.ad.entrance.SpeechVoice
import com.lansalix.ad.ui.activity.SpeechMoreAdActivity
import com.lansalix.ad.ui.activity.SpeechVoiceActivity
import com.lansalix.ad.ui.activity.SpeechVoiceAppInfoActivity
import com.lansalix.ad.ui.activity.SpeechWebActivity
import com.lansalix.ad.ui.activity.SpeechWebLocationActivity
import com.lansalix.ad.ui.custom.CountDownCloseImg
import com.lansalix.ad.ui.custom.CustomVoiceImage
import com.lansalix.ad.ui.custom.HelpReadAnimTv
import com.lansalix.ad.ui.custom.XfermodeTextView

// The voice-ad pages' dialogs, lists, animations, timers and click handlers. The dialogs and list
// rows are built in code: plain text on a rounded white card, a red button per choice.

private fun Context.dp(value: Int): Int = (value * resources.displayMetrics.density + 0.5f).toInt()

private fun card(context: Context): LinearLayout = LinearLayout(context).apply {
    orientation = LinearLayout.VERTICAL
    gravity = Gravity.CENTER_HORIZONTAL
    setPadding(context.dp(24), context.dp(20), context.dp(24), context.dp(20))
    background = GradientDrawable().apply {
        setColor(Color.WHITE)
        cornerRadius = context.dp(12).toFloat()
    }
}

private fun text(context: Context, value: String, sizeSp: Float, color: Int): TextView = TextView(context).apply {
    text = value
    textSize = sizeSp
    setTextColor(color)
    gravity = Gravity.CENTER
    setPadding(0, context.dp(6), 0, context.dp(6))
}

private fun button(context: Context, label: String, red: Boolean, onClick: () -> Unit): TextView =
    text(context, label, 16f, if (red) Color.WHITE else Color.parseColor("#666666")).apply {
        background = GradientDrawable().apply {
            setColor(if (red) Color.parseColor("#F23B3B") else Color.parseColor("#EEEEEE"))
            cornerRadius = context.dp(20).toFloat()
        }
        setPadding(context.dp(32), context.dp(10), context.dp(32), context.dp(10))
        setOnClickListener { onClick() }
    }

private fun dialogOf(activity: Activity, content: View, cancelable: Boolean): Dialog = Dialog(activity).apply {
    // requestWindowFeature must come before setContentView, or Android throws.
    requestWindowFeature(android.view.Window.FEATURE_NO_TITLE)
    setContentView(content)
    // A transparent window, so only the card's rounded corners show.
    window?.setBackgroundDrawableResource(android.R.color.transparent)
    setCancelable(cancelable)
}

private fun spaced(view: View): LinearLayout.LayoutParams =
    LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
        topMargin = view.context.dp(12)
    }

/** A waiting dialog with a spinner and the text. */
class LoadingDialog(activity: Activity, text: String) {
    val dialog: Dialog? = dialogOf(activity, card(activity).apply {
        addView(ProgressBar(activity))
        addView(text(activity, text, 14f, Color.parseColor("#333333")))
    }, false)
}

/** The microphone is not allowed: the user allows it (asked again) or gives the reward up. */
class ReadExitDialog(private val activity: SpeechVoiceActivity, adDetail: SingleAdDetailBean?) {
    private val dialog: Dialog

    init {
        val content = card(activity)
        // The dialog is assigned before the buttons are made, because their clicks dismiss it.
        dialog = dialogOf(activity, content, false)
        content.addView(text(activity, "需要麦克风权限", 18f, Color.BLACK))
        content.addView(text(activity, "读出广告语即可领取${SpeechVoice.mSpeechReward}，请允许使用麦克风", 14f, Color.parseColor("#666666")))
        content.addView(button(activity, "去授权", true) {
            dialog.dismiss()
            androidx.core.app.ActivityCompat.requestPermissions(activity, arrayOf(android.Manifest.permission.RECORD_AUDIO), 1)
        }, spaced(content))
        content.addView(button(activity, "放弃奖励", false) {
            dialog.dismiss()
            ActivityStack.finishAll()
        }, spaced(content))
        // Index 0 puts the ad's name above the title.
        adDetail?.data?.adName?.let { content.addView(text(activity, it, 12f, Color.parseColor("#999999")), 0) }
    }

    fun show() = dialog.show()
}

/** The landing page asks whether to read the slogan again: again opens the voice page anew. */
class AgainReadDialog(private val activity: SpeechWebLocationActivity, config: AgainReadConfigBean) {
    private val dialog: Dialog

    init {
        val content = card(activity)
        dialog = dialogOf(activity, content, false)
        content.addView(text(activity, config.title, 18f, Color.BLACK))
        content.addView(text(activity, config.content, 14f, Color.parseColor("#666666")))
        content.addView(button(activity, config.confirmText.ifEmpty { "再读一次" }, true) {
            dialog.dismiss()
            // The new voice page starts for the current ad before this landing page finishes.
            SpeechVoiceActivity.launch(activity, SpeechVoice.mCurrentAdDetailBean, 0)
            activity.finish()
        }, spaced(content))
        content.addView(button(activity, config.cancelText.ifEmpty { "离开" }, false) {
            dialog.dismiss()
            ActivityStack.finishAll()
        }, spaced(content))
    }

    fun show() = dialog.show()
}

private class TextHolder(val view: LinearLayout) : RecyclerView.ViewHolder(view)

/** The more-ads grid: each ad's name and reward; a tap goes to the listener. */
class PackageAdapter(private val activity: Activity, private val packages: List<HomeRedPackageBean.DataBean>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var listener: AdapterListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        TextHolder(card(activity).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = packages[position]
        val row = (holder as TextHolder).view
        // Rows are recycled, so the old texts go before new ones are added. Otherwise every bind
        // would stack more rows.
        row.removeAllViews()
        row.addView(text(activity, item.adName, 15f, Color.BLACK))
        row.addView(text(activity, item.reward, 13f, Color.parseColor("#F23B3B")))
        // The listener is read at click time, so one set after binding still gets the tap.
        row.setOnClickListener { listener?.onItemClick(item) }
    }

    override fun getItemCount(): Int = packages.size
}

/** A tapped ad of the more-ads page: that page closes and the next ad loads. */
class AdapterListener(private val activity: SpeechMoreAdActivity) {
    fun onItemClick(item: HomeRedPackageBean.DataBean) {
        SpUtils.log("more ad " + item.adId)
        activity.finish()
        SpeechVoice.loadRewardVoiceAd(activity, SpeechVoice.mMediaUserId, SpeechVoice.mSpeechReward, 0, 0,
            SpeechVoice.mVoiceResultListener)
    }
}

/** The advertised app's permissions, one name and description a row. */
class PermissionAdapter(private val permissions: List<AppPermission>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        TextHolder(LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = (holder as TextHolder).view
        row.removeAllViews()
        row.addView(text(row.context, permissions[position].name, 15f, Color.BLACK))
        row.addView(text(row.context, permissions[position].desc, 13f, Color.parseColor("#666666")))
    }

    override fun getItemCount(): Int = permissions.size
}

/** The poster pager's pages: one image each. */
class PosterAdapter(private val activity: Activity, private val images: MutableList<String>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private class Holder(val image: ImageView) : RecyclerView.ViewHolder(image)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        Holder(ImageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            scaleType = ImageView.ScaleType.CENTER_CROP
        })

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        SpUtils.loadImage(activity, images[position], (holder as Holder).image, R.drawable.xz_voice_packet_default_top_bg)
    }

    override fun getItemCount(): Int = images.size
}

/** Even space around the grid's items. */
class SpacingItemDecoration(context: Context, private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Half the spacing on each side: between two items the gap is the full spacing, at the
        // edges half. For example, spacing 16 gives 16 between items and 8 at the edges.
        outRect.set(spacing / 2, spacing / 2, spacing / 2, spacing / 2)
    }
}

/** The poster pager's layout manager, which turns pages slowly. */
class PagerScrollHelper {
    inner class ScrollLayoutManager(private val context: Context, original: LinearLayoutManager?) :
        LinearLayoutManager(context, original?.orientation ?: HORIZONTAL, false) {
        override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
            val scroller = object : LinearSmoothScroller(context) {
                // ms per pixel. At 480 dpi that is 0.625 ms, so a 1080 px page turns in about 675
                // ms.
                override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float = 300f / displayMetrics.densityDpi
            }
            scroller.targetPosition = position
            startSmoothScroll(scroller)
        }
    }
}

/** The guides' animations: the microphone's pulse, the pressing hand, the fades of the poster. */
class HandAnimator {
    var isCancelled = false
    var animatorSet: AnimatorSet? = null
    var alphaAnimator: ObjectAnimator? = null
    var targetAlphaAnimator: ObjectAnimator? = null
    var translateAnimator: ObjectAnimator? = null
    private val guides = ArrayList<Animator>()

    /**
     * The set's duration applies to both children: 600 ms each way, reversing without end.
     */
    private fun pulse(view: View, from: Float, to: Float): Animator = AnimatorSet().apply {
        val x = ObjectAnimator.ofFloat(view, "scaleX", from, to).apply { repeatMode = ValueAnimator.REVERSE; repeatCount = ValueAnimator.INFINITE }
        val y = ObjectAnimator.ofFloat(view, "scaleY", from, to).apply { repeatMode = ValueAnimator.REVERSE; repeatCount = ValueAnimator.INFINITE }
        playTogether(x, y)
        duration = 600L
    }

    /** The microphone guide over the record button (and the hand that presses it). */
    fun showGuide(isPacketType: Boolean, layout: LinearLayout, microphone: ImageView, longClick: ImageView?) {
        // Earlier guides stop first, so repeated calls do not stack endless animators.
        stopGuide()
        // After cancelling, no new guide starts and the layout's visibility stays as it is.
        if (isCancelled) return
        layout.visibility = View.VISIBLE
        // The packet type pulses to 115%, the other type to 110%.
        guides.add(pulse(microphone, 1f, if (isPacketType) 1.15f else 1.1f).apply { start() })
        // The hand moves 8dp down and back, 600 ms each way, without end.
        longClick?.let { guides.add(ObjectAnimator.ofFloat(it, "translationY", 0f, it.context.dp(8).toFloat()).apply {
            repeatMode = ValueAnimator.REVERSE; repeatCount = ValueAnimator.INFINITE; duration = 600L; start()
        }) }
    }

    fun stopGuide() {
        // The animators repeat without end and run on unless they are cancelled.
        guides.forEach { it.cancel() }
        guides.clear()
    }

    /** The hand pressing the download button. */
    fun start(hand: ImageView) {
        stopGuide()
        guides.add(pulse(hand, 1f, 0.85f).apply { start() })
    }

    /**
     * Does not stop the guides; stopGuide does that.
     */
    fun cancelAnimators() {
        animatorSet?.cancel()
        alphaAnimator?.cancel()
        targetAlphaAnimator?.cancel()
        translateAnimator?.cancel()
    }

    companion object {
        /** The bottom tip grows in. */
        fun showBottomGuide(layout: ConstraintLayout) {
            AnimatorSet().apply {
                // Grows from zero about the layout's pivot.
                playTogether(ObjectAnimator.ofFloat(layout, "scaleX", 0f, 1f), ObjectAnimator.ofFloat(layout, "scaleY", 0f, 1f))
                duration = 300L
                start()
            }
        }
    }
}

interface PosterAnimListener {
    fun onStartVoiceIntroduce()

    fun onPlayAdAudio()

    fun onPosterShown()

    fun onShowAdTag()
}

/** The views the voice page's opening reveals, in turn. */
class PosterAnimController(
    val isPacketType: Boolean,
    val voiceIntroduceEnabled: Boolean,
    val handAnimator: HandAnimator,
    val adInfoLayout: ConstraintLayout,
    val bgView: ImageView,
    val bannerView: View,
    val posterView: CardView,
    val contentLayout: ConstraintLayout,
    val recordButton: View,
    val readLayout: LinearLayout,
    val tipView: TextView,
    val posterMask: View,
    val listener: PosterAnimListener
)

/** The background and poster faded in: the slogan, the tip and the record button show. */
class FadeInListener(private val controller: PosterAnimController) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        controller.contentLayout.visibility = View.VISIBLE
        controller.readLayout.visibility = View.VISIBLE
        controller.tipView.visibility = View.VISIBLE
        if (controller.isPacketType) {
            controller.posterMask.visibility = View.VISIBLE
        }
        // The views show before the listener calls, so the listener finds them visible.
        controller.listener.onShowAdTag()
        controller.listener.onPosterShown()
        if (controller.voiceIntroduceEnabled) {
            (controller.recordButton as CustomVoiceImage).showIntroduce()
            controller.listener.onStartVoiceIntroduce()
        }
    }
}

/** The voice introduction ended: the record button is there to read, and the close counts down. */
class IntroCompleteListener(private val adData: SingleAdDetailBean, private val activity: SpeechVoiceActivity) :
    android.media.MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: android.media.MediaPlayer?) {
        activity.introPlaying = false
        activity.timerManager.stopTimer()
        activity.findViewById<View>(R.id.tv_count_down).visibility = View.INVISIBLE
        val recordButton = activity.findViewById<CustomVoiceImage>(R.id.detail_record_btn)
        recordButton.getVoiceIntroduceLayout().visibility = View.INVISIBLE
        recordButton.getVoiceImageLayout().visibility = View.VISIBLE
        // Reading becomes possible only now that the introduction ended.
        recordButton.isEnabled = true
        activity.updateTipText("tip_waiting")
        if (adData.showClose) {
            // The close counts down only for ads that show a close.
            activity.findViewById<CountDownCloseImg>(R.id.icon_back).startCountDown(adData.delaySecondClose, false)
        }
    }
}

/** Each step of the read-mode text animation redraws the lit character. */
class AnimUpdateListener(private val view: HelpReadAnimTv) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        view.invalidate()
    }
}

/** One character of the read-mode text is done: the next one lights up, until the last. */
class AnimEndListener(private val view: HelpReadAnimTv) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        // A cleared flag ends the chain: no character lights after it.
        if (!view.isEnableAnim) return
        // The character just done becomes the one restored to normal.
        view.currentRestoreIndex = view.currentAnimIndex
        view.currentAnimIndex++
        if (view.currentAnimIndex < view.message.length) {
            // The same animator restarts for each character. For example, with 5 characters the
            // indices run 0 to 4; after 4 ends, the index is 5 and the chain stops.
            animation.start()
        } else {
            view.isEnableAnim = false
            // -1 means no character is lit.
            view.currentAnimIndex = -1
        }
        view.invalidate()
    }
}

/** The landing page slides in: its root shows. */
class AnimationEndListener(private val activity: SpeechWebLocationActivity) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
        // Shown at the start, so the root is visible while it slides.
        activity.findViewById<View>(R.id.rootLayout).visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animation?) {}

    override fun onAnimationRepeat(animation: Animation?) {}
}

/** The bottom tip shrank away: it is gone, at its size again for the next time. */
class GuideHideListener(private val view: View) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        view.visibility = View.GONE
        // The hide animation shrank it; scale is restored so a later show is not stuck at zero.
        view.scaleX = 1f
        view.scaleY = 1f
    }
}

/** The slogan's lines lit up after a match: the page goes on. */
class TextLayoutCallback(private val activity: SpeechVoiceActivity) : XfermodeTextView.FinishListener {
    override fun onFinish() {
        if (SpUtils.isActivityValid(activity)) {
            // Only while the page lives, since the text animation may outlast it.
            activity.openNextPage()
        }
    }
}

/** Loads the first poster ahead, so the pager shows it at once. */
class ImageTransform : CustomTarget<Bitmap>() {
    /**
     * The bitmap is not kept: the load alone leaves it in Glide's cache for the pager.
     */
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {}

    override fun onLoadCleared(placeholder: Drawable?) {}
}

/** The app's icon on its download notification. */
class NotificationIconTarget(private val taskId: Int) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // A notification already gone gets no icon. Notifying with the same id replaces it.
        val builder = NotificationHelper.builders[taskId] ?: return
        builder.setLargeIcon(resource)
        NotificationHelper.notificationManager?.notify(taskId, builder.build())
    }

    override fun onLoadCleared(placeholder: Drawable?) {}
}

/** The close button's countdown: the seconds left, then the close icon (or nothing, autoHide). */
class CloseCountDownTimer(
    private val view: CountDownCloseImg,
    private val isReplaceTime: Boolean,
    private val unitText: String,
    private val autoHide: Boolean,
    total: Int,
    millisInFuture: Long,
    interval: Long
) : CountDownTimer(millisInFuture, interval) {
    init {
        // Shown before the first tick.
        view.mTextView.text = total.toString()
        view.mTextUnit.text = unitText
    }

    override fun onTick(millisUntilFinished: Long) {
        if (isReplaceTime) {
            // Rounds up: 2500 ms left shows 3 and 3000 ms shows 3, so 0 is never shown before
            // finish.
            view.mTextView.text = ((millisUntilFinished + 999) / 1000).toString()
        }
    }

    override fun onFinish() {
        if (autoHide) {
            view.visibility = View.GONE
        } else {
            view.showCloseState()
        }
    }
}

/** The web page may close after its first seconds. */
class SkipCountDownTimer(private val activity: SpeechWebActivity, millisInFuture: Long, interval: Long) :
    CountDownTimer(millisInFuture, interval) {
    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() {
        // The page may close only after the full time.
        activity.canClose = true
    }
}

/** The app info page's close shows once its delay passed. */
class DelayCloseTimer(private val activity: SpeechVoiceAppInfoActivity, millisInFuture: Long, interval: Long) :
    CountDownTimer(millisInFuture, interval) {
    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() {
        activity.findViewById<View>(R.id.iv_close)?.visibility = View.VISIBLE
    }
}

/** A click that counts only interval ms after the last one on the view (a Checkable always counts). */
abstract class DebouncedClick(private val view: View, private val interval: Long) : View.OnClickListener {
    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        // Strictly more than interval: with 500, clicks at 1000 and 1500 ms count once, and one at
        // 1501 would count. Only counted clicks store their time, so dropped clicks do not
        // lengthen the wait. The time is kept per constructor view, not per v.
        if (now - SpUtils.getLastClickTime(view) > interval || view is Checkable) {
            SpUtils.setLastClickTime(view, now)
            onSingleClick()
        }
    }

    abstract fun onSingleClick()
}

/** The landing page's refresh reloads it. */
class ThrottleClickListener(view: View, interval: Long, private val listener: Activity) : DebouncedClick(view, interval) {
    override fun onSingleClick() {
        // A page without web_view does nothing.
        listener.findViewById<android.webkit.WebView>(R.id.web_view)?.reload()
    }
}

/** The more-ads page's "another batch": its next page. */
class PackageClickListener(view: View, interval: Long, private val activity: SpeechMoreAdActivity) : DebouncedClick(view, interval) {
    override fun onSingleClick() {
        activity.requestPackages()
    }
}

/** Giving the more ads up leaves the whole ad. */
class GiveUpClickListener(view: View, interval: Long) : DebouncedClick(view, interval) {
    override fun onSingleClick() {
        ActivityStack.finishAll()
    }
}

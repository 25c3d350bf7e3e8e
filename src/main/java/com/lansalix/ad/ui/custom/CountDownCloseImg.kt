/*
 * Shows a countdown, as a time text plus a unit text, in place of a close icon, and switches to
 * the close icon once no count is asked for. The view starts disabled. startCountDown hides the
 * icon and hands the ticking to a CloseCountDownTimer built with this view. showCloseState is the
 * step that makes the view visible and clickable. timer and timerEndAt together keep one countdown
 * running at a time.
 */
package com.lansalix.ad.ui.custom

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.lansalix.ad.R
import com.lansalix.ad.replacelib.ofs.CloseCountDownTimer

class CountDownCloseImg @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, style: Int = 0) :
    FrameLayout(context, attributeSet, style) {

    private var timer: CountDownTimer? = null
    private var timerEndAt: Long = 0L

    val mIvClose: ImageView
    val mTextView: TextView
    val mTextUnit: TextView

    @DrawableRes
    var mCloseResId: Int = R.drawable.xz_voice_web_close

    init {
        // 点击事件完成之前不允许点击
        isEnabled = false
        // 倒计时部分
        inflate(context, R.layout.xzvoice_countdown_close_view, this)
        mIvClose = findViewById(R.id.iv_close_img)
        mTextView = findViewById(R.id.tv_time)
        mTextUnit = findViewById(R.id.tv_time_unit)
    }

    fun startCountDown(
        total: Int,
        isReplaceTime: Boolean = true,
        autoHide: Boolean = false,
        unitText: String = "s"
    ) {
        if (total > 0) {
            // time 控件
            mTextView.visibility = View.VISIBLE
            mTextUnit.visibility = View.VISIBLE
            // close 控件
            mIvClose.visibility = View.INVISIBLE
            // A new timer starts only when none exists or the last one's end time on the
            // elapsedRealtime clock has passed. A call during a running count only resets the
            // visibilities and ignores its total: startCountDown(5) at 0 s, then
            // startCountDown(10) at 2 s, keeps the end at 5 s.
            if (timer == null || SystemClock.elapsedRealtime() >= timerEndAt) {
                timer?.cancel()
                timerEndAt = SystemClock.elapsedRealtime() + total * 1000L
                timer = CloseCountDownTimer(
                    this,
                    isReplaceTime,
                    unitText,
                    autoHide,
                    total,
                    total * 1000L,
                    1000L
                ).start()
            }
        } else {
            showCloseState()
        }
    }

    fun showCloseState() {
        visibility = View.VISIBLE
        // time 控件
        mTextView.visibility = View.GONE
        mTextUnit.visibility = View.GONE
        // close 控件
        mIvClose.setImageResource(mCloseResId)
        mIvClose.visibility = View.VISIBLE
        isEnabled = true
    }

    /**
     * The resource is stored before the colour is parsed, so it applies at the next showCloseState
     * even if the colour is rejected. A string Color.parseColor cannot read leaves all three
     * colours unchanged.
     */
    fun applyCloseStyle(@DrawableRes resId: Int, color: String = "#ffffff") {
        mCloseResId = resId
        try {
            mTextView.setTextColor(Color.parseColor(color))
            mTextUnit.setTextColor(Color.parseColor(color))
            mIvClose.setColorFilter(Color.parseColor(color))
        } catch (e: Throwable) {
        }
    }
}

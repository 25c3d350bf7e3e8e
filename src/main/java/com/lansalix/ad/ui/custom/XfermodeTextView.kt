/*
 * Draws a yellow highlight that sweeps left to right across a list of rectangles over the text,
 * one rectangle at a time, and reports when the last one is done. animateSegment runs a
 * ValueAnimator from a segment's left edge to its right edge, stores the current x in
 * animatedRight and invalidates the view. onDraw fills each earlier segment fully and the current
 * one only up to animatedRight. When an animation ends, the index advances and animateSegment is
 * called again, so callers fill segments and set showHighlight before the first call.
 */
package com.lansalix.ad.ui.custom

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class XfermodeTextView : AppCompatTextView {
    var currentIndex = 0
    var animatedRight = 0
    var showHighlight = false
    var finishListener: FinishListener? = null
    var animator: ValueAnimator? = null
    /**
     * SRC_IN keeps the fill only where text pixels were already drawn, so the glyphs are recolored
     * rather than covered by a box; this relies on the software layer set in init.
     */
    val highlightPaint: Paint = Paint()
    /**
     * Milliseconds per unit of Segment.duration; a segment with duration 4 runs 4 * 300 = 1200 ms.
     */
    var durationPerUnit: Int = 300

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet?, styleResc: Int) : super(
        context,
        attributeSet,
        styleResc
    )


    val segments = ArrayList<Segment>()

    init {
        highlightPaint.color = Color.parseColor("#FFEA5B")
        highlightPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    fun animateSegment() {
        if (segments.isEmpty()) {
            return
        }
        val segment = segments[currentIndex]
        // currentIndex takes the segment's own index field, so a segment whose index differs from
        // its list position changes which entry comes next.
        currentIndex = segment.index
        animator = ValueAnimator.ofInt(segment.rect.left, segment.rect.right)

        animator?.apply {
            duration = (segment.duration * durationPerUnit).toLong()
            addUpdateListener {
                val value = animatedValue as Int
                // Equal values are skipped, so frames where the integer x has not moved cause no
                // redraw.
                if (animatedRight != value) {
                    animatedRight = value
                    postInvalidate()
                }
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator?) {

                }

                override fun onAnimationEnd(animation: Animator?) {
                    if (segments.size > currentIndex + 1) {
                        // Reset before moving on; onDraw now draws the finished segment whole, as
                        // one before currentIndex.
                        animatedRight = 0
                        currentIndex++
                        animateSegment()
                    } else {
                        finishListener?.onFinish()
                    }
                }

                override fun onAnimationCancel(animation: Animator?) {

                }

                override fun onAnimationRepeat(animation: Animator?) {

                }
            })
        }
        animator?.start()
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Segments before currentIndex are drawn whole; the current one is cut off at
        // animatedRight.
        if (showHighlight) {
            if (currentIndex > 0) {
                for (i in 0 until currentIndex) {
                    val segment = segments[i]
                    canvas?.drawRect(
                        Rect(
                            segment.rect.left, segment.rect.top,
                            segment.rect.right, segment.rect.bottom
                        ), highlightPaint
                    )
                }
            }
            val segment = segments[currentIndex]
            canvas?.drawRect(
                Rect(
                    segment.rect.left, segment.rect.top,
                    animatedRight, segment.rect.bottom
                ), highlightPaint
            )
        }
    }

    override fun onDetachedFromWindow() {
        // Cancelling stops further update callbacks from invalidating a view that has left the
        // window.
        animator?.cancel()
        animator = null
        super.onDetachedFromWindow()
    }

    /**
     * rect is in view coordinates; duration is multiplied by durationPerUnit.
     */
    class Segment(val rect: Rect, val index: Int, val duration: Int)

    interface FinishListener {
        fun onFinish()
    }
}

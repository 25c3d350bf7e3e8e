package com.lansalix.ad.ui.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** The voice introduction's progress: an arc round the record button, from 0 to max. */
class CircularProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {
    private var max = 100
    private var progress = 0
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 4 * resources.displayMetrics.density
        strokeCap = Paint.Cap.ROUND
        color = Color.parseColor("#FFE556")
    }
    private val oval = RectF()

    fun setMax(max: Int) {
        this.max = max
        invalidate()
    }

    fun setProgress(progress: Int) {
        this.progress = progress
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A max of zero or less draws nothing, since the sweep would divide by it.
        if (max <= 0) return
        // The oval is inset by half the stroke so the stroke stays inside the view's bounds.
        val inset = paint.strokeWidth / 2
        oval.set(inset, inset, width - inset, height - inset)
        // The arc starts at 12 o'clock and sweeps clockwise. Progress is clamped to 0..max, so 25
        // of 100 gives 90 degrees.
        canvas.drawArc(oval, -90f, 360f * progress.coerceIn(0, max) / max, false, paint)
    }
}

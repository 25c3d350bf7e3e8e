/*
 * Draws a text one character at a time, wrapping it to the view width and drawing chosen character
 * indexes with other paints. onDraw first measures each character with the normal paint to find
 * the wrap points and the width of the last line. drawMessage then places each character, starting
 * earlier lines at the left edge and centring the last line. Callers set currentAnimIndex or
 * currentRestoreIndex and redraw. Only setMessageText invalidates by itself.
 */
package com.lansalix.ad.ui.custom

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import com.lansalix.ad.R
import kotlin.math.ceil

/**
 * 文稿
 */
class HelpReadAnimTv @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var textWidth = 0f
    private var viewWidth = 0
    //总行数
    private var mTotal = 0
    private var mLineHeight = 0
    private var currentX = 0f
    //基线y
    private var baseY = 0f
    var normalTextSize = 0
    var selectTextSize = 0

    var normalColor = 0xFF000000.toInt()
    var selectColor = 0xFFFF0000.toInt()
    var textSizeDiff = 0

    //换行标记位
    private var breakTexts: MutableList<Int> = mutableListOf()

    //文字描述
    var message = ""
    /**
     * The paints are lazy, so each takes the sizes and colours held at its first use. Later
     * changes to normalTextSize, selectTextSize or the colours do not reach them.
     */
    private val normalPaintLazy = lazy {
        Paint().apply {
            //设置抗锯齿
            isAntiAlias = true
            //设置画笔颜色
            color = normalColor
            //设置字体大小
            textSize = normalTextSize.toFloat()
        }
    }
    private val mPaint by normalPaintLazy

    private val animPaintLazy = lazy {
        Paint().apply {
            //设置抗锯齿
            isAntiAlias = true
            //设置画笔颜色
            color = selectColor
            //设置字体大小
            textSize = selectTextSize.toFloat()
        }
    }
    private val mAnimPaint by animPaintLazy

    private val restorePaintLazy = lazy {
        Paint().apply {
            //设置抗锯齿
            isAntiAlias = true
            //设置画笔颜色
            color = normalColor
            //设置字体大小
            textSize = normalTextSize.toFloat()
        }
    }
    private val mRestorePaint by restorePaintLazy
    //点亮的文字位置
    var currentAnimIndex = -1
    var currentRestoreIndex = -1
    var isEnableAnim = true

    // 执行的动画
    internal var animator: ValueAnimator? = null
    //动画结束的方法
    private var animEndListener: (() -> Unit)? = null

    init {
        val obtainStyledAttributes =
            context.obtainStyledAttributes(attrs, R.styleable.HelpReadAnimTv)
        normalTextSize = obtainStyledAttributes.getDimensionPixelSize(
            R.styleable.HelpReadAnimTv_xz_voice_normal_tv_size, normalTextSize
        )
        selectTextSize = obtainStyledAttributes.getDimensionPixelSize(
            R.styleable.HelpReadAnimTv_xz_voice_select_tv_size, selectTextSize
        )
        normalColor =
            obtainStyledAttributes.getColor(R.styleable.HelpReadAnimTv_xz_voice_normal_collor, normalColor)
        selectColor =
            obtainStyledAttributes.getColor(R.styleable.HelpReadAnimTv_xz_voice_select_color, selectColor)
        textSizeDiff = selectTextSize - normalTextSize
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val message = message
        val mPaint = mPaint
        //需要换行的坐标
        breakTexts.clear()
        //Paint的文字测量属性类
        val fontMetrics = mPaint.fontMetrics
        //获取基线高度
        mLineHeight = ceil((fontMetrics.descent - fontMetrics.top).toDouble()).toInt() + 2
        baseY = mLineHeight.toFloat()
        var lineSize = 0
        var i = 0
        while (i < message.length) {
            // 计算每行文字总长度
            val char = message[i]
            val sizes = FloatArray(1)
            mPaint.getTextWidths(char.toString(), sizes)
            lineSize += ceil(sizes[0].toDouble()).toInt()
            // A break is recorded when this character overflows the width and is not alone on the
            // line. i is not advanced, so the character is re-counted as the first of the next
            // line. A character wider than the view keeps a line to itself. With viewWidth 100 and
            // 30 px characters, the sums run 30, 60, 90, 120, so breaks fall at 3, 6 and 9.
            if (lineSize > viewWidth && lineSize != ceil(sizes[0].toDouble()).toInt()) {
                ++mTotal;
                breakTexts.add(i)
                lineSize = 0
                // 换行后当前文字在新行重新计算
                continue
            }
            //最后一行
            if (i == message.length - 1) {
                ++mTotal
            }
            i++
        }
        textWidth=0f
        //最后一个换行位置
        val lastReturnKey=if (breakTexts.size>0) breakTexts[breakTexts.size-1]else -1
        var totalWidth = 0f
        var breakWidth = 0f
        for (i in message.indices){
            val char = message[i]
            val mText = char.toString()
            val textWidth1 = mPaint.measureText(mText)
            if (lastReturnKey>0&& lastReturnKey>i)
                breakWidth += textWidth1
            totalWidth += textWidth1
        }
        // 最后一行文字的宽度
        textWidth = totalWidth - breakWidth
        drawMessage(canvas!!)
    }

    private fun drawMessage(mCanvers: Canvas) {
        try {
            var nextFuntIndex = 0
            currentX = 0f
            val len = message
            var indexKey = 0
            for (i in len.indices) {
                val c = message[i]
                var mPaint =mPaint
                if (indexKey == currentAnimIndex&&!TextUtils.isEmpty(c.toString())){
                    mPaint=mAnimPaint
                }else if (indexKey==currentRestoreIndex){
                    mPaint=mRestorePaint
                }
                // At a break index the pen returns to x 0, or to the centring offset at the last
                // break, and the line number becomes the break's position plus one. Text with no
                // breaks is centred as one line.
                breakTexts.forEachIndexed { index, j ->
                    if (indexKey == j) {
                        if (index == breakTexts.size - 1) {
                            currentX = (viewWidth - textWidth) / 2
                        } else {
                            currentX = 0f
                        }
                        nextFuntIndex = index + 1
                    }
                }
                if (breakTexts.size <= 0 && indexKey == 0) {
                    currentX = (viewWidth - textWidth) / 2
                }
                mCanvers.drawText(c.toString(), currentX, baseY + mLineHeight * nextFuntIndex, mPaint)
                // Advancing by the drawing paint means a larger highlighted character pushes the
                // rest of its line beyond the widths used for wrapping.
                val textWidth1 = mPaint.measureText(c.toString())
                currentX = currentX + textWidth1
                indexKey++
            }
        } catch (e: Throwable) {

        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // viewWidth stays 0 until the first size change. Text drawn before then breaks after every
        // character.
        viewWidth = measuredWidth
    }

    /**
     * Assigning message directly does not redraw, so this setter invalidates to make onDraw
     * recompute the wrap points.
     */
    fun setMessageText(message: String) {
        this.message = message
        invalidate()
    }

    fun setOnAnimEndListener(block: () -> Unit) {
        animEndListener = block
    }
}

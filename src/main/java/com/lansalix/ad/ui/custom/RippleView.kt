/*
 * Animates rings spreading from the centre of the view while drawing is true. Each ring is a
 * RippleCircle whose radius and alpha onDraw advances frame by frame. onDraw calls invalidate on
 * itself to get the next frame. Setting drawing to false blanks the view and ends that loop, so
 * whoever turns it back on must call invalidate, as CustomVoiceImage.stopRecording does.
 */
package com.lansalix.ad.ui.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.lansalix.ad.R
import com.lansalix.ad.entrance.SpeechVoice
import com.lansalix.ad.replacelib.ofs.SpUtils

/**
 * 录音水波纹
 */
class RippleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
 /*宽高*/
    private var viewWidth: Float=0f
    private var viewHeight: Float=0f
     //画笔
    private val mPaint by lazy { Paint() }
    //是否正在画
    var drawing=true
    //涟漪列表
    private val ripples:MutableList<RippleCircle> = mutableListOf()
    //颜色
    private var color= Color.BLUE
    //速度
    private var speed=0f
    //密度
    private var density=10
    //是否为填充实心圆
    private var fill=false
    //是否变化透明度
    private var isAlpha=false

    private  var initWidth=0f

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RippleView)
        color=typedArray.getColor(R.styleable.RippleView_cColor, Color.BLUE)
        speed=typedArray.getFloat(R.styleable.RippleView_cSpeed, 1.0f)
        density=typedArray.getInt(R.styleable.RippleView_cDensity, 10)
        fill=typedArray.getBoolean(R.styleable.RippleView_cIsFill, false)
        isAlpha=typedArray.getBoolean(R.styleable.RippleView_cIsAlpha, false)
        // cInitWidth is read as a plain float and used as pixels. Only its default is converted
        // from 60 dp.
        initWidth=typedArray.getFloat(R.styleable.RippleView_cInitWidth, SpUtils.dpToPxFloat(60f))
        typedArray.recycle()
        init()
    }

    private fun init(){
        mPaint.color=this.color
        // One divided by the screen density, in pixels: at density 3 the stroke is about 0.33 px.
        mPaint.strokeWidth=(1.0f / SpeechVoice.application.resources.displayMetrics.density)
        if (fill){
            mPaint.style= Paint.Style.FILL
        }else{
            mPaint.style= Paint.Style.STROKE
        }
        mPaint.strokeCap=Paint.Cap.ROUND
        mPaint.isAntiAlias=true
        ripples.add(RippleCircle(initWidth,255))
        // The density attribute is taken in dp and becomes the pixel gap between rings.
        density= SpUtils.dpToPx(density)
        setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (drawing){
            canvas.save()
            for (i in ripples.indices){
                val rippleCircle=ripples[i]
                mPaint.alpha=rippleCircle.alpha
                canvas.drawCircle(viewWidth/2,viewHeight/2,rippleCircle.radius-mPaint.strokeWidth,mPaint)
                // A ring grows by speed pixels per frame until its radius passes half the view
                // width, then keeps its last radius and alpha. With isAlpha, alpha falls linearly
                // toward 0 at that edge: in a 200 px view a ring of radius 50 gets 255 - 50 * 2.55
                // = 127.
                if (!(rippleCircle.radius>viewWidth/2)){
                    if (isAlpha){
                        rippleCircle.alpha=(255-rippleCircle.radius * (255 / (viewWidth.toDouble() / 2))).toInt()
                    }
                    rippleCircle.radius= rippleCircle.radius + speed
                }
            }
            if (ripples.size>0){
                val remove=ripples[ripples.size-1]
                // A new ring starts once the newest ring passes initWidth plus the gap. With
                // initWidth 180 px, a 30 px gap and speed 1, that takes 31 frames. Half the width
                // must exceed that sum, or the newest ring stops growing first.
                if (remove.radius>density+initWidth){
                    ripples.add(RippleCircle(initWidth,255))
                }
            }
            invalidate()
            canvas.restore()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthMode=MeasureSpec.getMode(widthMeasureSpec)
        val widthSize=MeasureSpec.getSize(widthMeasureSpec)
        val heightMode=MeasureSpec.getMode(heightMeasureSpec)
        val heightSize=MeasureSpec.getSize(heightMeasureSpec)

        // Any mode other than EXACTLY, AT_MOST included, gives 120 dp and ignores the parent's
        // limit.
        viewWidth = if (widthMode == MeasureSpec.EXACTLY) widthSize.toFloat() else SpUtils.dpToPxFloat(120f)
        viewHeight = if (heightMode == MeasureSpec.EXACTLY) heightSize.toFloat() else SpUtils.dpToPxFloat(120f)

        setMeasuredDimension(viewWidth.toInt(), viewHeight.toInt())
    }

    internal class RippleCircle(var radius: Float,var alpha:Int)
}

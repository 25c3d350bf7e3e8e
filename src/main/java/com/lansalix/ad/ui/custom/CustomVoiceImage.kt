/*
 * Implements a press-and-hold record button. A press inside the button area checks the microphone
 * permission and starts the recording visuals. Lifting the finger, or sliding out of the area,
 * switches to a parse animation. The owner supplies a RecordListener that hears each step, and it
 * calls stopRecording to reset the visuals and restart the ripple. While isEnabled is false every
 * touch is swallowed. Both showParseState and showIntroduce set it false, so the owner must enable
 * the view again before the next press.
 */
package com.lansalix.ad.ui.custom

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.lansalix.ad.R
import com.lansalix.ad.entrance.SpeechVoice
import com.lansalix.ad.replacelib.ofs.SpUtils
import java.io.IOException

internal open class CustomVoiceImage @JvmOverloads constructor(
    context: Context, set: AttributeSet? = null, styles: Int = 0
) : FrameLayout(context, set, styles) {
    /*整体按钮的view*/
    internal lateinit var voiceImageLayout: FrameLayout
    internal lateinit var rippleView: RippleView
    internal lateinit var voiceBtn: ImageView
    internal lateinit var readingView: ImageView
    internal lateinit var btnAnimView: ImageView
    internal lateinit var parseView : ImageView
    internal lateinit var decorationView : ImageView

    /**
     * Must be set before a press lands inside the button, because the permission-denied branch and
     * showParseState dereference it with !!.
     */
    internal var recordListener: RecordListener? = null

    /**
     * Set by an accepted press and cleared by showParseState or stopRecording. UP and
     * out-of-bounds MOVE act only while it is set.
     */
    private var recording = false

    init {
        initViews(context)
    }

    /**
     * Of these callbacks, this class itself calls only onPermissionDenied, onRecordStart,
     * onRecordParse and onRecordStop.
     */
    internal interface RecordListener {
        /*给予录音权限*/
        fun onRecordStart()

        /*录音权限被禁止*/
        fun onPermissionDenied()

        /*加载录音*/
        fun onRecordParse()

        /*录音停止*/
        fun onRecordStop()

        fun onRecordComplete()

        fun onRecordError()

        /*页面代读广告语*/
        fun onHelpReading()

        /*录音按钮重新可用*/
        fun onRecordEnabled()
    }


    /*初始化View*/
    private fun initViews(context: Context) {
        val view = LayoutInflater.from(context).inflate(
            R.layout.xzvoice_weight_voice_btn_layout, this, false
        )
        btnAnimView = view.findViewById(R.id.detail_voice_btn_animation)
        decorationView = view.findViewById(R.id.detail_voice_decoration_animation)
        voiceImageLayout = view.findViewById(R.id.detail_voice_btn_layout)
        rippleView = view.findViewById(R.id.detail_voice_ripple)
        voiceBtn = view.findViewById(R.id.detail_voice_btn)
        readingView = view.findViewById(R.id.xzvoice_iv_reading)
        introduceAnimView= view.findViewById(R.id.iv_voice_introduce_anim)
        voiceIntroduceLayout= view.findViewById(R.id.fl_voice_introduce)
        introduceProgress= view.findViewById(R.id.progressbar)
        parseView=view.findViewById(R.id.iv_voice_parse)
        addView(view)
    }

    fun getVoiceImageLayout(): View = voiceImageLayout
    fun getVoiceIntroduceLayout(): View = voiceIntroduceLayout
    fun getVoiceIntroduceProgress() = introduceProgress

    /**
     * Returning true keeps every touch from the inflated children, so all gestures reach this
     * view's onTouchEvent.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return true
    }

    private lateinit var  voiceIntroduceLayout:FrameLayout
    private lateinit var  introduceAnimView:ImageView
    private lateinit var  introduceProgress: CircularProgressView  //进度条


    /**
     * Swaps the record button for the introduce layout and blocks touches. Nothing here switches
     * back: the caller restores voiceImageLayout's visibility and isEnabled.
     */
    fun showIntroduce(){
        isEnabled=false
        voiceIntroduceLayout.visibility = View.VISIBLE
        voiceImageLayout.visibility = View.INVISIBLE
        SpUtils.loadImage(context,R.drawable.xz_voice_voice_introduce,introduceAnimView)
    }

    /*View整体的触碰监听*/
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return true
        val recordBtnX = intArrayOf(voiceImageLayout.left, voiceImageLayout.right)
        val recordBtnY = intArrayOf(voiceImageLayout.top, voiceImageLayout.bottom)
        // Actions other than DOWN, UP and MOVE, ACTION_CANCEL included, are consumed with no
        // change of state.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val x = event.x
                val y = event.y
                // A press outside the button returns false, so the rest of that gesture is not
                // delivered here. A press inside returns true even without permission, which keeps
                // the later UP and MOVE events coming.
                if (x in recordBtnX[0].toFloat()..recordBtnX[1].toFloat() && y in recordBtnY[0].toFloat()..recordBtnY[1].toFloat()) {
                    if (ContextCompat.checkSelfPermission(
                            SpeechVoice.application,
                            Manifest.permission.RECORD_AUDIO
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        recordListener!!.onPermissionDenied()
                    } else {
                        if (recordListener != null) {
                            // activeRecordingConfigurations needs API 24. The busy-microphone
                            // result is only logged and does not stop recording from starting.
                            val isRecording = if (Build.VERSION.SDK_INT >= 24) {
                                val am = SpeechVoice.application.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                                am.activeRecordingConfigurations.any() {
                                    it.clientAudioSource == MediaRecorder.AudioSource.MIC
                                }
                            } else {
                                false
                            }
                            SpUtils.log(if (isRecording) "麦克风被占用" else "麦克风未被占用")
                            recordListener!!.onRecordStart()
                            recording = true
                            // The ripple stops while recording. stopRecording turns it back on and
                            // invalidates it, because RippleView keeps redrawing only while
                            // drawing is true.
                            rippleView.drawing = false
                            val player = MediaPlayer()
                            val assetManager = resources.assets
                            try {
                                // openFd works only for an asset stored uncompressed, and the
                                // offset and length locate the sound inside the APK. An
                                // IOException just skips the start sound, and recording carries
                                // on.
                                val assetFileDescriptor = assetManager.openFd("start_record_voice.mp3")
                                player.setDataSource(
                                    assetFileDescriptor.fileDescriptor,
                                    assetFileDescriptor.startOffset,
                                    assetFileDescriptor.length
                                )
                                player.prepare()
                                player.start()
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }
                            decorationView.visibility=View.VISIBLE
                            SpUtils.loadImage(context,R.drawable.xz_voice_detail_voice_decoration_animation_dialog,decorationView)
                        }
                    }
                } else
                    return false
            }
            MotionEvent.ACTION_UP -> {
                if (recordListener != null) {
                    if (recording) {
                        showParseState()
                        return true
                    }
                }
            }
            MotionEvent.ACTION_MOVE -> {
                // The x and y values and the bounds are all in this view's coordinates.
                val x = event.x
                val y = event.y
                // Sliding outside the button while recording ends it the same way as lifting the
                // finger. Moves inside the bounds change nothing.
                if (x > recordBtnX[1] || x < recordBtnX[0] || y > recordBtnY[1] || y < recordBtnY[0]) {
                    if (recordListener != null) {
                        if (recording) {
                            showParseState()
                            return true
                        }
                    }
                }
            }
            else -> return true
        }
        return true
    }

    /**
     * Clears recording before notifying onRecordParse, then disables the view, so no new press is
     * taken until isEnabled is set true again.
     */
    private fun showParseState(){
        decorationView.visibility=View.INVISIBLE
        readingView.visibility = View.INVISIBLE
        recording = false
        btnAnimView.visibility= View.INVISIBLE
        parseView.visibility=View.VISIBLE
        SpUtils.loadImage(context,R.drawable.xz_voice_detail_voice_btn_image_animation_dialog,parseView)
        recordListener!!.onRecordParse()
        isEnabled=false
    }

    /**
     * Returns to the idle look after a parse by notifying the listener, hiding the recording and
     * parse animations and restarting the ripple. It leaves isEnabled unchanged.
     */
    fun stopRecording(){
        recordListener?.onRecordStop()
        recording = false
        btnAnimView.visibility = View.GONE
        parseView.visibility = View.INVISIBLE
        decorationView.visibility=View.GONE
        rippleView.drawing=true
        rippleView.invalidate()
    }

    /** Back from the page's reading to the record button. */
    fun resetReadingState() {
        readingView.visibility = View.INVISIBLE
        voiceBtn.visibility = View.VISIBLE
    }

    fun setRecordListener(recordListener: RecordListener?) {
        this.recordListener = recordListener
    }
}

package com.lansalix.ad.replacelib.ofs

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import androidx.core.app.ActivityCompat
import com.baidu.speech.EventListener
import com.baidu.speech.EventManager
import com.baidu.speech.EventManagerFactory
import com.google.gson.JsonObject
import com.lansalix.ad.bean.response.MatchContentResultBean
import com.lansalix.ad.ui.activity.SpeechVoiceActivity
import com.lansalix.ad.ui.custom.CustomVoiceImage
import java.util.Date

// What the voice page hears and plays: the recogniser (the Baidu ASR engine) of what the user reads,
// the record button's listener, the ad's audio, and the volume.

/** What the voice page hears of a recognition and of the server's match. */
interface RecognitionCallback {
    fun onRecognitionStart()

    /** The user's speech was recognised; the server matches it now. */
    fun onRecognitionDone()

    fun onMatchResult(matchContentResultBean: MatchContentResultBean?)

    /** A recognition or match error, by the recogniser's or the server's code. */
    fun onVoiceError(errorCode: Int)

    fun onNoVoice(code: Int)
}

/** The ASR engine every voice page shares. */
object AsrEngineHolder {
    private var engine: EventManager? = null

    fun engine(context: Context): EventManager =
        engine ?: EventManagerFactory.create(context.applicationContext, "asr").also { engine = it }

    fun releaseEngine() {
        // Only drops the reference. The next engine() call creates a new one.
        engine = null
    }
}

/** A page's recognition on the shared engine; the engine's events go to eventListener. */
class AsrRecognizer(activity: Activity, val eventListener: AsrEventAdapter) {
    var asr: EventManager? = AsrEngineHolder.engine(activity)

    init {
        asr?.registerListener(eventListener)
    }

    fun start() {
        val params = JsonObject().apply {
            addProperty("accept-audio-volume", false)
            addProperty("pid", 1537)
        }.toString()
        // Set before sending, so a cancel right after start sees the engine running. asr.exit or
        // an error clears it.
        isRunning = true
        asr?.send("asr.start", params, null, 0, 0)
    }

    fun stop() {
        asr?.send("asr.stop", "{}", null, 0, 0)
    }

    companion object {
        /**
         * One flag for every page, like the one shared engine.
         */
        var isRunning = false
        var kwsLoaded = false
    }
}

/** The engine's events (JSON params) as results and errors. */
class AsrEventAdapter(private val engine: AsrEngine) : EventListener {
    override fun onEvent(name: String, params: String?, data: ByteArray?, offset: Int, length: Int) {
        val json = try {
            // Null or unparsable params become an empty object, so every field below reads as
            // absent.
            GsonUtils.fromJson(params ?: "{}", JsonObject::class.java) ?: JsonObject()
        } catch (e: RuntimeException) {
            JsonObject()
        }
        when (name) {
            "asr.ready" -> engine.onReady()
            "asr.partial" -> if (json.get("result_type")?.asString == "final_result") {
                engine.onResult(json.get("best_result")?.asString ?: "")
            }
            "asr.finish" -> {
                val error = json.get("error")?.asInt ?: 0
                // A finish with error 0 is a normal end. sub_error is reported when present,
                // otherwise error.
                if (error != 0) {
                    engine.onError(json.get("sub_error")?.asInt ?: error)
                }
            }
            "asr.exit" -> AsrRecognizer.isRunning = false
        }
    }
}

/** The recognised text; an empty one is no match (7001). */
class AsrEngine(private val listener: SpeechListener?) {
    fun onReady() {
        listener?.onReady()
    }

    fun onResult(text: String) {
        // Whitespace-only text counts as blank and becomes the no-match code 7001.
        if (text.isBlank()) {
            listener?.onError(7001)
        } else {
            listener?.onResult(text)
        }
    }

    fun onError(code: Int) {
        listener?.onError(code)
    }
}

/** Tells the page of the recognition, and hands the text on. */
class SpeechListener(private val activity: SpeechVoiceActivity, private val callback: SpeechTaskCallback) {
    fun onReady() {
        activity.onRecognitionStart()
    }

    fun onResult(text: String) {
        activity.onRecognitionDone()
        callback.onSpeechText(text)
    }

    fun onError(code: Int) {
        // Cleared here so onRecordStop does not cancel an engine that already failed.
        AsrRecognizer.isRunning = false
        activity.onVoiceError(code)
    }
}

/** Hands the recognised text to the speech manager's result listener, while the page lives. */
class SpeechTaskCallback(private val manager: SpeechController, private val activity: SpeechVoiceActivity) {
    fun onSpeechText(text: String) {
        // Text arriving after the page finished is dropped.
        if (SpUtils.isActivityValid(activity)) {
            manager.resultListener?.onResult(text)
        }
    }
}

/** Sends the recognised text to the server to be matched with the slogan. */
class SpeechResultListener(private val presenter: SpeechPresenter) {
    fun onResult(text: String) {
        // Without an ad detail nothing is sent.
        presenter.adDetail?.let { presenter.submitReadResult(it, text, 0) }
    }
}

/** The record button: held, the recogniser listens; let go, it stops and recognises. */
internal class RecordListenerImpl(private val activity: SpeechVoiceActivity) : CustomVoiceImage.RecordListener {
    override fun onRecordStart() {
        activity.startTime = Date().time
        activity.hideGuides()
        activity.startRecognition()
    }

    override fun onPermissionDenied() {
        // Request code 1, as in ReadExitDialog, so the page's permission result handles both.
        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.RECORD_AUDIO), 1)
    }

    override fun onRecordParse() {
        // stop ends listening but still recognises what was heard. cancel, in onRecordStop,
        // discards it.
        activity.presenter.getSpeechManager().asrRecognizer?.stop()
    }

    override fun onRecordStop() {
        // Cancels only while running, so a stopped or failed engine gets no cancel.
        if (AsrRecognizer.isRunning) {
            activity.presenter.getSpeechManager().asrRecognizer?.asr?.send("asr.cancel", "{}", null, 0, 0)
        }
    }

    override fun onRecordComplete() {
        onRecordParse()
    }

    override fun onRecordError() {
        onRecordStop()
    }

    /** The page reads the slogan itself: no recording meanwhile. */
    override fun onHelpReading() {
        onRecordStop()
    }

    override fun onRecordEnabled() {
        activity.showGuideForStatus(1)
    }
}

/** Plays the ad's audio on the page's player; an ad without audio (or one that fails) is done. */
class AudioPlayer private constructor() {
    private val main = Handler(Looper.getMainLooper())

    fun play(player: MediaPlayer, url: String, onDone: MediaPlayer.OnCompletionListener) {
        if (url.isEmpty()) {
            // Posted rather than called directly, so onDone always runs after play returns, as a
            // real completion would.
            main.post { onDone.onCompletion(player) }
            return
        }
        try {
            // reset lets a player that already played take a new source. The listeners below
            // replace the ones from before.
            player.reset()
            player.setOnPreparedListener { it.start() }
            player.setOnCompletionListener(onDone)
            // Returning true means the error is handled, so MediaPlayer does not also call
            // onCompletion and onDone runs once.
            player.setOnErrorListener { p, _, _ ->
                onDone.onCompletion(p)
                true
            }
            player.setDataSource(url)
            player.prepareAsync()
        } catch (e: Exception) {
            SpUtils.logE("audio: " + e.message)
            main.post { onDone.onCompletion(player) }
        }
    }

    fun pause(player: MediaPlayer) {
        try {
            // A player in the wrong state, such as one released, is left alone.
            if (player.isPlaying) player.pause()
        } catch (e: IllegalStateException) {
        }
    }

    fun resume(player: MediaPlayer) {
        try {
            player.start()
        } catch (e: IllegalStateException) {
        }
    }

    fun release(player: MediaPlayer) {
        player.release()
    }

    companion object {
        private val instance = AudioPlayer()

        fun getInstance() = instance
    }
}

/** Plays the slogan the page reads for the user (read mode), telling the callback its length and end. */
class AudioPlayerManager private constructor() {
    private var player: MediaPlayer? = null
    private val main = Handler(Looper.getMainLooper())

    fun play(url: String, callback: ReadAudioCallback) {
        // Releasing first means only one slogan plays at a time.
        release()
        if (url.isEmpty()) {
            main.post { callback.onComplete() }
            return
        }
        val mp = MediaPlayer()
        player = mp
        try {
            mp.setOnPreparedListener {
                it.start()
                // The duration in ms sets how long the text animation lasts.
                callback.onStart(it.duration.toLong())
            }
            mp.setOnCompletionListener { callback.onComplete() }
            // True, so onComplete is not called a second time through the completion listener.
            mp.setOnErrorListener { _, _, _ ->
                callback.onComplete()
                true
            }
            mp.setDataSource(url)
            mp.prepareAsync()
        } catch (e: Exception) {
            main.post { callback.onComplete() }
        }
    }

    fun release() {
        player?.release()
        player = null
    }

    companion object {
        private val instance = AudioPlayerManager()

        fun getInstance() = instance
    }
}

/** The read-mode slogan: while it plays its text lights up, and once it played the read is sent. */
class ReadAudioCallback(private val controller: HelpReadController) {
    fun onStart(durationMs: Long) {
        controller.listener?.onShowAnimText()
        controller.listener?.onTextAnimStart(durationMs)
    }

    fun onComplete() {
        // Set before the listener calls, so onVerify already sees the new state.
        controller.state = 2
        controller.listener?.onVerify()
        controller.adDetail?.let { controller.listener?.onReadFinish(it) }
    }
}

/** Waits, registered, for the music volume to come up from zero; then runs onVolumeUp once. */
class VolumeReceiver(val activity: Activity, private val onVolumeUp: () -> Unit) : BroadcastReceiver() {
    val action = "android.media.VOLUME_CHANGED_ACTION"
    var isHandled = false

    fun getAudioManager(): AudioManager? = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager?

    fun getCurrentVolume(): Int = getAudioManager()?.getStreamVolume(AudioManager.STREAM_MUSIC) ?: -1

    override fun onReceive(context: Context, intent: Intent) {
        // isHandled keeps onVolumeUp to one run, even when several volume broadcasts arrive. A
        // volume of -1 (no audio manager) never counts as up.
        if (!isHandled && getCurrentVolume() > 0) {
            isHandled = true
            try {
                activity.unregisterReceiver(this)
            } catch (e: IllegalArgumentException) {
            }
            onVolumeUp()
        }
    }
}

package com.lansalix.ad.replacelib.ofs

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import com.bumptech.glide.Glide
import com.bun.miitmdid.core.MdidSdkHelper
import com.bun.miitmdid.interfaces.IIdentifierListener
import com.bun.miitmdid.interfaces.IdSupplier
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.lansalix.ad.bean.response.BaseResponse
import com.lansalix.ad.entrance.SpeechVoice
import com.zhy.http.okhttp.builder.PostFormBuilder
import com.zhy.http.okhttp.callback.StringCallback
import java.io.IOException
import java.net.Proxy
import java.util.WeakHashMap
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

// The voice-ad module's server calls, stored values, logs and small helpers.

/** The voice-ad server's addresses. Its base is the system property voicead.server when set. */
object AdConstants {
    /**
     * Read on every access, so each URL follows the property as it is now. The base must end in a
     * slash, because each path is appended without one.
     */
    private val base: String
        get() = System.getProperty("voicead.server") ?: "https://voiceapi.xinliangxiang.com/"
    /**
     * These are getters, not stored values, so they never keep an old base.
     */
    val loginUrl: String get() = base + "v1/user/login"
    val detailUrl: String get() = base + "v1/ad/detail"
    val checkStatusUrl: String get() = base + "v1/ad/status"
    val unreadExitUrl: String get() = base + "v1/ad/unread-exit"
    val REPORT_URL: String get() = base + "v1/report"
    val READ_SUCCESS_URL: String get() = base + "v1/ad/read-success"
    val PAGE_CONFIG_URL: String get() = base + "v1/page/config"
    val RETRY_INSTALL_URL: String get() = base + "v1/ad/retry-install"
    val AUDIO_PERMISSION_URL: String get() = base + "v1/user/audio-permission"
    val MATCH_URL: String get() = base + "v1/ad/match"
    val MORE_AD_URL: String get() = base + "v1/ad/more"
    val INSTALL_URL: String get() = base + "v1/ad/install"
}

object DebugConfig {
    var debugMode = false
    var showToast = false
    val isDebug: Boolean get() = debugMode
}

/** A server call's answer: the parsed response with code 0, or the server's refusal. */
interface DataCallback {
    fun getDataSuccess(data: Any?)

    /**
     * The code is the server's when the body parsed, otherwise the HTTP status, or -1 when the
     * request got no answer at all.
     */
    fun getDataFail(errMsg: String?, code: Int)
}

/** Answers of calls whose result only gets logged. */
open class LogCallback(private val what: String) : DataCallback {
    override fun getDataSuccess(data: Any?) {
        SpUtils.logD("$what sent")
    }

    override fun getDataFail(errMsg: String?, code: Int) {
        SpUtils.logE("$what failed: $code $errMsg")
    }
}

class ReportCallback : LogCallback("report")

class ReportSuccessCallback : LogCallback("report")

class UnreadExitCallback : LogCallback("unread exit")

class LoginReportCallback : LogCallback("audio permission")

object GsonUtils {
    private val gson = Gson()

    fun toJson(any: Any?): String = gson.toJson(any)

    /**
     * Gson returns null for an empty string and throws a RuntimeException on malformed JSON, so
     * callers guard against both.
     */
    fun <T> fromJson(json: String, type: Class<T>): T = gson.fromJson(json, type)

    fun gsonToString(any: Any?): String = gson.toJson(any)
}

object SpUtils {
    private const val TAG = "SpeechVoice"
    private val main = Handler(Looper.getMainLooper())
    /**
     * Weak keys, so a view's entry goes away once the view is collected.
     */
    private val lastClicks = WeakHashMap<View, Long>()
    /**
     * Built on first use. Every request bypasses any system proxy.
     */
    private val client: OkHttpClient by lazy { OkHttpClient.Builder().proxy(Proxy.NO_PROXY).build() }
    /**
     * SpeechVoice.application must be set before any get or put.
     */
    private val prefs get() = SpeechVoice.application.getSharedPreferences("speech_voice", Context.MODE_PRIVATE)

    /** The stored value of key, or def when there is none (of def's type). */
    operator fun get(key: String, def: Any): Any {
        val value = prefs.all[key]
        // A stored value of another type than def yields def. For example, a stored Int 5 read
        // with def 0L gives 0L, and read with def "" gives "".
        return if (value != null && def.javaClass.isInstance(value)) value else def
    }

    fun getValue(key: String, def: Any): Any = get(key, def)

    fun getSp(key: String, def: Any): Any = get(key, def)

    /**
     * Null removes the key. A type not listed, such as Double, is stored as its string and reads
     * back as def whenever def is not a String.
     */
    fun put(key: String, value: Any?) {
        val editor = prefs.edit()
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            null -> editor.remove(key)
            else -> editor.putString(key, value.toString())
        }
        // apply writes to disk later, but a get right after already sees the new value.
        editor.apply()
    }

    fun putValue(key: String, value: Any?) = put(key, value)

    /** POSTs the JSON with the session's token; the answer is parsed as type. */
    fun requestData(url: String, json: String, callback: DataCallback, type: Class<*>) {
        call(Request.Builder().url(url).post(json.toRequestBody("application/json; charset=utf-8".toMediaType())), callback, type)
    }

    fun post(url: String, json: String, callback: DataCallback) = requestData(url, json, callback, BaseResponse::class.java)

    fun postJson(url: String, json: String, callback: DataCallback) = requestData(url, json, callback, BaseResponse::class.java)

    /** GETs url (with its query, params) with the session's token; the answer is parsed as type. */
    fun get(url: String, params: String, callback: DataCallback, type: Class<*>) {
        // params is appended as it is, so it must already be encoded query text.
        call(Request.Builder().url(if (params.isEmpty()) url else "$url?$params").get(), callback, type)
    }

    private fun call(request: Request.Builder, callback: DataCallback, type: Class<*>) {
        // The token is read anew for every call, so a token stored after login applies to the next
        // request. An empty token sends no Authorization header.
        val token = get("speech_token", "") as String
        if (token.isNotEmpty()) {
            request.header("Authorization", "Bearer $token")
        }
        request.header("appId", SpeechVoice.mAppId.toString())
        // OkHttp runs these callbacks off the main thread. Both outcomes are posted to the main
        // looper so a DataCallback may touch views.
        client.newCall(request.build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                main.post { callback.getDataFail(e.message, -1) }
            }

            override fun onResponse(call: Call, response: Response) {
                val body = response.body?.string() ?: ""
                // Malformed JSON, or a type that is not a BaseResponse, gives null here, and null
                // is reported as a failure.
                val parsed = try {
                    GsonUtils.fromJson(body, type) as? BaseResponse<*>
                } catch (e: RuntimeException) {
                    null
                }
                main.post {
                    // Success needs all three: a 2xx status, a body that parsed, and code 0. For
                    // example, HTTP 200 with code 3 fails with the server's msg and code 3.
                    if (response.isSuccessful && parsed != null && parsed.code == 0) {
                        callback.getDataSuccess(parsed)
                    } else {
                        // When the body did not parse, the HTTP status stands in for both the
                        // message and the code. For example, a 502 with an HTML body gives "HTTP
                        // 502" and 502.
                        callback.getDataFail(parsed?.msg ?: "HTTP ${response.code}", parsed?.code ?: response.code)
                    }
                }
            }
        })
    }

    /** The parameters every read log carries. */
    fun applyCommonParams(builder: PostFormBuilder): PostFormBuilder {
        return builder.addParams("appId", SpeechVoice.mAppId.toString())
            .addParams("mediaUserId", SpeechVoice.mMediaUserId)
            .addParams("oaid", SpeechVoice.mOaid)
    }

    fun log(msg: String?) { Log.d(TAG, msg ?: "") }

    fun logD(msg: String?) = log(msg)

    fun logDebug(msg: String?) = log(msg)

    fun debug(msg: String?) = log(msg)

    fun info(msg: String?) { Log.i(TAG, msg ?: "") }

    fun logE(msg: String?) { Log.e(TAG, msg ?: "") }

    fun error(msg: String?) = logE(msg)

    fun e(msg: String?) = logE(msg)

    fun showToast(msg: String?) {
        // Posted to the main looper, so this may be called from any thread.
        main.post { Toast.makeText(SpeechVoice.application, msg ?: "", Toast.LENGTH_SHORT).show() }
    }

    fun showError(msg: String?) = showToast(msg)

    private val density: Float get() = SpeechVoice.application.resources.displayMetrics.density

    /**
     * The 0.5 rounds to the nearest pixel. For example, 10dp at density 2.75 gives 27.5 + 0.5,
     * which truncates to 28.
     */
    fun dp2px(dp: Float): Int = (dp * density + 0.5f).toInt()

    fun dpToPx(dp: Int): Int = dp2px(dp.toFloat())

    fun dpToPxFloat(dp: Float): Float = dp * density

    fun isActivityValid(activity: Activity?): Boolean = activity != null && !activity.isFinishing && !activity.isDestroyed

    fun loadImage(context: Context, url: String, imageView: ImageView, placeholder: Int) {
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(placeholder)
        } else {
            Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView)
        }
    }

    fun loadImage(context: Context, resId: Int, imageView: ImageView) {
        Glide.with(context).load(resId).into(imageView)
    }

    /** An animated image (Glide plays a GIF resource; another one shows as it is). */
    fun loadGif(context: Context, resId: Int, imageView: ImageView) = loadImage(context, resId, imageView)

    /**
     * 0 for a view never clicked, so its first click always passes.
     */
    fun getLastClickTime(view: View): Long = lastClicks[view] ?: 0L

    fun setLastClickTime(view: View, time: Long) {
        lastClicks[view] = time
    }
}

/** Whether the device may have an OAID (from Android 10, where the IMEI is closed to apps). */
object PlatformUtils {
    /**
     * Android 10 is API 29.
     */
    fun isOaidAvailable(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
}

/** The OAID SDK's answer: a supported device's OAID becomes the module's. */
object OaidListener : IIdentifierListener {
    override fun OnSupport(isSupport: Boolean, supplier: IdSupplier?) {
        val oaid = supplier?.oaid
        if (isSupport && !TextUtils.isEmpty(oaid)) {
            // TextUtils.isEmpty is true for null too, so oaid is non-null here.
            SpeechVoice.refreshOaid(oaid!!)
        }
    }
}

/** Asks the OAID SDK again while the module has no OAID. */
class OaidInitRunnable(private val application: Application) : Runnable {
    override fun run() {
        // Once an OAID is known, the SDK is not initialised again.
        if (TextUtils.isEmpty(SpeechVoice.mOaid)) {
            try {
                MdidSdkHelper.InitSdk(application, true, OaidListener)
            } catch (e: Throwable) {
                SpUtils.logDebug("OAID: " + e.message)
            }
        }
    }
}

/** The read-success log's answer: the landing page opens behind the voice page. */
class ReadLogCallback(private val activity: com.lansalix.ad.ui.activity.SpeechVoiceActivity) : StringCallback() {
    override fun onResponse(body: String, id: Int) {
        // A body that is not JSON or has no code gives -1. Gson's null for an empty body raises an
        // NPE, which is a RuntimeException, so that case also gives -1.
        val code = try {
            GsonUtils.fromJson(body, JsonObject::class.java).get("code").asInt
        } catch (e: RuntimeException) {
            -1
        }
        // The request may outlive the page, so the landing page opens only while the activity
        // lives.
        if (code == 0 && SpUtils.isActivityValid(activity)) {
            activity.openWebPage()
        }
    }

    override fun onError(call: Call, e: Exception, id: Int) {
        SpUtils.logE("read log: " + e.message)
    }
}

/** The page config's answer: the guides it asks for show. */
class PageConfigCallback(private val activity: com.lansalix.ad.ui.activity.SpeechVoiceActivity) : DataCallback {
    override fun getDataSuccess(data: Any?) {
        // Data of another type is stored as null, yet the guide still shows.
        activity.pageConfigResponse = data as? com.lansalix.ad.bean.PageConfig
        if (SpUtils.isActivityValid(activity)) {
            activity.showGuideForStatus(1)
        }
    }

    override fun getDataFail(errMsg: String?, code: Int) {
        SpUtils.logE("page config: $errMsg")
    }
}

/** The retry-install answer: an earlier ad's app whose install the page still reports. */
class RetryInstallCallback(private val activity: com.lansalix.ad.ui.activity.SpeechVoiceActivity) : DataCallback {
    override fun getDataSuccess(data: Any?) {
        // Only stored. Data of another type leaves null.
        activity.retryInstallResponse = data as? com.lansalix.ad.bean.response.RetryInstallResponseBean
    }

    override fun getDataFail(errMsg: String?, code: Int) {
        SpUtils.logE("retry install: $errMsg")
    }
}

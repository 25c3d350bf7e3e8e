package com.lansalix.ad.entrance

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager
import android.os.Environment
import android.os.Handler
import android.text.TextUtils

import androidx.core.content.ContextCompat

import com.bun.miitmdid.core.MdidSdkHelper
import com.lansalix.ad.bean.request.CheckStatusInfo
import com.lansalix.ad.bean.request.LoginInfo
import com.lansalix.ad.bean.response.LoginResult
import com.lansalix.ad.bean.response.SingleAdDetailBean
import com.lansalix.ad.bean.response.UploadSpeechResult
import com.lansalix.ad.replacelib.ofs.AdConstants
import com.lansalix.ad.replacelib.ofs.DataCallback
import com.lansalix.ad.replacelib.ofs.DebugConfig
import app.device.DeviceIds as DeviceInfo
import com.lansalix.ad.replacelib.ofs.GsonUtils
import com.lansalix.ad.replacelib.ofs.LoadingDialog
import com.lansalix.ad.replacelib.ofs.OaidInitRunnable
import com.lansalix.ad.replacelib.ofs.OaidListener
import com.lansalix.ad.replacelib.ofs.PlatformUtils
import com.lansalix.ad.replacelib.ofs.SpUtils

import com.liulishuo.filedownloader.FileDownloader
import com.zhy.http.okhttp.OkHttpUtils

import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.FileWriter
import java.net.Proxy
import java.util.UUID
import java.util.concurrent.TimeUnit

import kotlin.jvm.JvmOverloads

import okhttp3.Interceptor
import okhttp3.OkHttpClient

class SpeechVoice {

    companion object {

        const val ERROR_LOGIN = 1001

        const val ERROR_VOICE = 4001


        private var mApplication: Application? = null

        internal var mAppId: Int = 0

        private var mAppSecret: String = ""

        internal var mMediaUserId: String = ""

        private var mSex: Int = 0

        private var mUserAge: Int = 0

        var mSpeechReward: String = ""


        internal var mVoicePlatForm: Int = 1


        internal var mActivity: Activity? = null


        internal var mCurrentAdDetailBean: SingleAdDetailBean? = null

        private var mLoadingDialog: LoadingDialog? = null


        private var mImei: String = ""


        var mOaid: String = ""


        var mCallBackType = 1

        var mVoiceResultListener: IVoiceResultListener? = null

        var mVoiceCheckStatusListener: IVoiceCheckStatusListener? = null

        internal var mLoginBack = true

        internal var showSpeechVoiceDialog = false

        private var mNeedShowDialog = true

        var mOpenPageFlag = 2


        private var mAppBuilder = StringBuffer()

        fun init(application: Application, appId: Int, appSecret: String) {
            this.mApplication = application
            mAppId = appId
            mAppSecret = appSecret
            FileDownloader.setup(application)
            initOkHttpSetting()
            SpUtils.putValue("has_upload_package", "")
            initOaid()
        }

        fun refreshImei(imei: String) {
            mImei = imei
        }

        fun refreshOaid(oaid: String) {
            mOaid = oaid
        }

        fun refreshAppId(appId: Int) {
            mAppId = appId
        }

        fun refreshAppSecret(appSecret: String) {
            mAppSecret = appSecret
        }

        fun setDebugMode(debug: Boolean) {
            DebugConfig.debugMode = debug
        }

        fun setShowToast(showToast: Boolean) {
            DebugConfig.showToast = showToast
        }

        fun setVoicePlatform(platform: Int) {
            this.mVoicePlatForm = platform
        }

        fun setNeedShowDialogStart(need: Boolean) {
            mNeedShowDialog = need
        }


        internal fun getDetailData() {
            SpUtils.requestData(
                AdConstants.detailUrl,
                "",
                GetDetailDataCallback(),
                SingleAdDetailBean::class.java
            )
        }


        /** Logs each request of the module's own client in debug mode. */
        private val interceptor = Interceptor { chain ->
            if (DebugConfig.isDebug) SpUtils.logD(chain.request().url.toString())
            chain.proceed(chain.request())
        }

        private fun initOkHttpSetting() {
            OkHttpUtils.initClient(
                OkHttpClient.Builder()
                    .proxy(Proxy.NO_PROXY)
                    .readTimeout(20000, TimeUnit.MILLISECONDS)
                    .writeTimeout(20000, TimeUnit.MILLISECONDS)
                    .connectTimeout(30000, TimeUnit.MILLISECONDS)
                    .addInterceptor(interceptor)
                    .build()
            )
        }


        @JvmOverloads
        fun loadRewardVoiceAd(
            activity: Activity, mediaUserId: String, rewardStr: String,
            userAge: Int, sex: Int, listener: IVoiceResultListener? = null
        ) {
            showLoading()
            mActivity = activity
            mVoiceResultListener = listener
            mMediaUserId = mediaUserId
            mSpeechReward = rewardStr
            mUserAge = userAge
            mSex = sex
            login(activity)
        }

        fun checkAdSpeechStatus(
            activity: Activity, mediaUserId: String, reward: String,
            userAge: Int, sex: Int, listener: IVoiceCheckStatusListener
        ) {
            mMediaUserId = mediaUserId
            mSpeechReward = reward
            mUserAge = userAge
            mSex = sex
            mVoiceCheckStatusListener = listener
            SpUtils.requestData(
                AdConstants.checkStatusUrl,
                GsonUtils.toJson(
                    CheckStatusInfo(
                        mAppId, mOaid, DeviceInfo.getImei(activity), mAppSecret,
                        mediaUserId, mUserAge, mSpeechReward, mSex
                    )
                ),
                object : DataCallback {
                    override fun getDataFail(errMsg: String?, code: Int) {
                        mVoiceCheckStatusListener?.checkStatusFail()
                        if (DebugConfig.showToast) {
                            SpUtils.showError(errMsg)
                        }
                    }

                    override fun getDataSuccess(resultMap: Any?) {
                        if (resultMap is UploadSpeechResult) {
                            if (resultMap.data.adIsExist) {
                                mVoiceCheckStatusListener?.checkStatusSuccess()
                            } else {
                                mVoiceCheckStatusListener?.checkStatusFail()
                            }
                        } else {
                            mVoiceCheckStatusListener?.checkStatusFail()
                        }
                    }

                },
                UploadSpeechResult::class.java
            )
        }

        private fun initOaid() {
            val application = mApplication!!

            try {
                MdidSdkHelper.InitSdk(application, true, OaidListener)
            } catch (e: Throwable) {
                SpUtils.logDebug("未检测到您集成OAID SDK包")
            }

            if (PlatformUtils.isOaidAvailable()) {
                Handler().postDelayed(OaidInitRunnable(application), 2000)
            }
        }

        val application: Application get() {
            if (mApplication != null) {
                return mApplication!!
            }


            throw IllegalAccessException("mApplication 初始化失败")
        }

        fun getActivity(): Activity? {
            return mActivity
        }


        val downloadPath: String get() {
            val downDir = application.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)

            if (downDir != null && downDir?.exists() == true) {
                return downDir.getAbsolutePath()
            } else {
                return Environment.getExternalStorageDirectory().getAbsolutePath() +
                        "/Android/data/ywsdk"
            }
        }

        fun checkLogin(): Boolean {
            val accessToken: String = SpUtils.getValue("speech_token", "") as String

            if ((TextUtils.isEmpty(accessToken))
            ) {
                return false
            }
            return true
        }

        fun dismissLoading() {
            if (mLoadingDialog != null) {
                try {
                    mLoadingDialog?.dialog?.dismiss();
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        private fun checkParams(): Boolean {
            if (TextUtils.isEmpty(mAppSecret) || mAppId == 0 ) {
                SpUtils.showError("appid或者appSecret输入有误")
                return false
            } else if (TextUtils.isEmpty(mMediaUserId) || TextUtils.isEmpty(mSpeechReward)) {
                SpUtils.showError("用户id和用户奖励不能为空")
                return false
            }
            return true
        }

        private fun showLoading() {
            if (!mNeedShowDialog) {
                return
            }
            SpUtils.logDebug("显示")
            mActivity?.let { ac ->
                if (ac.isDestroyed) {
                    return
                }
                mLoadingDialog = LoadingDialog(ac, "努力加载中");
                mLoadingDialog!!.dialog?.show()
            }
        }

        /**
         * 登录
         */
        private fun login(activity: Activity) {
            //登录之前一定要输入有效参数
            if (!mLoginBack) {
                return
            }
            if (!checkParams()) {
                dismissLoading()
                return
            }
            val loginUrl: String = AdConstants.loginUrl
            val readPermission: Int =
                if (ContextCompat.checkSelfPermission(
                        application,
                        Manifest.permission.RECORD_AUDIO
                    ) == PackageManager.PERMISSION_GRANTED
                ) 1 else 0
            val imeiPermission: Int =
                if (ContextCompat.checkSelfPermission(
                        application,
                        Manifest.permission.READ_PHONE_STATE
                    ) == PackageManager.PERMISSION_GRANTED
                ) 1 else 0
            val writePermission: Int =
                if (ContextCompat.checkSelfPermission(
                        application,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
                ) 1 else 0
            val imei = if (imeiPermission == 1) DeviceInfo.getImei(activity) else ""
            val deviceId = DeviceInfo.getDeviceId(activity)
            val bb = StringBuilder()
            // a device UUID is kept in ".xz.txt" files and reused on later logins
            try {
                if ((if (ContextCompat.checkSelfPermission(
                        application,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
                ) 1 else 0) == 1
                ) {
                    val customFile: File = File(Environment.getExternalStorageDirectory().getAbsolutePath(),
                        ".xz.txt")
                    val dirFile: File = File(Environment.getExternalStorageDirectory().getAbsolutePath()
                        + File.separator + "Android", ".xz.txt")
                    val oldFile: File = File(Environment.getExternalStorageDirectory()
                        .getAbsolutePath() + File.separator + "DCIM", ".xz.txt")
                    if (!customFile.exists() && !dirFile.exists() && !oldFile.exists()) {
                        val uuid: String = UUID.randomUUID().toString()
                        var fw: FileWriter?
                        fw = FileWriter(customFile)
                        fw.append(uuid)
                        fw.flush()
                        fw.close()
                        fw = FileWriter(dirFile)
                        fw.append(uuid)
                        fw.flush()
                        fw.close()
                        fw = FileWriter(oldFile)
                        fw.append(uuid)
                        fw.flush()
                        fw.close()
                        bb.append(uuid)
                    } else if (customFile.exists()) {
                        val fr = FileReader(customFile)
                        val br = BufferedReader(fr)
                        var line: String?
                        while ((br.readLine().also { line = it }) != null) {
                            bb.append(line)
                        }
                        br.close()
                    } else if (dirFile.exists()) {
                        val fr = FileReader(dirFile)
                        val br = BufferedReader(fr)
                        var line: String?
                        while ((br.readLine().also { line = it }) != null) {
                            bb.append(line)
                        }
                        br.close()
                    } else if (oldFile.exists()) {
                        val fr = FileReader(oldFile)
                        val br = BufferedReader(fr)
                        var line: String?
                        while ((br.readLine().also { line = it }) != null) {
                            bb.append(line)
                        }
                        while ((br.readLine().also { line = it }) != null) {
                            bb.append(line)
                        }
                        br.close()
                    }
                } else {
                    val property: File = File(
                        application.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS),
                        ".xz.txt"
                    )
                    if (!property.exists()) {
                        val uuid: String = UUID.randomUUID().toString()
                        val fw = FileWriter(property)
                        fw.append(uuid)
                        fw.flush()
                        fw.close()
                        bb.append(uuid)
                    } else if (property.exists()) {
                        val fr = FileReader(property)
                        val br = BufferedReader(fr)
                        var line: String?
                        while ((br.readLine().also { line = it }) != null) {
                            bb.append(line)
                        }
                        br.close()
                    }
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            val uuid = bb.toString()
            val params = GsonUtils.toJson(
                LoginInfo(
                    imei, mOaid, mAppId, mAppSecret, mMediaUserId,
                    mUserAge, mSex, mSpeechReward, writePermission,
                    imeiPermission, readPermission, uuid, deviceId
                )
            )
            mLoginBack = false

            SpUtils.requestData(
                loginUrl,
                params,
                LoginCallback(),
                LoginResult::class.java
            )
        }

    }
}

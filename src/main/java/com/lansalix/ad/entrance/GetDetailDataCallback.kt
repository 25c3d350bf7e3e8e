/*
 * Handles the result of the ad detail request. Both outcomes clear the loading indicator and set
 * SpeechVoice.mLoginBack. On success, the returned SingleAdDetailBean opens either the voice
 * activity or the web activity, chosen by SpeechVoice.mOpenPageFlag and hosted by
 * SpeechVoice.mActivity.
 */
package com.lansalix.ad.entrance

import com.lansalix.ad.bean.response.SingleAdDetailBean
import com.lansalix.ad.replacelib.ofs.DataCallback
import com.lansalix.ad.replacelib.ofs.DebugConfig
import com.lansalix.ad.replacelib.ofs.SpUtils
import com.lansalix.ad.ui.activity.SpeechVoiceActivity
import com.lansalix.ad.ui.activity.SpeechWebLocationActivity

class GetDetailDataCallback : DataCallback {
    override fun getDataFail(errMsg: String?, code: Int) {
        SpeechVoice.dismissLoading()
        // The error message is logged only in debug builds, and the code is not used.
        if (DebugConfig.isDebug) SpUtils.e(errMsg)
        SpeechVoice.mLoginBack = true
    }

    override fun getDataSuccess(data: Any?) {
        SpeechVoice.dismissLoading()
        SpeechVoice.mLoginBack = true
        // Without a host activity there is nothing to launch into, so the result is dropped after
        // the shared state is reset.
        if (SpeechVoice.mActivity == null) {
            return
        }
        if (data != null) {
            // 2 opens the voice page, 3 opens the web page
            when (SpeechVoice.mOpenPageFlag) {
                2 -> {
                    // The bean is stored on SpeechVoice as well as passed to the launch.
                    SpeechVoice.mCurrentAdDetailBean = data as SingleAdDetailBean
                    SpeechVoiceActivity
                        .launch(SpeechVoice.mActivity!!, SpeechVoice.mCurrentAdDetailBean, 0)
                }

                3 -> SpeechWebLocationActivity.startWebActivity(
                    SpeechVoice.mActivity!!,
                    "https://voiceh5.example/",
                    "",
                    "",
                    true,
                    data as SingleAdDetailBean
                )
            }
        }
    }
}

/*
 * Handles the login response. On success it saves the token, new-user flag, track id and channel
 * name and logo through SpUtils. For page flags 2 and 3 it then requests the ad details through
 * SpeechVoice.getDetailData. On failure it clears loading and reports an error to the voice result
 * listener, if one is set.
 */
package com.lansalix.ad.entrance

import com.lansalix.ad.bean.response.BaseResponse
import com.lansalix.ad.bean.response.LoginResult
import com.lansalix.ad.replacelib.ofs.DataCallback
import com.lansalix.ad.replacelib.ofs.DebugConfig
import com.lansalix.ad.replacelib.ofs.SpUtils

class LoginCallback : DataCallback {

    override fun getDataSuccess(data: Any?) {
        SpeechVoice.mLoginBack = true
        // Data that is not a LoginResult gives null, so nothing is saved and no detail request
        // follows; loading is not dismissed on this path.
        val response: BaseResponse<LoginResult>? = data as? LoginResult
        if (response != null) {
            SpUtils.put("speech_token", response.data.token)
            SpUtils.put("speech_is_new_user", response.data.isNewUser)
            SpUtils.put("speech_track_id", response.data.trackId)
            SpUtils.put("channel_app_name", response.data.resourceName)
            SpUtils.put("channel_app_logo", response.data.resourceLogo)
            // only the voice page (2) and the web page (3) need the ad details
            when (SpeechVoice.mOpenPageFlag) {
                2, 3 -> {
                    SpeechVoice.getDetailData()
                }
            }
        }
    }

    override fun getDataFail(errMsg: String?, code: Int) {
        SpeechVoice.dismissLoading()
        if (SpeechVoice.mVoiceResultListener != null) {
            // Always reports code 1001 with an empty message; the request's own errMsg and code
            // are not forwarded.
            SpeechVoice.mVoiceResultListener!!.voiceError(1001, "")
        }
        SpeechVoice.mLoginBack = true
        if (DebugConfig.isDebug) SpUtils.e(errMsg)
    }
}

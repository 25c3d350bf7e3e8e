package com.lansalix.ad.entrance

/** What the media app hears of a voice ad it asked for with loadRewardVoiceAd. */
interface IVoiceResultListener {
    /** The user read the ad: the reward of this log is due. */
    fun voiceSuccess(logId: Int)

    /**
     * The ad failed. code and msg say why.
     */
    fun voiceError(code: Int, msg: String)

    /** The ad's page opens: the app's own sound stops. */
    fun closeMediaVoice()
}

package com.lansalix.ad.entrance

/** Whether an ad is there for the user, as checkAdSpeechStatus asked. */
interface IVoiceCheckStatusListener {
    fun checkStatusSuccess()

    /**
     * No ad, or the check failed. No reason is passed.
     */
    fun checkStatusFail()
}

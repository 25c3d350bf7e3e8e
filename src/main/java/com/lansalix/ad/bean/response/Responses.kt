package com.lansalix.ad.bean.response

import com.lansalix.ad.bean.AdAppIntroduceInfoList
import com.lansalix.ad.bean.AppPermission
import java.io.Serializable

// The voice-ad server's answers: {"code": 0, "msg": "", "data": {...}}; a code other than 0 is a
// refusal with its message. Gson fills them, so each has defaults and a no-argument constructor.

open class BaseResponse<T : Any> : Serializable {
    /**
     * Defaults to 0, so a body with no code reads as success.
     */
    var code: Int = 0
    var msg: String = ""
    /**
     * lateinit: reading data before Gson set it, or after it set null (a refusal without data),
     * throws UninitializedPropertyAccessException.
     */
    lateinit var data: T
}

/** The login: the session token and the user's track id. Its data is of its own type. */
class LoginResult : BaseResponse<LoginResult>() {
    /**
     * Gson reads these fields from the top level of the body. data, when present, holds a second
     * LoginResult.
     */
    var token: String = ""
    var isNewUser: Boolean = false
    var trackId: String = ""
    var resourceName: String = ""
    var resourceLogo: String = ""
}

/** One ad to read aloud. Its data is of its own type. */
class SingleAdDetailBean : BaseResponse<SingleAdDetailBean>() {
    /**
     * SpeechPresenter reads these ids from data, not from the outer object. They are strings here
     * but Int in the request beans.
     */
    var adId: String = ""
    var sloganId: String = ""
    var logId: String = ""
    var titleId: String = ""
    var pageId: String = ""
    var iconUrl: String = ""
    var adName: String = ""
    /**
     * Null when the ad has no suffix.
     */
    var adNameSuffix: String? = null
    /** The slogan the user reads. */
    var adContent: String? = null
    var mode: Int = 0
    var audio: String = ""
    var packetImg: String = ""
    var packetImgType: Int = 0
    var packetImgList: List<String> = emptyList()
    var showClose: Boolean = false
    var delaySecondClose: Int = 0
    var packageName: String = ""
    var downloadUrl: String = ""
    var moreAd: MoreAd? = null
    var helpRead: HelpRead? = null
    /**
     * Never null from the constructor, but a JSON null from the server still makes it null.
     */
    var advertAppInfo: AdvertAppInfo = AdvertAppInfo()
    var advertVoiceIntroduce: AdvertVoiceIntroduce = AdvertVoiceIntroduce()
    /**
     * May be null or empty; treat both as no permissions.
     */
    var appPermissionList: List<AppPermission>? = null
    var text: Text? = null
    var readText: Text? = null

    class MoreAd : Serializable {
        var showExit: Boolean = false
        var showPop: Boolean = false
    }

    class HelpRead : Serializable {
        var showPop: Boolean = false
        var beginAudio: String = ""
        var lowVolume: String = ""
        var sloganText: String = ""
    }

    class AdvertAppInfo : Serializable {
        var hasAdvertAppInfo: Boolean = false
        var adAppInfoShowType: String? = null
        var downloadButtonText: String = ""
        var showDownloadButtonStyle: Boolean = false
        var privacyAgreement: String = ""
        var delaySecondClose: Int = 0
        var appVersion: String = ""
        var developer: String = ""
    }

    class AdvertVoiceIntroduce : Serializable {
        var hasAdvertVoiceIntroduce: Boolean = false
        /**
         * Null when the server sends no lines.
         */
        var infoList: List<AdAppIntroduceInfoList>? = null
        /** Seconds. */
        var duration: Double = 0.0
        var audio: String = ""
        var showTimeout: Boolean = false
        var delayText: String = ""
    }

    /** The tips of the page's states. */
    class Text : Serializable {
        var waiting: String = ""
        var reading: String = ""
        var verify: String = ""
        var success: String = ""
        var failed: String = ""
        var noVoice: String = ""
        var noShortVoice: String = ""
        var voiceRepeat: String = ""
    }
}

/** The server matched what the user read with the slogan: the paid log and what to play. */
class MatchContentResultBean : BaseResponse<MatchContentResultBean.Data>() {
    class Data : Serializable {
        /**
         * An Int here, while SingleAdDetailBean holds logId as a String.
         */
        var logId: Int = 0
        var audio: String = ""
    }
}

/** Whether the server has an ad for the user. */
class UploadSpeechResult : BaseResponse<UploadSpeechResult.Data>() {
    class Data : Serializable {
        var adIsExist: Boolean = false
    }
}

/** An earlier ad's app whose install is still to be reported. */
class RetryInstallResponseBean : BaseResponse<RetryInstallResponseBean.Data>() {
    class Data : Serializable {
        var packageName: String = ""
        var pageId: Int = 0
        var adId: Int = 0
        var logId: Int = 0
        var titleId: Int = 0
        var sloganId: Int = 0
    }
}

/** A page of other ads. */
class HomeRedPackageBean : BaseResponse<HomeRedPackageBean.Data>() {
    class Data : Serializable {
        var total: Int = 0
        /**
         * An empty page is an empty array, unless the server sends null for it.
         */
        var list: Array<DataBean> = emptyArray()
    }

    class DataBean : Serializable {
        var adId: String = ""
        var adName: String = ""
        var iconUrl: String = ""
        /**
         * Text as the server sends it, shown without parsing.
         */
        var reward: String = ""
    }
}

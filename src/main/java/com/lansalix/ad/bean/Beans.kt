package com.lansalix.ad.bean

import java.io.Serializable

// Beans of the voice-ad module that its pages and the voice-ad server exchange. Gson fills them,
// so each one has defaults and a no-argument constructor.

/** One line of an ad's voice introduction, shown when playback reaches timeLine (seconds). */
class AdAppIntroduceInfoList : Serializable {
    /**
     * The seconds are kept as the server's text. Parse them before comparing with the playback
     * position.
     */
    var timeLine: String = ""
    var text: String = ""
    var switchImg: Boolean = false
}

/** What an install report names: the ad's log and the installed package. */
data class AdInstallBean(val logId: Int, val appPackageName: String)

/** The "read again" dialog a landing page can ask for. */
class AgainReadConfigBean : Serializable {
    var showPop: Boolean = false
    var title: String = ""
    var content: String = ""
    var confirmText: String = ""
    var cancelText: String = ""
}

/** One permission the advertised app asks for. */
class AppPermission : Serializable {
    var name: String = ""
    var desc: String = ""
}

/** The voice page's guides, from the server's page config. */
class PageConfig : com.lansalix.ad.bean.response.BaseResponse<PageConfig.Data>() {
    class Data {
        /**
         * Null when the server's config has no spotVoice.
         */
        var spotVoice: SpotVoice? = null
    }

    class SpotVoice {
        var showNewUserGuide: Boolean = false
        var showShortHoldTips: Boolean = false
        var showNoVoiceTips: Boolean = false
        var shortHoldShowTime: Int = 0
        var noVoiceShowTime: Int = 0
        /**
         * The default 2 holds when the server leaves the field out, since Gson starts from the
         * no-argument constructor.
         */
        var microphoneHoldTime: Int = 2
        var text: Text? = null
    }

    class Text {
        var shortHoldTitle: String = ""
        var noVoiceTitle: String = ""
    }
}

/** How a landing page wants its top bar and close button, from the page's script. */
class WebConfigBean : Serializable {
    var closeType: Int = 0
    var showToolBar: Boolean = false
    var showTitle: Boolean = false
    var showTitleText: Boolean = false
    /**
     * Null when the script gives no title.
     */
    var title: String? = null
    var defaultTitle: String = ""
    /**
     * Colour strings stay as the script sent them; null means none was given.
     */
    var titleColor: String? = null
    var background: String? = null
    var showRefreshView: Boolean = false
    var showBackView: Boolean = false
    var backColor: String? = null
    var countDown: Int = 0
    var showCountDown: Boolean = false
    /**
     * The constructor never leaves this null, but Gson sets null when the script sends null, as it
     * skips Kotlin's null checks.
     */
    var againRead: AgainReadConfigBean = AgainReadConfigBean()
}

/** A download's state as the landing page's script reads it. */
data class WebDownloadInfoBean(
    val appName: String,
    val appPackageName: String,
    val progress: String,
    val isFinish: Boolean
)

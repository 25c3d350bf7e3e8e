package com.lansalix.ad.ui.activity

import android.os.Bundle
import android.view.View
import com.lansalix.ad.bean.eventbus.Speech_EventBusEntity
import com.lansalix.ad.replacelib.ofs.ActivityStack
import com.lansalix.ad.replacelib.ofs.DebouncedClick
import org.greenrobot.eventbus.EventBus

// The buttons of the app info and permission pages; each ignores taps within interval ms.

/** Download: the download starts ("start_download_app": the info page, or the landing page). */
class DownloadClickListener(view: View, interval: Long, private val activity: SpeechVoiceAppInfoActivity) : DebouncedClick(view, interval) {
    override fun onSingleClick() {
        // Whoever subscribes to "start_download_app" starts the download. The bundle is empty, so
        // no data from this page goes with it.
        EventBus.getDefault().post(Speech_EventBusEntity("start_download_app", Bundle()))
    }
}

/** The app's permissions open on their page. */
class PermissionClickListener(view: View, interval: Long, private val activity: SpeechVoiceAppInfoActivity) : DebouncedClick(view, interval) {
    override fun onSingleClick() {
        SpeechVoiceAppPermissionActivity.start(activity, activity.adDetail, false)
    }
}

/** The app info page's close leaves the whole ad. */
class AppInfoCloseClickListener(view: View, interval: Long, private val activity: SpeechVoiceAppInfoActivity) : DebouncedClick(view, interval) {
    override fun onSingleClick() {
        // Finishes every activity on the stack, not only this page.
        ActivityStack.finishAll()
    }
}

/** The permission page's download button: the download starts, and the page closes. */
class ProgressClickListener(view: View, interval: Long, private val activity: SpeechVoiceAppPermissionActivity) : DebouncedClick(view, interval) {
    override fun onSingleClick() {
        // The event goes out before the page finishes, so the subscribers start the download even
        // as this page closes.
        EventBus.getDefault().post(Speech_EventBusEntity("start_download_app", Bundle()))
        activity.finish()
    }
}

/** Back from the permission page. */
class BackClickListener(view: View, interval: Long, private val activity: SpeechVoiceAppPermissionActivity) : DebouncedClick(view, interval) {
    override fun onSingleClick() {
        activity.finish()
    }
}

/*
 * Handles a tap on the speech voice screen's close control. It ignores repeated taps and reports
 * the close. Then it picks one of three exits from the activity's popup flags. After hiding the
 * guides it posts a tracking event, but only when a current ad detail with data exists, and always
 * posts an unread-exit event. Both posts go through SpUtils.postJson with their own callbacks.
 * Then it starts the permission dialog, or opens SpeechMoreAdActivity, or finishes every activity
 * in ActivityStack.
 */
package com.lansalix.ad.ui.activity

import android.view.View
import android.widget.Checkable
import com.lansalix.ad.bean.request.ReportInfo
import com.lansalix.ad.bean.request.UnreadExit
import com.lansalix.ad.entrance.SpeechVoice
import com.lansalix.ad.replacelib.ofs.ActivityStack
import com.lansalix.ad.replacelib.ofs.AdConstants
import com.lansalix.ad.replacelib.ofs.GsonUtils
import com.lansalix.ad.replacelib.ofs.ReportCallback
import com.lansalix.ad.replacelib.ofs.SpUtils
import com.lansalix.ad.replacelib.ofs.UnreadExitCallback

internal class CloseClickListener(
        private val view: View,
        private val interval: Long,
        private val activity: SpeechVoiceActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        // A tap within interval ms of the last one recorded for this view does nothing: with
        // interval 800, a tap 500 ms after the last is dropped. Checkable views always pass.
        if (currentTime - SpUtils.getLastClickTime(view) > interval || view is Checkable) {
            SpUtils.setLastClickTime(view, currentTime)
            activity.hideGuides()
            //上报点击关闭
            SpeechVoice.mCurrentAdDetailBean.let {
                it?.data?.let { data ->
                    val time = System.currentTimeMillis() / 1000
                    val reportInfo = ReportInfo(
                            SpUtils.get(
                                    "speech_track_id",
                                    ""
                            ) as String,
                            "reading_close_click",
                            "1",
                            "3.0.1.0",
                            data.adId,
                            data.sloganId,
                            time.toString(),
                            ""
                    )
                    SpUtils.postJson(
                            AdConstants.REPORT_URL,
                            GsonUtils.toJson(reportInfo),
                            ReportCallback()
                    )
                }
            }

            //点击关闭
            val unreadExit = UnreadExit(
                    activity.adDetailResponse?.data?.adId,
                    "close"
            )
            // The close is reported even when adDetailResponse or its data is null; the adId is
            // then sent as null.
            SpUtils.postJson(
                    AdConstants.unreadExitUrl,
                    GsonUtils.toJson(unreadExit),
                    UnreadExitCallback()
            )
            // helpPopup is checked first, so when both flags are set only the permission flow
            // runs.
            if (activity.helpPopup) {
                //展示了帮播提示浮层时：发起权限申请流
                activity.showPermissionDialog()
            } else if (activity.morePopup) {
                //展示了更多导流提示浮层时：跳转到更多导流包页，关闭自己

                activity.finish()
                activity.let { activity ->
                    val showExit: Boolean =
                            activity.adDetailResponse?.data?.moreAd.let {
                                // A missing moreAd or showExit gives false, which hides the
                                // give-up control on the next screen.
                                it?.showExit ?: false
                            }
                    SpeechMoreAdActivity.start(
                            activity,
                            activity.adLogId,
                            activity.adId,
                            showExit
                    )
                }
            } else {
                //直接退出所有页面

                ActivityStack.finishAll()
            }
        }
    }
}

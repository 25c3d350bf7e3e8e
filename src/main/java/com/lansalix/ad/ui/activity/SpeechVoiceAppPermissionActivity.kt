/*
 * Lists an app's permissions from a SingleAdDetailBean passed in the intent, along with the
 * download button text. start puts the bean and an isWebOpen flag in the intent and slides the
 * screen in from the right. onCreate reads them, hides the progress view when isWebOpen is true
 * and fills the list. onCreate also registers with the default EventBus, and onDestroy
 * unregisters. finish plays the slide-out animation.
 */
package com.lansalix.ad.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lansalix.ad.R
import com.lansalix.ad.bean.AppPermission
import com.lansalix.ad.bean.response.SingleAdDetailBean
import com.lansalix.ad.replacelib.ofs.ActivityView
import com.lansalix.ad.replacelib.ofs.BaseActivity2
import com.lansalix.ad.replacelib.ofs.BasePresenter
import com.lansalix.ad.replacelib.ofs.PermissionAdapter
import org.greenrobot.eventbus.EventBus

class SpeechVoiceAppPermissionActivity :
        BaseActivity2<ActivityView, BasePresenter<ActivityView>>(),
        ActivityView {
    var adDetail: SingleAdDetailBean? = null

    companion object {
        /**
         * context must be an Activity, or the cast after startActivity throws ClassCastException.
         * The activity has already been started by then.
         */
        fun start(context: Context, data: SingleAdDetailBean?, isWebOpen: Boolean) {
            val intent = Intent(context, SpeechVoiceAppPermissionActivity::class.java)
            intent.putExtra("data", data)
            intent.putExtra("isWebOpen", isWebOpen)
            context.startActivity(intent)
            (context as Activity).overridePendingTransition(R.anim.xz_voice_activity_slide_in_right, 0)
        }
    }

    private val permissions: MutableList<AppPermission> by lazy {
        ArrayList<AppPermission>()
    }
    private val adapter by lazy {
        PermissionAdapter(permissions)
    }

    @SuppressLint("SetTextI18n", "StringFormatMatches")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Orientation is set before super.onCreate here, unlike the more-ad screen.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        super.onCreate(savedInstanceState)
        // Null when no data extra was passed. Every later read uses safe calls, so a missing bean
        // leaves the text and the list empty.
        adDetail = intent.getSerializableExtra("data") as SingleAdDetailBean?
        val isWebOpen = intent.getBooleanExtra("isWebOpen", false)
        tv_download_text.text = adDetail?.data?.advertAppInfo?.downloadButtonText

        if (isWebOpen) {
            tv_progress.visibility = View.GONE
        } else {
            tv_progress.visibility = View.VISIBLE
        }

        rv_permission.layoutManager = LinearLayoutManager(this)
        rv_permission.adapter = adapter
        try {
            // Any failure to register is swallowed and the screen still opens.
            EventBus.getDefault().register(this)
        } catch (e: Throwable) {
        }
        tv_progress.setOnClickListener(ProgressClickListener(tv_progress, 800L, this))
        iv_back.setOnClickListener(BackClickListener(iv_back, 800L, this))

        //权限列表初始化
        adDetail?.data?.appPermissionList?.let {
            permissions.clear()
            permissions.addAll(it)
            adapter.notifyDataSetChanged()
        }

    }


    @SuppressLint("InflateParams")
    override fun createPresenter(): BasePresenter<ActivityView> {
        // A plain BasePresenter is enough here, since this screen makes no requests.
        return BasePresenter()
    }

    override fun getView(): ActivityView {
        return this
    }

    override fun getLayoutId(): Int {

        return R.layout.activity_speech_voice_app_permission
    }

    override fun finish() {
        super.finish()
        // The enter animation is reused, and the closing screen slides out to the right.
        val resId = R.anim.xz_voice_activity_slide_in_right
        overridePendingTransition(
                resId,
                R.anim.xz_voice_activity_slide_out_right
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Unregister errors are ignored too, such as when registration had failed in onCreate.
            EventBus.getDefault().unregister(this)
        } catch (e: Throwable) {
        }

    }

}

// The layout's views by id, as the removed kotlin-android-extensions named them.
private val SpeechVoiceAppPermissionActivity.iv_back: View get() = findViewById(R.id.iv_back)
private val SpeechVoiceAppPermissionActivity.rv_permission: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.rv_permission)
private val SpeechVoiceAppPermissionActivity.tv_download_text: android.widget.TextView get() = findViewById(R.id.tv_download_text)
private val SpeechVoiceAppPermissionActivity.tv_progress: android.widget.TextView get() = findViewById(R.id.tv_progress)

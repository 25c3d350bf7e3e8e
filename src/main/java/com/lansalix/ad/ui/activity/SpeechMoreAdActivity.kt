/*
 * Shows packages in a two-column grid, loaded one page at a time through MoreAdPresenter, with a
 * control that swaps in another page. onCreate reads the log and ad ids that start put in the
 * intent and posts a page-view report. It then wires the list and listeners and calls
 * requestPackages. The presenter answers through onPackagesLoaded, which hides the loading dialog,
 * moves currentPage on for the next request and replaces the shown packages. The back key is
 * consumed, so the screen is left only through its own controls.
 */
package com.lansalix.ad.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.JsonObject
import com.lansalix.ad.R
import com.lansalix.ad.bean.request.ReportInfo
import com.lansalix.ad.bean.response.HomeRedPackageBean
import com.lansalix.ad.entrance.SpeechVoice
import com.lansalix.ad.replacelib.ofs.ActivityView
import com.lansalix.ad.replacelib.ofs.AdConstants
import com.lansalix.ad.replacelib.ofs.AdapterListener
import com.lansalix.ad.replacelib.ofs.BaseActivity2
import com.lansalix.ad.replacelib.ofs.BasePresenter
import com.lansalix.ad.replacelib.ofs.GiveUpClickListener
import com.lansalix.ad.replacelib.ofs.GsonUtils
import com.lansalix.ad.replacelib.ofs.LoadingDialog
import com.lansalix.ad.replacelib.ofs.MoreAdPresenter
import com.lansalix.ad.replacelib.ofs.PackageAdapter
import com.lansalix.ad.replacelib.ofs.PackageClickListener
import com.lansalix.ad.replacelib.ofs.PackagesView
import com.lansalix.ad.replacelib.ofs.PageChangeListener
import com.lansalix.ad.replacelib.ofs.ReportCallback
import com.lansalix.ad.replacelib.ofs.SpUtils
import com.lansalix.ad.replacelib.ofs.SpacingItemDecoration
import kotlin.math.ceil

class SpeechMoreAdActivity : BaseActivity2<ActivityView, BasePresenter<ActivityView>>(),
    PackagesView, PageChangeListener {
    /**
     * Total package count from the last response; it drives the page count.
     */
    var totalCount: Int = 0
    /**
     * Running sum of the sizes of all pages received. It is never reset, so it can pass totalCount
     * once pages wrap around.
     */
    var loadedCount: Int = 0
    var logId = ""
    var adId = ""
    var pageSize = 6//每页的包的数量
    /**
     * The page the next requestPackages call asks for. onPackagesLoaded moves it forward and wraps
     * it back to 1.
     */
    private var currentPage: Int = 1 //当前的页码(必须从1开始)

    private val packages: MutableList<HomeRedPackageBean.DataBean> by lazy {
        ArrayList<HomeRedPackageBean.DataBean>()
    }
    private val adapter by lazy {
        PackageAdapter(this, packages)
    }

    companion object {
        /**
         * logId and adId must be non-null, since onCreate reads both extras with !!.
         */
        fun start(mActivity: Activity, logId: String, adId: String, showExit: Boolean) {
            val intent = Intent(mActivity, SpeechMoreAdActivity::class.java)
            intent.putExtra("log_id", logId)
            intent.putExtra("ad_id", adId)
            intent.putExtra("show_exit", showExit)
            mActivity.startActivity(intent)
        }
    }

    @SuppressLint("SwitchIntDef")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 沉浸式状态栏
        if (Build.VERSION.SDK_INT >= 21) {
            val window = window
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.statusBarColor = Color.parseColor("#b3000000")
        }
        // Portrait is locked on every version except API 26.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // Throws if the activity was started without these extras.
        logId = intent.getStringExtra("log_id")!!
        adId = intent.getStringExtra("ad_id")!!
        val jsonObject = JsonObject()
        jsonObject.addProperty("adId", adId)
        // A JSON object holding only adId, sent as the report's last field.
        val adDetailData = jsonObject.toString()
        // No page-view report is sent when there is no current ad detail or its data is null.
        SpeechVoice.mCurrentAdDetailBean.let {
            it?.data?.let { data ->
                val time = System.currentTimeMillis() / 1000
                val reportInfo = ReportInfo(
                    SpUtils.get(
                        "speech_track_id",
                        ""
                    ) as String,
                    "moread_page_view",
                    "1",
                    "3.0.1.0",
                    data.adId,
                    data.sloganId,
                    time.toString(),
                    adDetailData
                )
                SpUtils.postJson(
                    AdConstants.REPORT_URL,
                    GsonUtils.toJson(reportInfo),
                    ReportCallback()
                )
            }
        }

        // INVISIBLE keeps the control's space in the layout, unlike GONE.
        if (intent.getBooleanExtra("show_exit", false)) {
            home_guide_give_up_iv.visibility = View.VISIBLE
        } else {
            home_guide_give_up_iv.visibility = View.INVISIBLE
        }
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

        home_rv.let {
            it.isNestedScrollingEnabled = false
            it?.layoutManager = layoutManager
            // With no item animator, full reloads through notifyDataSetChanged appear without
            // animation.
            it?.itemAnimator = null
            val dp2px = SpUtils.dp2px(8f)
            it.addItemDecoration(SpacingItemDecoration(this, dp2px))
            it?.adapter = adapter
        }
        // The first request asks for page 1, since currentPage starts there.
        requestPackages()

        // Both listeners ignore repeat taps within 800 ms.
        home_replace_package_iv.setOnClickListener(PackageClickListener(home_replace_package_iv, 800L, this))
        home_guide_give_up_iv.setOnClickListener(GiveUpClickListener(home_guide_give_up_iv, 800L))

        adapter.listener = AdapterListener(this)


    }

    @SuppressLint("InflateParams")
    override fun createPresenter(): BasePresenter<ActivityView> {
        return MoreAdPresenter(this)
    }

    fun requestPackages() {
        //请求接口
        (presenter as MoreAdPresenter).requestPackages(currentPage, pageSize, logId)
        // No dialog is shown while the activity is finishing.
        if (!isFinishing) {
            if (loadingDialog == null) {
                loadingDialog = LoadingDialog(
                    this,
                    resources.getString(R.string.loading)
                )
            }
            loadingDialog!!.dialog?.show()
        }
    }

    override fun onPackagesLoaded(bean: HomeRedPackageBean?) {
        // The dialog is hidden even when bean is null, in which case nothing else changes.
        hideLoading()
        bean?.let {
            totalCount = bean.data.total
            // Page count, rounded up: a total of 13 with pageSize 6 gives ceil(2.17) = 3.
            val pageCount1 = ceil(totalCount.toDouble() / pageSize)
            // With zero or one page the swap control is hidden and currentPage stays at 1.
            if (pageCount1 <= 1) {
                //一页数据就够了，不展示换一换了
                home_replace_package_iv.visibility = View.INVISIBLE
            } else {
                home_replace_package_iv.visibility = View.VISIBLE
                // Prepares the next request. With 3 pages, loading page 3 makes currentPage 4,
                // which is more than 3 and wraps to 1.
                currentPage++
                if (currentPage > pageCount1) {
                    currentPage = 1
                }
            }
            val list: Array<HomeRedPackageBean.DataBean> = bean.data.list
            loadedCount += list.size
            // An empty page leaves the packages already shown in place.
            if (list.size > 0) {
                packages.clear()
                packages.addAll(list)
                adapter.notifyDataSetChanged()
            }
        }

    }

    override fun onPageChanged(position: Int) {
    }

    override fun getView(): ActivityView {
        return this
    }

    override fun getLayoutId(): Int {
        return R.layout.xzvoice_activity_more_ad
    }

    @SuppressLint("MissingSuperCall")
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            // The back key is consumed and never reaches super. Only other keys get the default
            // handling.
            KeyEvent.KEYCODE_BACK -> {
                return true
            }
            else -> {
                super.onKeyDown(keyCode, event)
            }
        }
    }
}

// The layout's views by id, as the removed kotlin-android-extensions named them.
private val SpeechMoreAdActivity.home_guide_give_up_iv: View get() = findViewById(R.id.home_guide_give_up_iv)
private val SpeechMoreAdActivity.home_replace_package_iv: View get() = findViewById(R.id.home_replace_package_iv)
private val SpeechMoreAdActivity.home_rv: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.home_rv)

package com.lansalix.ad.replacelib.ofs

import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import android.webkit.DownloadListener
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.lansalix.ad.R
import com.lansalix.ad.ui.activity.SpeechWebActivity
import com.lansalix.ad.ui.activity.SpeechWebLocationActivity

// The landing pages' web view parts.

/** The landing page: its loading view shows until the page finished. */
class CustomWebViewClient(private val activity: SpeechWebLocationActivity) : WebViewClient() {
    /**
     * A host change clears pageHost here, before the new page starts; returning false lets the
     * WebView load the URL itself.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        // A page of another host gets no token until it has started
        if (android.net.Uri.parse(url).host != activity.pageHost) {
            activity.pageHost = null
        }
        return false
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        // pageHost is set from the page that actually started, after shouldOverrideUrlLoading may
        // have cleared it.
        activity.pageHost = android.net.Uri.parse(url ?: "").host
        activity.findViewById<View>(R.id.cl_loading)?.visibility = View.VISIBLE
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        activity.findViewById<View>(R.id.cl_loading)?.visibility = View.GONE
    }
}

/** The landing page's title, when the page has one and its config shows titles. */
class CustomWebChromeClient(private val activity: SpeechWebLocationActivity) : WebChromeClient() {
    override fun onReceivedTitle(view: WebView?, title: String?) {
        SpUtils.log("landing page: $title")
    }
}

/** The web page stays in its web view, links included. */
class ActivityWebViewClient(private val activity: SpeechWebActivity) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        // Only http and https links are loaded by this WebView. Returning true stops the default
        // handling, so the URL isn't loaded twice. Other schemes return false and get the
        // WebView's default handling.
        if (url.startsWith("http")) {
            // A page of another host gets no token until it has started
            if (android.net.Uri.parse(url).host != activity.pageHost) {
                activity.pageHost = null
            }
            view.loadUrl(url)
            return true
        }
        return false
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        activity.pageHost = android.net.Uri.parse(url ?: "").host
    }
}

/** A download the page starts goes to the module's downloader. */
class WebDownloadListener(private val activity: Activity) : DownloadListener {
    override fun onDownloadStart(url: String, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long) {
        val params = AdActionParams().apply {
            downloadUrl = url
            // The guessed file name without ".apk" becomes the app name, e.g. "game.apk" gives
            // "game".
            appName = URLUtil.guessFileName(url, contentDisposition, mimetype).removeSuffix(".apk")
        }
        AdActionHandler.handle(activity, params, true)
    }
}

/** Calls the page's script function with the value, on the page's thread. */
class JsCallRunnable(private val activity: SpeechWebLocationActivity, private val function: String, private val value: String) : Runnable {
    override fun run() {
        // The script's result is not read, since the callback is null. Nothing runs when the
        // layout has no web_view.
        activity.findViewById<WebView>(R.id.web_view)?.evaluateJavascript("javascript:$function('$value')", null)
    }
}

/** What the landing page sets up beyond its web view: nothing more on this device. */
class WebLocationInit

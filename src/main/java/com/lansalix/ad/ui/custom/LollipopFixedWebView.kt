package com.lansalix.ad.ui.custom

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.util.AttributeSet
import android.webkit.WebView

/**
 * A WebView that Android 5.0 and 5.1 can inflate: there it gets a context of its own
 * configuration, whose resources its WebView package can read.
 */
class LollipopFixedWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    WebView(fixed(context), attrs, defStyleAttr) {
    private companion object {
        fun fixed(context: Context): Context =
            if (Build.VERSION.SDK_INT in 21..22) context.createConfigurationContext(Configuration()) else context
    }
}

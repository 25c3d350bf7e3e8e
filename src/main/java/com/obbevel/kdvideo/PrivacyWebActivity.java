package com.obbevel.kdvideo;

import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shows an agreement or policy page: the url in the extra "url".
 */
public class PrivacyWebActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        // Loads whatever the starter put in "url". The WebView is built in code, with no layout.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}

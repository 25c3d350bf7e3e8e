// Part of the stand-in for the Tencent X5 (TBS) web view (see com.tencent.smtt.sdk.WebView): the
// system web view's chrome client types, as the X5 clients get them.
package com.tencent.smtt.export.external.interfaces;

public interface IX5WebChromeClient {
    /** Told when the page's full-screen view is hidden. */
    interface CustomViewCallback {
        void onCustomViewHidden();
    }
}

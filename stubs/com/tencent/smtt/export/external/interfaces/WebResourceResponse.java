// Part of the stand-in for the Tencent X5 (TBS) web view (see com.tencent.smtt.sdk.WebView): the
// system web view's resource response, as an X5 client answers a request with.
package com.tencent.smtt.export.external.interfaces;

import java.io.InputStream;

public class WebResourceResponse extends android.webkit.WebResourceResponse {
    public WebResourceResponse(String mimeType, String encoding, InputStream data) {
        super(mimeType, encoding, data);
    }
}

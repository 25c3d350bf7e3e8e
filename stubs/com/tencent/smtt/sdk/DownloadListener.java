// Part of the stand-in for the Tencent X5 (TBS) web view (see WebView): told of a link the page wants downloaded.
package com.tencent.smtt.sdk;

public interface DownloadListener {
    void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength);
}

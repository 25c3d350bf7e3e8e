// Part of the stand-in for the Tencent X5 (TBS) web view (see com.tencent.smtt.sdk.WebView): the
// system web view's load error, as the X5 clients get it.
package com.tencent.smtt.export.external.interfaces;

public interface WebResourceError {
    CharSequence getDescription();
}

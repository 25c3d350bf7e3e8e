// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp, not served): the listener of the
// news list widget.
package com.bytedance.sdk.dp;

import java.util.Map;

public abstract class IDPNewsListener extends IDPListener {
    public void onDPNewsItemClick(Map<String, Object> map) {
    }

    public void onDPNewsDetailEnter(Map<String, Object> map) {
    }

    public void onDPNewsDetailExit(Map<String, Object> map) {
    }
}

// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp, not served): the listener of the
// grid widget.
package com.bytedance.sdk.dp;

import java.util.Map;

public abstract class IDPGridListener extends IDPListener {
    public void onDPGridItemClick(Map<String, Object> map) {
    }

    public void onDPClientShow(Map<String, Object> map) {
    }
}

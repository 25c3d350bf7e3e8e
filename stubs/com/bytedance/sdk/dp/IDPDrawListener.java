// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp, not served): the listener of the
// full-screen (draw) video widget.
package com.bytedance.sdk.dp;

public abstract class IDPDrawListener extends IDPListener {
    public void onDPPageChange(int position) {
    }

    public void onDPClose() {
    }

    public void onDPReportResult(boolean isSuccess) {
    }
}

// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp, not served): how the grid widget
// is made.
package com.bytedance.sdk.dp;

public class DPWidgetGridParams {
    IDPGridListener listener;
    IDPAdListener adListener;
    String adDrawCodeId;
    String nativeAdDrawCodeId;

    public static DPWidgetGridParams obtain() {
        return new DPWidgetGridParams();
    }

    public DPWidgetGridParams adDrawCodeId(String id) {
        adDrawCodeId = id;
        return this;
    }

    public DPWidgetGridParams nativeAdDrawCodeId(String id) {
        nativeAdDrawCodeId = id;
        return this;
    }

    public DPWidgetGridParams listener(IDPGridListener listener) {
        this.listener = listener;
        return this;
    }

    public DPWidgetGridParams adListener(IDPAdListener listener) {
        adListener = listener;
        return this;
    }
}

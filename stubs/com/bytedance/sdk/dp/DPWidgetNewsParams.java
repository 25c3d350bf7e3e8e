// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp, not served): how the news list
// widget is made.
package com.bytedance.sdk.dp;

public class DPWidgetNewsParams {
    IDPNewsListener listener;
    String adNewsListCodeId;
    String adNewsFirstCodeId;
    String adNewsSecondCodeId;
    String adVideoFirstCodeId;
    String adVideoSecondCodeId;
    String adRelatedCodeId;
    String adNewsDrawCodeId;
    boolean allowDetailScreenOn;

    public static DPWidgetNewsParams obtain() {
        return new DPWidgetNewsParams();
    }

    public DPWidgetNewsParams adNewsListCodeId(String id) {
        adNewsListCodeId = id;
        return this;
    }

    public DPWidgetNewsParams adNewsFirstCodeId(String id) {
        adNewsFirstCodeId = id;
        return this;
    }

    public DPWidgetNewsParams adNewsSecondCodeId(String id) {
        adNewsSecondCodeId = id;
        return this;
    }

    public DPWidgetNewsParams adVideoFirstCodeId(String id) {
        adVideoFirstCodeId = id;
        return this;
    }

    public DPWidgetNewsParams adVideoSecondCodeId(String id) {
        adVideoSecondCodeId = id;
        return this;
    }

    public DPWidgetNewsParams adRelatedCodeId(String id) {
        adRelatedCodeId = id;
        return this;
    }

    public DPWidgetNewsParams adNewsDrawCodeId(String id) {
        adNewsDrawCodeId = id;
        return this;
    }

    public DPWidgetNewsParams allowDetailScreenOn(boolean allow) {
        allowDetailScreenOn = allow;
        return this;
    }

    public DPWidgetNewsParams listener(IDPNewsListener listener) {
        this.listener = listener;
        return this;
    }
}

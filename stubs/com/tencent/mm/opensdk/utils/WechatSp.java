// Stand-in for the WeChat SDK's store of the app id and package it shares as (absent from the served
// wechat-sdk-android): keeps them in the app's preferences. Only the members the app calls.
package com.tencent.mm.opensdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class WechatSp {
    private final SharedPreferences prefs;

    private WechatSp(Context context) {
        prefs = context.getSharedPreferences("wechat_sdk", Context.MODE_PRIVATE);
    }

    public static WechatSp with(Context context) {
        return new WechatSp(context);
    }

    public void putWxAppIdValue(String appId) {
        prefs.edit().putString("wx_app_id", appId).apply();
    }

    public void putWxAppPkgValue(String pkg) {
        prefs.edit().putString("wx_app_pkg", pkg).apply();
    }
}

// Stand-in for the Douyin OpenSDK (not served; Douyin can't run here): the SDK's entry in the
// app's callback activity.
package com.bytedance.sdk.open.douyin.api;

import android.content.Intent;

import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;

public interface DouYinOpenApi {
    /**
     * Reads Douyin's answer from the intent and hands it to the handler; false (after
     * onErrorIntent) when the intent holds none.
     */
    boolean handleIntent(Intent intent, IApiEventHandler handler);
}

// Stand-in for the Douyin OpenSDK (not served; Douyin can't run here): what the app's callback
// activity hears when the SDK reads Douyin's intent.
package com.bytedance.sdk.open.aweme.common.handler;

import android.content.Intent;

import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;

public interface IApiEventHandler {
    void onReq(BaseReq req);

    void onResp(BaseResp resp);

    /** The intent holds nothing the SDK can read. */
    void onErrorIntent(Intent intent);
}

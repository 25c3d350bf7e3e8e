// Stand-in for the Douyin OpenSDK (not served; Douyin can't run here): Douyin's answer to a
// request of the app, carried in the extras of the intent that opens the app's callback activity.
package com.bytedance.sdk.open.aweme.common.model;

import android.os.Bundle;

public abstract class BaseResp {
    /** 0 when the user agreed; anything else is a refusal or a failure. */
    public int errorCode;
    public String errorMsg;

    /** What the answer answers (2: an authorization). */
    public abstract int getType();

    public boolean isSuccess() {
        return errorCode == 0;
    }

    /** Writes the answer into the intent extras Douyin sends. */
    public void toBundle(Bundle bundle) {
        bundle.putInt("type", getType());
        bundle.putInt("errorCode", errorCode);
        bundle.putString("errorMsg", errorMsg);
    }
}

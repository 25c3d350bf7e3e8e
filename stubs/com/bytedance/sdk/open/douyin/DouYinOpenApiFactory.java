// Stand-in for the Douyin OpenSDK (not served; Douyin can't run here): Douyin answers a request by
// opening the app's callback activity with the answer in the intent extras; the API made here
// reads it back. Only the authorization answer is known.
package com.bytedance.sdk.open.douyin;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;

public class DouYinOpenApiFactory {
    /**
     * The activity is ignored in this stub, while the Douyin OpenSDK uses it to open Douyin for a
     * request.
     */
    public static DouYinOpenApi create(Activity activity) {
        return (intent, handler) -> {
            Bundle extras = intent == null ? null : intent.getExtras();
            if (extras == null || extras.getInt("type") != Authorization.TYPE) {
                handler.onErrorIntent(intent);
                return false;
            }
            handler.onResp(new Authorization.Response(extras));
            return true;
        };
    }
}

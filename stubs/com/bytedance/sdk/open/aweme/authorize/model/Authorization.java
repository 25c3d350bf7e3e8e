// Stand-in for the Douyin OpenSDK (not served; Douyin can't run here): the authorization a user
// grants the app in Douyin, answered with a one-time code the app's server exchanges.
package com.bytedance.sdk.open.aweme.authorize.model;

import android.os.Bundle;

import com.bytedance.sdk.open.aweme.common.model.BaseResp;

public class Authorization {
    public static final int TYPE = 2;

    public static class Response extends BaseResp {
        public String authCode;
        public String state;

        public Response() {
        }

        /** The answer read back from the intent extras Douyin sent. */
        public Response(Bundle bundle) {
            errorCode = bundle.getInt("errorCode");
            errorMsg = bundle.getString("errorMsg");
            authCode = bundle.getString("authCode");
            state = bundle.getString("state");
        }

        @Override
        public int getType() {
            return TYPE;
        }

        @Override
        public void toBundle(Bundle bundle) {
            super.toBundle(bundle);
            bundle.putString("authCode", authCode);
            bundle.putString("state", state);
        }
    }
}

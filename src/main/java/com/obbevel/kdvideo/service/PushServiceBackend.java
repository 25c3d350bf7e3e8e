/*
 * Push-message endpoints: fetch push info including a gold amount, mark push as opened, claim a
 * reward with a double flag, and register the device push token.
 */
package com.obbevel.kdvideo.service;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PushServiceBackend {
    class info {
        public int code;
        public int gold;
        public int balance;
    }

    @POST("/pushmessages/info")
    Call<info> init();

    @POST("/pushmessages/openpush")
    Call<Void> openpush();

    /**
     * The Java parameter exttwo is sent under the query key double; as an int it is always
     * included.
     */
    @POST("/pushmessages/reward")
    Call<info> reward(@Query("double") int exttwo);

    /**
     * The token is set through the constructor and serialized under the JSON key getuiToken.
     */
    final class UpdatePushTokenRequest {
        public String getuiToken;

        public UpdatePushTokenRequest(String token) {
            getuiToken = token;
        }
    }

    @POST("/push/tokens")
    Call<Void> updatePushToken(@Body UpdatePushTokenRequest body);
}

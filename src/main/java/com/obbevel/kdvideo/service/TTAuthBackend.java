/*
 * Defines one Retrofit POST that trades a login code and an app id, sent as a JSON body, for a
 * token and an openid.
 */
package com.obbevel.kdvideo.service;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TTAuthBackend {

    @POST("/ttauth/login")
    Call<LoginResponse> login(@Body LoginRequest request);

    final class LoginRequest {
        public String code;
        public String appid;

        public LoginRequest(String code, String appid) {
            this.code = code;
            this.appid = appid;
        }
    }

    final class LoginResponse {
        public String token;
        public String openid;
    }
}

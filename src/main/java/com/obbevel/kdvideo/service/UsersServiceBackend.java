/*
 * Lists the Retrofit calls for user accounts: wechat or device login, rebinding wechat, sending
 * and checking a mobile code, real-name checks, device token upload and account deletion. Login
 * calls return LoginResponse, whose success, message and error fields report the outcome alongside
 * uid and token.
 */
package com.obbevel.kdvideo.service;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface UsersServiceBackend {

    /**
     * blackBox goes in the query while the login code travels in the JSON body; a null blackBox is
     * dropped from the URL.
     */
    @POST("/users/login-with-wechat-v3")
    Call<LoginResponse> loginWithWechat(@Body LoginRequest loginRequest, @Query("blackBox") String blackBox);

    @POST("/users/update-wechat")
    Call<LoginResponse> changeWx(@Body LoginRequest loginRequest);

    /**
     * Sends a POST with no parameters, so Retrofit posts an empty body.
     */
    @POST("/users/login-with-device")
    Call<LoginResponse> loginWithDevice();

    /**
     * sendCode and bindMobile share BindMobileResponse; BindMobileRequest later posts the same
     * mobile together with the code.
     */
    @POST("/users/send-code")
    Call<BindMobileResponse> sendCode(@Body SendCodeRequest sendCodeRequest);

    @POST("/users/bind-mobile")
    Call<BindMobileResponse> bindMobile(@Body BindMobileRequest bindMobileRequest);

    /**
     * Posted under /editprofile rather than /users, even though the interface groups it with the
     * user calls.
     */
    @POST("/editprofile/idcard-info")
    Call<RealNameResponse> realNameRequest(@Body RealNameRequest realNameRequest);

    @POST("/users/ali-yunceng")
    Call<Void> updateAliYunceng(@Body UpdateAliYuncengRequest aliYuncengRequest);

    @POST("/users/delete")
    Call<Void> deleteUser();

    final class LoginRequest {
        public String code;
        public String ver;
        public String wxAppId;
        public boolean force;
        /**
         * from defaults to 0; the four-argument constructor also passes 0 explicitly through the
         * five-argument one.
         */
        public int from = 0;

        public LoginRequest(String code, String ver, boolean isForce, String wxAppId) {
            this(code, ver, isForce, wxAppId, 0);
        }

        public LoginRequest(String code, String ver, boolean isForce, String wxAppId, int from) {
            this.code = code;
            this.ver = ver;
            this.force = isForce;
            this.wxAppId = wxAppId;
            this.from = from;
        }
    }

    final class LoginResponse {
        public String uid;
        public String token;
        public String rmb;
        public boolean isNew;
        public String message;
        public String error;
        public boolean success;
        public String cmGameAccount;
    }

    final class BindMobileResponse {
        public String message;
        public String error;
        public boolean success;
    }

    final class SendCodeRequest {
        public String mobile;

        public SendCodeRequest(String mobile) {
            this.mobile = mobile;
        }
    }

    final class BindMobileRequest {
        public String mobile;
        public String code;

        public BindMobileRequest(String mobile, String code) {
            this.code = code;
            this.mobile = mobile;
        }
    }

    final class UpdateAliYuncengRequest {
        public String deviceToken;
    }

    final class RealNameRequest {
        public String name;
        public String cardno;
        public String mobile;
        public String code;

        public RealNameRequest(String name, String cardno, String mobile, String code) {
            this.name = name;
            this.cardno = cardno;
            this.mobile = mobile;
            this.code = code;
        }
    }

    /**
     * Reports the id card and the mobile as separate flags, so each can pass or fail on its own,
     * with a message beside them.
     */
    final class RealNameResponse {
        public boolean idcard_valid;
        public boolean mobile_valid;
        public String message;
    }
}

/*
 * Gets a key from the server and posts a key back to use it. The reply to that post carries a
 * message, the new balance and the reward text.
 */
package com.obbevel.kdvideo.service;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface KouLingInjectBackend {
    @GET("/kouling/")
    Call<Response> getKey();
    @POST("/kouling/")
    Call<UsedResponse> use(@Body  Request request);
    final class Request {
        public String key;
    }
    final class Response {
        public String key;
    }
    final class UsedResponse {
        public String message;
        public int balance;
        public String reward;
    }
}

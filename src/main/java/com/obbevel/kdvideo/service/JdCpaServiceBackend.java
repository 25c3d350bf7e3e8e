/*
 * Fetches a task with its package, steps and url, and binds a mobile number using the request and
 * response types from UsersServiceBackend.
 */
package com.obbevel.kdvideo.service;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface JdCpaServiceBackend {
    @GET("/jdcpa/task")
    Call<Task> getTask();

    @POST("/jdcpa/bind-mobile")
    Call<UsersServiceBackend.BindMobileResponse> bindMobile(@Body UsersServiceBackend.BindMobileRequest req);

    class Task {
        public String pkg;
        public String title;
        public String readme;
        /**
         * The task step as an int; it reads as 0 when absent.
         */
        public int curStep;

        public String url;
        public String phone;
    }
}

/*
 * Calls to the games endpoints: fetch task progress, report play time for a game, bind an account,
 * and claim a reward by task id. The reward reply embeds a TasksResponse, so a caller can refresh
 * the task list from the claim itself without a second getTasks call.
 */
package com.obbevel.kdvideo.service;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import java.util.List;

public interface GamesServiceBackend {
    @GET("/games/tasks")
    Call<TasksResponse> getTasks();

    @POST("/games/timer")
    Call<ReportGameTimeRes> reportGameTime(@Body ReportGameTimeReq req);

    /**
     * With Call of Void, Retrofit discards the response body, so only whether the call succeeded
     * matters.
     */
    @POST("/games/bind-user")
    Call<Void> bindUser(@Body BindAccountReq req);

    @POST("/games/reward")
    Call<GetRewardRes> getReward(@Body GetRewardReq req);

    class GetRewardReq {
        public int id;
    }

    class GetRewardRes {
        public int amount;
        public int balance;
        public boolean doubleReward;
        public TasksResponse tasks;
    }

    class ReportGameTimeReq {
        public String game;
        public int time;
    }

    class ReportGameTimeRes {
        public int total;
    }

    class BindAccountReq {
        public String account;
    }

    class TasksResponse {
        public String title;
        public String desc;
        public List<State> progress;
    }

    class State {
        public String name;
        public String reward;
        public int status;
    }
}

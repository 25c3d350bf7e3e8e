/*
 * Defines three step-count calls, begin, reward and rewardv2, each sending an int step and
 * returning a Walk. A Walk holds amounts, step counts, a config of step and gold pairs and a step
 * list whose entries add a used value.
 */
package com.obbevel.kdvideo.service;

import retrofit2.Call;

import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.List;

public interface WalkServiceBackend {
    @POST("/walk/begin")
    Call<Walk> begin(@Query("step") int step);

    @POST("/walk/reward")
    Call<Walk> reward(@Query("step") int step);

    @POST("/walk/rewardv2")
    Call<Walk> rewardv2(@Query("step") int step);

    /**
     * Shared reply of all three calls; config and steplist are null when the reply omits them.
     */
    class Walk{
        public int showamount;
        public int amount;
        public int nextamount;
        public int walkdaysamount;
        public int numbers;
        public int todaystep;
        public int needstep;
        public int code;
        public List<WalkGold> config;
        public List<WalkList> steplist;
    }

    class WalkGold{
        public int step;
        public int gold;
    }
    class WalkList{
        public int step;
        public int gold;
        public int used;
    }
}

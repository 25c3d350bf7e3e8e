/*
 * Reading-timer endpoints built around ReadTimerState. Each of the four v2 calls posts a
 * ReadRequest and returns a ReadTimerState. The request has a field of that same type, so a caller
 * can send back the state it last received. The egg reward call sends no body and returns only an
 * amount.
 */
package com.obbevel.kdvideo.service;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ReadTimerBackend {
    final class ReadRequest {
        public String type;
        public String content;
        public int pos;
        public ReadTimerState state;

        /**
         * Fills all four fields. A null state or content is left out of the JSON body by Gson's
         * default.
         */
        static public ReadRequest create(String type, String content, int pos, ReadTimerState state) {
            ReadRequest req = new ReadRequest();
            req.content = content;
            req.pos = pos;
            req.state = state;
            req.type = type;
            return req;
        }
    }

    @POST("/timer/read-v2")
    Call<ReadTimerState> read(@Body ReadRequest req);

    @POST("/timer/report-v2")
    Call<ReadTimerState> report(@Body ReadRequest req);

    @POST("/timer/complete-reward-ad-v2")
    Call<ReadTimerState> reportRewardAdComplete(@Body ReadRequest req);

    @POST("/timer/close-reward-ad-v2")
    Call<ReadTimerState> reportRewardAdClose(@Body ReadRequest req);

    final class EggRewardResponse {
        public int amount;
    }

    /**
     * Takes no parameters and returns only the amount awarded.
     */
    @POST("/timer/egg-reward")
    Call<EggRewardResponse> reportEggReward();
}

package com.obbevel.kdvideo.service;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * HTTP endpoints for ads. Each call returns an unexecuted call object that the caller runs.
 */
public interface AdServiceBackend {
    @GET("/ads/reward-dialog")
    Call<AdInfo> getRewardDialogAd();

    /**
     * POST with the request object serialized as the body.
     */
    @POST("/ads/kd-ship-double-reward")
    Call<ShipDoubleRewardRes> shipDoubleReward(@Body ShipDoubleRewardReq req);

    /**
     * Field names are the JSON keys the server expects, so renaming them changes the wire format.
     */
    final class ShipDoubleRewardReq {
        public String scene;
        public double amount;
    }

    final class ShipDoubleRewardRes {
        public double amount;
        public double balance;
    }

    /**
     * Carries both single and list report URLs. The server may fill either form.
     */
    final class AdInfo {
        public String type;
        public String code;
        public String title;
        public String image;
        public String url;
        public String[] showReportUrls;
        public String[] clickReportUrls;
        public String clickReportUrl;
        public String showReportUrl;
    }
}

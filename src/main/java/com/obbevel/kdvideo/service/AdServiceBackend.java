package com.obbevel.kdvideo.service;

import ab.b_2;

import cb.a_2;
import cb.f_2;
import cb.o_2;

/**
 * HTTP endpoints for ads. Each call returns an unexecuted call object that the caller runs.
 */
public interface AdServiceBackend {
    @f_2("/ads/reward-dialog")
    b_2<AdInfo> getRewardDialogAd();

    /**
     * POST with the request object serialized as the body.
     */
    @o_2("/ads/kd-ship-double-reward")
    b_2<ShipDoubleRewardRes> shipDoubleReward(@a_2 ShipDoubleRewardReq req);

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

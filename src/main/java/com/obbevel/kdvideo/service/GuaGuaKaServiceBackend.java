/*
 * Scratch-card endpoints: list cards together with the user's rmb and gold, fetch a card instance
 * by type, draw with a token, report a completed reward ad, and list winners. The only token
 * source among these types is CardInstance.token, and LotteryDrawReq sends a token back as its
 * only field.
 */
package com.obbevel.kdvideo.service;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.List;

public interface GuaGuaKaServiceBackend {
    @GET("/guaguaka/cards/")
    Call<GetCardsRes> getCards();

    @POST("/guaguaka/lottery-draw")
    Call<LotteryDrawRes> lotteryDraw(@Body LotteryDrawReq req);

    /**
     * Sends no body and discards the reply, so only whether the call succeeded matters.
     */
    @POST("/guaguaka/reward-ad-completed")
    Call<Void> onRewardAdComplete();

    @GET("/guaguaka/winners/")
    Call<GetWinnersRes> getWinners();

    @GET("/guaguaka/card-instance")
    Call<CardInstance> getCardInstance(@Query("type") String type);

    final class GetWinnersRes {
        public List<Winner> data;
    }

    final class Winner {
        public String name;
        public String avatar;
        public String amount;
    }

    final class GetCardsRes {
        public int rmb;
        public int gold;
        public boolean showAd;
        public int nextTime;
        public List<Card> data;
    }

    final class Card {
        public String type;
        public String name;
        public String image;
        public String stateText;
        public String rewardText;

        public String adType;
        public String preloadAd;
        public boolean enable;
    }

    /**
     * The token is the whole request body; a null token is left out of the JSON by Gson's default.
     */
    final class LotteryDrawReq {
        public String token;
    }

    final class LotteryDrawRes {
        public String adCode;
        public String title;
        public int amount;
        public boolean showAd;
        public String message;
        public int balance;
    }

    final class CardInstance {
        public String type;
        public String rewardText;
        public String secondRewardText;
        public String secondRewardText2;
        public int rmb;
        public int gold;
        public int iconCount;
        public String adCode;
        public boolean showAd;
        public String token;
    }
}

/*
 * Fetches goods for a pos string, with a next string returned alongside the data, and claims a
 * reward for one item by id.
 */
package com.obbevel.kdvideo.service;

import retrofit2.Call;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.List;

public interface GoodsServiceBackend {
    @GET("/goods/")
    Call<Response> getGoods(@Query("pos") String pos);

    /**
     * The id travels in the query string of a POST. The reply's success flag, message and coins
     * describe the outcome.
     */
    @POST("/goods/reward")
    Call<GetRewardResponse> getReward(@Query("id") String id);

    class Response {
        public List<Item> data;
        public String next;
    }

    class GetRewardResponse {
        public boolean success;
        public String message;
        public String desc;
        public String coins;
    }

    /**
     * Prices and the ticket are strings, so callers parse or format them themselves.
     */
    class Item {
        public String id;
        public String pid;
        public String name;
        public String avatar;
        public String image;
        public String url;
        public String ticket;
        public String price;
        public String oriPrice;

        public String createdTime;
        public String updatedTime;
        public String video;
    }
}

/*
 * Two GET calls to an external service, each returning a page of ad items wrapped in GetListRes.
 * Both take the same seven query parameters, including a sign the caller computes. Both URLs are
 * absolute, so they bypass the Retrofit base URL.
 */
package com.obbevel.kdvideo.service;

import retrofit2.Call;

import retrofit2.http.GET;
import retrofit2.http.Query;

import java.util.List;

public interface DuoyuServiceBackend {
    /**
     * An absolute URL overrides the base URL, so these requests go to that host whatever the
     * Retrofit instance was built with. page and size are ints and are always sent, while null
     * String parameters are dropped from the query.
     */
    @GET("https://api.ads66.com/api/fast_earn")
    Call<GetListRes> getQuickEarnList(
            @Query("media_id") String mediaId,
            @Query("user_id") String gyUid,
            @Query("device_ids") String gyUuid,
            @Query("device_type") String deviceType,
            @Query("page") int page,
            @Query("size") int size,
            @Query("sign") String sign
    );

    @GET("https://api.ads66.com/api/attends")
    Call<GetListRes> attends(
            @Query("media_id") String mediaId,
            @Query("user_id") String gyUid,
            @Query("device_ids") String gyUuid,
            @Query("device_type") String deviceType,
            @Query("page") int page,
            @Query("size") int size,
            @Query("sign") String sign
    );

    /**
     * The snake_case field names match the JSON keys as they are, which is why no SerializedName
     * is needed. data is null if the reply omits it.
     */
    class GetListRes {
        public int status_code;
        public String message;
        public List<AdItem> data;
    }

    class AdItem {
        public int advert_id;
        public String title;
        public int cid;
        public String isbn;
        public String product_icon;
        public int serve_start;
        public int serve_end;
        public String period;
        public int line_status;
        public String new_play_txt;
        public String fast_earn_price_desc;
        public String member_income;
        public String product_introduction;
        public String limit_new_price;
        public String package_url;
    }
}

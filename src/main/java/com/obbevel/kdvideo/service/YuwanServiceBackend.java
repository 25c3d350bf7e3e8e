/*
 * Fetches recommended and in-progress ad lists from an external host at absolute URLs, so the
 * Retrofit base URL is not used. Both calls take the same platform, device identity, app id, media
 * user id and signature, and both return a GetListRes whose data holds AdItem entries.
 */
package com.obbevel.kdvideo.service;

import retrofit2.Call;

import retrofit2.http.GET;
import retrofit2.http.Query;

import java.util.List;

public interface YuwanServiceBackend {

    @GET("https://yuwanapi.xinliangxiang.com/v2/advert-list/recommend")
    Call<GetListRes> getList(
            @Query("platform") int platform,
            @Query("deviceIdentity") String deviceIdentity,
            @Query("appId") int appId,
            @Query("mediaUserId") int mediaUserId,
            @Query("sign") String sign
    );

    @GET("https://yuwanapi.xinliangxiang.com/v2/advert-list/playing")
    Call<GetListRes> atends(
            @Query("platform") int platform,
            @Query("deviceIdentity") String deviceIdentity,
            @Query("appId") int appId,
            @Query("mediaUserId") int mediaUserId,
            @Query("sign") String sign
    );

    class GetListRes{
        public int code;
        public String msg;
        public List<AdItem> data;
    }

    /**
     * supportAndroidTen is an int while isPlaying is a boolean, so callers test the two in
     * different ways.
     */
    class AdItem{
        public int advertCateId;
        public int stageId;
        public int stageNum;
        public String mediaCurrencyName;
        public String avgReward;
        public String userReceivedReward;
        public String taskTotalReward;
        public String startTime;
        public String endTime;
        public String promoteTitle;
        public String promotePic;
        public String adName;
        public String appIcon;
        public String portraitPic;
        public String packageSize;
        public int supportAndroidTen;
        public boolean isPlaying;
    }

}

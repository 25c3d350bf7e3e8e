/*
 * Queries two lists from an external ad wall at absolute URLs, which override the base URL of the
 * Retrofit instance. Both calls send the same device and app identifiers and a signature, plus
 * page and pagesize for paging; attends also sends an adtype. Each reply is a GetListRes with a
 * status, a msg and a list of AdItem entries.
 */
package com.obbevel.kdvideo.service;

import retrofit2.Call;

import retrofit2.http.GET;
import retrofit2.http.Query;

import java.util.List;

public interface XianwanServiceBackend {

    /**
     * Every identifier is a String query value, and a null one is left out of the URL rather than
     * sent empty.
     */
    @GET("https://h5.17xianwan.com/adwall/api/myActionAdList")
    Call<GetListRes> attends(
            @Query("ptype")String ptype,
            @Query("deviceid")String deviceid,
            @Query("androidosv")String androidosv,
            @Query("msaoaid")String msaoaid,
            @Query("appid")String appid,
            @Query("appsign")String appsign,
            @Query("xwversion")String xwversion,
            @Query("keycode")String keycode,
            @Query("adtype")String adtype,
            @Query("page")int page,
            @Query("pagesize")int pagesize
            );

    @GET("https://h5.17xianwan.com/adwall/api/quickEarnList")
    Call<GetListRes> getQuickEarnList(
            @Query("ptype")String ptype,
            @Query("deviceid")String deviceid,
            @Query("androidosv")String androidosv,
            @Query("msaoaid")String msaoaid,
            @Query("appid")String appid,
            @Query("appsign")String appsign,
            @Query("xwversion")String xwversion,
            @Query("keycode")String keycode,
            @Query("page")int page,
            @Query("pagesize")int pagesize
    );

    /**
     * status and msg carry the result, and list is null when the reply omits it.
     */
    class GetListRes{
        public int status;
        public String msg;
        public int ptype;
        public String current_timestamp;
        public List<AdItem> list;
        public String info;
    }

    class AdItem{
        public String adid;
        public String adname;
        public String adnamecut;
        public String intro;
        /**
         * longMoney is the only numeric money field; earnmoney and showmoney arrive as strings.
         */
        public int longMoney;
        public String earnmoney;
        public String issue;
        public String starttime;
        public String stoptime;
        public String showmoney;
        public int adtype;
        public String appsize;
        public String regtime;
        public int stoptimsec;
        public String playtime;
        public String pagename;
        public String magnitude;
        public String playinfo;
        public String imgurl;
        public String first_des;
        public String trialinfo;
        public String adlink;
        public String ustatus;
        public String unit;
    }
}

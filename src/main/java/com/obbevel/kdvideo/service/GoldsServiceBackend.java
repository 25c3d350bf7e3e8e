/*
 * Declares the gold and withdrawal endpoints: configs for two withdraw flows, the withdraw orders,
 * order history, an approve call and the account balance. WithdrawConfig carries the options as
 * WithdrawConfigItem lists. Each option's int rmb and String privilege match the types of the
 * query parameters that withdraw and withdrawMoney send. getOrdersV2 and withdrawRecord take the
 * same start, size and type parameters and return the same GetOrdersV2Res shape, whose orders list
 * holds Order entries.
 */
package com.obbevel.kdvideo.service;

import retrofit2.Call;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import com.obbevel.kdvideo.answer.model.WithdrawMoneyModel;
import com.obbevel.kdvideo.answer.model.WithdrawMoneyResultModel;
import com.obbevel.kdvideo.answer.model.WithdrawTopModel;
import com.obbevel.kdvideo.withdraw.WithdrawAdModel;

import java.util.ArrayList;
import java.util.List;

public interface GoldsServiceBackend {
    @GET("/golds/withdraw/kdconfig")
    Call<WithdrawConfig> getWithdrawConfig();

    /** The options of the step-by-step withdraw page, with its sign task. */
    @GET("/golds/withdraw/config2")
    Call<WithdrawMoneyModel> getWithdrawConfig2();

    /** Withdraws one option of that page. */
    @POST("/golds/withdraw/orders2")
    Call<WithdrawMoneyResultModel> withdrawMoney(@Query("rmb") int rmb, @Query("privilege") String privilege);

    /**
     * All five values go in the query string of a POST with no body. isQuick is an int, not a
     * boolean. rmb and isQuick are always sent, while a null privilege, deviceToken or blackBox is
     * left out of the URL.
     */
    @POST("/golds/withdraw/orders-kd")
    Call<WithdrawResponse> withdraw(@Query("rmb") int amount,
                                    @Query("privilege") String privilege,
                                    @Query("deviceToken") String deviceToken,
                                    @Query("blackBox") String blackBox,
                                    @Query("isQuick") int isQuick
                                    );

    @GET("/golds/orders-v2")
    Call<GetOrdersV2Res> getOrdersV2(@Query("start") int start,
                                     @Query("size") int size,
                                     @Query("type") String type);

    /**
     * Returns a bare JSON array of Order instead of the GetOrdersV2Res wrapper used by the v2
     * call.
     */
    @GET("/golds/orders")
    Call<List<Order>> getOrders(@Query("start") int start,
                                @Query("size") int size);
    /**
     * Sends no parameters, so nothing in the request names an order; the reply reuses
     * WithdrawResponse.
     */
    @POST("/golds/approveorder")
    Call<WithdrawResponse> speedUpWithdraw();

    @GET("/golds/account")
    Call<AccountInfo> getAccountInfo();

    @GET("/golds/kdwithdraworders")
    Call<GetOrdersV2Res> withdrawRecord(@Query("start") int start,
                                     @Query("size") int size,
                                     @Query("type") String type);
    /**
     * createdTime, desc and amount keep their empty or zero defaults when absent. status, ttl,
     * action and button have no defaults and read as 0 or null.
     */
    final class Order {
        public String createdTime = "";
        public String desc = "";
        public int amount = 0;
        public int status;

        public String amountText;

        public int ttl;

        public String action;
        public String button;
    }

    /**
     * The four summary strings default to empty text. orders has no default and is null when
     * omitted, so check it before iterating.
     */
    class GetOrdersV2Res {
        public String name = "";
        public String balance = "";
        public String note = "";
        public String total = "";
        public List<Order> orders;

        public boolean requireIdcard;

        public String mobile;

        public String realNameAuthDesc;
        public String realNameAuthGrant;
        public String idcardNoticeButton;
        public String idcardNotice;
    }

    final class AccountInfo {
        public int golds;
        public int rmb;
        public String note;
    }

    final class WithdrawResponse {
        public String title;
        public boolean success;
        public String message;
        public String message2;
        public String rmb;
        public String button;
        public String action;
        public int goRate;

        public boolean requireLogin;
    }

    /**
     * No call here returns this type directly; it arrives nested as WithdrawConfig.orders.
     */
    final class ApproveOrder {
        public String title;
        public String amount;
        public String action;
        public String button;
    }

    /**
     * Carries two option lists, items and items2, plus ad items, tasks typed by
     * TasksServiceBackend.Task and lottery tasks. rmb and golds are strings here, while
     * AccountInfo carries them as ints.
     */
    final class WithdrawConfig {
        public String rmb;
        public String golds;
        public String note;
        public String name2;
        public String avatar;
        public String username;

        public String image2;
        public String channel;

        public String channel2;

        public String flag2;

        public String realNameAuthDesc;
        public String realNameAuthGrant;
        public String idcardNoticeButton;
        public String idcardNotice;
        public String mobile;
        public boolean requireIdcard;

        public List<WithdrawConfigItem> items;
        public List<WithdrawConfigItem> items2;

        public List<WithdrawAdModel> aditems;
        public List<TasksServiceBackend.Task> tasks;
        public List<WithdrawTopModel> luckDrawTask;

        public ApproveOrder orders;
        public int loginmode;
        public String backAction;
    }

    /**
     * A missing boolean key reads as false and a missing int as 0, so an option without enable
     * reads as disabled.
     */
    final class WithdrawConfigItem {
        public int rmb;
        public String note;
        public String action;
        public String privilege;
        public boolean autoshow;
        public String desc;

        public String rmbText;
        public String flagText;
        public String title;
        public int flag;
        public int colorflag;
        public int progress;
        public int step;
        /**
         * Gson fills this with boxed Integer values; it is null when absent, and unboxing a null
         * element throws.
         */
        public ArrayList<Integer> fullStep;
        public String rmbTextv2;

        public boolean requestFollowMp;
        public String type;
        public boolean enable;

        public String mpConfig;

        public String param0;

        public boolean requireAd;

        public boolean used;

        public int ttl;
    }

}

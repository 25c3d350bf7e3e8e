/*
 * Describes the task backend as a Retrofit interface: list tasks, simple tasks and game-center
 * tasks, claim a task, collect task, red-packet and sign-in rewards, check voice-ad status and
 * subscribe to daily reminders. Tasks from getTasks carry the PacketInfo and SignInInfo objects
 * that redPacketReward and signInRewardAd post back as their bodies. TaskRewardReq names a task
 * with two params and an ad flag. The voice-ad call uses an absolute URL on another host, so it
 * ignores the base URL that the other paths resolve against.
 */
package com.obbevel.kdvideo.service;

import retrofit2.Call;

import android.text.TextUtils;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.obbevel.kdvideo.invite.model.MyPageInviteModel;

import java.util.List;

public interface TasksServiceBackend {
    @GET("/tasks/")
    Call<TasksResponse> getTasks();

    @GET("/tasks/simple-tasks/")
    Call<SimpleTasksResponse> getSimpleTasks();

    @GET("/tasks/game-center")
    Call<TasksResponse> getGameCenterTasks();

    /**
     * Sends the task name as a query value on a POST with no body, so Retrofit posts an empty
     * body, and Call<Void> drops whatever the server replies.
     */
    @POST("/tasks/claim-task")
    Call<Void> clickTask(@Query("task") String task);

    @POST("/tasks/task-reward")
    Call<TaskRewardRes> taskReward(@Body TaskRewardReq req);

    /**
     * Posts the whole PacketInfo back as JSON, so an entry from a Task's packets list can be
     * passed in unchanged.
     */
    @POST("/tasks/redpacket-reward")
    Call<TaskRewardRes> redPacketReward(@Body PacketInfo packetInfo);

    /**
     * signIn and signInRewardAd share SignInResponse, whose task field holds a Task in the same
     * shape that getTasks returns.
     */
    @POST("/tasks/sign-in")
    Call<SignInResponse> signIn();

    @POST("/tasks/sign-in-reward-ad")
    Call<SignInResponse> signInRewardAd(@Body SignInInfo signInInfo);

    @POST("/tasks/tuia-reward-ad")
    Call<TuiaResponse> tuiaRewardAd();

    // 语音广告状态查询
    @GET("https://voiceapi.xinliangxiang.com/v1/ad/status")
    Call<VoiceHasAdModel> voiceHasAd(@Query("resourceId") int resouceId, @Query("platform") int aosKey,
                                     @Query("oaid") String oaid, @Query("deviceIdentity") String deviceIdentity, @Query("sign") String sign);

    @POST("/tasks/update-calendar")
    Call<Void> updateCalendar();

    //订阅每日提醒
    @POST("/tasks/sign-notice")
    Call<Object> subscribeSin(@Query("action") String action, @Query("index") int style);

    /**
     * Shared by getTasks and getGameCenterTasks, so both endpoints fill the same account fields,
     * group list and task list; coins, todayCoins and rmb are kept as strings, not numbers.
     */
    final class TasksResponse {
        public String coins;
        public String todayCoins;
        public String rmb;
        public String avatar;
        public String uid;
        public String nickname;
        public String mobile;
        public String note;
        public String bxmCode;
        public boolean showBxm;
        public String readTime;
        public List<Group> groups;
        public List<Task> tasks;

        public String realNameAuthGrant;
        public String realNameAuthDesc;
        public String idcardNotice;
        public String idcardNoticeButton;

        /**
         * The JSON key invite_entrace maps onto myPageInviteModel, so the annotation must keep the
         * key exactly as the server sends it.
         */
        @SerializedName("invite_entrace")
        public MyPageInviteModel myPageInviteModel;
    }

    /**
     * Reply of getSimpleTasks: top, center, bottom and button text plus a list of SimpleTask rows.
     */
    final class SimpleTasksResponse {
        public String top;
        public String center;
        public String bottom;
        public String button;
        public String param0;

        public boolean requireAd;
        public int tag;
        public String action;
        public String title;
        public List<SimpleTask> tasks;
        /**
         * Starts action as an empty string, so an object built through this constructor from a
         * reply with no action field keeps "" instead of null.
         */
        public SimpleTasksResponse(){
            action = "";
        }
    }
    final class SimpleTask{
        public String action;
        public String coin;
        public String money;
        public String button;
        public String param0;
        public int progress;
        public String title;
        public String type;
        public String desc;

    }

    final class Group {
        public String button;
        public String action;
        public String name;
    }

    /**
     * One task entry; implementing MultiItemEntity lets it be handed straight to a multi-item
     * adapter. The nested tasks, packets and signInInfo are null whenever the reply leaves them
     * out.
     */
    final class Task implements MultiItemEntity {
        public boolean enable;
        public String group;
        public String type;
        public String param0;
        public String param1;
        public String coin;
        public String money;
        public String title;
        public String desc;
        public String card_desc;
        public String button;
        public int ttl;
        public int atends;
        public int need;

        public int answered;
        public int progress;
        public int ver;
        public boolean done;

        public List<SubTask> tasks;
        public List<PacketInfo> packets;
        public SignInInfo signInInfo;

        public boolean hot; // 是否显示热
        public String corner; // 角标
        public String back;
        public String action;

        public boolean requireAd;
        public boolean hideButton; // 不显示按钮

        @Override
        public int getItemType() {
            TextUtils.equals("normal", type);
            return 0;
        }
    }

    final class SubTask {
        public String action;
        public String reward;
        public String name;
        public String icon;
        public String param0;
        public String param1;
        public boolean hot;
    }

    final class SignInInfo {
        public int begin;
        public List<String> coins;
        public int days;
    }

    final class PacketInfo {
        public String key;
        public String reward;
        public String button;
        public String desc;
        public String title;
        public int state;
        public int times;
    }

    /**
     * Body of taskReward; adOK is an int flag, not a boolean, and stays 0 when the caller leaves
     * it unset.
     */
    final class TaskRewardReq {
        public String task;
        public String param0;
        public String param1;
        public int adOK;
    }

    /**
     * Reply shared by taskReward and redPacketReward; reward and balance are doubles, unlike the
     * int reward and balance in SignInResponse.
     */
    final class TaskRewardRes {
        public String action;
        public double reward;
        public double balance;
        public String text;
        public String desc;
        public String button;

        public String adCode;
        public int adMode;

        public String type;
        public String param0;
        public String param1;

        public boolean doubleReward; //是否双倍奖励
    }

    /**
     * Combines int reward values with the flag, title, content and two button labels of a
     * subscribe dialog.
     */
    final class SignInResponse {
        public Task task;
        public int reward;
        public int balance;
        public boolean isShowSubscribeDialog;
        public String subscribeDialogTitle;
        public String subscribeDialogContent;
        public String subscribeDialogSureString;
        public String subscribeDialogCancelString;

        public String adCode;
        public int adMode;
        public int rewardAd;
    }

    /**
     * Reply of tuiaRewardAd: an int reward and a message.
     */
    final class TuiaResponse {
        public int reward;
        public String message;
    }

    /**
     * Reply of voiceHasAd; the answer sits in data.adIsExist, and data is null if the reply omits
     * it.
     */
    final class VoiceHasAdModel {
        public int code;
        public String msg;
        public DetailModel data;
    }

    /**
     * Unlike the other nested classes here, DetailModel is not final, so it can be subclassed.
     */
    class DetailModel {
        public boolean adIsExist;
    }
}

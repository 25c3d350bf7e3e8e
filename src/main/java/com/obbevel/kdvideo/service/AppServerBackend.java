/*
 * Declares two calls to the app server: a GET that fetches the remote configuration, and a POST
 * that sends a gyuid. Config is where that GET's JSON lands. It is a flat set of public fields
 * whose JSON keys match the field names, except the two renamed by SerializedName, and its nested
 * Item, WxItem and ItemV2 classes hold list entries. Each method returns an unexecuted Call, so
 * nothing reaches the network until the caller runs execute or enqueue, and a Call can only be run
 * once.
 */
package com.obbevel.kdvideo.service;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import com.google.gson.annotations.SerializedName;
import com.obbevel.kdvideo.invite.model.HomeInviteDialogModel;
import com.obbevel.kdvideo.invite.model.HomePageInviteModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public interface AppServerBackend {
    /**
     * The leading slash makes this path absolute against the host of the Retrofit base URL, so any
     * path segment in the base URL is replaced, not extended.
     */
    @GET("/configs/kdvideo")
    Call<Config> getConfig();

    /**
     * Callers read the fields directly. Config has an implicit no-argument constructor, so Gson
     * runs the field initializers and a key missing from the response keeps its initializer value.
     * Fields without an initializer default to false, 0 or null, so list and object fields need a
     * null check before use.
     */
    final class Config {

        public boolean isHookPermission ;
        public boolean showSampleTasks ;
        /** Whether the answer page's finger points at an answer: once shown, and again when a video ends unanswered. */
        public boolean needShowClickGuide;
        public boolean needShowClickGuideVideoComplete;

        /**
         * Implementing Cloneable lets Object.clone copy this class instead of throwing. The copy
         * is shallow: a clone and its source share the same allowedUrl list, so adding to one list
         * changes both. The primitive fields are independent, and the String fields are shared but
         * immutable.
         */
        public static final class Item implements Cloneable {
            /**
             * Every String field here starts as an empty string rather than null, so an Item
             * missing those keys can still take String method calls. allowedUrl has no such
             * default and stays null when absent.
             */
            public String name = "";
            public String url = "";
            public String injOnT = "";
            public String injOnF = "";
            public String injOnP = "";
            public boolean full = false;
            public String fullCond = "";
            public int color = 0;
            public boolean disable = false;
            public boolean isBaidu = false;
            public boolean isVideo = false;
            public boolean screenSensor = false;
            public boolean multiView = false;

            public boolean noWait = false;
            public boolean isBaiduSdk = false;
            public int baiduTyeId = 0;

            public ArrayList<String> allowedUrl;

            @Override
            public Item clone() throws CloneNotSupportedException {
                // The cast holds because Object.clone returns an instance of the runtime class,
                // which is always Item since the class is final. The throws clause is still
                // declared, so callers must catch CloneNotSupportedException.
                return (Item)super.clone();
            }
        }

        public String dmAppId;
        public String dmRewardAdCode;

        public String tuiaTaskAd;
        public String tuiaEggAd;
        public String showTuiaWallAd;
        public String tuiaWallAd;

        public int wugan;

        public String qqRewardAdCode;
        public String qqBannerAdCode;
        public int qqRewardAdWeight = 0;

        public String feimaRewardAdCode;
        public int feimaRewardAdWeight = 0;
        public String hubRewardAdCode;
        public String hubSplashAd;
        public int hubRewardAdWeight = 0;

        public String dnRewardAdCode;
        public String dnSplashAd;
        public int dnRewardAdWeight = 0;

        public String aggRewardAdCode;
        public String qqFeedAdCode;
        public String qqSplashAd;

        public int aggRewardAdWeight = 0;

        public int dmRewardAdWeight = 0;

        public long kscode;

        public String rewardAdType;
        public boolean randRewardAd;

        public boolean randFeedAd;

        public int preAdDown;

        public int endAdDown;
        public int longVideoInterval = 0;
        public boolean useTTFullScreenAsRewardAd;

        public boolean fullSplashAd;
        public String toponSplashAd;
        public String toponRewardAdCode;
        public String videoSplashAd;
        public String mRewardAdCode;

        public String ggkFdAd;
        public int ggkFdAdFirst;
        public int ggkFdAdNext;

        public String baiduAppId;
        /**
         * Null when the response has no rewardAdOrders key, so iterate only after a null check.
         */
        public List<String> rewardAdOrders;
        public boolean ttRewardAdUseTpl;

        public List<WxItem> wxIds;

        public static class WxItem {
            public String id;
            public String pkg;
        }


        /**
         * The -1 initializer means a response without pagetag reads as -1, not 0; the same holds
         * for usertag below.
         */
        public int pagetag = -1;

        public int usertag = -1;

        /**
         * Null when the key is absent. ItemV2 has no initializers, so each of its missing keys
         * reads as null or false.
         */
        public ArrayList<ItemV2> tabs;
        public final static class ItemV2 {
            public String name;
            public String url;
            public String icon;
            public String pid;
            public String type;
            public boolean hide;
            public String sonicLink;

            public String tabImageUrl;
        }


        public String toponFeedAdCode;
        public String toponDialogAdCode;
        public String jukanReward;
        public boolean useFeedAsImage;

        /**
         * Gson fills an Object-typed map with generic values: JSON objects become maps, arrays
         * become lists and numbers become Double by default. A reader must cast each entry to
         * match, for example reading a 5 as 5.0.
         */
        public Map<String, Object> toponMap;

        public String bxmAdCode;

        public String ttVideoFullScreenAdCode;

        public String ttVideoRewardAdCode;

        public int ttVideoRewardAdWeight = 0;

        public boolean vibrate;

        public boolean isShowSplashBottom;

        public String ttImgFeedAdCode;
        public String ttDrawFeedAdCode;
        public String ttDialogFeedAdCode;
        public String ttSplashAd;

        public String ttBannerAd;

        public String bannerAd;
        public int bannerAdDuration;
        public int bannerAdStart;
        public int bannerAdTime;

        public String ttEndAd;

        public String ttGameAd;

        public String ttPreAd;

        public int ttPreAdInterval;


        /**
         * When the response omits these keys, the count stays 4, the time stays 60 and
         * enableFeedAd stays true.
         */
        public int feedAdIntervalCount = 4;

        public int feedAdIntervalTime = 60;
        public boolean enableFeedAd = true;

        public String pushid;

        public String keywords;
        public boolean hooklocation;
        public boolean enableJukan;
        public boolean enableYuemeng;
        public boolean enableYuwan;

        public boolean enableTTgames;

        public boolean enableShanhu;

        public boolean enableOneway;

        public boolean enableLive;

        public String cmGameAccount;
        public String cmGameListFeed;
        public String cmGameListInteraction;
        public String cmGameTTBanner;
        public String cmGameTTEnd;
        public String cmGameTTInteraction;
        public String cmGameTTFullVideo;
        public String cmGameTTLoad;
        public String cmGameTTRewardVideo;
        public String cmGameQQRewardVideo;
        public String goldVer;

        public String mhDialogFeedAdCode;

        public int cmGameProbability;

        public boolean silentDownload;

        public String uid;
        public String baiduVideoRewardAdCode;

        public String longVideoFeedAd;

        public boolean loginWithDevice ;

        public boolean enableVoiceAd;

        public int ksvideo;

        public boolean showRewardDlgAd;
        public boolean needRequestReadWrite;

        public boolean antispamTdEnable;

        /**
         * The JSON key invite_entrance_icon is mapped here. Renaming the Java field leaves the
         * wire name unchanged, but editing the annotation breaks the mapping.
         */
        @SerializedName("invite_entrance_icon")
        public HomePageInviteModel homePageInviteModel;

        @SerializedName("home_invite_dialog_config")
        public HomeInviteDialogModel homeInviteDialogModel;
    }

    /**
     * The Request is serialized as the JSON body, and the reply carries only a message string.
     */
    @POST("/auth/gyuid")
    Call<Response> updateGycuid(@Body Request request);

    final class Response {
        public String message;
    }

    /**
     * The only constructor takes the gyuid, so a Request is always built with its value set before
     * it is sent.
     */
    final class Request {
        public String gyuid;

        public Request(String gyuid) {
            this.gyuid = gyuid;
        }
    }
}

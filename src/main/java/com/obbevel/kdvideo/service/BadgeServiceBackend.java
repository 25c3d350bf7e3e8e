/*
 * Fetches the badge list with its groups, and claims one badge by id with an integer adOK flag.
 * The claim replies with the reward, the new balance and ad settings.
 */
package com.obbevel.kdvideo.service;

import retrofit2.Call;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.List;

public interface BadgeServiceBackend {
    @GET("/badges/")
    Call<GetBadgesRes> getBadges();

    /**
     * Both values travel in the query string even though this is a POST. adOK is an int and is
     * always sent, while a null id is left out of the URL.
     */
    @POST("/badges/")
    Call<GiveBadgeRes> giveBadge(@Query("id") String id, @Query("adOK") int adOK);

    class GetBadgesRes {
        public List<Group> groups;
        public List<Badge> badges;
    }

    class Group {
        public String name;
    }

    class Badge {
        public String id;
        public String image;
        public String name;
        public String reward;
        public int status;
        public int progress;
        public String button;
        public String group;
    }

    class GiveBadgeRes {
        public int reward;
        public int balance;
        public int adMode;
        public String adCode;
    }
}

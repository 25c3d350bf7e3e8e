/*
 * Fetches unread counts for four kinds of message, and for each kind a list of MessageRes entries
 * selected by offset and limit. All four list calls share one MessageRes class holding the union
 * of their fields, so any field missing from a reply stays null or 0.
 */
package com.obbevel.kdvideo.service;

import retrofit2.Call;

import retrofit2.http.GET;
import retrofit2.http.Query;

import java.util.List;

public interface MessageServiceBackend {
    class info {
        /**
         * One count per list call below; the field names match the JSON keys.
         */
        public int commentcount,likecount,followcount,systemcount;
    }

    class MessageRes {
        public String uid,title,rid,author,video,date,key,img,avatar,comment,toauthor,toavatar;
        public int type,like,follow;
        public int state;
        public String sImg;
        public String stars;
        public String touid;
        public String duration;
        public String content;
    }

    @GET("/imessage/all")
    Call<info> getall();

    /**
     * offset and limit are ints, so both are always sent; the other three list calls take the same
     * pair.
     */
    @GET("/imessage/followlist")
    Call<List<MessageRes>> getfollowlist(@Query("offset") int offset,@Query("limit") int limit);

    @GET("/imessage/commentlist")
    Call<List<MessageRes>> getcommentlist(@Query("offset") int offset,@Query("limit") int limit);

    @GET("/imessage/likelist")
    Call<List<MessageRes>> getlikelist(@Query("offset") int offset,@Query("limit") int limit);

    @GET("/imessage/systemlist")
    Call<List<MessageRes>> getsystemlist(@Query("offset") int offset,@Query("limit") int limit);
}

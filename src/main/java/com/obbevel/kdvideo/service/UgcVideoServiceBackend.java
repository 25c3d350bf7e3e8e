/*
 * Defines the Retrofit calls for user video content and profiles: uploads, comments, follows,
 * likes, profile edits and search. An upload takes two steps: an upload-path call returns a url
 * and contentType, and a later call such as createVideo registers the video by title, filename,
 * md5 and duration. List endpoints page with offset and limit query values. Most paths start with
 * a slash and so resolve from the host root of the base URL.
 */
package com.obbevel.kdvideo.service;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.List;

public interface UgcVideoServiceBackend {
    @GET("/upload/upload-path")
    Call<GetUploadPathRes> getUploadPath(@Query("extName") String extName);

    @POST("/upload/create")
    Call<CreateVideoRes> createVideo(@Body CreateVideoReq request);

    @GET("/comments/list")
    Call<List<CommentItem>> getCommentList(@Query("vid") String vid, @Query("offset") int offset, @Query("limit") int limit);

    /**
     * Query keys, not Java parameter names, fix what is sent: the comment key carries the vid
     * argument, vid carries reply and touid carries uid.
     */
    @POST("/comments/create")
    Call<CommentItem> createComment(@Query("comment") String vid, @Query("touid") String uid, @Query("vid") String reply, @Query("rowid") String rowid, @Query("index") int index, @Query("rid") String rid, @Query("time") long time, @Query("state") int state);


    @GET("/editprofile/info")
    Call<ProfileRes> userinfo();


    @GET("/editprofile/upload-path")
    Call<GetUploadPathRes> getImgUploadPath(@Query("extName") String extName);

    @POST("/editprofile/avatar")
    Call<EditAvatarRes> editavatar();

    @POST("/editprofile/desc")
    Call<EditAuthorRes> editdesc(@Query("desc") String desc);

    @POST("/editprofile/commitidcard")
    Call<EditAvatarRes> commitidcard();

    @POST("/editprofile/idcard")
    Call<EditAvatarRes> editidcard(@Query("type") String type);

    /**
     * Adds a type query value to the upload-path request and shares GetUploadPathRes with the
     * other upload-path calls.
     */
    @GET("/editprofile/upload-idcard")
    Call<GetUploadPathRes> getUploadIdcard(@Query("extName") String extName, @Query("type") String type);

    @POST("/editprofile/checkwithdraw")
    Call<EditAvatarRes> checkwithdraw();

    @POST("/editprofile/author")
    Call<EditAuthorRes> editauthor(@Query("author") String nickname);

    @GET("/upload/listpass")
    Call<List<FeedVideoItem>> getUserVideos(@Query("touid") String uid, @Query("offset") int offset, @Query("limit") int limit);

    @GET("/likes/list")
    Call<List<FeedVideoItem>> getUserLikes(@Query("touid") String uid, @Query("offset") int offset, @Query("limit") int limit);

    /**
     * kind is sent as an int query value, and the rows come back as SearchRes, the same shape
     * searchList returns.
     */
    @GET("/follows/list")
    Call<List<SearchRes>> getUserList(@Query("touid") String uid, @Query("offset") int offset, @Query("limit") int limit, @Query("kind") int type);

    @POST("/follows/follow")
    Call<Void> follow(@Query("touid") String uid, @Query("vid") String vid, @Query("rid") String rid, @Query("time") long time);

    @POST("/follows/unfollow")
    Call<Void> unFollow(@Query("touid") String uid, @Query("vid") String vid, @Query("rid") String rid, @Query("time") long time);

    @POST("/likes/like")
    Call<Void> like(@Query("vid") String vid, @Query("rid") String rid, @Query("time") long time);

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's path instead
     * of its host root; the two give the same URL only when the base URL ends at the root.
     */
    @POST("likes/unlike")
    Call<Void> unLike(@Query("vid") String vid, @Query("rid") String rid, @Query("time") long time);

    @GET("/follows/info")
    Call<GetProfileRes> getProfile(@Query("touid") String uid);

    @GET("/follows/videolist")
    Call<List<FeedVideoItem>> getMyFollow(@Query("offset") int offset, @Query("limit") int limit);

    /**
     * searchList and searchvideoList post to the same path with the same query set and differ only
     * in how the reply list is parsed, so the caller picks the method whose element type matches
     * the reply it expects.
     */
    @POST("/searches/find")
    Call<List<SearchRes>> searchList(@Query("uuid") String uuid, @Query("content") String content, @Query("offset") int offset, @Query("limit") int limit, @Query("kind") int kind);

    @POST("/searches/find")
    Call<List<FeedVideoItem>> searchvideoList(@Query("uuid") String uuid, @Query("content") String content, @Query("offset") int offset, @Query("limit") int limit, @Query("kind") int kind);

    @GET("/searches/hotlist")
    Call<List<SearchRes>> hotList();

    @GET("/searches/hotvideolist")
    Call<List<FeedVideoItem>> hotVideoList();

    /**
     * Returned by every upload-path call: the url to use for the file and its contentType.
     */
    class GetUploadPathRes {
        public String url;
        public String contentType;
    }

    /**
     * Body of createVideo; duration is a long and md5 a string, and both are left to the caller to
     * compute.
     */
    class CreateVideoReq {
        public String title;
        public String filename;
        public String md5;
        public long duration;
    }

    class CreateVideoRes {
        public String id;
        public String vid;
    }

    class GetProfileRes {
        public String nickname;
        public String avatar;
        public String video;
        public int state;
        public String desc;
        public String follow;
        public String follower;
        public String stars;
    }

    class SearchRes {
        public String uid;
        public String author;
        public String avatar;
        public String followers;
        public String stars;
        public int follow;
    }

    class EditAuthorRes {
        public int code;
        public String author;
    }

    class EditAvatarRes {
        public int code;
        public String avatar;
        public String realNameAuthGrant;
        public String realNameAuthDesc;
    }

    class ProfileRes {
        public String uid;
        public String mobile;
        public String avatar;
        public int sex;
        public String phone;
        public String country;
        public String province;
        public String city;
        public String birthday;
        public String true_name;
        public String author;
        public String desc;
        public String realNameAuthDesc;
        public String realNameAuthGrant;
        public boolean idcard_checked;
    }

}

/*
 * Two GET calls for feeds keyed by a uuid. One also takes a kind and returns the available kinds
 * alongside the items; the other returns an AnswerVideoListModel.
 */
package com.obbevel.kdvideo.service;

import retrofit2.Call;

import retrofit2.http.GET;
import retrofit2.http.Query;

import com.obbevel.kdvideo.answer.model.AnswerVideoListModel;

import java.util.List;

public interface FeedsServiceBackend {
    @GET("/feeds/v3")
    Call<GetFeedsWithKindRes> getFeedsWithKind(
            @Query("uuid") String uuid,
            @Query("kind") String kind
    );

    @GET("/kdvideos/feed")
    Call<AnswerVideoListModel> getFeeds(
            @Query("uuid") String uuid
    );

    /**
     * kinds and items are separate lists, and either one is null when the response omits it.
     */
    class GetFeedsWithKindRes {
        public List<FeedKind> kinds;
        public List<FeedVideoItem> items;
    }

    class FeedKind {
        public String id;
        public String name;
    }
}

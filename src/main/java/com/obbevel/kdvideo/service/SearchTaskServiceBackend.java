/*
 * Declares the Retrofit calls for a search task: fetch the task's info, optionally with its word
 * list, then report each completed search page. SearchWord entries from TaskInfo supply the word
 * and url that a CompleteReq sends back.
 */
package com.obbevel.kdvideo.service;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.List;

public interface SearchTaskServiceBackend {

    /**
     * withWords is sent as an integer query value, so callers pass a number rather than a boolean.
     */
    @GET("/search-tasks/info")
    Call<TaskInfo> getTaskInfo(@Query("withWords") int withWords);

    @POST("/search-tasks/complete-page")
    Call<CompleteRes> completePage(@Body CompleteReq req);

    final class TaskInfo {
        public List<SearchWord> words;
        public String progressText;
        public int progress;
        public String reward;
        public String desc;
    }

    final class SearchWord {
        public String url;
        public String note;
        public String word;
        public int flag;
        public int interval;
    }

    final class CompleteReq {
        public String word;
        public String title;
        public String url;
    }

    final class CompleteRes {
        public String reward;
        public boolean done;
        public String message;
        public String desc;
    }

}

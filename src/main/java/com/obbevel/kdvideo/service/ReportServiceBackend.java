/*
 * Posts one analytics event per call: the page, the referring page, session and time values, an
 * event, an action and a free-form string map of context.
 */
package com.obbevel.kdvideo.service;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.POST;

import java.util.Map;

public interface ReportServiceBackend {
    final class Request {
        public String page;
        public String refer;
        public long pageSession;
        public long pageTime;
        public String event;
        public String action;
        public Map<String, String> context;

        /**
         * Sets all seven fields. A null context or string is dropped from the JSON body by Gson's
         * default, while both long values are always written.
         */
        public Request(String page, String refer, long pageSession, long pageTime, String event, String action, Map<String, String> context) {
            this.event = event;
            this.action = action;
            this.context = context;
            this.page = page;
            this.refer = refer;
            this.pageSession = pageSession;
            this.pageTime = pageTime;
        }
    }

    /**
     * With Call of Void the response body is discarded, so only whether the post succeeded
     * matters.
     */
    @POST("/reports/")
    Call<Void> report(@Body Request request);
}

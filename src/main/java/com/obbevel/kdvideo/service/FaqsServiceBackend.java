/*
 * Fetches the FAQ list as a bare JSON array; each entry has a question, an answer, an action and
 * two parameters.
 */
package com.obbevel.kdvideo.service;

import retrofit2.Call;

import retrofit2.http.GET;

import java.util.List;

public interface FaqsServiceBackend {
    @GET("/faqs/")
    Call<List<Faq>> getFaqs();

    public final static class Faq {
        public String question;
        public String answer;
        public String action;
        public String param0;
        public String param1;
    }
}

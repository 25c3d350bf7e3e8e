package com.obbevel.kdvideo.utils;

import com.obbevel.kdvideo.service.ReportServiceBackend;

import java.util.Map;

import com.obbevel.kdvideo.ResultCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends analytics events to POST /reports/. A report that fails is dropped.
 */
public class Reporter {
    /**
     * Each call is its own request, sent at once with the user's token. A report that fails is not
     * kept, and the outcome is ignored.
     */
    public static void report(String page, String refer, long pageSession, long pageTime, String event, String action, Map<String, String> context) {
        ServiceFactory.getInstance().create(ReportServiceBackend.class)
                .report(new ReportServiceBackend.Request(page, refer, pageSession, pageTime, event, action, context))
                .enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {
                    }
                });
    }

    /**
     * Reports are sent as they are made, so none wait to be sent: the callback runs at once.
     */
    public static void flush(ResultCallback<Boolean> callback) {
        // Always true, and always synchronous.
        callback.onResult(true);
    }
}

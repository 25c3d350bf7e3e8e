// Stand-in for zhy okhttputils' RequestCall (not served; see com.zhy.http.okhttp.OkHttpUtils): the
// form POST on OkHttp's threads, answered on the main thread.
package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.builder.OkHttpRequestBuilder;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {
    private final OkHttpRequestBuilder<?> builder;

    public RequestCall(OkHttpRequestBuilder<?> builder) {
        this.builder = builder;
    }

    /**
     * A null callback fails on the main thread once the answer comes, whereas the library would
     * use a do-nothing callback.
     */
    public void execute(Callback<String> callback) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> p : builder.params.entrySet()) {
            form.add(p.getKey(), p.getValue());
        }
        Request.Builder request = new Request.Builder().url(builder.url).post(form.build());
        for (Map.Entry<String, String> h : builder.headers.entrySet()) {
            request.header(h.getKey(), h.getValue());
        }
        Handler main = new Handler(Looper.getMainLooper());
        builder.client.newCall(request.build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callback.onError(call, e, 0));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body() == null ? "" : response.body().string();
                boolean ok = response.isSuccessful();
                main.post(() -> {
                    if (ok) {
                        callback.onResponse(body, 0);
                    } else {
                        callback.onError(call, new IOException("HTTP " + response.code()), 0);
                    }
                });
            }
        });
    }
}

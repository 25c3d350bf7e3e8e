// Stand-in for zhy okhttputils' request builder (not served; see com.zhy.http.okhttp.OkHttpUtils):
// the url and headers of a request.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.OkHttpClient;

public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder<T>> {
    public final OkHttpClient client;
    public String url;
    public final Map<String, String> params = new LinkedHashMap<>();
    public final Map<String, String> headers = new LinkedHashMap<>();

    OkHttpRequestBuilder(OkHttpClient client) {
        this.client = client;
    }

    @SuppressWarnings("unchecked")
    public T url(String url) {
        this.url = url;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T addHeader(String key, String value) {
        if (value != null) {
            headers.put(key, value);
        }
        return (T) this;
    }

    public RequestCall build() {
        return new RequestCall(this);
    }
}

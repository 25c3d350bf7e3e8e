// Stand-in for zhy okhttputils' PostFormBuilder (not served; see com.zhy.http.okhttp.OkHttpUtils):
// the params go as a form body.
package com.zhy.http.okhttp.builder;

import okhttp3.OkHttpClient;

public class PostFormBuilder extends OkHttpRequestBuilder<PostFormBuilder> {
    public PostFormBuilder(OkHttpClient client) {
        super(client);
    }

    public PostFormBuilder addParams(String key, String value) {
        params.put(key, value);
        return this;
    }
}

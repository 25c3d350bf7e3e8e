// Stand-in for zhy okhttputils' OkHttpUtils (JitPack only, not served): the voice-ad module's form
// POSTs. Requests go through OkHttp.
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.PostFormBuilder;

import okhttp3.OkHttpClient;

public class OkHttpUtils {
    static OkHttpClient client;

    /** The client every request goes through. */
    public static OkHttpUtils initClient(OkHttpClient okHttpClient) {
        // A later call replaces the client here, while the library keeps the one set first.
        client = okHttpClient;
        return new OkHttpUtils();
    }

    /** A form POST to build. */
    public static PostFormBuilder post() {
        return new PostFormBuilder(client == null ? new OkHttpClient() : client);
    }
}

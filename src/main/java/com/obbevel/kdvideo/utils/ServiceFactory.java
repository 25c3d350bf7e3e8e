package com.obbevel.kdvideo.utils;

import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.service.AppServer;
import com.squareup.picasso.Picasso;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit client of the app's server. The base URL is the string resource server_url, unless
 * the system property kdvideo.server names another. A logged-in user's token goes with every
 * request in the Authorization header; callbacks run on the main thread. Partner APIs, named by
 * absolute URLs, go through a client that sends no token.
 */
public class ServiceFactory {
    private static Retrofit retrofit;
    private static Retrofit partnerRetrofit;
    private static Picasso picasso;

    /**
     * Built once on first use; later changes to the system property or the resource have no
     * effect.
     */
    public static synchronized Retrofit getInstance() {
        if (retrofit == null) {
            // Retrofit rejects a base URL that does not end with "/".
            String baseUrl = System.getProperty("kdvideo.server", AppServer.getApp().getString(R.string.server_url));
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
                Request.Builder request = chain.request().newBuilder();
                // Read on every request, so a login or logout applies to the next call without
                // rebuilding the client. An empty token sends no header.
                String token = AppServer.getToken();
                if (!token.isEmpty()) {
                    request.header("Authorization", token);
                }
                // The answer is read here, within the call, so that a call cancelled while its
                // answer is read fails as one cancelled before: with the message "Canceled",
                // which the callbacks leave without a toast (OkHttp's cancel closes the socket).
                try {
                    // The whole body is buffered in memory. Large downloads should not go through
                    // this client.
                    Response response = chain.proceed(request.build());
                    ResponseBody body = response.body();
                    return response.newBuilder().body(ResponseBody.create(body.bytes(), body.contentType())).build();
                } catch (IOException e) {
                    throw chain.call().isCanceled() ? new IOException("Canceled", e) : e;
                }
            }).build();
            // Retrofit callbacks are posted to the main thread, so they may touch views directly.
            Handler main = new Handler(Looper.getMainLooper());
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .callbackExecutor(main::post)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }

    /**
     * The client of the partner APIs (Xianwan, Duoyou, Yuwan): their URLs are absolute, and they
     * get no token. The system property kdvideo.partners, where set, names the machine that
     * answers for the partner hosts: each request goes there with its own path and query.
     */
    public static synchronized Retrofit getXianwanRetrofit() {
        if (partnerRetrofit == null) {
            OkHttpClient.Builder client = new OkHttpClient.Builder();
            String partners = System.getProperty("kdvideo.partners");
            if (partners != null) {
                // HttpUrl.get throws IllegalArgumentException on a malformed value, when this
                // client is first built.
                HttpUrl to = HttpUrl.get(partners);
                // Only the scheme, host and port change; the path, query, headers and body stay as
                // they are.
                client.addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .url(chain.request().url().newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build())
                        .build()));
            }
            Handler main = new Handler(Looper.getMainLooper());
            partnerRetrofit = new Retrofit.Builder()
                    .baseUrl(getInstance().baseUrl())
                    .client(client.build())
                    .callbackExecutor(main::post)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return partnerRetrofit;
    }

    /** Loads images into views. */
    public static RequestManager getImageLoader() {
        // Bound to the application, so loads are not cancelled with a page's lifecycle.
        return Glide.with(AppServer.getApp());
    }

    /** Loads images into views where a Picasso transformation is wanted (the profile's blurred header). */
    public static synchronized Picasso getPicasso() {
        if (picasso == null) {
            // Built once, because a second Picasso would keep its own memory cache.
            picasso = new Picasso.Builder(AppServer.getApp()).build();
        }
        return picasso;
    }
}

package com.obbevel.kdvideo.utils;

import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.service.AppServer;
import com.squareup.picasso.Picasso;

import okhttp3.OkHttpClient;
import okhttp3.Request;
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

    public static synchronized Retrofit getInstance() {
        if (retrofit == null) {
            String baseUrl = System.getProperty("kdvideo.server", AppServer.getApp().getString(R.string.server_url));
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
                Request.Builder request = chain.request().newBuilder();
                String token = AppServer.getToken();
                if (!token.isEmpty()) {
                    request.header("Authorization", token);
                }
                return chain.proceed(request.build());
            }).build();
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

    /** The client of the Xianwan partner API: its URLs are absolute, and it gets no token. */
    public static synchronized Retrofit getXianwanRetrofit() {
        if (partnerRetrofit == null) {
            Handler main = new Handler(Looper.getMainLooper());
            partnerRetrofit = new Retrofit.Builder()
                    .baseUrl(getInstance().baseUrl())
                    .callbackExecutor(main::post)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return partnerRetrofit;
    }

    /** Loads images into views. */
    public static RequestManager getImageLoader() {
        return Glide.with(AppServer.getApp());
    }

    /** Loads images into views where a Picasso transformation is wanted (the profile's blurred header). */
    public static synchronized Picasso getPicasso() {
        if (picasso == null) {
            picasso = new Picasso.Builder(AppServer.getApp()).build();
        }
        return picasso;
    }
}

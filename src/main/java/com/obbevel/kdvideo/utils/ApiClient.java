package com.obbevel.kdvideo.utils;

import retrofit2.Retrofit;

/**
 * The app server's Retrofit client, as the withdraw and quiz pages name it.
 */
public class ApiClient {
    public static Retrofit getInstance() {
        // Returns what ServiceFactory.getInstance() gives, so these pages use the same client as
        // the rest of the app.
        return ServiceFactory.getInstance();
    }
}

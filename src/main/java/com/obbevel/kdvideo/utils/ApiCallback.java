package com.obbevel.kdvideo.utils;

import android.content.Context;

import retrofit2.Callback;

/**
 * A callback of a call to the app's server, made for a page: the page's context goes with it.
 */
public abstract class ApiCallback<T> implements Callback<T> {
    protected final Context context;

    /**
     * The context is held for as long as this callback is alive.
     */
    public ApiCallback(Context context) {
        this.context = context;
    }
}

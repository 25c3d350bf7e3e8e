// Stand-in for zhy okhttputils' Callback (not served; see com.zhy.http.okhttp.OkHttpUtils): the
// answer of a request, on the main thread.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;

public abstract class Callback<T> {
    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);
}

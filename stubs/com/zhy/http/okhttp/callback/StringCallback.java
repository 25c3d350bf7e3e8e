// Stand-in for zhy okhttputils' StringCallback (not served; see com.zhy.http.okhttp.OkHttpUtils):
// an answer read as text.
package com.zhy.http.okhttp.callback;

public abstract class StringCallback extends Callback<String> {
}

// Stand-in for zhy okhttputils' request builder (not served; see j.t.a.a.a_2): b(url) = url,
// d(key, value) = addParams, a(key, value) = addHeader, e() = build.
package j.t.a.a.b;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.OkHttpClient;

public class c_2 {
    final OkHttpClient client;
    String url;
    final Map<String, String> params = new LinkedHashMap<>();
    final Map<String, String> headers = new LinkedHashMap<>();

    c_2(OkHttpClient client) {
        this.client = client;
    }

    public c_2 b(String url) {
        this.url = url;
        return this;
    }

    public c_2 d(String key, String value) {
        params.put(key, value);
        return this;
    }

    public c_2 a(String key, String value) {
        if (value != null) {
            headers.put(key, value);
        }
        return this;
    }

    public RequestCall e() {
        return new RequestCall(this);
    }
}

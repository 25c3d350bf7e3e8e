// Stand-in for zhy okhttputils' OkHttpUtils (JitPack only, not served), under the short names the
// voice-ad module calls it by: e(client) = initClient, f() = post(). Requests go through OkHttp.
package j.t.a.a;

import okhttp3.OkHttpClient;

public class a_2 {
    static OkHttpClient client;

    /** initClient: the client every request goes through. */
    public static a_2 e(OkHttpClient okHttpClient) {
        client = okHttpClient;
        return new a_2();
    }

    /** post(): a form POST to build. */
    public static j.t.a.a.b.a_2 f() {
        return new j.t.a.a.b.a_2(client == null ? new OkHttpClient() : client);
    }
}

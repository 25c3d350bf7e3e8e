// Stand-in for zhy okhttputils' PostFormBuilder (not served; see j.t.a.a.a_2): the params go as a
// form body.
package j.t.a.a.b;

import okhttp3.OkHttpClient;

public class a_2 extends c_2 {
    public a_2(OkHttpClient client) {
        super(client);
    }
}

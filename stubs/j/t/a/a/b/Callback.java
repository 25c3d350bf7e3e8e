// Stand-in for zhy okhttputils' Callback (not served; see j.t.a.a.a_2): the answer of a request,
// on the main thread.
package j.t.a.a.b;

public abstract class Callback {
    public abstract void onResponse(String body);

    public abstract void onError(Exception e);
}

package app.lorvara;

import android.text.TextUtils;

import common.Cancellable;
import cookie.CookieUtils;
import dispatch.ConnectionDispatcher;
import util.StringUtils;

public class DegradeTask implements CancellableTask {
    public DegradeContext context;
    public int retryCount;
    public anet.channel.request.b_2 request;
    public int statusCode = 0;
    public volatile Cancellable cancellable = null;
    public volatile boolean cancelled = false;

    public DegradeTask(DegradeContext degradeContext) {
        this.retryCount = 0;
        this.context = degradeContext;
        this.request = degradeContext.config.buildRequest();
    }

    public static int setStatusCode(DegradeTask task, int statusCode) {
        task.statusCode = statusCode;
        return statusCode;
    }

    public static DegradeContext getContext(DegradeTask task) {
        return task.context;
    }

    // Returns the count before incrementing it
    public static int incrementRetryCount(DegradeTask task) {
        return task.retryCount++;
    }

    public static int getRetryCount(DegradeTask task) {
        return task.retryCount;
    }

    public static int getStatusCode(DegradeTask task) {
        return task.statusCode;
    }

    @Override // common.Cancellable
    public void cancel() {
        this.cancelled = true;
        Cancellable cancellable = this.cancellable;
        if (cancellable != null) {
            cancellable.cancel();
        }
    }

    @Override // java.lang.Runnable
    public void run() {
        String cookieValue;
        if (this.cancelled) {
            return;
        }
        if (this.context.config.isCookieEnabled() && !TextUtils.isEmpty(cookieValue = CookieUtils.getCookie(this.context.config.getUrlString()))) {
            anet.channel.request.b_2 current = this.request;
            anet.channel.request.b_2.a_2 builder = current.r();
            String str = (String) this.request.f().get("Cookie");
            builder.k("Cookie", !TextUtils.isEmpty(str) ? StringUtils.concat(str, "; ", cookieValue) : cookieValue);
            this.request = builder.q();
        }
        anet.channel.request.b_2 degradedRequest = this.request;
        degradedRequest.r.degraded = 2;
        degradedRequest.r.sendBeforeTime = System.currentTimeMillis() - this.request.r.reqStart;
        ConnectionDispatcher.connect(this.request, new DegradeTaskCallback(this));
    }
}

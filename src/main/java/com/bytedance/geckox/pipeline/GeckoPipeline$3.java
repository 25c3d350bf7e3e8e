/*
 * Maps how a FullPatchRetryInterceptor step finishes onto activation callbacks: a normal end
 * passes the step's output to onActivateSuccess, and an exception passes the step's input with the
 * error to onActivateFail.
 */
package com.bytedance.geckox.pipeline;

import com.bytedance.geckox.interceptors.FullPatchRetryInterceptor;
import com.bytedance.geckox.listener.GeckoUpdateListener;
import com.bytedance.pipeline.Chain;
import com.bytedance.pipeline.Interceptor;
import com.bytedance.pipeline.listener.EventListener;

public final class GeckoPipeline$3 extends EventListener {
    public final GeckoUpdateListener listener;

    public GeckoPipeline$3(GeckoUpdateListener geckoUpdateListener) {
        this.listener = geckoUpdateListener;
    }

    @Override
    public <T> void onEnd(Chain<T> chain, Interceptor interceptor) {
        super.onEnd(chain, interceptor);
        // Success reports what the step produced.
        this.listener.onActivateSuccess(chain.getOutputForType(FullPatchRetryInterceptor.class));
    }

    @Override
    public <T> void onException(Chain<T> chain, Interceptor interceptor, Throwable th) {
        super.onException(chain, interceptor, th);
        // Failure reports what the step was given, so the listener still learns which input
        // failed; the base handler runs before either callback.
        this.listener.onActivateFail(chain.getInputForType(FullPatchRetryInterceptor.class), th);
    }
}

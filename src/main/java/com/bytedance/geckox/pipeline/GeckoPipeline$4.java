/*
 * Reports only activation failures of a FullPatchRetryInterceptor step, handing the listener that
 * step's input together with the thrown error.
 */
package com.bytedance.geckox.pipeline;

import com.bytedance.geckox.interceptors.FullPatchRetryInterceptor;
import com.bytedance.geckox.listener.GeckoUpdateListener;
import com.bytedance.pipeline.Chain;
import com.bytedance.pipeline.Interceptor;
import com.bytedance.pipeline.listener.EventListener;

public final class GeckoPipeline$4 extends EventListener {
    public final GeckoUpdateListener listener;

    public GeckoPipeline$4(GeckoUpdateListener geckoUpdateListener) {
        this.listener = geckoUpdateListener;
    }

    @Override
    public <T> void onException(Chain<T> chain, Interceptor interceptor, Throwable th) {
        super.onException(chain, interceptor, th);
        // The base handler runs first, and no success callback exists here, so a normal end of the
        // step is not reported by this listener.
        this.listener.onActivateFail(chain.getInputForType(FullPatchRetryInterceptor.class), th);
    }
}

/*
 * Maps the lifecycle of a FullPatchRetryInterceptor step onto download callbacks: onStart reports
 * an update start, a normal end reports a download success and an exception reports a download
 * failure.
 */
package com.bytedance.geckox.pipeline;

import com.bytedance.geckox.interceptors.FullPatchRetryInterceptor;
import com.bytedance.geckox.listener.GeckoUpdateListener;
import com.bytedance.pipeline.Chain;
import com.bytedance.pipeline.Interceptor;
import com.bytedance.pipeline.listener.EventListener;

public final class GeckoPipeline$5 extends EventListener {
    public final GeckoUpdateListener listener;

    public GeckoPipeline$5(GeckoUpdateListener geckoUpdateListener) {
        this.listener = geckoUpdateListener;
    }

    @Override
    public <T> void onEnd(Chain<T> chain, Interceptor interceptor) {
        super.onEnd(chain, interceptor);
        // A finished step reports its output, unlike the other two callbacks, which report the
        // step's input.
        this.listener.onDownloadSuccess(chain.getOutputForType(FullPatchRetryInterceptor.class));
    }

    @Override
    public <T> void onException(Chain<T> chain, Interceptor interceptor, Throwable th) {
        super.onException(chain, interceptor, th);
        // The failing step's input goes to onDownloadFail with the throwable.
        this.listener.onDownloadFail(chain.getInputForType(FullPatchRetryInterceptor.class), th);
    }

    @Override
    public <T> void onStart(Chain<T> chain, Interceptor interceptor) {
        super.onStart(chain, interceptor);
        // The step's input is reported as soon as the step starts, before any success or failure
        // callback for it.
        this.listener.onUpdateStart(chain.getInputForType(FullPatchRetryInterceptor.class));
    }
}

/*
 * Turns a pipeline exception into a GeckoUpdateListener update-failure callback, naming the
 * channel of the UpdatePackage that the chain holds as the ParallelDownloadInterceptor output.
 */
package com.bytedance.geckox.pipeline;

import com.bytedance.geckox.interceptors.ParallelDownloadInterceptor;
import com.bytedance.geckox.listener.GeckoUpdateListener;
import com.bytedance.geckox.model.UpdatePackage;
import com.bytedance.pipeline.Chain;
import com.bytedance.pipeline.Interceptor;
import com.bytedance.pipeline.listener.EventListener;

public final class GeckoPipeline$1 extends EventListener {
    public final GeckoUpdateListener listener;

    public GeckoPipeline$1(GeckoUpdateListener geckoUpdateListener) {
        this.listener = geckoUpdateListener;
    }

    @Override
    public <T> void onException(Chain<T> chain, Interceptor interceptor, Throwable th) {
        super.onException(chain, interceptor, th);
        // The base handler runs first, then the cast requires that interceptor's output to be an
        // UpdatePackage, whose channel and the original throwable go to onUpdateFailed.
        this.listener.onUpdateFailed(((UpdatePackage) chain.getOutputForType(ParallelDownloadInterceptor.class)).getChannel(), th);
    }
}

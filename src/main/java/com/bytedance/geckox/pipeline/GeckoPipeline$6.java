/*
 * Reports the result of a server version check for one access key, wrapping the chain's single
 * lists into one-entry maps keyed by that key, so onCheckServerVersionSuccess and
 * onCheckServerVersionFail get the same map shape as a check across several keys.
 */
package com.bytedance.geckox.pipeline;

import android.util.Pair;

import com.bytedance.geckox.interceptors.GetServerChannelVersionInterceptor;
import com.bytedance.geckox.listener.GeckoUpdateListener;
import com.bytedance.geckox.model.UpdatePackage;
import com.bytedance.pipeline.Chain;
import com.bytedance.pipeline.Interceptor;
import com.bytedance.pipeline.listener.EventListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class GeckoPipeline$6 extends EventListener {
    /**
     * Key for every map this listener builds, set once in the constructor.
     */
    public final String accessKey;
    public final GeckoUpdateListener listener;

    public GeckoPipeline$6(String str, GeckoUpdateListener geckoUpdateListener) {
        this.accessKey = str;
        this.listener = geckoUpdateListener;
    }

    @Override
    public <T> void onEnd(Chain<T> chain, Interceptor interceptor) {
        super.onEnd(chain, interceptor);
        // The interceptor's output is the list of packages and its input the list of channel and
        // Long pairs; each is placed under the same key, so for key "k" the listener gets {k:
        // input} and {k: output}.
        List<UpdatePackage> outputForType = chain.getOutputForType(GetServerChannelVersionInterceptor.class);
        Map<String, List<UpdatePackage>> hashMap = new HashMap<>();
        hashMap.put(this.accessKey, outputForType);
        Map<String, List<Pair<String, Long>>> hashMap2 = new HashMap<>();
        List<Pair<String, Long>> inputForType = chain.getInputForType(GetServerChannelVersionInterceptor.class);
        hashMap2.put(this.accessKey, inputForType);
        this.listener.onCheckServerVersionSuccess(hashMap2, hashMap);
    }

    @Override
    public <T> void onException(Chain<T> chain, Interceptor interceptor, Throwable th) {
        super.onException(chain, interceptor, th);
        Map<String, List<Pair<String, Long>>> hashMap = new HashMap<>();
        // On failure only the input list is reported, again under the one access key.
        hashMap.put(this.accessKey, chain.getInputForType(GetServerChannelVersionInterceptor.class));
        this.listener.onCheckServerVersionFail(hashMap, th);
    }
}

/*
 * Reports the result of a server version check over several access keys, passing the interceptor's
 * input map through unchanged and grouping its output packages by each package's own access key
 * before calling the listener.
 */
package com.bytedance.geckox.pipeline;

import android.util.Pair;

import com.bytedance.geckox.interceptors.GetServerChannelVersionInterceptorMulti;
import com.bytedance.geckox.listener.GeckoUpdateListener;
import com.bytedance.geckox.model.UpdatePackage;
import com.bytedance.pipeline.Chain;
import com.bytedance.pipeline.Interceptor;
import com.bytedance.pipeline.listener.EventListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class GeckoPipeline$7 extends EventListener {
    public final GeckoUpdateListener listener;

    public GeckoPipeline$7(GeckoUpdateListener geckoUpdateListener) {
        this.listener = geckoUpdateListener;
    }

    @Override
    public <T> void onEnd(Chain<T> chain, Interceptor interceptor) {
        super.onEnd(chain, interceptor);
        List<UpdatePackage> outPackage = chain.getOutputForType(GetServerChannelVersionInterceptorMulti.class);
        // The input is already keyed by access key, so unlike the output it needs no regrouping.
        Map<String, List<Pair<String, Long>>> input = chain.getInputForType(GetServerChannelVersionInterceptorMulti.class);
        Map<String, List<UpdatePackage>> hashMap = new HashMap<>();
        // Example: packages p1 with key A, p2 with key B and p3 with key A become {A: [p1, p3], B:
        // [p2]}, keeping list order; an empty output list yields an empty map.
        for (UpdatePackage updatePackage : outPackage) {
            String accessKey = updatePackage.getAccessKey();
            List<UpdatePackage> list = hashMap.get(accessKey);
            // The first package for a key starts a new list; a null key is allowed, since HashMap
            // accepts it.
            if (list == null) {
                list = new ArrayList<>();
            }
            list.add(updatePackage);
            hashMap.put(accessKey, list);
        }
        // Both maps are freshly built or read per call, so the listener sees only this check's
        // packages.
        this.listener.onCheckServerVersionSuccess(input, hashMap);
    }

    @Override
    public <T> void onException(Chain<T> chain, Interceptor interceptor, Throwable th) {
        super.onException(chain, interceptor, th);
        Map<String, List<Pair<String, Long>>> inputForType = chain.getInputForType(GetServerChannelVersionInterceptorMulti.class);
        // On failure the input map is reported as is, with no output to group.
        this.listener.onCheckServerVersionFail(inputForType, th);
    }
}

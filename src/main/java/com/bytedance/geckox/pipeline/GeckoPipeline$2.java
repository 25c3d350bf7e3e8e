/*
 * Reports a finished update when the whole pipeline ends, reading the channel and a Long value
 * from the Pair that TerminalInterceptor received as input.
 */
package com.bytedance.geckox.pipeline;

import android.util.Pair;

import com.bytedance.geckox.interceptors.TerminalInterceptor;
import com.bytedance.geckox.listener.GeckoUpdateListener;
import com.bytedance.pipeline.Chain;
import com.bytedance.pipeline.Interceptor;
import com.bytedance.pipeline.listener.EventListener;

public final class GeckoPipeline$2 extends EventListener {
  public final GeckoUpdateListener listener;

  public GeckoPipeline$2(GeckoUpdateListener geckoUpdateListener) {
    this.listener = geckoUpdateListener;
  }

  @Override
  public <T> void onPipelineEnd(Chain<T> chain, Interceptor interceptor) {
    super.onPipelineEnd(chain, interceptor);
    // The Pair is raw, so its first element must be a String and its second a Long, or the casts
    // on the next line throw ClassCastException.
    Pair pair = chain.getInputForType(TerminalInterceptor.class);
    this.listener.onUpdateSuccess((String) pair.first, (Long) pair.second);
  }
}

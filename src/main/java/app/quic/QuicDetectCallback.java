/*
 * Reports a finished QUIC detection to the strategy registry, keyed by the current detect host,
 * and then closes the response handler.
 */
package app.quic;

import core.ResponseHandler;
import detect.DetectCallback;
import detect.DetectResult;
import strategy.DetectEvent;
import strategy.RequestConfig;
import strategy.StrategyRegistry;

public class QuicDetectCallback implements DetectCallback {

    public final RequestConfig config;

    public QuicDetectCallback(QuicDetectTask task, RequestConfig config) {
        this.config = config;
    }

    public void onResult(ResponseHandler handler, int code, DetectResult result) {
        final DetectEvent stat = new DetectEvent();
        // Only result code 1 counts as success; any other code leaves isSuccess unset.
        if (code == 1) {
            stat.isSuccess = true;
        }
        StrategyRegistry.getInstance().reportEvent(QuicUtils.getDetectHost(), config, stat);
        handler.close(false);
    }

}

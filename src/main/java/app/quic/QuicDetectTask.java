/*
 * Runnable that probes the current QUIC detect host over HTTPS using the first candidate config,
 * and registers a QuicDetectCallback to report the outcome.
 */
package app.quic;

import java.util.List;

import org.android.spdy.SpdyAgent;

import core.AppContext;
import detect.DetectRequest;
import strategy.RequestConfig;
import task.DetectTask;

public final class QuicDetectTask implements Runnable {

    public final List candidates;

    public QuicDetectTask(List l) {
        this.candidates = l;
    }

    @Override
    public void run() {
        // compareAndSet lets certificate initialization run once across all tasks, even when
        // several run concurrently.
        if (QuicUtils.getCertsInitialized().compareAndSet(false, true)) {
            SpdyAgent.InitializeCerts();
        }
        final RequestConfig config = (RequestConfig) candidates.get(0);
        final String url = "https://" + QuicUtils.getDetectHost();
        // Tokens differ on each run, e.g. QuicDetect0 and then QuicDetect1.
        final String token = "QuicDetect" + QuicUtils.getSequence().getAndIncrement();
        final DetectRequest request = new DetectRequest(url, token, config);

        final DetectTask task = new DetectTask(AppContext.getContext(), request);
        task.addCallback(257, new QuicDetectCallback(this, config));
        task.stat.isCommitted = true;
        task.start();
    }
}

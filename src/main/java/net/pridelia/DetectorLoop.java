/*
 * Runs forever on the detector thread and drains queued detection targets while the app is in the
 * background. Each pass first waits under NetworkDetector's lock for the background signal and, if
 * the queue is empty, for a target signal. It then polls entries in key order and starts a
 * detection for each one. This stops when the queue empties, the app returns to the foreground or
 * detection is switched off.
 */
package net.pridelia;

import java.util.Map;

import g.AppContext;
import g.NetworkSwitch;
import u.ConfigResponse;
import y.ANetLog;

public final class DetectorLoop implements Runnable {

    @Override
    public void run() {
        ANetLog.info("awcn.NetworkDetector", "network detect thread start", null);
        while (true) {
            // block until the app is in background and there is something to detect
            try {
                NetworkDetector.getLock().lock();
                if (!AppContext.isAppBackground()) {
                    NetworkDetector.getBackgroundCondition().await();
                }
                if (NetworkDetector.getPendingTargets().isEmpty()) {
                    NetworkDetector.getTargetCondition().await();
                }
            } catch (Exception ignore) {
            } finally {
                NetworkDetector.getLock().unlock();
            }
            while (AppContext.isAppBackground()) {
                Map.Entry<Long, ConfigResponse.DetectTarget> entry;
                synchronized (NetworkDetector.getPendingTargets()) {
                    if (NetworkSwitch.isNetworkDetectEnabled()) {
                        entry = NetworkDetector.getPendingTargets().pollFirstEntry();
                    } else {
                        // With detection disabled the queue is emptied, so those targets are
                        // dropped rather than kept for later.
                        NetworkDetector.getPendingTargets().clear();
                        entry = null;
                    }
                }
                if (entry != null) {
                    try {
                        NetworkDetector.startDetect(entry.getValue());
                    } catch (Exception e) {
                        ANetLog.error("awcn.NetworkDetector", "start hr task failed", null, e);
                    }
                } else {
                    break;
                }
            }
        }

    }
}

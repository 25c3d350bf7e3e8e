/*
 * Wakes the detector thread when the app moves to the background by signalling the shared
 * background condition under NetworkDetector's lock. Foreground changes are ignored.
 */
package net.pridelia;

import y.ANetLog;
import y.BiddingHost;

public final class BackgroundListener implements BiddingHost.Listener {


    @Override
    public void onBackground() {
        ANetLog.debug("awcn.NetworkDetector", "background", null);
        NetworkDetector.getLock().lock();
        try {
            NetworkDetector.getBackgroundCondition().signal();
        } finally {
            NetworkDetector.getLock().unlock();
        }
    }

    @Override
    public void onForeground() {

    }
}

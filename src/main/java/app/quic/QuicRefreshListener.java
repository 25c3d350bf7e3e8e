/*
 * Starts a QUIC detection with each refresh result it is notified of.
 */
package app.quic;

import refresh.RefreshManager;

public final class QuicRefreshListener implements RefreshManager.RefreshListener {

    @Override
    public void onRefresh(RefreshManager.RefreshResult result) {
        QuicUtils.startDetect(result);
    }

}

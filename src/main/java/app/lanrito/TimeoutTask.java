/*
 * Timer task that marks its session timed out and then dispatches the session's queued bids right
 * away.
 */
package app.lanrito;

import java.util.TimerTask;

public final class TimeoutTask extends TimerTask {
    public final BiddingSession session;

    public TimeoutTask(BiddingSession session) {
        this.session = session;
    }

    @Override
    public final void run() {
        BiddingSession.markTimedOut(session);
        BiddingSession.dispatchNow(session);
    }
}

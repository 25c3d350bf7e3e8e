/*
 * Holds per-source timestamps in two concurrent maps and tests a bid against them: a window is
 * open while the stored time plus the bid's duration is at or after now, and a zero duration
 * closes it outright. One lazily created instance is shared.
 */
package app.bidding;

import app.model.Bid;

import java.util.concurrent.ConcurrentHashMap;

public final class BidBackoffCache {

    public static BidBackoffCache instance;

    public ConcurrentHashMap<String, Long> expiryByKey;
    public ConcurrentHashMap<String, Long> failedAtByKey;

    public static synchronized BidBackoffCache getInstance() {
        if (instance == null) {
            instance = new BidBackoffCache();
        }
        return instance;
    }

    public BidBackoffCache() {
        expiryByKey = new ConcurrentHashMap<>();
        failedAtByKey = new ConcurrentHashMap<>();
    }

    public final boolean isFresh(Bid bid) {
        if (bid.getCacheDuration() == 0) {
            return false;
        }
        return (expiryByKey.get(bid.getSourceId()) != null ? expiryByKey.get(bid.getSourceId()) : 0) + bid.getCacheDuration() >= System.currentTimeMillis();
    }

    public final boolean isBackoffActive(Bid bid) {
        if (bid.getRetryInterval() == 0) {
            return false;
        }
        // Failure stored at 1000, retry interval 500, now 1400: 1500 >= 1400, so back-off is
        // active; a source with no entry counts as time 0.
        return (failedAtByKey.get(bid.getSourceId()) != null ? failedAtByKey.get(bid.getSourceId()) : 0) + bid.getRetryInterval() >= System.currentTimeMillis();
    }
}

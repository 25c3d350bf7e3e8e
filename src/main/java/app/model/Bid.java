package app.model;

/**
 * One bid of an ad source, with the times that decide how long it stays cached and how long a
 * failed source cools down (milliseconds; 0 turns each off).
 */
public class Bid {
    public String sourceId;
    /**
     * Milliseconds the bid stays cached; 0 keeps it out of the cache.
     */
    public long cacheDuration;
    /**
     * Milliseconds a failed source waits before it is asked again.
     */
    public long retryInterval;

    public String getSourceId() {
        return sourceId;
    }

    public long getCacheDuration() {
        return cacheDuration;
    }

    public long getRetryInterval() {
        return retryInterval;
    }
}

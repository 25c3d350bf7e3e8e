package common;

/**
 * A running task that can be cancelled.
 */
public interface Cancellable {
    /**
     * Asks the running task to stop.
     */
    void cancel();
}

package app.stats;

/**
 * Takes the flow statistic of one finished request.
 */
public interface FlowStatReporter {
    /**
     * Called once for each finished request.
     */
    void report(FlowStat flowStat);
}

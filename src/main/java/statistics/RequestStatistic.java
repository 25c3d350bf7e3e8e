package statistics;

/**
 * Statistic of one network request: its protocol, URL and the bytes sent and received.
 */
public class RequestStatistic {
    public String protocolType;
    public String url;
    /**
     * Byte counts, kept as long.
     */
    public long sendDataSize;
    public long recDataSize;
}

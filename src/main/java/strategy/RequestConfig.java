package strategy;

/**
 * How to connect to one host: address, protocol, timeouts, heartbeat and retries.
 */
public interface RequestConfig {
    /**
     * With getPort and getProtocol, this says where and how to connect.
     */
    String getIp();

    int getPort();

    Protocol getProtocol();

    int getConnectionTimeout();

    int getReadTimeout();

    int getHeartbeat();

    int getIpSource();

    int getIpType();

    int getRetryTimes();
}

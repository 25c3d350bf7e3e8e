/*
 * Adapts a host entry from a config response into connection settings. The address, port and
 * timeouts come from the entry, and the protocol comes from the constructor. The remaining
 * settings are fixed constants.
 */
package net.pridelia;

import strategy.ConfigResponse;
import strategy.Protocol;
import strategy.RequestConfig;

public final class ConnParams implements RequestConfig {
    public final ConfigResponse.HostInfo connInfo;
    public final Protocol protocol;

    public ConnParams(ConfigResponse.HostInfo connInfo, Protocol protocol) {
        this.connInfo = connInfo;
        this.protocol = protocol;
    }

    @Override
    public int getConnectionTimeout() {
        return connInfo.config.connectTimeout;
    }

    @Override
    public String getIp() {
        return connInfo.ip;
    }

    @Override
    public int getPort() {
        return connInfo.config.port;
    }

    @Override
    public Protocol getProtocol() {
        return protocol;
    }

    @Override
    public int getReadTimeout() {
        return connInfo.config.readTimeout;
    }

    @Override
    public int getHeartbeat() {
        // Heartbeat and retry count are fixed at 0, and none of the values from here down depend
        // on the host entry.
        return 0;
    }

    @Override
    public int getIpSource() {
        return 2;
    }

    @Override
    public int getIpType() {
        return 1;
    }

    @Override
    public int getRetryTimes() {
        return 0;
    }
}

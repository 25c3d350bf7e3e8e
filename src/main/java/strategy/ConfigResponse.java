package strategy;

/**
 * The strategy server's answer, as far as it is read: the address and settings of a host.
 */
public class ConfigResponse {

    public static class HostInfo {
        public String ip;
        public HostConfig config;
    }

    /** Connection settings of a host; timeouts in milliseconds. */
    public static class HostConfig {
        public int port;
        /**
         * In milliseconds, e.g. 5000 for a five-second connect timeout.
         */
        public int connectTimeout;
        public int readTimeout;
    }
}

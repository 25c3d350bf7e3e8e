package strategy;

/**
 * Picks the connection configs of the protocols it accepts.
 */
public interface ProtocolFilter {
    /**
     * True keeps the config; false leaves it out.
     */
    boolean accept(RequestConfig config);
}

package strategy;

/**
 * The protocol a connection uses, by name ("http", "quic", "quicplain", ...).
 */
public class Protocol {
    /**
     * A plain string, so any name the server sends is kept as is.
     */
    public String protocol;
}

/*
 * Accepts only configs whose protocol name is exactly quic or quicplain; the match is
 * case-sensitive.
 */
package app.quic;

import strategy.ProtocolFilter;
import strategy.RequestConfig;

public final class QuicProtocolFilter implements ProtocolFilter {

    @Override
    public boolean accept(RequestConfig config) {
        final String protocol = config.getProtocol().protocol;
        return "quic".equals(protocol) || "quicplain".equals(protocol);
    }

}

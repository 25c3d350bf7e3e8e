/*
 * Config listener that picks the first host offering quic or quicplain and makes it the detect
 * host. When the host changes, it is also persisted in SharedPreferences. A detection then starts
 * with the current refresh result.
 */
package app.quic;

import android.content.SharedPreferences;

import refresh.RefreshManager;
import strategy.ConfigListener;
import strategy.ConfigResponse;

public final class QuicHostPersister implements ConfigListener {

    public final SharedPreferences prefs;

    public QuicHostPersister(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public void onConfigLoaded(ConfigResponse.ConfigPayload payload) {
        if (payload == null || payload.hosts == null) return;

        // find the first host offering a QUIC protocol
        for (int i = 0; i < payload.hosts.length; ++i) {
            final String host = payload.hosts[i].host;
            final ConfigResponse.ConfigProtocol[] protocols = payload.hosts[i].protocols;
            // Hosts without protocols are skipped, and scanning goes in host order, then protocol
            // order.
            if (protocols == null || protocols.length <= 0) continue;

            for (int j = 0; j < protocols.length; ++j) {
                final String protocol = protocols[j].protocol;
                if ("quic".equals(protocol) || "quicplain".equals(protocol)) {
                    // The preference write happens only when the host changes, but detection
                    // starts even when it is unchanged.
                    if (!host.equals(QuicUtils.getDetectHost())) {
                        QuicUtils.setDetectHost(host);
                        final SharedPreferences.Editor editor = prefs.edit();
                        editor.putString("quic_detector_host", QuicUtils.getDetectHost());
                        editor.apply();
                    }
                    QuicUtils.startDetect(RefreshManager.getCurrent());
                    // Returning stops at the first match, so any later QUIC hosts are ignored.
                    return;
                }
            }
        }
    }

}

package com.tz.sdk.core.ad;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the request builders: holds the extra request parameters handed on to the module.
 *
 * @param <W> the builder type, returned for chaining
 */
public abstract class ADExtras<W> {

    public HashMap<String, Object> mExtras = new HashMap<>();

    /**
     * Adds the given parameters to the extras; a key already set is replaced.
     */
    @SuppressWarnings("unchecked")
    public W with(Map<String, Object> extras) {
        // The field is public and may have been set to null, so it is rebuilt before merging.
        if (mExtras == null) {
            mExtras = new HashMap<>();
        }
        if (extras != null) {
            mExtras.putAll(extras);
        }
        // The cast holds only when W is the subclass's own type; otherwise the caller's assignment
        // throws.
        return (W) this;
    }
}

package com.tz.sdk.core.loader;

import com.tz.sdk.core.ad.ADError;

/**
 * Base of all ad listeners: told when a load fails.
 */
public interface IADLoaderListener {

    /**
     * Told with the error when a load fails.
     */
    void onAdFailed(ADError error);
}

package com.tz.sdk.coral.ad;

import androidx.annotation.NonNull;

/**
 * One ad loaded by the Coral module.
 */
public class CoralAD {

    /** Kind of the ad as the Coral platform names it. */
    public String adType;

    @NonNull
    @Override
    public String toString() {
        return "CoralAD{adType=" + adType + "}";
    }
}

package com.tz.sdk.core.ad;

/**
 * One loaded ad, whichever platform it came from.
 */
public abstract class ADModel {
    /** The platform that served the ad; its module builds the ad's view. */
    public abstract ADSource getAdSource();
}

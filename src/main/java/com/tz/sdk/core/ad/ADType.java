package com.tz.sdk.core.ad;

/**
 * Ad types a module can be asked for.
 */
public enum ADType {
    APP_DOWNLOAD,
    BANNER,
    CARD,
    INFO_FEED,
    INTERSTITIAL,
    NATIVE,
    REWARD_VIDEO,
    SPLASH_IMAGE,
    SPLASH_VIDEO
}

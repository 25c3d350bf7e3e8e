package com.tz.sdk.core.ad;

/**
 * Ad platforms. RANDOM must stay first: ADLoader picks a random platform from the ones after it.
 */
public enum ADSource {
    RANDOM("random"),
    CORAL("coral");

    private final String name;

    ADSource(String name) {
        // "coral" matches the source string RewardTask passes to ADError.
        this.name = name;
    }

    /** Short name of the platform, attached to errors as their source. */
    public String getName() {
        return name;
    }
}

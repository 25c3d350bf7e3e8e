package com.obbevel.kdvideo.utils;

/**
 * Told of an ad event with its tag and data, or asked to load the page again once an ad is done.
 */
public interface AdEventListener {
    /**
     * Both methods default to empty, so implementers override only what they need.
     */
    default void onAdEvent(Object tag, Object objData, Object objExtra) {
    }

    default void onAdRefresh() {
    }
}

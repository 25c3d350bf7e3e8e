package com.obbevel.kdvideo.utils;

/**
 * Told of an ad event with its tag and data.
 */
public interface AdEventListener {
    void onAdEvent(Object tag, Object objData, Object objExtra);
}

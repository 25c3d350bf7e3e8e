package com.tz.sdk.core.media;

/**
 * Host app helpers the host app hands to the SDK's modules.
 */
public abstract class MediaBase {
}

package com.tz.sdk.core.device;

/**
 * Device helpers the host app hands to the SDK's modules.
 */
public abstract class DeviceBase {
}

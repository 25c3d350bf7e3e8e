package com.tz.sdk.coral.callback.h5;

/**
 * A download started from a Coral H5 task page, handed to CoralADListener.download.
 */
public class DownloadProcess {
}

package com.tz.sdk.coral.callback;

import com.tz.sdk.coral.ad.CoralAD;
import com.tz.sdk.coral.callback.h5.DownloadProcess;
import com.tz.sdk.coral.task.RewardTask;
import com.tz.sdk.coral.task.TaskResult;
import com.tz.sdk.core.ad.ADError;
import com.tz.sdk.core.loader.IADLoaderListener;

import java.util.List;

/**
 * Listener for Coral ads and their reward tasks. Override what is needed.
 * A boolean callback returns true when the app has handled the event itself, and false (the
 * default here) to leave it to the SDK's own handling.
 */
public class CoralADListener implements IADLoaderListener {

    public void onAdLoaded(List<CoralAD> ads) {
    }

    @Override
    public void onAdFailed(ADError error) {
    }

    public boolean onAdShow(CoralAD ad) {
        return false;
    }

    public boolean onAdClicked(CoralAD ad) {
        return false;
    }

    public boolean onAppDownloading(CoralAD ad, String url) {
        return false;
    }

    public boolean onAppDownloaded(CoralAD ad, String url, String path) {
        return false;
    }

    public boolean onAppInstalled(CoralAD ad, String url, String path) {
        return false;
    }

    public boolean onAppActivated(CoralAD ad, String packageName, String path) {
        return false;
    }

    /** A download asked for by an H5 task page. */
    public boolean download(DownloadProcess download) {
        return false;
    }

    /** An H5 task page to open. */
    public boolean openH5(CoralAD ad, String h5Task) {
        return false;
    }

    public boolean onTaskAvailable(RewardTask task) {
        return false;
    }

    public boolean onTaskNotAvailable(int code, ADError error) {
        return false;
    }

    /**
     * Returns nothing, so it cannot stop the submit.
     */
    public void beforeSubmitTask(RewardTask task, CoralAD ad) {
    }

    public void onTaskSubmitSuccess(List<TaskResult> results) {
    }

    /**
     * RewardTask.submit calls this when the engine has not started, with source coral.
     */
    public void onTaskSubmitFailed(RewardTask task, ADError error) {
    }
}

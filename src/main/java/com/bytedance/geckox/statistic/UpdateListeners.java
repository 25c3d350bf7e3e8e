/*
 * Builds pipeline event listeners that record how each stage of a package update went for one
 * channel: download, checksum check, patch merge and unzip. Each callback looks up the (Uri or
 * File, UpdatePackage) pair that RetryFullDownloadInterceptor or RetryPatchDownloadInterceptor
 * left on the chain. It finds the pipeline's statistics through the interceptor's pipeline id and
 * the channel record through the package's channel. It then writes success flags,
 * SystemClock.uptimeMillis() end times and failure messages into that shared ChannelUpdateData in
 * place. The listener from uploadStatisticListener sends that per-pipeline record to
 * UploadStatistic when the pipeline finishes or fails.
 */
package com.bytedance.geckox.statistic;

import android.content.Context;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import com.bytedance.geckox.GeckoConfig;
import com.bytedance.geckox.interceptors.RetryFullDownloadInterceptor;
import com.bytedance.geckox.interceptors.RetryPatchDownloadInterceptor;
import com.bytedance.geckox.model.UpdatePackage;
import com.bytedance.geckox.statistic.model.ChannelUpdateData;
import com.bytedance.geckox.statistic.model.StatisticModel;
import com.bytedance.geckox.utils.NetUtils;
import com.bytedance.pipeline.Chain;
import com.bytedance.pipeline.Interceptor;
import com.bytedance.pipeline.listener.EventListener;

import java.io.File;

/**
 * Static factories only; each call returns a new anonymous EventListener that holds no state of
 * its own beyond the captured Context or GeckoConfig, so all results live in the
 * StatisticDataManager record.
 */
public class UpdateListeners {

    /**
     * 下载全量包日志
     */
    public static EventListener downloadFullListener(final Context context) {
        // Every callback below dereferences data.second, so it relies on
        // RetryFullDownloadInterceptor having already put its (Uri, UpdatePackage) output on the
        // chain before this listener fires.
        return new EventListener() {
            @Override
            public <T> void onStart(Chain<T> chain, Interceptor interceptor) {
                super.onStart(chain, interceptor);
                // The unchecked cast only states the expected shape; the first element is read as
                // the URL being fetched and the second as the package whose channel selects the
                // record.
                Pair<Uri, UpdatePackage> data = (Pair<Uri, UpdatePackage>)
                        chain.getOutputForType(RetryFullDownloadInterceptor.class);
                // The pipeline id groups all channels updated by one run, and the channel picks
                // this package's entry within it, so concurrent channels in one pipeline do not
                // overwrite each other's fields.
                ChannelUpdateData channelUpdateData = StatisticDataManager.
                        getById(interceptor.getPipelineId()).getChannelData(data.second.getChannel());
                channelUpdateData.fullDownloadUrl = data.first.toString();
                // Network state is sampled when the download starts, and the patch listener writes
                // the same field, so whichever download starts last for a channel decides the
                // reported value.
                channelUpdateData.ac = NetUtils.getNetworkState(context);
                // Uptime rather than wall-clock time keeps the start and end stamps comparable
                // even if the user changes the system clock mid-download.
                channelUpdateData.fullDownloadStart = SystemClock.uptimeMillis();
                channelUpdateData.fullId = data.second.getFullPackage().getId();
                channelUpdateData.channel = data.second.getChannel();
                // Access key and group name are only overwritten when non-empty, so a value
                // recorded earlier for this channel survives a package that lacks one.
                if (!TextUtils.isEmpty(data.second.getAccessKey())) {
                    channelUpdateData.accessKey = data.second.getAccessKey();
                }
                if (!TextUtils.isEmpty(data.second.getGroupName())) {
                    channelUpdateData.groupName = data.second.getGroupName();
                }
            }

            @Override
            public <T> void onEnd(Chain<T> chain, Interceptor interceptor) {
                // Marks the full download finished; the start stamp from onStart stays, so a later
                // reader can take fullDownloadEnd minus fullDownloadStart as the elapsed time.
                super.onEnd(chain, interceptor);
                Pair<Uri, UpdatePackage> data = (Pair<Uri, UpdatePackage>)
                        chain.getOutputForType(RetryFullDownloadInterceptor.class);
                ChannelUpdateData channelUpdateData = StatisticDataManager.
                        getById(interceptor.getPipelineId()).getChannelData(data.second.getChannel());
                // A success here is written after any earlier failures, so the flag reflects the
                // latest attempt while fullDownloadFailed keeps the history of failed ones.
                channelUpdateData.fullDownloadSuccess = true;
                channelUpdateData.fullDownloadEnd = SystemClock.uptimeMillis();
            }

            @Override
            public <T> void onException(Chain<T> chain, Interceptor interceptor, Throwable throwable) {
                super.onException(chain, interceptor, throwable);
                Pair<Uri, UpdatePackage> data = (Pair<Uri, UpdatePackage>)
                        chain.getOutputForType(RetryFullDownloadInterceptor.class);
                ChannelUpdateData channelUpdateData = StatisticDataManager.
                        getById(interceptor.getPipelineId()).getChannelData(data.second.getChannel());
                // The URL is taken from the chain output at failure time, so each failure record
                // names the address that was actually being fetched.
                String url = data.first.toString();
                channelUpdateData.fullDownloadSuccess = false;
                channelUpdateData.fullDownloadEnd = SystemClock.uptimeMillis();
                // The duration is measured from the stored start stamp; for example a start at
                // 1000 and a failure at 1450 gives a record of 450 ms.
                Long fullDownloadDuration = channelUpdateData.fullDownloadEnd - channelUpdateData.fullDownloadStart;
                // Failures are appended rather than replacing a single field, so each failed
                // attempt adds one entry with its URL, exception message and elapsed time.
                channelUpdateData.fullDownloadFailed.add(new StatisticModel.PackageStatisticModel.DownloadFailRecords(url, throwable.getMessage(), fullDownloadDuration));
            }
        };
    }

    /**
     * 下载差分包日志
     */
    public static EventListener downloadPatchListener(final Context context) {
        // Mirrors the full download listener but reads RetryPatchDownloadInterceptor output and
        // writes the patch fields, so full and patch timings for one channel sit side by side in
        // the same record.
        return new EventListener() {
            @Override
            public <T> void onStart(Chain<T> chain, Interceptor interceptor) {
                super.onStart(chain, interceptor);
                Pair<Uri, UpdatePackage> data = (Pair<Uri, UpdatePackage>)
                        chain.getOutputForType(RetryPatchDownloadInterceptor.class);
                ChannelUpdateData channelUpdateData = StatisticDataManager.
                        getById(interceptor.getPipelineId()).getChannelData(data.second.getChannel());
                // The patch URL is kept separately from fullDownloadUrl, so a channel that tries
                // both routes reports both addresses.
                channelUpdateData.patchDownloadUrl = data.first.toString();
                channelUpdateData.ac = NetUtils.getNetworkState(context);
                channelUpdateData.patchDownloadStart = SystemClock.uptimeMillis();
                // Both ids are written because a patch is applied on top of a specific full
                // package, and the record needs both to identify which pair was being updated.
                channelUpdateData.patchId = data.second.getPatch().getId();
                channelUpdateData.fullId = data.second.getFullPackage().getId();
                channelUpdateData.channel = data.second.getChannel();
            }

            @Override
            public <T> void onEnd(Chain<T> chain, Interceptor interceptor) {
                super.onEnd(chain, interceptor);
                Pair<Uri, UpdatePackage> data = (Pair<Uri, UpdatePackage>)
                        chain.getOutputForType(RetryPatchDownloadInterceptor.class);
                ChannelUpdateData channelUpdateData = StatisticDataManager.
                        getById(interceptor.getPipelineId()).getChannelData(data.second.getChannel());
                // Sets the flag and end stamp only; the elapsed time is left to be derived from
                // patchDownloadStart written in onStart.
                channelUpdateData.patchDownloadSuccess = true;
                channelUpdateData.patchDownloadEnd = SystemClock.uptimeMillis();
            }

            @Override
            public <T> void onException(Chain<T> chain, Interceptor interceptor, Throwable throwable) {
                super.onException(chain, interceptor, throwable);
                Pair<Uri, UpdatePackage> data = (Pair<Uri, UpdatePackage>)
                        chain.getOutputForType(RetryPatchDownloadInterceptor.class);
                ChannelUpdateData channelUpdateData = StatisticDataManager.
                        getById(interceptor.getPipelineId()).getChannelData(data.second.getChannel());
                String url = data.first.toString();
                channelUpdateData.patchDownloadSuccess = false;
                channelUpdateData.patchDownloadEnd = SystemClock.uptimeMillis();
                // Same arithmetic as the full case: patchDownloadEnd minus patchDownloadStart, so
                // a start at 2000 and failure at 2300 records 300 ms.
                Long patchDownloadDuration = channelUpdateData.patchDownloadEnd - channelUpdateData.patchDownloadStart;
                channelUpdateData.patchDownloadFailed.add(new StatisticModel.PackageStatisticModel.DownloadFailRecords(url, throwable.getMessage(), patchDownloadDuration));
            }
        };
    }

    /**
     * 解压全量包日志
     */
    public static EventListener unzipFullListener() {
        // The unzip step has no output of its own used here, so the channel is still found through
        // the full download interceptor's output.
        return new EventListener() {

            // Handles a failure reported for the chain as a whole; writing the same fields as
            // onException means either failure path leaves the unzip marked failed with a reason.
            @Override
            public <T> void onChainException(Chain<T> chain, Interceptor interceptor, Throwable exception) {
                super.onChainException(chain, interceptor, exception);
                Pair<Uri, UpdatePackage> data = (Pair<Uri, UpdatePackage>)
                        chain.getOutputForType(RetryFullDownloadInterceptor.class);
                ChannelUpdateData channelUpdateData = StatisticDataManager.
                        getById(interceptor.getPipelineId()).getChannelData(data.second.getChannel());
                // The end stamp is written on failure too, so the time spent before the unzip
                // failed can still be measured.
                channelUpdateData.fullUnZipSuccess = false;
                channelUpdateData.fullUnZipEnd = SystemClock.uptimeMillis();
                channelUpdateData.fullUnZipFailedReason = exception.getMessage();
            }

            @Override
            public <T> void onException(Chain<T> chain, Interceptor interceptor, Throwable throwable) {
                super.onException(chain, interceptor, throwable);
                Pair<Uri, UpdatePackage> data = (Pair<Uri, UpdatePackage>)
                        chain.getOutputForType(RetryFullDownloadInterceptor.class);
                ChannelUpdateData channelUpdateData = StatisticDataManager.
                        getById(interceptor.getPipelineId()).getChannelData(data.second.getChannel());
                channelUpdateData.fullUnZipSuccess = false;
                channelUpdateData.fullUnZipEnd = SystemClock.uptimeMillis();
                channelUpdateData.fullUnZipFailedReason = throwable.getMessage();
            }

            // Success for the full unzip is recorded only at pipeline end, not at the step's own
            // end, so the flag turns true only once the run completes without an exception having
            // already set it false.
            @Override
            public <T> void onPipelineEnd(Chain<T> chain, Interceptor interceptor) {
                super.onPipelineEnd(chain, interceptor);
                Pair<Uri, UpdatePackage> data = (Pair<Uri, UpdatePackage>)
                        chain.getOutputForType(RetryFullDownloadInterceptor.class);
                ChannelUpdateData channelUpdateData = StatisticDataManager.
                        getById(interceptor.getPipelineId()).getChannelData(data.second.getChannel());
                channelUpdateData.fullUnZipSuccess = true;
                channelUpdateData.fullUnZipEnd = SystemClock.uptimeMillis();
            }
        };
    }

    /**
     * 解压合并后的全量包日志
     */
    public static EventListener unzipMergedListener() {
        // Tracks the unzip of the file produced by merging a patch; its stats go to the
        // patchMerged fields and the channel comes from the patch download output.
        return new EventListener() {
            @Override
            public <T> void onEnd(Chain<T> chain, Interceptor interceptor) {
                super.onEnd(chain, interceptor);
            }

            @Override
            public <T> void onChainException(Chain<T> chain, Interceptor interceptor, Throwable exception) {
                super.onChainException(chain, interceptor, exception);
                // Only data.second is read, so how the first element is typed in the cast does not
                // change the channel that is looked up.
                Pair<File, UpdatePackage> data = (Pair<File, UpdatePackage>)
                        chain.getOutputForType(RetryPatchDownloadInterceptor.class);
                ChannelUpdateData channelUpdateData = StatisticDataManager.
                        getById(interceptor.getPipelineId()).getChannelData(data.second.getChannel());
                channelUpdateData.patchMergedUnZipSuccess = false;
                channelUpdateData.patchMergedUnZipEnd = SystemClock.uptimeMillis();
                // Unzip failures after a merge use patchedUnZipFailedReason, which is separate
                // from fullUnZipFailedReason, so both kinds of failure can be reported for one
                // channel.
                channelUpdateData.patchedUnZipFailedReason = exception.getMessage();
            }

            @Override
            public <T> void onException(Chain<T> chain, Interceptor interceptor, Throwable throwable) {
                super.onException(chain, interceptor, throwable);
                Pair<File, UpdatePackage> data = (Pair<File, UpdatePackage>)
                        chain.getOutputForType(RetryPatchDownloadInterceptor.class);
                ChannelUpdateData channelUpdateData = StatisticDataManager.
                        getById(interceptor.getPipelineId()).getChannelData(data.second.getChannel());
                channelUpdateData.patchMergedUnZipSuccess = false;
                channelUpdateData.patchMergedUnZipEnd = SystemClock.uptimeMillis();
                channelUpdateData.patchedUnZipFailedReason = throwable.getMessage();
            }

            @Override
            public <T> void onPipelineEnd(Chain<T> chain, Interceptor interceptor) {
                super.onPipelineEnd(chain, interceptor);
                Pair<File, UpdatePackage> data = (Pair<File, UpdatePackage>)
                        chain.getOutputForType(RetryPatchDownloadInterceptor.class);
                ChannelUpdateData channelUpdateData = StatisticDataManager.
                        getById(interceptor.getPipelineId()).getChannelData(data.second.getChannel());
                // As with the full unzip, success is recorded at pipeline end, after earlier
                // stages had their chance to record a failure.
                channelUpdateData.patchMergedUnZipSuccess = true;
                channelUpdateData.patchMergedUnZipEnd = SystemClock.uptimeMillis();
            }
        };
    }

    /**
     * 主动更新全量资源解压日志
     */
    public static EventListener activeFullSingleFileListener() {
        // Variant for active updates of a single-file full package: success is stamped when the
        // step itself ends rather than at pipeline end, and the same fullUnZip fields are shared
        // with unzipFullListener.
        return new EventListener() {
            @Override
            public <T> void onEnd(Chain<T> chain, Interceptor interceptor) {
                super.onEnd(chain, interceptor);
                Pair<File, UpdatePackage> data = (Pair<File, UpdatePackage>)
                        chain.getOutputForType(RetryFullDownloadInterceptor.class);
                ChannelUpdateData channelUpdateData = StatisticDataManager.
                        getById(interceptor.getPipelineId()).getChannelData(data.second.getChannel());
                // Because the fields are shared with unzipFullListener, whichever listener writes
                // last for a channel determines the reported result.
                channelUpdateData.fullUnZipSuccess = true;
                channelUpdateData.fullUnZipEnd = SystemClock.uptimeMillis();
            }

            @Override
            public <T> void onException(Chain<T> chain, Interceptor interceptor, Throwable throwable) {
                super.onException(chain, interceptor, throwable);
                Pair<File, UpdatePackage> data = (Pair<File, UpdatePackage>)
                        chain.getOutputForType(RetryFullDownloadInterceptor.class);
                ChannelUpdateData channelUpdateData = StatisticDataManager.
                        getById(interceptor.getPipelineId()).getChannelData(data.second.getChannel());
                channelUpdateData.fullUnZipSuccess = false;
                channelUpdateData.fullUnZipEnd = SystemClock.uptimeMillis();
                channelUpdateData.fullUnZipFailedReason = throwable.getMessage();
            }
        };
    }

    /**
     * 主动更新合并差分包后的解压差分包日志
     */
    public static EventListener activeMergedSingleFileListener() {
        // Active-update counterpart for the merged patch file; it writes the patchMerged unzip
        // fields on step end or step exception.
        return new EventListener() {
            @Override
            public <T> void onEnd(Chain<T> chain, Interceptor interceptor) {
                super.onEnd(chain, interceptor);
                Pair<File, UpdatePackage> data = (Pair<File, UpdatePackage>)
                        chain.getOutputForType(RetryPatchDownloadInterceptor.class);
                ChannelUpdateData channelUpdateData = StatisticDataManager.
                        getById(interceptor.getPipelineId()).getChannelData(data.second.getChannel());
                channelUpdateData.patchMergedUnZipSuccess = true;
                channelUpdateData.patchMergedUnZipEnd = SystemClock.uptimeMillis();
            }

            @Override
            public <T> void onException(Chain<T> chain, Interceptor interceptor, Throwable throwable) {
                super.onException(chain, interceptor, throwable);
                Pair<File, UpdatePackage> data = (Pair<File, UpdatePackage>)
                        chain.getOutputForType(RetryPatchDownloadInterceptor.class);
                ChannelUpdateData channelUpdateData = StatisticDataManager.
                        getById(interceptor.getPipelineId()).getChannelData(data.second.getChannel());
                channelUpdateData.patchMergedUnZipSuccess = false;
                // The reason is stored before the end stamp here; both are plain field writes on
                // the same record, so the order does not change what is read later.
                channelUpdateData.patchedUnZipFailedReason = throwable.getMessage();
                channelUpdateData.patchMergedUnZipEnd = SystemClock.uptimeMillis();
            }
        };
    }

    /**
     * 全量包md5校验的时间
     */
    public static EventListener checkFullMD5Listener() {
        // Records only the end and outcome of the full-package checksum step; no start stamp is
        // written here, so timing is measured against stamps written by other listeners.
        return new EventListener() {
            @Override
            public <T> void onEnd(Chain<T> chain, Interceptor interceptor) {
                super.onEnd(chain, interceptor);
                Pair<Uri, UpdatePackage> data = (Pair<Uri, UpdatePackage>)
                        chain.getOutputForType(RetryFullDownloadInterceptor.class);
                ChannelUpdateData channelUpdateData = StatisticDataManager.
                        getById(interceptor.getPipelineId()).getChannelData(data.second.getChannel());
                // Success is the step ending without an exception; the end stamp is taken at that
                // moment.
                channelUpdateData.fullMD5CheckSuccess = true;
                channelUpdateData.fullMD5CheckEnd = SystemClock.uptimeMillis();
            }

            @Override
            public <T> void onException(Chain<T> chain, Interceptor interceptor, Throwable throwable) {
                super.onException(chain, interceptor, throwable);
                Pair<Uri, UpdatePackage> data = (Pair<Uri, UpdatePackage>)
                        chain.getOutputForType(RetryFullDownloadInterceptor.class);
                ChannelUpdateData channelUpdateData = StatisticDataManager.
                        getById(interceptor.getPipelineId()).getChannelData(data.second.getChannel());
                // A checksum failure keeps the exception message so the uploaded record shows why
                // the full package was rejected.
                channelUpdateData.fullMD5CheckSuccess = false;
                channelUpdateData.fullMD5CheckEnd = SystemClock.uptimeMillis();
                channelUpdateData.fullMD5CheckFailedReason = throwable.getMessage();
            }
        };
    }

    /**
     * 差分包md5校验的时间
     */
    public static EventListener checkPatchMD5Listener() {
        // Patch checksum listener; it reads the patch download output to find the channel.
        return new EventListener() {
            @Override
            public <T> void onEnd(Chain<T> chain, Interceptor interceptor) {
                super.onEnd(chain, interceptor);
                Pair<Uri, UpdatePackage> data = (Pair<Uri, UpdatePackage>)
                        chain.getOutputForType(RetryPatchDownloadInterceptor.class);
                ChannelUpdateData channelUpdateData = StatisticDataManager.
                        getById(interceptor.getPipelineId()).getChannelData(data.second.getChannel());
                // On success only the flag is set; patchMD5CheckEnd is written only on the
                // exception path below.
                channelUpdateData.patchMD5CheckSuccess = true;
            }

            @Override
            public <T> void onException(Chain<T> chain, Interceptor interceptor, Throwable throwable) {
                super.onException(chain, interceptor, throwable);
                Pair<Uri, UpdatePackage> data = (Pair<Uri, UpdatePackage>)
                        chain.getOutputForType(RetryPatchDownloadInterceptor.class);
                ChannelUpdateData channelUpdateData = StatisticDataManager.
                        getById(interceptor.getPipelineId()).getChannelData(data.second.getChannel());
                // On failure the flag, end stamp and message are all written, so a failed check
                // always carries a time and reason.
                channelUpdateData.patchMD5CheckSuccess = false;
                channelUpdateData.patchMD5CheckEnd = SystemClock.uptimeMillis();
                channelUpdateData.patchMD5CheckFailedReason = throwable.getMessage();
            }
        };
    }

    /**
     * 合并差分包的时间统计
     */
    public static EventListener mergeListener() {
        // Records the outcome of merging the downloaded patch into the existing package, with its
        // end time and failure reason.
        return new EventListener() {
            @Override
            public <T> void onEnd(Chain<T> chain, Interceptor interceptor) {
                super.onEnd(chain, interceptor);
                Pair<Uri, UpdatePackage> data = (Pair<Uri, UpdatePackage>)
                        chain.getOutputForType(RetryPatchDownloadInterceptor.class);
                ChannelUpdateData channelUpdateData = StatisticDataManager.
                        getById(interceptor.getPipelineId()).getChannelData(data.second.getChannel());
                // patchMergeEnd is taken after the merge step returns, so its distance from
                // patchDownloadEnd reflects the merge stage.
                channelUpdateData.patchMergeSuccess = true;
                channelUpdateData.patchMergeEnd = SystemClock.uptimeMillis();
            }

            @Override
            public <T> void onException(Chain<T> chain, Interceptor interceptor, Throwable throwable) {
                super.onException(chain, interceptor, throwable);
                Pair<Uri, UpdatePackage> data = (Pair<Uri, UpdatePackage>)
                        chain.getOutputForType(RetryPatchDownloadInterceptor.class);
                ChannelUpdateData channelUpdateData = StatisticDataManager.
                        getById(interceptor.getPipelineId()).getChannelData(data.second.getChannel());
                channelUpdateData.patchMergeSuccess = false;
                channelUpdateData.patchMergeEnd = SystemClock.uptimeMillis();
                channelUpdateData.patchMergeFailedReason = throwable.getMessage();
            }
        };
    }

    /**
     * 合并后md5校验的时间统计
     */
    public static EventListener checkMergedMD5Listener() {
        // Records the checksum step run on the merged result; it writes patchMergedCheckEnd for
        // timing and reports its outcome through the patchMerge fields.
        return new EventListener() {
            @Override
            public <T> void onEnd(Chain<T> chain, Interceptor interceptor) {
                super.onEnd(chain, interceptor);
                Pair<Uri, UpdatePackage> data = (Pair<Uri, UpdatePackage>)
                        chain.getOutputForType(RetryPatchDownloadInterceptor.class);
                ChannelUpdateData channelUpdateData = StatisticDataManager.
                        getById(interceptor.getPipelineId()).getChannelData(data.second.getChannel());
                // patchMergeSuccess is also written by mergeListener, so the value left for a
                // channel comes from whichever of the two listeners ran last.
                channelUpdateData.patchMergeSuccess = true;
                channelUpdateData.patchMergedCheckEnd = SystemClock.uptimeMillis();
            }

            @Override
            public <T> void onException(Chain<T> chain, Interceptor interceptor, Throwable throwable) {
                super.onException(chain, interceptor, throwable);
                Pair<Uri, UpdatePackage> data = (Pair<Uri, UpdatePackage>)
                        chain.getOutputForType(RetryPatchDownloadInterceptor.class);
                ChannelUpdateData channelUpdateData = StatisticDataManager.
                        getById(interceptor.getPipelineId()).getChannelData(data.second.getChannel());
                channelUpdateData.patchMergeSuccess = false;
                channelUpdateData.patchMergedCheckEnd = SystemClock.uptimeMillis();
                // A failure here stores its message in patchMergeFailedReason, the same field
                // mergeListener fills.
                channelUpdateData.patchMergeFailedReason = throwable.getMessage();
            }
        };
    }

    /**
     * gecko 上传统计日志
     */
    public static EventListener uploadStatisticListener(final GeckoConfig config) {
        // Sends the pipeline's collected statistics when the run ends or fails, so every field
        // written by the listeners above before that moment is what gets uploaded.
        return new EventListener() {

            @Override
            public <T> void onPipelineEnd(Chain<T> chain, Interceptor interceptor) {
                super.onPipelineEnd(chain, interceptor);
                // The whole per-pipeline record is passed, not one channel, so every channel
                // updated in this run is reported together.
                UploadStatistic.upload(config, StatisticDataManager.getById(interceptor.getPipelineId()));
            }

            @Override
            public <T> void onException(Chain<T> chain, Interceptor interceptor, Throwable throwable) {
                // A step exception triggers an upload as well, so a run that stops early still
                // reports what it gathered up to the failure.
                super.onException(chain, interceptor, throwable);
                UploadStatistic.upload(config, StatisticDataManager.getById(interceptor.getPipelineId()));
            }

            @Override
            public <T> void onChainException(Chain<T> chain, Interceptor interceptor, Throwable exception) {
                super.onChainException(chain, interceptor, exception);
                // Chain-level failures upload the same record, covering failures that are reported
                // to the chain rather than to a single step.
                UploadStatistic.upload(config, StatisticDataManager.getById(interceptor.getPipelineId()));
            }
        };
    }
}

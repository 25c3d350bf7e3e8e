/*
 * Requests one rewarded app-download ad from the Coral source through ADLoader, and keeps the ad,
 * its reward task and the request state in public fields. load2 is throttled by canLoad: no new
 * request while one is in flight or within 30000 ms of elapsedRealtime after the last one. Each
 * SDK callback is logged through report and then forwarded to the listener set by setListener.
 * When no listener is set, it falls back to the CoralADListener default. onAdLoaded, onAdFailed
 * and onTaskNotAvailable clear loading, while reset and reload clear the throttle.
 */
package com.obbevel.kdvideo.ad;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;

import androidx.annotation.Nullable;

import com.google.common.collect.ImmutableMap;
import com.obbevel.kdvideo.service.AppServer;
import com.obbevel.kdvideo.utils.Reporter;
import com.tz.sdk.coral.ad.CoralAD;
import com.tz.sdk.coral.callback.CoralADListener;
import com.tz.sdk.coral.callback.h5.DownloadProcess;
import com.tz.sdk.coral.task.RewardTask;
import com.tz.sdk.coral.task.TaskResult;
import com.tz.sdk.core.ad.ADError;
import com.tz.sdk.core.ad.ADSource;
import com.tz.sdk.core.ad.ADType;
import com.tz.sdk.core.loader.ADLoader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.StringUtils;

public class ShanhuTaskLoader {
    /**
     * First ad of the latest non-empty onAdLoaded; an empty result leaves the previous ad in
     * place.
     */
    public CoralAD ad;
    /**
     * Set by onTaskAvailable, replacing any earlier task; cleared only by reset.
     */
    public RewardTask task;
    /**
     * elapsedRealtime at the last load2 request. At 0, canLoad passes once the device has been up
     * at least 30000 ms.
     */
    public long requestTime;
    /**
     * True from load2 until onAdLoaded, onAdFailed or onTaskNotAvailable runs.
     */
    public boolean loading;
    /**
     * Callbacks read this field when they fire, so a request already in flight reports to
     * whichever listener is set at that moment.
     */
    public CoralADListener listener;
    /**
     * Created lazily on the first load2, bound to the calling thread's Looper.
     */
    public Handler handler;

    public void setListener(CoralADListener l) {
        listener = l;
    }

    /**
     * Clears the throttle and drops the stored ad and task but keeps listener and handler.
     * Callbacks of a request already sent can still set ad, task and loading afterwards.
     */
    public void reset(){
        requestTime = 0;
        loading = false;
        ad = null;
        task = null;
    }

    public CoralAD getAd() {
        return ad;
    }

    public RewardTask getTask() {
        return task;
    }

    /**
     * True from the first non-empty onAdLoaded until reset.
     */
    public boolean hasAd() {
        return ad != null;
    }

    /**
     * Returns silently when canLoad fails, so a throttled call looks the same to the caller as a
     * started one.
     */
    public void load2(Context context) {
        if (handler == null) {
            handler = new Handler();
        }
        if (!canLoad()) return;
        // Both fields are set before the request goes out, so a second load2 in the same window is
        // refused before any callback arrives.
        loading = true;
        requestTime = SystemClock.elapsedRealtime();
        // Asks for a single rewarded APP_DOWNLOAD ad from the CORAL source.
        new ADLoader(context)
                .get(ADType.APP_DOWNLOAD)
                .from(ADSource.CORAL)
                .count(1)
                .reward(true)
                .with(new HashMap<String, Object>() {{
                    // The extras map carries task type 103, the user id, a flag not to exclude
                    // installed packages, and a login key.
                    put("task_type", 103);
                    put("account_id", AppServer.getUid());
                    put("exclude_installed_package", false);
                    // The key is "v2:" followed by the lowercased AppServer.md5 of the current
                    // token, computed when load2 runs.
                    put("login_key", "v2:" + AppServer.md5(AppServer.getToken()).toLowerCase());
                }})
                .load(new CoralADListener() {
                    // Each boolean callback below follows the same pattern: report first, then
                    // return the listener's answer, or the base default when no listener is set;
                    // the SDK receives that boolean.
                    @Override
                    public boolean onAdShow(@Nullable CoralAD ad) {
                        // ImmutableMap.of throws on null values, so a null ad or string is turned
                        // into an empty string first.
                        report("onAdShow", "shanhu", ImmutableMap.of("ad", ad == null ? "" : ad.toString()));
                        if (listener != null) {
                            return listener.onAdShow(ad);
                        }
                        return super.onAdShow(ad);
                    }

                    @Override
                    public boolean onAdClicked(@Nullable CoralAD ad) {
                        report("onAdClicked", "shanhu", ImmutableMap.of("ad", ad == null ? "" : ad.toString()));
                        if (listener != null) {
                            return listener.onAdClicked(ad);
                        }
                        return super.onAdClicked(ad);
                    }

                    @Override
                    public boolean onAppDownloaded(@Nullable CoralAD ad, @Nullable String type, @Nullable String path) {
                        // The type argument is logged under the "url" key and the path under
                        // "file".
                        report("onAppDownloaded", "shanhu", ImmutableMap.of("ad", ad == null ? "" : ad.toString(), "url", StringUtils.nullToEmpty(type), "file", StringUtils.nullToEmpty(path)));
                        if (listener != null) {
                            return listener.onAppDownloaded(ad, type, path);
                        }
                        return super.onAppDownloaded(ad, type, path);
                    }

                    @Override
                    public boolean onAppDownloading(@Nullable CoralAD ad, @Nullable String path) {
                        report("onAppDownloading", "shanhu", ImmutableMap.of("ad", ad == null ? "" : ad.toString(), "url", StringUtils.nullToEmpty(path)));
                        if (listener != null) {
                            return listener.onAppDownloading(ad, path);
                        }
                        return super.onAppDownloading(ad, path);
                    }

                    @Override
                    public boolean onAppInstalled(@Nullable CoralAD ad, @Nullable String type, @Nullable String path) {
                        report("onAppInstalled", "shanhu", ImmutableMap.of("ad", ad == null ? "" : ad.toString(), "url", StringUtils.nullToEmpty(type), "file", StringUtils.nullToEmpty(path)));
                        if (listener != null) {
                            return listener.onAppInstalled(ad, type, path);
                        }
                        return super.onAppInstalled(ad, type, path);
                    }

                    @Override
                    public boolean download(DownloadProcess download) {
                        // No extras are passed here, so report hands null to Reporter.
                        report("download", "shanhu", null);
                        if (listener != null) {
                            return listener.download(download);
                        }
                        return super.download(download);
                    }

                    @Override
                    public boolean onAppActivated(CoralAD ad, String packageName, String path) {
                        report("onAppActivated", "shanhu", ImmutableMap.of("ad", ad == null ? "" : ad.toString(), "url", StringUtils.nullToEmpty(packageName), "file", StringUtils.nullToEmpty(path)));
                        if (listener != null) {
                            return listener.onAppActivated(ad, packageName, path);
                        }
                        return super.onAppActivated(ad, packageName, path);
                    }

                    @Override
                    public boolean openH5(CoralAD ad, String h5Task) {
                        report("openH5", "shanhu", ImmutableMap.of("ad", ad == null ? "" : ad.toString(), "h5", StringUtils.nullToEmpty(h5Task)));
                        if (listener != null) {
                            return listener.openH5(ad, h5Task);
                        }
                        return super.openH5(ad, h5Task);
                    }

                    @Override
                    public boolean onTaskNotAvailable(int code, ADError error) {
                        // loading is cleared before the listener runs. A load2 made from the
                        // listener is then blocked only by the 30000 ms window, and a reload goes
                        // through.
                        loading = false;
                        report("onTaskNotAvailable", "shanhu", ImmutableMap.of("code", Integer.toString(error.getCode()), "desc", StringUtils.nullToEmpty(error.getDescription())));
                        if (listener != null) {
                            return listener.onTaskNotAvailable(code, error);
                        }
                        return super.onTaskNotAvailable(code, error);
                    }

                    @Override
                    public boolean onTaskAvailable(RewardTask info) {
                        // Stored before forwarding, so the task is kept whatever the listener
                        // returns.
                        task = info;
                        report("onTaskAvailable", "shanhu", ImmutableMap.of("info", info.toString()));
                        if (listener != null) {
                            return listener.onTaskAvailable(info);
                        }
                        return super.onTaskAvailable(info);
                    }

                    @Override
                    public void beforeSubmitTask(RewardTask task, @Nullable CoralAD ad) {
                        // Logs the ad's adType field rather than its toString.
                        report("beforeSubmitTask", "shanhu", ImmutableMap.of("task", task == null ? "" : task.toString(), "ad", ad != null ? ad.adType : ""));
                        if (listener != null) {
                            // For void callbacks, the base default runs only when no listener is
                            // set.
                            listener.beforeSubmitTask(task, ad);
                        } else {
                            super.beforeSubmitTask(task, ad);
                        }
                    }

                    @Override
                    public void onTaskSubmitSuccess(List<TaskResult> results) {
                        // Only the first result is logged; an empty list logs an empty string.
                        report("onTaskSubmitSuccess", "shanhu", ImmutableMap.of("task", results.isEmpty() ? "" : results.get(0).toString()));
                        if (listener != null) {
                            listener.onTaskSubmitSuccess(results);
                        } else {
                            super.onTaskSubmitSuccess(results);
                        }
                    }

                    @Override
                    public void onTaskSubmitFailed(RewardTask task, ADError error) {
                        report("onTaskSubmitFailed", "shanhu", ImmutableMap.of("task", task == null ? "" : task.toString(),"code", Integer.toString(error.getCode()), "desc", StringUtils.nullToEmpty(error.getDescription())));
                        if (listener != null) {
                            listener.onTaskSubmitFailed(task, error);
                        } else {
                            super.onTaskSubmitFailed(task, error);
                        }
                    }

                    @Override
                    public void onAdLoaded(List<CoralAD> list) {
                        // Only the first ad is kept, even when the list holds more.
                        if (list != null && list.size() > 0) {
                            report("onAdLoaded", "shanhu", ImmutableMap.of("ad", list.get(0).toString()));
                            ad = list.get(0);
                        } else {
                            report("onAdLoadedEnpty", "shanhu", null);
                        }
                        if (listener != null) {
                            listener.onAdLoaded(list);
                        }
                        // Cleared after the listener runs, so a load2 issued from inside
                        // onAdLoaded is refused by canLoad.
                        loading = false;
                    }

                    @Override
                    public void onAdFailed(ADError error) {
                        // There is no base fallback here; without a listener, the failure is only
                        // logged and ad keeps its previous value.
                        loading = false;
                        report("onAdFailed", "shanhu", ImmutableMap.of("code", Integer.toString(error.getCode()), "desc", StringUtils.nullToEmpty(error.getDescription())));
                        if (listener != null) {
                            listener.onAdFailed(error);
                        }
                    }
                });
    }

    /**
     * Example: with a request at 100000 and loading false, a call at 120000 fails because 130000 >
     * 120000, while a call at 130000 passes.
     */
    public boolean canLoad() {
        return !loading && requestTime + 30000 <= SystemClock.elapsedRealtime();
    }

    /**
     * Zeroes the throttle and the in-flight flag, so a new request starts even if one is pending.
     * Callbacks from both requests then write the same fields.
     */
    public void reload(Context context) {
        requestTime = 0;
        loading = false;
        load2(context);
    }

    /**
     * Sends each event to Reporter under the ShanhuTaskLoader name, with an empty string and two
     * zeros fixed; extras may be null.
     */
    public void report(String api, String vendor, Map<String, String> extras) {
        Reporter.report(
                "ShanhuTaskLoader",
                "",
                0,
                0,
                api,
                vendor,
                extras);
    }
}

/*
 * Runs a full-screen reward task popup around one app-download ad. loadAd requests the ad through
 * ADLoader, and the listener's callbacks bind it into the layout and track progress in shared
 * flags. Once the task counts as done, submitReward asks the backend for the reward. The flags
 * adShown, adClicked, downloading, activated and rewardSubmitting are written by listener
 * callbacks and read by click handlers and delayed runnables. Most UI work is posted to the
 * Handler created in B(). bindAd and onDestroy clear that Handler's queue, dropping any pending
 * countdown or trial timers.
 */
package com.obbevel.kdvideo.ad;

import network.Call;
import network.Response;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import popupenums.PopupAnimation;

import com.google.common.collect.ImmutableMap;
import com.kongzue.dialog.util.a_2;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.obbevel.kdvideo.Application;
import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.RewardGotDialogV2;
import com.obbevel.kdvideo.service.AppServer;
import com.obbevel.kdvideo.service.TasksServiceBackend;
import com.obbevel.kdvideo.utils.ApiCallback;
import com.obbevel.kdvideo.utils.Reporter;
import com.obbevel.kdvideo.utils.ServiceFactory;
import com.obbevel.kdvideo.utils.TimeUtils;
import com.obbevel.kdvideo.utils.ToastUtils;
import com.tz.sdk.coral.ad.CoralAD;
import com.tz.sdk.coral.callback.CoralADListener;
import com.tz.sdk.coral.callback.h5.DownloadProcess;
import com.tz.sdk.coral.task.RewardTask;
import com.tz.sdk.coral.task.TaskResult;
import com.tz.sdk.core.ad.ADError;
import com.tz.sdk.core.ad.ADSource;
import com.tz.sdk.core.ad.ADType;
import com.tz.sdk.core.loader.ADLoader;
import com.tz.sdk.core.ui.ADContainer;

import logging.Logger;

import dialogstyle.ButtonConfig;

import dialogs.DialogFactory;
import dialogs.LoadingDialog;
import dialogs.MessageDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import strings.StringUtils;

import popups.PopupFactory;

/**
 * Holds one task session: the host activity, the task handed over by onTaskAvailable, the loading
 * dialog, and the progress flags that decide when a reward may be claimed.
 */
public class ShanhuTaskDialog extends FullScreenPopupView {
    public String title;
    public AppCompatActivity hostActivity;
    /**
     * Run at most once, by C(), which nulls it after calling it.
     */
    public Runnable dismissCallback;
    /**
     * Set by onTaskAvailable, and a later load overwrites it; submitReward returns without effect
     * while it is null, so no claim can be made before the SDK offers a task.
     */
    public RewardTask rewardTask;
    /**
     * Created by loadAd only when null, and released and nulled by bindAd,
     * showAdUnavailableMessage and C(), so repeated loads share one instance.
     */
    public LoadingDialog loadingDialog;
    /**
     * Created in B(); every method that posts to it depends on B() having run first.
     */
    public Handler handler;
    public boolean showRefresh;

    @Override
    public int getImplLayoutId() {
        return R.layout.shanhu_dialog;
    }

    /**
     * Wraps a new dialog in a PopupFactory builder set to NoAnimation with two boolean options
     * turned off, and returns the BasePopupView that the builder's a() produces.
     */
    public static BasePopupView create(AppCompatActivity activity, String title, boolean showRefresh, Runnable runnable) {
        return new PopupFactory.Builder(activity)
                .g(PopupAnimation.NoAnimation)
                .e(false)
                .f(false)
                .a(new ShanhuTaskDialog(activity, title, showRefresh, runnable));
    }

    /**
     * Only stores the arguments; views are looked up later in B().
     */
    public ShanhuTaskDialog(AppCompatActivity activity, String title, boolean showRefresh, Runnable dismissCallback) {
        super(activity);
        this.title = title;
        this.hostActivity = activity;
        this.dismissCallback = dismissCallback;
        this.showRefresh = showRefresh;
    }

    /**
     * Builds the view state after super.B(): creates the Handler, fills the title, wires the
     * close, reward and refresh buttons, inflates a placeholder into the ad wrapper, and starts
     * the first ad load.
     */
    @Override
    public void B() {
        super.B();
        // Must exist before loadAd below, because listener callbacks and timers post to it.
        handler = new Handler();
        ((TextView) findViewById(R.id.tv_title)).setText(StringUtils.d(title));
        findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // While a reward request is in flight, closing skips the confirmation and calls
                // q() straight away.
                if (rewardSubmitting) {
                    q();
                    return;
                }
                // Otherwise shows a confirmation with continue and give-up buttons; both handlers
                // report an event, and only the give-up handler calls q().
                MessageDialog.G(hostActivity, "\n下载试用30秒，即可获得奖励", "", "继续任务", "放弃奖励")
                        .C(this::onContinueClick)
                        .A(this::onGiveUpClick)
                        .y(new ButtonConfig().e(true).f(Color.rgb(0xff, 0x4c, 0x00)))
                        .z(new ButtonConfig().e(false).f(Color.rgb(128, 128, 128)));
            }

            private boolean onContinueClick(a_2 baseDialog, View view) {
                reportEvent("onClose", "shanhu", null);
                return false;
            }

            private boolean onGiveUpClick(a_2 baseDialog, View view) {
                reportEvent("onCancel", "shanhu", null);
                q();
                return false;
            }
        });
        findViewById(R.id.btn_reward).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitReward();
            }
        });
        // Placeholder content fills the wrapper before any ad arrives; bindAd later clears the
        // wrapper and inflates a fresh copy.
        FrameLayout nativeAdWrapper = (FrameLayout) findViewById(R.id.acb_native_ad_wrapper);
        View nativeAdView = LayoutInflater.from(getContext()).inflate(R.layout.shanhu_placeholder, nativeAdWrapper, false);
        nativeAdWrapper.addView(nativeAdView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Visibility follows showRefresh, but the click listener below is attached either way.
        if (showRefresh) {
            nativeAdView.findViewById(R.id.btn_refresh).setVisibility(VISIBLE);
        } else {
            nativeAdView.findViewById(R.id.btn_refresh).setVisibility(GONE);
        }
        // Refreshing reuses loadAd, which keeps the existing loading dialog if one is still open.
        nativeAdView.findViewById(R.id.btn_refresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reportEvent("refresh", "shanhu", null);
                loadAd(hostActivity);
            }
        });

        loadAd(hostActivity);
    }

    /**
     * Tears down in this order: the loading dialog, then super.C(), then the dismiss callback,
     * which is nulled so a second C() call cannot run it again.
     */
    @Override
    public void C() {
        if (loadingDialog != null) {
            loadingDialog.g();
            loadingDialog = null;
        }
        super.C();
        if (dismissCallback != null) {
            dismissCallback.run();
            dismissCallback = null;
        }
    }

    /**
     * Shared end point for the no-task, empty-list and load-failed callbacks. If an ad was shown
     * before, only a toast appears and the popup keeps the old ad; if none was ever shown, q() is
     * called before the toast.
     */
    public final void showAdUnavailableMessage() {
        // Returns without effect when A() is true; the same guard opens the other view-touching
        // methods here.
        if (A()) {
            return;
        }
        if (loadingDialog != null) {
            loadingDialog.g();
            loadingDialog = null;
        }
        if (adShown) {
            ToastUtils.a(hostActivity, "没有更多了");
        } else {
            q();
            ToastUtils.a(hostActivity, "场面太火爆，请稍候再试...");
        }
    }

    /**
     * Opens an installed ad app by its package name and starts a 30-second timer; onAppInactive
     * then grants the reward only if the application reports no live activity at that moment.
     */
    public final void launchApp(CoralAD ad) {
        if (A()) {
            return;
        }
        if (ad == null) {
            return;
        }
        PackageManager packageManager = getContext().getPackageManager();
        Intent intent = packageManager.getLaunchIntentForPackage(ad.packageName);
        // With no launch intent nothing is started, yet the 30-second timer is still posted.
        if (intent != null) {
            hostActivity.startActivity(intent);
        }
        // 开始计时
        handler.postDelayed(() -> onAppInactive(ad), 1000 * 30);
    }

    /**
     * Set by onAdShow and never cleared here; it decides whether a later failure keeps the popup
     * open.
     */
    public boolean adShown;
    /**
     * Set on every click and reset by bindAd.
     */
    public boolean adClicked;
    /**
     * Makes later SDK download calls return false and stops the delayed install check; reset by
     * bindAd.
     */
    public boolean downloading;  // 正在下载过程中
    /**
     * Once true, a click goes straight to submitReward instead of opening the ad; set by the
     * 30-second timers or by an activation callback without an ad, and not reset by bindAd.
     */
    public boolean activated;
    public long installTime;

    // 加载广告
    public final void loadAd(AppCompatActivity activity) {
        // Returns until the application reports the SDK as initialised, so no loading dialog
        // appears either.
        if (!Application.get().isShanhuInited()) {
            return;
        }
        // A refresh while a load is pending keeps the same loading dialog instead of stacking a
        // second one.
        if (loadingDialog == null) {
            loadingDialog = DialogFactory.E(activity, "");
        }
        // Requests one rewarded app-download ad from the CORAL source; the extra parameters tie
        // the task to the logged-in account, with the token passed through AppServer.md5 rather
        // than raw.
        new ADLoader(activity).get(ADType.APP_DOWNLOAD)
                .from(ADSource.CORAL)
                .count(1)
                .reward(true)
                .with(new HashMap<String, Object>() {
                    {
                        put("task_type", 103);
                        put("account_id", AppServer.getUid());
                        // Lowercased after hashing, so the value's letter case is fixed whatever
                        // AppServer.md5 returns.
                        put("login_key", AppServer.md5(AppServer.getToken()).toLowerCase());
                    }
                })
                .load(new CoralADListener() {
                    @Override
                    public void beforeSubmitTask(RewardTask task, @Nullable CoralAD coralAD) {
                        // A null task or ad is logged as an empty string, because ImmutableMap
                        // rejects null values.
                        reportEvent("beforeSubmitTask", "shanhu", ImmutableMap.of("task", task == null ? "" : task.toString(),
                                "ad", coralAD != null ? coralAD.adType : ""));
                        super.beforeSubmitTask(task, coralAD);
                    }

                    @Override
                    public boolean onTaskAvailable(RewardTask task) {
                        rewardTask = task;
                        reportEvent("onTaskAvailable", "shanhu", ImmutableMap.of("info", task.toString()));
                        return super.onTaskAvailable(task);
                    }

                    @Override
                    public boolean onTaskNotAvailable(int reason, ADError error) {
                        // The UI work is posted to the Handler, so it runs on the thread that
                        // created it in B() rather than inside the SDK callback.
                        handler.post(this::showTaskUnavailable);
                        reportEvent("onTaskNotAvailable", "shanhu", ImmutableMap.of("code", Integer.toString(error.getCode()), "desc", StringUtils.d(error.getDescription())));
                        return super.onTaskNotAvailable(reason, error);
                    }

                    private void showTaskUnavailable() {
                        showAdUnavailableMessage();
                    }

                    @Override
                    public void onTaskSubmitSuccess(List<TaskResult> results) {
                        // Only the first result is logged; an empty list is logged as an empty
                        // string.
                        reportEvent("onTaskSubmitSuccess", "shanhu", ImmutableMap.of("task", results.isEmpty() ? "" : results.get(0).toString()));
                        super.onTaskSubmitSuccess(results);
                    }

                    @Override
                    public void onTaskSubmitFailed(RewardTask task, ADError error) {
                        reportEvent("onTaskSubmitFailed", "shanhu", ImmutableMap.of("task", task == null ? "" : task.toString(),
                                "code", Integer.toString(error.getCode()), "desc", StringUtils.d(error.getDescription())));
                        super.onTaskSubmitFailed(task, error);
                    }

                    @Override
                    public boolean openH5(CoralAD coralAD, String url) {
                        reportEvent("openH5", "shanhu", ImmutableMap.of("ad", coralAD == null ? "" : coralAD.toString(), "h5", StringUtils.d(url)));
                        return super.openH5(coralAD, url);
                    }

                    @Override
                    public void onAdLoaded(List<CoralAD> list) {
                        // Only the first ad is bound; a null or empty list takes the same path as
                        // a failed load.
                        if (list != null && list.size() > 0) {
                            reportEvent("onAdLoaded", "shanhu", ImmutableMap.of("ad", list.get(0).toString()));
                            // bindAd is called directly here, whereas the empty and failure
                            // branches post through the Handler.
                            bindAd(list.get(0));
                        } else {
                            handler.post(() -> showEmptyAd());
                            reportEvent("onAdLoadedEnpty", "shanhu", null);
                        }
                    }

                    private void showEmptyAd() {
                        showAdUnavailableMessage();
                    }

                    @Override
                    public void onAdFailed(ADError error) {
                        handler.post(() -> showAdFailed());
                        reportEvent("onAdFailed", "shanhu", ImmutableMap.of("code", Integer.toString(error.getCode()), "desc", StringUtils.d(error.getDescription())));
                        super.onAdFailed(error);
                    }

                    private void showAdFailed() {
                        showAdUnavailableMessage();
                    }

                    // Lets only the first download request per bound ad reach super; later ones
                    // return false until bindAd clears downloading.
                    @Override
                    public boolean download(DownloadProcess downloadProcess) {
                        boolean started = downloading;
                        if (started) {
                            return false;
                        }
                        downloading = true;
                        reportEvent("download", "shanhu", null);
                        return super.download(downloadProcess);
                    }

                    // Checks in order: an activated task claims the reward, an installed app with
                    // a package name is launched and timed, and otherwise the SDK handles the
                    // click and a check runs 3 seconds later.
                    @Override
                    public boolean onAdClicked(@Nullable CoralAD ad) {
                        boolean clicked = adClicked;
                        adClicked = true;

                        // These early branches return false and skip super.onAdClicked and the
                        // click report.
                        if (activated) {  // 体验完成
                            handler.post(this::submitRewardNow);
                            return false;
                        }

                        // Requires a non-null ad that is installed on this device, with
                        // StringUtils.a false for its package name.
                        if (ad != null && ad.isAppInstalled(getContext()) && !StringUtils.a(ad.getPackageName())) {
                            handler.post(() -> launchAppNow(ad));
                            return false;
                        }
                        // Example: a click at t=0 with no download started by t=3s schedules
                        // submitInstalledReward for t=33s; if a download began by t=3s, the chain
                        // stops there.
                        handler.postDelayed(() -> delayedInstalledCheck(activity, ad), 3000);
                        reportEvent("onAdClicked", "shanhu", ImmutableMap.of("ad", ad == null ? "" : ad.toString()));
                        return super.onAdClicked(ad);
                    }

                    private void delayedInstalledCheck(AppCompatActivity activity, CoralAD ad) {
                        boolean isDownloading = downloading;
                        if (isDownloading) {
                            return;
                        }
                        handler.postDelayed(() -> submitInstalledReward(activity, ad), 1000 * 30);
                    }

                    // Claims only when Application.hasAliveActivity() is false at that moment;
                    // otherwise nothing is retried.
                    private void submitInstalledReward(AppCompatActivity activity, CoralAD ad) {
                        if (!Application.hasAliveActivity()) {
                            if (rewardTask != null) {
                                // Submits the SDK task with an empty listener, then sets activated
                                // and calls onAdRewardReady, which also sends the backend claim.
                                rewardTask.submit(activity, ad, new CoralADListener() {
                                });
                            }
                            activated = true;
                            onAdRewardReady(ad);
                        }
                    }

                    private void launchAppNow(CoralAD ad) {
                        launchApp(ad);
                    }

                    private void submitRewardNow() {
                        submitReward();
                    }

                    @Override
                    public boolean onAdShow(@Nullable CoralAD ad) {
                        // Marked before reporting, so any failure after this keeps the popup open
                        // with only a toast.
                        adShown = true;
                        reportEvent("onAdShow", "shanhu", ImmutableMap.of("ad", ad == null ? "" : ad.toString()));
                        return super.onAdShow(ad);
                    }

                    @Override
                    public boolean onAppDownloading(@Nullable CoralAD ad, @Nullable String url) {
                        // Setting the flag here also makes a pending delayedInstalledCheck return
                        // early.
                        downloading = true;
                        handler.post(() -> startCountdownNow(ad));
                        reportEvent("onAppDownloading", "shanhu", ImmutableMap.of("ad", ad == null ? "" : ad.toString(), "url", StringUtils.d(url)));
                        return super.onAppDownloading(ad, url);
                    }

                    private void startCountdownNow(CoralAD ad) {
                        startCountdown(ad);
                    }

                    @Override
                    public boolean onAppDownloaded(@Nullable CoralAD ad, @Nullable String url, @Nullable String file) {
                        // The installing label replaces any remaining countdown text only if it
                        // runs after the last countdown post.
                        handler.post(() -> showInstallingNow(ad));
                        reportEvent("onAppDownloaded", "shanhu", ImmutableMap.of("ad", ad == null ? "" : ad.toString(), "url", StringUtils.d(url), "file", StringUtils.d(file)));
                        return super.onAppDownloaded(ad, url, file);
                    }

                    private void showInstallingNow(CoralAD ad) {
                        showInstalling(ad);
                    }

                    @Override
                    public boolean onAppInstalled(@Nullable CoralAD ad, @Nullable String url, @Nullable String file) {
                        handler.post(() -> showTrialNow(ad));
                        installTime = TimeUtils.a();
                        reportEvent("onAppInstalled", "shanhu", ImmutableMap.of("ad", ad == null ? "" : ad.toString(), "url", StringUtils.d(url), "file", StringUtils.d(file)));
                        return super.onAppInstalled(ad, url, file);
                    }

                    private void showTrialNow(CoralAD ad) {
                        setTrialButtonText(ad);
                    }

                    @Override
                    public boolean onAppActivated(CoralAD ad, String url, String portal) {
                        // With an ad, the reward waits 30 seconds and then depends on no live
                        // activity; without one, activated is set at once and the reward path is
                        // posted immediately.
                        if (ad != null) {
                            handler.postDelayed(() -> completeActivation(ad), 1000 * 30);
                        } else {
                            activated = true;
                            handler.post(() -> applyRewardReady(ad));
                        }
                        reportEvent("onAppActivated", "shanhu", ImmutableMap.of("ad", ad == null ? "" : ad.toString(), "url", StringUtils.d(url), "file", StringUtils.d(portal)));
                        return super.onAppActivated(ad, url, portal);
                    }

                    private void applyRewardReady(CoralAD ad) {
                        onAdRewardReady(ad);
                    }

                    // If an activity is alive after 30 seconds, activated stays false, and a later
                    // click on the installed app goes back through launchApp and its own timer.
                    private void completeActivation(CoralAD ad) {
                        if (!Application.hasAliveActivity()) {
                            activated = true;
                            onAdRewardReady(ad);
                        }
                    }
                });
    }

    /**
     * 后台验证奖励信息
     */
    public final void submitReward() {
        // Returns without effect when A() is true, there is no context, no task has arrived from
        // onTaskAvailable, or a request is already in flight.
        if (A()) {
            return;
        }
        if (getContext() == null || rewardTask == null) {
            return;
        }
        if (rewardSubmitting) {
            return;
        }
        // The flag is set before the request and cleared only if it fails, so after a success the
        // close button keeps its direct path.
        rewardSubmitting = true;
        // The SDK task's order id and type go in param0 and param1, the type as a decimal string;
        // adOK is sent as 0.
        TasksServiceBackend.TaskRewardReq taskRewardReq = new TasksServiceBackend.TaskRewardReq();
        taskRewardReq.task = "shanhu";
        taskRewardReq.param0 = rewardTask.getOrderId();
        taskRewardReq.param1 = "" + rewardTask.getTaskType();
        taskRewardReq.adOK = 0;
        ServiceFactory.g().b(TasksServiceBackend.class)
                .taskReward(taskRewardReq)
                .d(new ApiCallback<TasksServiceBackend.TaskRewardRes>(getContext()) {
                    @Override
                    public void b(Call<TasksServiceBackend.TaskRewardRes> call, Response<TasksServiceBackend.TaskRewardRes> response) {
                        // An unsuccessful response or a missing body clears rewardSubmitting so
                        // the user can claim again.
                        if (!response.e() || response.a() == null) {
                            rewardSubmitting = false;
                            // getContext() is cast to Activity here and below, which holds for
                            // popups built through create() with an AppCompatActivity.
                            ToastUtils.a((Activity) getContext(), "网络异常");
                            Logger.h("taskReward failed %s", response.f());
                            return;
                        }
                        TasksServiceBackend.TaskRewardRes res = response.a();
                        // q() runs before RewardGotDialogV2 is built, and that dialog gets the
                        // response's reward, balance and ad fields.
                        q();
                        RewardGotDialogV2.show((Activity) getContext(), "shanhu", res.reward, res.balance, res.adMode, res.adCode).E();
                    }

                    @Override
                    public void a(Call<TasksServiceBackend.TaskRewardRes> call, Throwable t) {
                        // A transport failure also clears the flag, leaving btn_reward usable for
                        // another try.
                        rewardSubmitting = false;
                        ToastUtils.a((Activity) getContext(), "网络异常");
                        Logger.h("taskReward failed %s", t.getMessage());
                    }
                });
    }

    /**
     * 已经激活，奖励无条件可以发放
     */
    public final void onAdRewardReady(CoralAD ad) {
        // Sends the claim first, then swaps the buttons so btn_reward is visible for a manual
        // retry if the claim fails.
        if (A()) {
            return;
        }
        submitReward();

        // INVISIBLE keeps jump_reward's space in the layout, so the screen does not shift when
        // btn_reward appears.
        findViewById(R.id.jump_reward).setVisibility(View.INVISIBLE);
        findViewById(R.id.btn_reward).setVisibility(View.VISIBLE);

    }

    /**
     * Resets the ad area for a new ad: rebuilds the placeholder, hides btn_reward, clears every
     * pending Handler task and the download and click flags, then fills the icon, texts and ad
     * container.
     */
    public final void bindAd(CoralAD ad) {
        // Released before the A() check, so the loading dialog closes even when the rest is
        // skipped.
        if (loadingDialog != null) {
            loadingDialog.g();
            loadingDialog = null;
        }
        if (A()) {
            return;
        }
        FrameLayout nativeAdWrapper = (FrameLayout) findViewById(R.id.acb_native_ad_wrapper);
        nativeAdWrapper.removeAllViews();
        View nativeAdView = LayoutInflater.from(getContext()).inflate(R.layout.shanhu_placeholder, nativeAdWrapper, false);
        nativeAdWrapper.addView(nativeAdView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        if (showRefresh) {
            nativeAdView.findViewById(R.id.btn_refresh).setVisibility(VISIBLE);
        } else {
            nativeAdView.findViewById(R.id.btn_refresh).setVisibility(GONE);
        }
        // Unlike the refresh listener set in B(), this one reports no refresh event.
        nativeAdView.findViewById(R.id.btn_refresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadAd(hostActivity);
            }
        });
        nativeAdView.findViewById(R.id.jump_reward).setVisibility(View.VISIBLE);
        findViewById(R.id.btn_reward).setVisibility(View.GONE);
        // Dropping all callbacks means no countdown or 30-second timer from a previous ad runs
        // against this one.
        handler.removeCallbacksAndMessages(null);
        downloading = false;
        adClicked = false;
        ImageView imageView = (ImageView) findViewById(com.kwad.sdk.R.id.image);
        // The icon is loaded only when StringUtils.a is false for it.
        if (!StringUtils.a(ad.icon)) {
            ServiceFactory.d().k(ad.icon).d(imageView);
        }

        // The shorter text becomes the title line: a 4-character title with a 20-character
        // description keep their places, a 30-character title with a 10-character description
        // swap, and equal lengths also swap.
        if (StringUtils.d(ad.getTitle()).length() < StringUtils.d(ad.getDescription()).length()) {
            ((TextView) findViewById(butterknife.R.id.title)).setText(StringUtils.d(ad.getTitle()));
            ((TextView) findViewById(R.id.desc)).setText(StringUtils.d(ad.getDescription()));
        } else {
            ((TextView) findViewById(butterknife.R.id.title)).setText(StringUtils.d(ad.getDescription()));
            ((TextView) findViewById(R.id.desc)).setText(StringUtils.d(ad.getTitle()));
        }
        ((TextView) findViewById(R.id.jump_reward_label)).setText(StringUtils.a(ad.getCta()) ? "一键领取" : ad.getCta());
        ADContainer adContainer = (ADContainer) findViewById(R.id.acb_ad_container);
        adContainer.setAdModel(ad);
    }

    public final void showInstalling(CoralAD ad) {
        if (A()) {
            return;
        }
        TextView tvBtn;
        tvBtn = (TextView) findViewById(R.id.jump_reward_label);
        tvBtn.setText("正在安装...");
    }

    /**
     * Schedules nine label updates one second apart, from 10% at 0 s to 90% at 8 s; 100% is never
     * shown, and a later install or trial label can overwrite the text.
     */
    public final void startCountdown(CoralAD ad) {
        if (A()) {
            return;
        }
        TextView tvBtn = (TextView) findViewById(R.id.jump_reward_label);
        for (int i = 0; i < 9; i++) {
            int final_i = i;
            handler.postDelayed(() -> setDownloadProgressText(tvBtn, final_i), i * 1000);
        }
    }

    /**
     * Static and given the TextView, so each posted lambda needs only the view and its step index;
     * step 4 shows 50%.
     */
    public static void setDownloadProgressText(TextView target, int i) {
        target.setText("下载中: " + (i + 1) * 10 + "%");
    }

    /**
     * Runs 30 seconds after launchApp; if an activity of the application is alive, the trial is
     * not counted and nothing is rescheduled.
     */
    private void onAppInactive(CoralAD ad) {
        if (!Application.hasAliveActivity()) {
            activated = true;
            onAdRewardReady(ad);
        }
    }

    @Override
    public void onDestroy() {
        // Clears pending timers so none of them runs after destruction.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * A non-null ad gets the open-trial label and a null ad the 30-second trial label.
     */
    public final void setTrialButtonText(CoralAD ad) {
        if (A()) {
            return;
        }
        TextView btn = (TextView) findViewById(R.id.jump_reward_label);
        if (ad != null) {
            btn.setText("打开试用");
        } else {
            btn.setText("试用30秒");
        }
    }

    /**
     * Every event goes to Reporter.a under the ShanhuTaskDialog tag with an empty string and two
     * zeros; the payload may be null.
     */
    public void reportEvent(String event, String source, Map<String, String> payload) {
        Reporter.a("ShanhuTaskDialog", "", 0, 0, event, source, payload);
    }

    // 是否正在向后台提交奖励
    public boolean rewardSubmitting;
}

/*
 * Shows one Coral ad in a full-screen popup, follows the user through clicking, downloading,
 * installing and trying the advertised app, and then asks the backend for a reward. loadAds
 * installs a CoralADListener on the ShanhuTaskLoader, and its callbacks post UI work to the
 * popup's Handler. Download progress drives a fixed percentage countdown, install and download
 * change the button text, and delayed checks of Application.hasAliveActivity() decide when the
 * trial counts as done. The listener, the delayed runnables and the click handlers share flags
 * such as downloading, activated and rewardRequested. onCreate creates the handler before its
 * first loadAds call, and the listener's posts depend on that handler.
 */
package com.obbevel.kdvideo.ad;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableMap;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.util.TextInfo;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.obbevel.kdvideo.Application;
import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.RewardGotDialogV2;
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
import com.tz.sdk.core.ui.ADContainer;
import com.orhanobut.logger.Logger;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import event.ClickEvent;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 珊瑚任务弹窗：下载并试用广告应用后领取奖励
 */
public class ShanhuTaskDialogV2 extends FullScreenPopupView {
    /**
     * When true, a popup that closes without ever getting an ad also shows a toast.
     */
    public boolean toast;
    /**
     * Filled in onCreate from the fourth space-separated word of title, and shown in each inflated
     * ad layout.
     */
    public String rewardHint;
    public Handler handler;
    public Runnable dismissCallback;
    /**
     * Set by the first download or downloading callback. It refuses later download requests and
     * cancels the click-path task submission. showAdView clears it for each new ad.
     */
    public boolean downloading;
    /**
     * Set on every ad click and cleared by showAdView.
     */
    public boolean adClicked;
    /**
     * Once true, a later ad click skips install checks and goes straight to requestReward.
     */
    public boolean activated;
    public AppCompatActivity activity;
    /**
     * Non-null only while a wait dialog is showing. Each path that dismisses it also nulls it, so
     * loadAds can tell whether a new one is needed.
     */
    public WaitDialog loadingDialog;
    /**
     * Decides whether onNoMoreAds keeps the popup open with a toast or closes it.
     */
    public boolean adShown;
    /**
     * Set before the reward request is sent, so the close button dismisses directly from then on
     * instead of asking for confirmation.
     */
    public boolean rewardRequested;
    public String title;
    /**
     * Time stamp taken when the install callback fires.
     */
    public long installedTime;
    public ShanhuTaskLoader taskLoader;
    /**
     * Controls whether the refresh button is visible in the ad layout.
     */
    public boolean refreshable;

    /**
     * Builds the popup with no animation, no shadow and back-press dismissal turned off. The
     * anonymous subclass supplies the layout id that FullScreenPopupView inflates.
     */
    public static BasePopupView completableDialog(AppCompatActivity activity, ShanhuTaskLoader taskLoader, String title, boolean refreshable, Runnable runnable, boolean toast) {
        return new XPopup.Builder(activity).popupAnimation(PopupAnimation.NoAnimation)
                .dismissOnBackPressed(false)
                .hasShadowBg(Boolean.FALSE)
                .asCustom(new ShanhuTaskDialogV2(activity, taskLoader, title, refreshable, toast, runnable) {
                    @Override
                    public int getImplLayoutId() {
                        return R.layout.dialog_shanhu_task2;
                    }
                });
    }

    /**
     * Same as the six-argument factory with toast set to true.
     */
    public static BasePopupView completableDialog(AppCompatActivity activity, ShanhuTaskLoader taskLoader, String title, boolean refreshable, Runnable runnable) {
        return completableDialog(activity, taskLoader, title, refreshable, runnable,true);
    }

    /**
     * A null loader is replaced with a new ShanhuTaskLoader, so every later taskLoader call can
     * skip a null check.
     */
    public ShanhuTaskDialogV2(AppCompatActivity activity, ShanhuTaskLoader taskLoader, String title, boolean refreshable, boolean toast, Runnable runnable) {
        super(activity);
        this.toast = toast;
        this.title = title;
        this.activity = activity;
        dismissCallback = runnable;
        this.refreshable = refreshable;
        this.taskLoader = taskLoader;
        if (this.taskLoader == null) {
            this.taskLoader = new ShanhuTaskLoader();
        }
    }

    /**
     * Replaces the loader's listener on every call, so only the most recent listener sees
     * callbacks. reload forces taskLoader.reload. Otherwise a cached ad is shown at once, or load2
     * fetches one.
     */
    public final void loadAds(AppCompatActivity activity, boolean reload) {
        // The wait dialog is created only when the loader can load and none is showing, so
        // repeated refreshes do not stack dialogs.
        if (taskLoader.canLoad() && loadingDialog == null) {
            loadingDialog = WaitDialog.show(activity, "");
        }
        taskLoader.setListener(new CoralADListener() {
            @Override
            public boolean download(DownloadProcess downloadProcess) {
                // Returning false turns down a second download while one is running. Only the
                // first request reaches the SDK default.
                if (downloading) {
                    return false;
                }
                downloading = true;
                return super.download(downloadProcess);
            }

            @Override
            public void onAdLoaded(List<CoralAD> ads) {
                // Only the first ad is used, and it is shown directly rather than posted. An empty
                // or null list goes to onNoMoreAds.
                if (ads != null && ads.size() > 0) {
                    CoralAD ad = ads.get(0);
                    showAdView(ad);
                } else {
                    handler.post(() -> {
                        onEmptyAds();
                    });
                }
            }

            @Override
            public void onAdFailed(ADError error) {
                // Failure, no task and empty results all end in onNoMoreAds on the handler thread.
                handler.post(() -> {
                    onFailedRetry();
                });
                super.onAdFailed(error);
            }

            @Override
            public boolean onTaskNotAvailable(int act, ADError error) {
                handler.post(() -> {
                    onNoTask();
                });
                return super.onTaskNotAvailable(act, error);
            }

            @Override
            public boolean openH5(CoralAD coralAD, String s) {
                return super.openH5(coralAD, s);
            }

            @Override
            public boolean onAppDownloading(@Nullable CoralAD ad, @Nullable String path) {
                // Setting the flag here as well covers downloads that did not pass through
                // download().
                downloading = true;
                handler.post(() -> {
                    onDownloadingHandle(ad);
                });
                return super.onAppDownloading(ad, path);
            }

            @Override
            public boolean onAppDownloaded(@Nullable CoralAD ad, @Nullable String s, @Nullable String s1) {
                handler.post(() -> {
                    onDownloadedHandle(ad);
                });
                return super.onAppDownloaded(ad, s, s1);
            }

            @Override
            public boolean onAppInstalled(@Nullable CoralAD ad, @Nullable String s, @Nullable String s1) {
                handler.post(() -> {
                    onInstalledHandle(ad);
                });
                // The time is taken when the callback fires, not when the posted text update runs.
                installedTime = TimeUtils.currentTime();
                return super.onAppInstalled(ad, s, s1);
            }

            @Override
            public void beforeSubmitTask(RewardTask task, @Nullable CoralAD ad) {
                // Guava's ImmutableMap.of rejects null values, so null task or ad values are
                // reported as empty strings.
                report("beforeSubmitTask", "shanhu2", ImmutableMap
                        .of(
                                "task", (task == null ? "" : task.toString() + ""),
                                "ad", (ad != null ? ad.adType : "")
                        ));
                super.beforeSubmitTask(task, ad);
            }

            @Override
            public void onTaskSubmitSuccess(List<TaskResult> list) {
                super.onTaskSubmitSuccess(list);
            }

            @Override
            public void onTaskSubmitFailed(RewardTask task, ADError error) {
                super.onTaskSubmitFailed(task, error);
            }

            @Override
            public boolean onTaskAvailable(RewardTask task) {
                return super.onTaskAvailable(task);
            }

            @Override
            public boolean onAdClicked(@Nullable CoralAD ad) {
                // Three outcomes: an activated task requests the reward now. An already-installed
                // app with a package name is launched. Otherwise a check runs after 3 seconds, and
                // if no download has started by then, the task is submitted 30 seconds later,
                // about 33 seconds after the click.
                adClicked = true;
                if (activated) {
                    handler.post(() -> {
                        triggerRewardFromAd();
                    });
                    // Returning false in the first two branches does not pass the click on to the
                    // SDK default.
                    return false;
                }
                if (ad != null && ad.isAppInstalled(getContext()) && !Strings.isNullOrEmpty(ad.getPackageName())) {
                    handler.post(() -> {
                        onInstalledAppLaunch(ad);
                    });
                    return false;
                }
                handler.postDelayed(() -> {
                    onClickAdCheckInstalled(activity, ad);
                }, 3000L);
                return super.onAdClicked(ad);
            }

            private void onInstalledAppLaunch(CoralAD ad) {
                launchInstalledApp(ad);
            }

            private void onInstalledHandle(CoralAD ad) {
                showTryText(ad);
            }

            private void onDownloadedHandle(CoralAD ad) {
                showInstalledText(ad);
            }

            private void onDownloadingHandle(CoralAD ad) {
                runCountdown(ad);
            }

            private void onNoTask() {
                onNoMoreAds();
            }

            private void onFailedRetry() {
                onNoMoreAds();
            }

            private void onEmptyAds() {
                onNoMoreAds();
            }

            @Override
            public boolean onAppActivated(CoralAD ad, String path, String text) {
                // With an ad, activation counts only if no app activity is alive 30 seconds later.
                // With a null ad, it counts at once and the reward is requested immediately.
                if (ad != null) {
                    handler.postDelayed(() -> {
                        onThirtyMinutesAliveDelayed(ad);
                    }, 30000L);
                } else {
                    activated = true;
                    handler.post(() -> {
                        onThirtyMinutesAliveNoAd(ad);
                    });
                }
                return super.onAppActivated(ad, path, text);
            }

            private void onThirtyMinutesAliveNoAd(CoralAD ad) {
                showRewardButtons(ad);
            }

            private void onThirtyMinutesAliveDelayed(CoralAD ad) {
                // The trial counts only when Application.hasAliveActivity() is false after the
                // delay.
                if (!Application.hasAliveActivity()) {
                    activated = true;
                    showRewardButtons(ad);
                }
            }

            private void onClickAdCheckInstalled(AppCompatActivity activity, CoralAD ad) {
                // A download started in the 3 seconds since the click leaves completion to the
                // download and install callbacks.
                if (!downloading) {
                    handler.postDelayed(() -> {
                        submitTask(activity, ad);
                    }, 30000L);
                }
            }

            private void triggerRewardFromAd() {
                requestReward();
            }

            private void submitTask(AppCompatActivity activity, CoralAD ad) {
                // Submits the task to the SDK with an empty listener, then marks the task
                // activated and requests the reward. Nothing happens if
                // Application.hasAliveActivity() is true at that moment.
                if (!Application.hasAliveActivity()) {
                    RewardTask task = taskLoader.getTask();
                    if (task != null) {
                        task.submit(activity, ad, new CoralADListener() {});
                    }
                    activated = true;
                    showRewardButtons(ad);
                }
            }

            @Override
            public boolean onAdShow(@Nullable CoralAD ad) {
                adShown = true;
                return super.onAdShow(ad);
            }
        });
        // reload ignores any cached ad, while the non-reload path reuses it to avoid a new
        // request.
        if (reload) {
            taskLoader.reload(activity);
        } else {
            if (taskLoader.hasAd()) {
                CoralAD ad = taskLoader.getAd();
                showAdView(ad);
            } else {
                taskLoader.load2(activity);
            }
        }

    }

    /**
     * Each UI update returns early once the popup is dismissed, because the posted callbacks can
     * arrive after it closes.
     */
    public final void showInstalledText(CoralAD ad) {
        if (isDismiss()) return;
        TextView textView = (TextView) findViewById(R.id.cta);
        textView.setText("正在安装...");
    }

    public final void showTryText(CoralAD ad) {
        if (isDismiss()) return;
        TextView textView = (TextView) findViewById(R.id.cta);
        // Without an ad, the button shows the 30-second trial text instead of the open-to-try
        // text.
        if (ad != null) {
            textView.setText("打开试用");
        } else {
            textView.setText("试用30秒");
        }
    }

    public final void runCountdown(CoralAD ad) {
        if (isDismiss()) return;
        TextView textView = (TextView) findViewById(R.id.cta);
        // Posts nine updates one second apart, at 0 to 8000 ms. Each shows (i + 1) * 10 percent,
        // so the text runs from 10% to 90% and never shows 100%.
        for (int i = 0; i < 9; i++) {
            final int finalI = i;
            handler.postDelayed(() -> {
                onDownloadCountdown(textView, finalI);
            }, 1000 * i);
        }
    }

    public final void launchInstalledApp(CoralAD ad) {
        if (isDismiss()) return;
        if (ad == null) return;
        // getLaunchIntentForPackage returns null when the package has no launch activity. The
        // 30-second check is still scheduled in that case.
        Intent intent = getContext().getPackageManager().getLaunchIntentForPackage(ad.packageName);
        if (intent != null) {
            activity.startActivity(intent);
        }
        // 30秒后仍未回到本应用，视为试用完成
        handler.postDelayed(() -> {
            onThirtyMinutesAlive(ad);
        }, 30000L);
    }

    /**
     * Same check as the activation callback: the trial counts only if no app activity is alive
     * when the delay ends.
     */
    private void onThirtyMinutesAlive(CoralAD ad) {
        if (!Application.hasAliveActivity()) {
            activated = true;
            showRewardButtons(ad);
        }
    }


    /**
     * Requests the reward right away and swaps the action button for the claim button, which lets
     * the user retry requestReward.
     */
    public final void showRewardButtons(CoralAD ad) {
        if (isDismiss()) return;
        requestReward();
        findViewById(R.id.ctaButton).setVisibility(View.INVISIBLE);
        findViewById(R.id.claim).setVisibility(View.VISIBLE);
    }

    public final void showAdView(CoralAD ad) {
        // The wait dialog is closed before the dismissed check, so it never outlives a popup that
        // closed while loading.
        if (loadingDialog != null) {
            loadingDialog.doDismiss();
            loadingDialog = null;
        }
        if (isDismiss()) return;
        FrameLayout container = (FrameLayout) findViewById(R.id.adLayout);
        // The placeholder layout added in onCreate() is replaced for each shown ad.
        container.removeAllViews();
        View adLayout = LayoutInflater.from(getContext()).inflate(R.layout.fragment_ad_shanhu_v2, container, false);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        container.addView(adLayout, -1, -2);
        if (refreshable) {
            adLayout.findViewById(R.id.refresh).setVisibility(View.VISIBLE);
        } else {
            adLayout.findViewById(R.id.refresh).setVisibility(View.GONE);
        }
        TextView textView = (TextView) adLayout.findViewById(R.id.rewardHint);
        textView.setText(rewardHint);
        // Unlike the listener set in onCreate, this refresh listener reloads without reporting.
        adLayout.findViewById(R.id.refresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadAds(activity, true);
            }
        });
        adLayout.findViewById(R.id.ctaButton).setVisibility(View.VISIBLE);
        findViewById(R.id.claim).setVisibility(View.GONE);
        // Clears every pending countdown tick and delayed trial check from the previous ad, so
        // they cannot act on the new one. The two flags are reset for the same reason.
        handler.removeCallbacksAndMessages(null);
        downloading = false;
        adClicked = false;
        ImageView image = (ImageView) findViewById(R.id.image);
        if (!Strings.isNullOrEmpty(ad.icon)) {
            ServiceFactory.getImageLoader().load(ad.icon).into(image);
        }
        // The shorter text goes in the title view. For example, a 6-character title and a
        // 40-character description stay as they are. Equal lengths take the else branch, so the
        // description goes in the title view.
        if (Strings.nullToEmpty(ad.getTitle()).length() < Strings.nullToEmpty(ad.getDescription()).length()) {
            ((TextView) findViewById(R.id.title)).setText(Strings.nullToEmpty(ad.getTitle()));
            ((TextView) findViewById(R.id.desc)).setText(Strings.nullToEmpty(ad.getDescription()));
        } else {
            ((TextView) findViewById(R.id.title)).setText(Strings.nullToEmpty(ad.getDescription()));
            ((TextView) findViewById(R.id.desc)).setText(Strings.nullToEmpty(ad.getTitle()));
        }
        ((TextView) findViewById(R.id.cta)).setText(Strings.isNullOrEmpty(ad.getCta()) ? "一键领取" : ad.getCta());
        // Binding the ad model to the ADContainer is what lets the SDK record shows and clicks for
        // this ad.
        ADContainer adContainer = (ADContainer) findViewById(R.id.adview);
        adContainer.setAdModel(ad);
    }


    /**
     * Once an ad has been shown, the current ad stays and only a toast appears. With no ad shown
     * yet, the popup closes.
     */
    public final void onNoMoreAds() {
        if (isDismiss()) return;
        if (loadingDialog != null) {
            loadingDialog.doDismiss();
            loadingDialog = null;
        }
        if (adShown) {
            ToastUtils.show(activity, "没有更多了");
        } else {
            dismiss();
            if (toast) {
                ToastUtils.show(activity, "场面太火爆，请稍候再试...");
            }
        }
    }


    /**
     * count is expected in 0..8, giving 10% to 90%.
     */
    public static void onDownloadCountdown(TextView textView, int count) {
        textView.setText("下载中: " + ((count + 1) * 10) + "%");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The Handler is created here, so any listener callback that posts must arrive after
        // onCreate.
        handler = new Handler();
        // The title carries space-separated fields: game, type, platform, reward hint. For "A B C
        // D", the four views get A, B, C and D. Missing words give empty text.
        String[] titles = Strings.nullToEmpty(title).split(" ");
        ((TextView) findViewById(R.id.game)).setText(titles.length > 0 ? titles[0] : "");
        ((TextView) findViewById(R.id.type)).setText(titles.length > 1 ? titles[1] : "");
        ((TextView) findViewById(R.id.platform)).setText(titles.length > 2 ? titles[2] : "");
        rewardHint = titles.length > 3 ? titles[3] : "";
        findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Before a reward request, closing asks for confirmation. Only the cancel choice
                // reports and dismisses the popup.
                if (rewardRequested) {
                    dismiss();
                } else {
                    MessageDialog.show("\n下载试用30秒，即可获得奖励",
                            "", "继续任务", "放弃奖励")
                            .setOkButton((dialog, v) -> {
                                report("onClose", "shanhu2", null);
                                return false;
                            })
                            .setCancelButton((dialog, v) -> {
                                report("onCancel", "shanhu2", null);
                                dismiss();
                                return false;
                            })
                            .setOkTextInfo(new TextInfo().setBold(true).setFontColor(Color.rgb(255, 76, 0)))
                            .setCancelTextInfo(new TextInfo().setBold(false).setFontColor(Color.rgb(128, 128, 128)));
                }
            }
        });
        findViewById(R.id.claim).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestReward();
            }
        });
        // The placeholder ad layout gives the popup content before any ad arrives.
        FrameLayout container = (FrameLayout) findViewById(R.id.adLayout);
        View adLayout = LayoutInflater.from(getContext()).inflate(R.layout.fragment_ad_shanhu_v2, container, false);
        container.addView(adLayout, -1, -2);
        if (refreshable) {
            adLayout.findViewById(R.id.refresh).setVisibility(View.VISIBLE);
        } else {
            adLayout.findViewById(R.id.refresh).setVisibility(View.GONE);
        }
        adLayout.findViewById(R.id.refresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                report("refresh", "shanhu2", null);
                loadAds(activity, true);
            }
        });
        // With neither a cached ad nor permission to load, the popup closes at once, with the same
        // optional toast as onNoMoreAds.
        if (taskLoader.hasAd() || taskLoader.canLoad()) {
            loadAds(activity, false);
        } else {
            dismiss();
            if (toast) {
                ToastUtils.show(activity, "场面太火爆，请稍候再试...");
            }
        }
    }

    @Override
    public void onDismiss() {
        // The wait dialog is not tied to this popup, so it is closed here to keep it from staying
        // on screen.
        if (loadingDialog != null) {
            loadingDialog.doDismiss();
            loadingDialog = null;
        }
        super.onDismiss();
        // The callback is nulled after it runs, so a second dismissal cannot run it again.
        if (dismissCallback != null) {
            dismissCallback.run();
            dismissCallback = null;
        }
    }

    @Override
    public void onDestroy() {
        // Cancels countdown ticks and delayed 30-second checks so they cannot run after the popup
        // is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public void report(String act, String task, Map<String, String> ext) {
        // Every event is sent under the same page name with empty and zero placeholder fields.
        // Only the action, task and extras change.
        Reporter.report("ShanhuTaskDialog", "", 0L, 0L, act, task, ext);
    }

    /**
     * Does nothing without a task from the loader. The server call sends the task's order id and
     * task type as strings, with adOK fixed at 0.
     */
    public final void requestReward() {
        if (isDismiss()) return;
        RewardTask task = taskLoader.getTask();
        if (getContext() != null && task != null) {
            rewardRequested = true;
            TasksServiceBackend.TaskRewardReq req = new TasksServiceBackend.TaskRewardReq();
            req.task = "shanhu2";
            req.param0 = task.getOrderId();
            req.param1 = task.getTaskType() + "";
            req.adOK = 0;
            ServiceFactory.getInstance().create(TasksServiceBackend.class).taskReward(req).enqueue(new ApiCallback<TasksServiceBackend.TaskRewardRes>(getContext()) {
                @Override
                public void onResponse(Call<TasksServiceBackend.TaskRewardRes> call, Response<TasksServiceBackend.TaskRewardRes> response) {
                    // A successful response closes this popup before the reward dialog opens. The
                    // reward and balance are truncated to int. After the reward dialog, a
                    // non-empty action is posted as a ClickEvent on the default EventBus.
                    if (response.isSuccessful() && response.body() != null) {
                        TasksServiceBackend.TaskRewardRes res = response.body();
                        ShanhuTaskDialogV2.this.dismiss();
                        RewardGotDialogV2.showWithListeners((Activity) ShanhuTaskDialogV2.this.getContext(), "shanhu2", (int) res.reward, (int) res.balance, res.adMode, res.adCode, null, () -> {
                            if (!Strings.isNullOrEmpty(res.action)) {
                                EventBus.getDefault().post(new ClickEvent(res.action, res.param0, res.param1));
                            }
                        }).show();
                    } else {
                        // An HTTP error and a network failure show the same toast. rewardRequested
                        // stays true, so closing no longer asks for confirmation.
                        ToastUtils.show(ShanhuTaskDialogV2.this.getContext(), "网络异常");
                        Logger.w("taskReward failed %s", response.message());
                    }
                }

                @Override
                public void onFailure(Call<TasksServiceBackend.TaskRewardRes> call, Throwable t) {
                    ToastUtils.show(ShanhuTaskDialogV2.this.getContext(), "网络异常");
                    Logger.w("taskReward failed %s", t.getMessage());
                }
            });
        }
    }
}

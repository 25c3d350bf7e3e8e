/*
 * Builds the "my" page: a list of reward tasks under a header that shows the profile, balances,
 * level, an invite animation and one highlighted progress task. loadTasks drives the page. It
 * starts a native ad load and a quick-earn list request, then fetches the task list. From that
 * list it moves a leading "progress" task into the header card and passes the rest to renderTasks,
 * which groups them and hands them to MyQuickAdapter. Taps on list items are routed by task
 * action: most become ClickEvent posts on EventBus, while sign-in, reward claims, ads, downloads
 * and installs run here and end by reloading the list. Each Retrofit call is kept in a field so
 * that onDestroyView can cancel it, and adapter positions are the data index plus one because of
 * the header view.
 */
package com.obbevel.kdvideo;

import android.Manifest;
import android.animation.AnimatorSet;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorvanor.sdk.BDAdvanceInteractionAd;
import com.dorvanor.sdk.BDAdvanceInteractionListener;
import com.dorvanor.sdk.BDAdvanceNativeRenderAd;
import com.dorvanor.sdk.BDAdvanceNativeRenderItem;
import com.dorvanor.sdk.BDAdvanceNativeRenderListener;
import com.dorvanor.sdk.BDAppNativeOnClickListener;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Iterators;
import com.kongzue.dialog.util.BaseDialog;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;
import com.obbevel.kdvideo.ad.AdCallbackHelper;
import com.obbevel.kdvideo.ad.RewardAd;
import com.obbevel.kdvideo.ad.RewardAdManager;
import com.obbevel.kdvideo.ad.ShanhuTaskLoader;
import com.obbevel.kdvideo.invite.model.MyPageInviteModel;
import com.obbevel.kdvideo.my.MoneyGameItem;
import com.obbevel.kdvideo.my.MyQuickAdapter;
import com.obbevel.kdvideo.service.AppServer;
import com.obbevel.kdvideo.service.DuoyuServiceBackend;
import com.obbevel.kdvideo.service.TasksServiceBackend;
import com.obbevel.kdvideo.service.XianwanServiceBackend;
import com.obbevel.kdvideo.setting.HelpActivity;
import com.obbevel.kdvideo.ui.BaseFragment;
import com.obbevel.kdvideo.utils.ActivityNavigator;
import com.obbevel.kdvideo.utils.AdEventListener;
import com.obbevel.kdvideo.utils.ApiCallback;
import com.obbevel.kdvideo.utils.ApkInstaller;
import com.obbevel.kdvideo.utils.DensityUtils;
import com.obbevel.kdvideo.utils.DialogHelper;
import com.obbevel.kdvideo.utils.DisposeHost;
import com.obbevel.kdvideo.utils.DisposeUtil;
import com.obbevel.kdvideo.utils.NavBarUtils;
import com.obbevel.kdvideo.utils.NotificationUtils;
import com.obbevel.kdvideo.utils.PermissionUtils;
import com.obbevel.kdvideo.utils.ServiceFactory;
import com.obbevel.kdvideo.utils.StatusBarUtils;
import com.obbevel.kdvideo.utils.ToastUtils;
import com.obbevel.kdvideo.view.CountdownTextView;
import com.orhanobut.logger.Logger;
import com.tencent.mmkv.MMKV;

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import app.device.DeviceIds;

import clicklistener.ClickListener;

import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.liulishuo.filedownloader.FileDownloadSampleListener;

import downloadutils.DownloadUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import anim.AnimationHelper;

import event.AddCalendarEvent;
import event.ClickEvent;
import event.LoginRequiredEvent;
import event.RefreshTasksEvent;
import event.StickyRefreshEvent;
import event.TasksLoadedEvent;

import retrofit2.Call;
import retrofit2.Response;

import span.SpanBuilder;

/**
 * Receives notification-permission results through AdEventListener and acts as a DisposeHost that
 * owns a lazily created CompositeDisposable.
 */
public class MyFragment extends BaseFragment implements AdEventListener, DisposeHost {
    /**
     * The quick-earn request in flight. loadQuickEarnList cancels it before starting a new one,
     * and onDestroyView cancels it as well.
     */
    public Call<XianwanServiceBackend.GetListRes> quickEarnCall;
    /**
     * Raw ad list from the last successful quick-earn response. It is null when that response
     * carried no list.
     */
    public List<XianwanServiceBackend.AdItem> xianwanAds;
    public Call<DuoyuServiceBackend.GetListRes> duoyuCall;
    /**
     * The latest reward claim. Starting a new claim cancels this one if it is still pending.
     */
    public Call<TasksServiceBackend.TaskRewardRes> taskRewardCall;

    public View rootView;
    public RecyclerView recyclerView;
    public MyQuickAdapter adapter;
    /**
     * onStart checks this call's state to decide whether the list needs loading again.
     */
    public Call<TasksServiceBackend.TasksResponse> tasksCall;
    public Call<TasksServiceBackend.SignInResponse> signInCall;
    public Call<TasksServiceBackend.SignInResponse> signInSubscribeCall;
    public Call<TasksServiceBackend.TuiaResponse> tuiaCall;
    public View headerView;
    /**
     * Becomes true once the storage permission prompt has been shown. Later "xianwan" taps then
     * skip straight to the event.
     */
    public boolean storagePermissionRequested;
    /**
     * Set by onAdEvent from the tag. A true value with a logged-in user triggers the "notify"
     * reward claim.
     */
    public boolean notifyEnabled = false;
    public TextView levelText;
    public String notifyMessage;
    /**
     * When true, onResume reports the return from settings and then clears the flag, so it is
     * handled once per set.
     */
    public boolean openNotificationPending;

    public CountdownTextView countdownView;
    /**
     * The first task of the last response when its type is "progress". It is removed from the list
     * and shown in the header card, and null hides the card.
     */
    public TasksServiceBackend.Task headTask = null;
    public ViewGroup cardView;
    /**
     * Button pulse animation, created the first time a head task is shown and restarted on every
     * later response.
     */
    public AnimatorSet animator;
    public boolean signNoticePending = false;
    public String avatarUrl;
    public BDAdvanceInteractionAd interactionAd;
    /**
     * Makes shouldSkip hide "bxm" tasks. loadBxmAd resets it to false before every load attempt.
     */
    public boolean bxmAdFailed;
    /**
     * Native ad object, built once on the first loadBxmAd and reused for each later load.
     */
    public BDAdvanceNativeRenderAd bxmNativeAd;
    /**
     * Handed along inside the ClickEvent posted for "shanhu2" tasks.
     */
    public ShanhuTaskLoader adHelper;
    /**
     * Makes shouldSkip hide "voiceAd" tasks.
     */
    public boolean voiceAdFailed;
    /**
     * Created on first use by getCompositeDisposable.
     */
    public CompositeDisposable compositeDisposable;

    @Override
    public void onAdEvent(Object tag, Object objData, Object objExtra) {
        // A null or empty tag means there is no result to apply. Any other tag must be a Boolean,
        // or the cast below throws ClassCastException.
        if (tag == null || tag.equals("")) {
            return;
        }

        notifyEnabled = (Boolean) tag;
        notifyMessage = (String) objData;

        // The reward is claimed only for a logged-in user with a uid and only when notifications
        // came back enabled. The message is sent as param0.
        if (AppServer.hasBaseLogged() && !Strings.isNullOrEmpty(AppServer.getUid()) && notifyEnabled) {
            requestTaskReward("notify", notifyMessage, "", 0);
        }
    }

    /**
     * Replaced by every tasks response and may be null. onInviteClick ignores taps while it is
     * null or disabled.
     */
    public MyPageInviteModel inviteModel;
    public LottieAnimationView inviteAnimView;

    /**
     * Turns off light status bar mode and clears the fullscreen flag on the activity window. It
     * does nothing while the fragment is hidden, and it needs an attached activity.
     */
    public void restoreStatusBar() {
        if (isHidden()) {
            return;
        }
        StatusBarUtils.setLightMode(getActivity(), false);
        Window w = getActivity().getWindow();
        w.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Posts a "buy" ClickEvent. The navigation itself is left to whatever handles that event.
     */
    public final void onBuyClick() {
        EventBus.getDefault().post(new ClickEvent("buy"));
    }

    /**
     * The tap is reported before the model is checked, so taps on a disabled entry are still
     * counted.
     */
    private void onInviteClick(View view) {
        report("clickMyTopInviteEntrance", "click", null);
        if (inviteModel == null || !(inviteModel.enable)) {
            return;
        }
        EventBus.getDefault().post(new ClickEvent(inviteModel.action));
    }

    public final void onSignNotice(TasksServiceBackend.Task task) {
    }

    /**
     * Posts a "gua" ClickEvent, and the handler of that event does the rest.
     */
    public final void onGuaClick() {
        EventBus.getDefault().post(new ClickEvent("gua"));
    }

    /**
     * Posts a "video" ClickEvent, and the handler of that event does the rest.
     */
    public final void onVideoClick() {
        EventBus.getDefault().post(new ClickEvent("video"));
    }

    /**
     * Posts a "withdraw" ClickEvent. The header nav buttons and "withdraw" tasks both come through
     * here.
     */
    public final void onWithdrawClick() {
        EventBus.getDefault().post(new ClickEvent("withdraw"));
    }

    /**
     * Always ends by posting a "xianwan" ClickEvent that carries param0. Write-storage permission
     * is requested at most once per fragment instance, and only when it is missing and the context
     * is a BaseActivity.
     */
    public void requestStoragePermission(String taskParam0) {
        if (storagePermissionRequested) {
            EventBus.getDefault().post(new ClickEvent("xianwan", taskParam0));
            return;
        }

        if (PermissionUtils.hasPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            EventBus.getDefault().post(new ClickEvent("xianwan", taskParam0));
            return;
        }

        if (!(getContext() instanceof BaseActivity)) {
            EventBus.getDefault().post(new ClickEvent("xianwan", taskParam0));
            return;
        }

        // The flag is set before the prompt opens, so repeated taps while it is showing post the
        // event immediately.
        storagePermissionRequested = true;
        BaseActivity baseActivity = (BaseActivity) getContext();
        baseActivity.requestOnePermission(baseActivity.getRequestPermissionModel(Manifest.permission.WRITE_EXTERNAL_STORAGE), result -> {
            // The event is posted whether or not the user granted the permission.
            postXianwanDelayed(taskParam0, result);
        });
    }

    /**
     * Static, so the delayed runnable can post the event without any fragment state.
     */
    public static void postXianwanEvent(String taskParam0) {
        EventBus.getDefault().post(new ClickEvent("xianwan", taskParam0));
    }

    /**
     * The grant result is not used. A null rootView means the view is gone, and the event is then
     * dropped.
     */
    private void postXianwanDelayed(String taskParam0, Boolean result) {
        if (rootView == null) {
            return;
        }
        // Posts after 500 ms on the root view's handler, which ties the post to this view.
        rootView.postDelayed(() -> postXianwanEvent(taskParam0), 500);
    }

    /**
     * 点击我的页面 item 回调。
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Every tap requires login, and this check runs even before the click is reported.
        if (!AppServer.hasBaseLogged() || Strings.isNullOrEmpty(AppServer.getUid())) {
            EventBus.getDefault().post(new LoginRequiredEvent());
            return;
        }

        // The position is used directly as an index into the adapter's data.
        TasksServiceBackend.Task task = (TasksServiceBackend.Task) adapter.getItem(position);
        // Every tap is reported, including taps on disabled tasks, with null params sent as empty
        // strings.
        report("OnItemClick", task.action, ImmutableMap.of("param0", Strings.nullToEmpty(task.param0), "param1", Strings.nullToEmpty(task.param1)));

        // Disabled tasks stop here, including ones that handleDownload disabled while their
        // download runs.
        if (!task.enable) {
            return;
        }

        // Sign-in is checked before done, so a "sign_in" task always goes to signIn2 whatever its
        // done state.
        if ("sign_in".equals(task.action)) {
            // 普通签到
            signIn2();
        } else if (task.done) {
            // 任务奖励
            if (task.requireAd) {
                // Shows a toast, then the reward ad. onRewarded claims with type 0 unless the ad
                // was skipped, and onClosed calls requestTaskReward again with type 1.
                ToastUtils.show(getActivity(), "广告播完后发放金币");
                RewardAdManager.show(getActivity(), "", new RewardAd.RewardAdListener() {
                    @Override
                    public void onReady() {
                        AdCallbackHelper.onReady(this);
                    }

                    @Override
                    public void onShow() {

                    }

                    @Override
                    public void onRewarded(boolean isSkip) {
                        // A skipped ad only shows a toast, and no claim is made in onRewarded.
                        if (isSkip) {
                            ToastUtils.show(getActivity(), "跳过广告无法获得奖励");
                            return;
                        }

                        requestTaskReward(task.action, "" + task.need, task.param1, 0);
                    }

                    @Override
                    public void onClosed() {
                        requestTaskReward(task.action, "" + task.need, task.param1, 1);
                    }

                    @Override
                    public void onError(String err) {
                        // Ad errors are passed to AdCallbackHelper together with this listener.
                        AdCallbackHelper.onError(this, err);
                    }
                });
                return;
            } else {
                // With no ad required, the reward is claimed at once with type 0.
                requestTaskReward(task.action, "" + task.need, task.param1, 0);
            }
            return;
        }

        // Only enabled tasks that are not done reach the dispatch below. Each handled action
        // returns, and any action left over becomes a generic ClickEvent at the end.
        if ("withdraw".equals(task.action)) {
            onWithdrawClick();
            return;
        }

        if ("buy".equals(task.action)) {
            onBuyClick();
            return;
        }

        if ("video".equals(task.action)) {
            onVideoClick();
            return;
        }

        if ("gua".equals(task.action)) {
            onGuaClick();
            return;
        }

        if ("sign_notice".equals(task.action)) {
            onSignNotice(task);
            return;
        }

        // "xianwan" goes through the permission step before its event is posted.
        if ("xianwan".equals(task.action)) {
            requestStoragePermission(task.param0);
            return;
        }

        // Opens the helper activity directly, passing param1 as the "config" extra.
        if ("followMp".equals(task.action)){
            Intent intent = new Intent(getActivity(), WechatMpHelperActivity.class);
            intent.putExtra("config", task.param1);
            startActivity(intent);
            return;
        }

        if ("rewardAd".equals(task.action)) {
            handleRewardAd(task);
            return;
        }

        if ("download".equals(task.action)) {
            handleDownload(task);
            return;
        }

        if ("install".equals(task.action)) {
            handleInstall(task);
            return;
        }

        // Some actions need extra event data. "shanhu2" carries adHelper, "input_invite_code"
        // carries coin and card_desc, and "luck_draw" is mapped to a JiugonggeDialog event with
        // "withdraw" and need.
        if ("shanhu2".equals(task.action)) {
            EventBus.getDefault().post(new ClickEvent(task.action, task.param0, task.param1, adHelper));
        } else if ("input_invite_code".equals(task.action)) {
            EventBus.getDefault().post(new ClickEvent(task.action, task.coin, task.card_desc));
        }else if ("luck_draw".equals(task.action)) {//任务系统的九宫格
            EventBus.getDefault().post(new ClickEvent("JiugonggeDialog", "withdraw", task.need));
        } else {
            EventBus.getDefault().post(new ClickEvent(task.action, task.param0, task.param1));
        }
    }

    /**
     * Starts downloading the file at param0 and marks the download in MMKV. The listener updates
     * the matching list row and starts the install once the download completes, and the task is
     * shown locally as disabled at 0%.
     */
    public final void handleDownload(TasksServiceBackend.Task task) {
        MMKV mmkv = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null);
        // Uses the key "d:<param1>". shouldSkip reads the same key, with param1 as the package
        // name, so a package installed through this path keeps its install task visible.
        String kd = "d:" + task.param1;
        mmkv.putBoolean(kd, true);

        FileDownloader.getImpl().create(task.param0)
                .setPath(DownloadUtils.getSavePath(task.param0))
                .setListener(new FileDownloadSampleListener() {
                    @Override
                    public void pending(BaseDownloadTask downloadTask, int soFarBytes, int totalBytes) {
                        super.pending(downloadTask, soFarBytes, totalBytes);
                        Logger.d("pending %d, %d", soFarBytes, totalBytes);
                        // Finds the first row whose param0 (the download URL) matches and redraws
                        // it. The +1 steps over the header view.
                        int index = Iterators.indexOf(adapter.getData().iterator(), t -> isSameDownloadTask(task, t));
                        if (index >= 0) {
                            adapter.notifyItemChanged(1 + index);
                        }
                    }

                    @Override
                    public void progress(BaseDownloadTask downloadTask, int soFarBytes, int totalBytes) {
                        Logger.d("handleDownload %d, %d", soFarBytes, totalBytes);
                        // Writes the percentage straight into the row's button view instead of the
                        // task data. 3000 of 12000 bytes gives 3000*100/12000 = 25, so the button
                        // reads 下载25%. 100L keeps the product in long range, and a total of 0
                        // shows 0%.
                        int index = Iterators.indexOf(adapter.getData().iterator(), t -> isSameProgressTask(task, t));
                        if (index >= 0) {
                            View view = adapter.getViewByPosition(index + 1, R.id.button);
                            if (view != null) {
                                ((TextView) view).setText(totalBytes == 0 ? "下载0%" : ("下载" + soFarBytes * 100L / totalBytes + "%"));
                            }
                        }
                    }

                    private boolean isSameProgressTask(TasksServiceBackend.Task task, TasksServiceBackend.Task t) {
                        return task.param0.equals(t.param0);
                    }

                    private boolean isSameDownloadTask(TasksServiceBackend.Task task, TasksServiceBackend.Task t) {
                        return task.param0.equals(t.param0);
                    }

                    @Override
                    public void error(BaseDownloadTask downloadTask, Throwable e) {
                        // Errors are only reported, with the message added. The task stays
                        // disabled until the list is reloaded.
                        report("error", "handleDownload", ImmutableMap.of("param0", Strings.nullToEmpty(task.param0), "param1", Strings.nullToEmpty(task.param1), "error", Strings.nullToEmpty(e.getMessage())));
                    }

                    @Override
                    public void warn(BaseDownloadTask downloadTask) {
                        // A warn callback is reported under the same "error" label, without a
                        // message.
                        report("error", "handleDownload", ImmutableMap.of("param0", Strings.nullToEmpty(task.param0), "param1", Strings.nullToEmpty(task.param1)));
                    }

                    @Override
                    public void completed(BaseDownloadTask downloadTask) {
                        // Reports completion, redraws every row, then starts the install from the
                        // same save path.
                        report("completed", "handleDownload", ImmutableMap.of("param0", Strings.nullToEmpty(task.param0), "param1", Strings.nullToEmpty(task.param1)));
                        adapter.notifyDataSetChanged();
                        handleInstall(task);
                    }


                })
                .start();

        // Local change only: the button shows 0%, the hot mark is removed, and enable=false makes
        // onItemClick ignore further taps until the server list replaces this task.
        task.button = "下载0%";
        task.hot = false;
        task.enable = false;
        int index = Iterators.indexOf(adapter.getData().iterator(), t -> isSameTask(task, t));
        if (index >= 0) {
            adapter.notifyItemChanged(1 + index);
        }
    }

    /**
     * Two tasks match when their param0 values are equal. The first argument's param0 must not be
     * null.
     */
    public static boolean isSameTask(TasksServiceBackend.Task task, TasksServiceBackend.Task t) {
        return task.param0.equals(t.param0);
    }

    /**
     * Does nothing when the fragment is detached or the activity is finishing or destroyed, which
     * can be the case when a download completes. The path comes from
     * DownloadUtils.getSavePath(param0), the same one handleDownload writes to.
     */
    public final void handleInstall(TasksServiceBackend.Task task) {
        if (getContext() == null) {
            return;
        }
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
            return;
        }
        ApkInstaller.install(Uri.parse(DownloadUtils.getSavePath(task.param0)), getContext());
    }

    /**
     * Same reward-ad flow as the requireAd branch of onItemClick, but it uses a fixed placement id
     * and starts for any enabled "rewardAd" task. It returns early when the fragment is detached.
     */
    public final void handleRewardAd(TasksServiceBackend.Task task) {
        if (getContext() == null) {
            return;
        }

        ToastUtils.show(getActivity(), "广告播完后发放金币");
        RewardAdManager.show(getActivity(), "YOUR_REWARD_PLACEMENT_ID", new RewardAd.RewardAdListener() {
            @Override
            public void onReady() {
                AdCallbackHelper.onReady(this);
            }

            @Override
            public void onShow() {

            }

            @Override
            public void onRewarded(boolean isSkip) {
                if (!isSkip) {
                    requestTaskReward(task.action, "" + task.need, task.param1, 0);
                } else {
                    ToastUtils.show(getActivity(), "跳过广告无法获得奖励");
                }
            }

            @Override
            public void onClosed() {
                requestTaskReward(task.action, "" + task.need, task.param1, 1);
            }

            @Override
            public void onError(String err) {
                AdCallbackHelper.onError(this, err);
            }
        });
    }

    /**
     * Inflates the list, adds the footer and the header, wires the header controls and the scroll
     * fade, and binds the adapter. The header is added before binding, which is why data index i
     * sits at adapter position i+1.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_my, container, false);

        recyclerView = rootView.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The adapter receives the activity and this fragment.
        adapter = new MyQuickAdapter((AppCompatActivity) getActivity(), this);
        View footer = LayoutInflater.from(getContext()).inflate(R.layout.item_tasks_footer, recyclerView, false);

        adapter.addFooterView(footer);

        headerView = LayoutInflater.from(getContext()).inflate(R.layout.item_goods_header_v2, recyclerView, false);

        inviteAnimView = headerView.findViewById(R.id.invite_anim);
        inviteAnimView.setOnClickListener(this::onInviteClick);
        adapter.addHeaderView(headerView);

        levelText = headerView.findViewById(R.id.levelText);
        View help = headerView.findViewById(R.id.help);
        help.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View view) {
                Intent intent = new Intent(getContext(), HelpActivity.class);
                startActivity(intent);
            }
        });

        countdownView = headerView.findViewById(R.id.tv_price);
        // When the header countdown ends, the whole page reloads.
        countdownView.setCountdownCallback(this::loadTasks);

        cardView = headerView.findViewById(R.id.cardView);
        cardView.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The tap is reported even with no head task, in which case the label ends in
                // "null".
                report("cardViewHeadTaskItem", "action_" + (headTask != null ? headTask.action : null), null);
                if (headTask != null) {
                    // luck_draw opens the grid dialog event with need, and any other action is
                    // posted as a plain ClickEvent.
                    switch (headTask.action) {
                        case "luck_draw":
                            EventBus.getDefault().post(new ClickEvent("JiugonggeDialog", "withdraw", headTask.need));

                            break;
                        default:
                            EventBus.getDefault().post(new ClickEvent(headTask.action));
                    }
                }
            }
        });

        View buyButton = headerView.findViewById(R.id.btn_nav_buy);
        // Both nav buttons are optional in the layout and both lead to withdraw.
        if (buyButton != null) {
            buyButton.setOnClickListener(new ClickListener() {
                @Override
                public void onSingleClick(View view) {
                    onWithdrawClick();

                }
            });
        }

        View vipButton = headerView.findViewById(R.id.btn_nav_vip);
        if (vipButton != null) {
            vipButton.setOnClickListener(new ClickListener() {
                @Override
                public void onSingleClick(View view) {
                    onWithdrawClick();
                }
            });
        }

        View scrim = rootView.findViewById(R.id.scrim);
        // 50dp converted to pixels. This is the scroll distance over which the scrim fades in.
        float threshold = DensityUtils.dp2px(50);
        adapter.bindToRecyclerView(recyclerView);

        // The scrim shows once the offset passes 10px, and its alpha is
        // 1-(threshold-scroll)/threshold, which equals scroll/threshold. With a 150px threshold, a
        // 60px scroll gives 0.4, and any scroll of 150px or more gives 1.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (recyclerView.computeVerticalScrollOffset() > 10) {
                    scrim.setVisibility(View.VISIBLE);
                } else {
                    scrim.setVisibility(View.INVISIBLE);
                }

                float alphaFloat = 1.0f;
                float scroll = recyclerView.computeVerticalScrollOffset();
                if (scroll >= threshold) {
                    alphaFloat = 1.0f;
                } else {
                    float diff = threshold - scroll;
                    alphaFloat = 1.0f - (diff / threshold);
                }

                scrim.setAlpha(alphaFloat);
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // Passes taps to onItemClick along with the adapter given by the callback.
        adapter.setOnItemClickListener((adapter, view, position) -> MyFragment.this.onItemClick(adapter, view, position));

        return rootView;
    }

    /**
     * Does nothing when detached. Otherwise it starts the native ad load, the quick-earn request
     * and the tasks request, which all run independently. Exceptions from the quick-earn step are
     * caught so the task list still loads.
     */
    public void loadTasks() {
        if (getContext() == null) {
            return;
        }

        loadBxmAd();

        try {
            loadQuickEarnList();
        } catch (Exception e) {
            e.printStackTrace();
        }

        tasksCall = ServiceFactory.getInstance().create(TasksServiceBackend.class).getTasks();
        tasksCall.enqueue(new ApiCallback<TasksServiceBackend.TasksResponse>(getActivity()) {
            @Override
            public void onResponse(Call<TasksServiceBackend.TasksResponse> call, Response<TasksServiceBackend.TasksResponse> result) {
                // A failed or empty response shows a network-error toast and leaves the current
                // page unchanged.
                if (!result.isSuccessful() || result.body() == null) {
                    Logger.e("getTasks failed %s", result.message());
                    ToastUtils.show(MyFragment.this.getActivity(), "网络异常");
                    return;
                }
                // headTask is cleared on each response, so a list without a leading progress task
                // hides the card.
                headTask = null;
                if (adapter != null) {
                    List<TasksServiceBackend.Task> tasks = result.body().tasks;
                    if (tasks != null && tasks.size() > 0) {
                        // Only index 0 is checked. A progress task there is removed from the list
                        // before rendering, so it appears only in the header.
                        TasksServiceBackend.Task t = tasks.get(0);
                        if (TextUtils.equals(t.type, "progress")) {
                            result.body().tasks.remove(0);
                            headTask = t;
                        }
                    }

                    renderTasks(result.body());
                }


                if (headerView != null) {

                    View buyButton = headerView.findViewById(R.id.btn_nav_buy);
                    View login = headerView.findViewById(R.id.login);
                    View inviteButton = headerView.findViewById(R.id.btn_invite);
                    View vipButton = headerView.findViewById(R.id.btn_nav_vip);

                    // Replaced on every response. The animation is shown only when the model is
                    // enabled and has a lottie URL, and it is then loaded from that URL.
                    inviteModel = result.body().myPageInviteModel;
                    if (inviteModel != null && inviteModel.enable && !TextUtils.isEmpty(inviteModel.lottie)) {
                        inviteAnimView.setVisibility(View.VISIBLE);
                        inviteAnimView.setAnimationFromUrl(result.body().myPageInviteModel.lottie);
                        inviteAnimView.playAnimation();
                    } else {
                        inviteAnimView.setVisibility(View.GONE);
                    }

                    // Logged-in users get the profile block. Each view is looked up and
                    // null-checked because the layout may not contain it.
                    if (AppServer.hasBaseLogged()) {
                        if (buyButton != null) buyButton.setVisibility(View.GONE);
                        if (login != null) login.setVisibility(View.GONE);
                        if (inviteButton != null) inviteButton.setVisibility(View.VISIBLE);

                        ImageView imageView = headerView.findViewById(R.id.head_icon);
                        // Only a non-empty avatar is loaded. avatarUrl keeps the last one used.
                        if (imageView != null && !Strings.isNullOrEmpty(result.body().avatar)) {
                            avatarUrl = result.body().avatar;
                            ServiceFactory.getImageLoader().load(result.body().avatar).into(imageView);
                        }

                        TextView nicknameText = headerView.findViewById(R.id.nickname);
                        if (nicknameText != null) {
                            nicknameText.setText(result.body().nickname);
                        }

                        TextView uidText = headerView.findViewById(R.id.uid);
                        if (uidText != null) {
                            uidText.setText(result.body().uid);
                        }

                        TextView coinText = headerView.findViewById(R.id.bonus);
                        if (coinText != null) {
                            coinText.setText(result.body().coins);
                        }

                        TextView balanceText = headerView.findViewById(R.id.totalMoney);
                        if (balanceText != null) {
                            balanceText.setText(result.body().rmb);
                        }

                        TextView accCoinText = headerView.findViewById(R.id.accumulativeBonus);
                        if (accCoinText != null) {
                            accCoinText.setText(result.body().todayCoins);
                        }

                        TextView readTimeText = headerView.findViewById(R.id.readTime);
                        if (readTimeText != null) {
                            readTimeText.setText(result.body().readTime);
                        }

                        if (vipButton != null) vipButton.setVisibility(View.VISIBLE);

                        int level = 0;
                        MMKV mmkv = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null);
                        // The level comes from MMKV key "KEY_USER_GRADE_<uid>" in multi-process
                        // mode. A missing key shows "Lv.0".
                        level = mmkv.decodeInt("KEY_USER_GRADE_" + AppServer.getUid(), 0);
                        levelText.setText("Lv." + level);
                        cardView.setVisibility(View.VISIBLE);
                        // The card sits 100dp from the top when logged in and 160dp when logged
                        // out.
                        NavBarUtils.setTopMargin(cardView, DensityUtils.dp2px(100));

                    } else {

                        if (buyButton != null) buyButton.setVisibility(View.GONE);
                        if (login != null) login.setVisibility(View.VISIBLE);
                        if (inviteButton != null) inviteButton.setVisibility(View.GONE);
                        if (vipButton != null) vipButton.setVisibility(View.INVISIBLE);
                        NavBarUtils.setTopMargin(cardView, DensityUtils.dp2px(160));
                        cardView.setVisibility(View.VISIBLE);

                    }


                    // This runs after both login branches, so with no head task it hides the card
                    // they made visible and stops the button animation.
                    if (headTask == null) {
                        cardView.setVisibility(View.GONE);
                        if (animator != null && animator.isRunning()) {
                            animator.cancel();
                        }
                    } else {
                        //时间秒的倒计时类型
                        countdownView.cancelCountdown();
                        // A countdown runs only for a positive ttl and a title containing "%s",
                        // with the title handed over as the template. Otherwise the title is shown
                        // as HTML.
                        if (headTask.ttl > 0 && !TextUtils.isEmpty(headTask.title) && headTask.title.contains("%s")) {
                            countdownView.setShowHour(false);
                            countdownView.startCountdown(headTask.ttl, headTask.title);
                        } else {
                            countdownView.setText(Html.fromHtml(headTask.title));
                        }

                        View progressBar = headerView.findViewById(R.id.progressbar);
                        ((ProgressBar) progressBar).setProgress(headTask.progress);

                        TextView progressTxt = headerView.findViewById(R.id.progress);

                        // The description line is hidden when empty and rendered as HTML
                        // otherwise.
                        if (TextUtils.isEmpty(headTask.desc)) {
                            progressTxt.setVisibility(View.GONE);
                        } else {
                            progressTxt.setVisibility(View.VISIBLE);
                            progressTxt.setText(Html.fromHtml(headTask.desc));
                        }
                        TextView tv_right = headerView.findViewById(R.id.tv_right);
                        tv_right.setText(headTask.button);

                        // The animator is bound to the tv_right view the first time it is needed
                        // and then reused.
                        if (animator == null) {
                            animator = AnimationHelper.createAnimator(tv_right);
                        }
                        animator.start();
                    }

                    if (login != null) {
                        // The listener is set again on every load and posts a login request event.
                        login.setOnClickListener(v -> EventBus.getDefault().post(new LoginRequiredEvent()));
                    }

                }

                // The interaction ad is requested only when its SDK is initialized and the server
                // asks for it with a code. showBxmInteractionAd ignores the request while an ad
                // object exists.
                if (Application.get().isBxmInited() && result.body().showBxm && !TextUtils.isEmpty(result.body().bxmCode)) {
                    showBxmInteractionAd(result.body().bxmCode);
                }

            }

            @Override
            public void onFailure(Call<TasksServiceBackend.TasksResponse> call, Throwable t) {
                // Calls cancelled through Call.cancel, as onDestroyView does, fail with an
                // IOException whose message is "Canceled". These are ignored silently.
                if (t instanceof IOException && "Canceled".equals(t.getMessage())) {
                    return;
                }
                Logger.e("getTasks failed %s", t.getMessage());
                ToastUtils.show(MyFragment.this.getActivity(), "网络异常");
            }
        });
    }

    /**
     * Does nothing until the SDK is initialized. The failure flag is reset first, so a new attempt
     * can bring "bxm" tasks back on the next renderTasks, which is when shouldSkip reads the flag.
     */
    public final void loadBxmAd() {
        if (!Application.get().isBxmInited()) {
            return;
        }

        bxmAdFailed = false;

        if (bxmNativeAd == null) {
            bxmNativeAd = new BDAdvanceNativeRenderAd(getContext(), AppServer.getConfig(getContext()).bxmAdCode);
            bxmNativeAd.setBdAdvanceNativeRenderListener(new BDAdvanceNativeRenderListener() {
                @Override
                public void onLoadAd(List<BDAdvanceNativeRenderItem> list) {
                    // An empty result counts as a failure. It sets the flag and redraws every row.
                    if (list == null || list.isEmpty()) {
                        report("onLoadAdEmpty", "bxmAd", null);
                        bxmAdFailed = true;
                        adapter.notifyDataSetChanged();
                    } else {
                        // The first ad item goes to the adapter, and only the first "bxm" row is
                        // redrawn (data index plus one).
                        adapter.adItem = list.get(0);
                        int index = Iterators.indexOf(adapter.getData().iterator(), t -> isBxmTask(t));
                        if (index >= 0) {
                            adapter.notifyItemChanged(1 + index);
                        }
                        report("onLoadAd", "bxmAd", null);
                    }
                }

                @Override
                public void onAdFailed() {
                    // Failure sets the flag and redraws every row.
                    bxmAdFailed = true;
                    adapter.notifyDataSetChanged();
                    report("onAdFailed", "bxmAd", null);
                }

                private boolean isBxmTask(TasksServiceBackend.Task t) {
                    return "bxm".equals(t.type);
                }
            });
        }

        bxmNativeAd.loadAD();
    }

    /**
     * Requests the quick-earn ad list with a signed query and stores the result on the adapter. It
     * redraws the list only when a "xianwan" row is present.
     */
    public final void loadQuickEarnList() {
        String imei = DeviceIds.getImei(getContext());
        if (Strings.isNullOrEmpty(imei)) {
            // A missing IMEI is replaced with "0". The replaced value goes into both the sign and
            // the query.
            imei = "0";
        }

        String strDevice_id = DeviceIds.getDeviceId(getContext());
        String androidVersion = Integer.toString(Build.VERSION.SDK_INT);
        String appId = "YOUR_XIANWAN_APP_ID";
        String key = "YOUR_XIANWAN_APP_KEY";
        // MD5 of appId, imei, device id, SDK level, "2", uid and key joined in that order. The
        // values and their order must match those sent in the query.
        String sign = AppServer.md5(appId + imei + strDevice_id + androidVersion + "2" + AppServer.getUid() + key);

        // Any earlier request is cancelled so only the latest response updates the adapter.
        if (quickEarnCall != null) {
            quickEarnCall.cancel();
            quickEarnCall = null;
        }
        int adsource = 4;
        // getDeviceId is called again here, while the sign used strDevice_id, so both calls must
        // return the same value.
        quickEarnCall = ServiceFactory.getXianwanRetrofit().create(XianwanServiceBackend.class).getQuickEarnList("2", imei, androidVersion, DeviceIds.getDeviceId(getContext()), appId, AppServer.getUid(), "2", sign, 1, adsource);

        quickEarnCall.enqueue(new ApiCallback<XianwanServiceBackend.GetListRes>(getActivity()) {
            @Override
            public void onResponse(Call<XianwanServiceBackend.GetListRes> call, Response<XianwanServiceBackend.GetListRes> result) {
                if (!result.isSuccessful() || result.body() == null) {
                    report("onResponseFailure", "QuickEarnListCall", ImmutableMap.of("error", Strings.nullToEmpty(result.message())));
                    return;
                }

                // An HTTP success with a non-zero status is still treated as a failure and
                // reported with the service's message.
                if (result.body().status != 0) {
                    report("onXianwanFailure", "QuickEarnListCall", ImmutableMap.of("status", Integer.toString(result.body().status), "error", Strings.nullToEmpty(result.body().msg)));
                    return;
                }

                List<MoneyGameItem> moneyGames = new LinkedList<>();
                // A null list is treated as empty. Each item becomes a MoneyGameItem, with "元"
                // appended to the money text.
                for (XianwanServiceBackend.AdItem adItem : result.body().list != null ? result.body().list : new LinkedList<XianwanServiceBackend.AdItem>()) {
                    MoneyGameItem moneyGameItem = new MoneyGameItem();

                    moneyGameItem.name = adItem.adnamecut;
                    moneyGameItem.icon = adItem.imgurl;
                    moneyGameItem.money = adItem.earnmoney + "元";
                    moneyGameItem.id = adItem.adid;

                    moneyGames.add(moneyGameItem);
                }

                if (adapter != null) {
                    adapter.moneyGames = moneyGames;
                }

                // Stored even when null, and after the adapter already holds the mapped games.
                xianwanAds = result.body().list;
                if (adapter != null) {
                    // The full redraw happens only when the list has a "xianwan" task to show the
                    // games.
                    int index = Iterators.indexOf(adapter.getData().iterator(), t -> isXianwanTask(t));
                    if (index >= 0) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call<XianwanServiceBackend.GetListRes> call, Throwable t) {
                report("onFailure", "QuickEarnListCall", ImmutableMap.of("error", Strings.nullToEmpty(t.getMessage())));
            }

            private boolean isXianwanTask(TasksServiceBackend.Task t) {
                return "xianwan".equals(t.type);
            }
        });
    }

    /**
     * Sends a claim with the task action as task and the given params. Any claim still pending is
     * cancelled first. Success reloads the page and opens a reward dialog.
     */
    public final void requestTaskReward(String action, String param0, String param1, int type) {
        if (getContext() == null) {
            return;
        }
        TasksServiceBackend.TaskRewardReq req = new TasksServiceBackend.TaskRewardReq();
        req.task = action;
        req.param0 = param0;
        req.param1 = param1;
        if (taskRewardCall != null) {
            taskRewardCall.cancel();
        }
        taskRewardCall = ServiceFactory.getInstance().create(TasksServiceBackend.class).taskReward(req);
        taskRewardCall.enqueue(new ApiCallback<TasksServiceBackend.TaskRewardRes>(getActivity()) {
            @Override
            public void onResponse(Call<TasksServiceBackend.TaskRewardRes> call, Response<TasksServiceBackend.TaskRewardRes> result) {
                if (!result.isSuccessful() || result.body() == null) {
                    ToastUtils.show(MyFragment.this.getActivity(), "网络异常");
                    Logger.e("taskReward failed %s", result.message());
                    return;
                }

                TasksServiceBackend.TaskRewardRes res = result.body();
                // The page reloads before the dialog appears, so the balances update behind it.
                MyFragment.this.loadTasks();
                report("requireTaskRewardSuccess", res.type, null);
                // A "redpacketv2" reward gets its own dialog, built with the context cast to
                // AppCompatActivity. Every other type uses RewardGotDialogV2 with the reward,
                // balance and ad settings.
                if (TextUtils.equals(res.type, "redpacketv2")) {
                    new app.dialog2.NewPersonGrandTotalDialog((AppCompatActivity) MyFragment.this.getContext(), res);
                } else {
                    RewardGotDialogV2.create(MyFragment.this.getActivity(), "task", res.reward, res.balance, res.adMode, res.adCode).show();
                }
            }

            @Override
            public void onFailure(Call<TasksServiceBackend.TaskRewardRes> call, Throwable t) {
                ToastUtils.show(MyFragment.this.getActivity(), "网络异常");
                Logger.e("taskReward failed %s", t.getMessage());
            }
        });
    }

    /**
     * Posts the full response as TasksLoadedEvent, then groups the tasks that pass shouldSkip.
     * Groups follow server order and then first appearance, and a header row is added per group
     * when more than one remains. Example: groups [A,B] with tasks a1(A), x(C), b1(B) gives rows:
     * header A, a1, header B, b1, header C, x.
     */
    public final void renderTasks(@NonNull TasksServiceBackend.TasksResponse tasksResponse) {
        // The event carries the response before any task is filtered out.
        EventBus.getDefault().post(new TasksLoadedEvent(tasksResponse));

        List<Pair<TasksServiceBackend.Group, List<TasksServiceBackend.Task>>> groups = new LinkedList<>();
        if (tasksResponse.groups != null) {
            for (TasksServiceBackend.Group group : tasksResponse.groups) {
                Pair<TasksServiceBackend.Group, List<TasksServiceBackend.Task>> p = new Pair<>(group, new LinkedList<>());
                groups.add(p);
            }
        }

        for (TasksServiceBackend.Task task : tasksResponse.tasks != null ? tasksResponse.tasks : new LinkedList<TasksServiceBackend.Task>()) {
            if (shouldSkipTask(task)) {
                continue;
            }

            // A null group name becomes "". An unknown name creates a new group at the end.
            final String currentGroup = Strings.nullToEmpty(task.group);
            // Linear search for the first group with this name, so with duplicate names every task
            // goes to the first one.
            Optional<Pair<TasksServiceBackend.Group, List<TasksServiceBackend.Task>>> opPair = Iterators.tryFind(groups.iterator(), t -> {
                return currentGroup.equals(t.first.name);
            });
            List<TasksServiceBackend.Task> taskList;
            if (!opPair.isPresent()) {
                TasksServiceBackend.Group group = new TasksServiceBackend.Group();
                group.name = currentGroup;
                taskList = new LinkedList<>();
                Pair<TasksServiceBackend.Group, List<TasksServiceBackend.Task>> p = Pair.create(group, taskList);
                groups.add(p);
            } else {
                taskList = opPair.get().second;
            }
            taskList.add(task);
        }

        List<TasksServiceBackend.Task> tasks = new LinkedList<>();
        Iterator<Pair<TasksServiceBackend.Group, List<TasksServiceBackend.Task>>> iter = groups.iterator();
        // Empty groups are removed through the iterator. Removing them from the list inside a
        // for-each would throw ConcurrentModificationException.
        while (iter.hasNext()) {
            Pair<TasksServiceBackend.Group, List<TasksServiceBackend.Task>> pair = iter.next();
            if (pair.second.isEmpty()) {
                iter.remove();
            }
        }

        for (Pair<TasksServiceBackend.Group, List<TasksServiceBackend.Task>> pair : groups) {
            // With a single group, no header rows are added.
            if (groups.size() != 1) {
                TasksServiceBackend.Task header = new TasksServiceBackend.Task();
                header.type = "header";
                header.title = pair.first.name;
                header.button = pair.first.button;
                header.action = pair.first.action;
                // A header row is tappable only when its group has an action.
                header.enable = !Strings.isNullOrEmpty(header.action);
                tasks.add(header);
            }

            tasks.addAll(pair.second);
        }

        // Replaces the adapter's whole data set.
        adapter.setNewData(tasks);
    }

    /**
     * Passes an empty type, so only the action-based rules in shouldSkip apply to list tasks.
     */
    public boolean shouldSkipTask(TasksServiceBackend.Task t) {
        return shouldSkip("", t.action, t.param0, t.param1);
    }

    public boolean isSubTaskSkipped(TasksServiceBackend.SubTask t) {
        return shouldSkip("", t.action, t.param0, t.param1);
    }

    /**
     * Returns true when a task should be hidden and reports each hit. Ad-backed actions are hidden
     * when their SDK is not ready or has failed, and "ttgame" when the config disables it.
     */
    public final boolean shouldSkip(String type, String action, String param0, String param1) {
        if ("bxm".equals(action) && (bxmAdFailed || !Application.get().isBxmInited())) {
            report("missBxmAd", "refresh", null);
            return true;
        }

        if ("shanhu".equals(action) && !Application.get().isShanhuInited()) {
            report("missshanhu", "refresh", null);
            return true;
        }

        if ("shanhu2".equals(action) && !Application.get().isShanhuInited()) {
            report("missshanhu", "refresh", null);
            return true;
        }

        if ("tuiaAd".equals(type)) {
            report("missTuiaAd", "refresh", null);
            return true;
        }

        if ("ttgame".equals(action) && !AppServer.getConfig(getContext()).enableTTgames) {
            report("missTTgame", "refresh", null);
            return true;
        }

        // An "install" entry is hidden when its package (param1) is already installed but was not
        // downloaded through handleDownload, which is the case when no "d:" flag exists.
        if ("install".equals(type)) {
            String packageName = param1;
            if (com.obbevel.kdvideo.utils.AppUtils.isAppInstalled(getContext(), packageName)) {
                MMKV mmkv = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null);
                String kd = "d:" + packageName;
                boolean ok = mmkv.getBoolean(kd, false);
                if (!ok) {
                    report("installPass", "refresh", ImmutableMap.of("param0", Strings.nullToEmpty(param0), "param1", Strings.nullToEmpty(param1)));
                    return true;
                }
            }
        }

        if ("voiceAd".equals(action) && (voiceAdFailed || !Application.get().hasInitVoiceAdSdk)) {
            report("missVoiceAd", "refresh", null);
            return true;
        }

        return false;
    }

    /**
     * Restores the status bar and handles each return-from-settings flag once. Each flag is
     * cleared before NotificationUtils is called.
     */
    @Override
    public void onResume() {
        super.onResume();
        restoreStatusBar();
        if (openNotificationPending) {
            report("isGotoOpenNotificationPermission", "onResume", null);
            openNotificationPending = false;
            NotificationUtils.onReturnFromSettings();
        }
        if (signNoticePending) {
            report("clickSignNoticeAndOpenPermission", "onResume", null);
            signNoticePending = false;
            NotificationUtils.onReturnFromSettings();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Cancels every stored call before the view is torn down. Their callbacks then go to
     * onFailure.
     */
    @Override
    public void onDestroyView() {
        if (tasksCall != null) {
            tasksCall.cancel();
        }
        if (signInCall != null) {
            signInCall.cancel();
        }
        if (signInSubscribeCall != null) {
            signInSubscribeCall.cancel();
        }
        if (tuiaCall != null) {
            tuiaCall.cancel();
        }
        if (quickEarnCall != null) {
            quickEarnCall.cancel();
        }
        if (duoyuCall != null) {
            duoyuCall.cancel();
        }
        if (taskRewardCall != null) {
            taskRewardCall.cancel();
        }

        super.onDestroyView();
    }

    /**
     * Hiding destroys the interaction ad. Showing again restores the status bar and reloads the
     * page.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Logger.i("myFragment onHiddenChanged: [hidden] = " + hidden);
        if (hidden) {
            hideInteractionAd();
        } else {
            restoreStatusBar();
            loadTasks();
        }

    }


    /**
     * Creates, loads and shows one interaction ad for the given code. The field blocks a second ad
     * until hideInteractionAd clears it, which happens when the fragment is hidden or the ad's
     * activity closes.
     */
    public final void showBxmInteractionAd(String Code) {
        FragmentActivity activity = getActivity();
        // An invalid activity stops the request before any ad is created.
        if (!ActivityNavigator.isActivityValid(activity)) {
            return;
        }
        if (interactionAd != null) {
            Log.i("MyFragment", "showBxmInteractionAd: !=null");
            return;
        }
        interactionAd = new BDAdvanceInteractionAd(activity, Code);
        Log.i("MyFragment", "showBxmInteractionAd: new");


        interactionAd.setBdAdvanceInteractionListener(new BDAdvanceInteractionListener() {
            @Override
            public void onAdSuccess() {
                // The ad may already have been destroyed by hideInteractionAd before the load
                // finished.
                if (interactionAd != null)
                    interactionAd.showAd();
                Log.i("MyFragment", "myFragment BxmInteractionAd: onAdSuccess");
                report("onAdSuccess", "BxmInteractionAd", null);

            }

            @Override
            public void onAdFailed() {
                Log.i("MyFragment", "myFragment BxmInteractionAd: onAdFailed");
                report("onAdFailed", "BxmInteractionAd", null);
            }

            @Override
            public void onAdShow() {
                Log.i("MyFragment", "myFragment BxmInteractionAd: onAdShow");
                report("onAdShow", "BxmInteractionAd", null);

            }

            @Override
            public void onAdClicked() {
                Log.i("MyFragment", "myFragment BxmInteractionAd: onAdClicked");
                report("onAdClicked", "BxmInteractionAd", null);

            }

            @Override
            public void onAdClose() {
                Log.i("MyFragment", "myFragment BxmInteractionAd: onAdClose");
                report("onAdClose", "BxmInteractionAd", null);
            }

        });

        interactionAd.setBdAppNativeOnClickListener(new BDAppNativeOnClickListener() {
            @Override
            public void onClick(int type, String message) {

            }

            @Override
            public void onActivityClosed() {
                // Closing the ad's activity destroys the ad, so a later response can show a new
                // one.
                hideInteractionAd();
            }
        });


        interactionAd.loadAD();
    }

    /**
     * Destroys the ad and clears the field. It is safe to call repeatedly.
     */
    public final void hideInteractionAd() {
        if (interactionAd != null) {
            Log.i("MyFragment", "hideBxmInteractionAd: ");
            interactionAd.destroy();
            interactionAd = null;
        }
    }

    /**
     * Reloads the page on the main thread when a refresh is requested.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshTasksEvent event) {
        loadTasks();
    }

    /**
     * Reloads after a calendar event is added, so tasks that depend on it update.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveAddCalendarMessage(AddCalendarEvent event) {
        loadTasks();
    }

    /**
     * The sticky event is removed first, so it triggers one reload and is not delivered again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(StickyRefreshEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        loadTasks();
    }

    /**
     * Reloads when the fragment is visible and tasksCall is null, cancelled or executed. Retrofit
     * reports a call as executed as soon as it is enqueued.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!isHidden()) {
            if (tasksCall == null || tasksCall.isCanceled() || tasksCall.isExecuted()) {
                loadTasks();
            }
        }
    }

    /**
     * Sends the sign-in request, reloads the page on success and shows the reward dialog. Closing
     * that dialog may lead to the subscribe prompt.
     */
    public final void signIn2() {
        if (getContext() == null) {
            return;
        }
        report("sign_begin", "sign", null);
        signInCall = ServiceFactory.getInstance().create(TasksServiceBackend.class).signIn();
        signInCall.enqueue(new ApiCallback<TasksServiceBackend.SignInResponse>(getActivity()) {
            @Override
            public void onResponse(Call<TasksServiceBackend.SignInResponse> call, Response<TasksServiceBackend.SignInResponse> result) {
                if (!result.isSuccessful() || result.body() == null) {
                    ToastUtils.show(MyFragment.this.getActivity(), "网络异常");
                    return;
                }

                report("sign_success", "sign", null);

                TasksServiceBackend.SignInResponse data = result.body();
                MyFragment.this.loadTasks();

                // The show and close hooks are the callback's own private methods. The close hook
                // receives the response.
                RewardGotDialogV2.showWithListeners(MyFragment.this.getActivity(), "sign_ad", data.reward, data.balance, data.adMode, data.adCode, this::onDialogShown, () -> onDialogClosed(data)).show();
            }

            @Override
            public void onFailure(Call<TasksServiceBackend.SignInResponse> call, Throwable t) {
                ToastUtils.show(MyFragment.this.getActivity(), "网络异常");
            }

            private void onDialogShown() {
                Log.i("MyFragment", "签到弹窗显示: ");
                report("sign_success_dialog", "show", null);
            }

            private void onDialogClosed(TasksServiceBackend.SignInResponse data) {
                Log.i("MyFragment", "签到弹窗关闭: ");
                report("sign_success_dialog", "close", null);

                MMKV mmkv = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null);
                // Per-user flag that records whether the user has already accepted the subscribe
                // prompt.
                boolean hasSubscribe = mmkv.decodeBool("key_sign_subscribe_2_" + AppServer.getUid(), false);
                report("willShowSignSubscribeDialog", "" + hasSubscribe, null);

                // The prompt needs a uid, a request from the server and no earlier acceptance.
                if (!Strings.isNullOrEmpty(AppServer.getUid()) && data.isShowSubscribeDialog && !hasSubscribe) {
                    showSignSubscribe(data.subscribeDialogTitle, data.subscribeDialogContent, data.subscribeDialogCancelString, data.subscribeDialogSureString);
                }
            }

        });
    }

    /**
     * Uses the server's texts and falls back to built-in defaults for any that are empty. The
     * confirm dialog is shown with the context cast to AppCompatActivity.
     */
    public final void showSignSubscribe(String subscribeDialogTitle, String subscribeDialogContent, String subscribeDialogCancel, String subscribeDialogSure) {

        String title = TextUtils.isEmpty(subscribeDialogTitle) ? "开启打卡提醒" : subscribeDialogTitle;
        String content = TextUtils.isEmpty(subscribeDialogContent) ?
                "您将收到订阅推送提醒，每日打卡奖励不错过，连续打卡还有大额提现特权~" : subscribeDialogContent;
        String cancel = TextUtils.isEmpty(subscribeDialogCancel) ? "以后再说" : subscribeDialogCancel;
        String sure = TextUtils.isEmpty(subscribeDialogSure) ? "开启提醒" : subscribeDialogSure;

        SpanBuilder msg = SpanBuilder.create()
                .append(content)
                .colorHex("#181818")
                .size(14)
                .build();

        SpanBuilder cancelStr = SpanBuilder.create()
                .append(cancel)
                .color(R.color.color_FFB6B6B6)
                .size(16).build();

        SpanBuilder sureStr = SpanBuilder.create()
                .append(sure)
                .color(R.color.color_textFF477E)
                .size(16).build();

        DialogHelper.showConfirmDialog((AppCompatActivity) getContext(), title,
                msg,
                sureStr,
                cancelStr, this::onSignSubscribeShow, MyFragment.this::onSignSubscribeDismiss, new DialogHelper.OnButtonClickListener() {
                    @Override
                    public void onCancel(BaseDialog baseDialog) {
                        // Cancel only reports and dismisses, so the prompt can appear again after
                        // a later sign-in.
                        report("SignSubscribeDialog", "clickCancel", null);
                        if (baseDialog != null) {
                            baseDialog.doDismiss();
                        }
                    }

                    @Override
                    public void onSure(BaseDialog baseDialog) {
                        // The event label becomes "clickSuretrue" through string concatenation.
                        report("SignSubscribeDialog", "clickSure" + true, null);
                        subscribeSignOpen();

                        report("SignSubscribeSuccess", "click", null);
                        MMKV mmkv = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null);
                        // The flag is written at once, without waiting for the subscribe request,
                        // so the prompt does not come back.
                        mmkv.encode("key_sign_subscribe_2_" + AppServer.getUid(), true);

                        if (adapter != null) {
                            // The list is redrawn so rows that depend on the subscription update.
                            adapter.notifyDataSetChanged();
                        }

                        if (baseDialog != null) {
                            baseDialog.doDismiss();
                        }
                    }
                });
    }

    private void onSignSubscribeShow(BaseDialog dialog) {
        Log.i("MyFragment", "showSignSubscribeDialog: show");
        report("SignSubscribeDialog", "show", null);
    }

    private void onSignSubscribeDismiss() {
        Log.i("MyFragment", "showSignSubscribeDialog: dismiss");
        report("SignSubscribeDialog", "dismiss", null);
    }

    /**
     * Sends the "open" subscription with value 1. Both callbacks are empty, so the outcome does
     * not affect the UI.
     */
    public final void subscribeSignOpen() {
        ServiceFactory.getInstance().create(TasksServiceBackend.class)
                .subscribeSin("open", 1)
                .enqueue(new ApiCallback<Object>(getContext()) {
                    @Override
                    public void onResponse(Call<Object> call, Response<Object> result) {

                    }

                    @Override
                    public void onFailure(Call<Object> call, Throwable t) {

                    }

                });
    }

    /**
     * Created on the first call and reused afterwards.
     */
    @Override
    public CompositeDisposable getCompositeDisposable() {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        return compositeDisposable;
    }

    @Override
    public void addDispose(Disposable disposable) {
        // Adds the disposable through DisposeUtil, with this fragment as the host.
        DisposeUtil.add(this, disposable);
    }

    @Override
    public void removeDispose(Disposable disposable) {
        // Removes the disposable through DisposeUtil, with this fragment as the host.
        DisposeUtil.remove(this, disposable);
    }
}

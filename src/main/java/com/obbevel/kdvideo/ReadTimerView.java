/*
 * A draggable timer view that registers itself as its own `TimerCallback` and turns timer events
 * into reading-reward requests. Each finished round is reported with the current progress and the
 * last `ReadTimerState`. The reply passes through `applyState`, which drives the countdown,
 * progress, text, vibration and tips. `readState` is the shared state sent back on the next
 * request, and it is cleared on any failure. `pendingReward` is set when a reply with status 2
 * arrives. The next click then shows a reward ad, or skips it for version 2, and calls
 * `claimReward`. That shows a reward dialog and restarts the countdown when the dialog is
 * dismissed. Users who are not logged in get a tip, sample tasks or a login event instead of
 * requests.
 */
package com.obbevel.kdvideo;

import retrofit2.Call;
import retrofit2.Response;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.obbevel.kdvideo.ad.RewardAd;
import com.obbevel.kdvideo.ad.RewardAdManager;
import com.obbevel.kdvideo.service.AppServer;
import com.obbevel.kdvideo.service.ReadTimerBackend;
import com.obbevel.kdvideo.service.ReadTimerState;
import com.obbevel.kdvideo.ui.TipDialog;
import com.obbevel.kdvideo.utils.ApiCallback;
import com.obbevel.kdvideo.utils.Reporter;
import com.obbevel.kdvideo.utils.ServiceFactory;
import com.obbevel.kdvideo.utils.TimerCallback;
import com.obbevel.kdvideo.utils.ToastUtils;
import com.tencent.mmkv.MMKV;

import com.orhanobut.logger.Logger;

import util.StringUtils;

import app.bonus.NewPersonLauncher;

import event.ClickEvent;
import event.PauseByAdEvent;
import event.LoginRequiredEvent;
import event.PageRefreshEvent;

import org.greenrobot.eventbus.EventBus;

public class ReadTimerView extends MoveableTimerView implements TimerCallback {
    /**
     * Counts reported rounds since the last click or the last watchdog dialog.
     */
    public int roundCount = 0;
    public String pageTag = "";

    /**
     * True between a status-2 state and the next claim; it keeps the vibration from repeating.
     */
    public boolean pendingReward = false;
    public ReadTimerState readState;
    public String type = "";

    public TipDialog tipDialog = null;

    /**
     * Status 0 pauses the timer and zeroes progress. Status 2 with ver 2 pauses the timer. Any
     * other state with a nonzero cycle restarts the countdown, including status 2 with another
     * ver. Status 1 shows loading, and status 2 arms `pendingReward`.
     */
    public final void applyState(ReadTimerState stat) {
        if (stat != null) {
            // A nonzero amount is animated onto the progress ring. `claimReward` zeroes it first,
            // so a claimed reward shows up in its dialog instead.
            if (stat.amount != 0) {
                this.startProgressAnimation(stat.amount);
            }

            if (stat.status == 0) {
                pauseTimer();
                this.setProcess(0);
            } else if (stat.status == 2 && stat.ver == 2) {
                // pause timer
                pauseTimer();
            } else if (stat.cycle != 0) {
                // A negative pos means start the cycle from the beginning; otherwise the countdown
                // resumes at pos.
                if (stat.pos < 0) {
                    restartCountdown(stat.cycle);
                } else {
                    startCountdown(stat.cycle, stat.pos);
                }

                releaseTimer();
            }

            this.setText(stat.note);

            if (stat.status == 1) {
                showLoading();
                pendingReward = false;
            } else if (stat.status == 2) {
                setVersion(stat.ver);

                this.switchLoadingStyle();

                // Vibrates only on the first status-2 reply, since `pendingReward` is still false
                // then. The pattern is a 200 ms buzz, a 100 ms gap and another 200 ms buzz, with
                // no repeat (-1).
                if(!pendingReward && AppServer.getConfig(getContext()).vibrate) {
                    Vibrator vb = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
                    vb.vibrate(new long[]{0, 200, 100, 200}, -1);
                }

                setProcess(0);
                pendingReward = true;
            }

            if (!StringUtils.isEmpty(stat.message)) {
                showTip(stat.message);
            }
        }

        // Stored even when null, so the next request is built without a previous state.
        readState = stat;
    }

    public final void initCallback() {
        setCallback(this);
    }

    private Activity getActivity() {
        return (Activity)this.getContext();
    }

    /**
     * Sends the claim with the current progress and state, then reapplies the reply. `onClick` hid
     * the view before this call, and each branch below makes it visible again, the reward branch
     * only after its dialog closes.
     */
    public void claimReward() {
        this.showLoading();
        pendingReward = false;
        int current = (int) getCurrentProgressTime();
        ReadTimerBackend.ReadRequest param = ReadTimerBackend.ReadRequest.create(type, pageTag, current, readState);
        ServiceFactory.getInstance().create(ReadTimerBackend.class).reportRewardAdComplete(param).enqueue(new ApiCallback<ReadTimerState>((Activity)this.getContext()) {
            @Override
            public void onFailure(Call<ReadTimerState> call, Throwable t) {
                readState = null;
                setVisibility(VISIBLE);

                Logger.e(t, "request %s failed", call.request().url());
            }

            @Override
            public void onResponse(Call<ReadTimerState> call, Response<ReadTimerState> response) {
                if (response.isSuccessful()) {
                    ReadTimerState stat = response.body();

                    if (stat != null) {
                        // The amount is taken out and zeroed before `applyState`, so the ring does
                        // not animate the claimed coins; the dialog shows them instead.
                        int reward = stat.amount;
                        stat.amount = 0;

                        // A tip message is kept only when the reply has status 0.
                        if (stat.status != 0) {
                            stat.message = "";
                        }

                        applyState(stat);

                        if (reward != 0) {

                            // Version 2 keeps the timer paused while the dialog is open;
                            // `onRewardDismissed` restarts it.
                            if (stat.ver == 2) {
                                pauseTimer();
                            }

                            EventBus.getDefault().post(new PauseByAdEvent());

                            int adMode = stat.adMode;
                            String adCode = stat.adCode;
                            RewardGotDialogV2.showWithListeners(ReadTimerView.this.getActivity(), "readtimer", reward, stat.balance, adMode, adCode, null, () -> {
                                onRewardDismissed(stat);
                            }).show();
                        } else {
                            setVisibility(VISIBLE);
                        }
                    } else {
                        setVisibility(VISIBLE);
                    }
                } else {
                    readState = null;
                    setVisibility(VISIBLE);
                    Logger.e("request %s failed with %s", call.request().url(), response.message());
                }
            }

            private void onRewardDismissed(ReadTimerState stat) {
                setVisibility(VISIBLE);
                EventBus.getDefault().post(new PageRefreshEvent());
                if (stat==null) return;

                // Same resume rule as in `applyState`: a negative pos restarts the cycle,
                // otherwise the countdown starts at pos.
                if (stat.pos < 0) {
                    restartCountdown(stat.cycle);
                } else {
                    startCountdown(stat.cycle, stat.pos);
                }

                releaseTimer();
            }
        });
    }

    public void showTip(String message) {
        // Dismisses any earlier tip so only one is anchored to the view at a time.
        if (tipDialog != null) {
            tipDialog.dismissTip();
        }

        tipDialog = TipDialog.showAnchored(getContext(), this, message, 0, 2);
    }

    @Override
    public void onTimerFinished() {
        // Without a login the round is neither counted nor reported; a login tip is shown instead.
        if (!AppServer.hasBaseLogged()) {
            showTip("登录领现金红包");
            return;
        }

        roundCount++;
        Logger.d("roundComplete");

        int current = (int) getCurrentProgressTime();
        ReadTimerBackend.ReadRequest param = ReadTimerBackend.ReadRequest.create(type, pageTag, current, readState);
        Call<ReadTimerState> call = ServiceFactory.getInstance().create(ReadTimerBackend.class).report(param);
        call.enqueue(new ApiCallback<ReadTimerState>(this.getActivity()) {
            @Override
            public void onFailure(Call<ReadTimerState> call, Throwable t) {
                readState = null;
                Logger.e(t, "request %s failed", call.request().url());
            }

            @Override
            public void onResponse(Call<ReadTimerState> call, Response<ReadTimerState> response) {
                if (response.isSuccessful()) {
                    ReadTimerState stat = response.body();
                    applyState(stat);

                    // After at least 25 reported rounds, a reply with a nonzero amount also opens
                    // a "watchdog" reward dialog and restarts the count. For example, rounds 1 to
                    // 24 only animate their amounts, while a 25th reply with amount 5 shows the
                    // dialog and sets the count to 0.
                    if (roundCount >= 25 && stat != null && stat.amount != 0) {
                        roundCount = 0;
                        RewardGotDialogV2.create(ReadTimerView.this.getActivity(), "watchdog", stat.amount, stat.balance, 0, "").show();
                    }
                } else {
                    readState = null;
                    Logger.e("request %s failed with %s", call.request().url(), response.message());
                }
            }
        });
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public void onClick() {
        // Any click restarts the watchdog count.
        roundCount = 0;

        if (!AppServer.hasBaseLogged()) {
            // start sampletask
            if (AppServer.getConfig(this.getContext()).showSampleTasks && !AppFlags.sampleTasksHidden) {
                if (this.getContext() instanceof AppCompatActivity) {
                    NewPersonLauncher.fetchAndShow((AppCompatActivity) this.getContext());
                }
            } else {
                EventBus.getDefault().post(new LoginRequiredEvent(false));
            }
        } else if (pendingReward) {
            // Hidden while the claim runs; `claimReward` shows the view again.
            setVisibility(View.INVISIBLE);

            // Version 2 claims at once without an ad.
            if (getVersion() == 2) {
                claimReward();
                return;
            }

            ToastUtils.show(this.getContext(), "广告播完后发放金币");
            RewardAdManager.show(getActivity(), "AD_PLACEMENT_ID", new RewardAd.RewardAdListener() {
                @Override
                public void onRewarded(boolean skipped) {
                    // Cleared whether or not the ad was skipped, so a skipped ad gives up this
                    // pending reward. `onClosed` below also clears it and claims.
                    pendingReward = false;
                    if (skipped) {
                        ToastUtils.show(ReadTimerView.this.getContext(), "跳过广告无法获得奖励");
                    } else {
                        claimReward();
                    }
                }

                @Override
                public void onShow() {
                    // No-op
                }

                @Override
                public void onClosed() {
                    pendingReward = false;
                    claimReward();
                }
            });
        } else {
            // Logged-in clicks with nothing pending open sample tasks under the same conditions as
            // above, or else post a click event for "my".
            if (AppServer.getConfig(this.getContext()).showSampleTasks && !AppFlags.sampleTasksHidden) {
                if (this.getContext() instanceof AppCompatActivity) {
                    NewPersonLauncher.fetchAndShow((AppCompatActivity) this.getContext());
                }
            } else {
                EventBus.getDefault().post(new ClickEvent("my"));
            }
        }
    }

    @Override
    public void onDrag() {
    }

    @Override
    public void onPausePositionReached() {
        Reporter.report("", "", 0, 0, "timer", "pause", null);

        // show tip dialog
        if (AppServer.hasBaseLogged()) {
           // Uses multi-process MMKV storage to show the pause tip once for logged-in users. The
           // flag is written before the tip appears.
           int first = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).getInt("first_tip_for_pause", 0);
           if (first == 0) {
               MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).putInt("first_tip_for_pause", 1).commit();
               showTip("转圈暂停了，需要换一条内容才会继续转");
           }
        }
    }

    /**
     * Every constructor registers the view as its own timer callback, so timer events reach it
     * however it was created.
     */
    public ReadTimerView(Context context) {
        super(context);

        this.initCallback();
    }

    public ReadTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.initCallback();
    }

    public ReadTimerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.initCallback();
    }
}

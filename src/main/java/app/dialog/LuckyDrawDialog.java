/*
 * Grid lottery popup. bindContent needs exactly eight options and inserts a blank middle cell,
 * giving nine cells. Pressing start sends an open request with the "withdraw" scene. A successful
 * result spins the grid to hitIndex. When the spin ends, the countdown restarts from the result,
 * and rewardType decides the next step: "withdraw" opens a confirm dialog whose buttons route the
 * result's action over the event bus, and "money" opens a reward dialog.
 */
package app.dialog;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.answer.model.LotteryConfigModel;
import com.obbevel.kdvideo.answer.model.LotteryOpenResultModel;
import com.obbevel.kdvideo.answer.model.LuckyModel;
import com.obbevel.kdvideo.view.CountdownTextView;
import com.obbevel.kdvideo.view.lottery.LuckyDrawView;

import popup.DialogBuilder;

import java.util.List;

import lottery.LotteryApi;

import lucky.LuckyListener;

import org.greenrobot.eventbus.EventBus;

import event.ClickEvent;
import event.QuickWithdrawEvent;

public class LuckyDrawDialog extends BaseDialog {

    /**
     * Its optionList is changed in place by bindContent. The same config shown again would hold
     * nine options and fail the size check.
     */
    public LotteryConfigModel config;
    public CountdownTextView countdownView;
    /**
     * Holds the latest non-null server response; onEnd and the confirm callback read it later.
     */
    public LotteryOpenResultModel result;

    public LuckyDrawDialog(AppCompatActivity activity, LotteryConfigModel config) {
        super(activity, R.layout.dialog_jiugongge);
        this.config = config;
        show();
    }

    @Override
    public void bindContent(DialogBuilder dialog, View rootView) {
        // The draw needs exactly eight options; otherwise close shortly after showing
        if (null == config || null == config.optionList || config.optionList.size() != 8) {
            rootView.postDelayed(dialog::dismiss, 1000L);
            // Returning here leaves the close button and draw view without listeners, so only the
            // delayed dismiss or a back press closes the dialog.
            return;
        }
        LuckyDrawView luckyDrawView = findViewById(R.id.rcy_lucky);
        View ivClose = findViewById(R.id.tv_close);
        ivClose.setOnClickListener(this);

        countdownView = findViewById(R.id.cdTextview);
        // Fixed starting text. It is replaced when onEnd starts a countdown.
        countdownView.setText("\u63d0\u793a:\u6bcf\u6b21\u63d0\u73b0\u673a\u4f1a\uff0c\u5747\u53ef\u968f\u673a\u62bd\u53d6\u4e00\u6b21\u63d0\u73b0\u91d1\u989d");
        luckyDrawView.setLuckyListener(new LuckyListener() {
            @Override
            public void onStart() {
                report("clickStart", null);
                // A request is sent on every start press. A null result or a failure does nothing,
                // so no spin is triggered.
                LotteryApi.openLottery(activity, config.need, "withdraw", config.version, new LotteryApi.Callback<LotteryOpenResultModel>() {

                    @Override
                    public void onSuccess(LotteryOpenResultModel result) {
                        if (result == null) {
                            return;
                        }

                        LuckyDrawDialog.this.result = result;
                        // A result with success false is still stored above and is read by onEnd
                        // if the spin ends.
                        if (result.success) {
                            luckyDrawView.spinToPosition(result.hitIndex);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                    }
                });
            }

            @Override
            public void onEnd() {
                // Posted at every spin end, even when no result has arrived.
                EventBus.getDefault().post(new ActionEvent("withdraw"));
                if (result != null) {
                    // Any running countdown is cancelled first, so two countdowns never overlap on
                    // the same view.
                    countdownView.cancelCountdown();
                    countdownView.startCountdown(result.countDown, result.notice);
                    if (TextUtils.equals(result.rewardType, "withdraw")) {
                        // The confirm dialog opens on top of this one. Both its buttons close this
                        // dialog, and the confirm dialog then closes itself.
                        new WithdrawConfirmDialog(activity, result.title, new WithdrawConfirmDialog.ConfirmListener() {
                            @Override
                            public void onCancel() {
                                dialog.dismiss();
                            }

                            @Override
                            public void onConfirm() {
                                if (result != null) {
                                    switch (result.action) {
                                        // Quick withdrawal posts two events: a generic "withdraw"
                                        // click and a QuickWithdrawEvent carrying the title as the
                                        // amount. Any other action is forwarded unchanged as a
                                        // ClickEvent.
                                        case "quick_withdraw": {
                                            EventBus.getDefault().post(new ClickEvent("withdraw"));
                                            EventBus.getDefault().post(new QuickWithdrawEvent(result.title));
                                        } break;

                                        default: EventBus.getDefault().post(new ClickEvent(result.action));
                                    }
                                }
                                dialog.dismiss();
                            }
                        });

                    } else if (TextUtils.equals(result.rewardType, "money")) {
                        // The title serves as the amount shown, and the action becomes the reward
                        // dialog's confirm event. Any other rewardType leaves this dialog open.
                        new RewardDialog(activity, result.title, result.action);
                        dialog.dismiss();
                    }
                }
            }
        });
        List<LuckyModel> lotteryConfigList = config.optionList;
        // Empty placeholder cell at the middle position of the grid
        lotteryConfigList.add(4, new LuckyModel("", "", "", 1));
        luckyDrawView.setData(lotteryConfigList);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_close) {
            dialog.dismiss();
            report("clickClose", null);
        }
    }
}

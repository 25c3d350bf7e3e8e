/*
 * Shows a full-screen five-day reward dialog filled from a tasks response and runs a claim flow
 * when its main area is tapped. The bind callback copies the response texts into the header, fills
 * one money and title pair per day from the first five tasks, and starts a pulse animation on the
 * container. If requireAd is set, a tap plays a reward ad first; otherwise the flow completes at
 * once. completeFlow then hands the ad result to the ResultListener when show() got the tag
 * "withdrawActivity", or else to the ReceiveRedActivity screen, and dismisses. adCompleted carries
 * the ad result from the ad callbacks to completeFlow.
 */
package app.bonus;

import android.animation.AnimatorSet;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obbevel.kdvideo.Application;
import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.ad.RewardAd;
import com.obbevel.kdvideo.ad.RewardAdManager;
import com.obbevel.kdvideo.guide.ReceiveRedActivity;
import com.obbevel.kdvideo.service.TasksServiceBackend;
import com.obbevel.kdvideo.utils.ActivityNavigator;
import com.obbevel.kdvideo.utils.Reporter;
import com.obbevel.kdvideo.utils.RewardTextHelper;
import com.obbevel.kdvideo.utils.TimeUtils;
import com.tencent.mmkv.MMKV;

import callback.DismissListener;
import span.SpanBuilder;
import anim.AnimationHelper;
import popup.DialogBuilder;

import java.util.List;
import java.util.Map;

/**
 * 新人专享
 */
public class NewPersonFiveDayDialog implements DialogBuilder.OnBindListener, View.OnClickListener, DismissListener {


    /**
     * Passed to show(); it chooses the completeFlow branch and also serves as the report tag.
     */
    public String tag;
    public ResultListener listener;

    public DialogBuilder dialog;

    public long startTime;

    public AnimatorSet animator;

    public TasksServiceBackend.SimpleTasksResponse data;


    public ConstraintLayout container;

    public String personTag;

    /**
     * Set before every completeFlow call. It is true when no ad is required, when the ad closes,
     * or when onRewarded reports no skip, and false when onRewarded reports a skip.
     */
    public boolean adCompleted;

    /**
     * Money of the first task, kept for the ReceiveRedActivity extra; it stays null if fewer than
     * five tasks arrive or the first task is null.
     */
    public String dayMoney;

    public NewPersonFiveDayDialog(TasksServiceBackend.SimpleTasksResponse data) {
        this.data = data;
        // Read once at construction, whereas the other dialogs here read it in show().
        personTag = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, null).decodeString("newPersonTag", null);
    }

    @Override
    public void onBind(DialogBuilder dialogBuilder, View v) {
        // With no data, the dialog is dismissed and dropped and nothing is bound or animated.
        if (data == null) {
            if (dialog != null) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                dialog = null;
            }
            return;
        }

        container = v.findViewById(R.id.cl_container);
        animator = AnimationHelper.createAnimator(container);
        animator.start();
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                report("clickWithdraw", null);
                // The activity is the one the dialog shows over; a finished one fails the active
                // check below.
                final AppCompatActivity activity = dialog.getActivity();
                if (!ActivityNavigator.isActivityValid(activity) || data == null) {
                    return;
                }

                // When an ad is required, the result waits for the ad callbacks; otherwise the
                // flow completes immediately and counts the ad as done.
                if (data.requireAd) {
                    showRewardAd(activity);
                } else {
                    adCompleted = true;
                    completeFlow(activity);
                }
            }
        });

        TextView tvDialogTitle = v.findViewById(R.id.tv_dialog_title);
        tvDialogTitle.setText(data.top);

        TextView tvDialogSubtitle = v.findViewById(R.id.tv_dialog_subtitle);
        tvDialogSubtitle.setText(data.center);

        TextView tvLeftBottom = v.findViewById(R.id.tv_left_bottom);
        tvLeftBottom.setText(data.bottom);

        TextView tvWithdraw = v.findViewById(R.id.tv_withdraw);
        tvWithdraw.setText(data.button);

        List<TasksServiceBackend.SimpleTask> tasks = data.tasks;
        // Day slots are filled only when at least five tasks exist; otherwise the method returns
        // here and nothing below it runs. Tasks past the fifth are ignored, and a null task leaves
        // its slot as laid out.
        if (tasks == null || tasks.size() < 5) {
            return;
        }

        TasksServiceBackend.SimpleTask task1 = tasks.get(0);
        if (task1 != null) {
            TextView tvDay4Money = v.findViewById(R.id.tv_day_1_money);
            dayMoney = task1.money;
            // Money is shown in the reward typeface at size 28; the day-one amount is also saved
            // to dayMoney.
            tvDay4Money.setText(SpanBuilder.create().append(task1.money).typeface(RewardTextHelper.getInstance(Application.get()).getTypeface()).size(28).build());

            TextView tvDay4 = v.findViewById(R.id.tv_day_1);
            tvDay4.setText(task1.title);
        }
        TasksServiceBackend.SimpleTask task2 = tasks.get(1);
        if (task2 != null) {
            TextView tvDay5Money = v.findViewById(R.id.tv_day_2_money);
            tvDay5Money.setText(SpanBuilder.create().append(task2.money).typeface(RewardTextHelper.getInstance(Application.get()).getTypeface()).size(28).build());

            TextView tvDay5 = v.findViewById(R.id.tv_day_2);
            tvDay5.setText(task2.title);
        }
        TasksServiceBackend.SimpleTask task3 = tasks.get(2);
        if (task3 != null) {
            TextView tvDay5Money = v.findViewById(R.id.tv_day_3_money);
            tvDay5Money.setText(SpanBuilder.create().append(task3.money).typeface(RewardTextHelper.getInstance(Application.get()).getTypeface()).size(28).build());

            TextView tvDay5 = v.findViewById(R.id.tv_day_3);
            tvDay5.setText(task3.title);
        }

        TasksServiceBackend.SimpleTask task4 = tasks.get(3);
        if (task4 != null) {
            TextView tvDay5Money = v.findViewById(R.id.tv_day_4_money);
            tvDay5Money.setText(SpanBuilder.create().append(task4.money).typeface(RewardTextHelper.getInstance(Application.get()).getTypeface()).size(28).build());

            TextView tvDay5 = v.findViewById(R.id.tv_day_4);
            tvDay5.setText(task4.title);
        }

        TasksServiceBackend.SimpleTask task5 = tasks.get(4);
        if (task5 != null) {
            TextView tvDay5Money = v.findViewById(R.id.tv_day_5_money);
            tvDay5Money.setText(SpanBuilder.create().append(task5.money).typeface(RewardTextHelper.getInstance(Application.get()).getTypeface()).size(28).build());

            TextView tvDay5 = v.findViewById(R.id.tv_day_5);
            tvDay5.setText(task5.title);
        }


        View btnClose = v.findViewById(R.id.iv_close);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                report("clickClose", null);
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * TextUtils.equals treats a null tag as a mismatch, so without the withdrawActivity tag the
     * user is sent to ReceiveRedActivity. In the listener branch, a null listener means no result
     * is delivered. The dialog is dismissed in both branches.
     */
    public void completeFlow(AppCompatActivity activity) {
        if (TextUtils.equals("withdrawActivity", tag)) {
            if (listener != null) {
                listener.onResult(adCompleted);
            }
        } else {
            jumpToReceiveRed(activity, adCompleted);
        }

        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public final void showRewardAd(final AppCompatActivity activity) {
        report("jumpToAd", null);
        RewardAdManager.show(activity, "", new RewardAd.RewardAdListener() {
            @Override
            public void onShow() {
                report("onShow", null);
                Toast.makeText(Application.get(), "看完视频后即可立即提现", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onRewarded(boolean skipped) {
                // A skipped ad reports onCancelShow and marks the ad incomplete; an unskipped one
                // reports onCancelNotShow and marks it complete. Either way the flow then
                // completes.
                if (skipped) {
                    report("onCancelShow", null);
                } else {
                    report("onCancelNotShow", null);
                }

                if (skipped) {
                    adCompleted = false;
                } else {
                    adCompleted = true;
                }
                completeFlow(activity);
            }

            @Override
            public void onClosed() {
                // Closing the ad counts as completion regardless of any skip reported through
                // onRewarded.
                report("onCompleted", null);
                adCompleted = true;
                completeFlow(activity);
            }
        });
    }

    public void setListener(ResultListener listener) {
        this.listener = listener;
    }

    public final void jumpToReceiveRed(final AppCompatActivity activity, boolean adCompleted) {
        // Checked again because the ad may finish after the activity is gone; in that case no
        // screen opens, though completeFlow still dismisses.
        if (!ActivityNavigator.isActivityValid(activity) || data == null) {
            return;
        }

        report("jump", null);
        Intent intent = new Intent(activity, ReceiveRedActivity.class);
        // The extras carry the ad result, the first-day money and the response's param0 to the
        // next screen.
        intent.putExtra("newPersonAdHasComplete", adCompleted);
        intent.putExtra("dayMoneyOne", dayMoney);
        intent.putExtra("calendarParam", data.param0);
        activity.startActivity(intent);
    }


    public NewPersonFiveDayDialog show(final AppCompatActivity activity, String tag) {
        this.tag = tag;
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }

        // data.requireAd is read here, so show() needs non-null data even though onBind tolerates
        // null. Preloading only when an ad is required gets the ad ready before the tap.
        if (data.requireAd) {
            RewardAdManager.preload(activity);
        }


        dialog = DialogBuilder.build(activity, R.layout.dialog_new_person_new, this)
                .setCancelable(true)
                .setFullScreen(true);
        dialog.setOnShowListener(new DialogBuilder.OnShowListener() {
            @Override
            public void onShow(DialogBuilder dialog) {
                startTime = TimeUtils.now();
                report("dialogShowing", null);
            }
        });
        // Back presses only send a report; this handler does not dismiss the dialog.
        dialog.setOnBackClickListener(new DialogBuilder.OnBackClickListener() {
            @Override
            public boolean onBackPressed() {
                report("clickBack", null);
                return true;
            }
        });
        dialog.show();

        report("dialogDoShow", null);
        dialog.setOnDismissListener(this);
        return this;
    }

    @Override
    public void onDismiss() {
        // Only the animation is stopped on dismissal; no report is sent and no result is delivered
        // here.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    public final void report(String action, Map<String, String> addition) {
        // The event name is personTag followed by the class name; a null personTag gives
        // nullNewPersonFiveDayDialog.
        Reporter.report(tag, "", startTime, TimeUtils.now() - startTime, action, personTag + "NewPersonFiveDayDialog", addition);
    }

    /**
     * Receives the ad outcome only when the dialog was shown with the withdrawActivity tag;
     * completed is false after onRewarded reports a skip.
     */
    public interface ResultListener {

        void onResult(boolean completed);
    }
}

package common.app.core.task;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.ad.RewardAd;
import com.obbevel.kdvideo.ad.RewardAdManager;
import com.obbevel.kdvideo.service.TasksServiceBackend;

import popup.DialogBuilder;

/**
 * A task offer: its texts and the list of its steps with their rewards. The button accepts it
 * (after a reward video when the task asks for one); the result listener hears whether it was
 * accepted.
 */
public class SimpleTasksDialog {
    public interface OnResultListener {
        void onResult(boolean success);
    }

    private final TasksServiceBackend.SimpleTasksResponse data;
    private OnResultListener resultListener;
    /**
     * Keeps the result to a single report, whatever mix of close, ad and reward callbacks arrives.
     */
    private boolean answered;

    public SimpleTasksDialog(TasksServiceBackend.SimpleTasksResponse data) {
        this.data = data;
    }

    public void setOnResultListener(OnResultListener listener) {
        resultListener = listener;
    }

    /** Shows the offer over the activity; tag names the page that offers it. */
    public void show(AppCompatActivity activity, String tag) {
        DialogBuilder.build(activity, R.layout.dialog_simple_tasks, (dialog, view) -> {
            ((TextView) view.findViewById(R.id.tv_top)).setText(data.top);
            ((TextView) view.findViewById(R.id.tv_center)).setText(data.center);
            ((TextView) view.findViewById(R.id.tv_bottom)).setText(data.bottom);
            ViewGroup list = view.findViewById(R.id.ll_tasks);
            // A null task list leaves the list empty; the rest of the dialog still shows.
            if (data.tasks != null) {
                for (TasksServiceBackend.SimpleTask task : data.tasks) {
                    // Inflated without attaching, so the row takes the list's layout params and is
                    // added once below.
                    View row = LayoutInflater.from(activity).inflate(R.layout.item_simple_task, list, false);
                    ((TextView) row.findViewById(R.id.tv_title)).setText(task.title);
                    ((TextView) row.findViewById(R.id.tv_reward)).setText(task.money);
                    list.addView(row);
                }
            }
            TextView button = view.findViewById(R.id.tv_sure);
            button.setText(data.button);
            button.setOnClickListener(v -> {
                // The dialog closes before any ad shows, whether or not one is needed.
                dialog.dismiss();
                if (!data.requireAd) {
                    answer(true);
                    return;
                }
                // With an ad required, only a reward that was not skipped counts as acceptance.
                RewardAdManager.show(activity, "", new RewardAd.RewardAdListener() {
                    @Override
                    public void onShow() {
                    }

                    @Override
                    public void onClosed() {
                        // Ignored if the reward already answered; closing before any reward means
                        // declined.
                        answer(false);
                    }

                    @Override
                    public void onRewarded(boolean skipped) {
                        answer(!skipped);
                    }

                    @Override
                    public void onError(String msg) {
                        answer(false);
                    }
                });
            });
            view.findViewById(R.id.img_close).setOnClickListener(v -> {
                dialog.dismiss();
                // Closing the offer counts as declining it.
                answer(false);
            });
        }).setCancelable(false).show();
    }

    private void answer(boolean success) {
        // With no listener set nothing is recorded, so a listener set later can still hear a
        // result.
        if (!answered && resultListener != null) {
            answered = true;
            resultListener.onResult(success);
        }
    }
}

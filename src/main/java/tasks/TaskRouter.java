package tasks;

import android.app.Activity;
import android.text.TextUtils;

import com.obbevel.kdvideo.ResultCallback;
import com.obbevel.kdvideo.ad.AdCallbackHelper;
import com.obbevel.kdvideo.ad.RewardAd;
import com.obbevel.kdvideo.ad.RewardAdManager;
import com.obbevel.kdvideo.answer.dialog.VideoHomeRedDialog;
import com.obbevel.kdvideo.answer.model.InformationModel;
import com.obbevel.kdvideo.answer.model.NoticeCardV3Model;
import com.obbevel.kdvideo.answer.model.TaskItemModel;
import com.obbevel.kdvideo.answer.model.TaskRewardModel;
import com.obbevel.kdvideo.answer.model.TaskRewardRequestModel;
import com.obbevel.kdvideo.utils.ApiCallback;
import com.obbevel.kdvideo.utils.ApiClient;
import com.obbevel.kdvideo.utils.Reporter;
import com.obbevel.kdvideo.utils.ToastUtils;

import api.AnswerService;
import info.InformationUtils;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Runs the quiz tasks that pay after a reward video: a task's card shows what it pays, its button
 * plays the video, and a video watched to the end claims the task from the server. The callback
 * gets the server's answer with the reward, or null when nothing was paid.
 */
public class TaskRouter {

    /** Shows the card of a task (of the list named by scene); its button plays the video and claims the card's action. */
    public static void openCard(Activity activity, NoticeCardV3Model card, Object task, String scene,
                                ResultCallback<InformationModel> callback) {
        // String.valueOf turns a null task into "null", because Map.of throws on null values.
        Reporter.report("TaskRouter", "", 0, 0, "openCard", scene, java.util.Map.of("task", String.valueOf(task)));
        VideoHomeRedDialog dialog = new VideoHomeRedDialog(activity, card, scene);
        // Only "button" plays the video. Any other result answers null at once, and the server is
        // not asked.
        dialog.setResultCallBack(result -> {
            if ("button".equals(result)) {
                // The card's action names the task claimed after the video. adToast is shown when
                // the video starts.
                playAndClaim(activity, card.adToast, card.action, callback);
            } else {
                callback.onResult(null);
            }
        });
    }

    /** Claims a list task whose video was played; result "done" means it was watched to the end. */
    public static void submitTask(Activity activity, TaskItemModel item, String result,
                                  ResultCallback<InformationModel> callback) {
        // Any result other than "done" still asks the server, with adOk false.
        claim(activity, item.taskName, "done".equals(result), callback);
    }

    private static void playAndClaim(Activity activity, String adToast, String task, ResultCallback<InformationModel> callback) {
        RewardAdManager.show(activity, task, new RewardAd.RewardAdListener() {
            @Override
            public void onShow() {
                if (!TextUtils.isEmpty(adToast)) {
                    ToastUtils.show(activity, adToast);
                }
            }

            @Override
            public void onClosed() {
                // Closing the video answers null.
                callback.onResult(null);
            }

            @Override
            public void onError(String msg) {
                AdCallbackHelper.onError(this, msg);
                callback.onResult(null);
            }

            @Override
            public void onRewarded(boolean skipped) {
                // A skipped video pays nothing, and the server is not asked.
                if (skipped) {
                    ToastUtils.show(activity, "跳过广告无法获得奖励");
                    callback.onResult(null);
                } else {
                    // adOk is true only here, for a video watched without skipping.
                    claim(activity, task, true, callback);
                }
            }
        });
    }

    private static void claim(Activity activity, String task, boolean adOk, ResultCallback<InformationModel> callback) {
        TaskRewardRequestModel request = new TaskRewardRequestModel();
        request.task = task;
        request.adOk = adOk;
        ApiClient.getInstance().create(AnswerService.class).taskReward(request).enqueue(new ApiCallback<TaskRewardModel>(activity) {
            @Override
            public void onResponse(Call<TaskRewardModel> call, Response<TaskRewardModel> response) {
                TaskRewardModel reward = response.body();
                // Failure covers a non-2xx status, a missing body and a nonzero error. The
                // server's message is shown when present, otherwise a generic toast.
                if (!response.isSuccessful() || reward == null || reward.error != 0) {
                    ToastUtils.show(activity, reward != null && !TextUtils.isEmpty(reward.message) ? reward.message : "领取失败，请稍后再试");
                    callback.onResult(null);
                    return;
                }
                // The reward is saved before the callback runs.
                InformationUtils.saveInformation(activity, reward);
                callback.onResult(reward);
            }

            @Override
            public void onFailure(Call<TaskRewardModel> call, Throwable t) {
                // Network failures show a toast and answer null, like every other failure.
                ToastUtils.show(activity, "网络异常");
                callback.onResult(null);
            }
        });
    }
}

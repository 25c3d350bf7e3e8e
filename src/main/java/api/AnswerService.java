package api;

import com.obbevel.kdvideo.answer.model.ResurrectionModel;
import com.obbevel.kdvideo.answer.model.SignConfigModel;
import com.obbevel.kdvideo.answer.model.SignModel;
import com.obbevel.kdvideo.answer.model.TaskModel;
import com.obbevel.kdvideo.answer.model.TaskRewardModel;
import com.obbevel.kdvideo.answer.model.TaskRewardRequestModel;
import com.obbevel.kdvideo.answer.model.TianjiangRedRewardModel;
import com.obbevel.kdvideo.answer.model.WithdrawConfigV3Model;
import com.obbevel.kdvideo.answer.model.WithdrawMoneyAllModel;
import com.obbevel.kdvideo.answer.model.WithdrawMoneyResultModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The quiz part of the app server: the sign task, the quiz withdrawals, the task centre with its
 * power, the check-in page, task rewards, resurrection and the red packet from the sky.
 */
public interface AnswerService {
    @POST("/answer/sign")
    Call<SignModel> sign();

    /** The balance that can be withdrawn at will, with its min and max (times 10000). */
    @GET("/answer/withdraw/all-info")
    Call<WithdrawMoneyAllModel> getWithdrawAllInfo();

    /** Withdraws the amount typed, in yuan as typed. */
    @POST("/answer/withdraw/all")
    Call<WithdrawMoneyResultModel> withdrawAll(@Query("money") String money);

    @GET("/answer/withdraw/config-v3")
    Call<WithdrawConfigV3Model> getWithdrawConfigV3();

    /** Withdraws one option from the account it belongs to, with the captcha the user typed. */
    @POST("/answer/withdraw/money")
    Call<WithdrawMoneyResultModel> withdrawMoney(@Query("rmb") int rmb, @Query("privilege") int privilege,
                                                 @Query("account") String account, @Query("captcha") String captcha);

    @GET("/answer/tasks")
    Call<TaskModel> getTasks();

    @GET("/answer/sign-config")
    Call<SignConfigModel> getSignConfig();

    /** Claims a task's reward; the server pays each task once. */
    @POST("/answer/task-reward")
    Call<TaskRewardModel> taskReward(@Body TaskRewardRequestModel request);

    /** After a wrong answer: action is "done" (video watched), "cancel", "adFail" or "giveup". */
    @POST("/answer/resurrect")
    Call<ResurrectionModel> resurrect(@Query("action") String action);

    /** Opens the red packet from the sky of a scene, doubled after a watched video. */
    @POST("/answer/tianjiang-red")
    Call<TianjiangRedRewardModel> withParams(@Query("scene") String scene, @Query("source") String source,
                                             @Query("adWatched") boolean adWatched, @Query("auto") boolean auto);
}

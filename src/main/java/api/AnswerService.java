package api;

import com.obbevel.kdvideo.answer.model.SignModel;
import com.obbevel.kdvideo.answer.model.WithdrawConfigV3Model;
import com.obbevel.kdvideo.answer.model.WithdrawMoneyAllModel;
import com.obbevel.kdvideo.answer.model.WithdrawMoneyResultModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The quiz part of the app server: the sign task and the quiz withdrawals.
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
}

package quiz;

import com.obbevel.kdvideo.answer.model.AnswerQuestionsResultModel;
import com.obbevel.kdvideo.answer.model.AnswerUserModel;
import com.obbevel.kdvideo.answer.model.ViewVideoReportModel;
import com.obbevel.kdvideo.barrage.BarrageModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The quiz endpoints of the app's server: answering a video's question, the user's quiz totals,
 * the barrage lines and the report of a watched video.
 */
public interface AnswerApi {
    /** code is the option chosen: 1 the upper, 2 the lower. */
    @POST("/kdvideos/answer")
    Call<AnswerQuestionsResultModel> answer(@Query("code") int code, @Query("vid") int vid);

    /**
     * A GET with no query: the call doesn't name the user whose totals come back.
     */
    @GET("/kdvideos/user-info")
    Call<AnswerUserModel> getUserInfo();

    /**
     * The body is a bare JSON array, read straight into a list.
     */
    @GET("/kdvideos/barrages")
    Call<List<BarrageModel>> getBarrages();

    /** direction is "up" or "down", the way the user scrolled to the video. */
    @POST("/kdvideos/view")
    Call<ViewVideoReportModel> reportViewVideo(@Query("vid") int vid, @Query("direction") String direction);
}

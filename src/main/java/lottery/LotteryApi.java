package lottery;

import android.app.Activity;

import com.obbevel.kdvideo.answer.model.LotteryConfigModel;
import com.obbevel.kdvideo.answer.model.LotteryOpenResultModel;
import com.obbevel.kdvideo.answer.model.LuckModel;
import com.obbevel.kdvideo.utils.ApiCallback;
import com.obbevel.kdvideo.utils.ApiClient;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The app server's lotteries: what a lottery offers, and its draws. The server decides each draw
 * and pays what it hits; a draw it refuses comes back with error set.
 */
public class LotteryApi {
    /** A call's outcome: the server's answer, or why there is none. */
    public interface Callback<T> {
        void onSuccess(T data);

        /**
         * The default does nothing. A caller that doesn't override it hears nothing on HTTP
         * errors, empty bodies or network failures.
         */
        default void onFailure(Throwable t) {
        }
    }

    /**
     * The paths start with a slash, so Retrofit resolves them from the host root of ApiClient's
     * base URL and drops any path the base has.
     */
    interface Service {
        @GET("/lottery/luck")
        Call<LuckModel> luck(@Query("type") String type, @Query("need") String need);

        @GET("/lottery/config")
        Call<LotteryConfigModel> config(@Query("type") String type, @Query("need") String need);

        /**
         * A POST with no body: the id travels as a query parameter, like the GETs.
         */
        @POST("/lottery/open")
        Call<LotteryOpenResultModel> open(@Query("id") String lotteryId);

        /**
         * need is an int here but a String in luck and config. Either way it reaches the server as
         * query text.
         */
        @POST("/lottery/open-lottery")
        Call<LotteryOpenResultModel> openLottery(@Query("need") int need, @Query("type") String type,
                                                 @Query("version") int version);
    }

    /**
     * A new Retrofit proxy is built on every call; none is kept in a field.
     */
    private static Service service() {
        return ApiClient.getInstance().create(Service.class);
    }

    /** The nine-grid lottery of a type: its grid, or a toast and countdown while none is due. */
    public static void getLuck(Activity activity, String type, String need, Callback<LuckModel> callback) {
        // Both outcomes go through Forward. onSuccess only ever gets a non-null 2xx body.
        service().luck(type, need).enqueue(new Forward<>(activity, callback));
    }

    /** The wheel lottery of a type. */
    public static void getConfig(Activity activity, String type, String need, Callback<LotteryConfigModel> callback) {
        service().config(type, need).enqueue(new Forward<>(activity, callback));
    }

    /** Draws the nine-grid lottery lotteryId. */
    public static void open(Activity activity, String lotteryId, Callback<LotteryOpenResultModel> callback) {
        service().open(lotteryId).enqueue(new Forward<>(activity, callback));
    }

    /** Draws the lottery of a type for need, as the config of that version offered it. */
    public static void openLottery(Activity activity, int need, String type, int version,
                                   Callback<LotteryOpenResultModel> callback) {
        service().openLottery(need, type, version).enqueue(new Forward<>(activity, callback));
    }

    /**
     * Adapts Retrofit's callback to Callback. It extends ApiCallback so the activity goes along
     * with each call.
     */
    private static class Forward<T> extends ApiCallback<T> {
        private final Callback<T> callback;

        Forward(Activity activity, Callback<T> callback) {
            super(activity);
            this.callback = callback;
        }

        @Override
        public void onResponse(Call<T> call, Response<T> response) {
            // A 2xx with an empty body counts as a failure, so callers never get null in
            // onSuccess.
            if (response.isSuccessful() && response.body() != null) {
                callback.onSuccess(response.body());
            } else {
                // The status code is the only detail passed on, e.g. "HTTP 500". The error body is
                // not read.
                callback.onFailure(new IOException("HTTP " + response.code()));
            }
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            callback.onFailure(t);
        }
    }
}

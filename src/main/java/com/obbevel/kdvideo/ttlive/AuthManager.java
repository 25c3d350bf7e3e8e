package com.obbevel.kdvideo.ttlive;

import android.text.TextUtils;

import com.obbevel.kdvideo.service.AppServer;
import com.obbevel.kdvideo.service.TTAuthBackend;
import com.obbevel.kdvideo.utils.ServiceFactory;
import com.orhanobut.logger.Logger;

import org.greenrobot.eventbus.EventBus;

import event.LoginEvent;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Douyin login: the auth code Douyin gave the app goes to the server, which answers with the
 * app's token for that Douyin account; the token is kept as the login, and LoginEvent tells the
 * pages. A refused code keeps no login.
 */
public class AuthManager {
    /**
     * One shared instance for the whole app.
     */
    private static final AuthManager instance = new AuthManager();

    public static AuthManager getInstance() {
        return instance;
    }

    public void handleAuthCode(String code) {
        ServiceFactory.getInstance().create(TTAuthBackend.class)
                .login(new TTAuthBackend.LoginRequest(code, "YOUR_DOUYIN_CLIENT_KEY"))
                .enqueue(new Callback<TTAuthBackend.LoginResponse>() {
                    @Override
                    public void onResponse(Call<TTAuthBackend.LoginResponse> call, Response<TTAuthBackend.LoginResponse> response) {
                        // A non-2xx answer, an empty body or a blank token all count as refused:
                        // no token is stored and pages get LoginEvent(false).
                        if (!response.isSuccessful() || response.body() == null || TextUtils.isEmpty(response.body().token)) {
                            Logger.e("douyin login failed, %s", response.message());
                            EventBus.getDefault().post(new LoginEvent(false, null));
                            return;
                        }
                        // The token is stored before the event is posted, so subscribers reacting
                        // to a successful LoginEvent already find it.
                        AppServer.setToken(response.body().token);
                        EventBus.getDefault().post(new LoginEvent(true, null));
                    }

                    @Override
                    public void onFailure(Call<TTAuthBackend.LoginResponse> call, Throwable t) {
                        // A network or parsing failure ends the same way as a refused code.
                        Logger.e(t, "douyin login failed");
                        EventBus.getDefault().post(new LoginEvent(false, null));
                    }
                });
    }
}

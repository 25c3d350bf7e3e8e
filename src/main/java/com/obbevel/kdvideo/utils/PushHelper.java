package com.obbevel.kdvideo.utils;

import com.obbevel.kdvideo.service.PushServiceBackend;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Ties the push client id to the logged-in user at the server, so pushes reach this device.
 */
public class PushHelper {
    /**
     * Goes through the main client, so the request carries the user's token. The outcome is
     * ignored, and nothing retries a failed bind.
     */
    public static void bindClientId(String clientId) {
        ServiceFactory.getInstance().create(PushServiceBackend.class)
                .updatePushToken(new PushServiceBackend.UpdatePushTokenRequest(clientId))
                .enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call, retrofit2.Response<Void> response) {
                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {
                    }
                });
    }
}

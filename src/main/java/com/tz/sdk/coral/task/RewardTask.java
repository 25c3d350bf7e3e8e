package com.tz.sdk.coral.task;

import android.app.Activity;

import com.tz.sdk.coral.ad.CoralAD;
import com.tz.sdk.coral.callback.CoralADListener;
import com.tz.sdk.core.ad.ADError;
import com.tz.sdk.core.engine.ADEngine;

/**
 * A reward task offered with a Coral ad: the platform's order id and task type, which the app's
 * server checks before it pays.
 */
public class RewardTask {
    public String orderId;
    public int taskType;

    public String getOrderId() {
        return orderId;
    }

    public int getTaskType() {
        return taskType;
    }

    /**
     * Tells the platform the task was done with this ad. The platform is reached through the
     * engine; while it has not started, the listener hears that the submit failed.
     */
    public void submit(Activity activity, CoralAD ad, CoralADListener listener) {
        // The engine's state stays -1, so every call here reports a failed submit.
        if (ADEngine.getInstance(activity.getApplicationContext()).getState() != 0) {
            listener.onTaskSubmitFailed(this, new ADError(ADError.Type.AD_ENGINE_NOT_STARTED, "coral"));
        }
    }
}

/*
 * Lucky-draw response with toast, title and tips text, a nested turntable dialog, and a countdown
 * in seconds that getCountdownTimes turns into remaining whole seconds.
 */
package com.obbevel.kdvideo.answer.model;

import android.util.Log;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class LuckModel {
    public String toast;
    public String title = "";
    public String tips = "";
    public int countdown;
    public LuckModelDialogModel turntable;

    //倒计时结束的时间戳
    private long countdownTimes;

    /**
     * The JSON key continue is a Java keyword, so it maps to continueNum.
     */
    @SerializedName("continue")
    public int continueNum;

    /**
     * Fixes the end time on the first call and then returns the whole seconds left, or -1 once
     * countdown is not positive or the time is up.
     */
    public int getCountdownTimes() {
        if (countdown <= 0) return -1;
        if (countdownTimes == 0) countdownTimes = System.currentTimeMillis() + countdown * 1000;
        long value = countdownTimes - System.currentTimeMillis();
        Log.i("xxq", "getCountdownTimes: value = " + value);
        if (value <= 0) return -1;
        return (int) (value / 1000);
    }

}

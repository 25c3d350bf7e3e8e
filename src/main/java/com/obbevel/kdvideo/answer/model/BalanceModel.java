/*
 * Holds one withdrawal amount option with its display text and flags, and derives a countdown from
 * ttl seconds. getCountdownTimes fixes the countdown's end time on its first call, so repeated
 * calls count down from that moment.
 */
package com.obbevel.kdvideo.answer.model;

import android.util.Log;

import androidx.annotation.Keep;

@Keep
public class BalanceModel {
    public boolean enable;
    public int ttl;
    public int rmb;
    public String rmbText;
    public String flagText;
    public String note;
    public String desc;
    public boolean isSelected;
    /**
     * Starts at -1 when the parsed data omits progress, because field initializers run in the
     * no-argument constructor.
     */
    public int progress = -1;
    public int privilege;
    public String account;
    public boolean used;
    public WithdrawUnableModel unableGuide;

    //倒计时结束的时间戳
    private long countdownTimes;

    /**
     * Returns the whole seconds left, or -1 when ttl is not positive or the end time has passed.
     * For example, with ttl 30, a call 12.5 s after the first one gives 30000 - 12500 = 17500 ms,
     * which is 17.
     */
    public int getCountdownTimes() {
        if (ttl <= 0) return -1;
        // A zero value means the countdown has not started, so only the first call sets the end
        // time from the current clock.
        if (countdownTimes == 0) countdownTimes = System.currentTimeMillis() + ttl * 1000;
        long value = countdownTimes - System.currentTimeMillis();
        Log.i("xxq", "getCountdownTimes: value = " + value);
        if (value <= 0) return -1;
        return (int) (value / 1000);
    }

    /**
     * Leaves out ttl, privilege, used and unableGuide.
     */
    @Override
    public String toString() {
        return "BalanceModel{" +
                "enable=" + enable +
                ", rmb=" + rmb +
                ", rmbText='" + rmbText + '\'' +
                ", flagText='" + flagText + '\'' +
                ", note='" + note + '\'' +
                ", desc='" + desc + '\'' +
                ", isSelected=" + isSelected +
                ", progress=" + progress +
                ", account='" + account + '\'' +
                '}';
    }
}

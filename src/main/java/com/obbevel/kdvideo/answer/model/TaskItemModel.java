/*
 * Task list entry that implements MultiItemEntity, so a multi-type adapter picks a layout from
 * getItemType, which reads type and checks which reward string is set. getCountdownTimes fixes an
 * end time on its first call and then reports the seconds left until it.
 */
package com.obbevel.kdvideo.answer.model;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Keep;

import com.chad.library.adapter.base.entity.MultiItemEntity;

@Keep
public class TaskItemModel implements MultiItemEntity {
    public String type;
    public String title;
    public String button;
    public String action;
    public String desc;
    public boolean enable;
    public int status;
    public String adToast;

    public NoticeCardV3Model card;
    public String money;
    public String yuanbao;
    public String power;

    //倒计时间，单位：秒
    public int countdown;

    public int progress;

    public int target;
    public int doneCount;

    public String taskName;

    public String tag;

    public LuckModelDialogModel turntable;

    public String withdraw;

    //倒计时结束的时间戳
    private long countdownTimes;

    /**
     * Returns -1 when countdown is not positive or the end time has passed, otherwise the whole
     * seconds left. For example, countdown 60 read 59.4 s after the first call gives 600 ms, which
     * is 0, not -1.
     */
    public int getCountdownTimes() {
        if (countdown <= 0) return -1;
        // Zero marks an unstarted timer, and nothing resets it, so a later change to countdown
        // does not restart a timer that is already running.
        if (countdownTimes == 0) countdownTimes = System.currentTimeMillis() + countdown * 1000;
        long value = countdownTimes - System.currentTimeMillis();
        Log.i("xxq", "getCountdownTimes: value = " + value);
        if (value <= 0) return -1;
        return (int) (value / 1000);
    }

    /**
     * Maps type to a view type: yuanbao gives 0 and luckdraw gives 4. normal gives 1 when money is
     * set, else 2 when yuanbao is set, else 3 when power is set. A normal entry with none of
     * these, a null type or any other type falls back to 0. For example, normal with empty money
     * and yuanbao "5" gives 2.
     */
    @Override
    public int getItemType() {
        if(TextUtils.equals("yuanbao", type)) {
            return 0;
        }
        if(TextUtils.equals("normal", type)) {
            if(!TextUtils.isEmpty(money)) {
                return 1;
            } else if(!TextUtils.isEmpty(yuanbao)) {
                return 2;
            } else if(!TextUtils.isEmpty(power)) {
                return 3;
            }
        } else if(TextUtils.equals("luckdraw", type)) {
            return 4;
        }
        return 0;
    }

    /**
     * Omits card, tag, turntable and withdraw.
     */
    @Override
    public String toString() {
        return "TaskItemModel{" +
                "type='" + type + '\'' +
                ", title='" + title + '\'' +
                ", button='" + button + '\'' +
                ", action='" + action + '\'' +
                ", desc='" + desc + '\'' +
                ", enable=" + enable +
                ", status=" + status +
                ", adToast='" + adToast + '\'' +
                ", money='" + money + '\'' +
                ", yuanbao='" + yuanbao + '\'' +
                ", power='" + power + '\'' +
                ", progress=" + progress +
                ", target=" + target +
                ", doneCount=" + doneCount +
                ", countdown=" + countdown +
                ", taskName='" + taskName + '\'' +
                '}';
    }
}

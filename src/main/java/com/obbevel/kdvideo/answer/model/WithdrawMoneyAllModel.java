/*
 * Withdrawal info with amount text, confirmation dialog texts, integer min and max bounds, a name
 * and a remaining time count.
 */
package com.obbevel.kdvideo.answer.model;

import androidx.annotation.Keep;

@Keep
public class WithdrawMoneyAllModel {
    public boolean enableWithdraw;
    public String money;
    public String note;
    public String reAskTitle;
    public String reAskOk;
    public String reAskCancel;
    public int min;
    public int max;
    public String name;
    public int leftRewardTime;
    public int rmb;
}

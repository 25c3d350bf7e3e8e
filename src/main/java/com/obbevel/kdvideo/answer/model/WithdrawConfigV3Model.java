/*
 * Withdraw page payload with two lists of BalanceModel options, one for balance and one for
 * yuanbao, each with its own amount, title and description. It also has a login flag, profile
 * fields, notice text and error details.
 */
package com.obbevel.kdvideo.answer.model;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class WithdrawConfigV3Model {
    public List<BalanceModel> balanceItems;
    public List<BalanceModel> yuanbaoItems;

    public String balance;
    public String balanceDesc;

    public String yuanbao;
    public String yuanbaoDesc;

    public boolean needLogin;

    public String avatar;
    public String nickname;

    public String noticeDesc = "";
    public String noticeTitle;

    public String yuanbaoBalance;

    public String balanceTitle;
    public String yuanbaoTitle;

    public int error;
    public String message;

}

/*
 * Withdrawal result texts, icon text, a button label and progress, with an error code and message.
 */
package com.obbevel.kdvideo.answer.model;

import androidx.annotation.Keep;

@Keep
public class WithdrawMoneyResultModel {
    public String title;
    public String desc;
    public String iconText;
    public String button;
    public int progress;
    public int error;
    public String message;
}

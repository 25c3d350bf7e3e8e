/*
 * Result with amount and balance strings, an error code and a message.
 */
package com.obbevel.kdvideo.answer.model;

import androidx.annotation.Keep;

@Keep
public class TianjiangRedRewardModel {
    public String amount;
    public int error;
    public String message;
    public String balance;
}

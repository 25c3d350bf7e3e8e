/*
 * Red-packet content: amount texts, open and ad toasts, cancel and double buttons, an ad id,
 * no-action and cancel button delays, and an error code and message.
 */
package com.obbevel.kdvideo.answer.model;

import androidx.annotation.Keep;

@Keep
public class TianjiangRedModel {
    public String title;
    public String openToast;
    public String adToast;
    public boolean adDouble;
    public String cancelButton;
    public String doubleButton;
    public String innerAdId;
    public int error;
    public String message;

    public int noActionDelay;
    public boolean noActionGetWithAd;
    public String desc;

    public int cancelButtonDelay;

    public String amount;
    public String amountTitle;
    public String amountSuffix;

    public String openTips;
}

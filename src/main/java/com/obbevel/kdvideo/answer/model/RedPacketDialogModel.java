/*
 * Red-packet dialog texts and ad id, all defaulting to empty strings, plus an alert flag.
 */
package com.obbevel.kdvideo.answer.model;

import androidx.annotation.Keep;

@Keep
public class RedPacketDialogModel {
    public String title = "";
    public String amount = "";

    public String adButton = "";
    public String cancelButton = "";

    public String innerAdId = "";
    public boolean alert;
}

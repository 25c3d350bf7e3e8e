/*
 * Power dialog content: texts, a button label, a hasPower flag, an ad id and a cancel button
 * delay.
 */
package com.obbevel.kdvideo.answer.model;

import androidx.annotation.Keep;

@Keep
public class PowerDialogModel {
    public String title;
    public String desc;
    public String button;
    public boolean hasPower;
    public String innerAdId;
    public int cancelButtonDelay;
}

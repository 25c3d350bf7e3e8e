/*
 * Card content with balance, yuanbao and yuanbao1 amounts, each paired with its own tips text,
 * plus title, buttons, action, an ad id and toast, and a cancel button delay.
 */
package com.obbevel.kdvideo.answer.model;

import androidx.annotation.Keep;

@Keep
public class NoticeCardV3Model {
    public String balance;
    public String type;
    public String title;
    public String button;
    public String tips;
    public String action;
    public String innerAdId;

    public String adToast;
    public String cancelButton;
    public int cancelButtonDelay;

    public String yuanbao;
    public String yuanbaoTips;

    public String yuanbao1;
    public String yuanbao1Tips;

    public String balanceTips;
}

/*
 * Plain card content parsed from JSON: texts, a button label, an action string, an icon, a type,
 * tips and an ad id.
 */
package com.obbevel.kdvideo.answer.model;

import androidx.annotation.Keep;

@Keep
public class NoticeCardModel {
    public String title;
    public String desc;
    public String button;
    public String action;
    public String icon;
    public String tips; //右侧icon下方的文字，通常用起强制观看文案
    public String type; //卡片类型
    public String leftDesc; //左边描述
    public String innerAdId; //开屏广告 id
}

/*
 * All string fields default to empty. The require_ fields form a second set of title, desc, button
 * and action alongside the first.
 */
package com.obbevel.kdvideo.answer.model;

import androidx.annotation.Keep;

/**
 * 提现页文案
 */
@Keep
public class SignTaskModel {
    public String title = "";
    public String desc = "";
    public String tips = "";
    public String button = "";
    public int status; //跳转按状态，仅在 type = kind 时有效
    public String action = ""; //跳转
    public String require_title = "";
    public String require_desc = "";
    public String require_button = "";
    public String require_action = "";
}

package com.obbevel.kdvideo.answer.model;

import androidx.annotation.Keep;

/**
 * Sign-in result. type is a numeric code listed beside the field.
 */
@Keep
public class SignModel {
    public int type; //type 1、element 2、money 3、winner 4、pending 5、welfare 6、redpacket 7、kind 8 submit 9 safe 10 share 11 friend 12 mini
    public String param0;
    public String title;
    public String desc;
    public String amount;
    public String tips;
    public String button;
    public String action;
    public String progress_image; //仅在 kind 类型时使用，为了显示进度
    public int progress; //进度
    public int error;
    public String message;
}

/*
 * Turntable dialog content: title and description, a list of LuckyModel entries, confirm and
 * cancel labels, an ad id, an ad toast and marquee entries.
 */
package com.obbevel.kdvideo.answer.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.obbevel.kdvideo.invite.model.MarqueeModel;

import java.util.List;

@Keep
public class LuckModelDialogModel {
    public String title = "";
    public String desc = "";
    public List<LuckyModel> list;
    public String button;//立即领取文字
    public String cancelButton;//取消按钮文字
    public String innerAdId;//开屏广告id
    public String adToast;//点击广告提示

    /**
     * Filled from the JSON key marquee.
     */
    @SerializedName("marquee")
    public List<MarqueeModel> marqueeList;//公告
}

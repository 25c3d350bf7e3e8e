package com.obbevel.kdvideo.answer.model;

import androidx.annotation.Keep;

/**
 * One withdraw option. flagText wins over flag when both are present.
 */
@Keep
public class WithdrawConfigItem {
    public boolean enable;
    public String type; //默认=progress，福利=welfare，手机=element，元宝=priv，余额=money，时钟=idle
    public String privilege; //特权
    public String title; //标题
    public String desc;//描述
    public String rmbText; //提现数字
    public String param0; //提现参数
    public String action; //跳转协议，type为 na 且 enable 为 false 此字段有效
    public String note;
    public int flag; //尖角提示，1 热门 2更多
    public String flagText; //尖角文案，TAS需要下发，优先级大于flag
    public int progress; //进度
    public boolean requestFollowMp; //是否需要关注公众号
    public String mpConfig;
    public int rmb;
}

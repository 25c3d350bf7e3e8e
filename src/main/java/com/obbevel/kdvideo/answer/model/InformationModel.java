/*
 * Base payload shared by several responses: current balance, power and yuanbao, plus reward
 * strings that getRewardType classifies. @Keep stops code shrinking from renaming these fields,
 * since Gson maps JSON keys to them by name.
 */
package com.obbevel.kdvideo.answer.model;

import android.text.TextUtils;

import androidx.annotation.Keep;

@Keep
public class InformationModel {
    public String balance = ""; //余额
    public int power; //体力
    /**
     * yuanbao stays -1 and balance stays an empty string when the parsed data omits them.
     */
    public int yuanbao = -1; //元宝


    //收益类
    public String rewardBalance; //获得余额
    public String rewardBalanceDesc; //获得余额描述
    public String rewardYuanbao; //获得元宝
    public String rewardYuanbaoDesc; //获得元宝描述
    public String yuanbaoPopTips;// 获得元宝按钮下方文字

    //收益类
    public String rewardYuanbao1; //获得元宝1
    public String rewardYuanbao1Desc; //获得元宝1描述
    public String rewardPower; //获得体力


    /**
     * Classifies the reward by which strings are non-empty, with null counted as empty, testing
     * the cases in order: balance only gives 1, yuanbao only gives 2, both give 3. For example,
     * both null falls through to -1.
     */
    public int getRewardType() {
        if (!TextUtils.isEmpty(rewardBalance) && TextUtils.isEmpty(rewardYuanbao)) {
            return 1;
        }
        if (TextUtils.isEmpty(rewardBalance) && !TextUtils.isEmpty(rewardYuanbao)) {
            return 2;
        }
        if (!TextUtils.isEmpty(rewardBalance) && !TextUtils.isEmpty(rewardYuanbao)) {
            return 3;
        }
        if (!TextUtils.isEmpty(rewardYuanbao1) && !TextUtils.isEmpty(rewardYuanbao)) {
            return 4;
        }
        return -1;
    }


}

/*
 * Sign-in configuration that extends the shared balance payload with rules, today's state, the
 * sign items, power-adding options and a nested power dialog. It also carries an error code and
 * message.
 */
package com.obbevel.kdvideo.answer.model;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class SignConfigModel extends InformationModel {
    public String rules;
    public boolean todayDone; //今日是否签到
    public int signDays; //已经连续签到的天数
    public List<SignItemModel> tasks;
    public String dailyDesc = "";
    public boolean addPowerEnable;
    public String addPowerTips;
    public String noPowerToast;
    public PowerDialogModel addPowerCard;
    public String button = "";
    public int error;
    public String message;
}

/*
 * Task page payload that extends the shared balance fields with a task item list, power-adding
 * options and a power dialog.
 */
package com.obbevel.kdvideo.answer.model;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class TaskModel extends InformationModel {
    /**
     * 今日可提现的数量
     */
    public int validWithdrawCount;

    public List<TaskItemModel> tasks;

    public boolean addPowerEnable;
    public String addPowerTips;
    public String noPowerToast;
    public PowerDialogModel addPowerCard;
}

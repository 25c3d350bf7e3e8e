/*
 * Holds a task string, an integer param0 and an adOk flag.
 */
package com.obbevel.kdvideo.answer.model;

import androidx.annotation.Keep;

/**
 * 通用请求参数
 */
@Keep
public class TaskRewardRequestModel {
    public String task;
    public int param0;
    public boolean adOk;
}

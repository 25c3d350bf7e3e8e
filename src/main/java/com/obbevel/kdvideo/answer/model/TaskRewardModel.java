/*
 * Shared balance payload plus an error code and message for a task reward.
 */
package com.obbevel.kdvideo.answer.model;

import androidx.annotation.Keep;

@Keep
public class TaskRewardModel extends InformationModel {
  public String message;
  public int error;
}

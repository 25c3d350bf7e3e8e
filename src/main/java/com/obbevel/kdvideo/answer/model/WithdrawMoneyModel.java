/*
 * Withdrawal page payload with an amount, confirmation dialog texts, min and max bounds, a
 * WithdrawConfigItem list, a nested SignTaskModel, a button label and default message text.
 */
package com.obbevel.kdvideo.answer.model;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class WithdrawMoneyModel {
  public String tips;
  public int amount;
  public boolean enableWithdraw;
  public String money;
  public String note;
  public String moreNote;
  public String reAskTitle;
  public String reAskOk;
  public String reAskCancel;
  public int min;
  public int max;
  public boolean decrActive;
  public List<WithdrawConfigItem> items;
  public String name;
  public SignTaskModel signTask;
  public String button;
  public String defaultMessage;
}

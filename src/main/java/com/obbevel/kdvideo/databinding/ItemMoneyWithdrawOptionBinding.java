/*
 * Wraps an inflated item_money_withdraw_option view tree with a FrameLayout root. It holds three
 * text flags, an image flag, a countdown text view and a money text view, all found by id, plus
 * the root again under a second field. inflate builds the tree and bind resolves the children in a
 * fixed order, throwing with the first missing id. After a successful bind every public reference
 * is non-null and fixed.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.view.CountdownTextView;

public final class ItemMoneyWithdrawOptionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView flag1;

  @NonNull
  public final TextView flag2;

  @NonNull
  public final TextView flag3;

  @NonNull
  public final ImageView ivWithdrawOptionFlag;

  /**
   * Refers to the root view itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final FrameLayout linWithdrawOption;

  @NonNull
  public final CountdownTextView tvItemCountdown;

  @NonNull
  public final TextView tvWithdrawOptionMoney;

  private ItemMoneyWithdrawOptionBinding(@NonNull FrameLayout rootView, @NonNull TextView flag1,
      @NonNull TextView flag2, @NonNull TextView flag3, @NonNull ImageView ivWithdrawOptionFlag,
      @NonNull FrameLayout linWithdrawOption, @NonNull CountdownTextView tvItemCountdown,
      @NonNull TextView tvWithdrawOptionMoney) {
    this.rootView = rootView;
    this.flag1 = flag1;
    this.flag2 = flag2;
    this.flag3 = flag3;
    this.ivWithdrawOptionFlag = ivWithdrawOptionFlag;
    this.linWithdrawOption = linWithdrawOption;
    this.tvItemCountdown = tvItemCountdown;
    this.tvWithdrawOptionMoney = tvWithdrawOptionMoney;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoneyWithdrawOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoneyWithdrawOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachment is done by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_money_withdraw_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoneyWithdrawOptionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run flag_1, flag_2, flag_3, iv_withdraw_option_flag, tv_item_countdown, then
      // tv_withdraw_option_money, and each sets id first.
      id = R.id.flag_1;
      TextView flag1 = ViewBindings.findChildViewById(rootView, id);
      if (flag1 == null) {
        break missingId;
      }

      id = R.id.flag_2;
      TextView flag2 = ViewBindings.findChildViewById(rootView, id);
      if (flag2 == null) {
        break missingId;
      }

      id = R.id.flag_3;
      TextView flag3 = ViewBindings.findChildViewById(rootView, id);
      if (flag3 == null) {
        break missingId;
      }

      id = R.id.iv_withdraw_option_flag;
      ImageView ivWithdrawOptionFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivWithdrawOptionFlag == null) {
        break missingId;
      }

      // This field is the root itself, taken by cast and not by lookup, so no id check is made for
      // it and id is left unchanged.
      FrameLayout linWithdrawOption = (FrameLayout) rootView;

      id = R.id.tv_item_countdown;
      CountdownTextView tvItemCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCountdown == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_option_money;
      TextView tvWithdrawOptionMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawOptionMoney == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root must be a FrameLayout for both
      // casts.
      return new ItemMoneyWithdrawOptionBinding((FrameLayout) rootView, flag1, flag2, flag3,
          ivWithdrawOptionFlag, linWithdrawOption, tvItemCountdown, tvWithdrawOptionMoney);
    }
    // For example, if the three flags and the image flag resolve but tv_item_countdown does not,
    // id is R.id.tv_item_countdown and that full resource name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

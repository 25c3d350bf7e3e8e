/*
 * Binds the item_withdraw_record layout to typed fields: a ShapeLinearLayout, five TextViews and a
 * plain View under a ConstraintLayout root. Views come either from inflate, which creates the tree
 * and may add it to a given parent, or from bind on a root inflated elsewhere. bind looks up seven
 * IDs in a fixed order and constructs the binding if all of them exist. Otherwise it stops at the
 * first gap and throws with that ID's resource name. The constructor is private, so every instance
 * has passed those checks.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.view.baseView.ShapeLinearLayout;

public final class ItemWithdrawRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeLinearLayout itemLlWithdrawBt;

  @NonNull
  public final TextView itemTvWithdrawMoney;

  @NonNull
  public final TextView itemTvWithdrawState;

  @NonNull
  public final TextView itemTvWithdrawTime;

  @NonNull
  public final TextView itemTvWithdrawType;

  @NonNull
  public final TextView tvWithdrawDoingAction;

  @NonNull
  public final View viewLine;

  private ItemWithdrawRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeLinearLayout itemLlWithdrawBt, @NonNull TextView itemTvWithdrawMoney,
      @NonNull TextView itemTvWithdrawState, @NonNull TextView itemTvWithdrawTime,
      @NonNull TextView itemTvWithdrawType, @NonNull TextView tvWithdrawDoingAction,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.itemLlWithdrawBt = itemLlWithdrawBt;
    this.itemTvWithdrawMoney = itemTvWithdrawMoney;
    this.itemTvWithdrawState = itemTvWithdrawState;
    this.itemTvWithdrawTime = itemTvWithdrawTime;
    this.itemTvWithdrawType = itemTvWithdrawType;
    this.tvWithdrawDoingAction = tvWithdrawDoingAction;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_withdraw_record, parent, false);
    // When attachToParent is false, the root is returned unattached and the caller decides where
    // it goes. A true flag with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawRecordBinding bind(@NonNull View rootView) {
    int id;
    // All seven checks share one exit: any null result breaks here and skips the constructor call,
    // leaving id at the failing lookup.
    missingId: {
      id = R.id.item_ll_withdraw_bt;
      ShapeLinearLayout itemLlWithdrawBt = ViewBindings.findChildViewById(rootView, id);
      if (itemLlWithdrawBt == null) {
        break missingId;
      }

      id = R.id.item_tv_withdraw_money;
      TextView itemTvWithdrawMoney = ViewBindings.findChildViewById(rootView, id);
      if (itemTvWithdrawMoney == null) {
        break missingId;
      }

      id = R.id.item_tv_withdraw_state;
      TextView itemTvWithdrawState = ViewBindings.findChildViewById(rootView, id);
      if (itemTvWithdrawState == null) {
        break missingId;
      }

      id = R.id.item_tv_withdraw_time;
      TextView itemTvWithdrawTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTvWithdrawTime == null) {
        break missingId;
      }

      id = R.id.item_tv_withdraw_type;
      TextView itemTvWithdrawType = ViewBindings.findChildViewById(rootView, id);
      if (itemTvWithdrawType == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_doing_action;
      TextView tvWithdrawDoingAction = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawDoingAction == null) {
        break missingId;
      }

      // view_line is the last ID checked, so it is reported only when the six IDs before it were
      // all found.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemWithdrawRecordBinding((ConstraintLayout) rootView, itemLlWithdrawBt,
          itemTvWithdrawMoney, itemTvWithdrawState, itemTvWithdrawTime, itemTvWithdrawType,
          tvWithdrawDoingAction, viewLine);
    }
    // Resolving the name needs the root's Resources; the resulting text is the full resource name,
    // of the form package:id/view_line when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_withdraw_balance layout to typed fields for its root ConstraintLayout and three
 * children: two TextViews and a CountdownTextView. inflate creates the tree, optionally adds it to
 * a parent, and hands the root to bind. bind casts the root, then looks up the three child IDs in
 * order and throws, naming the first one it cannot find.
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
import com.obbevel.kdvideo.view.CountdownTextView;

public final class ItemWithdrawBalanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the very same object as rootView, so changes made through clContent and through
   * getRoot affect one view.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextView tvItemMoney;

  @NonNull
  public final CountdownTextView tvItemTips;

  @NonNull
  public final TextView tvItemUnit;

  private ItemWithdrawBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull TextView tvItemMoney,
      @NonNull CountdownTextView tvItemTips, @NonNull TextView tvItemUnit) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.tvItemMoney = tvItemMoney;
    this.tvItemTips = tvItemTips;
    this.tvItemUnit = tvItemUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_withdraw_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawBalanceBinding bind(@NonNull View rootView) {
    int id;
    // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException even if a child is also missing.
    missingId: {
      // The root view itself is the content layout.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.tv_item_money;
      TextView tvItemMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMoney == null) {
        break missingId;
      }

      id = R.id.tv_item_tips;
      CountdownTextView tvItemTips = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTips == null) {
        break missingId;
      }

      id = R.id.tv_item_unit;
      TextView tvItemUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvItemUnit == null) {
        break missingId;
      }

      // This second cast repeats the first one and cannot fail once control reaches this line.
      return new ItemWithdrawBalanceBinding((ConstraintLayout) rootView, clContent, tvItemMoney,
          tvItemTips, tvItemUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

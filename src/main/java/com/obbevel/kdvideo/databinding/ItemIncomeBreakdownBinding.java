/*
 * Wraps an inflated item_income_breakdown view tree, with typed references to its ConstraintLayout
 * root and to four child views found by id. Both inflate overloads build the tree and pass it to
 * bind. bind looks up each child in a fixed order and either builds the holder or throws, naming
 * the first id it could not find. Callers read the public final fields directly; they never change
 * after construction.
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
import com.obbevel.kdvideo.view.imageview.view.LoadImageView;

public final class ItemIncomeBreakdownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadImageView imgItemHead;

  @NonNull
  public final TextView tvItemInviteTime;

  @NonNull
  public final TextView tvItemReward;

  @NonNull
  public final TextView tvName;

  private ItemIncomeBreakdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadImageView imgItemHead, @NonNull TextView tvItemInviteTime,
      @NonNull TextView tvItemReward, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgItemHead = imgItemHead;
    this.tvItemInviteTime = tvItemInviteTime;
    this.tvItemReward = tvItemReward;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncomeBreakdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncomeBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it, while
    // attaching is left to the next step. So attachToParent may be true only when parent is
    // non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_income_breakdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncomeBreakdownBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each lookup overwrites id before it runs, so at the break id names the view that was just
    // found missing.
    missingId: {
      id = R.id.img_item_head;
      LoadImageView imgItemHead = ViewBindings.findChildViewById(rootView, id);
      if (imgItemHead == null) {
        break missingId;
      }

      id = R.id.tv_item_invite_time;
      TextView tvItemInviteTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemInviteTime == null) {
        break missingId;
      }

      id = R.id.tv_item_reward;
      TextView tvItemReward = ViewBindings.findChildViewById(rootView, id);
      if (tvItemReward == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view. The cast needs the inflated root to be
      // a ConstraintLayout, or a ClassCastException is thrown.
      return new ItemIncomeBreakdownBinding((ConstraintLayout) rootView, imgItemHead,
          tvItemInviteTime, tvItemReward, tvName);
    }
    // For example, if img_item_head and tv_item_invite_time resolve but tv_item_reward does not,
    // id holds R.id.tv_item_reward and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps an inflated item_income_breakdown_invite view tree, holding its ConstraintLayout root and
 * two ShapeTextView children found by id. Inflation always goes through bind, which checks the
 * children in declaration order and throws on the first one absent. The instance is only a holder
 * of final references.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.view.baseView.ShapeTextView;

public final class ItemIncomeBreakdownInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView imgItemHead;

  @NonNull
  public final ShapeTextView tvItemInvite;

  private ItemIncomeBreakdownInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView imgItemHead, @NonNull ShapeTextView tvItemInvite) {
    this.rootView = rootView;
    this.imgItemHead = imgItemHead;
    this.tvItemInvite = tvItemInvite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncomeBreakdownInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncomeBreakdownInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so layout params fit the parent. A true attachToParent then
    // calls addView on parent, which must therefore be non-null.
    View root = inflater.inflate(R.layout.item_income_breakdown_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncomeBreakdownInviteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run img_item_head first, then tv_item_invite, and id keeps the one being tried when
    // the block is left.
    missingId: {
      id = R.id.img_item_head;
      ShapeTextView imgItemHead = ViewBindings.findChildViewById(rootView, id);
      if (imgItemHead == null) {
        break missingId;
      }

      id = R.id.tv_item_invite;
      ShapeTextView tvItemInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvItemInvite == null) {
        break missingId;
      }

      // Both children were found, so the holder is built; the root must be a ConstraintLayout for
      // the cast to succeed.
      return new ItemIncomeBreakdownInviteBinding((ConstraintLayout) rootView, imgItemHead,
          tvItemInvite);
    }
    // If img_item_head is present but tv_item_invite is absent, id is R.id.tv_item_invite and that
    // full resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_new_person_red layout to twelve typed child views and its ConstraintLayout
 * root. Both inflate overloads create the layout and pass it to bind, and bind can also take a
 * root inflated elsewhere. bind looks up each child by id in a fixed order and returns an instance
 * only when all of them exist; otherwise it throws with the name of the first missing id. Two of
 * the children, clRedContent and clWithdraw, are ConstraintLayouts nested under the root and are
 * separate from the root returned by getRoot.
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
import com.obbevel.kdvideo.view.baseView.ShapeTextView;
import com.obbevel.kdvideo.view.imageview.view.LoadImageView;

public final class DialogNewPersonRedBinding implements ViewBinding {
  /**
   * This is the outermost view of the layout, distinct from the nested clRedContent and clWithdraw
   * fields, and is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRedContent;

  @NonNull
  public final ConstraintLayout clWithdraw;

  @NonNull
  public final LoadImageView imgClose;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final ShapeTextView tvBottomLeft;

  @NonNull
  public final ShapeTextView tvBottomRight;

  @NonNull
  public final TextView tvBt;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvGoldToMoney;

  @NonNull
  public final TextView tvGoldUnit;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after each of the twelve lookups has returned a
   * view.
   */
  private DialogNewPersonRedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRedContent, @NonNull ConstraintLayout clWithdraw,
      @NonNull LoadImageView imgClose, @NonNull TextView tvBottom,
      @NonNull ShapeTextView tvBottomLeft, @NonNull ShapeTextView tvBottomRight,
      @NonNull TextView tvBt, @NonNull TextView tvGold, @NonNull TextView tvGoldToMoney,
      @NonNull TextView tvGoldUnit, @NonNull TextView tvTips1, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clRedContent = clRedContent;
    this.clWithdraw = clWithdraw;
    this.imgClose = imgClose;
    this.tvBottom = tvBottom;
    this.tvBottomLeft = tvBottomLeft;
    this.tvBottomRight = tvBottomRight;
    this.tvBt = tvBt;
    this.tvGold = tvGold;
    this.tvGoldToMoney = tvGoldToMoney;
    this.tvGoldUnit = tvGoldUnit;
    this.tvTips1 = tvTips1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewPersonRedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching. The caller gets a detached root with no parent layout
    // params and must add it to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewPersonRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only so it can create layout params for the root. Attaching
    // is left to the check below, so the inflater returns the root itself and bind always gets the
    // layout's top view. With attachToParent true and a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_new_person_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewPersonRedBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    // Before each lookup, id is set to the identifier being searched, so a null result can break
    // out of the labeled block with the culprit recorded. findChildViewById searches below the
    // root, which is why the root's own id is not among these lookups. For example, if tv_bt is
    // missing, the first six views are found and the remaining five are never searched.
    missingId: {
      id = R.id.cl_red_content;
      ConstraintLayout clRedContent = ViewBindings.findChildViewById(rootView, id);
      if (clRedContent == null) {
        break missingId;
      }

      id = R.id.cl_withdraw;
      ConstraintLayout clWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (clWithdraw == null) {
        break missingId;
      }

      id = R.id.img_close;
      LoadImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_bottom_left;
      ShapeTextView tvBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomLeft == null) {
        break missingId;
      }

      id = R.id.tv_bottom_right;
      ShapeTextView tvBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomRight == null) {
        break missingId;
      }

      id = R.id.tv_bt;
      TextView tvBt = ViewBindings.findChildViewById(rootView, id);
      if (tvBt == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_gold_to_money;
      TextView tvGoldToMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldToMoney == null) {
        break missingId;
      }

      id = R.id.tv_gold_unit;
      TextView tvGoldUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldUnit == null) {
        break missingId;
      }

      id = R.id.tv_tips_1;
      TextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every one of the twelve lookups succeeded. The cast requires the root passed to bind to be
      // a ConstraintLayout, or it throws ClassCastException.
      return new DialogNewPersonRedBinding((ConstraintLayout) rootView, clRedContent, clWithdraw,
          imgClose, tvBottom, tvBottomLeft, tvBottomRight, tvBt, tvGold, tvGoldToMoney, tvGoldUnit,
          tvTips1, tvTitle);
    }
    // Only the break path reaches here. getResourceName turns the stored identifier into text such
    // as package:id/tv_bt, which becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

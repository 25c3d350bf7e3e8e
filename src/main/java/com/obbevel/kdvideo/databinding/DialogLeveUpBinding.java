/*
 * Binds the dialog_leve_up layout to a holder of its root ConstraintLayout and seven required
 * children. inflate creates the view tree and passes the root to bind. bind looks up each ID in
 * ID-name order and throws naming the first absent one. Otherwise it returns a binding whose final
 * fields and getRoot give direct access to those views.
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

public final class DialogLeveUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadImageView imgDialogClose;

  @NonNull
  public final LoadImageView imgRed;

  /**
   * tvDialogBg and tvDialogBt are both ShapeTextView, so only their IDs and the constructor's
   * argument order keep them apart.
   */
  @NonNull
  public final ShapeTextView tvDialogBg;

  @NonNull
  public final ShapeTextView tvDialogBt;

  @NonNull
  public final TextView tvDialogDesc;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Bound from its own ID, tv_dialog_title2, and required just like tvDialogTitle.
   */
  @NonNull
  public final TextView tvDialogTitle2;

  private DialogLeveUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadImageView imgDialogClose, @NonNull LoadImageView imgRed,
      @NonNull ShapeTextView tvDialogBg, @NonNull ShapeTextView tvDialogBt,
      @NonNull TextView tvDialogDesc, @NonNull TextView tvDialogTitle,
      @NonNull TextView tvDialogTitle2) {
    this.rootView = rootView;
    this.imgDialogClose = imgDialogClose;
    this.imgRed = imgRed;
    this.tvDialogBg = tvDialogBg;
    this.tvDialogBt = tvDialogBt;
    this.tvDialogDesc = tvDialogDesc;
    this.tvDialogTitle = tvDialogTitle;
    this.tvDialogTitle2 = tvDialogTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLeveUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLeveUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the call returns the new root, not parent, and parent
    // only supplies layout params. Any attaching is done below by addView.
    View root = inflater.inflate(R.layout.dialog_leve_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLeveUpBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing child view and reports its ID.
    int id;
    // tv_dialog_title2 is checked last. A layout lacking only that view passes six lookups before
    // the break, and the message names tv_dialog_title2.
    missingId: {
      id = R.id.img_dialog_close;
      LoadImageView imgDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (imgDialogClose == null) {
        break missingId;
      }

      id = R.id.img_red;
      LoadImageView imgRed = ViewBindings.findChildViewById(rootView, id);
      if (imgRed == null) {
        break missingId;
      }

      id = R.id.tv_dialog_bg;
      ShapeTextView tvDialogBg = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogBg == null) {
        break missingId;
      }

      id = R.id.tv_dialog_bt;
      ShapeTextView tvDialogBt = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogBt == null) {
        break missingId;
      }

      id = R.id.tv_dialog_desc;
      TextView tvDialogDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogDesc == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title2;
      TextView tvDialogTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle2 == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException rather than
      // the missing-view error.
      return new DialogLeveUpBinding((ConstraintLayout) rootView, imgDialogClose, imgRed,
          tvDialogBg, tvDialogBt, tvDialogDesc, tvDialogTitle, tvDialogTitle2);
    }
    // id still holds the failing lookup, and getResourceName renders it as package:id/name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

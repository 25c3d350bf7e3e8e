/*
 * Gives typed access to the eight named views of the dialog_get_more_gold layout under a
 * ConstraintLayout root. The inflate overloads create the view tree and defer to bind, which finds
 * each child by ID in a fixed order. bind constructs the binding only after all eight are found,
 * so no field is ever null. If any ID has no matching descendant, bind throws a
 * NullPointerException naming that ID instead of returning a partial binding.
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

public final class DialogGetMoreGoldBinding implements ViewBinding {
  /**
   * Set from the cast in bind, so the layout root must be a ConstraintLayout or binding fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadImageView imgClose;

  @NonNull
  public final LoadImageView ivBottomIcon;

  @NonNull
  public final LoadImageView ivGoldicon;

  @NonNull
  public final ShapeTextView tvBg;

  @NonNull
  public final TextView tvBottomTitle;

  @NonNull
  public final ShapeTextView tvButton;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvMyGoldNum;

  private DialogGetMoreGoldBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadImageView imgClose, @NonNull LoadImageView ivBottomIcon,
      @NonNull LoadImageView ivGoldicon, @NonNull ShapeTextView tvBg,
      @NonNull TextView tvBottomTitle, @NonNull ShapeTextView tvButton, @NonNull TextView tvMsg,
      @NonNull TextView tvMyGoldNum) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.ivBottomIcon = ivBottomIcon;
    this.ivGoldicon = ivGoldicon;
    this.tvBg = tvBg;
    this.tvBottomTitle = tvBottomTitle;
    this.tvButton = tvButton;
    this.tvMsg = tvMsg;
    this.tvMyGoldNum = tvMyGoldNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGetMoreGoldBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetMoreGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the layout's own top view, which bind needs. Attaching,
    // if requested, happens in the next step.
    View root = inflater.inflate(R.layout.dialog_get_more_gold, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetMoreGoldBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, break skips the constructor, and id identifies which view was absent.
    // For example, with img_close present and iv_bottom_icon absent, the thrown message names
    // iv_bottom_icon.
    missingId: {
      id = R.id.img_close;
      LoadImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.iv_bottom_icon;
      LoadImageView ivBottomIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomIcon == null) {
        break missingId;
      }

      id = R.id.iv_goldicon;
      LoadImageView ivGoldicon = ViewBindings.findChildViewById(rootView, id);
      if (ivGoldicon == null) {
        break missingId;
      }

      id = R.id.tv_bg;
      // The declared type drives the generic lookup, so tv_bg must be a ShapeTextView in the
      // layout or this assignment throws ClassCastException.
      ShapeTextView tvBg = ViewBindings.findChildViewById(rootView, id);
      if (tvBg == null) {
        break missingId;
      }

      id = R.id.tv_bottom_title;
      TextView tvBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTitle == null) {
        break missingId;
      }

      id = R.id.tv_button;
      ShapeTextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_my_gold_num;
      TextView tvMyGoldNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMyGoldNum == null) {
        break missingId;
      }

      return new DialogGetMoreGoldBinding((ConstraintLayout) rootView, imgClose, ivBottomIcon,
          ivGoldicon, tvBg, tvBottomTitle, tvButton, tvMsg, tvMyGoldNum);
    }
    // getResourceName converts the int ID into a readable package:type/entry string for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

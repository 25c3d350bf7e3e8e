/*
 * Binds the dialog_jump_up_class layout: its root ConstraintLayout and eight required children
 * (four LoadImageView, one ShapeTextView and three TextView). inflate produces the view tree and
 * forwards its root to bind. bind finds each child by ID and stops at the first missing one with
 * an exception naming it. Otherwise it stores all eight in final fields, which getRoot and the
 * public fields expose.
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

public final class DialogJumpUpClassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadImageView imgClass;

  @NonNull
  public final LoadImageView imgDialogBg;

  @NonNull
  public final LoadImageView imgDialogClose;

  @NonNull
  public final LoadImageView imgFlash;

  @NonNull
  public final ShapeTextView tvDialogBt;

  @NonNull
  public final TextView tvDialogDesc;

  @NonNull
  public final TextView tvDialogTips;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Four parameters share the LoadImageView type and three share TextView, so the argument order
   * in bind must match this list. Swapping two arguments of the same type still compiles but binds
   * the wrong view to a field.
   */
  private DialogJumpUpClassBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadImageView imgClass, @NonNull LoadImageView imgDialogBg,
      @NonNull LoadImageView imgDialogClose, @NonNull LoadImageView imgFlash,
      @NonNull ShapeTextView tvDialogBt, @NonNull TextView tvDialogDesc,
      @NonNull TextView tvDialogTips, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.imgClass = imgClass;
    this.imgDialogBg = imgDialogBg;
    this.imgDialogClose = imgDialogClose;
    this.imgFlash = imgFlash;
    this.tvDialogBt = tvDialogBt;
    this.tvDialogDesc = tvDialogDesc;
    this.tvDialogTips = tvDialogTips;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJumpUpClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJumpUpClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, because attachToRoot is false. That keeps the
    // return value as the inflated root rather than parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.dialog_jump_up_class, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJumpUpClassBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing child view and reports its ID.
    int id;
    // Each step stores the ID in id before the lookup, so after any break id names the view that
    // failed. With img_flash absent, img_class, img_dialog_bg and img_dialog_close are found, the
    // break fires, and the remaining four lookups are skipped.
    missingId: {
      id = R.id.img_class;
      LoadImageView imgClass = ViewBindings.findChildViewById(rootView, id);
      if (imgClass == null) {
        break missingId;
      }

      id = R.id.img_dialog_bg;
      LoadImageView imgDialogBg = ViewBindings.findChildViewById(rootView, id);
      if (imgDialogBg == null) {
        break missingId;
      }

      id = R.id.img_dialog_close;
      LoadImageView imgDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (imgDialogClose == null) {
        break missingId;
      }

      id = R.id.img_flash;
      LoadImageView imgFlash = ViewBindings.findChildViewById(rootView, id);
      if (imgFlash == null) {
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

      id = R.id.tv_dialog_tips;
      TextView tvDialogTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTips == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      return new DialogJumpUpClassBinding((ConstraintLayout) rootView, imgClass, imgDialogBg,
          imgDialogClose, imgFlash, tvDialogBt, tvDialogDesc, tvDialogTips, tvDialogTitle);
    }
    // getResourceName turns the int ID into its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

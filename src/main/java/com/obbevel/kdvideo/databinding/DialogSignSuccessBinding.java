/*
 * Inflates the sign-success dialog layout and holds typed references to its root and eight named
 * children: one ConstraintLayout, four LoadImageViews, a ShapeTextView and two TextViews. Callers
 * create it through inflate or call bind directly. bind looks up each child by id and returns a
 * binding only when all eight resolve, so every public field is non-null for the life of the
 * instance. The root is fixed at construction and returned unchanged by getRoot.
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

public final class DialogSignSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDialogContent;

  @NonNull
  public final LoadImageView imgBgTop;

  @NonNull
  public final LoadImageView imgCenter;

  @NonNull
  public final LoadImageView imgDialogClose;

  @NonNull
  public final LoadImageView imgWarn;

  @NonNull
  public final ShapeTextView tvDialogBt;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvWarn;

  /**
   * Parameter order must match the call at the end of bind; the four LoadImageView and two
   * TextView parameters can be swapped without a compile error.
   */
  private DialogSignSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDialogContent, @NonNull LoadImageView imgBgTop,
      @NonNull LoadImageView imgCenter, @NonNull LoadImageView imgDialogClose,
      @NonNull LoadImageView imgWarn, @NonNull ShapeTextView tvDialogBt,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvWarn) {
    this.rootView = rootView;
    this.clDialogContent = clDialogContent;
    this.imgBgTop = imgBgTop;
    this.imgCenter = imgCenter;
    this.imgDialogClose = imgDialogClose;
    this.imgWarn = imgWarn;
    this.tvDialogBt = tvDialogBt;
    this.tvDialogTitle = tvDialogTitle;
    this.tvWarn = tvWarn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, leaving layout params to be set when the caller adds
    // the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets its layout params apply to the root without attaching it, so
    // the returned view is the dialog root rather than parent.
    View root = inflater.inflate(R.layout.dialog_sign_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the fields are declared and stop at the first id not found.
    missingId: {
      id = R.id.cl_dialog_content;
      ConstraintLayout clDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (clDialogContent == null) {
        break missingId;
      }

      id = R.id.img_bg_top;
      LoadImageView imgBgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgBgTop == null) {
        break missingId;
      }

      id = R.id.img_center;
      LoadImageView imgCenter = ViewBindings.findChildViewById(rootView, id);
      if (imgCenter == null) {
        break missingId;
      }

      id = R.id.img_dialog_close;
      LoadImageView imgDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (imgDialogClose == null) {
        break missingId;
      }

      id = R.id.img_warn;
      LoadImageView imgWarn = ViewBindings.findChildViewById(rootView, id);
      if (imgWarn == null) {
        break missingId;
      }

      id = R.id.tv_dialog_bt;
      ShapeTextView tvDialogBt = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogBt == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_warn;
      TextView tvWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvWarn == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new DialogSignSuccessBinding((ConstraintLayout) rootView, clDialogContent, imgBgTop,
          imgCenter, imgDialogClose, imgWarn, tvDialogBt, tvDialogTitle, tvWarn);
    }
    // Example: if img_warn is absent, the first four lookups succeed and id still equals
    // R.id.img_warn. The lookups for tv_dialog_bt, tv_dialog_title and tv_warn never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_withdraw_new layout's views to typed fields, including a MyBreathView at
 * tv_sure. inflate creates the tree under an optional parent and calls bind. bind searches for
 * eight child views in declaration order and builds the binding only when none is missing;
 * otherwise the first absent id is reported by name in a NullPointerException. getRoot exposes the
 * ConstraintLayout root so the tree can be placed.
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
import com.obbevel.kdvideo.my.MyBreathView;
import com.obbevel.kdvideo.view.baseView.ShapeConstraintLayout;
import com.obbevel.kdvideo.view.baseView.ShapeTextView;
import com.obbevel.kdvideo.view.imageview.view.LoadImageView;

public final class DialogWithdrawNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clContent;

  @NonNull
  public final LoadImageView imgDialogClose;

  @NonNull
  public final LoadImageView imgDialogTitle;

  @NonNull
  public final LoadImageView imgLight;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvDialogTopTitle;

  /**
   * The view with id tv_sure must be a MyBreathView for the assignment in bind to avoid a
   * ClassCastException.
   */
  @NonNull
  public final MyBreathView tvSure;

  /**
   * Private; instances come only from bind, which has already checked every argument for null.
   */
  private DialogWithdrawNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clContent, @NonNull LoadImageView imgDialogClose,
      @NonNull LoadImageView imgDialogTitle, @NonNull LoadImageView imgLight,
      @NonNull ShapeTextView tvCancel, @NonNull TextView tvDialogTitle,
      @NonNull TextView tvDialogTopTitle, @NonNull MyBreathView tvSure) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.imgDialogClose = imgDialogClose;
    this.imgDialogTitle = imgDialogTitle;
    this.imgLight = imgLight;
    this.tvCancel = tvCancel;
    this.tvDialogTitle = tvDialogTitle;
    this.tvDialogTopTitle = tvDialogTopTitle;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent, leaving the root detached and without parent layout params.
   */
  @NonNull
  public static DialogWithdrawNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the root itself is returned, and parent only influences layout params
    // here. addView below performs any attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_withdraw_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawNewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each id is stored before its lookup, so a break leaves id on the missing view. For example,
    // if only img_light is absent, the first three lookups succeed, id equals R.id.img_light, and
    // tv_cancel onward is skipped.
    missingId: {
      id = R.id.cl_content;
      ShapeConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.img_dialog_close;
      LoadImageView imgDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (imgDialogClose == null) {
        break missingId;
      }

      id = R.id.img_dialog_title;
      LoadImageView imgDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgDialogTitle == null) {
        break missingId;
      }

      id = R.id.img_light;
      LoadImageView imgLight = ViewBindings.findChildViewById(rootView, id);
      if (imgLight == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_top_title;
      TextView tvDialogTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTopTitle == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      // findChildViewById returns null when no descendant has this id, which triggers the break
      // instead of an exception at the lookup.
      MyBreathView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded; the cast needs the root to be a
      // ConstraintLayout.
      return new DialogWithdrawNewBinding((ConstraintLayout) rootView, clContent, imgDialogClose,
          imgDialogTitle, imgLight, tvCancel, tvDialogTitle, tvDialogTopTitle, tvSure);
    }
    // getResourceName gives the entry's full name, so the message shows which id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_withdraw_tips layout to typed fields, including two ShapeConstraintLayout
 * containers and a LottieAnimationView. inflate loads the layout and hands its root to bind, which
 * checks ten child IDs in a fixed order. bind returns a fully populated binding only if every ID
 * resolves; otherwise it throws a NullPointerException naming the first absent one. getRoot gives
 * back the inflated ConstraintLayout for the caller to place.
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

import com.airbnb.lottie.LottieAnimationView;
import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.view.baseView.ShapeConstraintLayout;
import com.obbevel.kdvideo.view.baseView.ShapeTextView;
import com.obbevel.kdvideo.view.imageview.view.LoadImageView;

public final class DialogWithdrawTipsBinding implements ViewBinding {
  /**
   * Not public. getRoot is the single accessor, typed as ConstraintLayout to match the cast in
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clContent1;

  @NonNull
  public final ShapeConstraintLayout clContent2;

  @NonNull
  public final LoadImageView imgClose;

  @NonNull
  public final LottieAnimationView imgGuide;

  @NonNull
  public final LoadImageView imgYuanbao;

  @NonNull
  public final ShapeTextView tvBt;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvYuanbaoBt;

  @NonNull
  public final TextView tvYuanbaoDesc;

  @NonNull
  public final ShapeTextView viewBg;

  private DialogWithdrawTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clContent1, @NonNull ShapeConstraintLayout clContent2,
      @NonNull LoadImageView imgClose, @NonNull LottieAnimationView imgGuide,
      @NonNull LoadImageView imgYuanbao, @NonNull ShapeTextView tvBt,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvYuanbaoBt,
      @NonNull TextView tvYuanbaoDesc, @NonNull ShapeTextView viewBg) {
    this.rootView = rootView;
    this.clContent1 = clContent1;
    this.clContent2 = clContent2;
    this.imgClose = imgClose;
    this.imgGuide = imgGuide;
    this.imgYuanbao = imgYuanbao;
    this.tvBt = tvBt;
    this.tvDialogTitle = tvDialogTitle;
    this.tvYuanbaoBt = tvYuanbaoBt;
    this.tvYuanbaoDesc = tvYuanbaoDesc;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithdrawTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false. The root is left detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the root is never attached twice. When attachToParent is
    // true, the explicit addView below requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_withdraw_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawTipsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break anywhere in this block jumps past the return to the error path. id still holds the
    // ID that was being searched.
    missingId: {
      id = R.id.clContent1;
      ShapeConstraintLayout clContent1 = ViewBindings.findChildViewById(rootView, id);
      if (clContent1 == null) {
        break missingId;
      }

      id = R.id.clContent2;
      ShapeConstraintLayout clContent2 = ViewBindings.findChildViewById(rootView, id);
      if (clContent2 == null) {
        break missingId;
      }

      id = R.id.imgClose;
      LoadImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // findChildViewById is generic, so the assignment casts to LottieAnimationView. A view with
      // this ID but of another class throws ClassCastException here, not later.
      id = R.id.imgGuide;
      LottieAnimationView imgGuide = ViewBindings.findChildViewById(rootView, id);
      if (imgGuide == null) {
        break missingId;
      }

      id = R.id.imgYuanbao;
      LoadImageView imgYuanbao = ViewBindings.findChildViewById(rootView, id);
      if (imgYuanbao == null) {
        break missingId;
      }

      id = R.id.tvBt;
      ShapeTextView tvBt = ViewBindings.findChildViewById(rootView, id);
      if (tvBt == null) {
        break missingId;
      }

      // The search is limited to views under rootView. Any use of the same ID in another layout
      // does not affect this lookup.
      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvYuanbaoBt;
      TextView tvYuanbaoBt = ViewBindings.findChildViewById(rootView, id);
      if (tvYuanbaoBt == null) {
        break missingId;
      }

      id = R.id.tvYuanbaoDesc;
      TextView tvYuanbaoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvYuanbaoDesc == null) {
        break missingId;
      }

      id = R.id.viewBg;
      ShapeTextView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. A non-ConstraintLayout root throws
      // ClassCastException at this cast.
      return new DialogWithdrawTipsBinding((ConstraintLayout) rootView, clContent1, clContent2,
          imgClose, imgGuide, imgYuanbao, tvBt, tvDialogTitle, tvYuanbaoBt, tvYuanbaoDesc, viewBg);
    }
    // getResourceName turns the integer in id into a readable name, of the form
    // package:id/imgGuide when the Lottie view is the one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

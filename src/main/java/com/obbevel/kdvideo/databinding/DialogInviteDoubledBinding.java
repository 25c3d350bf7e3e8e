/*
 * Binds the invite-doubled dialog layout, which holds a Lottie animation view, three LoadImageView
 * images, a ShapeTextView and three text views. inflate reads R.layout.dialog_invite_doubled and
 * passes the root to bind. bind resolves nine children in a fixed order and stops at the first
 * absent one. Only a complete set of lookups reaches the private constructor, so callers never see
 * a partly filled binding, and getRoot returns the cast root.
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
import com.obbevel.kdvideo.view.baseView.ShapeTextView;
import com.obbevel.kdvideo.view.imageview.view.LoadImageView;

public final class DialogInviteDoubledBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain ConstraintLayout here, whereas the invite-code and income-breakdown bindings type the
   * same id as ShapeConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clDialogContent;

  /**
   * A LottieAnimationView from the Lottie library, despite the img prefix. This binding only holds
   * the reference and starts or configures no animation.
   */
  @NonNull
  public final LottieAnimationView imgAnimate;

  @NonNull
  public final LoadImageView imgBg;

  @NonNull
  public final LoadImageView imgDialogClose;

  @NonNull
  public final LoadImageView imgRedBg;

  @NonNull
  public final ShapeTextView tvBt;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Only holds the view. Any text, such as a multiplier, is set by callers, not by this binding.
   */
  @NonNull
  public final TextView tvMultipleNum;

  private DialogInviteDoubledBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDialogContent, @NonNull LottieAnimationView imgAnimate,
      @NonNull LoadImageView imgBg, @NonNull LoadImageView imgDialogClose,
      @NonNull LoadImageView imgRedBg, @NonNull ShapeTextView tvBt, @NonNull TextView tvDesc,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvMultipleNum) {
    this.rootView = rootView;
    this.clDialogContent = clDialogContent;
    this.imgAnimate = imgAnimate;
    this.imgBg = imgBg;
    this.imgDialogClose = imgDialogClose;
    this.imgRedBg = imgRedBg;
    this.tvBt = tvBt;
    this.tvDesc = tvDesc;
    this.tvDialogTitle = tvDialogTitle;
    this.tvMultipleNum = tvMultipleNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteDoubledBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached and ignores
    // layout params that need a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteDoubledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. Attaching is done by the explicit addView,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_invite_doubled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteDoubledBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Leaving this block by break skips the return and falls through to the throw below.
    // Completing every lookup returns from inside it.
    missingId: {
      id = R.id.cl_dialog_content;
      ConstraintLayout clDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (clDialogContent == null) {
        break missingId;
      }

      id = R.id.img_animate;
      LottieAnimationView imgAnimate = ViewBindings.findChildViewById(rootView, id);
      if (imgAnimate == null) {
        break missingId;
      }

      id = R.id.img_bg;
      LoadImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_dialog_close;
      LoadImageView imgDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (imgDialogClose == null) {
        break missingId;
      }

      id = R.id.img_red_bg;
      LoadImageView imgRedBg = ViewBindings.findChildViewById(rootView, id);
      if (imgRedBg == null) {
        break missingId;
      }

      id = R.id.tv_bt;
      ShapeTextView tvBt = ViewBindings.findChildViewById(rootView, id);
      if (tvBt == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_multiple_num;
      TextView tvMultipleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMultipleNum == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout, or a
      // ClassCastException is thrown instead of the missing-view error.
      return new DialogInviteDoubledBinding((ConstraintLayout) rootView, clDialogContent, imgAnimate,
          imgBg, imgDialogClose, imgRedBg, tvBt, tvDesc, tvDialogTitle, tvMultipleNum);
    }
    // id names the first failed lookup in the order above. For example, with img_red_bg absent,
    // the four earlier views are found and the thrown message carries the full resource name for
    // R.id.img_red_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the dialog_withdraw_success layout, so callers can reach
 * them without their own lookups. Both inflate overloads inflate that layout and pass the root to
 * bind; bind can also be called on a view that is already inflated. bind looks up nine child views
 * by ID and either returns a binding with all of them set or throws, naming the first ID it could
 * not find.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.view.baseView.ShapeTextView;
import com.obbevel.kdvideo.view.imageview.view.LoadImageView;

public final class DialogWithdrawSuccessBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadImageView imgDialogClose;

  @NonNull
  public final LoadImageView imgRed;

  @NonNull
  public final ProgressBar progressGrade;

  @NonNull
  public final ShapeTextView tvDialogBg;

  @NonNull
  public final ShapeTextView tvDialogBt;

  @NonNull
  public final TextView tvDialogClass;

  @NonNull
  public final TextView tvDialogDesc;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvDialogTitle2;

  /**
   * Private, so bind is the only way to build an instance. bind passes only views it has checked
   * against null, so every public field stays non-null for the life of the binding.
   */
  private DialogWithdrawSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadImageView imgDialogClose, @NonNull LoadImageView imgRed,
      @NonNull ProgressBar progressGrade, @NonNull ShapeTextView tvDialogBg,
      @NonNull ShapeTextView tvDialogBt, @NonNull TextView tvDialogClass,
      @NonNull TextView tvDialogDesc, @NonNull TextView tvDialogTitle,
      @NonNull TextView tvDialogTitle2) {
    this.rootView = rootView;
    this.imgDialogClose = imgDialogClose;
    this.imgRed = imgRed;
    this.progressGrade = progressGrade;
    this.tvDialogBg = tvDialogBg;
    this.tvDialogBt = tvDialogBt;
    this.tvDialogClass = tvDialogClass;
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
  public static DialogWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere; the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout params from it, while attach is fixed to false.
    // Adding happens just below, so attachToParent true with a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_withdraw_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its resource ID in id before searching, so a break leaves id naming exactly
    // the view that was absent. Lookups run in field order, and the first missing one skips the
    // rest.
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

      id = R.id.progressGrade;
      ProgressBar progressGrade = ViewBindings.findChildViewById(rootView, id);
      if (progressGrade == null) {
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

      id = R.id.tv_dialog_class;
      TextView tvDialogClass = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogClass == null) {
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

      // Reached only when all nine lookups found a view. The cast assumes the layout's root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new DialogWithdrawSuccessBinding((ConstraintLayout) rootView, imgDialogClose, imgRed,
          progressGrade, tvDialogBg, tvDialogBt, tvDialogClass, tvDialogDesc, tvDialogTitle,
          tvDialogTitle2);
    }
    // Example: if img_dialog_close is found but img_red is not, the second step breaks with id
    // equal to R.id.img_red. The message then ends with that resource's full name, of the form
    // package:id/img_red.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

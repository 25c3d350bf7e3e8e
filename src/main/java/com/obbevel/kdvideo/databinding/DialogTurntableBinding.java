/*
 * Inflates the turntable dialog layout and exposes its root plus five children, among them a
 * WheelSurfView from the app's answer package next to image, text and ShapeTextView views. Either
 * inflate overload ends in bind, which finds each child by id and builds the binding only when all
 * five exist.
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
import com.obbevel.kdvideo.answer.wheelsruflibrary.view.WheelSurfView;
import com.obbevel.kdvideo.view.baseView.ShapeTextView;
import com.obbevel.kdvideo.view.imageview.view.LoadImageView;

public final class DialogTurntableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadImageView img1;

  @NonNull
  public final LoadImageView imgDialogClose;

  @NonNull
  public final TextView tvDialogMoney;

  @NonNull
  public final ShapeTextView tvDialogWithdraw;

  @NonNull
  public final WheelSurfView wheelSurfView;

  /**
   * Invoked from bind alone; each child has a distinct type except the two LoadImageViews, whose
   * order must match the call site.
   */
  private DialogTurntableBinding(@NonNull ConstraintLayout rootView, @NonNull LoadImageView img1,
      @NonNull LoadImageView imgDialogClose, @NonNull TextView tvDialogMoney,
      @NonNull ShapeTextView tvDialogWithdraw, @NonNull WheelSurfView wheelSurfView) {
    this.rootView = rootView;
    this.img1 = img1;
    this.imgDialogClose = imgDialogClose;
    this.tvDialogMoney = tvDialogMoney;
    this.tvDialogWithdraw = tvDialogWithdraw;
    this.wheelSurfView = wheelSurfView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTurntableBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent with no attach: the caller must add getRoot() to a container or dialog itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTurntableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so the returned view is the layout root; with true the inflater would
    // return parent instead, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.dialog_turntable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTurntableBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order follows the field order; the first absent id ends the search.
    missingId: {
      id = R.id.img_1;
      LoadImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_dialog_close;
      LoadImageView imgDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (imgDialogClose == null) {
        break missingId;
      }

      id = R.id.tv_dialog_money;
      TextView tvDialogMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMoney == null) {
        break missingId;
      }

      id = R.id.tv_dialog_withdraw;
      ShapeTextView tvDialogWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogWithdraw == null) {
        break missingId;
      }

      id = R.id.wheel_surf_view;
      // The generic lookup casts to WheelSurfView at this assignment, so the layout must declare
      // that class or a subclass under this id.
      WheelSurfView wheelSurfView = ViewBindings.findChildViewById(rootView, id);
      if (wheelSurfView == null) {
        break missingId;
      }

      return new DialogTurntableBinding((ConstraintLayout) rootView, img1, imgDialogClose,
          tvDialogMoney, tvDialogWithdraw, wheelSurfView);
    }
    // For an absent wheel_surf_view, the first four lookups pass and the message names that id's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

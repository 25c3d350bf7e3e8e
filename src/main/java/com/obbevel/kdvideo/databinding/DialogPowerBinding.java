/*
 * Wraps a view tree inflated from R.layout.dialog_power and exposes nine of its descendants as
 * typed, non-null final fields, so callers avoid repeated lookups. Either inflate overload
 * inflates the layout and hands the root to bind, which resolves each id in a fixed order and only
 * then calls the private constructor. bind can also be called directly on a tree inflated
 * elsewhere. Nothing in the object changes after construction, and if any required id is absent
 * from the tree, bind throws instead of returning a binding.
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
import com.obbevel.kdvideo.view.baseView.ShapeConstraintLayout;
import com.obbevel.kdvideo.view.imageview.view.LoadImageView;

public final class DialogPowerBinding implements ViewBinding {
  /**
   * The root of the bound tree, kept private and reached through getRoot. bind casts it to
   * ConstraintLayout, so a layout with another root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clBt;

  @NonNull
  public final ShapeConstraintLayout clDialogContent;

  @NonNull
  public final LoadImageView imgDialogClose;

  @NonNull
  public final LoadImageView imgHasPower;

  @NonNull
  public final LoadImageView imgIcon;

  @NonNull
  public final LoadImageView imgNoPower;

  @NonNull
  public final TextView tvBt;

  @NonNull
  public final TextView tvDialogDesc;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Private so that every instance comes from bind, which has already checked each argument for
   * null.
   */
  private DialogPowerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clBt, @NonNull ShapeConstraintLayout clDialogContent,
      @NonNull LoadImageView imgDialogClose, @NonNull LoadImageView imgHasPower,
      @NonNull LoadImageView imgIcon, @NonNull LoadImageView imgNoPower, @NonNull TextView tvBt,
      @NonNull TextView tvDialogDesc, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.clBt = clBt;
    this.clDialogContent = clDialogContent;
    this.imgDialogClose = imgDialogClose;
    this.imgHasPower = imgHasPower;
    this.imgIcon = imgIcon;
    this.imgNoPower = imgNoPower;
    this.tvBt = tvBt;
    this.tvDialogDesc = tvDialogDesc;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPowerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout's root-level layout attributes have no parent to build params
    // from, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so it only supplies layout params for the root.
    // Attaching is done separately below, so the returned view is the inflated root rather than
    // the parent.
    View root = inflater.inflate(R.layout.dialog_power, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPowerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in id.
    int id;
    missingId: {
      id = R.id.cl_bt;
      // Lookups run in this order, so when several views are missing the exception names the first
      // one here, cl_bt.
      ShapeConstraintLayout clBt = ViewBindings.findChildViewById(rootView, id);
      if (clBt == null) {
        break missingId;
      }

      id = R.id.cl_dialog_content;
      ShapeConstraintLayout clDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (clDialogContent == null) {
        break missingId;
      }

      id = R.id.img_dialog_close;
      LoadImageView imgDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (imgDialogClose == null) {
        break missingId;
      }

      id = R.id.img_has_power;
      LoadImageView imgHasPower = ViewBindings.findChildViewById(rootView, id);
      if (imgHasPower == null) {
        break missingId;
      }

      id = R.id.img_icon;
      LoadImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_no_power;
      LoadImageView imgNoPower = ViewBindings.findChildViewById(rootView, id);
      if (imgNoPower == null) {
        break missingId;
      }

      id = R.id.tv_bt;
      TextView tvBt = ViewBindings.findChildViewById(rootView, id);
      if (tvBt == null) {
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

      // Reached only when all nine lookups returned non-null.
      return new DialogPowerBinding((ConstraintLayout) rootView, clBt, clDialogContent,
          imgDialogClose, imgHasPower, imgIcon, imgNoPower, tvBt, tvDialogDesc, tvDialogTitle);
    }
    // Reached only through a break. id still holds the resource id that failed, and it is turned
    // into its full name in package:type/entry form, so a missing img_icon is reported by that
    // name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

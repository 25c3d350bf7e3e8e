/*
 * Binds the dialog_sign_not layout, whose root is a ConstraintLayout, to five child views, three
 * of them the app's own view classes ShapeConstraintLayout, ShapeTextView and LoadImageView.
 * inflate builds the view tree and hands its root to bind, which finds each child by id in a fixed
 * order. An object is returned only when all five are present and of the declared types, so every
 * field is non-null.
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
import com.obbevel.kdvideo.view.baseView.ShapeTextView;
import com.obbevel.kdvideo.view.imageview.view.LoadImageView;

public final class DialogSignNotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clDialogContent;

  @NonNull
  public final LoadImageView imgDialogClose;

  @NonNull
  public final ShapeTextView tvDialogBt;

  @NonNull
  public final TextView tvDialogDesc;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Private; bind passes in views it has already null-checked.
   */
  private DialogSignNotBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clDialogContent, @NonNull LoadImageView imgDialogClose,
      @NonNull ShapeTextView tvDialogBt, @NonNull TextView tvDialogDesc,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.clDialogContent = clDialogContent;
    this.imgDialogClose = imgDialogClose;
    this.tvDialogBt = tvDialogBt;
    this.tvDialogDesc = tvDialogDesc;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignNotBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params declared on the root element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignNotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_sign_not, parent, false);
    // When this is true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any exception from bind comes after the root was already added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogSignNotBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // A break skips the constructor with id set to the first lookup that returned null. Example:
    // if cl_dialog_content and img_dialog_close resolve but tv_dialog_bt does not, the message
    // names tv_dialog_bt.
    missingId: {
      id = R.id.cl_dialog_content;
      // The lookup's result type is inferred from this assignment, so a view with this id that is
      // not a ShapeConstraintLayout throws ClassCastException here instead of giving null.
      ShapeConstraintLayout clDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (clDialogContent == null) {
        break missingId;
      }

      id = R.id.img_dialog_close;
      LoadImageView imgDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (imgDialogClose == null) {
        break missingId;
      }

      id = R.id.tv_dialog_bt;
      // A plain TextView under this id would fail the ShapeTextView cast, so the layout must
      // declare the custom class.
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

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogSignNotBinding((ConstraintLayout) rootView, clDialogContent, imgDialogClose,
          tvDialogBt, tvDialogDesc, tvDialogTitle);
    }
    // The id becomes its full resource name, naming the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

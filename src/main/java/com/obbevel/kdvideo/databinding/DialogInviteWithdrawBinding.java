/*
 * Inflates or wraps the dialog_invite_withdraw layout and exposes its root ConstraintLayout and
 * five required child views as final fields. Both inflate overloads end in bind, which looks up
 * each child by ID in ID-name order. It builds the object only when all five exist; otherwise it
 * throws, naming the first ID it could not find.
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

/**
 * The constructor is private, so bind is the only way to get an instance, and every public field
 * is non-null and fixed once an instance exists.
 */
public final class DialogInviteWithdrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clDialogContent;

  @NonNull
  public final LoadImageView imgClose;

  @NonNull
  public final ShapeTextView tvBt;

  @NonNull
  public final TextView tvDialogDesc;

  @NonNull
  public final TextView tvTips;

  private DialogInviteWithdrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clDialogContent, @NonNull LoadImageView imgClose,
      @NonNull ShapeTextView tvBt, @NonNull TextView tvDialogDesc, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.clDialogContent = clDialogContent;
    this.imgClose = imgClose;
    this.tvBt = tvBt;
    this.tvDialogDesc = tvDialogDesc;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot forced to false, parent still supplies layout params, and the call returns
    // the inflated root rather than parent, which is what bind needs. Any attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.dialog_invite_withdraw, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteWithdrawBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.cl_dialog_content;
      ShapeConstraintLayout clDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (clDialogContent == null) {
        break missingId;
      }

      id = R.id.img_close;
      LoadImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv_bt;
      ShapeTextView tvBt = ViewBindings.findChildViewById(rootView, id);
      if (tvBt == null) {
        break missingId;
      }

      id = R.id.tv_dialog_desc;
      TextView tvDialogDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogDesc == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new DialogInviteWithdrawBinding((ConstraintLayout) rootView, clDialogContent,
          imgClose, tvBt, tvDialogDesc, tvTips);
    }
    // This line is reached only by a break, so id holds the lookup that failed. If tv_bt were
    // absent, the tv_dialog_desc and tv_tips checks never run, and the message ends with the
    // resource name of tv_bt in package:id/tv_bt form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

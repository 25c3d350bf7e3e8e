/*
 * Binds the toast_get_yuanbao layout, whose root is a ShapeConstraintLayout, to typed references
 * for one image and two text children. Both inflate overloads build the view tree and pass it to
 * bind. bind finds each child by id and fails on the first one that is absent, so a binding exists
 * only when all three were found. bind can also wrap a tree that was inflated elsewhere, as long
 * as its root has the same type.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.view.baseView.ShapeConstraintLayout;
import com.obbevel.kdvideo.view.imageview.view.LoadImageView;

public final class ToastGetYuanbaoBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final LoadImageView imgTop;

  @NonNull
  public final TextView tvToastDesc;

  @NonNull
  public final TextView tvToastTitle;

  /**
   * Private, so the only way to build one is through bind, after every child has been checked for
   * null.
   */
  private ToastGetYuanbaoBinding(@NonNull ShapeConstraintLayout rootView, @NonNull LoadImageView imgTop,
      @NonNull TextView tvToastDesc, @NonNull TextView tvToastTitle) {
    this.rootView = rootView;
    this.imgTop = imgTop;
    this.tvToastDesc = tvToastDesc;
    this.tvToastTitle = tvToastTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastGetYuanbaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastGetYuanbaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater read the root's layout parameters from it, while attaching
    // is left to addView below; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.toast_get_yuanbao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastGetYuanbaoBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Ids are checked in a fixed order: img_top, then tv_toast_desc, then tv_toast_title. If both
    // text views are absent, only tv_toast_desc is reported.
    missingId: {
      id = R.id.img_top;
      LoadImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.tv_toast_desc;
      TextView tvToastDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvToastDesc == null) {
        break missingId;
      }

      id = R.id.tv_toast_title;
      TextView tvToastTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToastTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ShapeConstraintLayout.
      return new ToastGetYuanbaoBinding((ShapeConstraintLayout) rootView, imgTop, tvToastDesc,
          tvToastTitle);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

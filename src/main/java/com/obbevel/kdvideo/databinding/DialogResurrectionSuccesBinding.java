/*
 * Gives typed access to the three child views of the dialog_resurrection_succes layout. inflate
 * builds the tree and delegates to bind, which checks each id in turn. bind either returns an
 * immutable holder with all three views or throws a NullPointerException naming the first id not
 * found. The root is typed as the project's ShapeConstraintLayout rather than a plain View.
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

public final class DialogResurrectionSuccesBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final LoadImageView imgIcon;

  @NonNull
  public final TextView tvToastDesc;

  @NonNull
  public final TextView tvToastTitle;

  private DialogResurrectionSuccesBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull LoadImageView imgIcon, @NonNull TextView tvToastDesc,
      @NonNull TextView tvToastTitle) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.tvToastDesc = tvToastDesc;
    this.tvToastTitle = tvToastTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogResurrectionSuccesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogResurrectionSuccesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens separately below and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_resurrection_succes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogResurrectionSuccesBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id kept for the error message.
    int id;
    // Lookup order is img_icon, tv_toast_desc, tv_toast_title. If both text views are missing, the
    // error names only tv_toast_desc.
    missingId: {
      id = R.id.img_icon;
      // The assignment casts the found view, so a view with this id that is not a LoadImageView
      // throws ClassCastException instead of yielding null.
      LoadImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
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

      // Assumes the layout's top view is a ShapeConstraintLayout; otherwise this cast throws
      // ClassCastException.
      return new DialogResurrectionSuccesBinding((ShapeConstraintLayout) rootView, imgIcon,
          tvToastDesc, tvToastTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the toast_get_money layout: a ShapeConstraintLayout root with a LoadImageView icon and
 * title and description texts. Both inflate overloads end in bind. bind checks img_icon,
 * tv_toast_desc, then tv_toast_title, and throws on the first missing id, so a returned binding
 * always holds three non-null views.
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

public final class ToastGetMoneyBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * Typed as LoadImageView, so the view found under R.id.img_icon must be of that class or a
   * subclass.
   */
  @NonNull
  public final LoadImageView imgIcon;

  @NonNull
  public final TextView tvToastDesc;

  @NonNull
  public final TextView tvToastTitle;

  private ToastGetMoneyBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull LoadImageView imgIcon, @NonNull TextView tvToastDesc, @NonNull TextView tvToastTitle) {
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
  public static ToastGetMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params; the caller decides where it
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastGetMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toast_get_money, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastGetMoneyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_icon;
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

      // The root cast to ShapeConstraintLayout happens last, so a wrong root type shows up only
      // after all three ids have resolved.
      return new ToastGetMoneyBinding((ShapeConstraintLayout) rootView, imgIcon, tvToastDesc,
          tvToastTitle);
    }
    // With only tv_toast_title missing, id is R.id.tv_toast_title here, because the two earlier
    // lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

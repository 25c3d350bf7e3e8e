/*
 * Binds the error-state layout: a LinearLayout root, also exposed as errorView, holding an image,
 * a retry text and an error-try text. inflate builds the layout and passes its root to bind. bind
 * casts the root first, then looks up the image, retry and try text in that order, and throws with
 * the name of the first missing id.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.view.baseView.ShapeTextView;
import com.obbevel.kdvideo.view.imageview.view.LoadImageView;

public final class ViewStateErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the private root, exposed publicly under its own field.
   */
  @NonNull
  public final LinearLayout errorView;

  @NonNull
  public final LoadImageView imgError;

  @NonNull
  public final ShapeTextView retryView;

  @NonNull
  public final TextView tvErrorTry;

  private ViewStateErrorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout errorView,
      @NonNull LoadImageView imgError, @NonNull ShapeTextView retryView,
      @NonNull TextView tvErrorTry) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.imgError = imgError;
    this.retryView = retryView;
    this.tvErrorTry = tvErrorTry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStateErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStateErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_state_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStateErrorBinding bind(@NonNull View rootView) {
    // id holds the first required child that could not be found.
    int id;
    missingId: {
      // The cast happens before the lookups, so a wrong root type throws ClassCastException even
      // if children are also missing.
      LinearLayout errorView = (LinearLayout) rootView;

      // id is assigned before each lookup, so a null result breaks out with id already set.
      // Example: if img_error exists but retry_view does not, id is retry_view at the break and
      // tv_error_try is never looked up.
      id = R.id.img_error;
      LoadImageView imgError = ViewBindings.findChildViewById(rootView, id);
      if (imgError == null) {
        break missingId;
      }

      // The empty-state binding uses the same retry_view id; each binding searches only under its
      // own root, so the two lookups do not clash.
      id = R.id.retry_view;
      ShapeTextView retryView = ViewBindings.findChildViewById(rootView, id);
      if (retryView == null) {
        break missingId;
      }

      id = R.id.tv_error_try;
      TextView tvErrorTry = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTry == null) {
        break missingId;
      }

      return new ViewStateErrorBinding((LinearLayout) rootView, errorView, imgError, retryView,
          tvErrorTry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

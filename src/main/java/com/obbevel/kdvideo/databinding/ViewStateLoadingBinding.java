/*
 * Binds the loading-state layout: a FrameLayout root, also exposed as loadingView, holding a
 * Lottie animation view and a ShapeTextView. inflate builds it under an optional parent and hands
 * the root to bind. bind casts the root, then requires progress_loading and tv_loading_bg in that
 * order before it builds the binding.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.view.baseView.ShapeTextView;

public final class ViewStateLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same view that getRoot returns; callers can use either one to reach the loading container.
   */
  @NonNull
  public final FrameLayout loadingView;

  @NonNull
  public final LottieAnimationView progressLoading;

  @NonNull
  public final ShapeTextView tvLoadingBg;

  private ViewStateLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout loadingView, @NonNull LottieAnimationView progressLoading,
      @NonNull ShapeTextView tvLoadingBg) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.progressLoading = progressLoading;
    this.tvLoadingBg = tvLoadingBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStateLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStateLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards means the returned view is always
    // the layout's own FrameLayout and never parent, which is what bind then casts.
    View root = inflater.inflate(R.layout.view_state_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStateLoadingBinding bind(@NonNull View rootView) {
    // id holds the first required child that could not be found.
    int id;
    missingId: {
      FrameLayout loadingView = (FrameLayout) rootView;

      // The animation view is checked first, so when both children are absent the message names
      // progress_loading.
      id = R.id.progress_loading;
      LottieAnimationView progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.tv_loading_bg;
      ShapeTextView tvLoadingBg = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingBg == null) {
        break missingId;
      }

      return new ViewStateLoadingBinding((FrameLayout) rootView, loadingView, progressLoading,
          tvLoadingBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

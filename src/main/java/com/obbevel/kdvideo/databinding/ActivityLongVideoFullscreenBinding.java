/*
 * Binds the activity_long_video_fullscreen layout, which exposes no descendant views; its only
 * field, root, is the FrameLayout root itself. bind does no ID lookups, so it cannot fail for a
 * missing view, only for a null or non-FrameLayout root.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevel.kdvideo.R;

public final class ActivityLongVideoFullscreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout root;

  private ActivityLongVideoFullscreenBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLongVideoFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLongVideoFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_long_video_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLongVideoFullscreenBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this explicit check the binding would silently hold
    // null references.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // root and getRoot() return the same view object.
    FrameLayout root = (FrameLayout) rootView;

    return new ActivityLongVideoFullscreenBinding((FrameLayout) rootView, root);
  }
}

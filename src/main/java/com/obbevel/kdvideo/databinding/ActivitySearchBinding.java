/*
 * Binds the activity_search layout, whose only bound view is its FrameLayout root, so bind does no
 * lookups and just wraps the given view.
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

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout ffSearchContent;

  private ActivitySearchBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout ffSearchContent) {
    this.rootView = rootView;
    this.ffSearchContent = ffSearchContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // With no child lookup to fail, this check is the only guard against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ffSearchContent is the root itself, so it and getRoot return the same object; a root of
    // another type throws ClassCastException here.
    FrameLayout ffSearchContent = (FrameLayout) rootView;

    return new ActivitySearchBinding((FrameLayout) rootView, ffSearchContent);
  }
}

/*
 * Binds the view_video_main_ad layout, whose root is a DrawAdView with no child lookups. The root
 * is exposed both through getRoot and the public rootAdView field, which hold the same object.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.answer.view.DrawAdView;

public final class ViewVideoMainAdBinding implements ViewBinding {
  @NonNull
  private final DrawAdView rootView;

  @NonNull
  public final DrawAdView rootAdView;

  private ViewVideoMainAdBinding(@NonNull DrawAdView rootView, @NonNull DrawAdView rootAdView) {
    this.rootView = rootView;
    this.rootAdView = rootAdView;
  }

  @Override
  @NonNull
  public DrawAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoMainAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoMainAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_video_main_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoMainAdBinding bind(@NonNull View rootView) {
    // There is no child lookup to fail first, so the null check is explicit: a null root throws
    // with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    DrawAdView rootAdView = (DrawAdView) rootView;

    return new ViewVideoMainAdBinding((DrawAdView) rootView, rootAdView);
  }
}

/*
 * Binds the ggk_ad_card layout, whose root is a CardView and which has no child views bound to
 * fields, so bind only checks and casts the root.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.obbevel.kdvideo.R;

public final class GgkAdCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private GgkAdCardBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GgkAdCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GgkAdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ggk_ad_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GgkAdCardBinding bind(@NonNull View rootView) {
    // With no child lookups to fail first, a null root is reported here as a NullPointerException
    // whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than CardView fails here with a ClassCastException.
    return new GgkAdCardBinding((CardView) rootView);
  }
}

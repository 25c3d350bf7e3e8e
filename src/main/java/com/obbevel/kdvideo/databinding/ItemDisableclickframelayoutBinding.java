/*
 * Binds a layout made of a single FrameLayout with no looked-up children, so the binding carries
 * only the root; bind checks for null and casts, with no ID lookups that could fail.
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

public final class ItemDisableclickframelayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemDisableclickframelayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDisableclickframelayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDisableclickframelayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_disableclickframelayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDisableclickframelayoutBinding bind(@NonNull View rootView) {
    // The check runs despite the NonNull annotation, because annotations do not stop a null
    // argument at run time. A null view fails here with the message rootView instead of producing
    // a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any view that is not a FrameLayout causes a ClassCastException at this cast.
    return new ItemDisableclickframelayoutBinding((FrameLayout) rootView);
  }
}

/*
 * Wraps the LinearLayout root of the list_item_empty_row layout, which has no child views bound,
 * so bind reduces to a null check and a cast.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.obbevel.kdvideo.R;

public final class ListItemEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ListItemEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflated is list_item_empty_row. The parent only contributes layout params, and
    // attaching below needs it non-null.
    View root = inflater.inflate(R.layout.list_item_empty_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemEmptyBinding bind(@NonNull View rootView) {
    // Rejects null explicitly, as the annotation is not checked at run time and casting null would
    // not throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListItemEmptyBinding((LinearLayout) rootView);
  }
}

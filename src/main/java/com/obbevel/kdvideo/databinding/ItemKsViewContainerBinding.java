/*
 * Wraps an inflated item_ks_view_container view tree, whose FrameLayout root holds one
 * KsHotFragmentLayout child looked up by id. inflate produces the tree and bind checks that the
 * child is present before building the holder, throwing otherwise.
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

import com.obbevel.kdvideo.KsHotFragmentLayout;
import com.obbevel.kdvideo.R;

public final class ItemKsViewContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final KsHotFragmentLayout ksViewContainer;

  private ItemKsViewContainerBinding(@NonNull FrameLayout rootView,
      @NonNull KsHotFragmentLayout ksViewContainer) {
    this.rootView = rootView;
    this.ksViewContainer = ksViewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKsViewContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKsViewContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so layout params match parent; the separate addView below needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_ks_view_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKsViewContainerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ks_view_container;
      // The lookup result is assigned to the KsHotFragmentLayout type, so the view with this id
      // must be of that type or a subclass.
      KsHotFragmentLayout ksViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (ksViewContainer == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a root of any other type throws ClassCastException here.
      return new ItemKsViewContainerBinding((FrameLayout) rootView, ksViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

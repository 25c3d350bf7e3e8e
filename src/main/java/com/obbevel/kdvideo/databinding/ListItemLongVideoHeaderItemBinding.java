/*
 * Wraps a header row whose FrameLayout root holds two TextViews, one for a selected name and one
 * for an unselected name. Both inflate overloads build the tree and then call bind, and bind can
 * also be used on a root the caller already has. bind looks up each child by id and fails at once
 * if any is absent. The result holds only final references, so it stays tied to the one view tree
 * it was built from.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbevel.kdvideo.R;

public final class ListItemLongVideoHeaderItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView selectedName;

  @NonNull
  public final TextView unselectedName;

  private ListItemLongVideoHeaderItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView selectedName, @NonNull TextView unselectedName) {
    this.rootView = rootView;
    this.selectedName = selectedName;
    this.unselectedName = unselectedName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLongVideoHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLongVideoHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false so that the root gets layout params from the
    // parent without being added to it. Adding happens on the next line, and only when asked, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_long_video_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLongVideoHeaderItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.selected_name;
      TextView selectedName = ViewBindings.findChildViewById(rootView, id);
      if (selectedName == null) {
        break missingId;
      }

      id = R.id.unselected_name;
      TextView unselectedName = ViewBindings.findChildViewById(rootView, id);
      if (unselectedName == null) {
        break missingId;
      }

      return new ListItemLongVideoHeaderItemBinding((FrameLayout) rootView, selectedName,
          unselectedName);
    }
    // getResourceName turns the id that broke the block into its readable resource name, so the
    // message names the first missing view in lookup order: selected_name before unselected_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

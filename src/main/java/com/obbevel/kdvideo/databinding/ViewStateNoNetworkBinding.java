/*
 * Binds the no-network layout, a LinearLayout root also exposed as noNetworkView, together with
 * its retry text. inflate builds the layout and passes the root to bind. bind finds
 * no_network_retry_view first and only then casts the root, throwing with the retry id's name if
 * that child is missing.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.view.baseView.ShapeTextView;

public final class ViewStateNoNetworkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView noNetworkRetryView;

  @NonNull
  public final LinearLayout noNetworkView;

  private ViewStateNoNetworkBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView noNetworkRetryView, @NonNull LinearLayout noNetworkView) {
    this.rootView = rootView;
    this.noNetworkRetryView = noNetworkRetryView;
    this.noNetworkView = noNetworkView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStateNoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStateNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_state_no_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStateNoNetworkBinding bind(@NonNull View rootView) {
    // id holds the first required child that could not be found.
    int id;
    missingId: {
      // Unlike the other state bindings, the child lookup comes before the root cast, so a missing
      // retry view is reported by its id before the root's type is ever checked.
      id = R.id.no_network_retry_view;
      ShapeTextView noNetworkRetryView = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkRetryView == null) {
        break missingId;
      }

      // The root doubles as noNetworkView, so the binding holds two references to the same
      // LinearLayout.
      LinearLayout noNetworkView = (LinearLayout) rootView;

      return new ViewStateNoNetworkBinding((LinearLayout) rootView, noNetworkRetryView,
          noNetworkView);
    }
    // id can only be no_network_retry_view here, since that is the only lookup that breaks out of
    // the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

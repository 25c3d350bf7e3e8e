/*
 * Wraps the permission_tpis layout, a FrameLayout root holding one RecyclerView, in a typed
 * holder. Both inflate overloads build the view tree and pass its root to bind, which finds the
 * RecyclerView and either builds the holder or throws.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbevel.kdvideo.R;

public final class PermissionTpisBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rcPermission;

  /**
   * Private, so a holder exists only after bind has found the RecyclerView, which keeps
   * rcPermission non-null.
   */
  private PermissionTpisBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rcPermission) {
    this.rootView = rootView;
    this.rcPermission = rcPermission;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionTpisBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false, so the root gets no layout params
    // from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionTpisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout params for the root.
    // Attachment is done separately below.
    View root = inflater.inflate(R.layout.permission_tpis, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionTpisBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rc_permission;
      RecyclerView rcPermission = ViewBindings.findChildViewById(rootView, id);
      if (rcPermission == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a FrameLayout.
      return new PermissionTpisBinding((FrameLayout) rootView, rcPermission);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

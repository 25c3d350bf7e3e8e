/*
 * Gives typed access to the three TextViews and the ConstraintLayout root of the
 * layout_setting_foot layout. The inflate overloads build that layout and hand its root to bind.
 * bind finds delete, exit and version in that order and throws on the first one absent, so a
 * returned binding never holds a null view.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obbevel.kdvideo.R;

public final class LayoutSettingFootBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView exit;

  @NonNull
  public final TextView version;

  private LayoutSettingFootBinding(@NonNull ConstraintLayout rootView, @NonNull TextView delete,
      @NonNull TextView exit, @NonNull TextView version) {
    this.rootView = rootView;
    this.delete = delete;
    this.exit = exit;
    this.version = version;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. It is attached below, and a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_setting_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingFootBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // id is updated before each lookup, so after a break it names the view that was missing. If
    // exit is absent, delete was already found and the message names id/exit.
    missingId: {
      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.exit;
      TextView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new LayoutSettingFootBinding((ConstraintLayout) rootView, delete, exit, version);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

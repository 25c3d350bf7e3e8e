/*
 * Binds a task list header whose ConstraintLayout root doubles as the ad field and contains button
 * and title TextViews. Callers inflate list_item_task_header through either inflate overload, or
 * pass an existing root to bind. In both cases bind does the lookups and returns an object whose
 * fields point into that one tree.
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

public final class ListItemTaskHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ad;

  @NonNull
  public final TextView button;

  @NonNull
  public final TextView title;

  private ListItemTaskHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ad, @NonNull TextView button, @NonNull TextView title) {
    this.rootView = rootView;
    this.ad = ad;
    this.button = button;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTaskHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTaskHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_task_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTaskHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // ad needs no lookup because it is the root view cast to ConstraintLayout. A root of another
      // type throws ClassCastException before any child is searched.
      ConstraintLayout ad = (ConstraintLayout) rootView;

      // button is looked up before title, so when both are absent the error names button.
      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ListItemTaskHeaderBinding((ConstraintLayout) rootView, ad, button, title);
    }
    // getResourceName converts the id left by the failing lookup into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

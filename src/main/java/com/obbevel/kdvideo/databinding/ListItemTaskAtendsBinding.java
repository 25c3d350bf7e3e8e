/*
 * Binds a task list card whose CardView root contains a title TextView and a SubTasksRecyclerView.
 * inflate builds the tree from list_item_task_atends and always finishes in bind. bind finds both
 * children, or stops with a NullPointerException naming the first one missing. After binding,
 * callers use the recyclerView and title fields directly.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.ui.SubTasksRecyclerView;

public final class ListItemTaskAtendsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SubTasksRecyclerView recyclerView;

  @NonNull
  public final TextView title;

  private ListItemTaskAtendsBinding(@NonNull CardView rootView,
      @NonNull SubTasksRecyclerView recyclerView, @NonNull TextView title) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTaskAtendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTaskAtendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_task_atends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTaskAtendsBinding bind(@NonNull android.view.View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // recyclerView is checked before title, so a layout lacking both reports recyclerView. The
    // labeled block lets each failed lookup skip straight to the shared error code below.
    missingId: {
      id = R.id.recyclerView;
      SubTasksRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to CardView, so a layout whose top element is another type throws
      // ClassCastException here.
      return new ListItemTaskAtendsBinding((CardView) rootView, recyclerView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

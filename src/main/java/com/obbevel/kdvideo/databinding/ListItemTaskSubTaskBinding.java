/*
 * Binds the list_item_task_sub_task layout, a ConstraintLayout root with a nested ConstraintLayout
 * frame, an icon, and name and reward texts. inflate builds the tree and bind resolves the four
 * children in order. bind returns a binding only when all four exist and throws with the missing
 * id's name otherwise.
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
import com.obbevel.kdvideo.ui.LightningImageView;

public final class ListItemTaskSubTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout frame;

  @NonNull
  public final LightningImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView reward;

  private ListItemTaskSubTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout frame, @NonNull LightningImageView icon, @NonNull TextView name,
      @NonNull TextView reward) {
    this.rootView = rootView;
    this.frame = frame;
    this.icon = icon;
    this.name = name;
    this.reward = reward;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTaskSubTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTaskSubTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the root view itself is returned for bind. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.list_item_task_sub_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTaskSubTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run frame, icon, name, reward. The first null breaks out with id still naming that
    // view, so a layout without icon reports R.id.icon and never checks name or reward.
    missingId: {
      id = R.id.frame;
      ConstraintLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.icon;
      LightningImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.reward;
      TextView reward = ViewBindings.findChildViewById(rootView, id);
      if (reward == null) {
        break missingId;
      }

      return new ListItemTaskSubTaskBinding((ConstraintLayout) rootView, frame, icon, name, reward);
    }
    // Only reached through a break, never after the return, so id here always holds the lookup
    // that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

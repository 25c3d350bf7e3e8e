/*
 * Binds the list_item_task_shanhu layout, whose FrameLayout root holds an ad container, a
 * ConstraintLayout frame, an icon, name and reward texts, and a top FrameLayout. inflate builds
 * the tree and hands it to bind. bind looks up the six children in a fixed order and builds the
 * binding only if every one is present; otherwise it throws with the missing id's name.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.ui.LightningImageView;
import com.tz.sdk.core.ui.ADContainer;

public final class ListItemTaskShanhuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ADContainer ad;

  @NonNull
  public final ConstraintLayout frame;

  @NonNull
  public final LightningImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView reward;

  @NonNull
  public final FrameLayout top;

  private ListItemTaskShanhuBinding(@NonNull FrameLayout rootView, @NonNull ADContainer ad,
      @NonNull ConstraintLayout frame, @NonNull LightningImageView icon, @NonNull TextView name,
      @NonNull TextView reward, @NonNull FrameLayout top) {
    this.rootView = rootView;
    this.ad = ad;
    this.frame = frame;
    this.icon = icon;
    this.name = name;
    this.reward = reward;
    this.top = top;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTaskShanhuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTaskShanhuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, since attachToRoot is false. When attachToParent is
    // true the view is added to parent afterwards, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.list_item_task_shanhu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTaskShanhuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A null from any lookup breaks to the throw below with id still set to that view's id. For
    // example, a layout lacking reward fails after ad, frame, icon and name were found, and the
    // error reports R.id.reward.
    missingId: {
      id = R.id.ad;
      ADContainer ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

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

      id = R.id.top;
      FrameLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // The cast succeeds only when the bound root is a FrameLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new ListItemTaskShanhuBinding((FrameLayout) rootView, ad, frame, icon, name, reward,
          top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

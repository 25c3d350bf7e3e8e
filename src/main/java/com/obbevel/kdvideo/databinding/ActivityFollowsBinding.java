/*
 * Gives typed access to the activity_follows layout: a back image, a nickname text, a TabLayout
 * and two RecyclerViews (followrecv and likerecv) under a LinearLayout root. Both inflate methods
 * build the tree and delegate to bind. bind resolves the five children in a fixed order. The first
 * lookup that returns null ends the block, and the method throws with that id's resource name. A
 * returned binding therefore has every field set.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.obbevel.kdvideo.R;

public final class ActivityFollowsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView followrecv;

  @NonNull
  public final TabLayout itemGroup;

  @NonNull
  public final RecyclerView likerecv;

  @NonNull
  public final TextView nickname;

  private ActivityFollowsBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RecyclerView followrecv, @NonNull TabLayout itemGroup,
      @NonNull RecyclerView likerecv, @NonNull TextView nickname) {
    this.rootView = rootView;
    this.back = back;
    this.followrecv = followrecv;
    this.itemGroup = itemGroup;
    this.likerecv = likerecv;
    this.nickname = nickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still uses the parent for layout params; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.activity_follows, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowsBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Order matters only for the error: if back and nickname are both missing, the message names
      // back, the first one tried.
      id = R.id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.followrecv;
      RecyclerView followrecv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (followrecv == null) {
        break missingId;
      }

      id = R.id.item_group;
      // The cast assumes item_group is a TabLayout in the layout; another view type there throws
      // ClassCastException instead of the missing-view error.
      TabLayout itemGroup = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemGroup == null) {
        break missingId;
      }

      id = R.id.likerecv;
      RecyclerView likerecv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (likerecv == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityFollowsBinding((LinearLayout) rootView, back, followrecv, itemGroup,
          likerecv, nickname);
    }
    // id holds the last lookup tried, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

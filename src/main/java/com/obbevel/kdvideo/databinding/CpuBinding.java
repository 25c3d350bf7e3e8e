/*
 * Binds the cpu layout, whose root is a LinearLayout, to typed public fields. inflate builds the
 * tree and hands the root to bind, which fetches each required child by id and then calls the
 * private constructor. widget49 is the root itself, filled by a cast rather than a search. The
 * first absent child aborts binding with a NullPointerException naming its id.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbevel.kdvideo.R;

public final class CpuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final Button buttonBlock;

  @NonNull
  public final Spinner channel;

  @NonNull
  public final RelativeLayout parentBlock;

  @NonNull
  public final LinearLayout widget41Copy;

  /**
   * Same object as the one getRoot returns; bind fills it by casting the root, not by an id
   * lookup.
   */
  @NonNull
  public final LinearLayout widget49;

  @NonNull
  public final TextView widget55;

  /**
   * Takes the views as bind found them and adds no checks of its own.
   */
  private CpuBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull Button buttonBlock, @NonNull Spinner channel, @NonNull RelativeLayout parentBlock,
      @NonNull LinearLayout widget41Copy, @NonNull LinearLayout widget49,
      @NonNull TextView widget55) {
    this.rootView = rootView;
    this.button = button;
    this.buttonBlock = buttonBlock;
    this.channel = channel;
    this.parentBlock = parentBlock;
    this.widget41Copy = widget41Copy;
    this.widget49 = widget49;
    this.widget55 = widget55;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CpuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CpuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done by hand below, since passing true would make inflate return the parent
    // rather than the layout root that bind expects.
    View root = inflater.inflate(R.layout.cpu, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CpuBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names that view.
    int id;
    // Order matters only for what is reported: if both channel and widget55 were absent, the
    // exception would name channel, the earlier lookup.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button_block;
      Button buttonBlock = ViewBindings.findChildViewById(rootView, id);
      if (buttonBlock == null) {
        break missingId;
      }

      id = R.id.channel;
      Spinner channel = ViewBindings.findChildViewById(rootView, id);
      if (channel == null) {
        break missingId;
      }

      id = R.id.parent_block;
      RelativeLayout parentBlock = ViewBindings.findChildViewById(rootView, id);
      if (parentBlock == null) {
        break missingId;
      }

      id = R.id.widget41Copy;
      LinearLayout widget41Copy = ViewBindings.findChildViewById(rootView, id);
      if (widget41Copy == null) {
        break missingId;
      }

      // A cast, not a lookup, so a root of another type throws ClassCastException here rather than
      // the missing-view exception.
      LinearLayout widget49 = (LinearLayout) rootView;

      id = R.id.widget55;
      TextView widget55 = ViewBindings.findChildViewById(rootView, id);
      if (widget55 == null) {
        break missingId;
      }

      return new CpuBinding((LinearLayout) rootView, button, buttonBlock, channel, parentBlock,
          widget41Copy, widget49, widget55);
    }
    // Resolves the id of the first missing child to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the browser layout, a LinearLayout root holding five icon containers and a search
 * container, each itself a LinearLayout. inflate builds the tree and hands its root to bind. bind
 * resolves the six ids in order and throws a NullPointerException naming the first absent one, so
 * only a complete set yields a binding.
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

/**
 * Fields are public and final so callers use the views directly; the root stays private behind
 * getRoot.
 */
public final class BrowserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout icon1;

  @NonNull
  public final LinearLayout icon2;

  @NonNull
  public final LinearLayout icon3;

  @NonNull
  public final LinearLayout icon4;

  @NonNull
  public final LinearLayout icon5;

  @NonNull
  public final LinearLayout search;

  private BrowserBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout icon1,
      @NonNull LinearLayout icon2, @NonNull LinearLayout icon3, @NonNull LinearLayout icon4,
      @NonNull LinearLayout icon5, @NonNull LinearLayout search) {
    this.rootView = rootView;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.search = search;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrowserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params here. Attaching is left to addView, so the inflater
    // returns the layout's own root, which is what bind needs.
    View root = inflater.inflate(R.layout.browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrowserBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // The checks run from icon1 to icon5, then search; with icon3 and search both absent, the
      // error reports icon3.
      id = R.id.icon1;
      LinearLayout icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      LinearLayout icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      LinearLayout icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.icon4;
      LinearLayout icon4 = ViewBindings.findChildViewById(rootView, id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.icon5;
      LinearLayout icon5 = ViewBindings.findChildViewById(rootView, id);
      if (icon5 == null) {
        break missingId;
      }

      id = R.id.search;
      LinearLayout search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new BrowserBinding((LinearLayout) rootView, icon1, icon2, icon3, icon4, icon5, search);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the content_gold_log layout, whose root is itself the RecyclerView exposed as logs, so no
 * child lookup is needed. The inflate overloads feed bind, which checks the root for null and
 * casts it.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obbevel.kdvideo.R;

public final class ContentGoldLogBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView logs;

  private ContentGoldLogBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView logs) {
    this.rootView = rootView;
    this.logs = logs;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentGoldLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentGoldLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.content_gold_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentGoldLogBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // logs and rootView are the same object; a root that is not a RecyclerView throws a
    // ClassCastException here.
    RecyclerView logs = (RecyclerView) rootView;

    return new ContentGoldLogBinding((RecyclerView) rootView, logs);
  }
}

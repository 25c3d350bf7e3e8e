/*
 * Binds R.layout.fragment_long_video, whose root is a LinearLayout, and exposes a
 * LongVideoListHeader, a RecyclerView and a SwipeRefreshLayout found inside it, plus taskRoot. The
 * inflate overloads create the tree and pass it to bind. bind looks up the three children in order
 * and stops at the first one that is missing. taskRoot is never looked up; bind fills it from the
 * root itself.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.ui.LongVideoListHeader;

public final class FragmentLongVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LongVideoListHeader header;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Holds the same object as rootView, so binding.taskRoot == binding.getRoot(), and changes
   * through either reference act on one view.
   */
  @NonNull
  public final LinearLayout taskRoot;

  private FragmentLongVideoBinding(@NonNull LinearLayout rootView,
      @NonNull LongVideoListHeader header, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull LinearLayout taskRoot) {
    this.rootView = rootView;
    this.header = header;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
    this.taskRoot = taskRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLongVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLongVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added to parent by hand below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_long_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLongVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookups go header, recyclerView, then swipeLayout. For example, if header is found but
      // recyclerView is missing, id is R.id.recyclerView at the break, and swipeLayout is never
      // searched.
      id = R.id.header;
      LongVideoListHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      // The root layout itself is the task root.
      LinearLayout taskRoot = (LinearLayout) rootView;

      // rootView is passed twice under the same cast, so the layout root must be a LinearLayout
      // for both the root and the taskRoot argument.
      return new FragmentLongVideoBinding((LinearLayout) rootView, header, recyclerView, swipeLayout,
          taskRoot);
    }
    // taskRoot cannot appear in this message, since it comes from the root rather than from a
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

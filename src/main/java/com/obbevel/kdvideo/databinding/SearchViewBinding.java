/*
 * Binds the search_view layout, a LinearLayout root with an ImageButton, a TabLayout, an EditText,
 * an ImageView, a FrameLayout, a TextView and two RecyclerViews, to typed fields. Both inflate
 * overloads end in bind. bind looks up each child by id beneath the given root, in the order the
 * fields are declared. If every lookup succeeds, it returns one holder whose public final fields
 * are set once and never change. Otherwise it throws an exception that names the first id it could
 * not find.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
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

public final class SearchViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final TabLayout itemGroup;

  /**
   * The layout holds two RecyclerViews, this one and videorecylervidew. They have separate ids and
   * separate fields, so code must pick the right one.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView searchGoBtn;

  @NonNull
  public final FrameLayout searchHeaderFl;

  @NonNull
  public final ImageView searchHeaderImage;

  @NonNull
  public final EditText searchTextView;

  @NonNull
  public final RecyclerView videorecylervidew;

  /**
   * Private, so the only way to get an instance is through bind, which calls this only after all
   * eight views have been found.
   */
  private SearchViewBinding(@NonNull LinearLayout rootView, @NonNull ImageButton back,
      @NonNull TabLayout itemGroup, @NonNull RecyclerView recyclerview,
      @NonNull TextView searchGoBtn, @NonNull FrameLayout searchHeaderFl,
      @NonNull ImageView searchHeaderImage, @NonNull EditText searchTextView,
      @NonNull RecyclerView videorecylervidew) {
    this.rootView = rootView;
    this.back = back;
    this.itemGroup = itemGroup;
    this.recyclerview = recyclerview;
    this.searchGoBtn = searchGoBtn;
    this.searchHeaderFl = searchHeaderFl;
    this.searchHeaderImage = searchHeaderImage;
    this.searchTextView = searchTextView;
    this.videorecylervidew = videorecylervidew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a null parent with attachToParent false. The returned root is detached, and the
    // caller has to add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. The inflater never attaches the
    // root itself.
    View root = inflater.inflate(R.layout.search_view, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.back;
      // ViewBindings.findChildViewById searches only beneath rootView's children, so the root's
      // own id is never matched. If rootView is not a ViewGroup, it returns null, which sends
      // control straight to the error path with id set to R.id.back.
      ImageButton back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.item_group;
      TabLayout itemGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemGroup == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.search_go_btn;
      TextView searchGoBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchGoBtn == null) {
        break missingId;
      }

      id = R.id.search_header_fl;
      FrameLayout searchHeaderFl = ViewBindings.findChildViewById(rootView, id);
      if (searchHeaderFl == null) {
        break missingId;
      }

      id = R.id.search_header_image;
      ImageView searchHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (searchHeaderImage == null) {
        break missingId;
      }

      id = R.id.search_text_view;
      EditText searchTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchTextView == null) {
        break missingId;
      }

      id = R.id.videorecylervidew;
      RecyclerView videorecylervidew = ViewBindings.findChildViewById(rootView, id);
      if (videorecylervidew == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. A root of another type throws
      // ClassCastException here, after all eight lookups have already run.
      return new SearchViewBinding((LinearLayout) rootView, back, itemGroup, recyclerview,
          searchGoBtn, searchHeaderFl, searchHeaderImage, searchTextView, videorecylervidew);
    }
    // Reached only through a break, so id is always the id of the lookup that failed, and it is
    // turned into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

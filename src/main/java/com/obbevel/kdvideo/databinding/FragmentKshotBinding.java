/*
 * Binds R.layout.fragment_kshot, whose root is a LinearLayout, and exposes one RecyclerView named
 * testRecyclerView. The inflate overloads create the tree and pass it to bind, which looks up that
 * one child and either builds the binding or throws with the missing id's resource name.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbevel.kdvideo.R;

public final class FragmentKshotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView testRecyclerView;

  private FragmentKshotBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView testRecyclerView) {
    this.rootView = rootView;
    this.testRecyclerView = testRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKshotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the root is added to parent by hand below, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_kshot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKshotBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.testRecyclerView;
      // The lookup searches rootView's children and casts the result to RecyclerView; an element
      // of another class under this id throws a ClassCastException.
      RecyclerView testRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (testRecyclerView == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout.
      return new FragmentKshotBinding((LinearLayout) rootView, testRecyclerView);
    }
    // Only one id is checked, so the message always names testRecyclerView when it fires.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

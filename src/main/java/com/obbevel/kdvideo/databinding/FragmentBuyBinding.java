/*
 * Wraps the view tree inflated from R.layout.fragment_buy and exposes its ConstraintLayout root
 * and the GoodFeedMainView inside it. Both inflate overloads create the tree and pass it to bind,
 * which finds the child by id and then either builds the binding or throws with the missing id's
 * name.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbevel.kdvideo.GoodFeedMainView;
import com.obbevel.kdvideo.R;

public final class FragmentBuyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GoodFeedMainView goodFeedMainView;

  private FragmentBuyBinding(@NonNull ConstraintLayout rootView,
      @NonNull GoodFeedMainView goodFeedMainView) {
    this.rootView = rootView;
    this.goodFeedMainView = goodFeedMainView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, because false is always passed here. The root
    // is added to parent by hand below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.goodFeedMainView;
      GoodFeedMainView goodFeedMainView = ViewBindings.findChildViewById(rootView, id);
      if (goodFeedMainView == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout; any other root class
      // fails here with a ClassCastException.
      return new FragmentBuyBinding((ConstraintLayout) rootView, goodFeedMainView);
    }
    // id still holds the last id that was tried, so the message names the exact view that was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

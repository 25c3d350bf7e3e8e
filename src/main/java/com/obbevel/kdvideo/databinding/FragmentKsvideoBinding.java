/*
 * Binds R.layout.fragment_ksvideo, whose root is a FrameLayout, and exposes two views inside it: a
 * FrameLayout named container and a LottieAnimationView. inflate creates the tree and passes it to
 * bind. bind looks up container and then the animation view, and returns the binding only when
 * both are present. Otherwise it throws, naming the first missing id.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obbevel.kdvideo.R;

public final class FragmentKsvideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LottieAnimationView imgInviteHome;

  private FragmentKsvideoBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull LottieAnimationView imgInviteHome) {
    this.rootView = rootView;
    this.container = container;
    this.imgInviteHome = imgInviteHome;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKsvideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKsvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root to parent by hand if asked, so a non-null parent is
    // needed when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ksvideo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKsvideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // container has the same class as the root, but the lookup searches only the root's
      // children, so it always resolves to a separate FrameLayout.
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // This runs only after container was found. If imgInviteHome is absent, the break leaves id
      // as R.id.imgInviteHome, and that name appears in the exception.
      id = R.id.imgInviteHome;
      LottieAnimationView imgInviteHome = ViewBindings.findChildViewById(rootView, id);
      if (imgInviteHome == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a FrameLayout.
      return new FragmentKsvideoBinding((FrameLayout) rootView, container, imgInviteHome);
    }
    // Only the first missing id is reported, even if both views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

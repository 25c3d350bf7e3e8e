/*
 * Binds the fragment_ttvideo layout to typed references to three required child views. Both
 * inflate overloads build the view tree and pass it to bind, which looks up each child by id. The
 * private constructor stores those children alongside the FrameLayout root. A binding is only
 * created once all three lookups succeed, so its public fields are never null.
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

public final class FragmentTtvideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout drawStyle1Frame2;

  @NonNull
  public final LottieAnimationView imgInviteHome;

  private FragmentTtvideoBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull FrameLayout drawStyle1Frame2, @NonNull LottieAnimationView imgInviteHome) {
    this.rootView = rootView;
    this.container = container;
    this.drawStyle1Frame2 = drawStyle1Frame2;
    this.imgInviteHome = imgInviteHome;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTtvideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTtvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // while still returning the layout's own root. Attaching is then done by addView, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ttvideo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTtvideoBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so breaking out leaves it naming the first missing
    // view. For example, if container is found but draw_style1_frame_2 is not, the message ends
    // with that id's resource name in package:id/draw_style1_frame_2 form.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.draw_style1_frame_2;
      FrameLayout drawStyle1Frame2 = ViewBindings.findChildViewById(rootView, id);
      if (drawStyle1Frame2 == null) {
        break missingId;
      }

      id = R.id.img_invite_home;
      LottieAnimationView imgInviteHome = ViewBindings.findChildViewById(rootView, id);
      if (imgInviteHome == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout; any other root class fails here
      // with a ClassCastException rather than the missing-view error.
      return new FragmentTtvideoBinding((FrameLayout) rootView, container, drawStyle1Frame2,
          imgInviteHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

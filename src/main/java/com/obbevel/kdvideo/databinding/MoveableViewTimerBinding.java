/*
 * Binds the moveable_view_timer layout, whose children are inflated directly into a
 * caller-supplied container, so the container itself becomes the binding's root. The single
 * inflate method requires that container, inflates into it, then calls bind on it. bind resolves
 * four LottieAnimationView children and a TextView in order and throws on the first missing ID.
 * There is no parent-less inflate overload, and a null container is rejected.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obbevel.kdvideo.R;

import java.util.Objects;

public final class MoveableViewTimerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LottieAnimationView imageComplete;

  @NonNull
  public final LottieAnimationView imageLoading;

  @NonNull
  public final LottieAnimationView imageNl;

  @NonNull
  public final LottieAnimationView redPackage;

  @NonNull
  public final TextView textView;

  private MoveableViewTimerBinding(@NonNull View rootView,
      @NonNull LottieAnimationView imageComplete, @NonNull LottieAnimationView imageLoading,
      @NonNull LottieAnimationView imageNl, @NonNull LottieAnimationView redPackage,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageComplete = imageComplete;
    this.imageLoading = imageLoading;
    this.imageNl = imageNl;
    this.redPackage = redPackage;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MoveableViewTimerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root) {
    // Fails fast with a NullPointerException whose message is parent, before any inflation
    // happens.
    Objects.requireNonNull(root, "parent");
    // The two-argument inflate attaches the inflated children to root, so bind below searches root
    // rather than the return value.
    inflater.inflate(R.layout.moveable_view_timer, root);
    return bind(root);
  }

  @NonNull
  public static MoveableViewTimerBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below.
    int id;
    missingId: {
      // image_complete is checked first, then image_loading, image_nl, red_package and text_view,
      // and the first one missing is reported.
      id = R.id.image_complete;
      LottieAnimationView imageComplete = ViewBindings.findChildViewById(rootView, id);
      if (imageComplete == null) {
        break missingId;
      }

      id = R.id.image_loading;
      LottieAnimationView imageLoading = ViewBindings.findChildViewById(rootView, id);
      if (imageLoading == null) {
        break missingId;
      }

      id = R.id.image_nl;
      LottieAnimationView imageNl = ViewBindings.findChildViewById(rootView, id);
      if (imageNl == null) {
        break missingId;
      }

      id = R.id.red_package;
      LottieAnimationView redPackage = ViewBindings.findChildViewById(rootView, id);
      if (redPackage == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, so any container type passed to inflate is
      // accepted.
      return new MoveableViewTimerBinding(rootView, imageComplete, imageLoading, imageNl,
          redPackage, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

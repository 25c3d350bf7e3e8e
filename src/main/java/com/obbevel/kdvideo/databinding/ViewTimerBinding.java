/*
 * Binds the view_timer layout, which is inflated straight into a caller-supplied parent, so that
 * parent becomes the binding's root. inflate adds the layout's children to the parent and then
 * hands the parent to bind. bind looks up three Lottie animation views and one text view by id,
 * and fails with the name of the first id it cannot find.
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

public final class ViewTimerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LottieAnimationView imageComplete;

  @NonNull
  public final LottieAnimationView imageLoading;

  @NonNull
  public final LottieAnimationView imageNl;

  @NonNull
  public final TextView textView;

  private ViewTimerBinding(@NonNull View rootView, @NonNull LottieAnimationView imageComplete,
      @NonNull LottieAnimationView imageLoading, @NonNull LottieAnimationView imageNl,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageComplete = imageComplete;
    this.imageLoading = imageLoading;
    this.imageNl = imageNl;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because it becomes the root, so a null parent fails here with the
    // message "parent" before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, so the lookups in bind
    // search parent's subtree.
    inflater.inflate(R.layout.view_timer, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTimerBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    // Each lookup writes its id before searching, so on a break id names exactly the missing
    // child. For example, if image_complete is found but image_loading is absent, id holds
    // R.id.image_loading and the message carries that name.
    missingId: {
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

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ViewTimerBinding(rootView, imageComplete, imageLoading, imageNl, textView);
    }
    // getResourceName turns the numeric id into its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

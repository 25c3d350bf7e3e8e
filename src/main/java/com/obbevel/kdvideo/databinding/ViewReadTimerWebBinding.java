/*
 * Binds the view_read_timer_web layout, whose views are inflated straight into a caller-supplied
 * parent rather than under a root of their own. inflate adds them to parent and binds on parent,
 * so getRoot returns that parent. bind needs the loading animation and the WebView and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obbevel.kdvideo.R;

public final class ViewReadTimerWebBinding implements ViewBinding {
  /**
   * Holds whatever view bind received, a parent when created through inflate; it is kept as a
   * plain View, with no cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final WebView webView;

  private ViewReadTimerWebBinding(@NonNull View rootView, @NonNull LottieAnimationView loading,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.loading = loading;
    this.webView = webView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReadTimerWebBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required, since the inflated views attach into it and it becomes the binding
    // root; a null is rejected with a NullPointerException.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent when parent is non-null, so
    // nothing separate is returned to bind.
    inflater.inflate(R.layout.view_read_timer_web, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewReadTimerWebBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id set to whichever of loading or webView was absent, checked
    // in that order.
    missingId: {
      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // No cast is applied to rootView, so bind accepts any view whose descendants include both
      // ids.
      return new ViewReadTimerWebBinding(rootView, loading, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

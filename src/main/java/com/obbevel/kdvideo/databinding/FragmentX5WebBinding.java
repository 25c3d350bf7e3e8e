/*
 * Binds the fragment_x5_web layout's image, frame, progress bar, plain view and WebView children
 * to final fields. The inflate overloads build the tree and pass its root to bind. bind finds the
 * five children in order and constructs the object only if all are present; otherwise it throws,
 * naming the first missing id.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbevel.kdvideo.R;
import com.tencent.smtt.sdk.WebView;

public final class FragmentX5WebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout foot;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final View statusBar;

  /**
   * Typed as the WebView from com.tencent.smtt.sdk, not android.webkit.WebView, so callers work
   * with that library's API through this field.
   */
  @NonNull
  public final WebView webView;

  private FragmentX5WebBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull FrameLayout foot, @NonNull ProgressBar progress, @NonNull View statusBar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.back = back;
    this.foot = foot;
    this.progress = progress;
    this.statusBar = statusBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentX5WebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentX5WebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent, while
    // the returned view is the layout root; attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.fragment_x5_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentX5WebBinding bind(@NonNull View rootView) {
    // Holds the id of the first missing view so the error can name it.
    int id;
    // If status_bar is the first id missing, id holds R.id.status_bar at the break and the message
    // names it; back, foot and progress have already been found by then.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.foot;
      FrameLayout foot = ViewBindings.findChildViewById(rootView, id);
      if (foot == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or a ClassCastException is
      // thrown here.
      return new FragmentX5WebBinding((ConstraintLayout) rootView, back, foot, progress, statusBar,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

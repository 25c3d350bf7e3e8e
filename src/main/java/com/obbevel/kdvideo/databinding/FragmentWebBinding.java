/*
 * Binds the fragment_web layout to typed references to its back button, progress bar, status bar
 * view and WebView. Both inflate overloads build the view tree and pass it to bind, which finds
 * each child by id and throws on the first one it cannot find. Only after all four are found does
 * the private constructor store them with the ConstraintLayout root, so no public field is ever
 * null.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbevel.kdvideo.R;

public final class FragmentWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ProgressBar progress;

  /**
   * Typed as plain View, so any view class carrying the statusBar id satisfies this lookup.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final WebView webView;

  private FragmentWebBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ProgressBar progress, @NonNull View statusBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.back = back;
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
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's own root is returned for bind; parent must be non-null
    // if attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so that breaking out leaves it naming the first view that is
    // missing.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. A root that is not a ViewGroup never
      // gets this far, because findChildViewById returns null for it and the error names back.
      return new FragmentWebBinding((ConstraintLayout) rootView, back, progress, statusBar,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the first missing id. For example, if back and
    // progress are found but statusBar is not, it ends with the package:id/statusBar name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

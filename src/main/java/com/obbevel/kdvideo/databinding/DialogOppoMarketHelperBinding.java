/*
 * Gives typed access to the dialog_oppo_market_helper layout, whose FrameLayout root holds two
 * text views. inflate creates the tree and hands its root to bind, which looks up default_btn,
 * then title, and constructs the binding only if both are found.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbevel.kdvideo.R;

public final class DialogOppoMarketHelperBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView defaultBtn;

  @NonNull
  public final TextView title;

  /**
   * Both arguments are checked non-null by bind before this private constructor runs.
   */
  private DialogOppoMarketHelperBinding(@NonNull FrameLayout rootView, @NonNull TextView defaultBtn,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.defaultBtn = defaultBtn;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOppoMarketHelperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOppoMarketHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not the parent, comes back from the inflater;
    // a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_oppo_market_helper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOppoMarketHelperBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.default_btn;
      TextView defaultBtn = ViewBindings.findChildViewById(rootView, id);
      if (defaultBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The FrameLayout cast is checked only once both children are found.
      return new DialogOppoMarketHelperBinding((FrameLayout) rootView, defaultBtn, title);
    }
    // If default_btn is missing, title is never looked up, so the message names default_btn even
    // when both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the splash_privacy_dialog layout, a FrameLayout root with three TextViews.
 * Each inflate overload inflates the layout and hands its root to bind. bind must find all three
 * TextViews before it builds the holder, and throws as soon as one is missing.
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

public final class SplashPrivacyDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dialogPositiveButton;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView privacyDetailBtn;

  /**
   * Private, so instances come only from bind, after all three TextViews have been found.
   */
  private SplashPrivacyDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView dialogPositiveButton, @NonNull TextView dialogTitle,
      @NonNull TextView privacyDetailBtn) {
    this.rootView = rootView;
    this.dialogPositiveButton = dialogPositiveButton;
    this.dialogTitle = dialogTitle;
    this.privacyDetailBtn = privacyDetailBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashPrivacyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashPrivacyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only shapes the root's layout params. Attaching happens below, and
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.splash_privacy_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashPrivacyDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in order: button, title, then the detail view. For example, if dialog_title is
      // absent, id holds R.id.dialog_title at the break, and privacy_detail_btn is never searched.
      id = R.id.dialog_positive_button;
      TextView dialogPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogPositiveButton == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.privacy_detail_btn;
      TextView privacyDetailBtn = ViewBindings.findChildViewById(rootView, id);
      if (privacyDetailBtn == null) {
        break missingId;
      }

      // The root is cast to FrameLayout. Any other root type throws ClassCastException.
      return new SplashPrivacyDialogBinding((FrameLayout) rootView, dialogPositiveButton,
          dialogTitle, privacyDetailBtn);
    }
    // The exception message carries the resource name of the first missing view, not its raw int
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

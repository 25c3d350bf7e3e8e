/*
 * Gives typed access to the two named views of the dialog_huawei_market_helper layout, whose root
 * is a FrameLayout. inflate builds the tree and defers to bind, which looks up default_btn, then
 * title. It constructs the binding only when both exist and throws a NullPointerException naming
 * the first missing ID otherwise.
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

public final class DialogHuaweiMarketHelperBinding implements ViewBinding {
  /**
   * The root view passed to bind must be a FrameLayout, since bind casts it to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView defaultBtn;

  @NonNull
  public final TextView title;

  private DialogHuaweiMarketHelperBinding(@NonNull FrameLayout rootView,
      @NonNull TextView defaultBtn, @NonNull TextView title) {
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
  public static DialogHuaweiMarketHelperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHuaweiMarketHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout's root, not the parent, which bind
    // requires.
    View root = inflater.inflate(R.layout.dialog_huawei_market_helper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHuaweiMarketHelperBinding bind(@NonNull View rootView) {
    int id;
    // If default_btn is missing, the block exits before title is searched, so only the first
    // missing ID is ever reported.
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

      return new DialogHuaweiMarketHelperBinding((FrameLayout) rootView, defaultBtn, title);
    }
    // Converts the int ID left by the break into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

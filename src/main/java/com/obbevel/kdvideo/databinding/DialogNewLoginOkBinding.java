/*
 * Holds the three TextViews of the dialog_new_login_ok layout as fields. inflate builds the tree
 * and delegates to bind. bind resolves defaultBtn, desc and title in that order and throws on the
 * first one not found, so a built instance never has a null field.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbevel.kdvideo.R;

/**
 * Binding for dialog_new_login_ok with a LinearLayout root.
 */
public final class DialogNewLoginOkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView defaultBtn;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is its only caller and calls it only after every lookup has passed.
   */
  private DialogNewLoginOkBinding(@NonNull LinearLayout rootView, @NonNull TextView defaultBtn,
      @NonNull TextView desc, @NonNull TextView title) {
    this.rootView = rootView;
    this.defaultBtn = defaultBtn;
    this.desc = desc;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewLoginOkBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewLoginOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. Attaching happens manually below, only when requested,
    // and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_new_login_ok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * All three IDs must resolve to views under rootView.
   */
  @NonNull
  public static DialogNewLoginOkBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
      // Setting id before each lookup leaves it at the failing ID on a break. For example, with no
      // desc view, id is R.id.desc when the error is built.
      id = R.id.defaultBtn;
      TextView defaultBtn = ViewBindings.findChildViewById(rootView, id);
      if (defaultBtn == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogNewLoginOkBinding((LinearLayout) rootView, defaultBtn, desc, title);
    }
    // Turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

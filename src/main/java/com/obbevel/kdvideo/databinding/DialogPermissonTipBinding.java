/*
 * Gives typed access to the dialog_permisson_tip layout. Its LinearLayout root holds an image view
 * and four text views. Either inflate overload creates the tree and passes the root to bind, which
 * finds each child by ID in declaration order. A missing child stops bind with a
 * NullPointerException naming that ID, so a returned binding has all five fields set.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbevel.kdvideo.R;

/**
 * All fields are final and public for direct access; only the root is private and read through
 * getRoot.
 */
public final class DialogPermissonTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTip;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textGo;

  @NonNull
  public final TextView textTip;

  @NonNull
  public final TextView title;

  private DialogPermissonTipBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTip,
      @NonNull TextView textContent, @NonNull TextView textGo, @NonNull TextView textTip,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.imgTip = imgTip;
    this.textContent = textContent;
    this.textGo = textGo;
    this.textTip = textTip;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissonTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissonTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed when attachToParent is false; the inflater then has no parent to
    // build LayoutParams from.
    View root = inflater.inflate(R.layout.dialog_permisson_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissonTipBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    // Five lookups run in order: img_tip, text_content, text_go, text_tip, title; the first null
    // ends the block with id set to that entry.
    missingId: {
      id = R.id.img_tip;
      ImageView imgTip = ViewBindings.findChildViewById(rootView, id);
      if (imgTip == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_go;
      TextView textGo = ViewBindings.findChildViewById(rootView, id);
      if (textGo == null) {
        break missingId;
      }

      id = R.id.text_tip;
      TextView textTip = ViewBindings.findChildViewById(rootView, id);
      if (textTip == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only with all five children non-null; the LinearLayout cast throws
      // ClassCastException if the layout root is another type.
      return new DialogPermissonTipBinding((LinearLayout) rootView, imgTip, textContent, textGo,
          textTip, title);
    }
    // The numeric ID is turned back into its resource name so the message shows, for example, an
    // entry ending in id/text_go instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

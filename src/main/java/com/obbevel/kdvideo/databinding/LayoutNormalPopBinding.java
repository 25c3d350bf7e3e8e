/*
 * Gives typed access to the views of the layout_normal_pop layout: a LinearLayout root and body,
 * four ImageViews and one TextView. Both inflate overloads build the tree from that layout and
 * pass its root to bind. bind looks each child up by id and only then calls the private
 * constructor, so any instance returned has every field set.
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

public final class LayoutNormalPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout boxBody;

  @NonNull
  public final ImageView imgPopBottom;

  @NonNull
  public final ImageView imgPopLeft;

  @NonNull
  public final ImageView imgPopRight;

  @NonNull
  public final ImageView imgPopUp;

  @NonNull
  public final TextView txtPopContent;

  /**
   * Private, so instances only come from bind after each view has been found.
   */
  private LayoutNormalPopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout boxBody,
      @NonNull ImageView imgPopBottom, @NonNull ImageView imgPopLeft,
      @NonNull ImageView imgPopRight, @NonNull ImageView imgPopUp,
      @NonNull TextView txtPopContent) {
    this.rootView = rootView;
    this.boxBody = boxBody;
    this.imgPopBottom = imgPopBottom;
    this.imgPopLeft = imgPopLeft;
    this.imgPopRight = imgPopRight;
    this.imgPopUp = imgPopUp;
    this.txtPopContent = txtPopContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNormalPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNormalPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but false lets the root take the parent's layout params
    // without being added. The add happens below, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_normal_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNormalPopBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // A break skips the return and reaches the throw with id still set to the child that was not
    // found. If img_pop_left is absent, for example, the message ends in a name of the form
    // ...:id/img_pop_left.
    missingId: {
      id = R.id.box_body;
      LinearLayout boxBody = ViewBindings.findChildViewById(rootView, id);
      if (boxBody == null) {
        break missingId;
      }

      id = R.id.img_pop_bottom;
      ImageView imgPopBottom = ViewBindings.findChildViewById(rootView, id);
      if (imgPopBottom == null) {
        break missingId;
      }

      id = R.id.img_pop_left;
      ImageView imgPopLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgPopLeft == null) {
        break missingId;
      }

      id = R.id.img_pop_right;
      ImageView imgPopRight = ViewBindings.findChildViewById(rootView, id);
      if (imgPopRight == null) {
        break missingId;
      }

      id = R.id.img_pop_up;
      ImageView imgPopUp = ViewBindings.findChildViewById(rootView, id);
      if (imgPopUp == null) {
        break missingId;
      }

      id = R.id.txt_pop_content;
      TextView txtPopContent = ViewBindings.findChildViewById(rootView, id);
      if (txtPopContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new LayoutNormalPopBinding((LinearLayout) rootView, boxBody, imgPopBottom, imgPopLeft,
          imgPopRight, imgPopUp, txtPopContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

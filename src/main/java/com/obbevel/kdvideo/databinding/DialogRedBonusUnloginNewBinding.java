/*
 * Gives typed access to the views of the dialog_red_bonus_unlogin_new layout. Both inflate
 * overloads build the view tree from that layout and pass it to bind. bind looks up seven child
 * views by id in a fixed order and returns an immutable binding that holds all of them. If any one
 * is absent, bind throws instead, so every public field of a returned instance is non-null.
 * getRoot hands back the outer ConstraintLayout that was given to bind.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbevel.kdvideo.R;

public final class DialogRedBonusUnloginNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  /**
   * Found by the id root among the descendants of rootView, so this is a separate layout from the
   * one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView text01;

  @NonNull
  public final TextView text02;

  @NonNull
  public final TextView textOther;

  @NonNull
  public final TextView textWechat;

  @NonNull
  public final FrameLayout textWechatContainer;

  private DialogRedBonusUnloginNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgClose, @NonNull ConstraintLayout root, @NonNull TextView text01,
      @NonNull TextView text02, @NonNull TextView textOther, @NonNull TextView textWechat,
      @NonNull FrameLayout textWechatContainer) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.root = root;
    this.text01 = text01;
    this.text02 = text02;
    this.textOther = textOther;
    this.textWechat = textWechat;
    this.textWechatContainer = textWechatContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedBonusUnloginNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedBonusUnloginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the parent only supplies layout params;
    // attaching is done on the next line. When attachToParent is true, parent must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.dialog_red_bonus_unlogin_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedBonusUnloginNewBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id kept for the error message.
    int id;
    // Ids are checked alphabetically, from img_close to text_wechat_container. If text02 and
    // text_other are both missing, only text02 is reported.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.root;
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.text01;
      TextView text01 = ViewBindings.findChildViewById(rootView, id);
      if (text01 == null) {
        break missingId;
      }

      id = R.id.text02;
      TextView text02 = ViewBindings.findChildViewById(rootView, id);
      if (text02 == null) {
        break missingId;
      }

      id = R.id.text_other;
      TextView textOther = ViewBindings.findChildViewById(rootView, id);
      if (textOther == null) {
        break missingId;
      }

      id = R.id.text_wechat;
      TextView textWechat = ViewBindings.findChildViewById(rootView, id);
      if (textWechat == null) {
        break missingId;
      }

      id = R.id.text_wechat_container;
      FrameLayout textWechatContainer = ViewBindings.findChildViewById(rootView, id);
      if (textWechatContainer == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other root type
      // throws ClassCastException here once all children are found.
      return new DialogRedBonusUnloginNewBinding((ConstraintLayout) rootView, imgClose, root,
          text01, text02, textOther, textWechat, textWechatContainer);
    }
    // getResourceName returns the package:type/entry form, so a missing text01 gives a message
    // ending in ":id/text01".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

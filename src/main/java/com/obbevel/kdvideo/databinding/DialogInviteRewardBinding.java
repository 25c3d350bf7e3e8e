/*
 * Binds the invite-reward dialog layout to eight typed child views: four LoadImageView images, a
 * ShapeTextView button and three text views. Unlike the other dialog bindings here, it has no
 * content-container field, so the first lookup is img_close. inflate builds the tree from
 * R.layout.dialog_invite_reward and passes the root to bind. bind throws a NullPointerException
 * naming the first absent id or returns a binding whose fields are all non-null.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.view.baseView.ShapeTextView;
import com.obbevel.kdvideo.view.imageview.view.LoadImageView;

public final class DialogInviteRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved first by bind, so if it is missing, the error names img_close even when other views
   * are also absent.
   */
  @NonNull
  public final LoadImageView imgClose;

  @NonNull
  public final LoadImageView imgDialogBg;

  @NonNull
  public final LoadImageView imgLight;

  @NonNull
  public final LoadImageView imgRed;

  /**
   * A ShapeTextView, the same type used for tv_bt in the doubled and get-money bindings.
   */
  @NonNull
  public final ShapeTextView tvBt;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvRedDesc;

  private DialogInviteRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadImageView imgClose, @NonNull LoadImageView imgDialogBg,
      @NonNull LoadImageView imgLight, @NonNull LoadImageView imgRed, @NonNull ShapeTextView tvBt,
      @NonNull TextView tvDesc, @NonNull TextView tvDialogTitle, @NonNull TextView tvRedDesc) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgDialogBg = imgDialogBg;
    this.imgLight = imgLight;
    this.imgRed = imgRed;
    this.tvBt = tvBt;
    this.tvDesc = tvDesc;
    this.tvDialogTitle = tvDialogTitle;
    this.tvRedDesc = tvRedDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, returning a detached root without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only uses parent for layout params. The addView below
    // attaches when asked and needs a non-null parent to do so.
    View root = inflater.inflate(R.layout.dialog_invite_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteRewardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_close;
      LoadImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_dialog_bg;
      LoadImageView imgDialogBg = ViewBindings.findChildViewById(rootView, id);
      if (imgDialogBg == null) {
        break missingId;
      }

      id = R.id.img_light;
      LoadImageView imgLight = ViewBindings.findChildViewById(rootView, id);
      if (imgLight == null) {
        break missingId;
      }

      id = R.id.img_red;
      LoadImageView imgRed = ViewBindings.findChildViewById(rootView, id);
      if (imgRed == null) {
        break missingId;
      }

      id = R.id.tv_bt;
      ShapeTextView tvBt = ViewBindings.findChildViewById(rootView, id);
      if (tvBt == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_red_desc;
      TextView tvRedDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRedDesc == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast fails with a ClassCastException if
      // the layout's root element is not a ConstraintLayout.
      return new DialogInviteRewardBinding((ConstraintLayout) rootView, imgClose, imgDialogBg,
          imgLight, imgRed, tvBt, tvDesc, tvDialogTitle, tvRedDesc);
    }
    // id is the first id whose lookup returned null. For example, with img_light absent, img_close
    // and img_dialog_bg were found, and the message gives img_light's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

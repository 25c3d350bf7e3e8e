/*
 * Gives typed access to the three named views of the dialog_home_invite layout under a
 * ConstraintLayout root. inflate builds the tree and bind finds banner, img_animate and img_close
 * in that order. bind returns a binding only once all three are found; otherwise it throws a
 * NullPointerException with the missing view's resource name.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.view.imageview.view.LoadImageView;
import com.youth.banner.Banner;

public final class DialogHomeInviteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the banner library's Banner, so the layout's banner element must be that class for
   * the lookup in bind to succeed.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final LottieAnimationView imgAnimate;

  @NonNull
  public final LoadImageView imgClose;

  private DialogHomeInviteBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull LottieAnimationView imgAnimate, @NonNull LoadImageView imgClose) {
    this.rootView = rootView;
    this.banner = banner;
    this.imgAnimate = imgAnimate;
    this.imgClose = imgClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.dialog_home_invite, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeInviteBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the ID whose lookup returned null, for example img_close if only the
    // first two were found.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.img_animate;
      LottieAnimationView imgAnimate = ViewBindings.findChildViewById(rootView, id);
      if (imgAnimate == null) {
        break missingId;
      }

      id = R.id.img_close;
      LoadImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      return new DialogHomeInviteBinding((ConstraintLayout) rootView, banner, imgAnimate, imgClose);
    }
    // Names the missing ID via its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the view_long_video_ad layout, whose root is a ConstraintLayout, to fourteen typed child
 * fields. inflate builds the layout without attaching it, optionally adds it to the parent
 * afterwards, and passes the new root to bind. bind looks each child up by id in a fixed order,
 * stops at the first one that is missing and throws with its resource name. Once all are present,
 * it casts the root to ConstraintLayout and builds the binding.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.comment.CircleImageView;

public final class ViewLongVideoAdBinding implements ViewBinding {
  /**
   * The layout's own root, which getRoot returns already typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final LinearLayout messageBox;

  @NonNull
  public final FrameLayout nativeAdContentImageArea;

  @NonNull
  public final ConstraintLayout nativeAdContentImageAreaArea;

  @NonNull
  public final TextView nativeAdDesc;

  @NonNull
  public final TextView nativeAdFrom;

  @NonNull
  public final CircleImageView nativeAdImage;

  @NonNull
  public final FrameLayout nativeAdImageBox;

  @NonNull
  public final TextView nativeAdInstallBtn;

  @NonNull
  public final ImageView nativeAdLogo;

  @NonNull
  public final TextView nativeAdTitle;

  @NonNull
  public final FrameLayout playBtn;

  @NonNull
  public final ConstraintLayout textsArea;

  /**
   * Reached only from bind, so each of the fourteen child arguments has already passed a null
   * check.
   */
  private ViewLongVideoAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView background, @NonNull ImageView imgPlay,
      @NonNull LinearLayout messageBox, @NonNull FrameLayout nativeAdContentImageArea,
      @NonNull ConstraintLayout nativeAdContentImageAreaArea, @NonNull TextView nativeAdDesc,
      @NonNull TextView nativeAdFrom, @NonNull CircleImageView nativeAdImage,
      @NonNull FrameLayout nativeAdImageBox, @NonNull TextView nativeAdInstallBtn,
      @NonNull ImageView nativeAdLogo, @NonNull TextView nativeAdTitle,
      @NonNull FrameLayout playBtn, @NonNull ConstraintLayout textsArea) {
    this.rootView = rootView;
    this.background = background;
    this.imgPlay = imgPlay;
    this.messageBox = messageBox;
    this.nativeAdContentImageArea = nativeAdContentImageArea;
    this.nativeAdContentImageAreaArea = nativeAdContentImageAreaArea;
    this.nativeAdDesc = nativeAdDesc;
    this.nativeAdFrom = nativeAdFrom;
    this.nativeAdImage = nativeAdImage;
    this.nativeAdImageBox = nativeAdImageBox;
    this.nativeAdInstallBtn = nativeAdInstallBtn;
    this.nativeAdLogo = nativeAdLogo;
    this.nativeAdTitle = nativeAdTitle;
    this.playBtn = playBtn;
    this.textsArea = textsArea;
  }

  /**
   * Returns the root with its concrete type, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLongVideoAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that creates an unattached layout with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLongVideoAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own ConstraintLayout rather than the parent, which
    // bind needs for its cast. Attaching happens separately with addView, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_long_video_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLongVideoAdBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id still set.
    int id;
    // Each lookup first stores its id, so a break leaves id naming the missing view. With
    // background and img_play present but message_box absent, id is R.id.message_box when the
    // throw below runs.
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.img_play;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.message_box;
      LinearLayout messageBox = ViewBindings.findChildViewById(rootView, id);
      if (messageBox == null) {
        break missingId;
      }

      id = R.id.native_ad_content_image_area;
      FrameLayout nativeAdContentImageArea = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContentImageArea == null) {
        break missingId;
      }

      id = R.id.native_ad_content_image_area_area;
      // Looked up independently of the FrameLayout above even though the names overlap; if either
      // of the two is missing, it is reported by its own id.
      ConstraintLayout nativeAdContentImageAreaArea = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContentImageAreaArea == null) {
        break missingId;
      }

      id = R.id.native_ad_desc;
      TextView nativeAdDesc = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdDesc == null) {
        break missingId;
      }

      id = R.id.native_ad_from;
      TextView nativeAdFrom = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdFrom == null) {
        break missingId;
      }

      id = R.id.native_ad_image;
      CircleImageView nativeAdImage = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdImage == null) {
        break missingId;
      }

      id = R.id.native_ad_image_box;
      FrameLayout nativeAdImageBox = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdImageBox == null) {
        break missingId;
      }

      id = R.id.native_ad_install_btn;
      TextView nativeAdInstallBtn = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdInstallBtn == null) {
        break missingId;
      }

      id = R.id.native_ad_logo;
      ImageView nativeAdLogo = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLogo == null) {
        break missingId;
      }

      id = R.id.native_ad_title;
      TextView nativeAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdTitle == null) {
        break missingId;
      }

      id = R.id.play_btn;
      FrameLayout playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      // Fourteenth and last lookup; every earlier check has already passed when control gets here.
      id = R.id.texts_area;
      ConstraintLayout textsArea = ViewBindings.findChildViewById(rootView, id);
      if (textsArea == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a layout that lacks a child reports
      // the missing id before any ClassCastException could arise from a root of another type.
      return new ViewLongVideoAdBinding((ConstraintLayout) rootView, background, imgPlay,
          messageBox, nativeAdContentImageArea, nativeAdContentImageAreaArea, nativeAdDesc,
          nativeAdFrom, nativeAdImage, nativeAdImageBox, nativeAdInstallBtn, nativeAdLogo,
          nativeAdTitle, playBtn, textsArea);
    }
    // getResourceName converts the stored int id into its name for the message. The exception is a
    // NullPointerException, the same type the other bindings throw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the view_long_video_pre_ad layout: inflate creates the tree and hands its root to bind,
 * which looks up 14 child ids in order. bind builds the object only if every id is found and
 * otherwise throws a NullPointerException naming the first absent id. The binding then gives
 * typed, final references to the root ConstraintLayout and its children, most of whose names begin
 * with nativeAd.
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

public final class ViewLongVideoPreAdBinding implements ViewBinding {
  /**
   * Returned by getRoot and never exposed directly; it is the ConstraintLayout cast from the view
   * given to bind.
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

  /**
   * A separate view from nativeAdContentImageArea, with its own id and the ConstraintLayout type;
   * do not confuse the two when wiring content.
   */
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
   * Called only from bind, after all 14 lookups have succeeded, so every field is non-null.
   */
  private ViewLongVideoPreAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView background, @NonNull ImageView imgPlay, @NonNull LinearLayout messageBox,
      @NonNull FrameLayout nativeAdContentImageArea,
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, no container LayoutParams are applied to the root until the caller adds it
   * somewhere.
   */
  @NonNull
  public static ViewLongVideoPreAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static ViewLongVideoPreAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false so the call returns the inflated root itself, which bind needs,
    // while parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.view_long_video_pre_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLongVideoPreAdBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a failed lookup reports which view was missing.
    int id;
    // A break exits this block with id set to the failing lookup, skipping the return and reaching
    // the throw.
    missingId: {
      // Order matters for reporting: if background and textsArea were both absent, only background
      // would be named, because it is checked first.
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.imgPlay;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.messageBox;
      LinearLayout messageBox = ViewBindings.findChildViewById(rootView, id);
      if (messageBox == null) {
        break missingId;
      }

      id = R.id.nativeAdContentImageArea;
      FrameLayout nativeAdContentImageArea = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContentImageArea == null) {
        break missingId;
      }

      id = R.id.nativeAdContentImageAreaArea;
      ConstraintLayout nativeAdContentImageAreaArea = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContentImageAreaArea == null) {
        break missingId;
      }

      id = R.id.nativeAdDesc;
      TextView nativeAdDesc = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdDesc == null) {
        break missingId;
      }

      id = R.id.nativeAdFrom;
      TextView nativeAdFrom = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdFrom == null) {
        break missingId;
      }

      id = R.id.nativeAdImage;
      // The generic lookup casts to CircleImageView without a check, so an element of another type
      // here throws ClassCastException rather than returning null.
      CircleImageView nativeAdImage = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdImage == null) {
        break missingId;
      }

      id = R.id.nativeAdImageBox;
      FrameLayout nativeAdImageBox = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdImageBox == null) {
        break missingId;
      }

      id = R.id.nativeAdInstallBtn;
      TextView nativeAdInstallBtn = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdInstallBtn == null) {
        break missingId;
      }

      id = R.id.nativeAdLogo;
      ImageView nativeAdLogo = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLogo == null) {
        break missingId;
      }

      id = R.id.nativeAdTitle;
      TextView nativeAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdTitle == null) {
        break missingId;
      }

      id = R.id.playBtn;
      FrameLayout playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.textsArea;
      ConstraintLayout textsArea = ViewBindings.findChildViewById(rootView, id);
      if (textsArea == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout; several
      // arguments share TextView or FrameLayout types, so their order must match the constructor
      // exactly.
      return new ViewLongVideoPreAdBinding((ConstraintLayout) rootView, background, imgPlay,
          messageBox, nativeAdContentImageArea, nativeAdContentImageAreaArea, nativeAdDesc,
          nativeAdFrom, nativeAdImage, nativeAdImageBox, nativeAdInstallBtn, nativeAdLogo,
          nativeAdTitle, playBtn, textsArea);
    }
    // getResourceName yields the id as package:type/entry, so the message reads like "Missing
    // required view with ID: package:id/nativeAdLogo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

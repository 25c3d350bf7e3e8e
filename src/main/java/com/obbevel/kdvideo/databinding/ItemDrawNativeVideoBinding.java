/*
 * Binds the native-ad item layout: two AnswerItemView answers, two LoadImageViews, a Lottie
 * animation, an icon FrameLayout, two text views and an inner FrameLayout whose ID is rootView.
 * The outer ConstraintLayout is kept separately in rootView_, and getRoot returns that outer view,
 * not the public rootView field. bind resolves the nine children in declaration order and throws
 * on the first ID it cannot find, so a built binding has every field set.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.answer.view.AnswerItemView;
import com.obbevel.kdvideo.view.imageview.view.LoadImageView;

public final class ItemDrawNativeVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final AnswerItemView answerItem1;

  @NonNull
  public final AnswerItemView answerItem2;

  @NonNull
  public final LoadImageView imgAdFrom;

  @NonNull
  public final LoadImageView imgAdTag;

  @NonNull
  public final LottieAnimationView imgAnimate;

  @NonNull
  public final FrameLayout itemAdIconArea;

  @NonNull
  public final TextView itemAdType;

  @NonNull
  public final AppCompatTextView itemTvAdTitle;

  /**
   * This is a child FrameLayout found by ID, a different object from the view that getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout rootView;

  private ItemDrawNativeVideoBinding(@NonNull ConstraintLayout rootView_,
      @NonNull AnswerItemView answerItem1, @NonNull AnswerItemView answerItem2,
      @NonNull LoadImageView imgAdFrom, @NonNull LoadImageView imgAdTag,
      @NonNull LottieAnimationView imgAnimate, @NonNull FrameLayout itemAdIconArea,
      @NonNull TextView itemAdType, @NonNull AppCompatTextView itemTvAdTitle,
      @NonNull FrameLayout rootView) {
    this.rootView_ = rootView_;
    this.answerItem1 = answerItem1;
    this.answerItem2 = answerItem2;
    this.imgAdFrom = imgAdFrom;
    this.imgAdTag = imgAdTag;
    this.imgAnimate = imgAnimate;
    this.itemAdIconArea = itemAdIconArea;
    this.itemAdType = itemAdType;
    this.itemTvAdTitle = itemTvAdTitle;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemDrawNativeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrawNativeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_draw_native_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrawNativeVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.answerItem1;
      // answerItem1 and answerItem2 share a type, so only their IDs keep them from being swapped;
      // if the layout gave both views one ID, both fields would receive the same view.
      AnswerItemView answerItem1 = ViewBindings.findChildViewById(rootView, id);
      if (answerItem1 == null) {
        break missingId;
      }

      id = R.id.answerItem2;
      AnswerItemView answerItem2 = ViewBindings.findChildViewById(rootView, id);
      if (answerItem2 == null) {
        break missingId;
      }

      id = R.id.imgAdFrom;
      LoadImageView imgAdFrom = ViewBindings.findChildViewById(rootView, id);
      if (imgAdFrom == null) {
        break missingId;
      }

      id = R.id.imgAdTag;
      LoadImageView imgAdTag = ViewBindings.findChildViewById(rootView, id);
      if (imgAdTag == null) {
        break missingId;
      }

      id = R.id.imgAnimate;
      LottieAnimationView imgAnimate = ViewBindings.findChildViewById(rootView, id);
      if (imgAnimate == null) {
        break missingId;
      }

      id = R.id.itemAdIconArea;
      FrameLayout itemAdIconArea = ViewBindings.findChildViewById(rootView, id);
      if (itemAdIconArea == null) {
        break missingId;
      }

      id = R.id.itemAdType;
      TextView itemAdType = ViewBindings.findChildViewById(rootView, id);
      if (itemAdType == null) {
        break missingId;
      }

      id = R.id.itemTvAdTitle;
      AppCompatTextView itemTvAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvAdTitle == null) {
        break missingId;
      }

      id = R.id.rootView;
      // The local is named rootViewLayout because the parameter rootView already names the outer
      // view in this method.
      FrameLayout rootViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootViewLayout == null) {
        break missingId;
      }

      // The outer view goes to rootView_ and rootViewLayout goes to the rootView field, following
      // the constructor's parameter order.
      return new ItemDrawNativeVideoBinding((ConstraintLayout) rootView, answerItem1, answerItem2,
          imgAdFrom, imgAdTag, imgAnimate, itemAdIconArea, itemAdType, itemTvAdTitle,
          rootViewLayout);
    }
    // Example: with imgAnimate missing, the four lookups before it succeed, id is R.id.imgAnimate,
    // and the message carries that ID's name in package:id/imgAnimate form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

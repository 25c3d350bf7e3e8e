/*
 * Binds the dialog_tianjiang_red layout: it inflates or accepts a view tree and collects seventeen
 * children under the root into final typed fields. These include a LottieAnimationView,
 * LoadImageViews, ShapeTextViews and ShapeConstraintLayout containers. inflate delegates to bind,
 * and bind is the sole path to the private constructor, so a live instance always has all
 * seventeen references set. The lookups in bind form one chain: each either yields its view or
 * aborts the chain, and the last id attempted becomes the exception message. Callers should keep
 * the instance rather than calling bind repeatedly, because each call repeats seventeen tree
 * searches.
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

import com.airbnb.lottie.LottieAnimationView;
import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.view.baseView.ShapeConstraintLayout;
import com.obbevel.kdvideo.view.baseView.ShapeTextView;
import com.obbevel.kdvideo.view.imageview.view.LoadImageView;

public final class DialogTianjiangRedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clBt;

  @NonNull
  public final ConstraintLayout clContent1;

  /**
   * Typed LottieAnimationView despite the img prefix, so callers use Lottie's animation API on it.
   */
  @NonNull
  public final LottieAnimationView imgAnimate;

  @NonNull
  public final LoadImageView imgBg1;

  @NonNull
  public final LoadImageView imgClose;

  @NonNull
  public final LoadImageView imgVideoIcon;

  /**
   * A ShapeTextView despite the bg in its name; tvWhite1 and tvWhite2 below are ShapeTextViews
   * too.
   */
  @NonNull
  public final ShapeTextView tvBg2;

  @NonNull
  public final TextView tvBt;

  @NonNull
  public final TextView tvGet1;

  @NonNull
  public final TextView tvNotOpenTitle1;

  @NonNull
  public final TextView tvNotOpenTitle2;

  @NonNull
  public final TextView tvOpenTips;

  @NonNull
  public final TextView tvOpenTitle1;

  @NonNull
  public final TextView tvRewardMoney;

  @NonNull
  public final TextView tvRewardMoneyUnit;

  @NonNull
  public final ShapeTextView tvWhite1;

  @NonNull
  public final ShapeTextView tvWhite2;

  /**
   * Argument order must match the call at the end of bind. Eight TextView parameters sit side by
   * side, so a swap would compile and bind text to the wrong view.
   */
  private DialogTianjiangRedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clBt, @NonNull ConstraintLayout clContent1,
      @NonNull LottieAnimationView imgAnimate, @NonNull LoadImageView imgBg1,
      @NonNull LoadImageView imgClose, @NonNull LoadImageView imgVideoIcon,
      @NonNull ShapeTextView tvBg2, @NonNull TextView tvBt, @NonNull TextView tvGet1,
      @NonNull TextView tvNotOpenTitle1, @NonNull TextView tvNotOpenTitle2,
      @NonNull TextView tvOpenTips, @NonNull TextView tvOpenTitle1,
      @NonNull TextView tvRewardMoney, @NonNull TextView tvRewardMoneyUnit,
      @NonNull ShapeTextView tvWhite1, @NonNull ShapeTextView tvWhite2) {
    this.rootView = rootView;
    this.clBt = clBt;
    this.clContent1 = clContent1;
    this.imgAnimate = imgAnimate;
    this.imgBg1 = imgBg1;
    this.imgClose = imgClose;
    this.imgVideoIcon = imgVideoIcon;
    this.tvBg2 = tvBg2;
    this.tvBt = tvBt;
    this.tvGet1 = tvGet1;
    this.tvNotOpenTitle1 = tvNotOpenTitle1;
    this.tvNotOpenTitle2 = tvNotOpenTitle2;
    this.tvOpenTips = tvOpenTips;
    this.tvOpenTitle1 = tvOpenTitle1;
    this.tvRewardMoney = tvRewardMoney;
    this.tvRewardMoneyUnit = tvRewardMoneyUnit;
    this.tvWhite1 = tvWhite1;
    this.tvWhite2 = tvWhite2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTianjiangRedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root has no parent layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTianjiangRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater: with true it would return parent, not the
    // dialog root. Adding the root by hand afterwards keeps bind working on the right view.
    View root = inflater.inflate(R.layout.dialog_tianjiang_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTianjiangRedBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps past the return to the error code below, leaving id set to the
    // failing id.
    missingId: {
      id = R.id.cl_bt;
      ShapeConstraintLayout clBt = ViewBindings.findChildViewById(rootView, id);
      if (clBt == null) {
        break missingId;
      }

      id = R.id.cl_content_1;
      ConstraintLayout clContent1 = ViewBindings.findChildViewById(rootView, id);
      if (clContent1 == null) {
        break missingId;
      }

      id = R.id.img_animate;
      // Being generic, the lookup casts the found view to LottieAnimationView on assignment, so a
      // view of another class under this id throws ClassCastException rather than yielding null.
      LottieAnimationView imgAnimate = ViewBindings.findChildViewById(rootView, id);
      if (imgAnimate == null) {
        break missingId;
      }

      id = R.id.img_bg_1;
      LoadImageView imgBg1 = ViewBindings.findChildViewById(rootView, id);
      if (imgBg1 == null) {
        break missingId;
      }

      id = R.id.img_close;
      LoadImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_video_icon;
      LoadImageView imgVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoIcon == null) {
        break missingId;
      }

      id = R.id.tv_bg_2;
      ShapeTextView tvBg2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBg2 == null) {
        break missingId;
      }

      id = R.id.tv_bt;
      TextView tvBt = ViewBindings.findChildViewById(rootView, id);
      if (tvBt == null) {
        break missingId;
      }

      id = R.id.tv_get_1;
      TextView tvGet1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGet1 == null) {
        break missingId;
      }

      id = R.id.tv_not_open_title_1;
      TextView tvNotOpenTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNotOpenTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_not_open_title_2;
      TextView tvNotOpenTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNotOpenTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_open_tips;
      TextView tvOpenTips = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTips == null) {
        break missingId;
      }

      id = R.id.tv_open_title_1;
      TextView tvOpenTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_reward_money;
      TextView tvRewardMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardMoney == null) {
        break missingId;
      }

      id = R.id.tv_reward_money_unit;
      TextView tvRewardMoneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardMoneyUnit == null) {
        break missingId;
      }

      id = R.id.tv_white_1;
      ShapeTextView tvWhite1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWhite1 == null) {
        break missingId;
      }

      id = R.id.tv_white_2;
      ShapeTextView tvWhite2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWhite2 == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout.
      return new DialogTianjiangRedBinding((ConstraintLayout) rootView, clBt, clContent1,
          imgAnimate, imgBg1, imgClose, imgVideoIcon, tvBg2, tvBt, tvGet1, tvNotOpenTitle1,
          tvNotOpenTitle2, tvOpenTips, tvOpenTitle1, tvRewardMoney, tvRewardMoneyUnit, tvWhite1,
          tvWhite2);
    }
    // Example: without tv_open_tips the twelfth lookup fails and id holds R.id.tv_open_tips. The
    // message gives its full resource name, and the five later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

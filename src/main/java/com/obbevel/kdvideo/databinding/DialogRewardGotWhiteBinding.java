/*
 * Ties the views of the dialog_reward_got_white layout to typed, final fields, so callers reach
 * them without doing their own lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated tree straight to bind.
 * bind looks up thirty child ids in a fixed order and builds the object only once every one is
 * found. Otherwise it throws, naming the first id that was absent. After that the instance holds
 * fixed references and looks nothing up again.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.ui.BreatheTextView;
import com.obbevel.kdvideo.ui.NiceImageView;
import com.obbevel.kdvideo.view.imageview.view.LoadImageView;

/**
 * Every instance comes from bind, because the constructor is private, so each field below is set
 * to a view that was actually found under the root.
 */
public final class DialogRewardGotWhiteBinding implements ViewBinding {
  /**
   * The top of the inflated tree. bind casts the passed view to RelativeLayout, so a layout whose
   * root is another type fails with ClassCastException, but only after all thirty child lookups
   * succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public fields are final and set once in the constructor, so they cannot be reassigned. The
   * views themselves stay mutable, and callers change text, visibility and listeners through them
   * directly.
   */
  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final ConstraintLayout adContainer;

  @NonNull
  public final ConstraintLayout adCustom;

  @NonNull
  public final NiceImageView adCustomImage;

  @NonNull
  public final FrameLayout adCustomImageOuter;

  @NonNull
  public final TextView adCustomTitle;

  @NonNull
  public final LottieAnimationView adFrame;

  @NonNull
  public final TextView adLogTitle;

  @NonNull
  public final LottieAnimationView customAdFrame;

  @NonNull
  public final FrameLayout flTvGoldDoubleRoot;

  @NonNull
  public final TextView gold;

  @NonNull
  public final ImageButton ibCloseBtn;

  @NonNull
  public final ImageView ivBottomIcon;

  /**
   * Declared as LoadImageView rather than plain ImageView. The view under iv_goldicon must be that
   * class, or the typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LoadImageView ivGoldicon;

  @NonNull
  public final ImageView ivShine;

  @NonNull
  public final LinearLayout llBottomRoot;

  @NonNull
  public final LinearLayout llCenterRoot;

  @NonNull
  public final FrameLayout placeholder;

  @NonNull
  public final FrameLayout randPos1;

  @NonNull
  public final FrameLayout randPos2;

  @NonNull
  public final LinearLayout rewardGotText;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView tvBottomTitle;

  @NonNull
  public final TextView tvCloseBtn;

  @NonNull
  public final BreatheTextView tvGoldDouble;

  @NonNull
  public final TextView tvGoldGot;

  @NonNull
  public final TextView tvMyGoldNum;

  @NonNull
  public final TextView tvTimedLose;

  @NonNull
  public final TextView tvX2;

  /**
   * Only stores references and checks nothing, because bind has already rejected any null before
   * calling it. Many parameters share a type, so the argument order must match the call in bind; a
   * swap would still compile.
   */
  private DialogRewardGotWhiteBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout ad,
      @NonNull ConstraintLayout adContainer, @NonNull ConstraintLayout adCustom,
      @NonNull NiceImageView adCustomImage, @NonNull FrameLayout adCustomImageOuter,
      @NonNull TextView adCustomTitle, @NonNull LottieAnimationView adFrame,
      @NonNull TextView adLogTitle, @NonNull LottieAnimationView customAdFrame,
      @NonNull FrameLayout flTvGoldDoubleRoot, @NonNull TextView gold,
      @NonNull ImageButton ibCloseBtn, @NonNull ImageView ivBottomIcon,
      @NonNull LoadImageView ivGoldicon, @NonNull ImageView ivShine,
      @NonNull LinearLayout llBottomRoot, @NonNull LinearLayout llCenterRoot,
      @NonNull FrameLayout placeholder, @NonNull FrameLayout randPos1,
      @NonNull FrameLayout randPos2, @NonNull LinearLayout rewardGotText, @NonNull TextView text1,
      @NonNull TextView text3, @NonNull TextView tvBottomTitle, @NonNull TextView tvCloseBtn,
      @NonNull BreatheTextView tvGoldDouble, @NonNull TextView tvGoldGot,
      @NonNull TextView tvMyGoldNum, @NonNull TextView tvTimedLose, @NonNull TextView tvX2) {
    this.rootView = rootView;
    this.ad = ad;
    this.adContainer = adContainer;
    this.adCustom = adCustom;
    this.adCustomImage = adCustomImage;
    this.adCustomImageOuter = adCustomImageOuter;
    this.adCustomTitle = adCustomTitle;
    this.adFrame = adFrame;
    this.adLogTitle = adLogTitle;
    this.customAdFrame = customAdFrame;
    this.flTvGoldDoubleRoot = flTvGoldDoubleRoot;
    this.gold = gold;
    this.ibCloseBtn = ibCloseBtn;
    this.ivBottomIcon = ivBottomIcon;
    this.ivGoldicon = ivGoldicon;
    this.ivShine = ivShine;
    this.llBottomRoot = llBottomRoot;
    this.llCenterRoot = llCenterRoot;
    this.placeholder = placeholder;
    this.randPos1 = randPos1;
    this.randPos2 = randPos2;
    this.rewardGotText = rewardGotText;
    this.text1 = text1;
    this.text3 = text3;
    this.tvBottomTitle = tvBottomTitle;
    this.tvCloseBtn = tvCloseBtn;
    this.tvGoldDouble = tvGoldDouble;
    this.tvGoldGot = tvGoldGot;
    this.tvMyGoldNum = tvMyGoldNum;
    this.tvTimedLose = tvTimedLose;
    this.tvX2 = tvX2;
  }

  /**
   * Returns the same RelativeLayout that bind received, so the root and every field belong to one
   * tree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root's layout_ attributes then yield no layout params, and
   * nothing is attached.
   */
  @NonNull
  public static DialogRewardGotWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardGotWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the parent only supplies layout params for the root.
    // Attaching is done separately below, so bind always receives the layout's own root rather
    // than the parent, which inflate would return if it attached.
    View root = inflater.inflate(R.layout.dialog_reward_got_white, parent, false);
    // When this is true the parent must be non-null; with a null parent, parent.addView throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast. The first absent id stops the search, so the error names only that one, even if
   * later ids are missing too.
   */
  @NonNull
  public static DialogRewardGotWhiteBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Each step writes the id into the shared variable before the lookup, so when a break
      // happens, id still holds the id that was not found.
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.ad_container;
      ConstraintLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ad_custom;
      ConstraintLayout adCustom = ViewBindings.findChildViewById(rootView, id);
      if (adCustom == null) {
        break missingId;
      }

      id = R.id.ad_custom_image;
      NiceImageView adCustomImage = ViewBindings.findChildViewById(rootView, id);
      if (adCustomImage == null) {
        break missingId;
      }

      id = R.id.ad_custom_image_outer;
      FrameLayout adCustomImageOuter = ViewBindings.findChildViewById(rootView, id);
      if (adCustomImageOuter == null) {
        break missingId;
      }

      id = R.id.ad_custom_title;
      TextView adCustomTitle = ViewBindings.findChildViewById(rootView, id);
      if (adCustomTitle == null) {
        break missingId;
      }

      id = R.id.ad_frame;
      LottieAnimationView adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.ad_log_title;
      TextView adLogTitle = ViewBindings.findChildViewById(rootView, id);
      if (adLogTitle == null) {
        break missingId;
      }

      id = R.id.custom_ad_frame;
      LottieAnimationView customAdFrame = ViewBindings.findChildViewById(rootView, id);
      if (customAdFrame == null) {
        break missingId;
      }

      id = R.id.fl_tv_gold_double_root;
      FrameLayout flTvGoldDoubleRoot = ViewBindings.findChildViewById(rootView, id);
      if (flTvGoldDoubleRoot == null) {
        break missingId;
      }

      // If only gold is absent, the ten lookups from ad to fl_tv_gold_double_root succeed. id is
      // then set to R.id.gold, the lookup returns null, and control jumps past the return to the
      // throw with that id.
      id = R.id.gold;
      TextView gold = ViewBindings.findChildViewById(rootView, id);
      if (gold == null) {
        break missingId;
      }

      id = R.id.ib_close_btn;
      ImageButton ibCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (ibCloseBtn == null) {
        break missingId;
      }

      id = R.id.iv_bottom_icon;
      ImageView ivBottomIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomIcon == null) {
        break missingId;
      }

      id = R.id.iv_goldicon;
      LoadImageView ivGoldicon = ViewBindings.findChildViewById(rootView, id);
      if (ivGoldicon == null) {
        break missingId;
      }

      id = R.id.iv_shine;
      ImageView ivShine = ViewBindings.findChildViewById(rootView, id);
      if (ivShine == null) {
        break missingId;
      }

      id = R.id.ll_bottom_root;
      LinearLayout llBottomRoot = ViewBindings.findChildViewById(rootView, id);
      if (llBottomRoot == null) {
        break missingId;
      }

      id = R.id.ll_center_root;
      LinearLayout llCenterRoot = ViewBindings.findChildViewById(rootView, id);
      if (llCenterRoot == null) {
        break missingId;
      }

      id = R.id.placeholder;
      FrameLayout placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.rand_pos1;
      FrameLayout randPos1 = ViewBindings.findChildViewById(rootView, id);
      if (randPos1 == null) {
        break missingId;
      }

      id = R.id.rand_pos2;
      FrameLayout randPos2 = ViewBindings.findChildViewById(rootView, id);
      if (randPos2 == null) {
        break missingId;
      }

      id = R.id.reward_got_text;
      LinearLayout rewardGotText = ViewBindings.findChildViewById(rootView, id);
      if (rewardGotText == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.tv_bottom_title;
      TextView tvBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTitle == null) {
        break missingId;
      }

      id = R.id.tv_close_btn;
      TextView tvCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseBtn == null) {
        break missingId;
      }

      id = R.id.tv_gold_double;
      // As with every lookup, the local's type decides the check. A view with this id that is not
      // a BreatheTextView throws ClassCastException here instead of giving null, so it never
      // reaches the missing-id message.
      BreatheTextView tvGoldDouble = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldDouble == null) {
        break missingId;
      }

      id = R.id.tv_gold_got;
      TextView tvGoldGot = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldGot == null) {
        break missingId;
      }

      id = R.id.tv_my_gold_num;
      TextView tvMyGoldNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMyGoldNum == null) {
        break missingId;
      }

      id = R.id.tv_timed_lose;
      TextView tvTimedLose = ViewBindings.findChildViewById(rootView, id);
      if (tvTimedLose == null) {
        break missingId;
      }

      id = R.id.tv_x2;
      TextView tvX2 = ViewBindings.findChildViewById(rootView, id);
      if (tvX2 == null) {
        break missingId;
      }

      // Reached only when all thirty locals are non-null, which is why the constructor can skip
      // its own checks.
      return new DialogRewardGotWhiteBinding((RelativeLayout) rootView, ad, adContainer, adCustom,
          adCustomImage, adCustomImageOuter, adCustomTitle, adFrame, adLogTitle, customAdFrame,
          flTvGoldDoubleRoot, gold, ibCloseBtn, ivBottomIcon, ivGoldicon, ivShine, llBottomRoot,
          llCenterRoot, placeholder, randPos1, randPos2, rewardGotText, text1, text3, tvBottomTitle,
          tvCloseBtn, tvGoldDouble, tvGoldGot, tvMyGoldNum, tvTimedLose, tvX2);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/entry, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers of bind and inflate
    // never get a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the 28 child views of the dialog_reward_got_black layout under a
 * RelativeLayout root. Both inflate overloads build the tree and hand it to bind. bind looks up
 * each child by id, in alphabetical order of id names. The first lookup that fails stops the
 * search and becomes a NullPointerException naming that id. Only when all 28 are found does bind
 * call the private constructor. The result holds one public final field per view plus the root,
 * and is never modified afterwards.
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
import com.obbevel.kdvideo.view.imageview.view.LoadImageView;

public final class DialogRewardGotBlackBinding implements ViewBinding {
  /**
   * Reached only through getRoot, which returns it as a RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * ad and ad2 are separate views bound from the ids ad and ad_2; the field name drops the
   * underscore.
   */
  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final FrameLayout ad2;

  @NonNull
  public final ConstraintLayout adContainer;

  @NonNull
  public final ConstraintLayout adCustom;

  /**
   * adFrame and adFrame2 are bound from ad_frame and ad_frame_2 and typed as LottieAnimationView,
   * so the lookup fails with ClassCastException if the layout uses another class for those ids.
   */
  @NonNull
  public final LottieAnimationView adFrame;

  @NonNull
  public final LottieAnimationView adFrame2;

  @NonNull
  public final FrameLayout flTvGoldDoubleRoot;

  @NonNull
  public final TextView gold;

  @NonNull
  public final ImageButton ibCloseBtn;

  @NonNull
  public final ImageView ivBottomIcon;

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
  public final FrameLayout placeholder2;

  /**
   * randPos1 and randPos2 come from rand_pos_1 and rand_pos_2 and are plain FrameLayout
   * containers.
   */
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

  /**
   * Typed as the project's BreatheTextView, not TextView, so callers can use its own methods
   * without a cast.
   */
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
   * Private, and called only from bind. Its 29 parameters follow the same alphabetical-by-id order
   * as the fields. Adding a view means updating the field list, this signature and the call in
   * bind together, keeping the positions aligned.
   */
  private DialogRewardGotBlackBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout ad,
      @NonNull FrameLayout ad2, @NonNull ConstraintLayout adContainer,
      @NonNull ConstraintLayout adCustom, @NonNull LottieAnimationView adFrame,
      @NonNull LottieAnimationView adFrame2, @NonNull FrameLayout flTvGoldDoubleRoot,
      @NonNull TextView gold, @NonNull ImageButton ibCloseBtn, @NonNull ImageView ivBottomIcon,
      @NonNull LoadImageView ivGoldicon, @NonNull ImageView ivShine,
      @NonNull LinearLayout llBottomRoot, @NonNull LinearLayout llCenterRoot,
      @NonNull FrameLayout placeholder, @NonNull FrameLayout placeholder2,
      @NonNull FrameLayout randPos1, @NonNull FrameLayout randPos2,
      @NonNull LinearLayout rewardGotText, @NonNull TextView text1, @NonNull TextView text3,
      @NonNull TextView tvBottomTitle, @NonNull TextView tvCloseBtn,
      @NonNull BreatheTextView tvGoldDouble, @NonNull TextView tvGoldGot,
      @NonNull TextView tvMyGoldNum, @NonNull TextView tvTimedLose, @NonNull TextView tvX2) {
    this.rootView = rootView;
    this.ad = ad;
    this.ad2 = ad2;
    this.adContainer = adContainer;
    this.adCustom = adCustom;
    this.adFrame = adFrame;
    this.adFrame2 = adFrame2;
    this.flTvGoldDoubleRoot = flTvGoldDoubleRoot;
    this.gold = gold;
    this.ibCloseBtn = ibCloseBtn;
    this.ivBottomIcon = ivBottomIcon;
    this.ivGoldicon = ivGoldicon;
    this.ivShine = ivShine;
    this.llBottomRoot = llBottomRoot;
    this.llCenterRoot = llCenterRoot;
    this.placeholder = placeholder;
    this.placeholder2 = placeholder2;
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardGotBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardGotBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so the parent only provides layout params. If
    // attachToParent is true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_reward_got_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardGotBlackBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id kept for the error message.
    int id;
    // The 28 ids are checked alphabetically, from ad to tv_x_2. If placeholder and tv_x_2 are both
    // absent, only placeholder is reported, and the later lookups never run.
    missingId: {
      id = R.id.ad;
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.ad_2;
      FrameLayout ad2 = ViewBindings.findChildViewById(rootView, id);
      if (ad2 == null) {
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

      id = R.id.ad_frame;
      LottieAnimationView adFrame = ViewBindings.findChildViewById(rootView, id);
      if (adFrame == null) {
        break missingId;
      }

      id = R.id.ad_frame_2;
      LottieAnimationView adFrame2 = ViewBindings.findChildViewById(rootView, id);
      if (adFrame2 == null) {
        break missingId;
      }

      id = R.id.fl_tv_gold_double_root;
      FrameLayout flTvGoldDoubleRoot = ViewBindings.findChildViewById(rootView, id);
      if (flTvGoldDoubleRoot == null) {
        break missingId;
      }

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
      // The generic lookup is cast on assignment, so a view with id iv_goldicon that is not a
      // LoadImageView throws ClassCastException here rather than breaking out.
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

      id = R.id.placeholder_2;
      FrameLayout placeholder2 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder2 == null) {
        break missingId;
      }

      id = R.id.rand_pos_1;
      FrameLayout randPos1 = ViewBindings.findChildViewById(rootView, id);
      if (randPos1 == null) {
        break missingId;
      }

      id = R.id.rand_pos_2;
      FrameLayout randPos2 = ViewBindings.findChildViewById(rootView, id);
      if (randPos2 == null) {
        break missingId;
      }

      id = R.id.reward_got_text;
      LinearLayout rewardGotText = ViewBindings.findChildViewById(rootView, id);
      if (rewardGotText == null) {
        break missingId;
      }

      id = R.id.text_1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text_3;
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
      // Same cast rule as above: a plain TextView with id tv_gold_double fails here with
      // ClassCastException, not with the missing-view message.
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

      // The last check; getting past it means all 28 children were found.
      id = R.id.tv_x_2;
      TextView tvX2 = ViewBindings.findChildViewById(rootView, id);
      if (tvX2 == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a RelativeLayout; any other type throws
      // ClassCastException after every child has been found.
      return new DialogRewardGotBlackBinding((RelativeLayout) rootView, ad, ad2, adContainer,
          adCustom, adFrame, adFrame2, flTvGoldDoubleRoot, gold, ibCloseBtn, ivBottomIcon,
          ivGoldicon, ivShine, llBottomRoot, llCenterRoot, placeholder, placeholder2, randPos1,
          randPos2, rewardGotText, text1, text3, tvBottomTitle, tvCloseBtn, tvGoldDouble, tvGoldGot,
          tvMyGoldNum, tvTimedLose, tvX2);
    }
    // getResourceName gives the package:type/entry form, so a missing tv_x_2 yields a message
    // ending in ":id/tv_x_2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

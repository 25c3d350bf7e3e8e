/*
 * Binds the activity_pushin layout, a RelativeLayout root holding frame, constraint, linear,
 * image, text, image-button and Lottie animation views, to typed fields. Callers get a binding
 * from inflate, which builds the tree and hands it to bind, or from bind on a tree inflated
 * elsewhere. bind looks up all 24 children by id in a fixed order and either returns a binding
 * with every field set or throws naming the first id it could not find.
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

/**
 * Every field is final and set once in the constructor, so a binding keeps pointing at the views
 * it was bound to for its whole life.
 */
public final class ActivityPushinBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to RelativeLayout so
   * callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final FrameLayout ad2;

  @NonNull
  public final ConstraintLayout adContainer;

  @NonNull
  public final ConstraintLayout adCustom;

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
  public final ImageView ivGoldicon;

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

  @NonNull
  public final FrameLayout randPos1;

  @NonNull
  public final FrameLayout randPos2;

  @NonNull
  public final LinearLayout rewardGotText;

  @NonNull
  public final TextView tvBottomTitle;

  /**
   * Typed as the app's own BreatheTextView, so the layout must declare that class for this id; a
   * plain TextView there fails the typed lookup in bind.
   */
  @NonNull
  public final BreatheTextView tvGoldDouble;

  @NonNull
  public final TextView tvGoldGot;

  @NonNull
  public final TextView tvMyGoldNum;

  @NonNull
  public final TextView tvX2;

  /**
   * Private so only bind can build a binding, and bind calls it only after every lookup has
   * succeeded; a new required view needs a matching field, parameter here and lookup in bind.
   */
  private ActivityPushinBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout ad,
      @NonNull FrameLayout ad2, @NonNull ConstraintLayout adContainer,
      @NonNull ConstraintLayout adCustom, @NonNull LottieAnimationView adFrame,
      @NonNull LottieAnimationView adFrame2, @NonNull FrameLayout flTvGoldDoubleRoot,
      @NonNull TextView gold, @NonNull ImageButton ibCloseBtn, @NonNull ImageView ivBottomIcon,
      @NonNull ImageView ivGoldicon, @NonNull ImageView ivShine, @NonNull LinearLayout llBottomRoot,
      @NonNull LinearLayout llCenterRoot, @NonNull FrameLayout placeholder,
      @NonNull FrameLayout placeholder2, @NonNull FrameLayout randPos1,
      @NonNull FrameLayout randPos2, @NonNull LinearLayout rewardGotText,
      @NonNull TextView tvBottomTitle, @NonNull BreatheTextView tvGoldDouble,
      @NonNull TextView tvGoldGot, @NonNull TextView tvMyGoldNum, @NonNull TextView tvX2) {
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
    this.tvBottomTitle = tvBottomTitle;
    this.tvGoldDouble = tvGoldDouble;
    this.tvGoldGot = tvGoldGot;
    this.tvMyGoldNum = tvMyGoldNum;
    this.tvX2 = tvX2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushinBinding inflate(@NonNull LayoutInflater inflater) {
    // Form for callers that place the returned root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout's own root rather than
    // parent; attaching is then done here by hand, which throws if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.activity_pushin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so an inflated layout missing a required view fails at once
    // rather than later on field use.
    return bind(root);
  }

  @NonNull
  public static ActivityPushinBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id reported in the exception.
    int id;
    // Each step records the id before searching so the exception after the block can name it;
    // findChildViewById searches the subtrees below rootView, not rootView itself, so views at any
    // depth under the root are found.
    missingId: {
      id = R.id.ad;
      // findChildViewById is generic, so the result is cast to the declared type on assignment; a
      // view with this id but of another class throws ClassCastException instead of breaking out.
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.ad2;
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

      id = R.id.ad_frame2;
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
      ImageView ivGoldicon = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.placeholder2;
      FrameLayout placeholder2 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder2 == null) {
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

      id = R.id.tv_bottom_title;
      TextView tvBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTitle == null) {
        break missingId;
      }

      id = R.id.tv_gold_double;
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

      // Last of the 24 lookups; reaching the return below means every required view was found.
      id = R.id.tv_x2;
      TextView tvX2 = ViewBindings.findChildViewById(rootView, id);
      if (tvX2 == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, with rootView cast to RelativeLayout, which
      // throws ClassCastException if the layout root is any other type.
      return new ActivityPushinBinding((RelativeLayout) rootView, ad, ad2, adContainer, adCustom,
          adFrame, adFrame2, flTvGoldDoubleRoot, gold, ibCloseBtn, ivBottomIcon, ivGoldicon, ivShine,
          llBottomRoot, llCenterRoot, placeholder, placeholder2, randPos1, randPos2,
          rewardGotText, tvBottomTitle, tvGoldDouble, tvGoldGot, tvMyGoldNum, tvX2);
    }
    // Only reached through a break, so id holds the first missing view; getResourceName turns it
    // into a full package:type/entry name, so for a missing tv_x2 the message ends in :id/tv_x2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fourteen child views of the dialog_reward_install layout, under a RelativeLayout root,
 * to typed final fields. Both inflate methods inflate the layout and pass its root to bind. bind
 * looks up each id in order and builds the object only when all are found; otherwise it throws,
 * naming the first missing id. The fields then stay fixed references into that one tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbevel.kdvideo.R;

/**
 * Construction goes only through bind, because the constructor is private.
 */
public final class DialogRewardInstallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adBox;

  @NonNull
  public final TextView button2;

  @NonNull
  public final TextView gold;

  @NonNull
  public final ImageButton ibCloseBtn;

  /**
   * Here iv_goldicon is bound as a plain ImageView, so any ImageView subclass under that id is
   * accepted.
   */
  @NonNull
  public final ImageView ivGoldicon;

  @NonNull
  public final ImageView ivShine;

  @NonNull
  public final LinearLayout llBottomRoot;

  @NonNull
  public final LinearLayout llCenterRoot;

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
  public final TextView tvMyGoldNum;

  /**
   * Stores references without checks, because bind guarantees that none is null. Many parameters
   * share a type, so the order must match the call in bind.
   */
  private DialogRewardInstallBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adBox,
      @NonNull TextView button2, @NonNull TextView gold, @NonNull ImageButton ibCloseBtn,
      @NonNull ImageView ivGoldicon, @NonNull ImageView ivShine, @NonNull LinearLayout llBottomRoot,
      @NonNull LinearLayout llCenterRoot, @NonNull FrameLayout randPos2,
      @NonNull LinearLayout rewardGotText, @NonNull TextView text1, @NonNull TextView text3,
      @NonNull TextView tvBottomTitle, @NonNull TextView tvMyGoldNum) {
    this.rootView = rootView;
    this.adBox = adBox;
    this.button2 = button2;
    this.gold = gold;
    this.ibCloseBtn = ibCloseBtn;
    this.ivGoldicon = ivGoldicon;
    this.ivShine = ivShine;
    this.llBottomRoot = llBottomRoot;
    this.llCenterRoot = llCenterRoot;
    this.randPos2 = randPos2;
    this.rewardGotText = rewardGotText;
    this.text1 = text1;
    this.text3 = text3;
    this.tvBottomTitle = tvBottomTitle;
    this.tvMyGoldNum = tvMyGoldNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received.
    return rootView;
  }

  @NonNull
  public static DialogRewardInstallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes yield no layout params and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardInstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's root and not
    // the parent. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_reward_install, parent, false);
    // Needs a non-null parent when true, since parent.addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardInstallBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // id is updated before each lookup, so at a break it names the view that was not found. For
    // example, if text1 is absent after the first ten lookups succeed, the throw reports
    // R.id.text1.
    missingId: {
      id = R.id.ad_box;
      FrameLayout adBox = ViewBindings.findChildViewById(rootView, id);
      if (adBox == null) {
        break missingId;
      }

      id = R.id.button2;
      TextView button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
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

      id = R.id.tv_my_gold_num;
      TextView tvMyGoldNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMyGoldNum == null) {
        break missingId;
      }

      // Reached only when all fourteen locals are non-null. The cast fails with ClassCastException
      // if the root is not a RelativeLayout.
      return new DialogRewardInstallBinding((RelativeLayout) rootView, adBox, button2, gold,
          ibCloseBtn, ivGoldicon, ivShine, llBottomRoot, llCenterRoot, randPos2, rewardGotText,
          text1, text3, tvBottomTitle, tvMyGoldNum);
    }
    // Converts the numeric id to its resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so no caller gets a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

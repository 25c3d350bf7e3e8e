/*
 * Wraps the dialog_market_tip layout, a RelativeLayout root with eleven required child views, so
 * callers reach each view through a final field. Both inflate overloads end in bind, which looks
 * up every child by ID. bind either returns a fully built instance through the private constructor
 * or throws. Every public field is therefore non-null once an object exists.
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

public final class DialogMarketTipBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows the ViewBinding return type so callers need no
   * cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout flTvGoldDoubleRoot;

  @NonNull
  public final TextView gold;

  @NonNull
  public final ImageButton ibCloseBtn;

  @NonNull
  public final ImageView ivGoldicon;

  @NonNull
  public final ImageView ivShine;

  @NonNull
  public final LinearLayout llCenterRoot;

  @NonNull
  public final FrameLayout randPos1;

  @NonNull
  public final FrameLayout randPos2;

  @NonNull
  public final LinearLayout rewardGotText;

  @NonNull
  public final TextView tvGoldGot;

  @NonNull
  public final TextView tvTimedLose;

  private DialogMarketTipBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout flTvGoldDoubleRoot, @NonNull TextView gold,
      @NonNull ImageButton ibCloseBtn, @NonNull ImageView ivGoldicon, @NonNull ImageView ivShine,
      @NonNull LinearLayout llCenterRoot, @NonNull FrameLayout randPos1,
      @NonNull FrameLayout randPos2, @NonNull LinearLayout rewardGotText,
      @NonNull TextView tvGoldGot, @NonNull TextView tvTimedLose) {
    this.rootView = rootView;
    this.flTvGoldDoubleRoot = flTvGoldDoubleRoot;
    this.gold = gold;
    this.ibCloseBtn = ibCloseBtn;
    this.ivGoldicon = ivGoldicon;
    this.ivShine = ivShine;
    this.llCenterRoot = llCenterRoot;
    this.randPos1 = randPos1;
    this.randPos2 = randPos2;
    this.rewardGotText = rewardGotText;
    this.tvGoldGot = tvGoldGot;
    this.tvTimedLose = tvTimedLose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMarketTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMarketTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. When parent is given, it still shapes the root's
    // layout params from that parent's type, and any attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_market_tip, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then needs parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMarketTipBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    // Every failed lookup breaks out of this labeled block to the shared error code below. The
    // only other exit is the return at its end.
    missingId: {
      // id is set before each lookup, so at a break it holds the ID that failed. For example, if
      // gold is absent, id equals R.id.gold and the message names gold.
      id = R.id.fl_tv_gold_double_root;
      // findChildViewById searches rootView's descendants and returns null when no view carries
      // the ID.
      LinearLayout flTvGoldDoubleRoot = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.ll_center_root;
      LinearLayout llCenterRoot = ViewBindings.findChildViewById(rootView, id);
      if (llCenterRoot == null) {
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

      id = R.id.tv_gold_got;
      TextView tvGoldGot = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldGot == null) {
        break missingId;
      }

      id = R.id.tv_timed_lose;
      TextView tvTimedLose = ViewBindings.findChildViewById(rootView, id);
      if (tvTimedLose == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast requires the root to be a
      // RelativeLayout, or it throws ClassCastException.
      return new DialogMarketTipBinding((RelativeLayout) rootView, flTvGoldDoubleRoot, gold,
          ibCloseBtn, ivGoldicon, ivShine, llCenterRoot, randPos1, randPos2, rewardGotText,
          tvGoldGot, tvTimedLose);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the activity_withdraw layout to typed fields, so callers reach them without
 * their own lookups. Callers either inflate the layout through one of the inflate overloads, both
 * of which end in bind, or pass an already inflated root to bind directly. bind checks eight child
 * ids in a fixed order and builds the binding only when every one is found. Otherwise it throws,
 * naming the first absent id. The root must be a ConstraintLayout, since bind casts it to that
 * type.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.view.baseView.ShapeTextView;
import com.obbevel.kdvideo.view.imageview.view.LoadImageView;

/**
 * Instances are built only by bind, through the private constructor, so every field is non-null
 * once a caller holds one.
 */
public final class ActivityWithdrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTipsContent;

  @NonNull
  public final LoadImageView imgWarn;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvMoneyIncomeWithdraw;

  @NonNull
  public final ShapeTextView tvWarnBt;

  @NonNull
  public final TextView tvWarnDesc;

  @NonNull
  public final TextView tvWithdrawHint;

  @NonNull
  public final TextView tvWithdrawMoney;

  private ActivityWithdrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTipsContent, @NonNull LoadImageView imgWarn,
      @NonNull RelativeLayout rlBottom, @NonNull TextView tvMoneyIncomeWithdraw,
      @NonNull ShapeTextView tvWarnBt, @NonNull TextView tvWarnDesc,
      @NonNull TextView tvWithdrawHint, @NonNull TextView tvWithdrawMoney) {
    this.rootView = rootView;
    this.clTipsContent = clTipsContent;
    this.imgWarn = imgWarn;
    this.rlBottom = rlBottom;
    this.tvMoneyIncomeWithdraw = tvMoneyIncomeWithdraw;
    this.tvWarnBt = tvWarnBt;
    this.tvWarnDesc = tvWarnDesc;
    this.tvWithdrawHint = tvWithdrawHint;
    this.tvWithdrawMoney = tvWithdrawMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done separately below; parent
    // only supplies the layout params for the root. With attachToParent true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.clTipsContent;
      ConstraintLayout clTipsContent = ViewBindings.findChildViewById(rootView, id);
      if (clTipsContent == null) {
        break missingId;
      }

      id = R.id.img_warn;
      LoadImageView imgWarn = ViewBindings.findChildViewById(rootView, id);
      if (imgWarn == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.tvMoneyIncomeWithdraw;
      TextView tvMoneyIncomeWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyIncomeWithdraw == null) {
        break missingId;
      }

      id = R.id.tvWarnBt;
      ShapeTextView tvWarnBt = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnBt == null) {
        break missingId;
      }

      id = R.id.tvWarnDesc;
      TextView tvWarnDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnDesc == null) {
        break missingId;
      }

      id = R.id.tvWithdrawHint;
      TextView tvWithdrawHint = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawHint == null) {
        break missingId;
      }

      id = R.id.tvWithdrawMoney;
      TextView tvWithdrawMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawMoney == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws a ClassCastException if the
      // inflated root is not a ConstraintLayout.
      return new ActivityWithdrawBinding((ConstraintLayout) rootView, clTipsContent, imgWarn,
          rlBottom, tvMoneyIncomeWithdraw, tvWarnBt, tvWarnDesc, tvWithdrawHint, tvWithdrawMoney);
    }
    // getResourceName turns the numeric id left over from the block into its full resource name,
    // so the message shows a readable name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

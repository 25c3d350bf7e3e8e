/*
 * Binds the views of the dialog_video_home_progress layout to typed fields so callers can use them
 * without searching the tree themselves. Both inflate overloads build the view tree and hand its
 * root to bind. bind looks up each required child by id and passes them all to the private
 * constructor, so every instance holds a full set of non-null views. getRoot returns the
 * ConstraintLayout that the tree was built on. The fields refer to the same views as that tree, so
 * they stay usable for as long as the tree does.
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

import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.view.baseView.ShapeConstraintLayout;
import com.obbevel.kdvideo.view.baseView.ShapeTextView;
import com.obbevel.kdvideo.view.imageview.view.LoadImageView;

/**
 * Holds one reference per view that bind requires, plus the root. No other state is kept.
 */
public final class DialogVideoHomeProgressBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, whose return type narrows ViewBinding's View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clBt;

  @NonNull
  public final ShapeConstraintLayout clContent;

  @NonNull
  public final LoadImageView imgIcon;

  @NonNull
  public final LoadImageView imgRed;

  @NonNull
  public final LoadImageView imgSun1;

  @NonNull
  public final LoadImageView imgSun2;

  /**
   * Typed ShapeTextView. The generic result of findChildViewById is cast to this type when
   * assigned in bind, so the view at img_sun_lin must be that class or a subclass, or a
   * ClassCastException follows.
   */
  @NonNull
  public final ShapeTextView imgSunLin;

  @NonNull
  public final LoadImageView imgTop;

  @NonNull
  public final LoadImageView imgYuanbao;

  @NonNull
  public final ShapeTextView tvBalanceTips;

  @NonNull
  public final TextView tvBt;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDialogTips;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final ShapeTextView tvMoney;

  @NonNull
  public final ShapeTextView tvYuanbaoMoney;

  @NonNull
  public final ShapeTextView tvYuanbaoTips;

  /**
   * Private so that bind is the only way to build an instance, which means each argument has
   * already passed its null check.
   */
  private DialogVideoHomeProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clBt, @NonNull ShapeConstraintLayout clContent,
      @NonNull LoadImageView imgIcon, @NonNull LoadImageView imgRed, @NonNull LoadImageView imgSun1,
      @NonNull LoadImageView imgSun2, @NonNull ShapeTextView imgSunLin,
      @NonNull LoadImageView imgTop, @NonNull LoadImageView imgYuanbao,
      @NonNull ShapeTextView tvBalanceTips, @NonNull TextView tvBt, @NonNull TextView tvClose,
      @NonNull TextView tvDialogTips, @NonNull TextView tvDialogTitle, @NonNull ShapeTextView tvMoney,
      @NonNull ShapeTextView tvYuanbaoMoney, @NonNull ShapeTextView tvYuanbaoTips) {
    this.rootView = rootView;
    this.clBt = clBt;
    this.clContent = clContent;
    this.imgIcon = imgIcon;
    this.imgRed = imgRed;
    this.imgSun1 = imgSun1;
    this.imgSun2 = imgSun2;
    this.imgSunLin = imgSunLin;
    this.imgTop = imgTop;
    this.imgYuanbao = imgYuanbao;
    this.tvBalanceTips = tvBalanceTips;
    this.tvBt = tvBt;
    this.tvClose = tvClose;
    this.tvDialogTips = tvDialogTips;
    this.tvDialogTitle = tvDialogTitle;
    this.tvMoney = tvMoney;
    this.tvYuanbaoMoney = tvYuanbaoMoney;
    this.tvYuanbaoTips = tvYuanbaoTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent. The root is inflated without parent-derived layout params and
   * is not attached anywhere.
   */
  @NonNull
  public static DialogVideoHomeProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoHomeProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attach so that the root View itself is returned, since attaching
    // here would make inflate return the parent instead. Passing parent still lets the root's
    // layout attributes be resolved against it, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_video_home_progress, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so a missing view is reported only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogVideoHomeProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming exactly the view
    // that was not found. For example, if cl_bt is found but cl_content is not, id holds
    // R.id.cl_content and the message names that resource. Lookups stop at the first miss, so at
    // most one missing id is ever reported.
    missingId: {
      id = R.id.cl_bt;
      // findChildViewById searches below rootView rather than rootView itself. It returns null
      // instead of throwing when nothing matches, and each break check relies on that.
      ShapeConstraintLayout clBt = ViewBindings.findChildViewById(rootView, id);
      if (clBt == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ShapeConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.img_icon;
      LoadImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_red;
      LoadImageView imgRed = ViewBindings.findChildViewById(rootView, id);
      if (imgRed == null) {
        break missingId;
      }

      id = R.id.img_sun1;
      LoadImageView imgSun1 = ViewBindings.findChildViewById(rootView, id);
      if (imgSun1 == null) {
        break missingId;
      }

      id = R.id.img_sun2;
      LoadImageView imgSun2 = ViewBindings.findChildViewById(rootView, id);
      if (imgSun2 == null) {
        break missingId;
      }

      id = R.id.img_sun_lin;
      ShapeTextView imgSunLin = ViewBindings.findChildViewById(rootView, id);
      if (imgSunLin == null) {
        break missingId;
      }

      id = R.id.img_top;
      LoadImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.img_yuanbao;
      LoadImageView imgYuanbao = ViewBindings.findChildViewById(rootView, id);
      if (imgYuanbao == null) {
        break missingId;
      }

      id = R.id.tv_balance_tips;
      ShapeTextView tvBalanceTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceTips == null) {
        break missingId;
      }

      id = R.id.tv_bt;
      TextView tvBt = ViewBindings.findChildViewById(rootView, id);
      if (tvBt == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_dialog_tips;
      TextView tvDialogTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTips == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_money;
      ShapeTextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_yuanbao_money;
      ShapeTextView tvYuanbaoMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvYuanbaoMoney == null) {
        break missingId;
      }

      id = R.id.tv_yuanbao_tips;
      ShapeTextView tvYuanbaoTips = ViewBindings.findChildViewById(rootView, id);
      if (tvYuanbaoTips == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast requires the layout's root to
      // be a ConstraintLayout, otherwise a ClassCastException is thrown.
      return new DialogVideoHomeProgressBinding((ConstraintLayout) rootView, clBt, clContent,
          imgIcon, imgRed, imgSun1, imgSun2, imgSunLin, imgTop, imgYuanbao, tvBalanceTips, tvBt,
          tvClose, tvDialogTips, tvDialogTitle, tvMoney, tvYuanbaoMoney, tvYuanbaoTips);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the error shows the id's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces as a NullPointerException at bind time, so a missing view fails here rather than
    // later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

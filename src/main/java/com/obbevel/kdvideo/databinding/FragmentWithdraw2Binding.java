/*
 * Binds the fragment_withdraw2 layout to typed fields. inflate builds the view tree and hands its
 * root to bind, which looks up ten child views by id and passes them, with the root, to the
 * private constructor. Every field is final, so each one refers to the same view for the object's
 * whole life. getRoot gives back the ConstraintLayout root for the caller to attach or return as
 * the fragment's view.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.view.baseView.ShapeTextView;
import com.obbevel.kdvideo.view.imageview.view.LoadImageView;

public final class FragmentWithdraw2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadImageView imgBack;

  @NonNull
  public final LoadImageView imgBt;

  @NonNull
  public final LoadImageView imgFingerClickGuide;

  @NonNull
  public final RecyclerView revWithdraw;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyUnit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShapeTextView tvWithdrawBt;

  @NonNull
  public final TextView tvWithdrawRecord;

  @NonNull
  public final View viewStatusBar;

  private FragmentWithdraw2Binding(@NonNull ConstraintLayout rootView,
      @NonNull LoadImageView imgBack, @NonNull LoadImageView imgBt,
      @NonNull LoadImageView imgFingerClickGuide, @NonNull RecyclerView revWithdraw,
      @NonNull TextView tvMoney, @NonNull TextView tvMoneyUnit, @NonNull TextView tvTitle,
      @NonNull ShapeTextView tvWithdrawBt, @NonNull TextView tvWithdrawRecord,
      @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgBt = imgBt;
    this.imgFingerClickGuide = imgFingerClickGuide;
    this.revWithdraw = revWithdraw;
    this.tvMoney = tvMoney;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvTitle = tvTitle;
    this.tvWithdrawBt = tvWithdrawBt;
    this.tvWithdrawRecord = tvWithdrawRecord;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdraw2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached, so the caller
    // must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdraw2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always told not to attach, so the parent serves only to build matching layout
    // params; attaching is done by the addView below. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_withdraw2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdraw2Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each break leaves this labeled block and skips the return, with id still holding the id that
    // failed. So the code after the block runs only when a view was missing.
    missingId: {
      id = R.id.img_back;
      LoadImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_bt;
      LoadImageView imgBt = ViewBindings.findChildViewById(rootView, id);
      if (imgBt == null) {
        break missingId;
      }

      id = R.id.img_finger_click_guide;
      LoadImageView imgFingerClickGuide = ViewBindings.findChildViewById(rootView, id);
      if (imgFingerClickGuide == null) {
        break missingId;
      }

      id = R.id.rev_withdraw;
      RecyclerView revWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (revWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_unit;
      TextView tvMoneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyUnit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_bt;
      // The result is checked against ShapeTextView on assignment, so a plain TextView with this
      // id fails with ClassCastException rather than with the missing-view error.
      ShapeTextView tvWithdrawBt = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawBt == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_record;
      TextView tvWithdrawRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawRecord == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // The cast requires the inflated layout's root to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new FragmentWithdraw2Binding((ConstraintLayout) rootView, imgBack, imgBt,
          imgFingerClickGuide, revWithdraw, tvMoney, tvMoneyUnit, tvTitle, tvWithdrawBt,
          tvWithdrawRecord, viewStatusBar);
    }
    // Example: if img_back and img_bt are found but img_finger_click_guide is not, id holds
    // R.id.img_finger_click_guide and the message ends with a name of the form
    // package:id/img_finger_click_guide.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

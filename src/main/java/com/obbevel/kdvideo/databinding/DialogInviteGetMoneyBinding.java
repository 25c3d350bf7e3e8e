/*
 * Binds the invite-get-money dialog layout to nine typed child views. These are a content
 * container, three LoadImageView images, a ShapeTextView button and four text views. inflate
 * builds the tree from R.layout.dialog_invite_get_money, and bind checks each child in declaration
 * order before calling the private constructor. bind throws a NullPointerException naming the
 * first absent id, so an instance exists only when all nine views were found.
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
import com.obbevel.kdvideo.view.baseView.ShapeTextView;
import com.obbevel.kdvideo.view.imageview.view.LoadImageView;

public final class DialogInviteGetMoneyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain ConstraintLayout, unlike the ShapeConstraintLayout used for this id in the invite-code
   * binding.
   */
  @NonNull
  public final ConstraintLayout clDialogContent;

  @NonNull
  public final LoadImageView imgBg;

  @NonNull
  public final LoadImageView imgClose;

  @NonNull
  public final LoadImageView imgHead;

  @NonNull
  public final ShapeTextView tvBt;

  /**
   * Holds the view only. Any count shown here is set by callers.
   */
  @NonNull
  public final TextView tvInviteNumber;

  /**
   * tvMoney and tvMoneyUnit are separate views, so callers set the amount and its unit
   * independently.
   */
  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyUnit;

  @NonNull
  public final TextView tvTitle;

  private DialogInviteGetMoneyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDialogContent, @NonNull LoadImageView imgBg,
      @NonNull LoadImageView imgClose, @NonNull LoadImageView imgHead, @NonNull ShapeTextView tvBt,
      @NonNull TextView tvInviteNumber, @NonNull TextView tvMoney, @NonNull TextView tvMoneyUnit,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clDialogContent = clDialogContent;
    this.imgBg = imgBg;
    this.imgClose = imgClose;
    this.imgHead = imgHead;
    this.tvBt = tvBt;
    this.tvInviteNumber = tvInviteNumber;
    this.tvMoney = tvMoney;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteGetMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no parent layout params apply and the root comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteGetMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only shapes the layout params. A true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_invite_get_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteGetMoneyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_dialog_content;
      ConstraintLayout clDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (clDialogContent == null) {
        break missingId;
      }

      id = R.id.img_bg;
      LoadImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_close;
      LoadImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_head;
      LoadImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.tv_bt;
      ShapeTextView tvBt = ViewBindings.findChildViewById(rootView, id);
      if (tvBt == null) {
        break missingId;
      }

      id = R.id.tv_invite_number;
      TextView tvInviteNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteNumber == null) {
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

      // The cast to ConstraintLayout throws a ClassCastException if the layout's root element is
      // another type. This happens after all nine lookups have succeeded.
      return new DialogInviteGetMoneyBinding((ConstraintLayout) rootView, clDialogContent, imgBg,
          imgClose, imgHead, tvBt, tvInviteNumber, tvMoney, tvMoneyUnit, tvTitle);
    }
    // Only a break reaches here, so id is the first missing view's id. For example, if tv_money is
    // missing, img_bg through tv_invite_number were found, and the message reports tv_money by its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

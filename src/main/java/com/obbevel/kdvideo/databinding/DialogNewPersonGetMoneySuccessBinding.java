/*
 * Binds the dialog_new_person_get_money_success layout: a FrameLayout root with a CheckBox, three
 * TextViews and two project-specific views. inflate creates the tree without letting the inflater
 * attach it. bind then resolves all six children by ID in a fixed order. An instance exists only
 * after every lookup succeeds, so each public field is non-null; a missing view aborts with an
 * exception naming its ID.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.view.baseView.ShapeLinearLayout;
import com.obbevel.kdvideo.view.imageview.view.LoadImageView;

public final class DialogNewPersonGetMoneySuccessBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox cbCalendar;

  /**
   * DialogMyMoneyBinding uses the same img_close ID and LoadImageView type, but each binding
   * resolves it only within its own inflated tree.
   */
  @NonNull
  public final LoadImageView imgClose;

  @NonNull
  public final ShapeLinearLayout llWithdraw;

  @NonNull
  public final TextView tvCalendar;

  @NonNull
  public final TextView tvHowMoney;

  @NonNull
  public final TextView tvTwoGetMoney;

  private DialogNewPersonGetMoneySuccessBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox cbCalendar, @NonNull LoadImageView imgClose,
      @NonNull ShapeLinearLayout llWithdraw, @NonNull TextView tvCalendar,
      @NonNull TextView tvHowMoney, @NonNull TextView tvTwoGetMoney) {
    this.rootView = rootView;
    this.cbCalendar = cbCalendar;
    this.imgClose = imgClose;
    this.llWithdraw = llWithdraw;
    this.tvCalendar = tvCalendar;
    this.tvHowMoney = tvHowMoney;
    this.tvTwoGetMoney = tvTwoGetMoney;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewPersonGetMoneySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewPersonGetMoneySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. parent only guides layout params, and the
    // manual addView below handles attachment.
    View root = inflater.inflate(R.layout.dialog_new_person_get_money_success, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewPersonGetMoneySuccessBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.cb_calendar;
      CheckBox cbCalendar = ViewBindings.findChildViewById(rootView, id);
      if (cbCalendar == null) {
        break missingId;
      }

      id = R.id.img_close;
      LoadImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ll_withdraw;
      // A view of a class other than ShapeLinearLayout under ll_withdraw makes this assignment
      // throw ClassCastException.
      ShapeLinearLayout llWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (llWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_calendar;
      TextView tvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendar == null) {
        break missingId;
      }

      // tvHowMoney and tvTwoGetMoney use camelCase IDs, unlike the snake_case ones above, and must
      // match the layout exactly.
      id = R.id.tvHowMoney;
      TextView tvHowMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvHowMoney == null) {
        break missingId;
      }

      id = R.id.tvTwoGetMoney;
      TextView tvTwoGetMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoGetMoney == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the root must be a FrameLayout.
      return new DialogNewPersonGetMoneySuccessBinding((FrameLayout) rootView, cbCalendar, imgClose,
          llWithdraw, tvCalendar, tvHowMoney, tvTwoGetMoney);
    }
    // Names the ID from the failing lookup, for example tv_calendar when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

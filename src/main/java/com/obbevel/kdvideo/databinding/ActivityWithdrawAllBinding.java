/*
 * Binds the activity_withdraw_all layout, a ConstraintLayout root with nineteen required children,
 * to typed final fields. The inflate methods build the tree and always hand it to bind, which is
 * also usable on its own for a tree inflated elsewhere. bind resolves the children in a fixed
 * order. It returns a binding only when all of them are present, and otherwise throws, naming the
 * first missing ID.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.view.imageview.view.LoadImageView;

public final class ActivityWithdrawAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only editable view the binding exposes. Reading or changing its text goes through this
   * reference for as long as the binding and its tree are kept.
   */
  @NonNull
  public final EditText etInput;

  /**
   * img_back must be a LoadImageView in this layout, since bind assigns it to that type.
   */
  @NonNull
  public final LoadImageView imgBack;

  /**
   * line1 to line3 are declared as plain View, so bind accepts any view class for these IDs.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvBt;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyUnit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWithdrawHelpInput;

  @NonNull
  public final TextView tvWithdrawRecord;

  @NonNull
  public final TextView tvWithdrawType;

  @NonNull
  public final TextView tvWithdrawTypeDetail;

  @NonNull
  public final View viewLine;

  /**
   * Held as a plain View like the line views, so its class in the layout is not checked.
   */
  @NonNull
  public final View viewStatusBar;

  /**
   * Reached only from bind once every child has been found, so each public field is assigned once
   * and is never null.
   */
  private ActivityWithdrawAllBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etInput,
      @NonNull LoadImageView imgBack, @NonNull View line1, @NonNull View line2, @NonNull View line3,
      @NonNull TextView tvAccount, @NonNull TextView tvAccountName, @NonNull TextView tvBt,
      @NonNull TextView tvDesc, @NonNull TextView tvErrorMessage, @NonNull TextView tvMoney,
      @NonNull TextView tvMoneyUnit, @NonNull TextView tvTitle,
      @NonNull TextView tvWithdrawHelpInput, @NonNull TextView tvWithdrawRecord,
      @NonNull TextView tvWithdrawType, @NonNull TextView tvWithdrawTypeDetail,
      @NonNull View viewLine, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.imgBack = imgBack;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.tvAccount = tvAccount;
    this.tvAccountName = tvAccountName;
    this.tvBt = tvBt;
    this.tvDesc = tvDesc;
    this.tvErrorMessage = tvErrorMessage;
    this.tvMoney = tvMoney;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvTitle = tvTitle;
    this.tvWithdrawHelpInput = tvWithdrawHelpInput;
    this.tvWithdrawRecord = tvWithdrawRecord;
    this.tvWithdrawType = tvWithdrawType;
    this.tvWithdrawTypeDetail = tvWithdrawTypeDetail;
    this.viewLine = viewLine;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, which leaves the returned root detached and without
    // parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, parent must be non-null because
    // addView is invoked on it directly.
    View root = inflater.inflate(R.layout.activity_withdraw_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawAllBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that a break leaves it naming the absent view. With
    // et_input and img_back present but line1 missing, the exception reports line1, and line2
    // onward are not checked.
    missingId: {
      id = R.id.et_input;
      // The assignment fixes the inferred type of the lookup. A view with this ID that is not an
      // EditText throws ClassCastException here instead of breaking out with a missing-view error.
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.img_back;
      LoadImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_bt;
      TextView tvBt = ViewBindings.findChildViewById(rootView, id);
      if (tvBt == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_error_message;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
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

      id = R.id.tv_withdraw_help_input;
      TextView tvWithdrawHelpInput = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawHelpInput == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_record;
      TextView tvWithdrawRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawRecord == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_type;
      TextView tvWithdrawType = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawType == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_type_detail;
      TextView tvWithdrawTypeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawTypeDetail == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout. The arguments
      // must stay in constructor order, because many adjacent parameters are TextViews and a swap
      // would still compile.
      return new ActivityWithdrawAllBinding((ConstraintLayout) rootView, etInput, imgBack, line1,
          line2, line3, tvAccount, tvAccountName, tvBt, tvDesc, tvErrorMessage, tvMoney,
          tvMoneyUnit, tvTitle, tvWithdrawHelpInput, tvWithdrawRecord, tvWithdrawType,
          tvWithdrawTypeDetail, viewLine, viewStatusBar);
    }
    // The integer ID is turned into its resource name so the thrown NullPointerException states
    // which required view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

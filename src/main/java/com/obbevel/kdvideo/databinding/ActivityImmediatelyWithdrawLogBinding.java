/*
 * Wraps the inflated activity_immediately_withdraw_log layout in one object holding typed
 * references to its root LinearLayout and nine child views. Callers get an instance from inflate,
 * which inflates the layout and hands the result to bind, or they call bind directly on a view
 * that is already inflated. bind looks up each child by ID in a fixed order and builds the object
 * only when every lookup succeeds, so each public field is non-null once an instance exists.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class ActivityImmediatelyWithdrawLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView balance;

  @NonNull
  public final ConstraintLayout clTipsContent;

  @NonNull
  public final LoadImageView imgWarn;

  @NonNull
  public final RecyclerView logs;

  @NonNull
  public final ImageView moneyIncomeBack;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView note;

  @NonNull
  public final ShapeTextView tvWarnBt;

  @NonNull
  public final TextView tvWarnDesc;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ActivityImmediatelyWithdrawLogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView balance, @NonNull ConstraintLayout clTipsContent,
      @NonNull LoadImageView imgWarn, @NonNull RecyclerView logs,
      @NonNull ImageView moneyIncomeBack, @NonNull TextView name, @NonNull TextView note,
      @NonNull ShapeTextView tvWarnBt, @NonNull TextView tvWarnDesc) {
    this.rootView = rootView;
    this.balance = balance;
    this.clTipsContent = clTipsContent;
    this.imgWarn = imgWarn;
    this.logs = logs;
    this.moneyIncomeBack = moneyIncomeBack;
    this.name = name;
    this.note = note;
    this.tvWarnBt = tvWarnBt;
    this.tvWarnDesc = tvWarnDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImmediatelyWithdrawLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a hierarchy with no parent. Adding getRoot() to a window or container is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImmediatelyWithdrawLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the parent only supplies layout
    // parameters here and the addView below does the attaching. With attachToParent true and
    // parent null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_immediately_withdraw_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImmediatelyWithdrawLogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it holding the ID that failed. For
      // example, if balance and clTipsContent are found but imgWarn is not, id stays R.id.imgWarn
      // and the views from logs onward are never searched.
      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.clTipsContent;
      ConstraintLayout clTipsContent = ViewBindings.findChildViewById(rootView, id);
      if (clTipsContent == null) {
        break missingId;
      }

      id = R.id.imgWarn;
      LoadImageView imgWarn = ViewBindings.findChildViewById(rootView, id);
      if (imgWarn == null) {
        break missingId;
      }

      id = R.id.logs;
      RecyclerView logs = ViewBindings.findChildViewById(rootView, id);
      if (logs == null) {
        break missingId;
      }

      id = R.id.money_income_back;
      ImageView moneyIncomeBack = ViewBindings.findChildViewById(rootView, id);
      if (moneyIncomeBack == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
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

      // The cast requires the layout root itself to be a LinearLayout. Any other root type fails
      // here with a ClassCastException.
      return new ActivityImmediatelyWithdrawLogBinding((LinearLayout) rootView, balance,
          clTipsContent, imgWarn, logs, moneyIncomeBack, name, note, tvWarnBt, tvWarnDesc);
    }
    // getResourceName turns the numeric ID into its readable resource name for the message. It
    // throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_withdraw_accept layout, whose root is a ConstraintLayout, to nineteen typed
 * child references plus that root. Callers either inflate the layout with one of the inflate
 * methods or pass an existing tree to bind. Both paths end in bind, which looks the children up
 * one by one in a fixed order. If every lookup succeeds, the private constructor stores them in
 * final fields. Otherwise bind throws a NullPointerException carrying the resource name of the
 * first child it could not find, and the lookups after it are not attempted.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.view.imageview.view.LoadImageView;

public final class ActivityWithdrawAcceptBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by ID below the root, so it is a different object from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * This field and the next three use the app's LoadImageView. The views with these IDs in the
   * layout must be of that class, or bind fails with ClassCastException.
   */
  @NonNull
  public final LoadImageView imgBgBottom;

  @NonNull
  public final LoadImageView imgProgress;

  @NonNull
  public final LoadImageView imgVideoAd;

  @NonNull
  public final LoadImageView imgWithdrawBt;

  @NonNull
  public final TextView ok;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWithdrawAcceptAccountName;

  @NonNull
  public final TextView tvWithdrawAcceptHint;

  @NonNull
  public final TextView tvWithdrawAcceptMoney;

  @NonNull
  public final TextView tvWithdrawMoneyTitle;

  @NonNull
  public final TextView tvWithdrawProgress2;

  @NonNull
  public final TextView tvWithdrawProgressHint;

  @NonNull
  public final TextView tvWithdrawWhere;

  /**
   * Declared as plain View, so any view class with this ID is accepted and only generic View
   * operations are available without a cast.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final ImageView withdrawAcceptBack;

  @NonNull
  public final LinearLayout withdrawTimer;

  /**
   * Only bind calls this, after all nineteen lookups have returned non-null, so every public field
   * is set exactly once and never holds null.
   */
  private ActivityWithdrawAcceptBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull LoadImageView imgBgBottom,
      @NonNull LoadImageView imgProgress, @NonNull LoadImageView imgVideoAd,
      @NonNull LoadImageView imgWithdrawBt, @NonNull TextView ok,
      @NonNull RelativeLayout rlTitle, @NonNull TextView timeText, @NonNull TextView tvTitle,
      @NonNull TextView tvWithdrawAcceptAccountName, @NonNull TextView tvWithdrawAcceptHint,
      @NonNull TextView tvWithdrawAcceptMoney, @NonNull TextView tvWithdrawMoneyTitle,
      @NonNull TextView tvWithdrawProgress2, @NonNull TextView tvWithdrawProgressHint,
      @NonNull TextView tvWithdrawWhere, @NonNull View viewLine,
      @NonNull ImageView withdrawAcceptBack, @NonNull LinearLayout withdrawTimer) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.imgBgBottom = imgBgBottom;
    this.imgProgress = imgProgress;
    this.imgVideoAd = imgVideoAd;
    this.imgWithdrawBt = imgWithdrawBt;
    this.ok = ok;
    this.rlTitle = rlTitle;
    this.timeText = timeText;
    this.tvTitle = tvTitle;
    this.tvWithdrawAcceptAccountName = tvWithdrawAcceptAccountName;
    this.tvWithdrawAcceptHint = tvWithdrawAcceptHint;
    this.tvWithdrawAcceptMoney = tvWithdrawAcceptMoney;
    this.tvWithdrawMoneyTitle = tvWithdrawMoneyTitle;
    this.tvWithdrawProgress2 = tvWithdrawProgress2;
    this.tvWithdrawProgressHint = tvWithdrawProgressHint;
    this.tvWithdrawWhere = tvWithdrawWhere;
    this.viewLine = viewLine;
    this.withdrawAcceptBack = withdrawAcceptBack;
    this.withdrawTimer = withdrawTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawAcceptBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The caller must attach the returned root itself,
    // for example through setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so parent only supplies layout parameters
    // here. When attachToParent is true, parent must be non-null because addView is called on it
    // directly below.
    View root = inflater.inflate(R.layout.activity_withdraw_accept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawAcceptBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set.
    // For example, if img_progress is absent, id holds R.id.img_progress at the break, and
    // img_video_ad and the later lookups are never tried.
    missingId: {
      id = R.id.cl_bottom;
      // Lookups search the children of rootView. The inferred result type is checked at this
      // assignment, so a view with the right ID but the wrong class throws ClassCastException
      // instead of returning null.
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.img_bg_bottom;
      LoadImageView imgBgBottom = ViewBindings.findChildViewById(rootView, id);
      if (imgBgBottom == null) {
        break missingId;
      }

      id = R.id.img_progress;
      LoadImageView imgProgress = ViewBindings.findChildViewById(rootView, id);
      if (imgProgress == null) {
        break missingId;
      }

      id = R.id.img_video_ad;
      LoadImageView imgVideoAd = ViewBindings.findChildViewById(rootView, id);
      if (imgVideoAd == null) {
        break missingId;
      }

      id = R.id.img_withdraw_bt;
      LoadImageView imgWithdrawBt = ViewBindings.findChildViewById(rootView, id);
      if (imgWithdrawBt == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_accept_account_name;
      TextView tvWithdrawAcceptAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawAcceptAccountName == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_accept_hint;
      TextView tvWithdrawAcceptHint = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawAcceptHint == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_accept_money;
      TextView tvWithdrawAcceptMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawAcceptMoney == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_money_title;
      TextView tvWithdrawMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_progress2;
      TextView tvWithdrawProgress2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawProgress2 == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_progress_hint;
      TextView tvWithdrawProgressHint = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawProgressHint == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_where;
      TextView tvWithdrawWhere = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawWhere == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.withdraw_accept_back;
      ImageView withdrawAcceptBack = ViewBindings.findChildViewById(rootView, id);
      if (withdrawAcceptBack == null) {
        break missingId;
      }

      id = R.id.withdraw_timer;
      LinearLayout withdrawTimer = ViewBindings.findChildViewById(rootView, id);
      if (withdrawTimer == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout, and it throws
      // ClassCastException otherwise. The argument order must match the constructor's parameter
      // list, since several neighbouring parameters share the TextView type and a swap would still
      // compile.
      return new ActivityWithdrawAcceptBinding((ConstraintLayout) rootView, clBottom, imgBgBottom,
          imgProgress, imgVideoAd, imgWithdrawBt, ok, rlTitle, timeText, tvTitle,
          tvWithdrawAcceptAccountName, tvWithdrawAcceptHint, tvWithdrawAcceptMoney,
          tvWithdrawMoneyTitle, tvWithdrawProgress2, tvWithdrawProgressHint, tvWithdrawWhere,
          viewLine, withdrawAcceptBack, withdrawTimer);
    }
    // getResourceName maps the recorded integer ID back to its package:type/entry name, so the
    // message identifies which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

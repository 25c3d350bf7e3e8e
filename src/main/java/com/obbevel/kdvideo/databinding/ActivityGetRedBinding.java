/*
 * Gives typed access to the twelve named views of the activity_get_red layout under a
 * ConstraintLayout root. These include a calendar checkbox and its label, title and back controls,
 * a LoadImageView icon, money and tips texts, a ShapeTextView withdraw view and a status bar
 * image. Both inflate methods build the tree and pass it to bind. bind resolves the twelve ids one
 * after another and builds the binding only if all of them are found. Otherwise it throws a
 * NullPointerException naming the first id that was absent.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.view.baseView.ShapeTextView;
import com.obbevel.kdvideo.view.imageview.view.LoadImageView;

public final class ActivityGetRedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbCalendar;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView imgArc;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LoadImageView imgIcon;

  @NonNull
  public final TextView tvCalendar;

  @NonNull
  public final TextView tvGetMoney;

  @NonNull
  public final TextView tvGetMoneyUnit;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShapeTextView tvWithdraw;

  @NonNull
  public final ImageView viewStatusBar;

  private ActivityGetRedBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbCalendar,
      @NonNull FrameLayout flTitle, @NonNull ImageView imgArc, @NonNull ImageView imgBack,
      @NonNull LoadImageView imgIcon, @NonNull TextView tvCalendar, @NonNull TextView tvGetMoney,
      @NonNull TextView tvGetMoneyUnit, @NonNull TextView tvTips, @NonNull TextView tvTitle,
      @NonNull ShapeTextView tvWithdraw, @NonNull ImageView viewStatusBar) {
    this.rootView = rootView;
    this.cbCalendar = cbCalendar;
    this.flTitle = flTitle;
    this.imgArc = imgArc;
    this.imgBack = imgBack;
    this.imgIcon = imgIcon;
    this.tvCalendar = tvCalendar;
    this.tvGetMoney = tvGetMoney;
    this.tvGetMoneyUnit = tvGetMoneyUnit;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvWithdraw = tvWithdraw;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false attaches nothing yet, while the parent still provides layout params.
    View root = inflater.inflate(R.layout.activity_get_red, parent, false);
    // Callers that pass true must also pass a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetRedBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups follow this fixed order. For example, if only tv_tips is absent, the first eight
      // calls succeed, the ninth returns null and breaks out, and the message ends with tv_tips's
      // resource name.
      id = R.id.cb_calendar;
      CheckBox cbCalendar = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbCalendar == null) {
        break missingId;
      }

      id = R.id.fl_title;
      FrameLayout flTitle = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.img_arc;
      ImageView imgArc = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgArc == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_icon;
      // The cast expects img_icon to be a LoadImageView; any other type there throws
      // ClassCastException rather than the missing-view error.
      LoadImageView imgIcon = (LoadImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tv_calendar;
      TextView tvCalendar = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCalendar == null) {
        break missingId;
      }

      id = R.id.tv_get_money;
      TextView tvGetMoney = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGetMoney == null) {
        break missingId;
      }

      id = R.id.tv_get_money_unit;
      TextView tvGetMoneyUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGetMoneyUnit == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      // tv_withdraw must be a ShapeTextView, not a plain TextView, or this cast fails.
      ShapeTextView tvWithdraw = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      // view_status_bar is bound as an ImageView, so the layout must declare it as one.
      ImageView viewStatusBar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // Reached only after all twelve lookups return non-null; the root must be a ConstraintLayout
      // for the cast.
      return new ActivityGetRedBinding((ConstraintLayout) rootView, cbCalendar, flTitle, imgArc,
          imgBack, imgIcon, tvCalendar, tvGetMoney, tvGetMoneyUnit, tvTips, tvTitle, tvWithdraw,
          viewStatusBar);
    }
    // id still holds the lookup that returned null, so its resource name identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

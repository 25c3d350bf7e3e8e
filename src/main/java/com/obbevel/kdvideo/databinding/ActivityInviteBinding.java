/*
 * Holds typed references to the root ConstraintLayout of the activity_invite layout and to 34 of
 * its descendant views. An instance comes either from inflate, which inflates the layout,
 * optionally adds it to a parent, and then calls bind, or from bind on an existing view. bind
 * resolves the children one by one, in the same order the fields are declared, and throws as soon
 * as one is absent. The private constructor therefore receives only non-null views, and the final
 * fields keep pointing at those views for the life of the binding.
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
import com.youth.banner.Banner;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot(). The public fields
 * give direct access to the other views without further lookups.
 */
public final class ActivityInviteBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(), typed as the ConstraintLayout that bind casts
   * the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the library Banner class, so its API is available without a cast. If the view with
   * this ID is of another class, bind fails with a ClassCastException at the assignment.
   */
  @NonNull
  public final Banner banner;

  /**
   * Thirteen fields share the LoadImageView type, and bind resolves them in the order they are
   * declared here.
   */
  @NonNull
  public final LoadImageView imgBack;

  @NonNull
  public final LoadImageView imgBottomBg;

  @NonNull
  public final LoadImageView imgCenter;

  @NonNull
  public final LoadImageView imgInviteCenter;

  @NonNull
  public final LoadImageView imgInviteLeft;

  @NonNull
  public final LoadImageView imgInviteRight;

  @NonNull
  public final LoadImageView imgInviteSkill;

  @NonNull
  public final LoadImageView imgInviteTips;

  @NonNull
  public final LoadImageView imgLight;

  @NonNull
  public final LoadImageView imgQrcodeInvite;

  @NonNull
  public final LoadImageView imgTop;

  @NonNull
  public final LoadImageView imgWxInvite;

  @NonNull
  public final LoadImageView imgWxLogo;

  /**
   * tvActivity5 is a plain TextView, while the four fields after it are ShapeTextView. Changing a
   * declared type here without matching the layout makes bind throw when it assigns that view.
   */
  @NonNull
  public final TextView tvActivity5;

  @NonNull
  public final ShapeTextView tvActivityDay;

  @NonNull
  public final ShapeTextView tvActivityHour;

  @NonNull
  public final ShapeTextView tvActivityMinute;

  @NonNull
  public final ShapeTextView tvActivitySecond;

  @NonNull
  public final ShapeTextView tvAtOnceInvite;

  @NonNull
  public final ShapeTextView tvCopyInvite;

  @NonNull
  public final TextView tvGetHowMoney;

  @NonNull
  public final TextView tvIncomeBreakdown;

  @NonNull
  public final TextView tvInviteMoney;

  @NonNull
  public final TextView tvInviteSkill;

  @NonNull
  public final TextView tvInviteTips;

  @NonNull
  public final TextView tvMoneyUnit;

  @NonNull
  public final TextView tvMyInviteCoe;

  @NonNull
  public final TextView tvPopTips;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final ShapeTextView tvWithdraw;

  @NonNull
  public final ShapeTextView tvWxBg;

  /**
   * viewLine and viewStatusBar are typed only as View, so bind accepts any view class for these
   * two IDs and callers get just the base View API.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewStatusBar;

  private ActivityInviteBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull LoadImageView imgBack, @NonNull LoadImageView imgBottomBg,
      @NonNull LoadImageView imgCenter, @NonNull LoadImageView imgInviteCenter,
      @NonNull LoadImageView imgInviteLeft, @NonNull LoadImageView imgInviteRight,
      @NonNull LoadImageView imgInviteSkill, @NonNull LoadImageView imgInviteTips,
      @NonNull LoadImageView imgLight, @NonNull LoadImageView imgQrcodeInvite,
      @NonNull LoadImageView imgTop, @NonNull LoadImageView imgWxInvite,
      @NonNull LoadImageView imgWxLogo, @NonNull TextView tvActivity5,
      @NonNull ShapeTextView tvActivityDay, @NonNull ShapeTextView tvActivityHour,
      @NonNull ShapeTextView tvActivityMinute, @NonNull ShapeTextView tvActivitySecond,
      @NonNull ShapeTextView tvAtOnceInvite, @NonNull ShapeTextView tvCopyInvite,
      @NonNull TextView tvGetHowMoney, @NonNull TextView tvIncomeBreakdown,
      @NonNull TextView tvInviteMoney, @NonNull TextView tvInviteSkill,
      @NonNull TextView tvInviteTips, @NonNull TextView tvMoneyUnit, @NonNull TextView tvMyInviteCoe,
      @NonNull TextView tvPopTips, @NonNull TextView tvRule, @NonNull ShapeTextView tvWithdraw,
      @NonNull ShapeTextView tvWxBg, @NonNull View viewLine, @NonNull View viewStatusBar) {
    // Each field is assigned exactly once here. Because the fields are final, a binding cannot be
    // repointed at other views later.
    this.rootView = rootView;
    this.banner = banner;
    this.imgBack = imgBack;
    this.imgBottomBg = imgBottomBg;
    this.imgCenter = imgCenter;
    this.imgInviteCenter = imgInviteCenter;
    this.imgInviteLeft = imgInviteLeft;
    this.imgInviteRight = imgInviteRight;
    this.imgInviteSkill = imgInviteSkill;
    this.imgInviteTips = imgInviteTips;
    this.imgLight = imgLight;
    this.imgQrcodeInvite = imgQrcodeInvite;
    this.imgTop = imgTop;
    this.imgWxInvite = imgWxInvite;
    this.imgWxLogo = imgWxLogo;
    this.tvActivity5 = tvActivity5;
    this.tvActivityDay = tvActivityDay;
    this.tvActivityHour = tvActivityHour;
    this.tvActivityMinute = tvActivityMinute;
    this.tvActivitySecond = tvActivitySecond;
    this.tvAtOnceInvite = tvAtOnceInvite;
    this.tvCopyInvite = tvCopyInvite;
    this.tvGetHowMoney = tvGetHowMoney;
    this.tvIncomeBreakdown = tvIncomeBreakdown;
    this.tvInviteMoney = tvInviteMoney;
    this.tvInviteSkill = tvInviteSkill;
    this.tvInviteTips = tvInviteTips;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvMyInviteCoe = tvMyInviteCoe;
    this.tvPopTips = tvPopTips;
    this.tvRule = tvRule;
    this.tvWithdraw = tvWithdraw;
    this.tvWxBg = tvWxBg;
    this.viewLine = viewLine;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. Layout attributes on the root element that need a parent to become
    // layout parameters are therefore not applied, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater never attaches by itself. Attaching happens only through
    // addView, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws while the root is already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityInviteBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Each break missingId jumps past the return at the end of the block to the exception code,
      // carrying the ID assigned just before it. The block is left normally only through that
      // return, so reaching the code after it always means a lookup failed.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.img_back;
      LoadImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_bottom_bg;
      LoadImageView imgBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBottomBg == null) {
        break missingId;
      }

      id = R.id.img_center;
      LoadImageView imgCenter = ViewBindings.findChildViewById(rootView, id);
      if (imgCenter == null) {
        break missingId;
      }

      id = R.id.img_invite_center;
      LoadImageView imgInviteCenter = ViewBindings.findChildViewById(rootView, id);
      if (imgInviteCenter == null) {
        break missingId;
      }

      id = R.id.img_invite_left;
      LoadImageView imgInviteLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgInviteLeft == null) {
        break missingId;
      }

      id = R.id.img_invite_right;
      LoadImageView imgInviteRight = ViewBindings.findChildViewById(rootView, id);
      if (imgInviteRight == null) {
        break missingId;
      }

      id = R.id.img_invite_skill;
      LoadImageView imgInviteSkill = ViewBindings.findChildViewById(rootView, id);
      if (imgInviteSkill == null) {
        break missingId;
      }

      id = R.id.img_invite_tips;
      LoadImageView imgInviteTips = ViewBindings.findChildViewById(rootView, id);
      if (imgInviteTips == null) {
        break missingId;
      }

      id = R.id.img_light;
      LoadImageView imgLight = ViewBindings.findChildViewById(rootView, id);
      if (imgLight == null) {
        break missingId;
      }

      id = R.id.img_qrcode_invite;
      LoadImageView imgQrcodeInvite = ViewBindings.findChildViewById(rootView, id);
      if (imgQrcodeInvite == null) {
        break missingId;
      }

      id = R.id.img_top;
      LoadImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.img_wx_invite;
      LoadImageView imgWxInvite = ViewBindings.findChildViewById(rootView, id);
      if (imgWxInvite == null) {
        break missingId;
      }

      id = R.id.img_wx_logo;
      LoadImageView imgWxLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgWxLogo == null) {
        break missingId;
      }

      // Because lookups follow field order, only the earliest absent ID is reported when several
      // are missing. Later missing IDs show up one at a time on later calls.
      id = R.id.tv_activity_5;
      TextView tvActivity5 = ViewBindings.findChildViewById(rootView, id);
      if (tvActivity5 == null) {
        break missingId;
      }

      id = R.id.tv_activity_day;
      ShapeTextView tvActivityDay = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityDay == null) {
        break missingId;
      }

      id = R.id.tv_activity_hour;
      ShapeTextView tvActivityHour = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityHour == null) {
        break missingId;
      }

      id = R.id.tv_activity_minute;
      ShapeTextView tvActivityMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityMinute == null) {
        break missingId;
      }

      id = R.id.tv_activity_second;
      ShapeTextView tvActivitySecond = ViewBindings.findChildViewById(rootView, id);
      if (tvActivitySecond == null) {
        break missingId;
      }

      id = R.id.tv_at_once_invite;
      ShapeTextView tvAtOnceInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvAtOnceInvite == null) {
        break missingId;
      }

      id = R.id.tv_copy_invite;
      ShapeTextView tvCopyInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyInvite == null) {
        break missingId;
      }

      id = R.id.tv_get_how_money;
      TextView tvGetHowMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvGetHowMoney == null) {
        break missingId;
      }

      id = R.id.tv_income_breakdown;
      TextView tvIncomeBreakdown = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeBreakdown == null) {
        break missingId;
      }

      id = R.id.tv_invite_money;
      TextView tvInviteMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteMoney == null) {
        break missingId;
      }

      id = R.id.tv_invite_skill;
      TextView tvInviteSkill = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteSkill == null) {
        break missingId;
      }

      id = R.id.tv_invite_tips;
      TextView tvInviteTips = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteTips == null) {
        break missingId;
      }

      id = R.id.tv_money_unit;
      TextView tvMoneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyUnit == null) {
        break missingId;
      }

      id = R.id.tv_my_invite_coe;
      TextView tvMyInviteCoe = ViewBindings.findChildViewById(rootView, id);
      if (tvMyInviteCoe == null) {
        break missingId;
      }

      id = R.id.tv_pop_tips;
      TextView tvPopTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPopTips == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      ShapeTextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_wx_bg;
      ShapeTextView tvWxBg = ViewBindings.findChildViewById(rootView, id);
      if (tvWxBg == null) {
        break missingId;
      }

      // findChildViewById is generic, so the assignment target decides the checked type. With View
      // as the target, no cast can fail for these last two IDs.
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

      // The root is cast to ConstraintLayout only after all 34 children are found. A root of
      // another type therefore surfaces as a ClassCastException, not as the missing-view message.
      return new ActivityInviteBinding((ConstraintLayout) rootView, banner, imgBack, imgBottomBg,
          imgCenter, imgInviteCenter, imgInviteLeft, imgInviteRight, imgInviteSkill, imgInviteTips,
          imgLight, imgQrcodeInvite, imgTop, imgWxInvite, imgWxLogo, tvActivity5, tvActivityDay,
          tvActivityHour, tvActivityMinute, tvActivitySecond, tvAtOnceInvite, tvCopyInvite,
          tvGetHowMoney, tvIncomeBreakdown, tvInviteMoney, tvInviteSkill, tvInviteTips, tvMoneyUnit,
          tvMyInviteCoe, tvPopTips, tvRule, tvWithdraw, tvWxBg, viewLine, viewStatusBar);
    }
    // Worked case: if every view up to tv_rule is found but tv_withdraw is absent, id is
    // R.id.tv_withdraw here and the message ends with that resource's full name. tv_wx_bg and the
    // later IDs were never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

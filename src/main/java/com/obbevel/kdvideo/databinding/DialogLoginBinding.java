/*
 * Binds the dialog_login layout: a root ConstraintLayout and eleven required children, among them
 * a CheckBox, a nested ConstraintLayout, a LoadImageView, two ShapeTextView and a plain View. Both
 * inflate paths end in bind, which finds every child by ID in ID-name order from checkbox1 to
 * view_checkbox2. All eleven must be present, and the first missing one stops binding with an
 * exception carrying its resource name.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.view.baseView.ShapeTextView;
import com.obbevel.kdvideo.view.imageview.view.LoadImageView;

public final class DialogLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox1;

  /**
   * A nested ConstraintLayout found by cl_check_box_tips, separate from the root returned by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout clCheckBoxTips;

  @NonNull
  public final LoadImageView imgWxIcon;

  @NonNull
  public final ShapeTextView tvBg;

  @NonNull
  public final TextView tvCheckbox;

  @NonNull
  public final TextView tvCheckboxLeft;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final ShapeTextView tvLogin;

  @NonNull
  public final TextView tvWxLoginDesc;

  @NonNull
  public final TextView tvWxLoginTitle;

  /**
   * Typed as plain View, so any view class under view_checkbox2 satisfies the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View viewCheckbox2;

  /**
   * Seven of the parameters share a type with another (five TextView, two ShapeTextView), so bind
   * must pass them in exactly this order. A swap still compiles and binds the wrong view without
   * any error.
   */
  private DialogLoginBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkbox1,
      @NonNull ConstraintLayout clCheckBoxTips, @NonNull LoadImageView imgWxIcon,
      @NonNull ShapeTextView tvBg, @NonNull TextView tvCheckbox, @NonNull TextView tvCheckboxLeft,
      @NonNull TextView tvClose, @NonNull ShapeTextView tvLogin, @NonNull TextView tvWxLoginDesc,
      @NonNull TextView tvWxLoginTitle, @NonNull View viewCheckbox2) {
    this.rootView = rootView;
    this.checkbox1 = checkbox1;
    this.clCheckBoxTips = clCheckBoxTips;
    this.imgWxIcon = imgWxIcon;
    this.tvBg = tvBg;
    this.tvCheckbox = tvCheckbox;
    this.tvCheckboxLeft = tvCheckboxLeft;
    this.tvClose = tvClose;
    this.tvLogin = tvLogin;
    this.tvWxLoginDesc = tvWxLoginDesc;
    this.tvWxLoginTitle = tvWxLoginTitle;
    this.viewCheckbox2 = viewCheckbox2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params. Keeping attachToRoot false makes the call return the
    // inflated root that bind expects, and addView below does any attaching.
    View root = inflater.inflate(R.layout.dialog_login, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.checkbox1;
      CheckBox checkbox1 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox1 == null) {
        break missingId;
      }

      id = R.id.cl_check_box_tips;
      ConstraintLayout clCheckBoxTips = ViewBindings.findChildViewById(rootView, id);
      if (clCheckBoxTips == null) {
        break missingId;
      }

      id = R.id.img_wx_icon;
      LoadImageView imgWxIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgWxIcon == null) {
        break missingId;
      }

      id = R.id.tv_bg;
      ShapeTextView tvBg = ViewBindings.findChildViewById(rootView, id);
      if (tvBg == null) {
        break missingId;
      }

      // tv_checkbox is looked up before tv_checkbox_left because a name that is a prefix of
      // another sorts first. If both were absent, tv_checkbox is the one reported.
      id = R.id.tv_checkbox;
      TextView tvCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckbox == null) {
        break missingId;
      }

      id = R.id.tv_checkbox_left;
      TextView tvCheckboxLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckboxLeft == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_login;
      ShapeTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_wx_login_desc;
      TextView tvWxLoginDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWxLoginDesc == null) {
        break missingId;
      }

      id = R.id.tv_wx_login_title;
      TextView tvWxLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWxLoginTitle == null) {
        break missingId;
      }

      id = R.id.view_checkbox2;
      View viewCheckbox2 = ViewBindings.findChildViewById(rootView, id);
      if (viewCheckbox2 == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; any other type throws ClassCastException here.
      return new DialogLoginBinding((ConstraintLayout) rootView, checkbox1, clCheckBoxTips,
          imgWxIcon, tvBg, tvCheckbox, tvCheckboxLeft, tvClose, tvLogin, tvWxLoginDesc,
          tvWxLoginTitle, viewCheckbox2);
    }
    // With only view_checkbox2 missing, ten lookups succeed before the break and id is
    // R.id.view_checkbox2. The message then reads "Missing required view with ID: " followed by
    // its package:id/view_checkbox2 name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

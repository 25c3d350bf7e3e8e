/*
 * Gives typed references to the ten named views of the dialog_fail_reward layout, several of them
 * app-specific view classes, under a ConstraintLayout root. Both inflate overloads end in bind.
 * bind resolves the IDs one at a time in declaration order and returns a binding only after every
 * lookup succeeds. A missing view aborts with a NullPointerException carrying that view's resource
 * name, so a layout edit that drops or renames an ID surfaces at bind time rather than on later
 * field access.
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
import com.obbevel.kdvideo.my.MyBreathView;
import com.obbevel.kdvideo.view.BubbleLayout;
import com.obbevel.kdvideo.view.baseView.ShapeTextView;
import com.obbevel.kdvideo.view.imageview.view.LoadImageView;

public final class DialogFailRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BubbleLayout blTipsContent;

  @NonNull
  public final LoadImageView imgDialogClose;

  @NonNull
  public final LoadImageView imgIcon;

  @NonNull
  public final LoadImageView imgWx;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final ShapeTextView tvDialogBg;

  @NonNull
  public final MyBreathView tvDialogBt;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvTips;

  private DialogFailRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull BubbleLayout blTipsContent, @NonNull LoadImageView imgDialogClose,
      @NonNull LoadImageView imgIcon, @NonNull LoadImageView imgWx, @NonNull TextView tvDesc,
      @NonNull TextView tvDesc2, @NonNull ShapeTextView tvDialogBg,
      @NonNull MyBreathView tvDialogBt, @NonNull TextView tvDialogTitle,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.blTipsContent = blTipsContent;
    this.imgDialogClose = imgDialogClose;
    this.imgIcon = imgIcon;
    this.imgWx = imgWx;
    this.tvDesc = tvDesc;
    this.tvDesc2 = tvDesc2;
    this.tvDialogBg = tvDialogBg;
    this.tvDialogBt = tvDialogBt;
    this.tvDialogTitle = tvDialogTitle;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFailRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned binding's root is detached; the caller decides where to add getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFailRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, so bind
    // receives the ConstraintLayout, not the parent. Any parent given still provides layout
    // params.
    View root = inflater.inflate(R.layout.dialog_fail_reward, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFailRewardBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight to the error path below, with id left at the
    // ID that was just searched for.
    missingId: {
      id = R.id.bl_tips_content;
      // The generic result type is inferred from the local's declared type, so a view with this ID
      // but of another class throws ClassCastException on this line rather than yielding null.
      BubbleLayout blTipsContent = ViewBindings.findChildViewById(rootView, id);
      if (blTipsContent == null) {
        break missingId;
      }

      id = R.id.img_dialog_close;
      LoadImageView imgDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (imgDialogClose == null) {
        break missingId;
      }

      id = R.id.img_icon;
      LoadImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_wx;
      LoadImageView imgWx = ViewBindings.findChildViewById(rootView, id);
      if (imgWx == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_desc2;
      TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_bg;
      ShapeTextView tvDialogBg = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogBg == null) {
        break missingId;
      }

      id = R.id.tv_dialog_bt;
      MyBreathView tvDialogBt = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogBt == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new DialogFailRewardBinding((ConstraintLayout) rootView, blTipsContent, imgDialogClose,
          imgIcon, imgWx, tvDesc, tvDesc2, tvDialogBg, tvDialogBt, tvDialogTitle, tvTips);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry form, and the message names the first ID, in lookup order, that had no
    // matching view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

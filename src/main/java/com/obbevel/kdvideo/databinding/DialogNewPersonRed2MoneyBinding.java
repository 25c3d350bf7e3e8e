/*
 * Gives typed access to the views of the dialog_new_person_red_2_money layout, so callers do not
 * have to look them up one by one. Both inflate overloads end in bind, and a caller that already
 * has an inflated root can call bind directly. bind looks up ten child views in a fixed order and
 * builds an instance only when every one is found. The instance then exposes them as final fields
 * and returns the ConstraintLayout root from getRoot.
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
import com.obbevel.kdvideo.my.MyBreathView;
import com.obbevel.kdvideo.view.BubbleLayout;
import com.obbevel.kdvideo.view.imageview.view.LoadImageView;

public final class DialogNewPersonRed2MoneyBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot, which the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BubbleLayout blTipsContent;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final LoadImageView imgClose;

  @NonNull
  public final LoadImageView imgDialogBg;

  @NonNull
  public final MyBreathView tvAnswer;

  @NonNull
  public final TextView tvCheckbox;

  @NonNull
  public final TextView tvDialogDesc;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View viewCheckbox;

  @NonNull
  public final View viewCheckbox2;

  /**
   * Private, so every instance comes from bind, which has already checked that none of these
   * references is null.
   */
  private DialogNewPersonRed2MoneyBinding(@NonNull ConstraintLayout rootView,
      @NonNull BubbleLayout blTipsContent, @NonNull CheckBox checkbox,
      @NonNull LoadImageView imgClose, @NonNull LoadImageView imgDialogBg,
      @NonNull MyBreathView tvAnswer, @NonNull TextView tvCheckbox, @NonNull TextView tvDialogDesc,
      @NonNull TextView tvTips, @NonNull View viewCheckbox, @NonNull View viewCheckbox2) {
    this.rootView = rootView;
    this.blTipsContent = blTipsContent;
    this.checkbox = checkbox;
    this.imgClose = imgClose;
    this.imgDialogBg = imgDialogBg;
    this.tvAnswer = tvAnswer;
    this.tvCheckbox = tvCheckbox;
    this.tvDialogDesc = tvDialogDesc;
    this.tvTips = tvTips;
    this.viewCheckbox = viewCheckbox;
    this.viewCheckbox2 = viewCheckbox2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewPersonRed2MoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and nothing is attached, so the root gets no layout params from a parent
    // and the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewPersonRed2MoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens below instead, so the inflater returns the layout root rather than the parent. When
    // attachToParent is true, parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_new_person_red_2_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewPersonRed2MoneyBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out to the error path after the block, with id still holding the
    // identifier that was not found. For example, if checkbox is absent the lookups stop after
    // bl_tips_content and the later views are never searched.
    missingId: {
      id = R.id.bl_tips_content;
      BubbleLayout blTipsContent = ViewBindings.findChildViewById(rootView, id);
      if (blTipsContent == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.img_close;
      LoadImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_dialog_bg;
      LoadImageView imgDialogBg = ViewBindings.findChildViewById(rootView, id);
      if (imgDialogBg == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      MyBreathView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_checkbox;
      TextView tvCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckbox == null) {
        break missingId;
      }

      id = R.id.tv_dialog_desc;
      TextView tvDialogDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogDesc == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.view_checkbox;
      View viewCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (viewCheckbox == null) {
        break missingId;
      }

      id = R.id.view_checkbox2;
      View viewCheckbox2 = ViewBindings.findChildViewById(rootView, id);
      if (viewCheckbox2 == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast throws ClassCastException if the given
      // root is not a ConstraintLayout.
      return new DialogNewPersonRed2MoneyBinding((ConstraintLayout) rootView, blTipsContent,
          checkbox, imgClose, imgDialogBg, tvAnswer, tvCheckbox, tvDialogDesc, tvTips,
          viewCheckbox, viewCheckbox2);
    }
    // For a missing checkbox, getResourceName returns a string of the form package:id/checkbox, so
    // the exception names the absent entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

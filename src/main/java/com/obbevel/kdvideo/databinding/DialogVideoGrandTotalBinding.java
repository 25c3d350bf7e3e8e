/*
 * Inflates the dialog_video_grand_total layout and holds its root with seven children. These are a
 * CheckBox, a LoadImageView, a ShapeTextView, two TextViews, a ShapeConstraintLayout and a plain
 * View. inflate hands the new tree to bind, which looks the children up by id in declaration order
 * and creates the binding only if none is missing.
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
import com.obbevel.kdvideo.view.baseView.ShapeConstraintLayout;
import com.obbevel.kdvideo.view.baseView.ShapeTextView;
import com.obbevel.kdvideo.view.imageview.view.LoadImageView;

public final class DialogVideoGrandTotalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final LoadImageView imgFlash;

  @NonNull
  public final ShapeTextView tvButton;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed ShapeConstraintLayout although its name begins with tv.
   */
  @NonNull
  public final ShapeConstraintLayout tvWhiteBg;

  /**
   * Typed as plain View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View viewBaseLine;

  /**
   * Only bind calls this; tvGold and tvTitle are both TextView, so their argument order must match
   * the call site.
   */
  private DialogVideoGrandTotalBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox, @NonNull LoadImageView imgFlash, @NonNull ShapeTextView tvButton,
      @NonNull TextView tvGold, @NonNull TextView tvTitle,
      @NonNull ShapeConstraintLayout tvWhiteBg, @NonNull View viewBaseLine) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.imgFlash = imgFlash;
    this.tvButton = tvButton;
    this.tvGold = tvGold;
    this.tvTitle = tvTitle;
    this.tvWhiteBg = tvWhiteBg;
    this.viewBaseLine = viewBaseLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoGrandTotalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and returns the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoGrandTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning parent; the root is attached manually when
    // asked, and parent still provides layout params.
    View root = inflater.inflate(R.layout.dialog_video_grand_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoGrandTotalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id is camel-case, unlike the snake_case ids that follow, so it must be referenced
      // exactly as R.id.checkBox.
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.img_flash;
      LoadImageView imgFlash = ViewBindings.findChildViewById(rootView, id);
      if (imgFlash == null) {
        break missingId;
      }

      id = R.id.tv_button;
      ShapeTextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_white_bg;
      ShapeConstraintLayout tvWhiteBg = ViewBindings.findChildViewById(rootView, id);
      if (tvWhiteBg == null) {
        break missingId;
      }

      id = R.id.view_base_line;
      View viewBaseLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBaseLine == null) {
        break missingId;
      }

      // Root must be a ConstraintLayout for this cast to succeed.
      return new DialogVideoGrandTotalBinding((ConstraintLayout) rootView, checkBox, imgFlash,
          tvButton, tvGold, tvTitle, tvWhiteBg, viewBaseLine);
    }
    // Example: a layout without view_base_line passes six lookups, and the message carries that
    // id's resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

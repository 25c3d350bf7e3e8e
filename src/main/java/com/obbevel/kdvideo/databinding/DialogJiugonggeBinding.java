/*
 * Turns the dialog_jiugongge layout into a typed holder of its root ConstraintLayout and seven
 * required children, including a Banner and a LuckyDrawView. inflate builds the view tree and
 * passes its root to bind. bind resolves every child by ID and either returns a complete binding
 * or throws for the first ID it cannot find, so callers never get a half-filled object.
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
import com.obbevel.kdvideo.view.baseView.ShapeConstraintLayout;
import com.obbevel.kdvideo.view.baseView.ShapeLinearLayout;
import com.obbevel.kdvideo.view.baseView.ShapeTextView;
import com.obbevel.kdvideo.view.lottery.LuckyDrawView;
import com.youth.banner.Banner;

/**
 * All fields are final and set once in the private constructor, so a binding stays tied to the one
 * view tree it was built from.
 */
public final class DialogJiugonggeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ShapeConstraintLayout clDialogContent;

  @NonNull
  public final ShapeLinearLayout llDesc;

  @NonNull
  public final LuckyDrawView rcyLucky;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final ShapeTextView tvDialogDesc;

  @NonNull
  public final TextView tvDialogTitle;

  private DialogJiugonggeBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull ShapeConstraintLayout clDialogContent, @NonNull ShapeLinearLayout llDesc,
      @NonNull LuckyDrawView rcyLucky, @NonNull TextView tvClose,
      @NonNull ShapeTextView tvDialogDesc, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.clDialogContent = clDialogContent;
    this.llDesc = llDesc;
    this.rcyLucky = rcyLucky;
    this.tvClose = tvClose;
    this.tvDialogDesc = tvDialogDesc;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJiugonggeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places getRoot() wherever it is
    // shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJiugonggeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_jiugongge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogJiugonggeBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing child view and reports its ID.
    int id;
    // Lookups run in ID-name order from banner to tv_dialog_title, so when several children are
    // absent the alphabetically first is reported. For example, banner is named even if tv_close
    // is also gone.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cl_dialog_content;
      ShapeConstraintLayout clDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (clDialogContent == null) {
        break missingId;
      }

      id = R.id.ll_desc;
      ShapeLinearLayout llDesc = ViewBindings.findChildViewById(rootView, id);
      if (llDesc == null) {
        break missingId;
      }

      id = R.id.rcy_lucky;
      LuckyDrawView rcyLucky = ViewBindings.findChildViewById(rootView, id);
      if (rcyLucky == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_dialog_desc;
      // The lookup's generic result is cast to ShapeTextView by this assignment, so the layout's
      // tv_dialog_desc must be that class; any other view class fails with ClassCastException
      // instead of the missing-view error.
      ShapeTextView tvDialogDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogDesc == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a root of another type throws
      // ClassCastException here even after every child was found.
      return new DialogJiugonggeBinding((ConstraintLayout) rootView, banner, clDialogContent,
          llDesc, rcyLucky, tvClose, tvDialogDesc, tvDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

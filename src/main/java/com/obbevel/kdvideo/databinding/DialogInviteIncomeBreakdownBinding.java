/*
 * Binds the invite-income-breakdown dialog layout, which has a content container, a close image, a
 * RecyclerView and a title. inflate reads R.layout.dialog_invite_income_breakdown and forwards the
 * root to bind. bind resolves the four children in order and throws on the first absent id. The
 * fields are final and set once in the private constructor, so each instance keeps the views it
 * was bound with.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.view.baseView.ShapeConstraintLayout;
import com.obbevel.kdvideo.view.imageview.view.LoadImageView;

public final class DialogInviteIncomeBreakdownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clDialogContent;

  @NonNull
  public final LoadImageView imgClose;

  /**
   * This binding sets no adapter or layout manager. The RecyclerView shows no rows until the
   * caller supplies them.
   */
  @NonNull
  public final RecyclerView rcDialogIncome;

  @NonNull
  public final TextView tvDialogTitle;

  private DialogInviteIncomeBreakdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clDialogContent, @NonNull LoadImageView imgClose,
      @NonNull RecyclerView rcDialogIncome, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.clDialogContent = clDialogContent;
    this.imgClose = imgClose;
    this.rcDialogIncome = rcDialogIncome;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteIncomeBreakdownBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteIncomeBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only used for layout params here. When attachToParent is true, it must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_invite_income_breakdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteIncomeBreakdownBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_dialog_content;
      ShapeConstraintLayout clDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (clDialogContent == null) {
        break missingId;
      }

      id = R.id.img_close;
      LoadImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.rc_dialog_income;
      RecyclerView rcDialogIncome = ViewBindings.findChildViewById(rootView, id);
      if (rcDialogIncome == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast throws a ClassCastException if the
      // layout's top element is not a ConstraintLayout.
      return new DialogInviteIncomeBreakdownBinding((ConstraintLayout) rootView, clDialogContent,
          imgClose, rcDialogIncome, tvDialogTitle);
    }
    // id holds the failed lookup. For example, a missing rc_dialog_income leaves id as
    // R.id.rc_dialog_income after cl_dialog_content and img_close were found, and that name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_answer_day_task layout, rooted in a ConstraintLayout, to typed public fields.
 * inflate produces the tree and bind searches it for each child by id before calling the private
 * constructor. No field aliases the root, so every field comes from a lookup. An absent child
 * stops binding with a NullPointerException that names its id.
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

public final class DialogAnswerDayTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clContent;

  @NonNull
  public final RecyclerView dialogRcv;

  @NonNull
  public final LoadImageView imgClose;

  @NonNull
  public final LoadImageView imgLight;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Holds the views exactly as bind found them; it validates nothing itself.
   */
  private DialogAnswerDayTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clContent, @NonNull RecyclerView dialogRcv,
      @NonNull LoadImageView imgClose, @NonNull LoadImageView imgLight,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.dialogRcv = dialogRcv;
    this.imgClose = imgClose;
    this.imgLight = imgLight;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnswerDayTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnswerDayTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the returned view; attaching is a separate step that follows.
    View root = inflater.inflate(R.layout.dialog_answer_day_task, parent, false);
    // A true attachToParent with a null parent would fail at addView, so parent must be given in
    // that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnswerDayTaskBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names that view.
    int id;
    // Children are searched in field order, so the reported id is the first one missing; with
    // dialog_rcv absent, only cl_content has been found when the block is left.
    missingId: {
      id = R.id.cl_content;
      ShapeConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.dialog_rcv;
      RecyclerView dialogRcv = ViewBindings.findChildViewById(rootView, id);
      if (dialogRcv == null) {
        break missingId;
      }

      id = R.id.img_close;
      LoadImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_light;
      LoadImageView imgLight = ViewBindings.findChildViewById(rootView, id);
      if (imgLight == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The root cast happens only after all five children are found; a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new DialogAnswerDayTaskBinding((ConstraintLayout) rootView, clContent, dialogRcv,
          imgClose, imgLight, tvDialogTitle);
    }
    // Turns the id of the missing child into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the invite-code dialog layout to typed view fields. inflate builds the tree from
 * R.layout.dialog_input_invite_code, adds it to a parent if asked, and hands the root to bind.
 * bind looks up eight child views by id and then either builds the binding or throws. The
 * constructor is private and reached only from bind, so every public field of an instance is
 * non-null. getRoot returns the top ConstraintLayout for the caller to place in a dialog.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class DialogInputInviteCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clDialogContent;

  @NonNull
  public final EditText etInputInviteCode;

  @NonNull
  public final LoadImageView imgClose;

  @NonNull
  public final ShapeTextView tvBindInvite;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  private DialogInputInviteCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clDialogContent, @NonNull EditText etInputInviteCode,
      @NonNull LoadImageView imgClose, @NonNull ShapeTextView tvBindInvite,
      @NonNull TextView tvErrorMsg, @NonNull TextView tvTips, @NonNull TextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.clDialogContent = clDialogContent;
    this.etInputInviteCode = etInputInviteCode;
    this.imgClose = imgClose;
    this.tvBindInvite = tvBindInvite;
    this.tvErrorMsg = tvErrorMsg;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no parent-derived layout params, and it is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the inflater uses parent only to build layout params,
    // and the addView below does any attaching. When attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_input_invite_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputInviteCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_dialog_content;
      ShapeConstraintLayout clDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (clDialogContent == null) {
        break missingId;
      }

      id = R.id.et_input_invite_code;
      EditText etInputInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (etInputInviteCode == null) {
        break missingId;
      }

      id = R.id.img_close;
      LoadImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv_bind_invite;
      ShapeTextView tvBindInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvBindInvite == null) {
        break missingId;
      }

      id = R.id.tv_error_msg;
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new DialogInputInviteCodeBinding((ConstraintLayout) rootView, clDialogContent,
          etInputInviteCode, imgClose, tvBindInvite, tvErrorMsg, tvTips, tvTitle, viewLine);
    }
    // Reached only through a break, with id holding the first lookup that failed in the order
    // above. For example, if tv_tips is absent, the first five lookups succeed, id is
    // R.id.tv_tips, and getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps a view tree inflated from R.layout.dialog_quick_withdraw_success and exposes six
 * descendants as final typed fields, among them ShapeConstraintLayout, LoadImageView and
 * ShapeTextView instances. Creation goes inflate, then bind, then the private constructor. bind
 * checks six ids in order and throws on the first one not found, so a returned binding never holds
 * a null view.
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
import com.obbevel.kdvideo.view.baseView.ShapeTextView;
import com.obbevel.kdvideo.view.imageview.view.LoadImageView;

public final class DialogQuickWithdrawSuccessBinding implements ViewBinding {
  /**
   * Root of the tree, typed ConstraintLayout by the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clContent;

  @NonNull
  public final LoadImageView imgDialogClose;

  @NonNull
  public final LoadImageView imgLight;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final ShapeTextView tvSure;

  /**
   * Only bind calls this, after its null checks.
   */
  private DialogQuickWithdrawSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clContent, @NonNull LoadImageView imgDialogClose,
      @NonNull LoadImageView imgLight, @NonNull TextView tvDesc, @NonNull TextView tvDialogTitle,
      @NonNull ShapeTextView tvSure) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.imgDialogClose = imgDialogClose;
    this.imgLight = imgLight;
    this.tvDesc = tvDesc;
    this.tvDialogTitle = tvDialogTitle;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuickWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQuickWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root and uses parent, if any,
    // only for layout params.
    View root = inflater.inflate(R.layout.dialog_quick_withdraw_success, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuickWithdrawSuccessBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in id.
    int id;
    missingId: {
      id = R.id.cl_content;
      // The typed local receives the lookup's generic result, so a view of another class under
      // this id fails here with a ClassCastException.
      ShapeConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.img_dialog_close;
      LoadImageView imgDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (imgDialogClose == null) {
        break missingId;
      }

      id = R.id.img_light;
      LoadImageView imgLight = ViewBindings.findChildViewById(rootView, id);
      if (imgLight == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      // Last of the six checks; tv_sure is only reported missing if the five before it were found.
      ShapeTextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      return new DialogQuickWithdrawSuccessBinding((ConstraintLayout) rootView, clContent,
          imgDialogClose, imgLight, tvDesc, tvDialogTitle, tvSure);
    }
    // Builds the message from the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds five child views of the dialog_rule layout, whose root is a ConstraintLayout, to typed
 * final fields. inflate builds the tree and passes it to bind. bind checks each id in turn and
 * either returns a fully bound instance or throws, naming the first missing id.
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

/**
 * Only bind creates instances, because the constructor is private.
 */
public final class DialogRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clDialogContent;

  @NonNull
  public final LoadImageView imgDialogClose;

  @NonNull
  public final TextView tvDialogDesc;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Bound as ShapeTextView, so a plain TextView under tv_sure fails the typed assignment in bind
   * with ClassCastException.
   */
  @NonNull
  public final ShapeTextView tvSure;

  private DialogRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clDialogContent, @NonNull LoadImageView imgDialogClose,
      @NonNull TextView tvDialogDesc, @NonNull TextView tvDialogTitle,
      @NonNull ShapeTextView tvSure) {
    this.rootView = rootView;
    this.clDialogContent = clDialogContent;
    this.imgDialogClose = imgDialogClose;
    this.tvDialogDesc = tvDialogDesc;
    this.tvDialogTitle = tvDialogTitle;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the layout's own root. Attaching, when asked for,
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRuleBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // If img_dialog_close is absent, the cl_dialog_content lookup has already succeeded and id
    // holds R.id.img_dialog_close. The break then skips the return, so the throw names that id.
    missingId: {
      id = R.id.cl_dialog_content;
      ShapeConstraintLayout clDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (clDialogContent == null) {
        break missingId;
      }

      id = R.id.img_dialog_close;
      LoadImageView imgDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (imgDialogClose == null) {
        break missingId;
      }

      id = R.id.tv_dialog_desc;
      TextView tvDialogDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogDesc == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      ShapeTextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five lookups succeed; a different root
      // type throws ClassCastException.
      return new DialogRuleBinding((ConstraintLayout) rootView, clDialogContent, imgDialogClose,
          tvDialogDesc, tvDialogTitle, tvSure);
    }
    // The numeric id becomes its resource name for the message, and a NullPointerException is
    // thrown instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

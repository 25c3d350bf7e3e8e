/*
 * Maps the dialog_new_person_red_5 layout onto four typed view fields plus its ConstraintLayout
 * root. Callers use an inflate overload, which creates the layout and hands it to bind, or call
 * bind on a root they already have. bind finds the four children in order and throws on the first
 * one that is absent, so a returned instance never holds a null view.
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
import com.obbevel.kdvideo.view.imageview.view.LoadImageView;

public final class DialogNewPersonRed5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadImageView imgDialogBg;

  @NonNull
  public final LoadImageView imgDialogClose;

  @NonNull
  public final MyBreathView tvAnswer;

  @NonNull
  public final TextView tvDialogDesc;

  private DialogNewPersonRed5Binding(@NonNull ConstraintLayout rootView,
      @NonNull LoadImageView imgDialogBg, @NonNull LoadImageView imgDialogClose,
      @NonNull MyBreathView tvAnswer, @NonNull TextView tvDialogDesc) {
    this.rootView = rootView;
    this.imgDialogBg = imgDialogBg;
    this.imgDialogClose = imgDialogClose;
    this.tvAnswer = tvAnswer;
    this.tvDialogDesc = tvDialogDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewPersonRed5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewPersonRed5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, then adding the view by hand, keeps the returned view as the
    // layout root while still using the parent for layout params. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_new_person_red_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewPersonRed5Binding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    // id always holds the identifier of the lookup in progress, so a break leaves the failing
    // identifier for the error path. For example, a missing tv_answer stops the search after
    // img_dialog_bg and img_dialog_close have been found.
    missingId: {
      id = R.id.img_dialog_bg;
      LoadImageView imgDialogBg = ViewBindings.findChildViewById(rootView, id);
      if (imgDialogBg == null) {
        break missingId;
      }

      id = R.id.img_dialog_close;
      LoadImageView imgDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (imgDialogClose == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      MyBreathView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_dialog_desc;
      TextView tvDialogDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogDesc == null) {
        break missingId;
      }

      // Only reached when all four views exist. Passing a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new DialogNewPersonRed5Binding((ConstraintLayout) rootView, imgDialogBg, imgDialogClose,
          tvAnswer, tvDialogDesc);
    }
    // The identifier is converted to a name like package:id/tv_answer, so the message shows which
    // entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

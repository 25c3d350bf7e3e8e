/*
 * Binds the view_answer_notice_toast_normal layout, a ShapeConstraintLayout root, to a description
 * and a title TextView. Each inflate overload creates the tree and hands it to bind. bind looks up
 * both children by id and fails on the first one absent, so a returned binding always holds both
 * text references.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.view.baseView.ShapeConstraintLayout;

public final class ViewAnswerNoticeToastNormalBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView tvToastDesc;

  @NonNull
  public final TextView tvToastTitle;

  /**
   * Private; bind is the only caller, and it calls this only once both lookups have returned
   * non-null.
   */
  private ViewAnswerNoticeToastNormalBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull TextView tvToastDesc, @NonNull TextView tvToastTitle) {
    this.rootView = rootView;
    this.tvToastDesc = tvToastDesc;
    this.tvToastTitle = tvToastTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAnswerNoticeToastNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAnswerNoticeToastNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent fills in the root's layout parameters without attaching it.
    // Attaching is done by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_answer_notice_toast_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAnswerNoticeToastNormalBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // The order is tv_toast_desc, then tv_toast_title. If the description is absent, the title is
    // never looked up, and only the description is named.
    missingId: {
      id = R.id.tv_toast_desc;
      TextView tvToastDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvToastDesc == null) {
        break missingId;
      }

      id = R.id.tv_toast_title;
      TextView tvToastTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToastTitle == null) {
        break missingId;
      }

      // A root of any type other than ShapeConstraintLayout makes this cast throw
      // ClassCastException.
      return new ViewAnswerNoticeToastNormalBinding((ShapeConstraintLayout) rootView, tvToastDesc,
          tvToastTitle);
    }
    // The exception names the failed id by its full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

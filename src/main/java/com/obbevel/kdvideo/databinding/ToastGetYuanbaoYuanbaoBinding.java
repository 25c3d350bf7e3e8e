/*
 * Binds the toast_get_yuanbao_yuanbao layout, whose root is a ShapeConstraintLayout, to two
 * LinearLayouts and four TextViews. The text views come in two title and description pairs. The
 * inflate overloads create the tree and hand it to bind, which resolves all six children by id and
 * throws on the first missing one. A returned binding therefore always holds six non-null child
 * references, taken from one view tree.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.view.baseView.ShapeConstraintLayout;

public final class ToastGetYuanbaoYuanbaoBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final TextView tvToastDesc;

  @NonNull
  public final TextView tvToastDesc2;

  @NonNull
  public final TextView tvToastTitle;

  @NonNull
  public final TextView tvToastTitle2;

  /**
   * Private, so it is reached only from bind, once all six lookups have succeeded.
   */
  private ToastGetYuanbaoYuanbaoBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull TextView tvToastDesc,
      @NonNull TextView tvToastDesc2, @NonNull TextView tvToastTitle,
      @NonNull TextView tvToastTitle2) {
    this.rootView = rootView;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.tvToastDesc = tvToastDesc;
    this.tvToastDesc2 = tvToastDesc2;
    this.tvToastTitle = tvToastTitle;
    this.tvToastTitle2 = tvToastTitle2;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastGetYuanbaoYuanbaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastGetYuanbaoYuanbaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only so the inflater can take layout parameters from it; it is attached
    // separately, and that step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.toast_get_yuanbao_yuanbao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastGetYuanbaoYuanbaoBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Lookups run in the order ll_1, ll_2, tv_toast_desc, tv_toast_desc2, tv_toast_title,
    // tv_toast_title2, and each one stores its id first. For example, if ll_2 is absent, id holds
    // ll_2 at the break and the later four are never looked up.
    missingId: {
      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.tv_toast_desc;
      TextView tvToastDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvToastDesc == null) {
        break missingId;
      }

      id = R.id.tv_toast_desc2;
      TextView tvToastDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvToastDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_toast_title;
      TextView tvToastTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToastTitle == null) {
        break missingId;
      }

      id = R.id.tv_toast_title2;
      TextView tvToastTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvToastTitle2 == null) {
        break missingId;
      }

      // The root must be a ShapeConstraintLayout, or this cast throws ClassCastException even
      // though every child was found.
      return new ToastGetYuanbaoYuanbaoBinding((ShapeConstraintLayout) rootView, ll1, ll2,
          tvToastDesc, tvToastDesc2, tvToastTitle, tvToastTitle2);
    }
    // Only the first missing child appears in the message, as its full resource name from
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

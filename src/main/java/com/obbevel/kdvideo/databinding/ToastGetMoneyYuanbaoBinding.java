/*
 * Binds the toast_get_money_yuanbao layout: a ShapeConstraintLayout root with two LinearLayouts
 * and two title and description text pairs. bind looks up ll1, ll2, tv_toast_desc,
 * tv_toast_desc_2, tv_toast_title and tv_toast_title_2 in that order and throws for the first
 * absent one. The private constructor runs only when all six resolve. The ids tv_toast_desc and
 * tv_toast_title are the same ones ToastGetMoneyBinding and ToastGetPowerBinding look up.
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

public final class ToastGetMoneyYuanbaoBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * Found by R.id.ll1; bind requires the view there to be a LinearLayout.
   */
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final TextView tvToastDesc;

  /**
   * Read from R.id.tv_toast_desc_2, which is distinct from the R.id.tv_toast_desc behind
   * tvToastDesc.
   */
  @NonNull
  public final TextView tvToastDesc2;

  @NonNull
  public final TextView tvToastTitle;

  /**
   * Read from R.id.tv_toast_title_2. bind checks it last, so it is the id reported when it is the
   * only one missing.
   */
  @NonNull
  public final TextView tvToastTitle2;

  private ToastGetMoneyYuanbaoBinding(@NonNull ShapeConstraintLayout rootView,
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
  public static ToastGetMoneyYuanbaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastGetMoneyYuanbaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toast_get_money_yuanbao, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastGetMoneyYuanbaoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.tv_toast_desc;
      TextView tvToastDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvToastDesc == null) {
        break missingId;
      }

      id = R.id.tv_toast_desc_2;
      TextView tvToastDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvToastDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_toast_title;
      TextView tvToastTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToastTitle == null) {
        break missingId;
      }

      id = R.id.tv_toast_title_2;
      TextView tvToastTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvToastTitle2 == null) {
        break missingId;
      }

      // The root is cast to ShapeConstraintLayout only here, after all six lookups, so a wrong
      // root type throws ClassCastException rather than the missing-view exception.
      return new ToastGetMoneyYuanbaoBinding((ShapeConstraintLayout) rootView, ll1, ll2,
          tvToastDesc, tvToastDesc2, tvToastTitle, tvToastTitle2);
    }
    // Example: a layout with ll1 but no ll2 stops at the second lookup, so id is R.id.ll2 and the
    // message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

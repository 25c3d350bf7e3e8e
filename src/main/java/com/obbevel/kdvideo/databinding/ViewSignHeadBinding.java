/*
 * Binds the view_sign_head layout, rooted at a ShapeConstraintLayout, to a description text, a
 * sign button and a rules text. The inflate overloads create the layout and pass its root to bind.
 * bind finds the three children in the order description, button, rules and throws with the first
 * absent id, so a binding exists only when all three are present.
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
import com.obbevel.kdvideo.view.baseView.ShapeTextView;

public final class ViewSignHeadBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final ShapeTextView tvSignBt;

  @NonNull
  public final TextView tvSignRules;

  private ViewSignHeadBinding(@NonNull ShapeConstraintLayout rootView, @NonNull TextView tvDesc,
      @NonNull ShapeTextView tvSignBt, @NonNull TextView tvSignRules) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvSignBt = tvSignBt;
    this.tvSignRules = tvSignRules;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSignHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's own
    // layout attributes are not turned into params at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSignHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_sign_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSignHeadBinding bind(@NonNull View rootView) {
    // id holds the first required child that could not be found.
    int id;
    missingId: {
      TextView tvDesc = ViewBindings.findChildViewById(rootView, R.id.tv_desc);
      if (tvDesc == null) {
        id = R.id.tv_desc;
        break missingId;
      }

      // tvSignBt is found as the app's ShapeTextView, so the view with this id in the layout must
      // be of that type.
      ShapeTextView tvSignBt = ViewBindings.findChildViewById(rootView, R.id.tv_sign_bt);
      if (tvSignBt == null) {
        id = R.id.tv_sign_bt;
        break missingId;
      }

      TextView tvSignRules = ViewBindings.findChildViewById(rootView, R.id.tv_sign_rules);
      if (tvSignRules == null) {
        id = R.id.tv_sign_rules;
        break missingId;
      }

      // Here the root is cast to ShapeConstraintLayout only after all three lookups succeed, so a
      // missing child is reported before a wrong root type.
      return new ViewSignHeadBinding((ShapeConstraintLayout) rootView, tvDesc, tvSignBt,
          tvSignRules);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

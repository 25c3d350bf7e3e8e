/*
 * Binds the activity_withdraw_new layout, whose only bound view is the root ConstraintLayout
 * itself, so bind does no child lookups. Both inflate overloads end in bind, which rejects a null
 * root explicitly before casting it.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obbevel.kdvideo.R;

public final class ActivityWithdrawNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  private ActivityWithdrawNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView below, not through the inflater; a true attachToParent
    // with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_withdraw_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawNewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // content and rootView end up as the same object; the cast throws a ClassCastException if the
    // root is not a ConstraintLayout.
    ConstraintLayout content = (ConstraintLayout) rootView;

    return new ActivityWithdrawNewBinding((ConstraintLayout) rootView, content);
  }
}

/*
 * Binds the view_empty_withdraw_record layout, whose root LinearLayout is also the only view it
 * exposes. inflate creates the layout without attaching it, adds it to the parent only when asked,
 * then hands the created view to bind.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevel.kdvideo.R;

public final class ViewEmptyWithdrawRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyView;

  private ViewEmptyWithdrawRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own view instead of the parent; attachToParent true
    // therefore needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_empty_withdraw_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyWithdrawRecordBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup: emptyView is rootView itself, and a root that is not a
    // LinearLayout fails this cast.
    LinearLayout emptyView = (LinearLayout) rootView;

    return new ViewEmptyWithdrawRecordBinding((LinearLayout) rootView, emptyView);
  }
}

/*
 * Binds the item_withdraw_top_task layout to typed fields: a ProgressBar, a ShapeTextView, a
 * TextView and a CountdownTextView under a ConstraintLayout root. inflate builds the tree and
 * passes its root to bind. bind looks up the four IDs in order and returns a binding only when all
 * are present. Otherwise it throws with the name of the first missing ID.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.view.CountdownTextView;
import com.obbevel.kdvideo.view.baseView.ShapeTextView;

public final class ItemWithdrawTopTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar itemProgress;

  /**
   * R.id.item_tv_bt is shared with ItemWithdraw2Binding, where it is read as a MyBreathView. Each
   * binding casts to its own type, so the view under this ID in this layout must be a
   * ShapeTextView.
   */
  @NonNull
  public final ShapeTextView itemTvBt;

  @NonNull
  public final TextView itemTvDesc;

  @NonNull
  public final CountdownTextView itemTvTitle;

  private ItemWithdrawTopTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar itemProgress, @NonNull ShapeTextView itemTvBt,
      @NonNull TextView itemTvDesc, @NonNull CountdownTextView itemTvTitle) {
    this.rootView = rootView;
    this.itemProgress = itemProgress;
    this.itemTvBt = itemTvBt;
    this.itemTvDesc = itemTvDesc;
    this.itemTvTitle = itemTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawTopTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawTopTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_withdraw_top_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawTopTaskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The generic result of findChildViewById is cast to the declared local type on assignment.
      // A view with the right ID but the wrong type therefore throws ClassCastException instead of
      // reaching the missing-view path.
      id = R.id.item_progress;
      ProgressBar itemProgress = ViewBindings.findChildViewById(rootView, id);
      if (itemProgress == null) {
        break missingId;
      }

      id = R.id.item_tv_bt;
      ShapeTextView itemTvBt = ViewBindings.findChildViewById(rootView, id);
      if (itemTvBt == null) {
        break missingId;
      }

      id = R.id.item_tv_desc;
      TextView itemTvDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemTvDesc == null) {
        break missingId;
      }

      id = R.id.item_tv_title;
      CountdownTextView itemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTitle == null) {
        break missingId;
      }

      return new ItemWithdrawTopTaskBinding((ConstraintLayout) rootView, itemProgress, itemTvBt,
          itemTvDesc, itemTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps an inflated item_lucky_cneter view tree: a ConstraintLayout root and one TextView child
 * found by id. inflate passes the new tree to bind, which returns the holder or throws with the
 * resource name of the missing child.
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

public final class ItemLuckyCneterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvItemBt;

  private ItemLuckyCneterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvItemBt) {
    this.rootView = rootView;
    this.tvItemBt = tvItemBt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLuckyCneterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLuckyCneterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout params only; attachToParent true requires a non-null parent
    // because addView is called on it below.
    View root = inflater.inflate(R.layout.item_lucky_cneter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLuckyCneterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.tv_item_bt;
      // The child is searched under the root, and a null result leaves the block with id still set
      // to R.id.tv_item_bt.
      TextView tvItemBt = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBt == null) {
        break missingId;
      }

      return new ItemLuckyCneterBinding((ConstraintLayout) rootView, tvItemBt);
    }
    // With a single lookup, this path is reached only when tv_item_bt is missing, and the
    // exception message names it in full.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

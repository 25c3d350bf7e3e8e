/*
 * Binds the views of the item_sign_task layout to typed fields: a LoadImageView, a ProgressBar, a
 * MyBreathView and two TextViews under a ShapeConstraintLayout root. Both inflate overloads create
 * the view tree and hand its root to bind. bind looks up each required child by ID in a fixed
 * order. It either builds the binding or throws, naming the first ID it could not find. The
 * binding keeps no state beyond the view references, which the constructor sets once.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.my.MyBreathView;
import com.obbevel.kdvideo.view.baseView.ShapeConstraintLayout;
import com.obbevel.kdvideo.view.imageview.view.LoadImageView;

public final class ItemSignTaskBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with its concrete ShapeConstraintLayout type.
   */
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final LoadImageView imgItemSun;

  @NonNull
  public final ProgressBar itemProgress;

  @NonNull
  public final MyBreathView tvItemBt;

  @NonNull
  public final TextView tvItemProgress;

  @NonNull
  public final TextView tvItemTitle;

  private ItemSignTaskBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull LoadImageView imgItemSun, @NonNull ProgressBar itemProgress,
      @NonNull MyBreathView tvItemBt, @NonNull TextView tvItemProgress,
      @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.imgItemSun = imgItemSun;
    this.itemProgress = itemProgress;
    this.tvItemBt = tvItemBt;
    this.tvItemProgress = tvItemProgress;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater lets a non-null parent supply layout parameters without adding
   * the view. The view is added afterwards only when attachToParent is true, which then requires a
   * non-null parent.
   */
  @NonNull
  public static ItemSignTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sign_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignTaskBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view that was
    // not found, so the error below names exactly that one.
    missingId: {
      id = R.id.img_item_sun;
      LoadImageView imgItemSun = ViewBindings.findChildViewById(rootView, id);
      if (imgItemSun == null) {
        break missingId;
      }

      id = R.id.item_progress;
      ProgressBar itemProgress = ViewBindings.findChildViewById(rootView, id);
      if (itemProgress == null) {
        break missingId;
      }

      id = R.id.tv_item_bt;
      MyBreathView tvItemBt = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBt == null) {
        break missingId;
      }

      id = R.id.tv_item_progress;
      TextView tvItemProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvItemProgress == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a root of another type fails with
      // ClassCastException rather than with the missing-view error.
      return new ItemSignTaskBinding((ShapeConstraintLayout) rootView, imgItemSun, itemProgress,
          tvItemBt, tvItemProgress, tvItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

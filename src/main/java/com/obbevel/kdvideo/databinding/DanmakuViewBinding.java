/*
 * Binds the danmaku_view layout, whose root is a ShapeLinearLayout holding an image view and a
 * text view. inflate creates the tree and bind looks up the two children by id, then passes them
 * with the root to the private constructor. If either child is absent, binding fails with a
 * NullPointerException naming its id.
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
import com.obbevel.kdvideo.view.baseView.ShapeLinearLayout;
import com.obbevel.kdvideo.view.imageview.view.LoadImageView;

public final class DanmakuViewBinding implements ViewBinding {
  @NonNull
  private final ShapeLinearLayout rootView;

  @NonNull
  public final LoadImageView imgBarrage;

  /**
   * The root view itself, identical to what getRoot returns.
   */
  @NonNull
  public final ShapeLinearLayout llBarrage;

  @NonNull
  public final TextView tvBarrage;

  private DanmakuViewBinding(@NonNull ShapeLinearLayout rootView, @NonNull LoadImageView imgBarrage,
      @NonNull ShapeLinearLayout llBarrage, @NonNull TextView tvBarrage) {
    this.rootView = rootView;
    this.imgBarrage = imgBarrage;
    this.llBarrage = llBarrage;
    this.tvBarrage = tvBarrage;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DanmakuViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DanmakuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the returned view as the layout root; attaching, if asked for, happens next
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.danmaku_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DanmakuViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names that view.
    int id;
    // If imgBarrage is missing, the block is left before tvBarrage is searched, so only imgBarrage
    // is named.
    missingId: {
      id = R.id.imgBarrage;
      LoadImageView imgBarrage = ViewBindings.findChildViewById(rootView, id);
      if (imgBarrage == null) {
        break missingId;
      }

      // A cast of the root, not a lookup, so it cannot reach the missing-view path; a root of
      // another type throws ClassCastException.
      ShapeLinearLayout llBarrage = (ShapeLinearLayout) rootView;

      id = R.id.tvBarrage;
      TextView tvBarrage = ViewBindings.findChildViewById(rootView, id);
      if (tvBarrage == null) {
        break missingId;
      }

      return new DanmakuViewBinding((ShapeLinearLayout) rootView, imgBarrage, llBarrage, tvBarrage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

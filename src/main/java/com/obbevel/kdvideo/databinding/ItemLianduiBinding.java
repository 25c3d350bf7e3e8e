/*
 * Wraps an inflated item_liandui layout whose root is itself a LoadImageView and has no children
 * to look up. Both public references point at that one view, and bind needs no id lookups.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.view.imageview.view.LoadImageView;

public final class ItemLianduiBinding implements ViewBinding {
  @NonNull
  private final LoadImageView rootView;

  @NonNull
  public final LoadImageView itemImg;

  private ItemLianduiBinding(@NonNull LoadImageView rootView, @NonNull LoadImageView itemImg) {
    this.rootView = rootView;
    this.itemImg = itemImg;
  }

  @Override
  @NonNull
  public LoadImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLianduiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLianduiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_liandui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLianduiBinding bind(@NonNull View rootView) {
    // A null root is rejected up front with a NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // itemImg and rootView end up as the same object, so a change made through either field is
    // seen through the other.
    LoadImageView itemImg = (LoadImageView) rootView;

    return new ItemLianduiBinding((LoadImageView) rootView, itemImg);
  }
}

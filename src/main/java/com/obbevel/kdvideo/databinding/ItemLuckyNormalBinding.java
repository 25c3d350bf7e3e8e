/*
 * Wraps an inflated item_lucky_normal view tree whose root is a ShapeConstraintLayout, with five
 * children looked up by id. inflate passes the tree to bind. bind takes the root itself as the
 * content layout, checks the five children in order and stops at the first one absent. On success
 * every public field is non-null and fixed.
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

public final class ItemLuckyNormalBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  /**
   * Holds the same object as rootView, since bind fills it by casting the root instead of by
   * lookup.
   */
  @NonNull
  public final ShapeConstraintLayout clItemContent;

  @NonNull
  public final ShapeTextView tvBg;

  @NonNull
  public final TextView tvItemNum;

  @NonNull
  public final TextView tvItemTag;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvItemUnit;

  private ItemLuckyNormalBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clItemContent, @NonNull ShapeTextView tvBg,
      @NonNull TextView tvItemNum, @NonNull TextView tvItemTag, @NonNull TextView tvItemTitle,
      @NonNull TextView tvItemUnit) {
    this.rootView = rootView;
    this.clItemContent = clItemContent;
    this.tvBg = tvBg;
    this.tvItemNum = tvItemNum;
    this.tvItemTag = tvItemTag;
    this.tvItemTitle = tvItemTitle;
    this.tvItemUnit = tvItemUnit;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLuckyNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLuckyNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lucky_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLuckyNormalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The content layout is the root itself, so it is taken by cast before any lookup. This
      // cast, like the one at construction, needs the root to be a ShapeConstraintLayout.
      ShapeConstraintLayout clItemContent = (ShapeConstraintLayout) rootView;

      // Lookup order is tv_bg, tv_item_num, tv_item_tag, tv_item_title, tv_item_unit; id tracks
      // whichever one is being tried.
      id = R.id.tv_bg;
      ShapeTextView tvBg = ViewBindings.findChildViewById(rootView, id);
      if (tvBg == null) {
        break missingId;
      }

      id = R.id.tv_item_num;
      TextView tvItemNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNum == null) {
        break missingId;
      }

      id = R.id.tv_item_tag;
      TextView tvItemTag = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTag == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_unit;
      TextView tvItemUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvItemUnit == null) {
        break missingId;
      }

      // Reached only after all five children resolved; clItemContent and the cast root are the
      // same view.
      return new ItemLuckyNormalBinding((ShapeConstraintLayout) rootView, clItemContent, tvBg,
          tvItemNum, tvItemTag, tvItemTitle, tvItemUnit);
    }
    // For example, if tv_bg, tv_item_num and tv_item_tag resolve but tv_item_title does not, id is
    // R.id.tv_item_title and later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

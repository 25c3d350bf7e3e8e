/*
 * Binds the layout_main_bottom_view layout into a parent that must already exist, exposing a
 * LoadImageView, a plain View, a TextView and a ShapeTextView. inflate adds the layout's views
 * straight into the parent and then binds the parent itself. As a result, the binding's root is
 * the caller's ViewGroup rather than a new view. bind checks the four IDs in order and throws,
 * naming the first missing one.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.view.baseView.ShapeTextView;
import com.obbevel.kdvideo.view.imageview.view.LoadImageView;

import java.util.Objects;

public final class LayoutMainBottomViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LoadImageView imgTab;

  @NonNull
  public final View redRedDot;

  @NonNull
  public final TextView tvTabName;

  @NonNull
  public final ShapeTextView tvTabNum;

  private LayoutMainBottomViewBinding(@NonNull View rootView, @NonNull LoadImageView imgTab,
      @NonNull View redRedDot, @NonNull TextView tvTabName, @NonNull ShapeTextView tvTabNum) {
    this.rootView = rootView;
    this.imgTab = imgTab;
    this.redRedDot = redRedDot;
    this.tvTabName = tvTabName;
    this.tvTabNum = tvTabNum;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with a NullPointerException whose message is parent, before anything is
    // inflated.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent. Calling this twice on one
    // parent adds them twice, and bind then returns the views from the earliest child whose
    // subtree holds each ID.
    inflater.inflate(R.layout.layout_main_bottom_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutMainBottomViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_tab;
      LoadImageView imgTab = ViewBindings.findChildViewById(rootView, id);
      if (imgTab == null) {
        break missingId;
      }

      id = R.id.red_red_dot;
      View redRedDot = ViewBindings.findChildViewById(rootView, id);
      if (redRedDot == null) {
        break missingId;
      }

      id = R.id.tv_tab_name;
      TextView tvTabName = ViewBindings.findChildViewById(rootView, id);
      if (tvTabName == null) {
        break missingId;
      }

      id = R.id.tv_tab_num;
      ShapeTextView tvTabNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTabNum == null) {
        break missingId;
      }

      return new LayoutMainBottomViewBinding(rootView, imgTab, redRedDot, tvTabName, tvTabNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Exposes the views of the short_video_ad layout as typed fields of one holder with final fields.
 * The layout has a ConstraintLayout root with two ImageViews, two FrameLayouts, a nested
 * ConstraintLayout and two TextViews. inflate creates the tree from the layout resource and passes
 * the root to bind. A caller that already has an inflated root can call bind directly. bind
 * resolves the seven children and builds the holder, or throws if any one is absent.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbevel.kdvideo.R;

public final class ShortVideoAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final FrameLayout nativeAdContentImageArea;

  /**
   * A second ConstraintLayout, separate from the root. It is found by its own id among the root's
   * descendants, not by taking the root.
   */
  @NonNull
  public final ConstraintLayout nativeAdContentImageAreaArea;

  @NonNull
  public final TextView nativeAdDesc;

  @NonNull
  public final TextView nativeAdInstallBtn;

  @NonNull
  public final ImageView nativeAdLogo;

  @NonNull
  public final FrameLayout playBtn;

  /**
   * Private, so every field is guaranteed non-null: bind only reaches this after each of the seven
   * lookups has returned a view.
   */
  private ShortVideoAdBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgPlay,
      @NonNull FrameLayout nativeAdContentImageArea,
      @NonNull ConstraintLayout nativeAdContentImageAreaArea, @NonNull TextView nativeAdDesc,
      @NonNull TextView nativeAdInstallBtn, @NonNull ImageView nativeAdLogo,
      @NonNull FrameLayout playBtn) {
    this.rootView = rootView;
    this.imgPlay = imgPlay;
    this.nativeAdContentImageArea = nativeAdContentImageArea;
    this.nativeAdContentImageAreaArea = nativeAdContentImageAreaArea;
    this.nativeAdDesc = nativeAdDesc;
    this.nativeAdInstallBtn = nativeAdInstallBtn;
    this.nativeAdLogo = nativeAdLogo;
    this.playBtn = playBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShortVideoAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false. The root is returned detached
    // and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShortVideoAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off even when a parent is given. The attachToParent flag is applied
    // below through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.short_video_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShortVideoAdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Seven lookups run in field order. The first one that returns null breaks out with id still
      // holding that view's id, and later views are not searched.
      id = R.id.img_play;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.native_ad_content_image_area;
      FrameLayout nativeAdContentImageArea = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContentImageArea == null) {
        break missingId;
      }

      id = R.id.native_ad_content_image_area_area;
      // The generic result of findChildViewById is cast to the declared type on assignment. A view
      // with this id but a different class therefore throws ClassCastException instead of taking
      // the missing-view path.
      ConstraintLayout nativeAdContentImageAreaArea = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContentImageAreaArea == null) {
        break missingId;
      }

      id = R.id.native_ad_desc;
      TextView nativeAdDesc = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdDesc == null) {
        break missingId;
      }

      id = R.id.native_ad_installBtn;
      TextView nativeAdInstallBtn = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdInstallBtn == null) {
        break missingId;
      }

      id = R.id.native_ad_logo;
      ImageView nativeAdLogo = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLogo == null) {
        break missingId;
      }

      id = R.id.playBtn;
      FrameLayout playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. A root of any other type passed to bind throws
      // ClassCastException here.
      return new ShortVideoAdBinding((ConstraintLayout) rootView, imgPlay, nativeAdContentImageArea,
          nativeAdContentImageAreaArea, nativeAdDesc, nativeAdInstallBtn, nativeAdLogo, playBtn);
    }
    // Turns the failing id into its full resource name, for example com.obbevel.kdvideo:id/playBtn
    // when only the last lookup fails, and reports it in a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the eight child views of the ggk_ad layout to final fields on a ConstraintLayout root.
 * inflate builds the tree and hands the root to bind. bind looks up each id in the same order as
 * the fields and calls the private constructor only when every lookup returns a view. The first
 * null lookup ends the search, and bind throws a NullPointerException naming that id.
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
import com.obbevel.kdvideo.view.baseView.ShapeConstraintLayout;

public final class GgkAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clAdTagContent;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final FrameLayout nativeAdContentImageArea;

  @NonNull
  public final TextView nativeAdDesc;

  @NonNull
  public final TextView nativeAdInstallBtn;

  @NonNull
  public final ImageView nativeAdLogo;

  @NonNull
  public final TextView nativeAdTitle;

  @NonNull
  public final TextView tvAdTag;

  /**
   * Private and reached only from bind; there are several TextView and ImageView parameters in a
   * row, so their order must match the call in bind or views land in the wrong fields without a
   * compile error.
   */
  private GgkAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clAdTagContent, @NonNull ImageView imgClose,
      @NonNull FrameLayout nativeAdContentImageArea, @NonNull TextView nativeAdDesc,
      @NonNull TextView nativeAdInstallBtn, @NonNull ImageView nativeAdLogo,
      @NonNull TextView nativeAdTitle, @NonNull TextView tvAdTag) {
    this.rootView = rootView;
    this.clAdTagContent = clAdTagContent;
    this.imgClose = imgClose;
    this.nativeAdContentImageArea = nativeAdContentImageArea;
    this.nativeAdDesc = nativeAdDesc;
    this.nativeAdInstallBtn = nativeAdInstallBtn;
    this.nativeAdLogo = nativeAdLogo;
    this.nativeAdTitle = nativeAdTitle;
    this.tvAdTag = tvAdTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GgkAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GgkAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params here; the root is attached afterwards by addView, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.ggk_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GgkAdBinding bind(@NonNull View rootView) {
    // Holds the id of the first missing view so the error can name it.
    int id;
    // For example, when clAdTagContent and imgClose exist but native_ad_content_image_area does
    // not, id equals R.id.native_ad_content_image_area at the break, and the remaining five
    // lookups never run.
    missingId: {
      id = R.id.clAdTagContent;
      ShapeConstraintLayout clAdTagContent = ViewBindings.findChildViewById(rootView, id);
      if (clAdTagContent == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // From here the ids use underscores while the fields use camel case, so native_ad_desc is
      // bound to nativeAdDesc, and likewise for the other ids that begin with native_ad.
      id = R.id.native_ad_content_image_area;
      FrameLayout nativeAdContentImageArea = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContentImageArea == null) {
        break missingId;
      }

      id = R.id.native_ad_desc;
      TextView nativeAdDesc = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdDesc == null) {
        break missingId;
      }

      id = R.id.native_ad_install_btn;
      TextView nativeAdInstallBtn = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdInstallBtn == null) {
        break missingId;
      }

      id = R.id.native_ad_logo;
      ImageView nativeAdLogo = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLogo == null) {
        break missingId;
      }

      id = R.id.native_ad_title;
      TextView nativeAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdTitle == null) {
        break missingId;
      }

      id = R.id.tvAdTag;
      TextView tvAdTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTag == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed, and the cast throws a ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new GgkAdBinding((ConstraintLayout) rootView, clAdTagContent, imgClose,
          nativeAdContentImageArea, nativeAdDesc, nativeAdInstallBtn, nativeAdLogo, nativeAdTitle,
          tvAdTag);
    }
    // Converts the failing numeric id to its full resource name, so the exception text identifies
    // the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

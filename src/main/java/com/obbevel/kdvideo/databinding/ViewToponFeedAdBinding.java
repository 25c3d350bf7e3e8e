/*
 * Binds the view_topon_feed_ad layout: a ConstraintLayout root holding ad title, description,
 * icon, logo, install button and several image, text and LinearLayout areas. Both inflate
 * overloads end in bind, which resolves seventeen children by id in a fixed order and stops at the
 * first that is missing, throwing with its resource name. The root is stored twice, privately as
 * rootView_ for getRoot and publicly as rootView, and both refer to the same object.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.anythink.nativead.api.ATNativeImageView;
import com.obbevel.kdvideo.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ViewToponFeedAdBinding implements ViewBinding {
  /**
   * Backs getRoot and holds the same ConstraintLayout as the public rootView field.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final TextView hearts;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final LinearLayout imgArea;

  @NonNull
  public final TextView messages;

  @NonNull
  public final TextView nativeAdDesc;

  @NonNull
  public final CircleImageView nativeAdImage;

  @NonNull
  public final TextView nativeAdInstallBtn;

  @NonNull
  public final ATNativeImageView nativeAdLogo;

  @NonNull
  public final TextView nativeAdTitle;

  @NonNull
  public final TextView nativeSelfAdlogo;

  /**
   * Public alias of the root. bind passes the same cast object for this field and rootView_, so
   * changes made through either one affect a single view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView starImage1;

  @NonNull
  public final LinearLayout streaming;

  @NonNull
  public final LinearLayout verticalIcon;

  @NonNull
  public final LinearLayout videoArea;

  @NonNull
  public final LinearLayout videoInfo;

  private ViewToponFeedAdBinding(@NonNull ConstraintLayout rootView_, @NonNull TextView hearts,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView img3,
      @NonNull LinearLayout imgArea, @NonNull TextView messages, @NonNull TextView nativeAdDesc,
      @NonNull CircleImageView nativeAdImage, @NonNull TextView nativeAdInstallBtn,
      @NonNull ATNativeImageView nativeAdLogo, @NonNull TextView nativeAdTitle,
      @NonNull TextView nativeSelfAdlogo, @NonNull ConstraintLayout rootView,
      @NonNull ImageView starImage1, @NonNull LinearLayout streaming,
      @NonNull LinearLayout verticalIcon, @NonNull LinearLayout videoArea,
      @NonNull LinearLayout videoInfo) {
    this.rootView_ = rootView_;
    this.hearts = hearts;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.imgArea = imgArea;
    this.messages = messages;
    this.nativeAdDesc = nativeAdDesc;
    this.nativeAdImage = nativeAdImage;
    this.nativeAdInstallBtn = nativeAdInstallBtn;
    this.nativeAdLogo = nativeAdLogo;
    this.nativeAdTitle = nativeAdTitle;
    this.nativeSelfAdlogo = nativeSelfAdlogo;
    this.rootView = rootView;
    this.starImage1 = starImage1;
    this.streaming = streaming;
    this.verticalIcon = verticalIcon;
    this.videoArea = videoArea;
    this.videoInfo = videoInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ViewToponFeedAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToponFeedAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attachToParent is true, and the explicit addView
    // below does the attaching. A null parent combined with true throws there.
    View root = inflater.inflate(R.layout.view_topon_feed_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToponFeedAdBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    // Lookups run in the listed order, and each one assigns id before searching. For example, if
    // hearts and img_1 exist but img_2 does not, the block breaks at the third check with id equal
    // to R.id.img_2.
    missingId: {
      id = R.id.hearts;
      // The lookup result is cast to the declared type at assignment, so a child of the wrong type
      // throws ClassCastException rather than breaking out.
      TextView hearts = ViewBindings.findChildViewById(rootView, id);
      if (hearts == null) {
        break missingId;
      }

      id = R.id.img_1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img_3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img_area;
      LinearLayout imgArea = ViewBindings.findChildViewById(rootView, id);
      if (imgArea == null) {
        break missingId;
      }

      id = R.id.messages;
      TextView messages = ViewBindings.findChildViewById(rootView, id);
      if (messages == null) {
        break missingId;
      }

      id = R.id.native_ad_desc;
      TextView nativeAdDesc = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdDesc == null) {
        break missingId;
      }

      id = R.id.native_ad_image;
      CircleImageView nativeAdImage = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdImage == null) {
        break missingId;
      }

      id = R.id.native_ad_install_btn;
      TextView nativeAdInstallBtn = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdInstallBtn == null) {
        break missingId;
      }

      id = R.id.native_ad_logo;
      ATNativeImageView nativeAdLogo = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLogo == null) {
        break missingId;
      }

      id = R.id.native_ad_title;
      TextView nativeAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdTitle == null) {
        break missingId;
      }

      id = R.id.native_self_adlogo;
      TextView nativeSelfAdlogo = ViewBindings.findChildViewById(rootView, id);
      if (nativeSelfAdlogo == null) {
        break missingId;
      }

      // This root cast sits between the native_self_adlogo and star_image1 lookups. A root that is
      // not a ConstraintLayout therefore throws ClassCastException only after the first twelve
      // children were found; a missing earlier child still produces the missing-id error first.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.star_image1;
      ImageView starImage1 = ViewBindings.findChildViewById(rootView, id);
      if (starImage1 == null) {
        break missingId;
      }

      id = R.id.streaming;
      LinearLayout streaming = ViewBindings.findChildViewById(rootView, id);
      if (streaming == null) {
        break missingId;
      }

      id = R.id.vertical_icon;
      LinearLayout verticalIcon = ViewBindings.findChildViewById(rootView, id);
      if (verticalIcon == null) {
        break missingId;
      }

      id = R.id.video_area;
      LinearLayout videoArea = ViewBindings.findChildViewById(rootView, id);
      if (videoArea == null) {
        break missingId;
      }

      id = R.id.video_info;
      LinearLayout videoInfo = ViewBindings.findChildViewById(rootView, id);
      if (videoInfo == null) {
        break missingId;
      }

      // The root is cast again here, and the earlier local rootView_ goes into the public rootView
      // slot, so both fields end up holding the identical object.
      return new ViewToponFeedAdBinding((ConstraintLayout) rootView, hearts, img1, img2, img3,
          imgArea, messages, nativeAdDesc, nativeAdImage, nativeAdInstallBtn, nativeAdLogo,
          nativeAdTitle, nativeSelfAdlogo, rootView_, starImage1, streaming, verticalIcon,
          videoArea, videoInfo);
    }
    // Reached only through a break, when id still holds the last id that was tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

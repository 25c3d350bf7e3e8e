/*
 * Binds the notify_banner_ad_view layout, whose root is a NoticeBannerView holding an ad_container
 * FrameLayout. The root is exposed twice, privately as rootView and publicly as banner, and both
 * are the same object. inflate builds the tree and passes it to bind, which finds the container or
 * throws a NullPointerException naming its ID.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.ad.NoticeBannerView;

public final class NotifyBannerAdViewBinding implements ViewBinding {
  @NonNull
  private final NoticeBannerView rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final NoticeBannerView banner;

  private NotifyBannerAdViewBinding(@NonNull NoticeBannerView rootView,
      @NonNull FrameLayout adContainer, @NonNull NoticeBannerView banner) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.banner = banner;
  }

  @Override
  @NonNull
  public NoticeBannerView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyBannerAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so attachToParent is passed as false and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyBannerAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is a separate addView below when
    // requested.
    View root = inflater.inflate(R.layout.notify_banner_ad_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyBannerAdViewBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below; the root itself is the banner.
    int id;
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // This cast runs only after ad_container is found, so a missing container is reported before
      // a wrong root type would be.
      NoticeBannerView banner = (NoticeBannerView) rootView;

      return new NotifyBannerAdViewBinding((NoticeBannerView) rootView, adContainer, banner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

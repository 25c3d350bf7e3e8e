/*
 * Gives typed access to the views of the layout_welfare_tab_head layout: a FrameLayout, a Lottie
 * animation view, an ImageView and the RelativeLayout root, which is exposed twice. Inflation
 * hands the root to bind. bind looks up the three children by id and throws on the first one
 * absent, so the private constructor only receives non-null views.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obbevel.kdvideo.R;

public final class LayoutWelfareTabHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fakeStatusbar;

  @NonNull
  public final LottieAnimationView imgAnimateInviteMy;

  @NonNull
  public final RelativeLayout rootProfileHeader;

  @NonNull
  public final ImageView settings;

  private LayoutWelfareTabHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fakeStatusbar, @NonNull LottieAnimationView imgAnimateInviteMy,
      @NonNull RelativeLayout rootProfileHeader, @NonNull ImageView settings) {
    this.rootView = rootView;
    this.fakeStatusbar = fakeStatusbar;
    this.imgAnimateInviteMy = imgAnimateInviteMy;
    this.rootProfileHeader = rootProfileHeader;
    this.settings = settings;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWelfareTabHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWelfareTabHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, and adding happens separately, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_welfare_tab_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWelfareTabHeadBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // On a break, id holds the lookup that failed. If settings is absent, the message names
    // id/settings even though the first two were found.
    missingId: {
      id = R.id.fake_statusbar;
      FrameLayout fakeStatusbar = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusbar == null) {
        break missingId;
      }

      id = R.id.img_animate_invite_my;
      LottieAnimationView imgAnimateInviteMy = ViewBindings.findChildViewById(rootView, id);
      if (imgAnimateInviteMy == null) {
        break missingId;
      }

      // Not looked up by id: the root itself is used, so rootProfileHeader and getRoot() return
      // the same object, and this step cannot fail the way the lookups can.
      RelativeLayout rootProfileHeader = (RelativeLayout) rootView;

      id = R.id.settings;
      ImageView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout has already thrown ClassCastException at the cast
      // above, before reaching this one.
      return new LayoutWelfareTabHeadBinding((RelativeLayout) rootView, fakeStatusbar,
          imgAnimateInviteMy, rootProfileHeader, settings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

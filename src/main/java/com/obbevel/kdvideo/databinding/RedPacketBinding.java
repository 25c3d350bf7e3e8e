/*
 * Holds typed references to the views of the red_packet layout: a RelativeLayout root with two
 * LinearLayouts, a FrameLayout and three TextViews. The inflate overloads build the view tree,
 * attach it to a parent when asked, and pass the root to bind. bind looks up the six children in a
 * fixed order and either builds the holder with all of them or throws on the first one it cannot
 * find.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbevel.kdvideo.R;

public final class RedPacketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout animView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView userPolicy;

  @NonNull
  public final FrameLayout withDrawLayout;

  @NonNull
  public final TextView withDrawText;

  /**
   * Private, so instances come only from bind after all six lookups have succeeded, which is why
   * every field can be marked non-null.
   */
  private RedPacketBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout animView,
      @NonNull LinearLayout bottom, @NonNull TextView privacyPolicy,
      @NonNull TextView userPolicy, @NonNull FrameLayout withDrawLayout,
      @NonNull TextView withDrawText) {
    this.rootView = rootView;
    this.animView = animView;
    this.bottom = bottom;
    this.privacyPolicy = privacyPolicy;
    this.userPolicy = userPolicy;
    this.withDrawLayout = withDrawLayout;
    this.withDrawText = withDrawText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root; when attachment is asked for, it
    // happens through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.red_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedPacketBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups stop at the first missing view. For example, if animView and bottom are found but
      // privacy_policy is not, id still holds R.id.privacy_policy at the break. The message then
      // names that view, and userPolicy and the views after it are never searched.
      id = R.id.animView;
      LinearLayout animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.userPolicy;
      TextView userPolicy = ViewBindings.findChildViewById(rootView, id);
      if (userPolicy == null) {
        break missingId;
      }

      id = R.id.withDrawLayout;
      FrameLayout withDrawLayout = ViewBindings.findChildViewById(rootView, id);
      if (withDrawLayout == null) {
        break missingId;
      }

      id = R.id.withDrawText;
      TextView withDrawText = ViewBindings.findChildViewById(rootView, id);
      if (withDrawText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new RedPacketBinding((RelativeLayout) rootView, animView, bottom, privacyPolicy,
          userPolicy, withDrawLayout, withDrawText);
    }
    // getResourceName turns the int id into its package:type/entry form, for example
    // com.obbevel.kdvideo:id/privacy_policy, so the exception names the view that is absent rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the welcome layout, a RelativeLayout root, to five typed child references so code driving
 * that screen can reach them directly. inflate either creates the layout detached or attaches it
 * to a given parent. In both cases bind does the id lookups and fails with a NullPointerException
 * naming the first absent view.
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

public final class WelcomeBinding implements ViewBinding {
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

  private WelcomeBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout animView,
      @NonNull LinearLayout bottom, @NonNull TextView privacyPolicy, @NonNull TextView userPolicy,
      @NonNull FrameLayout withDrawLayout) {
    this.rootView = rootView;
    this.animView = animView;
    this.bottom = bottom;
    this.privacyPolicy = privacyPolicy;
    this.userPolicy = userPolicy;
    this.withDrawLayout = withDrawLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created without parent layout params and
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root comes back unattached whatever attachToParent says. The flag is applied in the next
    // step so the method can return the inflated RelativeLayout rather than parent.
    View root = inflater.inflate(R.layout.welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order animView, bottom, privacyPolicy, userPolicy, withDrawLayout. If
    // bottom is missing, id is R.id.bottom when the block exits and the remaining three are never
    // searched.
    missingId: {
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

      id = R.id.privacyPolicy;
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

      // Reached only when all five views were found. The cast assumes a RelativeLayout root and
      // throws ClassCastException otherwise.
      return new WelcomeBinding((RelativeLayout) rootView, animView, bottom, privacyPolicy,
          userPolicy, withDrawLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

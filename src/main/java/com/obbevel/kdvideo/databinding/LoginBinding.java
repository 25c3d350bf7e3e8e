/*
 * Binds the login layout, a RelativeLayout root with an avatar image, a bottom LinearLayout, an OK
 * button, privacy and user policy texts, a toolbar and a username text. Each inflate overload
 * creates the tree and passes it to bind, which resolves all seven children by ID in a fixed
 * order. The first absent child ends the lookup and raises a NullPointerException naming its ID,
 * so a returned binding has every field set.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbevel.kdvideo.R;

public final class LoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final Button menuOk;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView userPolicy;

  @NonNull
  public final TextView username;

  private LoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatar,
      @NonNull LinearLayout bottom, @NonNull Button menuOk, @NonNull TextView privacyPolicy,
      @NonNull Toolbar toolbar, @NonNull TextView userPolicy, @NonNull TextView username) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bottom = bottom;
    this.menuOk = menuOk;
    this.privacyPolicy = privacyPolicy;
    this.toolbar = toolbar;
    this.userPolicy = userPolicy;
    this.username = username;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed to the inflater only for layout params. If attachToParent is true the
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in the order avatar, bottom, menu_ok, privacy_policy, toolbar, user_policy,
      // username. With both toolbar and username missing, the error names toolbar because it is
      // checked first.
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.menu_ok;
      Button menuOk = ViewBindings.findChildViewById(rootView, id);
      if (menuOk == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      // The field is typed as the AndroidX Toolbar, so a layout declaring a different class under
      // this ID fails the assignment with ClassCastException.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_policy;
      TextView userPolicy = ViewBindings.findChildViewById(rootView, id);
      if (userPolicy == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      return new LoginBinding((RelativeLayout) rootView, avatar, bottom, menuOk, privacyPolicy,
          toolbar, userPolicy, username);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

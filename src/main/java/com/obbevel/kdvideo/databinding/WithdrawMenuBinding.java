/*
 * Binds the views of the withdraw_menu resource (avatar, channel, toolbar, username, option list
 * and confirm button) to typed fields. inflate creates the layout, may add it to a parent, and
 * always ends in bind. bind is also usable on its own for a view inflated elsewhere. bind resolves
 * the six children one at a time and stops at the first missing ID with an exception, so no
 * instance is built with a null field.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbevel.kdvideo.R;

public final class WithdrawMenuBinding implements ViewBinding {
  /**
   * The RelativeLayout the layout inflates to, exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView channel;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView username;

  @NonNull
  public final ListView withdrawMenuList;

  @NonNull
  public final Button withdrawMenuOk;

  private WithdrawMenuBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView channel, @NonNull Toolbar toolbar, @NonNull TextView username,
      @NonNull ListView withdrawMenuList, @NonNull Button withdrawMenuOk) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.channel = channel;
    this.toolbar = toolbar;
    this.username = username;
    this.withdrawMenuList = withdrawMenuList;
    this.withdrawMenuOk = withdrawMenuOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root carries no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here defers attaching to the addView call below, which runs only when the caller
    // asks for it.
    View root = inflater.inflate(R.layout.withdraw_menu, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out of this block leaves id set to the lookup that failed. For example, if the
    // toolbar is missing, id equals R.id.toolbar when the error is built.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.channel;
      TextView channel = ViewBindings.findChildViewById(rootView, id);
      if (channel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      id = R.id.withdraw_menu_list;
      ListView withdrawMenuList = ViewBindings.findChildViewById(rootView, id);
      if (withdrawMenuList == null) {
        break missingId;
      }

      id = R.id.withdraw_menu_ok;
      Button withdrawMenuOk = ViewBindings.findChildViewById(rootView, id);
      if (withdrawMenuOk == null) {
        break missingId;
      }

      // Casting assumes the root view is a RelativeLayout; a differently typed root throws
      // ClassCastException here.
      return new WithdrawMenuBinding((RelativeLayout) rootView, avatar, channel, toolbar, username,
          withdrawMenuList, withdrawMenuOk);
    }
    // Resolves the ID to its resource name so the exception names the missing view rather than a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

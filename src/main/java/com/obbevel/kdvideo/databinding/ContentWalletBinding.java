/*
 * Binds the content_wallet layout: under a RelativeLayout root it exposes an image, a FrameLayout,
 * four text views and a button. The inflate overloads inflate the layout and pass the root to
 * bind. bind resolves seven ids in a fixed order and throws a NullPointerException naming the
 * first one missing. The lookup order puts img_icon before ad_view, which matches the
 * constructor's argument order rather than the order in which the fields are declared.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbevel.kdvideo.R;

public final class ContentWalletBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView golds;

  @NonNull
  public final TextView help;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView rmb;

  @NonNull
  public final Button withdraw;

  /**
   * Parameter order matches bind's lookup order. Because imgIcon and adView have different types,
   * swapping them at the call site would not compile.
   */
  private ContentWalletBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgIcon,
      @NonNull FrameLayout adView, @NonNull TextView golds, @NonNull TextView help,
      @NonNull TextView note, @NonNull TextView rmb, @NonNull Button withdraw) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.adView = adView;
    this.golds = golds;
    this.help = help;
    this.note = note;
    this.rmb = rmb;
    this.withdraw = withdraw;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is consulted only for layout params; addView does the attaching and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.content_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentWalletBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // This is the first check, so if img_icon and withdraw were both missing, the message names
      // img_icon.
      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.ad_view;
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.golds;
      TextView golds = ViewBindings.findChildViewById(rootView, id);
      if (golds == null) {
        break missingId;
      }

      id = R.id.help;
      TextView help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.rmb;
      TextView rmb = ViewBindings.findChildViewById(rootView, id);
      if (rmb == null) {
        break missingId;
      }

      id = R.id.withdraw;
      Button withdraw = ViewBindings.findChildViewById(rootView, id);
      if (withdraw == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root must be a RelativeLayout for the
      // cast to work.
      return new ContentWalletBinding((RelativeLayout) rootView, imgIcon, adView, golds, help, note,
          rmb, withdraw);
    }
    // Converts the id left over from the block into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

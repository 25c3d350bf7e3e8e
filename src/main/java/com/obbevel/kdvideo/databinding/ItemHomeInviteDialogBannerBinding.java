/*
 * Binds the invite-dialog banner item, a ConstraintLayout holding a LoadImageView and a TextView.
 * inflate loads R.layout.item_home_invite_dialog_banner and delegates to bind. bind needs both
 * children to be present and otherwise throws, naming the first missing ID.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.view.imageview.view.LoadImageView;

public final class ItemHomeInviteDialogBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadImageView imgHead;

  @NonNull
  public final TextView tvDesc;

  private ItemHomeInviteDialogBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadImageView imgHead, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeInviteDialogBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeInviteDialogBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached and added to parent afterwards only if attachToParent is
    // true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_home_invite_dialog_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeInviteDialogBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // imgHead is checked before tvDesc, so if both are absent the message names imgHead.
    missingId: {
      id = R.id.imgHead;
      LoadImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Only imgHead and tvDesc are wired here; any other views in the layout can be reached only
      // through getRoot.
      return new ItemHomeInviteDialogBannerBinding((ConstraintLayout) rootView, imgHead, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_new_person_red_3 layout to nine typed view fields. The layout is created
 * through either inflate overload, and both pass the new root to bind. A caller that already has
 * the root can call bind directly. bind resolves each child by id in a fixed order and either
 * returns a fully populated instance or throws, naming the first id it could not find. Callers
 * then read the public final fields and use getRoot to show the dialog content.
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

import com.airbnb.lottie.LottieAnimationView;
import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.view.imageview.view.LoadImageView;

public final class DialogNewPersonRed3Binding implements ViewBinding {
  /**
   * The root is stored separately from the child fields and is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView imgAnimate;

  @NonNull
  public final LoadImageView imgClose;

  @NonNull
  public final LoadImageView imgDialogBg;

  @NonNull
  public final LoadImageView imgGotoLogin;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvGoldToMoney;

  @NonNull
  public final TextView tvGoldUnit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every lookup has returned a non-null view, so each field is set
   * once and never null.
   */
  private DialogNewPersonRed3Binding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView imgAnimate, @NonNull LoadImageView imgClose,
      @NonNull LoadImageView imgDialogBg, @NonNull LoadImageView imgGotoLogin,
      @NonNull TextView tvBottom, @NonNull TextView tvGold, @NonNull TextView tvGoldToMoney,
      @NonNull TextView tvGoldUnit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgAnimate = imgAnimate;
    this.imgClose = imgClose;
    this.imgDialogBg = imgDialogBg;
    this.imgGotoLogin = imgGotoLogin;
    this.tvBottom = tvBottom;
    this.tvGold = tvGold;
    this.tvGoldToMoney = tvGoldToMoney;
    this.tvGoldUnit = tvGoldUnit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewPersonRed3Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching. The returned root has no
    // parent layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewPersonRed3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only for layout params, and attachToParent controls the
    // manual addView below. This way the returned view is always the layout's own root, which bind
    // needs. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_new_person_red_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewPersonRed3Binding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so when a lookup returns null and breaks out, the code
    // after the block knows which view was missing. If tv_gold is absent, for example, the first
    // five views are found and the search stops there.
    missingId: {
      id = R.id.imgAnimate;
      LottieAnimationView imgAnimate = ViewBindings.findChildViewById(rootView, id);
      if (imgAnimate == null) {
        break missingId;
      }

      id = R.id.img_close;
      LoadImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_dialog_bg;
      LoadImageView imgDialogBg = ViewBindings.findChildViewById(rootView, id);
      if (imgDialogBg == null) {
        break missingId;
      }

      id = R.id.img_goto_login;
      LoadImageView imgGotoLogin = ViewBindings.findChildViewById(rootView, id);
      if (imgGotoLogin == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_gold_to_money;
      TextView tvGoldToMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldToMoney == null) {
        break missingId;
      }

      id = R.id.tv_gold_unit;
      TextView tvGoldUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldUnit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All nine views were found. The root itself must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new DialogNewPersonRed3Binding((ConstraintLayout) rootView, imgAnimate, imgClose,
          imgDialogBg, imgGotoLogin, tvBottom, tvGold, tvGoldToMoney, tvGoldUnit, tvTitle);
    }
    // This only runs after a break. The identifier is turned into its full resource name, such as
    // package:id/tv_gold, to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

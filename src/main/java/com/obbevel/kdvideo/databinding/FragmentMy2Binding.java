/*
 * Holds typed references to the views of the fragment_my2 layout so callers reach them without
 * repeated lookups. Callers either use one of the inflate overloads, which end in bind, or pass an
 * already inflated root straight to bind. bind looks up each required child by ID in a fixed order
 * and stops at the first absent one with an exception naming it. Only when all fifteen children
 * are found does it call the private constructor, which stores them in final fields that never
 * change afterwards.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.my.MyBreathView;
import com.obbevel.kdvideo.view.baseView.ShapeConstraintLayout;
import com.obbevel.kdvideo.view.imageview.view.LoadImageView;

public final class FragmentMy2Binding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed through getRoot; the public fields below
   * are its descendants, each set once in the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clIngotsContent;

  @NonNull
  public final ShapeConstraintLayout clPowerContent;

  @NonNull
  public final LoadImageView imgCash;

  @NonNull
  public final LoadImageView imgPower;

  @NonNull
  public final LoadImageView imgPowerAdd;

  @NonNull
  public final LoadImageView imgRcvTitle;

  @NonNull
  public final LottieAnimationView imgYuanbao;

  @NonNull
  public final ShapeConstraintLayout llRedBg;

  @NonNull
  public final RecyclerView rcvMy;

  @NonNull
  public final TextView tvCash;

  /**
   * Declared as MyBreathView, so the element with this ID in the layout must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final MyBreathView tvCashWithdraw;

  @NonNull
  public final TextView tvPower;

  @NonNull
  public final TextView tvSignTitle;

  @NonNull
  public final TextView tvYuanbao;

  @NonNull
  public final MyBreathView tvYuanbaoWithdraw;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no argument is null; the
   * parameter order must match the argument list in bind exactly.
   */
  private FragmentMy2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clIngotsContent,
      @NonNull ShapeConstraintLayout clPowerContent, @NonNull LoadImageView imgCash,
      @NonNull LoadImageView imgPower, @NonNull LoadImageView imgPowerAdd,
      @NonNull LoadImageView imgRcvTitle, @NonNull LottieAnimationView imgYuanbao,
      @NonNull ShapeConstraintLayout llRedBg, @NonNull RecyclerView rcvMy, @NonNull TextView tvCash,
      @NonNull MyBreathView tvCashWithdraw, @NonNull TextView tvPower, @NonNull TextView tvSignTitle,
      @NonNull TextView tvYuanbao, @NonNull MyBreathView tvYuanbaoWithdraw) {
    this.rootView = rootView;
    this.clIngotsContent = clIngotsContent;
    this.clPowerContent = clPowerContent;
    this.imgCash = imgCash;
    this.imgPower = imgPower;
    this.imgPowerAdd = imgPowerAdd;
    this.imgRcvTitle = imgRcvTitle;
    this.imgYuanbao = imgYuanbao;
    this.llRedBg = llRedBg;
    this.rcvMy = rcvMy;
    this.tvCash = tvCash;
    this.tvCashWithdraw = tvCashWithdraw;
    this.tvPower = tvPower;
    this.tvSignTitle = tvSignTitle;
    this.tvYuanbao = tvYuanbao;
    this.tvYuanbaoWithdraw = tvYuanbaoWithdraw;
  }

  /**
   * Returns the same object bind received, typed as ConstraintLayout because bind casts it to that
   * type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters on the root element are not applied and nothing
   * is attached; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentMy2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMy2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so it only supplies layout parameters; with
    // true, inflate would return the parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_my2, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; the one-argument overload passes
      // false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere; the root must be a ConstraintLayout and must contain every
   * ID below, or this throws instead of returning.
   */
  @NonNull
  public static FragmentMy2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID before the lookup, so a break leaves id holding the first ID not
    // found; if img_power is absent, the eleven later lookups never run and only img_power is
    // reported, even if others are missing too.
    missingId: {
      id = R.id.cl_ingots_content;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when no view has the ID.
      ShapeConstraintLayout clIngotsContent = ViewBindings.findChildViewById(rootView, id);
      if (clIngotsContent == null) {
        break missingId;
      }

      id = R.id.cl_power_content;
      ShapeConstraintLayout clPowerContent = ViewBindings.findChildViewById(rootView, id);
      if (clPowerContent == null) {
        break missingId;
      }

      id = R.id.img_cash;
      LoadImageView imgCash = ViewBindings.findChildViewById(rootView, id);
      if (imgCash == null) {
        break missingId;
      }

      id = R.id.img_power;
      LoadImageView imgPower = ViewBindings.findChildViewById(rootView, id);
      if (imgPower == null) {
        break missingId;
      }

      id = R.id.img_power_add;
      LoadImageView imgPowerAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgPowerAdd == null) {
        break missingId;
      }

      id = R.id.img_rcv_title;
      LoadImageView imgRcvTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgRcvTitle == null) {
        break missingId;
      }

      id = R.id.img_yuanbao;
      LottieAnimationView imgYuanbao = ViewBindings.findChildViewById(rootView, id);
      if (imgYuanbao == null) {
        break missingId;
      }

      id = R.id.ll_red_bg;
      ShapeConstraintLayout llRedBg = ViewBindings.findChildViewById(rootView, id);
      if (llRedBg == null) {
        break missingId;
      }

      id = R.id.rcv_my;
      RecyclerView rcvMy = ViewBindings.findChildViewById(rootView, id);
      if (rcvMy == null) {
        break missingId;
      }

      id = R.id.tv_cash;
      TextView tvCash = ViewBindings.findChildViewById(rootView, id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tv_cash_withdraw;
      MyBreathView tvCashWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvCashWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_power;
      TextView tvPower = ViewBindings.findChildViewById(rootView, id);
      if (tvPower == null) {
        break missingId;
      }

      id = R.id.tv_sign_title;
      TextView tvSignTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSignTitle == null) {
        break missingId;
      }

      id = R.id.tv_yuanbao;
      TextView tvYuanbao = ViewBindings.findChildViewById(rootView, id);
      if (tvYuanbao == null) {
        break missingId;
      }

      id = R.id.tv_yuanbao_withdraw;
      MyBreathView tvYuanbaoWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvYuanbaoWithdraw == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new FragmentMy2Binding((ConstraintLayout) rootView, clIngotsContent, clPowerContent,
          imgCash, imgPower, imgPowerAdd, imgRcvTitle, imgYuanbao, llRedBg, rcvMy, tvCash,
          tvCashWithdraw, tvPower, tvSignTitle, tvYuanbao, tvYuanbaoWithdraw);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full name, of
    // the form package:id/entry, so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path, so a caller never receives one with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the fragment_sign layout: a ConstraintLayout root with
 * fifteen required children, including a RecyclerView, Lottie animation view, image views, text
 * views and two MyBreathView instances. Both inflate overloads inflate the layout without
 * attaching it, optionally add it to a parent, then hand the root to bind. bind resolves each
 * child by ID in a fixed sequence, and the first lookup that returns null ends the sequence with
 * an exception naming that ID. The private constructor runs only when every lookup succeeded, so
 * each field of a returned binding is set.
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

public final class FragmentSignBinding implements ViewBinding {
  /**
   * Private root of the inflated layout, reachable through getRoot; every public field refers to a
   * view beneath it.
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
  public final RecyclerView rcvSign;

  @NonNull
  public final TextView tvCash;

  /**
   * Typed as MyBreathView, so the element with this ID in the layout must be that class or a
   * subclass, or bind fails with ClassCastException when assigning it.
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
   * Reached only from bind once all fifteen lookups succeeded; arguments must keep the same order
   * as the call in bind, since several share a type and a swap would still compile.
   */
  private FragmentSignBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clIngotsContent,
      @NonNull ShapeConstraintLayout clPowerContent, @NonNull LoadImageView imgCash,
      @NonNull LoadImageView imgPower, @NonNull LoadImageView imgPowerAdd,
      @NonNull LoadImageView imgRcvTitle, @NonNull LottieAnimationView imgYuanbao,
      @NonNull ShapeConstraintLayout llRedBg, @NonNull RecyclerView rcvSign,
      @NonNull TextView tvCash, @NonNull MyBreathView tvCashWithdraw, @NonNull TextView tvPower,
      @NonNull TextView tvSignTitle, @NonNull TextView tvYuanbao,
      @NonNull MyBreathView tvYuanbaoWithdraw) {
    this.rootView = rootView;
    this.clIngotsContent = clIngotsContent;
    this.clPowerContent = clPowerContent;
    this.imgCash = imgCash;
    this.imgPower = imgPower;
    this.imgPowerAdd = imgPowerAdd;
    this.imgRcvTitle = imgRcvTitle;
    this.imgYuanbao = imgYuanbao;
    this.llRedBg = llRedBg;
    this.rcvSign = rcvSign;
    this.tvCash = tvCash;
    this.tvCashWithdraw = tvCashWithdraw;
    this.tvPower = tvPower;
    this.tvSignTitle = tvSignTitle;
    this.tvYuanbao = tvYuanbao;
    this.tvYuanbaoWithdraw = tvYuanbaoWithdraw;
  }

  /**
   * Gives back the object passed to bind, which bind has already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is neither given layout parameters from a
   * container nor attached; the caller adds getRoot to a hierarchy.
   */
  @NonNull
  public static FragmentSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself; with true it would
    // return the parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_sign, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent; true with a null parent throws NullPointerException at
      // this call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a root inflated anywhere; the root must be a ConstraintLayout holding every ID below,
   * otherwise this throws instead of returning.
   */
  @NonNull
  public static FragmentSignBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ID is assigned before each lookup, so a break leaves id at the first missing view; if
    // tv_cash is absent, the five lookups after it never run and only tv_cash is reported.
    missingId: {
      id = R.id.cl_ingots_content;
      // findChildViewById looks through the children of rootView and their descendants, never
      // rootView itself, and yields null when nothing carries the ID.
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

      id = R.id.rcv_sign;
      RecyclerView rcvSign = ViewBindings.findChildViewById(rootView, id);
      if (rcvSign == null) {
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

      // The cast requires the layout root to be a ConstraintLayout; any other type throws
      // ClassCastException even after every child was found.
      return new FragmentSignBinding((ConstraintLayout) rootView, clIngotsContent, clPowerContent,
          imgCash, imgPower, imgPowerAdd, imgRcvTitle, imgYuanbao, llRedBg, rcvSign, tvCash,
          tvCashWithdraw, tvPower, tvSignTitle, tvYuanbao, tvYuanbaoWithdraw);
    }
    // Runs only after a break; getResourceName maps the numeric ID to a name of the form
    // package:id/entry so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is produced on this path, so callers never see one with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

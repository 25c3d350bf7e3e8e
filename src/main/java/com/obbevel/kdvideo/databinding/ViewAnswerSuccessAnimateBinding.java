/*
 * Wraps the views of the view_answer_success_animate layout so callers reach its nine children
 * through typed fields instead of repeated id lookups. inflate puts the layout's views inside a
 * caller-supplied parent and then hands that parent to bind, so the parent becomes the binding's
 * root rather than a newly created view. bind looks up every required child by id in a fixed
 * order. It either builds the binding or throws, naming the first id it could not find.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.view.baseView.ShapeConstraintLayout;
import com.obbevel.kdvideo.view.imageview.view.LoadImageView;

import java.util.Objects;

public final class ViewAnswerSuccessAnimateBinding implements ViewBinding {
  /**
   * Whatever view bind received; when built through inflate, this is the parent that was passed
   * in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ShapeConstraintLayout clRed;

  @NonNull
  public final LoadImageView imgRed;

  @NonNull
  public final LoadImageView imgYuanbao;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llYuanbao;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvYuanbao;

  @NonNull
  public final TextView tvYuanbaoDesc;

  /**
   * Private so that bind is the only way in, which means every field was checked non-null before
   * it got here.
   */
  private ViewAnswerSuccessAnimateBinding(@NonNull View rootView,
      @NonNull ShapeConstraintLayout clRed, @NonNull LoadImageView imgRed,
      @NonNull LoadImageView imgYuanbao, @NonNull LinearLayout llBalance,
      @NonNull LinearLayout llYuanbao, @NonNull TextView tvDesc, @NonNull TextView tvMoney,
      @NonNull TextView tvYuanbao, @NonNull TextView tvYuanbaoDesc) {
    this.rootView = rootView;
    this.clRed = clRed;
    this.imgRed = imgRed;
    this.imgYuanbao = imgYuanbao;
    this.llBalance = llBalance;
    this.llYuanbao = llYuanbao;
    this.tvDesc = tvDesc;
    this.tvMoney = tvMoney;
    this.tvYuanbao = tvYuanbao;
    this.tvYuanbaoDesc = tvYuanbaoDesc;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAnswerSuccessAnimateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked up front because the call below attaches the inflated views to parent and bind then
    // searches parent; a null parent would leave nothing attached to search.
    Objects.requireNonNull(parent, "parent");
    // The return value is not used; bind works on parent directly.
    inflater.inflate(R.layout.view_answer_success_animate, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewAnswerSuccessAnimateBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id still set.
    int id;
    // Each step stores the id before looking it up, so breaking out leaves id pointing at the view
    // that was missing. For example, if cl_red is found but img_red is not, id holds R.id.img_red
    // when control reaches the throw below.
    missingId: {
      id = R.id.cl_red;
      ShapeConstraintLayout clRed = ViewBindings.findChildViewById(rootView, id);
      if (clRed == null) {
        break missingId;
      }

      id = R.id.img_red;
      LoadImageView imgRed = ViewBindings.findChildViewById(rootView, id);
      if (imgRed == null) {
        break missingId;
      }

      id = R.id.img_yuanbao;
      LoadImageView imgYuanbao = ViewBindings.findChildViewById(rootView, id);
      if (imgYuanbao == null) {
        break missingId;
      }

      id = R.id.ll_balance;
      LinearLayout llBalance = ViewBindings.findChildViewById(rootView, id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.ll_yuanbao;
      LinearLayout llYuanbao = ViewBindings.findChildViewById(rootView, id);
      if (llYuanbao == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_yuanbao;
      TextView tvYuanbao = ViewBindings.findChildViewById(rootView, id);
      if (tvYuanbao == null) {
        break missingId;
      }

      id = R.id.tv_yuanbao_desc;
      TextView tvYuanbaoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvYuanbaoDesc == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null views.
      return new ViewAnswerSuccessAnimateBinding(rootView, clRed, imgRed, imgYuanbao, llBalance,
          llYuanbao, tvDesc, tvMoney, tvYuanbao, tvYuanbaoDesc);
    }
    // Turns the numeric id into its resource name so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps R.layout.fragment_guaguaka, a LinearLayout root, and exposes nine views inside it: an
 * ImageView, a nested LinearLayout, a RecyclerView, five TextViews and a plain View. The inflate
 * overloads create the tree and pass it to bind. bind looks up each view in declaration order and
 * fails on the first id it cannot find. The binding keeps final references only, so callers read
 * the fields directly after bind returns.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbevel.kdvideo.R;

public final class FragmentGuaguakaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView finger;

  /**
   * A separate LinearLayout from the root; since the lookup only searches the root's children, the
   * root itself can never be returned here.
   */
  @NonNull
  public final LinearLayout guide;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView tvGoldTips;

  @NonNull
  public final TextView tvUserCash;

  @NonNull
  public final TextView tvUserCoin;

  @NonNull
  public final TextView tvUserMoney;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * Declared as a plain View, so any element class with this id meets the lookup.
   */
  @NonNull
  public final View view4;

  private FragmentGuaguakaBinding(@NonNull LinearLayout rootView, @NonNull ImageView finger,
      @NonNull LinearLayout guide, @NonNull RecyclerView list, @NonNull TextView tvGoldTips,
      @NonNull TextView tvUserCash, @NonNull TextView tvUserCoin, @NonNull TextView tvUserMoney,
      @NonNull TextView tvWithdraw, @NonNull View view4) {
    this.rootView = rootView;
    this.finger = finger;
    this.guide = guide;
    this.list = list;
    this.tvGoldTips = tvGoldTips;
    this.tvUserCash = tvUserCash;
    this.tvUserCoin = tvUserCoin;
    this.tvUserMoney = tvUserMoney;
    this.tvWithdraw = tvWithdraw;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuaguakaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuaguakaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachment off, and the root is added to parent by hand below;
    // this needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_guaguaka, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuaguakaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order decides which id is reported. For example, if finger, guide and list are found
      // but tvGoldTips is missing, id is R.id.tvGoldTips at the break, and the last five views are
      // not searched.
      id = R.id.finger;
      ImageView finger = ViewBindings.findChildViewById(rootView, id);
      if (finger == null) {
        break missingId;
      }

      id = R.id.guide;
      LinearLayout guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tvGoldTips;
      TextView tvGoldTips = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldTips == null) {
        break missingId;
      }

      id = R.id.tvUserCash;
      // Each lookup casts to the declared field type, so a view of the wrong class under this id
      // throws a ClassCastException, not the missing-view exception.
      TextView tvUserCash = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCash == null) {
        break missingId;
      }

      id = R.id.tvUserCoin;
      TextView tvUserCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCoin == null) {
        break missingId;
      }

      id = R.id.tvUserMoney;
      TextView tvUserMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvUserMoney == null) {
        break missingId;
      }

      id = R.id.tvWithdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout.
      return new FragmentGuaguakaBinding((LinearLayout) rootView, finger, guide, list, tvGoldTips,
          tvUserCash, tvUserCoin, tvUserMoney, tvWithdraw, view4);
    }
    // getResourceName turns the stored int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

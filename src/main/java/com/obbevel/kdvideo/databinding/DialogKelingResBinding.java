/*
 * Wraps the dialog_keling_res layout, whose root is a LinearLayout, and exposes four required
 * TextView children. inflate hands the root to bind, which finds coinGet, desc, message and
 * tv_coin in that order and throws for the first one that is absent.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbevel.kdvideo.R;

/**
 * getRoot here is typed LinearLayout, matching the cast in bind, rather than the ConstraintLayout
 * used by the other bindings.
 */
public final class DialogKelingResBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * coinGet and tvCoin are separate views, found by the IDs coinGet and tv_coin. Both are plain
   * TextView, so only the ID tells them apart.
   */
  @NonNull
  public final TextView coinGet;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView tvCoin;

  private DialogKelingResBinding(@NonNull LinearLayout rootView, @NonNull TextView coinGet,
      @NonNull TextView desc, @NonNull TextView message, @NonNull TextView tvCoin) {
    this.rootView = rootView;
    this.coinGet = coinGet;
    this.desc = desc;
    this.message = message;
    this.tvCoin = tvCoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKelingResBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller is responsible for placing
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKelingResBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_keling_res, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKelingResBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.coinGet;
      TextView coinGet = ViewBindings.findChildViewById(rootView, id);
      if (coinGet == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout; any other root type throws ClassCastException
      // here, even after all four children were found.
      return new DialogKelingResBinding((LinearLayout) rootView, coinGet, desc, message, tvCoin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Exposes the four TextViews of the dialog_sign_in_ad_reward layout, whose root is a LinearLayout.
 * inflate inflates the layout, attaches it to a parent only when asked, and then calls bind. bind
 * fetches each view by id in a fixed order and builds the object only if every lookup succeeds, so
 * all fields are non-null. A missing view ends in an exception that names its resource.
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

public final class DialogSignInAdRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView coinGet;

  @NonNull
  public final TextView doubleGet;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvTomorrowCoin;

  /**
   * Reached only from bind, after every argument has been null-checked.
   */
  private DialogSignInAdRewardBinding(@NonNull LinearLayout rootView, @NonNull TextView coinGet,
      @NonNull TextView doubleGet, @NonNull TextView tvCoin, @NonNull TextView tvTomorrowCoin) {
    this.rootView = rootView;
    this.coinGet = coinGet;
    this.doubleGet = doubleGet;
    this.tvCoin = tvCoin;
    this.tvTomorrowCoin = tvTomorrowCoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignInAdRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params from the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignInAdRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent still supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.dialog_sign_in_ad_reward, parent, false);
    // parent must not be null when this is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignInAdRewardBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Breaking out leaves id at the failed lookup. Example: if coin_get and double_get resolve but
    // tv_coin does not, the message names tv_coin.
    missingId: {
      id = R.id.coin_get;
      // Matches descendants of rootView only; the root itself is never returned.
      TextView coinGet = ViewBindings.findChildViewById(rootView, id);
      if (coinGet == null) {
        break missingId;
      }

      id = R.id.double_get;
      TextView doubleGet = ViewBindings.findChildViewById(rootView, id);
      if (doubleGet == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_tomorrow_coin;
      TextView tvTomorrowCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvTomorrowCoin == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogSignInAdRewardBinding((LinearLayout) rootView, coinGet, doubleGet, tvCoin,
          tvTomorrowCoin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

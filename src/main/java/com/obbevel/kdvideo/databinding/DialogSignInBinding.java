/*
 * Gives typed access to the four TextViews of the dialog_sign_in layout, which has a LinearLayout
 * root. inflate produces the tree and calls bind, and bind can also wrap an existing tree
 * directly. bind checks the four ids in a fixed order and throws on the first one not found, so a
 * returned binding has every field set.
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

public final class DialogSignInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView coinGet;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView tvCoin;

  /**
   * Private; only bind constructs it, after confirming that all four views exist.
   */
  private DialogSignInBinding(@NonNull LinearLayout rootView, @NonNull TextView coinGet,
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
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater itself; the parent, when present, only provides layout
    // params.
    View root = inflater.inflate(R.layout.dialog_sign_in, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignInBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Any break keeps the id of the lookup that failed, for the error below.
    missingId: {
      id = R.id.coin_get;
      // Searches descendants of rootView only; a non-ViewGroup root yields null at coin_get.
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

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new DialogSignInBinding((LinearLayout) rootView, coinGet, desc, message, tvCoin);
    }
    // Resolves the id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the dialog_new_login_res layout, a LinearLayout root holding an ImageView and three
 * TextViews, as final fields. Both inflate overloads end in bind. bind looks up close, coinGet,
 * message and tv_coin in order and builds the instance only when all four exist. Otherwise it
 * throws, naming the first absent ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbevel.kdvideo.R;

/**
 * Binding for dialog_new_login_res with a LinearLayout root.
 */
public final class DialogNewLoginResBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view at R.id.close must be an ImageView or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView coinGet;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView tvCoin;

  private DialogNewLoginResBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull TextView coinGet, @NonNull TextView message, @NonNull TextView tvCoin) {
    this.rootView = rootView;
    this.close = close;
    this.coinGet = coinGet;
    this.message = message;
    this.tvCoin = tvCoin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewLoginResBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns the detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewLoginResBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; a given parent only supplies layout params, and
    // attachment follows separately.
    View root = inflater.inflate(R.layout.dialog_new_login_res, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewLoginResBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.coinGet;
      TextView coinGet = ViewBindings.findChildViewById(rootView, id);
      if (coinGet == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // ID styles are mixed: coinGet is camelCase and tv_coin is snake_case, yet both map to
      // camelCase fields.
      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed; the root must be a LinearLayout for the cast.
      return new DialogNewLoginResBinding((LinearLayout) rootView, close, coinGet, message, tvCoin);
    }
    // id holds the ID of the failed lookup, for example R.id.message when only message is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

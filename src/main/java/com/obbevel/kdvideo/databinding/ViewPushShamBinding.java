/*
 * Binds the view_push_sham layout, whose root is a CardView holding one required TextView. inflate
 * creates the tree and bind looks that TextView up, throwing a NullPointerException with its id
 * name if it is absent.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbevel.kdvideo.R;

public final class ViewPushShamBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvTips;

  private ViewPushShamBinding(@NonNull CardView rootView, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPushShamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPushShamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false so the returned view is the CardView root; when attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_push_sham, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPushShamBinding bind(@NonNull View rootView) {
    int id;
    // The single lookup either reaches the return or breaks out to the throw with id still set to
    // R.id.tvTips.
    missingId: {
      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // rootView must be a CardView, or this cast throws ClassCastException after the lookup has
      // succeeded.
      return new ViewPushShamBinding((CardView) rootView, tvTips);
    }
    // Reached only through the break, so the message always names the tvTips id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

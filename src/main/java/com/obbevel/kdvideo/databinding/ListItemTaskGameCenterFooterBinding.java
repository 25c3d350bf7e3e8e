/*
 * Binds a game-center task footer whose ConstraintLayout root also serves as the ad field and
 * holds one TextView child. inflate produces the tree from list_item_task_game_center_footer and
 * passes it to bind. bind resolves the text view and builds the object.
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

import com.obbevel.kdvideo.R;

public final class ListItemTaskGameCenterFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ad;

  @NonNull
  public final TextView text;

  private ListItemTaskGameCenterFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ad, @NonNull TextView text) {
    this.rootView = rootView;
    this.ad = ad;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTaskGameCenterFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTaskGameCenterFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_task_game_center_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTaskGameCenterFooterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // ad is taken from the root before any lookup and needs no id, so the only way out of the
      // block by break is a missing text view.
      ConstraintLayout ad = (ConstraintLayout) rootView;

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // ad and the root argument are the same ConstraintLayout, cast twice.
      return new ListItemTaskGameCenterFooterBinding((ConstraintLayout) rootView, ad, text);
    }
    // id is always R.id.text when this runs, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

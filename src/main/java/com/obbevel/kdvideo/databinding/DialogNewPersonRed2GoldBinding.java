/*
 * Gives typed access to the two TextViews of the dialog_new_person_red2_gold layout under a
 * ConstraintLayout root. inflate builds the tree and hands it to bind. bind resolves tv_gold and
 * then tv_gold_unit, builds the holder only when both exist, and otherwise throws with the missing
 * ID's name.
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

public final class DialogNewPersonRed2GoldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvGoldUnit;

  /**
   * Only bind calls this, after both lookups have passed.
   */
  private DialogNewPersonRed2GoldBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvGold, @NonNull TextView tvGoldUnit) {
    this.rootView = rootView;
    this.tvGold = tvGold;
    this.tvGoldUnit = tvGoldUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewPersonRed2GoldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewPersonRed2GoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. Attaching happens by hand below and needs a non-null
    // parent when requested.
    View root = inflater.inflate(R.layout.dialog_new_person_red2_gold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewPersonRed2GoldBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.tv_gold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      // If only tv_gold_unit is missing, id already equals R.id.tv_gold_unit at the break, so the
      // error names it rather than tv_gold.
      id = R.id.tv_gold_unit;
      TextView tvGoldUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldUnit == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new DialogNewPersonRed2GoldBinding((ConstraintLayout) rootView, tvGold, tvGoldUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

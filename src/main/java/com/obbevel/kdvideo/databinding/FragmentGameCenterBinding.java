/*
 * Wraps R.layout.fragment_game_center, whose root is a LinearLayout, and exposes eight views
 * inside it: a ConstraintLayout, a LoadImageView, an ImageView, a RecyclerView, a plain View, a
 * ShapeTextView and two TextViews. The inflate overloads create the tree and pass it to bind. bind
 * looks up each id in a fixed order and returns a binding only when every view is present;
 * otherwise it throws, naming the first id it could not find. Once built, the binding holds only
 * final references.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.view.baseView.ShapeTextView;
import com.obbevel.kdvideo.view.imageview.view.LoadImageView;

public final class FragmentGameCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTipsContent;

  @NonNull
  public final LoadImageView imgWarn;

  @NonNull
  public final TextView logs;

  @NonNull
  public final ImageView moneyIncomeBack;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as a plain View, so an element of any class in the layout meets this lookup.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final ShapeTextView tvWarnBt;

  @NonNull
  public final TextView tvWarnDesc;

  private FragmentGameCenterBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTipsContent, @NonNull LoadImageView imgWarn, @NonNull TextView logs,
      @NonNull ImageView moneyIncomeBack, @NonNull RecyclerView recyclerView,
      @NonNull View statusBar, @NonNull ShapeTextView tvWarnBt, @NonNull TextView tvWarnDesc) {
    this.rootView = rootView;
    this.clTipsContent = clTipsContent;
    this.imgWarn = imgWarn;
    this.logs = logs;
    this.moneyIncomeBack = moneyIncomeBack;
    this.recyclerView = recyclerView;
    this.statusBar = statusBar;
    this.tvWarnBt = tvWarnBt;
    this.tvWarnDesc = tvWarnDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached and added by hand below, so a caller passing attachToParent
    // true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.fragment_game_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameCenterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in the order written here. For example, if clTipsContent is found but
      // imgWarn is missing, the block breaks with id set to R.id.imgWarn, and the six views after
      // it are never searched.
      id = R.id.clTipsContent;
      ConstraintLayout clTipsContent = ViewBindings.findChildViewById(rootView, id);
      if (clTipsContent == null) {
        break missingId;
      }

      id = R.id.imgWarn;
      LoadImageView imgWarn = ViewBindings.findChildViewById(rootView, id);
      if (imgWarn == null) {
        break missingId;
      }

      id = R.id.logs;
      TextView logs = ViewBindings.findChildViewById(rootView, id);
      if (logs == null) {
        break missingId;
      }

      id = R.id.moneyIncomeBack;
      ImageView moneyIncomeBack = ViewBindings.findChildViewById(rootView, id);
      if (moneyIncomeBack == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tvWarnBt;
      // The generic lookup casts the found view to ShapeTextView, so an element of another class
      // under this id fails with a ClassCastException rather than the missing-view exception.
      ShapeTextView tvWarnBt = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnBt == null) {
        break missingId;
      }

      id = R.id.tvWarnDesc;
      TextView tvWarnDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnDesc == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; getRoot returns that same object.
      return new FragmentGameCenterBinding((LinearLayout) rootView, clTipsContent, imgWarn, logs,
          moneyIncomeBack, recyclerView, statusBar, tvWarnBt, tvWarnDesc);
    }
    // Only the first missing id is reported, even when several views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

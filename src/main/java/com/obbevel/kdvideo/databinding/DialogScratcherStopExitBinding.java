/*
 * Holds typed references to the nine child views of the dialog_scratcher_stop_exit layout, whose
 * root is a FrameLayout. Callers get an instance from inflate, which inflates the layout and hands
 * the root to bind, or from bind alone when the hierarchy already exists. bind resolves each child
 * by resource id and calls the constructor only after all nine are found, so every public field is
 * non-null for the life of the instance. A missing child or a root of another type makes
 * construction fail instead of returning a partly filled binding.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbevel.kdvideo.R;

public final class DialogScratcherStopExitBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot; every other field refers to one of its
   * descendants.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dialogCashValue;

  @NonNull
  public final TextView dialogCoinValue;

  @NonNull
  public final TextView dlgWelcomeScratcherFlowPlayNow;

  @NonNull
  public final TextView dlgWelcomeScratcherFlowSteps;

  @NonNull
  public final TextView dlgWelcomeScratcherFlowSteps2;

  @NonNull
  public final TextView dlgWelcomeScratcherFlowTitle;

  @NonNull
  public final ImageView ivCashIcon;

  @NonNull
  public final ImageView ivCoinIcon;

  @NonNull
  public final LinearLayout llBonus;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before any field is set.
   */
  private DialogScratcherStopExitBinding(@NonNull FrameLayout rootView,
      @NonNull TextView dialogCashValue, @NonNull TextView dialogCoinValue,
      @NonNull TextView dlgWelcomeScratcherFlowPlayNow,
      @NonNull TextView dlgWelcomeScratcherFlowSteps,
      @NonNull TextView dlgWelcomeScratcherFlowSteps2,
      @NonNull TextView dlgWelcomeScratcherFlowTitle, @NonNull ImageView ivCashIcon,
      @NonNull ImageView ivCoinIcon, @NonNull LinearLayout llBonus) {
    this.rootView = rootView;
    this.dialogCashValue = dialogCashValue;
    this.dialogCoinValue = dialogCoinValue;
    this.dlgWelcomeScratcherFlowPlayNow = dlgWelcomeScratcherFlowPlayNow;
    this.dlgWelcomeScratcherFlowSteps = dlgWelcomeScratcherFlowSteps;
    this.dlgWelcomeScratcherFlowSteps2 = dlgWelcomeScratcherFlowSteps2;
    this.dlgWelcomeScratcherFlowTitle = dlgWelcomeScratcherFlowTitle;
    this.ivCashIcon = ivCashIcon;
    this.ivCoinIcon = ivCoinIcon;
    this.llBonus = llBonus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container, so layout_* attributes on the
   * layout's root element are not applied.
   */
  @NonNull
  public static DialogScratcherStopExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScratcherStopExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent is still passed so the root receives
    // layout params built by that parent, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_scratcher_stop_exit, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is added, so if a child is missing the root stays attached to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static DialogScratcherStopExitBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // A break skips the constructor, and id still holds the id that was last tried. Example: if
    // the cash and coin values resolve but dlg_welcome_scratcher_flow_play_now does not, id is
    // R.id.dlg_welcome_scratcher_flow_play_now at the throw.
    missingId: {
      id = R.id.dialog_cash_value;
      // findChildViewById searches only the descendants of rootView, never rootView itself, and
      // returns null when rootView is not a ViewGroup, so such a root fails on this first lookup.
      TextView dialogCashValue = ViewBindings.findChildViewById(rootView, id);
      if (dialogCashValue == null) {
        break missingId;
      }

      id = R.id.dialog_coin_value;
      TextView dialogCoinValue = ViewBindings.findChildViewById(rootView, id);
      if (dialogCoinValue == null) {
        break missingId;
      }

      id = R.id.dlg_welcome_scratcher_flow_play_now;
      TextView dlgWelcomeScratcherFlowPlayNow = ViewBindings.findChildViewById(rootView, id);
      if (dlgWelcomeScratcherFlowPlayNow == null) {
        break missingId;
      }

      id = R.id.dlg_welcome_scratcher_flow_steps;
      TextView dlgWelcomeScratcherFlowSteps = ViewBindings.findChildViewById(rootView, id);
      if (dlgWelcomeScratcherFlowSteps == null) {
        break missingId;
      }

      id = R.id.dlg_welcome_scratcher_flow_steps2;
      TextView dlgWelcomeScratcherFlowSteps2 = ViewBindings.findChildViewById(rootView, id);
      if (dlgWelcomeScratcherFlowSteps2 == null) {
        break missingId;
      }

      id = R.id.dlg_welcome_scratcher_flow_title;
      TextView dlgWelcomeScratcherFlowTitle = ViewBindings.findChildViewById(rootView, id);
      if (dlgWelcomeScratcherFlowTitle == null) {
        break missingId;
      }

      id = R.id.iv_cash_icon;
      ImageView ivCashIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCashIcon == null) {
        break missingId;
      }

      id = R.id.iv_coin_icon;
      ImageView ivCoinIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoinIcon == null) {
        break missingId;
      }

      id = R.id.ll_bonus;
      LinearLayout llBonus = ViewBindings.findChildViewById(rootView, id);
      if (llBonus == null) {
        break missingId;
      }

      // The root's type is checked only here: a root that is not a FrameLayout throws
      // ClassCastException even after every child was found.
      return new DialogScratcherStopExitBinding((FrameLayout) rootView, dialogCashValue,
          dialogCoinValue, dlgWelcomeScratcherFlowPlayNow, dlgWelcomeScratcherFlowSteps,
          dlgWelcomeScratcherFlowSteps2, dlgWelcomeScratcherFlowTitle, ivCashIcon, ivCoinIcon,
          llBonus);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

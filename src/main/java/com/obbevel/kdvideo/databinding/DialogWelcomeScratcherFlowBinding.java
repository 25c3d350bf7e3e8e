/*
 * Binds the views of the dialog_welcome_scratcher_flow layout, whose root is a FrameLayout, to
 * typed fields. The inflate overloads build the tree and delegate to bind. bind resolves eleven
 * child views by id in a fixed order and constructs the binding only when all are present;
 * otherwise it throws, naming the first absent id. The fields are final and public, so callers
 * read them directly after a single bind.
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

public final class DialogWelcomeScratcherFlowBinding implements ViewBinding {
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
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivHeadIcon;

  /**
   * The view with id ll_bonus must be a LinearLayout or a subclass for the typed assignment in
   * bind to succeed.
   */
  @NonNull
  public final LinearLayout llBonus;

  /**
   * Private: only bind calls it, and only after every view has been found.
   */
  private DialogWelcomeScratcherFlowBinding(@NonNull FrameLayout rootView,
      @NonNull TextView dialogCashValue, @NonNull TextView dialogCoinValue,
      @NonNull TextView dlgWelcomeScratcherFlowPlayNow,
      @NonNull TextView dlgWelcomeScratcherFlowSteps,
      @NonNull TextView dlgWelcomeScratcherFlowSteps2,
      @NonNull TextView dlgWelcomeScratcherFlowTitle, @NonNull ImageView ivCashIcon,
      @NonNull ImageView ivCoinIcon, @NonNull ImageView ivHead, @NonNull ImageView ivHeadIcon,
      @NonNull LinearLayout llBonus) {
    this.rootView = rootView;
    this.dialogCashValue = dialogCashValue;
    this.dialogCoinValue = dialogCoinValue;
    this.dlgWelcomeScratcherFlowPlayNow = dlgWelcomeScratcherFlowPlayNow;
    this.dlgWelcomeScratcherFlowSteps = dlgWelcomeScratcherFlowSteps;
    this.dlgWelcomeScratcherFlowSteps2 = dlgWelcomeScratcherFlowSteps2;
    this.dlgWelcomeScratcherFlowTitle = dlgWelcomeScratcherFlowTitle;
    this.ivCashIcon = ivCashIcon;
    this.ivCoinIcon = ivCoinIcon;
    this.ivHead = ivHead;
    this.ivHeadIcon = ivHeadIcon;
    this.llBonus = llBonus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root gets no parent-derived layout params and stays
   * detached.
   */
  @NonNull
  public static DialogWelcomeScratcherFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWelcomeScratcherFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so inflate returns the root FrameLayout itself. A given parent
    // only supplies layout params here, and attaching is done explicitly next.
    View root = inflater.inflate(R.layout.dialog_welcome_scratcher_flow, parent, false);
    // Requires parent to be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWelcomeScratcherFlowBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // id is reassigned before every lookup, so at a break it holds the id of the view not found.
    // For example, with dialog_cash_value and dialog_coin_value present but
    // dlg_welcome_scratcher_flow_play_now absent, the error names the play_now id and the later
    // ids are never searched.
    missingId: {
      id = R.id.dialog_cash_value;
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

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_head_icon;
      ImageView ivHeadIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadIcon == null) {
        break missingId;
      }

      id = R.id.ll_bonus;
      // Last lookup; passing this check means all eleven views were found.
      LinearLayout llBonus = ViewBindings.findChildViewById(rootView, id);
      if (llBonus == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level view is a FrameLayout; any other class causes a
      // ClassCastException here.
      return new DialogWelcomeScratcherFlowBinding((FrameLayout) rootView, dialogCashValue,
          dialogCoinValue, dlgWelcomeScratcherFlowPlayNow, dlgWelcomeScratcherFlowSteps,
          dlgWelcomeScratcherFlowSteps2, dlgWelcomeScratcherFlowTitle, ivCashIcon, ivCoinIcon,
          ivHead, ivHeadIcon, llBonus);
    }
    // Resolves the failing numeric id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

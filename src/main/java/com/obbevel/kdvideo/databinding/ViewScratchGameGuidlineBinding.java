/*
 * Holds six Guideline children of the view_scratch_game_guidline layout, found by id under a view
 * the caller supplies. inflate puts the layout's content straight into the given parent and then
 * binds that parent, so the binding's root is the caller's own ViewGroup and not a newly created
 * view. bind checks the six ids in a fixed order, stops at the first one that is absent and throws
 * with that id's resource name.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbevel.kdvideo.R;

public final class ViewScratchGameGuidlineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Guideline vwNewScratchBalanceTopGuideline;

  @NonNull
  public final Guideline vwNewScratchBonusGameBottomGuideline;

  @NonNull
  public final Guideline vwNewScratchBonusGameTopGuideline;

  @NonNull
  public final Guideline vwNewScratchGameBottomGuideline;

  @NonNull
  public final Guideline vwNewScratchGameLeftGuideline;

  @NonNull
  public final Guideline vwNewScratchGameRightGuideline;

  private ViewScratchGameGuidlineBinding(@NonNull View rootView,
      @NonNull Guideline vwNewScratchBalanceTopGuideline,
      @NonNull Guideline vwNewScratchBonusGameBottomGuideline,
      @NonNull Guideline vwNewScratchBonusGameTopGuideline,
      @NonNull Guideline vwNewScratchGameBottomGuideline,
      @NonNull Guideline vwNewScratchGameLeftGuideline,
      @NonNull Guideline vwNewScratchGameRightGuideline) {
    this.rootView = rootView;
    this.vwNewScratchBalanceTopGuideline = vwNewScratchBalanceTopGuideline;
    this.vwNewScratchBonusGameBottomGuideline = vwNewScratchBonusGameBottomGuideline;
    this.vwNewScratchBonusGameTopGuideline = vwNewScratchBonusGameTopGuideline;
    this.vwNewScratchGameBottomGuideline = vwNewScratchGameBottomGuideline;
    this.vwNewScratchGameLeftGuideline = vwNewScratchGameLeftGuideline;
    this.vwNewScratchGameRightGuideline = vwNewScratchGameRightGuideline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required because the layout's children are added directly into it; this class has no
   * overload that inflates without a parent.
   */
  @NonNull
  public static ViewScratchGameGuidlineBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at run time, so it is checked here; the exception
    // message names the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent, and its return value is not kept
    // because bind searches parent itself.
    inflater.inflate(R.layout.view_scratch_game_guidline, parent);
    // Binding parent means the six lookups search parent's subtree, which now contains the
    // guidelines just inflated.
    return bind(parent);
  }

  @NonNull
  public static ViewScratchGameGuidlineBinding bind(@NonNull View rootView) {
    // id holds the first required child that could not be found.
    int id;
    missingId: {
      // The order of checks decides which id the exception reports: if both the balance-top and
      // the right guideline are missing, the block exits at the balance-top lookup and the message
      // names that one.
      Guideline vwNewScratchBalanceTopGuideline = ViewBindings.findChildViewById(rootView, R.id.vwNewScratchBalanceTopGuideline);
      if (vwNewScratchBalanceTopGuideline == null) {
        id = R.id.vwNewScratchBalanceTopGuideline;
        break missingId;
      }

      Guideline vwNewScratchBonusGameBottomGuideline = ViewBindings.findChildViewById(rootView, R.id.vwNewScratchBonusGameBottomGuideline);
      if (vwNewScratchBonusGameBottomGuideline == null) {
        id = R.id.vwNewScratchBonusGameBottomGuideline;
        break missingId;
      }

      Guideline vwNewScratchBonusGameTopGuideline = ViewBindings.findChildViewById(rootView, R.id.vwNewScratchBonusGameTopGuideline);
      if (vwNewScratchBonusGameTopGuideline == null) {
        id = R.id.vwNewScratchBonusGameTopGuideline;
        break missingId;
      }

      Guideline vwNewScratchGameBottomGuideline = ViewBindings.findChildViewById(rootView, R.id.vwNewScratchGameBottomGuideline);
      if (vwNewScratchGameBottomGuideline == null) {
        id = R.id.vwNewScratchGameBottomGuideline;
        break missingId;
      }

      Guideline vwNewScratchGameLeftGuideline = ViewBindings.findChildViewById(rootView, R.id.vwNewScratchGameLeftGuideline);
      if (vwNewScratchGameLeftGuideline == null) {
        id = R.id.vwNewScratchGameLeftGuideline;
        break missingId;
      }

      Guideline vwNewScratchGameRightGuideline = ViewBindings.findChildViewById(rootView, R.id.vwNewScratchGameRightGuideline);
      if (vwNewScratchGameRightGuideline == null) {
        id = R.id.vwNewScratchGameRightGuideline;
        break missingId;
      }

      // Reached only when all six lookups returned a view, so every public field is filled.
      return new ViewScratchGameGuidlineBinding(rootView, vwNewScratchBalanceTopGuideline,
          vwNewScratchBonusGameBottomGuideline, vwNewScratchBonusGameTopGuideline,
          vwNewScratchGameBottomGuideline, vwNewScratchGameLeftGuideline,
          vwNewScratchGameRightGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

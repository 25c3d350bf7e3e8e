/*
 * Binds the views of the welfare_head_layout resource to typed fields so callers reach them
 * without their own lookups. A caller either inflates the layout through inflate, which may attach
 * the new root to a parent and then hands it to bind, or passes an already inflated view straight
 * to bind. bind looks up the five required children by ID in a fixed order and throws on the first
 * one it cannot find. A constructed instance therefore holds every view non-null.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.view.CountdownTextView;
import com.obbevel.kdvideo.view.baseView.ShapeTextView;

public final class WelfareHeadLayoutBinding implements ViewBinding {
  /**
   * Kept private; callers get it through getRoot, which returns the ConstraintLayout the layout
   * inflates to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewHeadTaskItem;

  @NonNull
  public final ProgressBar progressBarMy;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final CountdownTextView tvHeadItemTitle;

  @NonNull
  public final ShapeTextView tvWithdrawHeadTask;

  private WelfareHeadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewHeadTaskItem, @NonNull ProgressBar progressBarMy,
      @NonNull TextView tvDesc, @NonNull CountdownTextView tvHeadItemTitle,
      @NonNull ShapeTextView tvWithdrawHeadTask) {
    this.rootView = rootView;
    this.cardViewHeadTaskItem = cardViewHeadTaskItem;
    this.progressBarMy = progressBarMy;
    this.tvDesc = tvDesc;
    this.tvHeadItemTitle = tvHeadItemTitle;
    this.tvWithdrawHeadTask = tvWithdrawHeadTask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelfareHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelfareHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater, so attaching happens only through the explicit addView below;
    // a given parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.welfare_head_layout, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelfareHeadLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID it looked
    // for, so the code after the block can name that view in the error.
    missingId: {
      id = R.id.card_view_head_task_item;
      CardView cardViewHeadTaskItem = ViewBindings.findChildViewById(rootView, id);
      if (cardViewHeadTaskItem == null) {
        break missingId;
      }

      id = R.id.progressBarMy;
      ProgressBar progressBarMy = ViewBindings.findChildViewById(rootView, id);
      if (progressBarMy == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_head_item_title;
      CountdownTextView tvHeadItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_head_task;
      ShapeTextView tvWithdrawHeadTask = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawHeadTask == null) {
        break missingId;
      }

      // The cast assumes the passed view is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new WelfareHeadLayoutBinding((ConstraintLayout) rootView, cardViewHeadTaskItem,
          progressBarMy, tvDesc, tvHeadItemTitle, tvWithdrawHeadTask);
    }
    // Turns the numeric ID into its resource name in package:type/entry form, so the message shows
    // which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

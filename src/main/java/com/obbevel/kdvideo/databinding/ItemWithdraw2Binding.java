/*
 * Binds the item_withdraw2 layout to typed fields: a BubbleLayout, a LoadImageView, a
 * MyBreathView, a ProgressBar, three TextViews and three plain Views. Callers either inflate the
 * layout, optionally attaching it to a parent, or pass an already inflated root to bind. bind
 * resolves ten IDs one after another and builds the binding only when all ten are present. The
 * first absent one stops the remaining lookups and is reported by its resource name. Fields are
 * final and assigned once, so a binding always refers to the same view tree.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.my.MyBreathView;
import com.obbevel.kdvideo.view.BubbleLayout;
import com.obbevel.kdvideo.view.imageview.view.LoadImageView;

public final class ItemWithdraw2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BubbleLayout blWithdrawTipsContent;

  /**
   * Typed as plain View, so only View methods are available without a cast; the same holds for
   * viewLineBottom and viewLineTop.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LoadImageView imgProgress;

  @NonNull
  public final MyBreathView itemTvBt;

  @NonNull
  public final TextView itemTvClass;

  @NonNull
  public final TextView itemTvDesc;

  @NonNull
  public final TextView itemTvTips;

  @NonNull
  public final ProgressBar itemWithdrawProgressBar;

  @NonNull
  public final View viewLineBottom;

  @NonNull
  public final View viewLineTop;

  private ItemWithdraw2Binding(@NonNull ConstraintLayout rootView,
      @NonNull BubbleLayout blWithdrawTipsContent, @NonNull View divider,
      @NonNull LoadImageView imgProgress, @NonNull MyBreathView itemTvBt,
      @NonNull TextView itemTvClass, @NonNull TextView itemTvDesc, @NonNull TextView itemTvTips,
      @NonNull ProgressBar itemWithdrawProgressBar, @NonNull View viewLineBottom,
      @NonNull View viewLineTop) {
    this.rootView = rootView;
    this.blWithdrawTipsContent = blWithdrawTipsContent;
    this.divider = divider;
    this.imgProgress = imgProgress;
    this.itemTvBt = itemTvBt;
    this.itemTvClass = itemTvClass;
    this.itemTvDesc = itemTvDesc;
    this.itemTvTips = itemTvTips;
    this.itemWithdrawProgressBar = itemWithdrawProgressBar;
    this.viewLineBottom = viewLineBottom;
    this.viewLineTop = viewLineTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the inflater has no parent from which to build the root's layout
   * parameters, and the caller attaches the returned root itself.
   */
  @NonNull
  public static ItemWithdraw2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdraw2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_withdraw2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdraw2Binding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; it is declared outside the block so it is still
    // readable after a break leaves it.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared. If the views for both divider and
      // view_line_top are missing, the exception names divider because that check comes first.
      id = R.id.bl_withdraw_tips_content;
      // findChildViewById searches the root's children and their subtrees, not the root itself. It
      // returns null if rootView is not a ViewGroup, which here ends in the missing-view error for
      // bl_withdraw_tips_content.
      BubbleLayout blWithdrawTipsContent = ViewBindings.findChildViewById(rootView, id);
      if (blWithdrawTipsContent == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.img_progress;
      LoadImageView imgProgress = ViewBindings.findChildViewById(rootView, id);
      if (imgProgress == null) {
        break missingId;
      }

      id = R.id.item_tv_bt;
      MyBreathView itemTvBt = ViewBindings.findChildViewById(rootView, id);
      if (itemTvBt == null) {
        break missingId;
      }

      id = R.id.item_tv_class;
      TextView itemTvClass = ViewBindings.findChildViewById(rootView, id);
      if (itemTvClass == null) {
        break missingId;
      }

      id = R.id.item_tv_desc;
      TextView itemTvDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemTvDesc == null) {
        break missingId;
      }

      id = R.id.item_tv_tips;
      TextView itemTvTips = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTips == null) {
        break missingId;
      }

      id = R.id.item_withdraw_progress_bar;
      ProgressBar itemWithdrawProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (itemWithdrawProgressBar == null) {
        break missingId;
      }

      id = R.id.view_line_bottom;
      View viewLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewLineBottom == null) {
        break missingId;
      }

      id = R.id.view_line_top;
      View viewLineTop = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTop == null) {
        break missingId;
      }

      return new ItemWithdraw2Binding((ConstraintLayout) rootView, blWithdrawTipsContent, divider,
          imgProgress, itemTvBt, itemTvClass, itemTvDesc, itemTvTips, itemWithdrawProgressBar,
          viewLineBottom, viewLineTop);
    }
    // getResourceName gives the full package:type/entry name of the failing ID, which is appended
    // to the message of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

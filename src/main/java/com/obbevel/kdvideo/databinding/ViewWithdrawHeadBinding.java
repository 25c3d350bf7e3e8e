/*
 * Gives typed access to the nine required children of the view_withdraw_head layout, whose root is
 * a ConstraintLayout. Callers either inflate the layout through one of the inflate overloads or
 * pass an already inflated root to bind. Both routes end in bind, which looks up the children one
 * at a time in a fixed order and stops at the first missing one. Fields include custom types such
 * as BubbleLayout, LoadImageView and ShapeTextView, so the layout must declare those exact classes
 * under these ids or binding fails with ClassCastException.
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
import com.obbevel.kdvideo.view.BubbleLayout;
import com.obbevel.kdvideo.view.baseView.ShapeTextView;
import com.obbevel.kdvideo.view.imageview.view.LoadImageView;

public final class ViewWithdrawHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BubbleLayout blSignWithdrawTipsContent;

  /**
   * A nested ConstraintLayout distinct from the root; bind finds it among the root's descendants,
   * never the root itself.
   */
  @NonNull
  public final ConstraintLayout clSignContent;

  @NonNull
  public final LoadImageView imgSignIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final ShapeTextView tvSignBt;

  @NonNull
  public final TextView tvSignDesc;

  @NonNull
  public final TextView tvSignTips;

  @NonNull
  public final TextView tvSignTitle;

  /**
   * Typed only as View, so bind accepts any view class under R.id.viewLine and callers get no
   * widget-specific methods.
   */
  @NonNull
  public final View viewLine;

  private ViewWithdrawHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull BubbleLayout blSignWithdrawTipsContent, @NonNull ConstraintLayout clSignContent,
      @NonNull LoadImageView imgSignIcon, @NonNull TextView tvDesc,
      @NonNull ShapeTextView tvSignBt, @NonNull TextView tvSignDesc, @NonNull TextView tvSignTips,
      @NonNull TextView tvSignTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.blSignWithdrawTipsContent = blSignWithdrawTipsContent;
    this.clSignContent = clSignContent;
    this.imgSignIcon = imgSignIcon;
    this.tvDesc = tvDesc;
    this.tvSignBt = tvSignBt;
    this.tvSignDesc = tvSignDesc;
    this.tvSignTips = tvSignTips;
    this.tvSignTitle = tvSignTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWithdrawHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWithdrawHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params suited to
    // parent without adding the view, so the addView below keeps those params.
    View root = inflater.inflate(R.layout.view_withdraw_head, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true and needs a non-null parent; inflate(inflater) never
      // reaches here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWithdrawHeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so the code after the block knows which lookup
    // failed. A missing tvSignBt, for example, leaves id equal to R.id.tvSignBt, and the four
    // views after it are never checked.
    missingId: {
      id = R.id.blSignWithdrawTipsContent;
      BubbleLayout blSignWithdrawTipsContent = ViewBindings.findChildViewById(rootView, id);
      if (blSignWithdrawTipsContent == null) {
        break missingId;
      }

      id = R.id.clSignContent;
      ConstraintLayout clSignContent = ViewBindings.findChildViewById(rootView, id);
      if (clSignContent == null) {
        break missingId;
      }

      id = R.id.imgSignIcon;
      LoadImageView imgSignIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgSignIcon == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvSignBt;
      ShapeTextView tvSignBt = ViewBindings.findChildViewById(rootView, id);
      if (tvSignBt == null) {
        break missingId;
      }

      id = R.id.tvSignDesc;
      TextView tvSignDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSignDesc == null) {
        break missingId;
      }

      id = R.id.tvSignTips;
      TextView tvSignTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSignTips == null) {
        break missingId;
      }

      id = R.id.tvSignTitle;
      TextView tvSignTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSignTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root's class is not checked beforehand; a root of any other type than ConstraintLayout
      // throws ClassCastException here.
      return new ViewWithdrawHeadBinding((ConstraintLayout) rootView, blSignWithdrawTipsContent,
          clSignContent, imgSignIcon, tvDesc, tvSignBt, tvSignDesc, tvSignTips, tvSignTitle,
          viewLine);
    }
    // The message joins the fixed prefix with the resource's full name, for example one ending in
    // id/tvSignBt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

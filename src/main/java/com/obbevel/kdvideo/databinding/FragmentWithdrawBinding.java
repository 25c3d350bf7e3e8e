/*
 * Binds the fragment_withdraw layout, whose root is a ScrollView, to sixteen typed child-view
 * fields. inflate creates the view tree and passes its root to bind. bind finds each child by id
 * in a fixed order and builds the object only once all sixteen are present; otherwise it throws a
 * NullPointerException naming the first id not found. The fields are final and public, so callers
 * read views directly and getRoot supplies the scrolling root.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.view.baseView.ShapeTextView;

public final class FragmentWithdrawBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it as the ScrollView that bind cast it
   * to.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout clCashContent;

  @NonNull
  public final RecyclerView rcvTop;

  @NonNull
  public final RecyclerView rcvWithdraw;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvCashTitle;

  @NonNull
  public final TextView tvItemIllustrate;

  @NonNull
  public final TextView tvItemIllustrateDetail;

  @NonNull
  public final TextView tvTipsDetail;

  @NonNull
  public final TextView tvTipsTitle;

  @NonNull
  public final ShapeTextView tvWithdraw;

  @NonNull
  public final TextView tvWithdrawRecord;

  @NonNull
  public final TextView tvWithdrawTitle;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final View viewTipsBg;

  @NonNull
  public final View viewTopBg;

  @NonNull
  public final View viewWithdrawBg;

  /**
   * Reached only from bind after all sixteen lookups succeeded. Its parameter order must match the
   * argument order in bind, since many parameters share the type TextView or View and a swap would
   * still compile.
   */
  private FragmentWithdrawBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout clCashContent, @NonNull RecyclerView rcvTop,
      @NonNull RecyclerView rcvWithdraw, @NonNull TextView tvCash, @NonNull TextView tvCashTitle,
      @NonNull TextView tvItemIllustrate, @NonNull TextView tvItemIllustrateDetail,
      @NonNull TextView tvTipsDetail, @NonNull TextView tvTipsTitle,
      @NonNull ShapeTextView tvWithdraw, @NonNull TextView tvWithdrawRecord,
      @NonNull TextView tvWithdrawTitle, @NonNull View viewStatusBar, @NonNull View viewTipsBg,
      @NonNull View viewTopBg, @NonNull View viewWithdrawBg) {
    this.rootView = rootView;
    this.clCashContent = clCashContent;
    this.rcvTop = rcvTop;
    this.rcvWithdraw = rcvWithdraw;
    this.tvCash = tvCash;
    this.tvCashTitle = tvCashTitle;
    this.tvItemIllustrate = tvItemIllustrate;
    this.tvItemIllustrateDetail = tvItemIllustrateDetail;
    this.tvTipsDetail = tvTipsDetail;
    this.tvTipsTitle = tvTipsTitle;
    this.tvWithdraw = tvWithdraw;
    this.tvWithdrawRecord = tvWithdrawRecord;
    this.tvWithdrawTitle = tvWithdrawTitle;
    this.viewStatusBar = viewStatusBar;
    this.viewTipsBg = viewTipsBg;
    this.viewTopBg = viewTopBg;
    this.viewWithdrawBg = viewWithdrawBg;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attachment; the caller places
    // getRoot into its hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false whatever the caller asked, so inflation uses parent only for
    // layout params. A true attachToParent is carried out by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A break jumps past the return with id set to the failed lookup; falling out of this block
    // therefore always means some required view was absent.
    missingId: {
      id = R.id.cl_cash_content;
      // findChildViewById searches rootView's descendants. Assigning its result to
      // ConstraintLayout adds a type check, so a view with this id of another class throws
      // ClassCastException.
      ConstraintLayout clCashContent = ViewBindings.findChildViewById(rootView, id);
      if (clCashContent == null) {
        break missingId;
      }

      id = R.id.rcv_top;
      RecyclerView rcvTop = ViewBindings.findChildViewById(rootView, id);
      if (rcvTop == null) {
        break missingId;
      }

      id = R.id.rcv_withdraw;
      RecyclerView rcvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (rcvWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_cash;
      TextView tvCash = ViewBindings.findChildViewById(rootView, id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tv_cash_title;
      TextView tvCashTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCashTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_illustrate;
      TextView tvItemIllustrate = ViewBindings.findChildViewById(rootView, id);
      if (tvItemIllustrate == null) {
        break missingId;
      }

      id = R.id.tv_item_illustrate_detail;
      TextView tvItemIllustrateDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvItemIllustrateDetail == null) {
        break missingId;
      }

      id = R.id.tv_tips_detail;
      TextView tvTipsDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsDetail == null) {
        break missingId;
      }

      id = R.id.tv_tips_title;
      TextView tvTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsTitle == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      // Lookups run in declaration order. When several views are missing, only the first one in
      // this sequence is reported, so reordering changes the error text.
      ShapeTextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_record;
      TextView tvWithdrawRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawRecord == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_title;
      TextView tvWithdrawTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawTitle == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.view_tips_bg;
      View viewTipsBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTipsBg == null) {
        break missingId;
      }

      id = R.id.view_top_bg;
      View viewTopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBg == null) {
        break missingId;
      }

      id = R.id.view_withdraw_bg;
      // After this final check passes, every local is non-null and the object can be built.
      View viewWithdrawBg = ViewBindings.findChildViewById(rootView, id);
      if (viewWithdrawBg == null) {
        break missingId;
      }

      // The root passed in must itself be a ScrollView; bind on any other root view throws
      // ClassCastException here.
      return new FragmentWithdrawBinding((ScrollView) rootView, clCashContent, rcvTop, rcvWithdraw,
          tvCash, tvCashTitle, tvItemIllustrate, tvItemIllustrateDetail, tvTipsDetail, tvTipsTitle,
          tvWithdraw, tvWithdrawRecord, tvWithdrawTitle, viewStatusBar, viewTipsBg, viewTopBg,
          viewWithdrawBg);
    }
    // Example: if cl_cash_content is found but rcv_top is not, the second break fires with id
    // equal to R.id.rcv_top. The message then reads "Missing required view with ID: " followed by
    // a name of the form package:id/rcv_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

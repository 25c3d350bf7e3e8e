/*
 * Holds typed references to the views of the content_withdraw layout, whose root is a
 * NestedScrollView. Either inflate overload builds the view tree and hands its root to bind. bind
 * looks up each required child by id in a fixed order and passes them all to the private
 * constructor. Callers then read the views through the public final fields and getRoot. A missing
 * child stops binding with a NullPointerException naming that id, so a partly filled binding is
 * never returned.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.view.baseView.ShapeTextView;
import com.obbevel.kdvideo.view.imageview.view.LoadImageView;

/**
 * Instances come only from bind, since the constructor is private; each field is set once and
 * stays non-null for the life of the binding.
 */
public final class ContentWithdrawBinding implements ViewBinding {
  /**
   * Kept private for getRoot; it holds the same object as nestedWithdrawLayout.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LoadImageView imgStep1;

  @NonNull
  public final LoadImageView imgStep2;

  @NonNull
  public final View lineStep1;

  @NonNull
  public final View lineStep2;

  @NonNull
  public final View lineWithdrawTop;

  @NonNull
  public final LinearLayout llRoot;

  /**
   * Not searched for by id: bind casts the root itself into this field, so it and getRoot return
   * one and the same view.
   */
  @NonNull
  public final NestedScrollView nestedWithdrawLayout;

  @NonNull
  public final ProgressBar progressBarWithdrawItem;

  @NonNull
  public final RecyclerView rcvTop;

  @NonNull
  public final RecyclerView recyclerMoneyWithdrawOption;

  @NonNull
  public final RelativeLayout relativeWithdrawType;

  @NonNull
  public final TextView tvMyCash;

  @NonNull
  public final TextView tvProgressWithdrawItem;

  @NonNull
  public final TextView tvRecruitWithdrawCountHint;

  @NonNull
  public final TextView tvWithdrawAllMoney;

  @NonNull
  public final ShapeTextView tvWithdrawAtOnce;

  @NonNull
  public final TextView tvWithdrawHintMsg;

  @NonNull
  public final TextView tvWithdrawHintTitle;

  @NonNull
  public final TextView tvWithdrawInfo;

  @NonNull
  public final TextView tvWithdrawRecord;

  @NonNull
  public final TextView tvWithdrawType;

  /**
   * Stores the views exactly as bind found them and checks nothing itself, so the non-null
   * contract rests entirely on bind.
   */
  private ContentWithdrawBinding(@NonNull NestedScrollView rootView, @NonNull LoadImageView imgStep1,
      @NonNull LoadImageView imgStep2, @NonNull View lineStep1, @NonNull View lineStep2,
      @NonNull View lineWithdrawTop, @NonNull LinearLayout llRoot,
      @NonNull NestedScrollView nestedWithdrawLayout, @NonNull ProgressBar progressBarWithdrawItem,
      @NonNull RecyclerView rcvTop, @NonNull RecyclerView recyclerMoneyWithdrawOption,
      @NonNull RelativeLayout relativeWithdrawType, @NonNull TextView tvMyCash,
      @NonNull TextView tvProgressWithdrawItem, @NonNull TextView tvRecruitWithdrawCountHint,
      @NonNull TextView tvWithdrawAllMoney, @NonNull ShapeTextView tvWithdrawAtOnce,
      @NonNull TextView tvWithdrawHintMsg, @NonNull TextView tvWithdrawHintTitle,
      @NonNull TextView tvWithdrawInfo, @NonNull TextView tvWithdrawRecord,
      @NonNull TextView tvWithdrawType) {
    this.rootView = rootView;
    this.imgStep1 = imgStep1;
    this.imgStep2 = imgStep2;
    this.lineStep1 = lineStep1;
    this.lineStep2 = lineStep2;
    this.lineWithdrawTop = lineWithdrawTop;
    this.llRoot = llRoot;
    this.nestedWithdrawLayout = nestedWithdrawLayout;
    this.progressBarWithdrawItem = progressBarWithdrawItem;
    this.rcvTop = rcvTop;
    this.recyclerMoneyWithdrawOption = recyclerMoneyWithdrawOption;
    this.relativeWithdrawType = relativeWithdrawType;
    this.tvMyCash = tvMyCash;
    this.tvProgressWithdrawItem = tvProgressWithdrawItem;
    this.tvRecruitWithdrawCountHint = tvRecruitWithdrawCountHint;
    this.tvWithdrawAllMoney = tvWithdrawAllMoney;
    this.tvWithdrawAtOnce = tvWithdrawAtOnce;
    this.tvWithdrawHintMsg = tvWithdrawHintMsg;
    this.tvWithdrawHintTitle = tvWithdrawHintTitle;
    this.tvWithdrawInfo = tvWithdrawInfo;
    this.tvWithdrawRecord = tvWithdrawRecord;
    this.tvWithdrawType = tvWithdrawType;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, and
    // the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here because inflating with true would return the parent instead of
    // the layout's own root, and bind would then cast the wrong view; a given parent still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.content_withdraw, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; the root is attached before its
      // children are bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentWithdrawBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then names that view.
    int id;
    // Lookups run in field order, so when several children are missing only the earliest is
    // reported. For example, with tv_my_cash absent the ten lookups before it succeed and the
    // message names tv_my_cash.
    missingId: {
      id = R.id.img_step_1;
      LoadImageView imgStep1 = ViewBindings.findChildViewById(rootView, id);
      if (imgStep1 == null) {
        break missingId;
      }

      id = R.id.img_step_2;
      LoadImageView imgStep2 = ViewBindings.findChildViewById(rootView, id);
      if (imgStep2 == null) {
        break missingId;
      }

      id = R.id.line_step_1;
      View lineStep1 = ViewBindings.findChildViewById(rootView, id);
      if (lineStep1 == null) {
        break missingId;
      }

      id = R.id.line_step_2;
      View lineStep2 = ViewBindings.findChildViewById(rootView, id);
      if (lineStep2 == null) {
        break missingId;
      }

      id = R.id.line_withdraw_top;
      View lineWithdrawTop = ViewBindings.findChildViewById(rootView, id);
      if (lineWithdrawTop == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      // A cast of the root rather than a lookup, so this step can never take the missing-view
      // path; a root that is not a NestedScrollView fails here with ClassCastException instead.
      NestedScrollView nestedWithdrawLayout = (NestedScrollView) rootView;

      id = R.id.progress_bar_withdraw_item;
      ProgressBar progressBarWithdrawItem = ViewBindings.findChildViewById(rootView, id);
      if (progressBarWithdrawItem == null) {
        break missingId;
      }

      id = R.id.rcv_top;
      RecyclerView rcvTop = ViewBindings.findChildViewById(rootView, id);
      if (rcvTop == null) {
        break missingId;
      }

      id = R.id.recycler_money_withdraw_option;
      RecyclerView recyclerMoneyWithdrawOption = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMoneyWithdrawOption == null) {
        break missingId;
      }

      id = R.id.relative_withdraw_type;
      RelativeLayout relativeWithdrawType = ViewBindings.findChildViewById(rootView, id);
      if (relativeWithdrawType == null) {
        break missingId;
      }

      id = R.id.tv_my_cash;
      TextView tvMyCash = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCash == null) {
        break missingId;
      }

      id = R.id.tv_progress_withdraw_item;
      TextView tvProgressWithdrawItem = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressWithdrawItem == null) {
        break missingId;
      }

      id = R.id.tv_recruit_withdraw_count_hint;
      TextView tvRecruitWithdrawCountHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRecruitWithdrawCountHint == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_all_money;
      TextView tvWithdrawAllMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawAllMoney == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_at_once;
      ShapeTextView tvWithdrawAtOnce = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawAtOnce == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_hint_msg;
      TextView tvWithdrawHintMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawHintMsg == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_hint_title;
      TextView tvWithdrawHintTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawHintTitle == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_info;
      TextView tvWithdrawInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawInfo == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_record;
      TextView tvWithdrawRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawRecord == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_type;
      TextView tvWithdrawType = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawType == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the root is cast again for the private
      // rootView field.
      return new ContentWithdrawBinding((NestedScrollView) rootView, imgStep1, imgStep2,
          lineStep1, lineStep2, lineWithdrawTop, llRoot, nestedWithdrawLayout,
          progressBarWithdrawItem, rcvTop, recyclerMoneyWithdrawOption, relativeWithdrawType,
          tvMyCash, tvProgressWithdrawItem, tvRecruitWithdrawCountHint, tvWithdrawAllMoney,
          tvWithdrawAtOnce, tvWithdrawHintMsg, tvWithdrawHintTitle, tvWithdrawInfo, tvWithdrawRecord,
          tvWithdrawType);
    }
    // getResourceName turns the numeric id left in id into a readable package:type/entry name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the fragment_withdraw_v3 layout to typed final fields, so callers reach each
 * view without doing their own id lookups. Either inflate overload builds the view tree and hands
 * its root to bind. A caller that already has an inflated root can call bind directly. bind looks
 * up all twenty-nine child views in a fixed order and only then calls the private constructor.
 * Because a missing id makes bind throw, no instance ever holds an absent view, and no field
 * changes after construction.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.my.MyBreathView;
import com.obbevel.kdvideo.view.baseView.ShapeConstraintLayout;
import com.obbevel.kdvideo.view.baseView.ShapeTextView;
import com.obbevel.kdvideo.view.imageview.view.LoadImageView;

public final class FragmentWithdrawV3Binding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot. bind casts it to
   * ConstraintLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clMoneyContent;

  @NonNull
  public final ConstraintLayout clMoneyTipsContent;

  @NonNull
  public final ShapeConstraintLayout clYuanbaoContent;

  @NonNull
  public final ConstraintLayout clYuanbaoTipsContent;

  /**
   * A ConstraintLayout Group. Setting its visibility changes the visibility of every view it
   * references in the layout, not just the Group itself.
   */
  @NonNull
  public final Group group1;

  @NonNull
  public final Group group2;

  @NonNull
  public final LoadImageView imgBtBg;

  @NonNull
  public final LoadImageView imgHead;

  @NonNull
  public final LoadImageView imgYuanbao;

  @NonNull
  public final ProgressBar progressBarWithdrawItem;

  @NonNull
  public final ProgressBar progressBarWithdrawYuanbaoItem;

  @NonNull
  public final RecyclerView rcvMoney;

  @NonNull
  public final RecyclerView rcvYuanbao;

  @NonNull
  public final MyBreathView tvBt;

  @NonNull
  public final TextView tvMoneyNum;

  @NonNull
  public final ShapeTextView tvMoneyTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ShapeTextView tvNotice;

  @NonNull
  public final TextView tvProgressWithdrawItem;

  @NonNull
  public final TextView tvProgressWithdrawYuanbaoItem;

  @NonNull
  public final ShapeTextView tvWithdrawHelpInput;

  @NonNull
  public final TextView tvWithdrawHintMsg;

  @NonNull
  public final TextView tvWithdrawHintTitle;

  @NonNull
  public final TextView tvWithdrawRecord;

  @NonNull
  public final TextView tvWithdrawYuanbaoHintMsg;

  @NonNull
  public final TextView tvWithdrawYuanbaoHintTitle;

  @NonNull
  public final TextView tvYuanbaoNum;

  @NonNull
  public final ShapeTextView tvYuanbaoTitle;

  @NonNull
  public final TextView tvYuanbaoUnit;

  /**
   * Private, so instances come only from bind, after every reference has been checked non-null.
   * Many parameters share a type, so a swapped pair in the call from bind would still compile and
   * silently bind the wrong view to a field.
   */
  private FragmentWithdrawV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clMoneyContent, @NonNull ConstraintLayout clMoneyTipsContent,
      @NonNull ShapeConstraintLayout clYuanbaoContent,
      @NonNull ConstraintLayout clYuanbaoTipsContent, @NonNull Group group1,
      @NonNull Group group2, @NonNull LoadImageView imgBtBg, @NonNull LoadImageView imgHead,
      @NonNull LoadImageView imgYuanbao, @NonNull ProgressBar progressBarWithdrawItem,
      @NonNull ProgressBar progressBarWithdrawYuanbaoItem, @NonNull RecyclerView rcvMoney,
      @NonNull RecyclerView rcvYuanbao, @NonNull MyBreathView tvBt, @NonNull TextView tvMoneyNum,
      @NonNull ShapeTextView tvMoneyTitle, @NonNull TextView tvName, @NonNull ShapeTextView tvNotice,
      @NonNull TextView tvProgressWithdrawItem, @NonNull TextView tvProgressWithdrawYuanbaoItem,
      @NonNull ShapeTextView tvWithdrawHelpInput, @NonNull TextView tvWithdrawHintMsg,
      @NonNull TextView tvWithdrawHintTitle, @NonNull TextView tvWithdrawRecord,
      @NonNull TextView tvWithdrawYuanbaoHintMsg, @NonNull TextView tvWithdrawYuanbaoHintTitle,
      @NonNull TextView tvYuanbaoNum, @NonNull ShapeTextView tvYuanbaoTitle,
      @NonNull TextView tvYuanbaoUnit) {
    this.rootView = rootView;
    this.clMoneyContent = clMoneyContent;
    this.clMoneyTipsContent = clMoneyTipsContent;
    this.clYuanbaoContent = clYuanbaoContent;
    this.clYuanbaoTipsContent = clYuanbaoTipsContent;
    this.group1 = group1;
    this.group2 = group2;
    this.imgBtBg = imgBtBg;
    this.imgHead = imgHead;
    this.imgYuanbao = imgYuanbao;
    this.progressBarWithdrawItem = progressBarWithdrawItem;
    this.progressBarWithdrawYuanbaoItem = progressBarWithdrawYuanbaoItem;
    this.rcvMoney = rcvMoney;
    this.rcvYuanbao = rcvYuanbao;
    this.tvBt = tvBt;
    this.tvMoneyNum = tvMoneyNum;
    this.tvMoneyTitle = tvMoneyTitle;
    this.tvName = tvName;
    this.tvNotice = tvNotice;
    this.tvProgressWithdrawItem = tvProgressWithdrawItem;
    this.tvProgressWithdrawYuanbaoItem = tvProgressWithdrawYuanbaoItem;
    this.tvWithdrawHelpInput = tvWithdrawHelpInput;
    this.tvWithdrawHintMsg = tvWithdrawHintMsg;
    this.tvWithdrawHintTitle = tvWithdrawHintTitle;
    this.tvWithdrawRecord = tvWithdrawRecord;
    this.tvWithdrawYuanbaoHintMsg = tvWithdrawYuanbaoHintMsg;
    this.tvWithdrawYuanbaoHintTitle = tvWithdrawYuanbaoHintTitle;
    this.tvYuanbaoNum = tvYuanbaoNum;
    this.tvYuanbaoTitle = tvYuanbaoTitle;
    this.tvYuanbaoUnit = tvYuanbaoUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, with a return type narrower than the
    // ViewBinding interface's View.
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must add getRoot to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent, while still returning the layout's own root instead of parent; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.fragment_withdraw_v3, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawV3Binding bind(@NonNull View rootView) {
    // Holds the id of the first missing view so the error can name it.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first view found
    // missing, and later lookups are skipped. For example, if every view up to tvName exists but
    // tvName does not, the block exits with id equal to R.id.tvName, and the error names that
    // entry.
    missingId: {
      id = R.id.clMoneyContent;
      // findChildViewById searches rootView's descendants and returns null when nothing carries
      // the id; null is the only failure this code checks.
      ShapeConstraintLayout clMoneyContent = ViewBindings.findChildViewById(rootView, id);
      if (clMoneyContent == null) {
        break missingId;
      }

      id = R.id.clMoneyTipsContent;
      ConstraintLayout clMoneyTipsContent = ViewBindings.findChildViewById(rootView, id);
      if (clMoneyTipsContent == null) {
        break missingId;
      }

      id = R.id.clYuanbaoContent;
      ShapeConstraintLayout clYuanbaoContent = ViewBindings.findChildViewById(rootView, id);
      if (clYuanbaoContent == null) {
        break missingId;
      }

      id = R.id.clYuanbaoTipsContent;
      ConstraintLayout clYuanbaoTipsContent = ViewBindings.findChildViewById(rootView, id);
      if (clYuanbaoTipsContent == null) {
        break missingId;
      }

      id = R.id.group1;
      Group group1 = ViewBindings.findChildViewById(rootView, id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.group2;
      Group group2 = ViewBindings.findChildViewById(rootView, id);
      if (group2 == null) {
        break missingId;
      }

      id = R.id.imgBtBg;
      LoadImageView imgBtBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBtBg == null) {
        break missingId;
      }

      id = R.id.imgHead;
      LoadImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.imgYuanbao;
      LoadImageView imgYuanbao = ViewBindings.findChildViewById(rootView, id);
      if (imgYuanbao == null) {
        break missingId;
      }

      id = R.id.progressBarWithdrawItem;
      ProgressBar progressBarWithdrawItem = ViewBindings.findChildViewById(rootView, id);
      if (progressBarWithdrawItem == null) {
        break missingId;
      }

      id = R.id.progressBarWithdrawYuanbaoItem;
      ProgressBar progressBarWithdrawYuanbaoItem = ViewBindings.findChildViewById(rootView, id);
      if (progressBarWithdrawYuanbaoItem == null) {
        break missingId;
      }

      // The ids rcv_money and rcv_yuanbao use underscores while their fields are camel case, so
      // search for the id form when tracing these views in the layout.
      id = R.id.rcv_money;
      RecyclerView rcvMoney = ViewBindings.findChildViewById(rootView, id);
      if (rcvMoney == null) {
        break missingId;
      }

      id = R.id.rcv_yuanbao;
      RecyclerView rcvYuanbao = ViewBindings.findChildViewById(rootView, id);
      if (rcvYuanbao == null) {
        break missingId;
      }

      id = R.id.tvBt;
      // The lookup is generic, so if the layout declares some other view class under tvBt, this
      // assignment fails with a ClassCastException rather than yielding null.
      MyBreathView tvBt = ViewBindings.findChildViewById(rootView, id);
      if (tvBt == null) {
        break missingId;
      }

      id = R.id.tvMoneyNum;
      TextView tvMoneyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyNum == null) {
        break missingId;
      }

      id = R.id.tvMoneyTitle;
      ShapeTextView tvMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      ShapeTextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tvProgressWithdrawItem;
      TextView tvProgressWithdrawItem = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressWithdrawItem == null) {
        break missingId;
      }

      id = R.id.tvProgressWithdrawYuanbaoItem;
      TextView tvProgressWithdrawYuanbaoItem = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressWithdrawYuanbaoItem == null) {
        break missingId;
      }

      id = R.id.tvWithdrawHelpInput;
      ShapeTextView tvWithdrawHelpInput = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawHelpInput == null) {
        break missingId;
      }

      id = R.id.tvWithdrawHintMsg;
      TextView tvWithdrawHintMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawHintMsg == null) {
        break missingId;
      }

      id = R.id.tvWithdrawHintTitle;
      TextView tvWithdrawHintTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawHintTitle == null) {
        break missingId;
      }

      id = R.id.tvWithdrawRecord;
      TextView tvWithdrawRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawRecord == null) {
        break missingId;
      }

      id = R.id.tvWithdrawYuanbaoHintMsg;
      TextView tvWithdrawYuanbaoHintMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawYuanbaoHintMsg == null) {
        break missingId;
      }

      id = R.id.tvWithdrawYuanbaoHintTitle;
      TextView tvWithdrawYuanbaoHintTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawYuanbaoHintTitle == null) {
        break missingId;
      }

      id = R.id.tvYuanbaoNum;
      TextView tvYuanbaoNum = ViewBindings.findChildViewById(rootView, id);
      if (tvYuanbaoNum == null) {
        break missingId;
      }

      id = R.id.tvYuanbaoTitle;
      ShapeTextView tvYuanbaoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvYuanbaoTitle == null) {
        break missingId;
      }

      id = R.id.tvYuanbaoUnit;
      TextView tvYuanbaoUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvYuanbaoUnit == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups succeed; the argument order here must match the
      // constructor's parameter order exactly.
      return new FragmentWithdrawV3Binding((ConstraintLayout) rootView, clMoneyContent,
          clMoneyTipsContent, clYuanbaoContent, clYuanbaoTipsContent, group1, group2, imgBtBg,
          imgHead, imgYuanbao, progressBarWithdrawItem, progressBarWithdrawYuanbaoItem, rcvMoney,
          rcvYuanbao, tvBt, tvMoneyNum, tvMoneyTitle, tvName, tvNotice, tvProgressWithdrawItem,
          tvProgressWithdrawYuanbaoItem, tvWithdrawHelpInput, tvWithdrawHintMsg,
          tvWithdrawHintTitle, tvWithdrawRecord, tvWithdrawYuanbaoHintMsg,
          tvWithdrawYuanbaoHintTitle, tvYuanbaoNum, tvYuanbaoTitle, tvYuanbaoUnit);
    }
    // getResourceName turns the numeric id into its package, type and entry name, so the message
    // shows the name used in the layout instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException whose message carries that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_video_answer layout to forty typed references, one per required child view,
 * held together with the ConstraintLayout root. The inflate overloads create the view tree and
 * hand it to bind. bind looks up every id in a fixed order and either builds the binding through
 * the private constructor or throws on the first absent id. Because construction happens only
 * after all forty lookups succeed, none of the public fields is ever null. The binding keeps no
 * other state.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.answer.SimpleBarrageView;
import com.obbevel.kdvideo.answer.view.AnswerNoticeView;
import com.obbevel.kdvideo.answer.view.NativeVideoMainView;
import com.obbevel.kdvideo.my.MyBreathView;
import com.obbevel.kdvideo.view.BubbleLayout;
import com.obbevel.kdvideo.view.CountdownTextView;
import com.obbevel.kdvideo.view.baseView.ShapeConstraintLayout;
import com.obbevel.kdvideo.view.baseView.ShapeTextView;
import com.obbevel.kdvideo.view.imageview.view.LoadImageView;

public final class FragmentVideoAnswerBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object passed to bind, narrowed
   * to ConstraintLayout there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnswerNoticeView answerNoticeView;

  /**
   * barrage1 and barrage2 share the SimpleBarrageView type and differ only by their ids,
   * R.id.barrage1 and R.id.barrage2.
   */
  @NonNull
  public final SimpleBarrageView barrage1;

  @NonNull
  public final SimpleBarrageView barrage2;

  @NonNull
  public final BubbleLayout blLuckTipsContent;

  @NonNull
  public final BubbleLayout blPowerTipsContent;

  @NonNull
  public final BubbleLayout blYuanbaoTipsContent;

  @NonNull
  public final ShapeConstraintLayout clClassContent;

  @NonNull
  public final ShapeConstraintLayout clIngotsContent;

  @NonNull
  public final ShapeConstraintLayout clPowerContent;

  @NonNull
  public final FrameLayout flLiandui;

  /**
   * A ConstraintLayout Group is a helper that applies its visibility to the views it references.
   * It has its own id in the hierarchy, so it is looked up like any other child.
   */
  @NonNull
  public final Group groupLuck;

  @NonNull
  public final LoadImageView imgCash;

  /**
   * imgDayWithdraw and imgGuideScroll are LottieAnimationView, unlike the LoadImageView img
   * fields. The declared type matters because bind casts each found view to it.
   */
  @NonNull
  public final LottieAnimationView imgDayWithdraw;

  @NonNull
  public final LottieAnimationView imgGuideScroll;

  @NonNull
  public final LoadImageView imgLuck;

  @NonNull
  public final LoadImageView imgPower;

  @NonNull
  public final LoadImageView imgPowerAdd;

  @NonNull
  public final LoadImageView imgSwitchBarrage;

  @NonNull
  public final LoadImageView imgUserHead;

  @NonNull
  public final LoadImageView imgYuanbao;

  @NonNull
  public final ShapeConstraintLayout llRedBg;

  @NonNull
  public final ProgressBar progressGrade;

  @NonNull
  public final RecyclerView rcvLiandui;

  @NonNull
  public final TextView tvAnswerContinueNum;

  @NonNull
  public final ShapeTextView tvBtDayTaskProgress;

  @NonNull
  public final TextView tvCash;

  /**
   * tvCashWithdraw and tvYuanbaoWithdraw are MyBreathView rather than TextView, despite the tv
   * prefix.
   */
  @NonNull
  public final MyBreathView tvCashWithdraw;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final ShapeTextView tvLuckBg;

  @NonNull
  public final ShapeTextView tvLuckBg2;

  @NonNull
  public final ShapeTextView tvLuckRedPoint;

  /**
   * tvLuckTips and tvLuckTitle are CountdownTextView, while tvLuckTitel2 between them is a plain
   * TextView.
   */
  @NonNull
  public final CountdownTextView tvLuckTips;

  /**
   * The name mirrors R.id.tvLuckTitel2 exactly as spelled; bind finds this view by that id, so the
   * field and the id must stay in step.
   */
  @NonNull
  public final TextView tvLuckTitel2;

  @NonNull
  public final CountdownTextView tvLuckTitle;

  @NonNull
  public final TextView tvPower;

  @NonNull
  public final TextView tvPowerTips;

  @NonNull
  public final TextView tvYuanbao;

  @NonNull
  public final TextView tvYuanbaoTips;

  @NonNull
  public final MyBreathView tvYuanbaoWithdraw;

  @NonNull
  public final NativeVideoMainView videoMainView;

  /**
   * Only bind calls this, and only after every lookup has returned non-null. Many parameters share
   * a type, for example the two SimpleBarrageView and the plain TextView ones. Swapping two of the
   * same type would still compile and silently cross the fields, so the argument order in bind
   * must match this list.
   */
  private FragmentVideoAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnswerNoticeView answerNoticeView, @NonNull SimpleBarrageView barrage1,
      @NonNull SimpleBarrageView barrage2, @NonNull BubbleLayout blLuckTipsContent,
      @NonNull BubbleLayout blPowerTipsContent, @NonNull BubbleLayout blYuanbaoTipsContent,
      @NonNull ShapeConstraintLayout clClassContent, @NonNull ShapeConstraintLayout clIngotsContent,
      @NonNull ShapeConstraintLayout clPowerContent, @NonNull FrameLayout flLiandui,
      @NonNull Group groupLuck, @NonNull LoadImageView imgCash,
      @NonNull LottieAnimationView imgDayWithdraw, @NonNull LottieAnimationView imgGuideScroll,
      @NonNull LoadImageView imgLuck, @NonNull LoadImageView imgPower,
      @NonNull LoadImageView imgPowerAdd, @NonNull LoadImageView imgSwitchBarrage,
      @NonNull LoadImageView imgUserHead, @NonNull LoadImageView imgYuanbao,
      @NonNull ShapeConstraintLayout llRedBg, @NonNull ProgressBar progressGrade,
      @NonNull RecyclerView rcvLiandui, @NonNull TextView tvAnswerContinueNum,
      @NonNull ShapeTextView tvBtDayTaskProgress, @NonNull TextView tvCash,
      @NonNull MyBreathView tvCashWithdraw, @NonNull TextView tvGrade,
      @NonNull ShapeTextView tvLuckBg, @NonNull ShapeTextView tvLuckBg2,
      @NonNull ShapeTextView tvLuckRedPoint, @NonNull CountdownTextView tvLuckTips,
      @NonNull TextView tvLuckTitel2, @NonNull CountdownTextView tvLuckTitle,
      @NonNull TextView tvPower, @NonNull TextView tvPowerTips, @NonNull TextView tvYuanbao,
      @NonNull TextView tvYuanbaoTips, @NonNull MyBreathView tvYuanbaoWithdraw,
      @NonNull NativeVideoMainView videoMainView) {
    this.rootView = rootView;
    this.answerNoticeView = answerNoticeView;
    this.barrage1 = barrage1;
    this.barrage2 = barrage2;
    this.blLuckTipsContent = blLuckTipsContent;
    this.blPowerTipsContent = blPowerTipsContent;
    this.blYuanbaoTipsContent = blYuanbaoTipsContent;
    this.clClassContent = clClassContent;
    this.clIngotsContent = clIngotsContent;
    this.clPowerContent = clPowerContent;
    this.flLiandui = flLiandui;
    this.groupLuck = groupLuck;
    this.imgCash = imgCash;
    this.imgDayWithdraw = imgDayWithdraw;
    this.imgGuideScroll = imgGuideScroll;
    this.imgLuck = imgLuck;
    this.imgPower = imgPower;
    this.imgPowerAdd = imgPowerAdd;
    this.imgSwitchBarrage = imgSwitchBarrage;
    this.imgUserHead = imgUserHead;
    this.imgYuanbao = imgYuanbao;
    this.llRedBg = llRedBg;
    this.progressGrade = progressGrade;
    this.rcvLiandui = rcvLiandui;
    this.tvAnswerContinueNum = tvAnswerContinueNum;
    this.tvBtDayTaskProgress = tvBtDayTaskProgress;
    this.tvCash = tvCash;
    this.tvCashWithdraw = tvCashWithdraw;
    this.tvGrade = tvGrade;
    this.tvLuckBg = tvLuckBg;
    this.tvLuckBg2 = tvLuckBg2;
    this.tvLuckRedPoint = tvLuckRedPoint;
    this.tvLuckTips = tvLuckTips;
    this.tvLuckTitel2 = tvLuckTitel2;
    this.tvLuckTitle = tvLuckTitle;
    this.tvPower = tvPower;
    this.tvPowerTips = tvPowerTips;
    this.tvYuanbao = tvYuanbao;
    this.tvYuanbaoTips = tvYuanbaoTips;
    this.tvYuanbaoWithdraw = tvYuanbaoWithdraw;
    this.videoMainView = videoMainView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind, typed as ConstraintLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentVideoAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to create layout params from, so the root
    // element's layout_ attributes are not applied until the view is added somewhere with its own
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so the returned view is the layout's own root,
    // which bind needs. Attaching, when requested, is done afterwards by addView, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_video_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoAnswerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id naming
    // the view that was not found. Everything after the block runs only on that failure path.
    missingId: {
      id = R.id.answerNoticeView;
      // findChildViewById searches the children of rootView and their descendants, never rootView
      // itself. It returns null when rootView is not a ViewGroup, so in that case this first
      // lookup fails and the error names answerNoticeView. The result is cast to the declared type
      // on assignment, so a view with this id but a different class throws ClassCastException
      // instead.
      AnswerNoticeView answerNoticeView = ViewBindings.findChildViewById(rootView, id);
      if (answerNoticeView == null) {
        break missingId;
      }

      id = R.id.barrage1;
      SimpleBarrageView barrage1 = ViewBindings.findChildViewById(rootView, id);
      if (barrage1 == null) {
        break missingId;
      }

      id = R.id.barrage2;
      SimpleBarrageView barrage2 = ViewBindings.findChildViewById(rootView, id);
      if (barrage2 == null) {
        break missingId;
      }

      id = R.id.blLuckTipsContent;
      BubbleLayout blLuckTipsContent = ViewBindings.findChildViewById(rootView, id);
      if (blLuckTipsContent == null) {
        break missingId;
      }

      id = R.id.blPowerTipsContent;
      BubbleLayout blPowerTipsContent = ViewBindings.findChildViewById(rootView, id);
      if (blPowerTipsContent == null) {
        break missingId;
      }

      id = R.id.blYuanbaoTipsContent;
      BubbleLayout blYuanbaoTipsContent = ViewBindings.findChildViewById(rootView, id);
      if (blYuanbaoTipsContent == null) {
        break missingId;
      }

      id = R.id.clClassContent;
      ShapeConstraintLayout clClassContent = ViewBindings.findChildViewById(rootView, id);
      if (clClassContent == null) {
        break missingId;
      }

      id = R.id.clIngotsContent;
      ShapeConstraintLayout clIngotsContent = ViewBindings.findChildViewById(rootView, id);
      if (clIngotsContent == null) {
        break missingId;
      }

      id = R.id.clPowerContent;
      ShapeConstraintLayout clPowerContent = ViewBindings.findChildViewById(rootView, id);
      if (clPowerContent == null) {
        break missingId;
      }

      id = R.id.flLiandui;
      FrameLayout flLiandui = ViewBindings.findChildViewById(rootView, id);
      if (flLiandui == null) {
        break missingId;
      }

      id = R.id.groupLuck;
      // A Group is found through the same search as ordinary views because it is a View added to
      // the layout with its own id.
      Group groupLuck = ViewBindings.findChildViewById(rootView, id);
      if (groupLuck == null) {
        break missingId;
      }

      id = R.id.imgCash;
      LoadImageView imgCash = ViewBindings.findChildViewById(rootView, id);
      if (imgCash == null) {
        break missingId;
      }

      id = R.id.imgDayWithdraw;
      LottieAnimationView imgDayWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (imgDayWithdraw == null) {
        break missingId;
      }

      id = R.id.imgGuideScroll;
      LottieAnimationView imgGuideScroll = ViewBindings.findChildViewById(rootView, id);
      if (imgGuideScroll == null) {
        break missingId;
      }

      id = R.id.imgLuck;
      LoadImageView imgLuck = ViewBindings.findChildViewById(rootView, id);
      if (imgLuck == null) {
        break missingId;
      }

      id = R.id.imgPower;
      LoadImageView imgPower = ViewBindings.findChildViewById(rootView, id);
      if (imgPower == null) {
        break missingId;
      }

      id = R.id.imgPowerAdd;
      LoadImageView imgPowerAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgPowerAdd == null) {
        break missingId;
      }

      id = R.id.imgSwitchBarrage;
      LoadImageView imgSwitchBarrage = ViewBindings.findChildViewById(rootView, id);
      if (imgSwitchBarrage == null) {
        break missingId;
      }

      id = R.id.imgUserHead;
      LoadImageView imgUserHead = ViewBindings.findChildViewById(rootView, id);
      if (imgUserHead == null) {
        break missingId;
      }

      id = R.id.imgYuanbao;
      LoadImageView imgYuanbao = ViewBindings.findChildViewById(rootView, id);
      if (imgYuanbao == null) {
        break missingId;
      }

      id = R.id.llRedBg;
      ShapeConstraintLayout llRedBg = ViewBindings.findChildViewById(rootView, id);
      if (llRedBg == null) {
        break missingId;
      }

      id = R.id.progressGrade;
      ProgressBar progressGrade = ViewBindings.findChildViewById(rootView, id);
      if (progressGrade == null) {
        break missingId;
      }

      id = R.id.rcvLiandui;
      // Only the RecyclerView itself is required here; its items are not looked up by bind.
      RecyclerView rcvLiandui = ViewBindings.findChildViewById(rootView, id);
      if (rcvLiandui == null) {
        break missingId;
      }

      id = R.id.tvAnswerContinueNum;
      TextView tvAnswerContinueNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerContinueNum == null) {
        break missingId;
      }

      id = R.id.tvBtDayTaskProgress;
      ShapeTextView tvBtDayTaskProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvBtDayTaskProgress == null) {
        break missingId;
      }

      id = R.id.tvCash;
      TextView tvCash = ViewBindings.findChildViewById(rootView, id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tvCashWithdraw;
      MyBreathView tvCashWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvCashWithdraw == null) {
        break missingId;
      }

      id = R.id.tvGrade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tvLuckBg;
      ShapeTextView tvLuckBg = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckBg == null) {
        break missingId;
      }

      id = R.id.tvLuckBg2;
      ShapeTextView tvLuckBg2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckBg2 == null) {
        break missingId;
      }

      id = R.id.tvLuckRedPoint;
      ShapeTextView tvLuckRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckRedPoint == null) {
        break missingId;
      }

      id = R.id.tvLuckTips;
      CountdownTextView tvLuckTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckTips == null) {
        break missingId;
      }

      id = R.id.tvLuckTitel2;
      TextView tvLuckTitel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckTitel2 == null) {
        break missingId;
      }

      id = R.id.tvLuckTitle;
      CountdownTextView tvLuckTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckTitle == null) {
        break missingId;
      }

      id = R.id.tvPower;
      TextView tvPower = ViewBindings.findChildViewById(rootView, id);
      if (tvPower == null) {
        break missingId;
      }

      id = R.id.tvPowerTips;
      TextView tvPowerTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerTips == null) {
        break missingId;
      }

      id = R.id.tvYuanbao;
      TextView tvYuanbao = ViewBindings.findChildViewById(rootView, id);
      if (tvYuanbao == null) {
        break missingId;
      }

      id = R.id.tvYuanbaoTips;
      TextView tvYuanbaoTips = ViewBindings.findChildViewById(rootView, id);
      if (tvYuanbaoTips == null) {
        break missingId;
      }

      id = R.id.tvYuanbaoWithdraw;
      MyBreathView tvYuanbaoWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvYuanbaoWithdraw == null) {
        break missingId;
      }

      id = R.id.videoMainView;
      // This is the last lookup, so reaching the return below means all forty ids were found.
      NativeVideoMainView videoMainView = ViewBindings.findChildViewById(rootView, id);
      if (videoMainView == null) {
        break missingId;
      }

      // The order of arguments here must follow the constructor's parameter list, since views of
      // the same type would otherwise land in the wrong fields without any error.
      return new FragmentVideoAnswerBinding((ConstraintLayout) rootView, answerNoticeView, barrage1,
          barrage2, blLuckTipsContent, blPowerTipsContent, blYuanbaoTipsContent, clClassContent,
          clIngotsContent, clPowerContent, flLiandui, groupLuck, imgCash, imgDayWithdraw,
          imgGuideScroll, imgLuck, imgPower, imgPowerAdd, imgSwitchBarrage, imgUserHead, imgYuanbao,
          llRedBg, progressGrade, rcvLiandui, tvAnswerContinueNum, tvBtDayTaskProgress, tvCash,
          tvCashWithdraw, tvGrade, tvLuckBg, tvLuckBg2, tvLuckRedPoint, tvLuckTips, tvLuckTitel2,
          tvLuckTitle, tvPower, tvPowerTips, tvYuanbao, tvYuanbaoTips, tvYuanbaoWithdraw,
          videoMainView);
    }
    // getResourceName turns the stored id into its package:type/entry name. For example, if every
    // lookup up to imgGuideScroll succeeds but imgLuck is absent, id still holds R.id.imgLuck and
    // the message ends with its package:id/imgLuck name. Only the first missing view is reported,
    // even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

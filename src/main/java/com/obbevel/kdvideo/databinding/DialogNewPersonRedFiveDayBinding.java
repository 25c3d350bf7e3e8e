/*
 * Gives typed access to the children of the dialog_new_person_red_five_day layout. Each inflate
 * overload builds the view tree and passes its root to bind. bind looks up each required child by
 * ID in a fixed order and throws a NullPointerException naming the first ID it cannot find. Only
 * when every lookup succeeds does bind call the private constructor, so a returned object never
 * holds a null field. The root must be a ConstraintLayout, because bind casts it to that type.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.view.imageview.view.LoadImageView;

/**
 * Holds one final reference per child with an ID, plus the root, all set once in the constructor,
 * so a binding stays tied to the single view tree it was built from.
 */
public final class DialogNewPersonRedFiveDayBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its concrete
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clRed1 to clRed5 are five numbered containers; index N lines up with imgRedBgN, tvNDay,
   * tvMoneyN and tvMoneyUnitN, each found by the ID with the same number.
   */
  @NonNull
  public final ConstraintLayout clRed1;

  @NonNull
  public final ConstraintLayout clRed2;

  @NonNull
  public final ConstraintLayout clRed3;

  @NonNull
  public final ConstraintLayout clRed4;

  @NonNull
  public final ConstraintLayout clRed5;

  @NonNull
  public final ConstraintLayout clWithdraw;

  /**
   * Only three imageLineTop views exist, unlike the five-member numbered sets, so code that walks
   * the numbered views cannot assume the same count here.
   */
  @NonNull
  public final ImageView imageLineTop1;

  @NonNull
  public final ImageView imageLineTop2;

  @NonNull
  public final ImageView imageLineTop3;

  /**
   * These fields are typed as LoadImageView, and the generic lookup result is cast on assignment,
   * so the layout must declare these IDs with that class or a subclass or bind throws
   * ClassCastException.
   */
  @NonNull
  public final LoadImageView imgBtnBg;

  @NonNull
  public final LoadImageView imgClose;

  /**
   * imgRedBg has no number and is separate from imgRedBg1 to imgRedBg5.
   */
  @NonNull
  public final LoadImageView imgRedBg;

  @NonNull
  public final LoadImageView imgRedBg1;

  @NonNull
  public final LoadImageView imgRedBg2;

  @NonNull
  public final LoadImageView imgRedBg3;

  @NonNull
  public final LoadImageView imgRedBg4;

  @NonNull
  public final LoadImageView imgRedBg5;

  @NonNull
  public final TextView tv1Day;

  @NonNull
  public final TextView tv2Day;

  @NonNull
  public final TextView tv3Day;

  @NonNull
  public final TextView tv4Day;

  @NonNull
  public final TextView tv5Day;

  @NonNull
  public final TextView tvBt;

  @NonNull
  public final TextView tvMoney1;

  @NonNull
  public final TextView tvMoney2;

  @NonNull
  public final TextView tvMoney3;

  @NonNull
  public final TextView tvMoney4;

  @NonNull
  public final TextView tvMoney5;

  @NonNull
  public final TextView tvMoneyUnit1;

  @NonNull
  public final TextView tvMoneyUnit2;

  @NonNull
  public final TextView tvMoneyUnit3;

  @NonNull
  public final TextView tvMoneyUnit4;

  @NonNull
  public final TextView tvMoneyUnit5;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvTitleTop;

  /**
   * Private so instances come only from bind, after every argument has been checked for null;
   * parameters follow the same order as the fields.
   */
  private DialogNewPersonRedFiveDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRed1, @NonNull ConstraintLayout clRed2,
      @NonNull ConstraintLayout clRed3, @NonNull ConstraintLayout clRed4,
      @NonNull ConstraintLayout clRed5, @NonNull ConstraintLayout clWithdraw,
      @NonNull ImageView imageLineTop1, @NonNull ImageView imageLineTop2,
      @NonNull ImageView imageLineTop3, @NonNull LoadImageView imgBtnBg,
      @NonNull LoadImageView imgClose, @NonNull LoadImageView imgRedBg,
      @NonNull LoadImageView imgRedBg1, @NonNull LoadImageView imgRedBg2,
      @NonNull LoadImageView imgRedBg3, @NonNull LoadImageView imgRedBg4,
      @NonNull LoadImageView imgRedBg5, @NonNull TextView tv1Day, @NonNull TextView tv2Day,
      @NonNull TextView tv3Day, @NonNull TextView tv4Day, @NonNull TextView tv5Day,
      @NonNull TextView tvBt, @NonNull TextView tvMoney1, @NonNull TextView tvMoney2,
      @NonNull TextView tvMoney3, @NonNull TextView tvMoney4, @NonNull TextView tvMoney5,
      @NonNull TextView tvMoneyUnit1, @NonNull TextView tvMoneyUnit2,
      @NonNull TextView tvMoneyUnit3, @NonNull TextView tvMoneyUnit4,
      @NonNull TextView tvMoneyUnit5, @NonNull TextView tvTips1, @NonNull TextView tvTips2,
      @NonNull TextView tvTitleTop) {
    this.rootView = rootView;
    this.clRed1 = clRed1;
    this.clRed2 = clRed2;
    this.clRed3 = clRed3;
    this.clRed4 = clRed4;
    this.clRed5 = clRed5;
    this.clWithdraw = clWithdraw;
    this.imageLineTop1 = imageLineTop1;
    this.imageLineTop2 = imageLineTop2;
    this.imageLineTop3 = imageLineTop3;
    this.imgBtnBg = imgBtnBg;
    this.imgClose = imgClose;
    this.imgRedBg = imgRedBg;
    this.imgRedBg1 = imgRedBg1;
    this.imgRedBg2 = imgRedBg2;
    this.imgRedBg3 = imgRedBg3;
    this.imgRedBg4 = imgRedBg4;
    this.imgRedBg5 = imgRedBg5;
    this.tv1Day = tv1Day;
    this.tv2Day = tv2Day;
    this.tv3Day = tv3Day;
    this.tv4Day = tv4Day;
    this.tv5Day = tv5Day;
    this.tvBt = tvBt;
    this.tvMoney1 = tvMoney1;
    this.tvMoney2 = tvMoney2;
    this.tvMoney3 = tvMoney3;
    this.tvMoney4 = tvMoney4;
    this.tvMoney5 = tvMoney5;
    this.tvMoneyUnit1 = tvMoneyUnit1;
    this.tvMoneyUnit2 = tvMoneyUnit2;
    this.tvMoneyUnit3 = tvMoneyUnit3;
    this.tvMoneyUnit4 = tvMoneyUnit4;
    this.tvMoneyUnit5 = tvMoneyUnit5;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
    this.tvTitleTop = tvTitleTop;
  }

  /**
   * The covariant return narrows ViewBinding's View to ConstraintLayout, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no parent from which to build LayoutParams for
   * the root; the caller must attach the returned root itself.
   */
  @NonNull
  public static DialogNewPersonRedFiveDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, the inflater uses it only to build matching LayoutParams for the root.
   */
  @NonNull
  public static DialogNewPersonRedFiveDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's root rather than the
    // parent; attaching, if requested, is done by hand below.
    View root = inflater.inflate(R.layout.dialog_new_person_red_five_day, parent, false);
    // With attachToParent true, the parent must be non-null; otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a child is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Works on any inflated tree, not just one from inflate; the root must be a ConstraintLayout and
   * every listed ID must exist among its descendants.
   */
  @NonNull
  public static DialogNewPersonRedFiveDayBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    // The labeled block lets each failed lookup break out to the error path below while id still
    // holds the ID that was just tried; the block ends in a return, so the code after it runs only
    // through a break.
    missingId: {
      // Lookup order decides which ID is reported when several are absent: if both cl_red2 and
      // tv_bt are missing, cl_red2 is named because it is tried first.
      id = R.id.cl_red1;
      // findChildViewById searches below the given root and returns null when nothing matches, and
      // that null triggers the break.
      ConstraintLayout clRed1 = ViewBindings.findChildViewById(rootView, id);
      if (clRed1 == null) {
        break missingId;
      }

      id = R.id.cl_red2;
      ConstraintLayout clRed2 = ViewBindings.findChildViewById(rootView, id);
      if (clRed2 == null) {
        break missingId;
      }

      id = R.id.cl_red3;
      ConstraintLayout clRed3 = ViewBindings.findChildViewById(rootView, id);
      if (clRed3 == null) {
        break missingId;
      }

      id = R.id.cl_red4;
      ConstraintLayout clRed4 = ViewBindings.findChildViewById(rootView, id);
      if (clRed4 == null) {
        break missingId;
      }

      id = R.id.cl_red5;
      ConstraintLayout clRed5 = ViewBindings.findChildViewById(rootView, id);
      if (clRed5 == null) {
        break missingId;
      }

      id = R.id.cl_withdraw;
      ConstraintLayout clWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (clWithdraw == null) {
        break missingId;
      }

      id = R.id.image_line_top1;
      ImageView imageLineTop1 = ViewBindings.findChildViewById(rootView, id);
      if (imageLineTop1 == null) {
        break missingId;
      }

      id = R.id.image_line_top2;
      ImageView imageLineTop2 = ViewBindings.findChildViewById(rootView, id);
      if (imageLineTop2 == null) {
        break missingId;
      }

      id = R.id.image_line_top3;
      ImageView imageLineTop3 = ViewBindings.findChildViewById(rootView, id);
      if (imageLineTop3 == null) {
        break missingId;
      }

      id = R.id.img_btn_bg;
      LoadImageView imgBtnBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnBg == null) {
        break missingId;
      }

      id = R.id.img_close;
      LoadImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_red_bg;
      LoadImageView imgRedBg = ViewBindings.findChildViewById(rootView, id);
      if (imgRedBg == null) {
        break missingId;
      }

      id = R.id.img_red_bg1;
      LoadImageView imgRedBg1 = ViewBindings.findChildViewById(rootView, id);
      if (imgRedBg1 == null) {
        break missingId;
      }

      id = R.id.img_red_bg2;
      LoadImageView imgRedBg2 = ViewBindings.findChildViewById(rootView, id);
      if (imgRedBg2 == null) {
        break missingId;
      }

      id = R.id.img_red_bg3;
      LoadImageView imgRedBg3 = ViewBindings.findChildViewById(rootView, id);
      if (imgRedBg3 == null) {
        break missingId;
      }

      id = R.id.img_red_bg4;
      LoadImageView imgRedBg4 = ViewBindings.findChildViewById(rootView, id);
      if (imgRedBg4 == null) {
        break missingId;
      }

      id = R.id.img_red_bg5;
      LoadImageView imgRedBg5 = ViewBindings.findChildViewById(rootView, id);
      if (imgRedBg5 == null) {
        break missingId;
      }

      id = R.id.tv1_day;
      TextView tv1Day = ViewBindings.findChildViewById(rootView, id);
      if (tv1Day == null) {
        break missingId;
      }

      id = R.id.tv2_day;
      TextView tv2Day = ViewBindings.findChildViewById(rootView, id);
      if (tv2Day == null) {
        break missingId;
      }

      id = R.id.tv3_day;
      TextView tv3Day = ViewBindings.findChildViewById(rootView, id);
      if (tv3Day == null) {
        break missingId;
      }

      id = R.id.tv4_day;
      TextView tv4Day = ViewBindings.findChildViewById(rootView, id);
      if (tv4Day == null) {
        break missingId;
      }

      id = R.id.tv5_day;
      TextView tv5Day = ViewBindings.findChildViewById(rootView, id);
      if (tv5Day == null) {
        break missingId;
      }

      id = R.id.tv_bt;
      TextView tvBt = ViewBindings.findChildViewById(rootView, id);
      if (tvBt == null) {
        break missingId;
      }

      id = R.id.tv_money1;
      TextView tvMoney1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney1 == null) {
        break missingId;
      }

      id = R.id.tv_money2;
      TextView tvMoney2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney2 == null) {
        break missingId;
      }

      id = R.id.tv_money3;
      TextView tvMoney3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney3 == null) {
        break missingId;
      }

      id = R.id.tv_money4;
      TextView tvMoney4 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney4 == null) {
        break missingId;
      }

      id = R.id.tv_money5;
      TextView tvMoney5 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney5 == null) {
        break missingId;
      }

      id = R.id.tv_money_unit1;
      TextView tvMoneyUnit1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyUnit1 == null) {
        break missingId;
      }

      id = R.id.tv_money_unit2;
      TextView tvMoneyUnit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyUnit2 == null) {
        break missingId;
      }

      id = R.id.tv_money_unit3;
      TextView tvMoneyUnit3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyUnit3 == null) {
        break missingId;
      }

      id = R.id.tv_money_unit4;
      TextView tvMoneyUnit4 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyUnit4 == null) {
        break missingId;
      }

      id = R.id.tv_money_unit5;
      TextView tvMoneyUnit5 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyUnit5 == null) {
        break missingId;
      }

      id = R.id.tv_tips1;
      TextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tv_tips2;
      TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      id = R.id.tv_title_top;
      TextView tvTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTop == null) {
        break missingId;
      }

      // The root cast runs only after all lookups succeed, so a root of another type throws
      // ClassCastException here instead of the missing-ID error.
      return new DialogNewPersonRedFiveDayBinding((ConstraintLayout) rootView, clRed1, clRed2,
          clRed3, clRed4, clRed5, clWithdraw, imageLineTop1, imageLineTop2, imageLineTop3,
          imgBtnBg, imgClose, imgRedBg, imgRedBg1, imgRedBg2, imgRedBg3, imgRedBg4, imgRedBg5,
          tv1Day, tv2Day, tv3Day, tv4Day, tv5Day, tvBt, tvMoney1, tvMoney2, tvMoney3, tvMoney4,
          tvMoney5, tvMoneyUnit1, tvMoneyUnit2, tvMoneyUnit3, tvMoneyUnit4, tvMoneyUnit5, tvTips1,
          tvTips2, tvTitleTop);
    }
    // getResourceName turns the numeric id into its package:type/entry name, such as one ending in
    // id/cl_red2, and throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate are not forced to declare or catch
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

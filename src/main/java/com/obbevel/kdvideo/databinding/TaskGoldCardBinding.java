/*
 * Gives typed access to the views of the task_gold_card layout: a CardView root plus fourteen
 * public widget fields. Both inflate overloads end in bind. bind resolves thirteen ids under the
 * root in a fixed order and fills the remaining field with the root itself. It calls the private
 * constructor only after every lookup succeeds, so a returned binding never holds a null field. A
 * missing id makes bind throw instead of returning a partial binding. The fields are final and set
 * once, so each binding stays tied to the view tree it was built from.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbevel.kdvideo.R;

public final class TaskGoldCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout goldContainer;

  @NonNull
  public final ImageView goldIcon;

  @NonNull
  public final View line;

  @NonNull
  public final TextView myGold;

  @NonNull
  public final RelativeLayout myGoldContainer;

  @NonNull
  public final TextView myMoney;

  @NonNull
  public final RelativeLayout myMoneyContainer;

  /**
   * Not looked up by id: bind fills it with the root view cast to CardView, so it is identical to
   * what getRoot returns.
   */
  @NonNull
  public final CardView taskGoldCardRoot;

  @NonNull
  public final TextView tipDayGold;

  @NonNull
  public final TextView tipMyGold;

  @NonNull
  public final TextView todayGold;

  @NonNull
  public final LinearLayout todayGoldContainer;

  @NonNull
  public final TextView todayRead;

  @NonNull
  public final LinearLayout todayReadContainer;

  private TaskGoldCardBinding(@NonNull CardView rootView, @NonNull LinearLayout goldContainer,
      @NonNull ImageView goldIcon, @NonNull View line, @NonNull TextView myGold,
      @NonNull RelativeLayout myGoldContainer, @NonNull TextView myMoney,
      @NonNull RelativeLayout myMoneyContainer, @NonNull CardView taskGoldCardRoot,
      @NonNull TextView tipDayGold, @NonNull TextView tipMyGold, @NonNull TextView todayGold,
      @NonNull LinearLayout todayGoldContainer, @NonNull TextView todayRead,
      @NonNull LinearLayout todayReadContainer) {
    this.rootView = rootView;
    this.goldContainer = goldContainer;
    this.goldIcon = goldIcon;
    this.line = line;
    this.myGold = myGold;
    this.myGoldContainer = myGoldContainer;
    this.myMoney = myMoney;
    this.myMoneyContainer = myMoneyContainer;
    this.taskGoldCardRoot = taskGoldCardRoot;
    this.tipDayGold = tipDayGold;
    this.tipMyGold = tipMyGold;
    this.todayGold = todayGold;
    this.todayGoldContainer = todayGoldContainer;
    this.todayRead = todayRead;
    this.todayReadContainer = todayReadContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskGoldCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and stays
    // detached; the caller must place it in a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskGoldCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the card's own root rather than
    // the parent. The parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.task_gold_card, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so callers must pass a non-null parent in that
      // case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskGoldCardBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call. id keeps the last
    // value assigned, which names the missing view in the exception below.
    missingId: {
      id = R.id.gold_container;
      // findChildViewById searches below rootView, and null means no view has this id. A view with
      // this id but another class fails with ClassCastException on this assignment instead.
      LinearLayout goldContainer = ViewBindings.findChildViewById(rootView, id);
      if (goldContainer == null) {
        break missingId;
      }

      id = R.id.gold_icon;
      ImageView goldIcon = ViewBindings.findChildViewById(rootView, id);
      if (goldIcon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.my_gold;
      TextView myGold = ViewBindings.findChildViewById(rootView, id);
      if (myGold == null) {
        break missingId;
      }

      id = R.id.my_gold_container;
      RelativeLayout myGoldContainer = ViewBindings.findChildViewById(rootView, id);
      if (myGoldContainer == null) {
        break missingId;
      }

      id = R.id.my_money;
      TextView myMoney = ViewBindings.findChildViewById(rootView, id);
      if (myMoney == null) {
        break missingId;
      }

      id = R.id.my_money_container;
      RelativeLayout myMoneyContainer = ViewBindings.findChildViewById(rootView, id);
      if (myMoneyContainer == null) {
        break missingId;
      }

      // No lookup and no null check: the root itself fills this field, so id still holds
      // R.id.my_money_container here. A root that is not a CardView fails with ClassCastException
      // rather than the missing-view message.
      CardView taskGoldCardRoot = (CardView) rootView;

      id = R.id.tip_day_gold;
      TextView tipDayGold = ViewBindings.findChildViewById(rootView, id);
      if (tipDayGold == null) {
        break missingId;
      }

      id = R.id.tip_my_gold;
      TextView tipMyGold = ViewBindings.findChildViewById(rootView, id);
      if (tipMyGold == null) {
        break missingId;
      }

      id = R.id.today_gold;
      TextView todayGold = ViewBindings.findChildViewById(rootView, id);
      if (todayGold == null) {
        break missingId;
      }

      id = R.id.today_gold_container;
      LinearLayout todayGoldContainer = ViewBindings.findChildViewById(rootView, id);
      if (todayGoldContainer == null) {
        break missingId;
      }

      id = R.id.today_read;
      TextView todayRead = ViewBindings.findChildViewById(rootView, id);
      if (todayRead == null) {
        break missingId;
      }

      id = R.id.today_read_container;
      LinearLayout todayReadContainer = ViewBindings.findChildViewById(rootView, id);
      if (todayReadContainer == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views.
      return new TaskGoldCardBinding((CardView) rootView, goldContainer, goldIcon, line, myGold,
          myGoldContainer, myMoney, myMoneyContainer, taskGoldCardRoot, tipDayGold, tipMyGold,
          todayGold, todayGoldContainer, todayRead, todayReadContainer);
    }
    // Example: if tip_day_gold is absent, id equals R.id.tip_day_gold here. getResourceName then
    // yields a full name of the form package:id/tip_day_gold for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never null-check the result, but a layout
    // lacking one of these ids fails as soon as bind runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

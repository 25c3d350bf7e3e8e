/*
 * Binds the list_item_task_signin layout, a CardView holding seven day entries plus button, coin,
 * money, description, status and title views. Each day N is exposed as three fields: a
 * LinearLayout dayN with dayNCoin and dayNName text views. inflate creates the tree and defers to
 * bind, which resolves all 32 child views in the order the constructor takes them. The binding is
 * constructed only when none of them is missing. All fields are final, so a binding reflects one
 * inflated tree for its whole life.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.ui.BreatheTextView;

public final class ListItemTaskSigninBinding implements ViewBinding {
  /**
   * The root CardView is private and exposed only through getRoot; it is not one of the 32
   * looked-up children.
   */
  @NonNull
  private final CardView rootView;

  /**
   * button and buttons are distinct views of different types, a TextView and a FrameLayout, looked
   * up by the ids button and buttons.
   */
  @NonNull
  public final TextView button;

  @NonNull
  public final FrameLayout buttons;

  @NonNull
  public final LinearLayout coin;

  @NonNull
  public final TextView coinNote;

  /**
   * day1 through day7 follow one pattern: a LinearLayout for the day plus its coin and name
   * TextViews. No array is kept, so code working across days must reach the 21 fields by name.
   */
  @NonNull
  public final LinearLayout day1;

  @NonNull
  public final TextView day1Coin;

  @NonNull
  public final TextView day1Name;

  @NonNull
  public final LinearLayout day2;

  @NonNull
  public final TextView day2Coin;

  @NonNull
  public final TextView day2Name;

  @NonNull
  public final LinearLayout day3;

  @NonNull
  public final TextView day3Coin;

  @NonNull
  public final TextView day3Name;

  @NonNull
  public final LinearLayout day4;

  @NonNull
  public final TextView day4Coin;

  @NonNull
  public final TextView day4Name;

  @NonNull
  public final LinearLayout day5;

  @NonNull
  public final TextView day5Coin;

  @NonNull
  public final TextView day5Name;

  @NonNull
  public final LinearLayout day6;

  @NonNull
  public final TextView day6Coin;

  @NonNull
  public final TextView day6Name;

  @NonNull
  public final LinearLayout day7;

  @NonNull
  public final TextView day7Coin;

  @NonNull
  public final TextView day7Name;

  @NonNull
  public final LinearLayout days;

  @NonNull
  public final TextView desc;

  /**
   * done is typed BreatheTextView, so the view with id done must be of that class; a view of
   * another class fails with ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final BreatheTextView done;

  @NonNull
  public final LinearLayout llItemContent;

  @NonNull
  public final LinearLayout money;

  @NonNull
  public final TextView moneyNote;

  @NonNull
  public final TextView title;

  /**
   * Parameter order matters: bind passes 33 positional arguments, many of the same TextView or
   * LinearLayout type. Swapping two same-typed parameters would still compile while binding the
   * wrong views to the fields.
   */
  private ListItemTaskSigninBinding(@NonNull CardView rootView, @NonNull TextView button,
      @NonNull FrameLayout buttons, @NonNull LinearLayout coin, @NonNull TextView coinNote,
      @NonNull LinearLayout day1, @NonNull TextView day1Coin, @NonNull TextView day1Name,
      @NonNull LinearLayout day2, @NonNull TextView day2Coin, @NonNull TextView day2Name,
      @NonNull LinearLayout day3, @NonNull TextView day3Coin, @NonNull TextView day3Name,
      @NonNull LinearLayout day4, @NonNull TextView day4Coin, @NonNull TextView day4Name,
      @NonNull LinearLayout day5, @NonNull TextView day5Coin, @NonNull TextView day5Name,
      @NonNull LinearLayout day6, @NonNull TextView day6Coin, @NonNull TextView day6Name,
      @NonNull LinearLayout day7, @NonNull TextView day7Coin, @NonNull TextView day7Name,
      @NonNull LinearLayout days, @NonNull TextView desc, @NonNull BreatheTextView done,
      @NonNull LinearLayout llItemContent, @NonNull LinearLayout money,
      @NonNull TextView moneyNote, @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.buttons = buttons;
    this.coin = coin;
    this.coinNote = coinNote;
    this.day1 = day1;
    this.day1Coin = day1Coin;
    this.day1Name = day1Name;
    this.day2 = day2;
    this.day2Coin = day2Coin;
    this.day2Name = day2Name;
    this.day3 = day3;
    this.day3Coin = day3Coin;
    this.day3Name = day3Name;
    this.day4 = day4;
    this.day4Coin = day4Coin;
    this.day4Name = day4Name;
    this.day5 = day5;
    this.day5Coin = day5Coin;
    this.day5Name = day5Name;
    this.day6 = day6;
    this.day6Coin = day6Coin;
    this.day6Name = day6Name;
    this.day7 = day7;
    this.day7Coin = day7Coin;
    this.day7Name = day7Name;
    this.days = days;
    this.desc = desc;
    this.done = done;
    this.llItemContent = llItemContent;
    this.money = money;
    this.moneyNote = moneyNote;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTaskSigninBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not apply the root's layout_ attributes, and the
    // root comes back standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTaskSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the CardView root itself, which bind casts. The
    // manual attach afterwards needs parent non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_task_signin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTaskSigninBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each of the 32 lookups, so on a break it names the first view not
    // found. Checks are sequential, so a layout missing both day3_coin and title reports only
    // day3_coin.
    missingId: {
      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.buttons;
      FrameLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.coin;
      LinearLayout coin = ViewBindings.findChildViewById(rootView, id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.coin_note;
      TextView coinNote = ViewBindings.findChildViewById(rootView, id);
      if (coinNote == null) {
        break missingId;
      }

      // The seven day groups are checked day by day, container first, then coin, then name,
      // matching the constructor's order.
      id = R.id.day1;
      LinearLayout day1 = ViewBindings.findChildViewById(rootView, id);
      if (day1 == null) {
        break missingId;
      }

      id = R.id.day1_coin;
      TextView day1Coin = ViewBindings.findChildViewById(rootView, id);
      if (day1Coin == null) {
        break missingId;
      }

      id = R.id.day1_name;
      TextView day1Name = ViewBindings.findChildViewById(rootView, id);
      if (day1Name == null) {
        break missingId;
      }

      id = R.id.day2;
      LinearLayout day2 = ViewBindings.findChildViewById(rootView, id);
      if (day2 == null) {
        break missingId;
      }

      id = R.id.day2_coin;
      TextView day2Coin = ViewBindings.findChildViewById(rootView, id);
      if (day2Coin == null) {
        break missingId;
      }

      id = R.id.day2_name;
      TextView day2Name = ViewBindings.findChildViewById(rootView, id);
      if (day2Name == null) {
        break missingId;
      }

      id = R.id.day3;
      LinearLayout day3 = ViewBindings.findChildViewById(rootView, id);
      if (day3 == null) {
        break missingId;
      }

      id = R.id.day3_coin;
      TextView day3Coin = ViewBindings.findChildViewById(rootView, id);
      if (day3Coin == null) {
        break missingId;
      }

      id = R.id.day3_name;
      TextView day3Name = ViewBindings.findChildViewById(rootView, id);
      if (day3Name == null) {
        break missingId;
      }

      id = R.id.day4;
      LinearLayout day4 = ViewBindings.findChildViewById(rootView, id);
      if (day4 == null) {
        break missingId;
      }

      id = R.id.day4_coin;
      TextView day4Coin = ViewBindings.findChildViewById(rootView, id);
      if (day4Coin == null) {
        break missingId;
      }

      id = R.id.day4_name;
      TextView day4Name = ViewBindings.findChildViewById(rootView, id);
      if (day4Name == null) {
        break missingId;
      }

      id = R.id.day5;
      LinearLayout day5 = ViewBindings.findChildViewById(rootView, id);
      if (day5 == null) {
        break missingId;
      }

      id = R.id.day5_coin;
      TextView day5Coin = ViewBindings.findChildViewById(rootView, id);
      if (day5Coin == null) {
        break missingId;
      }

      id = R.id.day5_name;
      TextView day5Name = ViewBindings.findChildViewById(rootView, id);
      if (day5Name == null) {
        break missingId;
      }

      id = R.id.day6;
      LinearLayout day6 = ViewBindings.findChildViewById(rootView, id);
      if (day6 == null) {
        break missingId;
      }

      id = R.id.day6_coin;
      TextView day6Coin = ViewBindings.findChildViewById(rootView, id);
      if (day6Coin == null) {
        break missingId;
      }

      id = R.id.day6_name;
      TextView day6Name = ViewBindings.findChildViewById(rootView, id);
      if (day6Name == null) {
        break missingId;
      }

      id = R.id.day7;
      LinearLayout day7 = ViewBindings.findChildViewById(rootView, id);
      if (day7 == null) {
        break missingId;
      }

      id = R.id.day7_coin;
      TextView day7Coin = ViewBindings.findChildViewById(rootView, id);
      if (day7Coin == null) {
        break missingId;
      }

      id = R.id.day7_name;
      TextView day7Name = ViewBindings.findChildViewById(rootView, id);
      if (day7Name == null) {
        break missingId;
      }

      id = R.id.days;
      LinearLayout days = ViewBindings.findChildViewById(rootView, id);
      if (days == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.done;
      BreatheTextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.ll_item_content;
      LinearLayout llItemContent = ViewBindings.findChildViewById(rootView, id);
      if (llItemContent == null) {
        break missingId;
      }

      id = R.id.money;
      LinearLayout money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.money_note;
      TextView moneyNote = ViewBindings.findChildViewById(rootView, id);
      if (moneyNote == null) {
        break missingId;
      }

      // title is the last lookup. Passing it means every child exists, and only the CardView cast
      // below can still fail.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Arguments follow the constructor's order exactly; the cast throws ClassCastException if
      // rootView is not a CardView.
      return new ListItemTaskSigninBinding((CardView) rootView, button, buttons, coin, coinNote,
          day1, day1Coin, day1Name, day2, day2Coin, day2Name, day3, day3Coin, day3Name, day4,
          day4Coin, day4Name, day5, day5Coin, day5Name, day6, day6Coin, day6Name, day7, day7Coin,
          day7Name, days, desc, done, llItemContent, money, moneyNote, title);
    }
    // getResourceName returns the full name of the failed id. When coin_note is absent, the
    // NullPointerException message is the fixed prefix followed by the package:id/coin_note name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

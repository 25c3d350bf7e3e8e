/*
 * Binds a task card, list_item_task_normal, with a CardView root and ten required children: five
 * TextViews, a FrameLayout, two LinearLayouts, a BreatheTextView and an ImageView. Either inflate
 * overload creates the tree and delegates to bind. bind checks each id in declaration order and
 * hands all views to the private constructor only when every one was found. The fields are final,
 * so one binding always refers to the same view tree; binding another tree needs another call to
 * bind.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.ui.BreatheTextView;

public final class ListItemTaskNormalBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView button;

  @NonNull
  public final FrameLayout buttons;

  @NonNull
  public final LinearLayout coin;

  @NonNull
  public final TextView coinNote;

  @NonNull
  public final TextView desc;

  @NonNull
  public final BreatheTextView done;

  @NonNull
  public final ImageView fire;

  @NonNull
  public final LinearLayout money;

  @NonNull
  public final TextView moneyNote;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this constructor, and only after all ten lookups have succeeded, which keeps
   * every field non-null.
   */
  private ListItemTaskNormalBinding(@NonNull CardView rootView, @NonNull TextView button,
      @NonNull FrameLayout buttons, @NonNull LinearLayout coin, @NonNull TextView coinNote,
      @NonNull TextView desc, @NonNull BreatheTextView done, @NonNull ImageView fire,
      @NonNull LinearLayout money, @NonNull TextView moneyNote, @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.buttons = buttons;
    this.coin = coin;
    this.coinNote = coinNote;
    this.desc = desc;
    this.done = done;
    this.fire = fire;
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
  public static ListItemTaskNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTaskNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Attachment happens below through
    // addView when attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_task_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTaskNormalBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The labeled block is a single exit for failures: each null result breaks out with id still
    // set. Ids are checked in the order button, buttons, coin, coin_note, desc, done, fire, money,
    // money_note, title, and the first missing one is reported.
    missingId: {
      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // buttons is a separate id from button, and both must exist; a missing buttons is reported
      // only if button was found.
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

      id = R.id.fire;
      ImageView fire = ViewBindings.findChildViewById(rootView, id);
      if (fire == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ListItemTaskNormalBinding((CardView) rootView, button, buttons, coin, coinNote,
          desc, done, fire, money, moneyNote, title);
    }
    // For example, a layout lacking only fire passes six lookups, breaks at the seventh, and the
    // message names fire's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

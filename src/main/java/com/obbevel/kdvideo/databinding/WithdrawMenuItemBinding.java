/*
 * Binds the views of one withdraw_menu_item row (amount, description, note and a selection image)
 * to typed fields. The two inflate overloads create the row and funnel into bind. bind can also
 * wrap a view that is already inflated. The four children are looked up in order, and the first
 * missing one aborts with an exception, so a returned binding never holds a null view.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbevel.kdvideo.R;

public final class WithdrawMenuItemBinding implements ViewBinding {
  /**
   * The LinearLayout the row inflates to, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView withdrawItemAmount;

  @NonNull
  public final TextView withdrawItemDesc;

  @NonNull
  public final TextView withdrawItemNote;

  @NonNull
  public final ImageView withdrawItemSelected;

  private WithdrawMenuItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView withdrawItemAmount, @NonNull TextView withdrawItemDesc,
      @NonNull TextView withdrawItemNote, @NonNull ImageView withdrawItemSelected) {
    this.rootView = rootView;
    this.withdrawItemAmount = withdrawItemAmount;
    this.withdrawItemDesc = withdrawItemDesc;
    this.withdrawItemNote = withdrawItemNote;
    this.withdrawItemSelected = withdrawItemSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the caller to add the row to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater call and done only by the conditional addView below.
    View root = inflater.inflate(R.layout.withdraw_menu_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawMenuItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // When a lookup fails, the break leaves id holding the ID that was not found, which the error
    // message then resolves.
    missingId: {
      id = R.id.withdraw_item_amount;
      TextView withdrawItemAmount = ViewBindings.findChildViewById(rootView, id);
      if (withdrawItemAmount == null) {
        break missingId;
      }

      id = R.id.withdraw_item_desc;
      TextView withdrawItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (withdrawItemDesc == null) {
        break missingId;
      }

      id = R.id.withdraw_item_note;
      TextView withdrawItemNote = ViewBindings.findChildViewById(rootView, id);
      if (withdrawItemNote == null) {
        break missingId;
      }

      id = R.id.withdraw_item_selected;
      ImageView withdrawItemSelected = ViewBindings.findChildViewById(rootView, id);
      if (withdrawItemSelected == null) {
        break missingId;
      }

      // Assumes the passed view is a LinearLayout; another root type fails the cast with
      // ClassCastException.
      return new WithdrawMenuItemBinding((LinearLayout) rootView, withdrawItemAmount,
          withdrawItemDesc, withdrawItemNote, withdrawItemSelected);
    }
    // Names the missing view through its resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_my_money layout, a FrameLayout root with four required children, two of them
 * project-specific view classes. Callers either inflate the layout or pass an existing tree to
 * bind. bind finds each child by ID, and only when all four exist does it build an instance whose
 * fields are non-null.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.view.baseView.ShapeConstraintLayout;
import com.obbevel.kdvideo.view.baseView.ShapeTextView;
import com.obbevel.kdvideo.view.imageview.view.LoadImageView;

public final class DialogMyMoneyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The lookup's generic result is cast to ShapeConstraintLayout, so a view of a different class
   * at cl_content makes bind throw ClassCastException.
   */
  @NonNull
  public final ShapeConstraintLayout clContent;

  @NonNull
  public final LoadImageView imgClose;

  @NonNull
  public final TextView tvHowMoney;

  @NonNull
  public final ShapeTextView tvWithdraw;

  private DialogMyMoneyBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeConstraintLayout clContent, @NonNull LoadImageView imgClose,
      @NonNull TextView tvHowMoney, @NonNull ShapeTextView tvWithdraw) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.imgClose = imgClose;
    this.tvHowMoney = tvHowMoney;
    this.tvWithdraw = tvWithdraw;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMyMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is withheld from the inflater; parent only shapes the root's layout params
    // here.
    View root = inflater.inflate(R.layout.dialog_my_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyMoneyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.cl_content;
      ShapeConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.img_close;
      LoadImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // This ID and the next are camelCase, unlike cl_content and img_close, and must match the
      // layout's spelling exactly.
      id = R.id.tvHowMoney;
      TextView tvHowMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvHowMoney == null) {
        break missingId;
      }

      id = R.id.tvWithdraw;
      ShapeTextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a FrameLayout for the cast.
      return new DialogMyMoneyBinding((FrameLayout) rootView, clContent, imgClose, tvHowMoney,
          tvWithdraw);
    }
    // id still holds the ID whose lookup returned null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

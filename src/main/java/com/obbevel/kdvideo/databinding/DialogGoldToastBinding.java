/*
 * Gives typed access to the gold toast layout's views. bind treats the root ConstraintLayout
 * itself as the content container and looks up four children by ID: a Lottie animation view, an
 * image view, and two text views. As in the other bindings, inflate defers to bind, and a missing
 * child aborts with a NullPointerException naming its ID. Because the root is cast before any
 * lookup, a root of the wrong type fails with ClassCastException ahead of any missing-ID check.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.view.baseView.ShapeTextView;
import com.obbevel.kdvideo.view.imageview.view.LoadImageView;

public final class DialogGoldToastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView and getRoot(), not a separate child, so work done
   * through either affects the whole dialog root.
   */
  @NonNull
  public final ConstraintLayout dialogContent;

  @NonNull
  public final LottieAnimationView imgGold1;

  @NonNull
  public final LoadImageView imgGold2;

  @NonNull
  public final ShapeTextView tvBg;

  @NonNull
  public final TextView tvMessage;

  private DialogGoldToastBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dialogContent, @NonNull LottieAnimationView imgGold1,
      @NonNull LoadImageView imgGold2, @NonNull ShapeTextView tvBg, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.dialogContent = dialogContent;
    this.imgGold1 = imgGold1;
    this.imgGold2 = imgGold2;
    this.tvBg = tvBg;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoldToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoldToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the layout's top view, so the casts in bind apply to it
    // rather than to the parent.
    View root = inflater.inflate(R.layout.dialog_gold_toast, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoldToastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself is the dialog content
      ConstraintLayout dialogContent = (ConstraintLayout) rootView;

      // The cast above runs before this first lookup, so a root that is not a ConstraintLayout
      // throws even if the children are all present.
      id = R.id.img_gold_1;
      // Declared as LottieAnimationView, so img_gold_1 in the layout must be that class or this
      // line throws ClassCastException.
      LottieAnimationView imgGold1 = ViewBindings.findChildViewById(rootView, id);
      if (imgGold1 == null) {
        break missingId;
      }

      id = R.id.img_gold_2;
      LoadImageView imgGold2 = ViewBindings.findChildViewById(rootView, id);
      if (imgGold2 == null) {
        break missingId;
      }

      id = R.id.tv_bg;
      ShapeTextView tvBg = ViewBindings.findChildViewById(rootView, id);
      if (tvBg == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new DialogGoldToastBinding((ConstraintLayout) rootView, dialogContent, imgGold1,
          imgGold2, tvBg, tvMessage);
    }
    // Only reached after a break; id is the first of img_gold_1, img_gold_2, tv_bg, tv_message
    // that had no matching descendant.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

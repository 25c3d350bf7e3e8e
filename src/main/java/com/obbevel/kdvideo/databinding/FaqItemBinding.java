/*
 * Binds the faq_item layout: a ConstraintLayout root with an image, a text and a Switch inside it.
 * inflate loads the layout and passes the root to bind. bind checks three child IDs and throws,
 * naming the first absent one, or returns the binding. The root is exposed twice, through getRoot
 * and through the flUserAgreement field.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbevel.kdvideo.R;

public final class FaqItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, since bind assigns the root itself here rather than
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout flUserAgreement;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final TextView question;

  @NonNull
  public final Switch switch1;

  /**
   * Private; bind passes rootView for both the first and second parameters.
   */
  private FaqItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flUserAgreement, @NonNull ImageView imgMore,
      @NonNull TextView question, @NonNull Switch switch1) {
    this.rootView = rootView;
    this.flUserAgreement = flUserAgreement;
    this.imgMore = imgMore;
    this.question = question;
    this.switch1 = switch1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false; when attachToParent is true, the addView below requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.faq_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // No lookup or null check is needed, because the root itself is the flUserAgreement view. A
      // root that is not a ConstraintLayout throws ClassCastException before any ID is searched.
      ConstraintLayout flUserAgreement = (ConstraintLayout) rootView;

      // Only the three views below can trigger the error path. id is first set here, so it is
      // always assigned before any break.
      id = R.id.imgMore;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.switch1;
      Switch switch1 = ViewBindings.findChildViewById(rootView, id);
      if (switch1 == null) {
        break missingId;
      }

      // Both this cast and the earlier one rely on the root being a ConstraintLayout.
      return new FaqItemBinding((ConstraintLayout) rootView, flUserAgreement, imgMore, question,
          switch1);
    }
    // For example, if imgMore and question exist but switch1 does not, the message ends with the
    // name of R.id.switch1, of the form package:id/switch1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps a view tree inflated from R.layout.dialog_real_name_success and exposes one descendant, a
 * ShapeTextView, next to the ConstraintLayout root. inflate builds the tree and hands it to bind,
 * which checks that single id and either builds the binding or throws.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.view.baseView.ShapeTextView;

public final class DialogRealNameSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView tvSure;

  private DialogRealNameSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView tvSure) {
    this.rootView = rootView;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRealNameSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRealNameSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_real_name_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRealNameSuccessBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the code after the block can name it if the lookup fails.
    int id;
    missingId: {
      id = R.id.tv_sure;
      // If tv_sure is absent, the break skips the return and falls through to the throw below.
      ShapeTextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // A root of another type fails this cast with a ClassCastException.
      return new DialogRealNameSuccessBinding((ConstraintLayout) rootView, tvSure);
    }
    // Turns the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_request_permission layout: a ConstraintLayout root holding an image, img1, and
 * two texts, tv11 and tv12. inflate builds the layout and calls bind. bind looks up the three ids
 * in that order and either builds the binding with all of them or throws a NullPointerException
 * naming the first one missing.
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

import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.view.imageview.view.LoadImageView;

public final class ItemRequestPermissionBinding implements ViewBinding {
  /**
   * Private root exposed through getRoot; bind casts the root to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadImageView img1;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv12;

  /**
   * Called only by bind, after all three lookups have succeeded.
   */
  private ItemRequestPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadImageView img1, @NonNull TextView tv11, @NonNull TextView tv12) {
    this.rootView = rootView;
    this.img1 = img1;
    this.tv11 = tv11;
    this.tv12 = tv12;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRequestPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRequestPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the layout root is what gets returned. When attaching is asked
    // for, addView does it, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.item_request_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRequestPermissionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leads to the exception below.
    int id;
    // A break leaves id holding the failed lookup, and the code after the block runs only on
    // failure. For example, if only tv12 is missing, img1 and tv11 are found, id ends as
    // R.id.tv12, and the message names tv12.
    missingId: {
      id = R.id.img1;
      LoadImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.tv11;
      TextView tv11 = ViewBindings.findChildViewById(rootView, id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv12;
      TextView tv12 = ViewBindings.findChildViewById(rootView, id);
      if (tv12 == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a ConstraintLayout fails here with
      // ClassCastException.
      return new ItemRequestPermissionBinding((ConstraintLayout) rootView, img1, tv11, tv12);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the text_edit_float_fragment layout: a ConstraintLayout root with an EditText named
 * content and a TextView named ok. inflate passes the inflated root to bind. bind resolves content
 * first, then ok, and throws naming the first one missing.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbevel.kdvideo.R;

public final class TextEditFloatFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view at R.id.content must be an EditText or a subclass, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final EditText content;

  @NonNull
  public final TextView ok;

  private TextEditFloatFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText content, @NonNull TextView ok) {
    this.rootView = rootView;
    this.content = content;
    this.ok = ok;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextEditFloatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextEditFloatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's own root; attachment is done
    // separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.text_edit_float_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextEditFloatFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.content;
      EditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout throws
      // ClassCastException after both lookups have succeeded.
      return new TextEditFloatFragmentBinding((ConstraintLayout) rootView, content, ok);
    }
    // id is R.id.content when both views are missing, since content is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

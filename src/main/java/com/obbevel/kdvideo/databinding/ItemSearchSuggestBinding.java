/*
 * Binds the item_search_suggest layout, whose FrameLayout root also serves as the itemFlContent
 * field, along with a suggestion text and a divider view. inflate builds the layout and calls
 * bind. bind checks the two child ids in order and throws a NullPointerException naming the first
 * one missing.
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

public final class ItemSearchSuggestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as the root, not a separate child: bind assigns the root to this field as
   * well.
   */
  @NonNull
  public final FrameLayout itemFlContent;

  @NonNull
  public final TextView tvSuggest;

  /**
   * Typed as plain View, so any view class under view_divider passes the lookup.
   */
  @NonNull
  public final View viewDivider;

  private ItemSearchSuggestBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout itemFlContent, @NonNull TextView tvSuggest, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.itemFlContent = itemFlContent;
    this.tvSuggest = tvSuggest;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the layout root is returned. The manual addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to FrameLayout before any lookup, so a root of another class fails with
   * ClassCastException before any missing id can be reported.
   */
  @NonNull
  public static ItemSearchSuggestBinding bind(@NonNull View rootView) {
    // The root itself is the content frame; the other views are required children.
    FrameLayout itemFlContent = (FrameLayout) rootView;

    int id;
    // A break leaves id set to the failed lookup. For example, if tv_suggest is missing,
    // view_divider is never checked and the message names tv_suggest.
    missingId: {
      id = R.id.tv_suggest;
      TextView tvSuggest = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggest == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // rootView and itemFlContent are passed as one and the same reference.
      return new ItemSearchSuggestBinding((FrameLayout) rootView, itemFlContent, tvSuggest,
          viewDivider);
    }
    // The int id is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

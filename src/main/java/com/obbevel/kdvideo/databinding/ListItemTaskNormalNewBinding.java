/*
 * Holds typed references to the nine views of the list_item_task_normal_new layout under a
 * CardView root, so callers reach them without repeated lookups. Either inflate overload builds
 * the view tree and passes it to bind. bind resolves every child by id and calls the private
 * constructor only when all nine are found. The fields are final and set once, so a binding stays
 * tied to the one view tree it was built from.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.my.MyBreathView;
import com.obbevel.kdvideo.view.CountdownTextView;
import com.obbevel.kdvideo.view.baseView.ShapeLinearLayout;
import com.obbevel.kdvideo.view.baseView.ShapeTextView;
import com.obbevel.kdvideo.view.imageview.view.LoadImageView;

public final class ListItemTaskNormalNewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LoadImageView imgIcon;

  @NonNull
  public final ShapeLinearLayout llTag;

  @NonNull
  public final ProgressBar progressItem;

  @NonNull
  public final MyBreathView tvBt;

  @NonNull
  public final TextView tvItemMultiple;

  @NonNull
  public final CountdownTextView tvItemProgress;

  @NonNull
  public final TextView tvItemTag;

  @NonNull
  public final ShapeTextView tvSubscript;

  @NonNull
  public final TextView tvTitle;

  private ListItemTaskNormalNewBinding(@NonNull CardView rootView, @NonNull LoadImageView imgIcon,
      @NonNull ShapeLinearLayout llTag, @NonNull ProgressBar progressItem,
      @NonNull MyBreathView tvBt, @NonNull TextView tvItemMultiple,
      @NonNull CountdownTextView tvItemProgress, @NonNull TextView tvItemTag,
      @NonNull ShapeTextView tvSubscript, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.llTag = llTag;
    this.progressItem = progressItem;
    this.tvBt = tvBt;
    this.tvItemMultiple = tvItemMultiple;
    this.tvItemProgress = tvItemProgress;
    this.tvItemTag = tvItemTag;
    this.tvSubscript = tvSubscript;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTaskNormalNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root comes back unattached and its layout_
    // attributes have no parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTaskNormalNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout's own root, which bind
    // needs; parent only supplies layout params. Attaching is done separately below, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_task_normal_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTaskNormalNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so a break from this labeled block leaves id
    // naming the first view not found, and later ids are never checked. Reaching the return means
    // all nine views exist.
    missingId: {
      id = R.id.img_icon;
      LoadImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      ShapeLinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.progressItem;
      ProgressBar progressItem = ViewBindings.findChildViewById(rootView, id);
      if (progressItem == null) {
        break missingId;
      }

      id = R.id.tvBt;
      MyBreathView tvBt = ViewBindings.findChildViewById(rootView, id);
      if (tvBt == null) {
        break missingId;
      }

      id = R.id.tv_item_multiple;
      TextView tvItemMultiple = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMultiple == null) {
        break missingId;
      }

      id = R.id.tv_item_progress;
      CountdownTextView tvItemProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvItemProgress == null) {
        break missingId;
      }

      id = R.id.tv_item_tag;
      TextView tvItemTag = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTag == null) {
        break missingId;
      }

      id = R.id.tvSubscript;
      ShapeTextView tvSubscript = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscript == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ListItemTaskNormalNewBinding((CardView) rootView, imgIcon, llTag, progressItem,
          tvBt, tvItemMultiple, tvItemProgress, tvItemTag, tvSubscript, tvTitle);
    }
    // Example: if tv_item_tag is absent, the six earlier lookups succeed, id holds
    // R.id.tv_item_tag, and the message ends with its full resource name in package:id/tv_item_tag
    // form. The local String can share the label's name because labels and variables are separate
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

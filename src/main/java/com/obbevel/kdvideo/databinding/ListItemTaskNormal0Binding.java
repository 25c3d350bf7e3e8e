/*
 * Binds a task card layout, list_item_task_normal_0, whose CardView root holds seven required
 * children: a ProgressBar, a MyBreathView, a CountdownTextView, a ShapeTextView and three
 * TextViews. inflate builds the tree and always ends in bind. bind walks the ids in a fixed order
 * and either returns an object with every field set or throws. The fields are final and non-null
 * after construction, so code holding this object can use the views without null checks, but only
 * for the tree this object was bound to.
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
import com.obbevel.kdvideo.view.baseView.ShapeTextView;

public final class ListItemTaskNormal0Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ProgressBar progressItem;

  @NonNull
  public final MyBreathView tvBt;

  @NonNull
  public final TextView tvItemDesc;

  @NonNull
  public final CountdownTextView tvItemTime;

  @NonNull
  public final TextView tvItemTime1;

  @NonNull
  public final ShapeTextView tvSubscript;

  @NonNull
  public final TextView tvTitle;

  private ListItemTaskNormal0Binding(@NonNull CardView rootView,
      @NonNull ProgressBar progressItem, @NonNull MyBreathView tvBt, @NonNull TextView tvItemDesc,
      @NonNull CountdownTextView tvItemTime, @NonNull TextView tvItemTime1,
      @NonNull ShapeTextView tvSubscript, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.progressItem = progressItem;
    this.tvBt = tvBt;
    this.tvItemDesc = tvItemDesc;
    this.tvItemTime = tvItemTime;
    this.tvItemTime1 = tvItemTime1;
    this.tvSubscript = tvSubscript;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTaskNormal0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The flag alone decides whether to attach, so passing attachToParent true with a null parent
   * fails at addView.
   */
  @NonNull
  public static ListItemTaskNormal0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_task_normal_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTaskNormal0Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The seven lookups run in the order progress_item, tv_bt, tv_item_desc, tv_item_time,
    // tv_item_time1, tv_subscript, tv_title. For example, if only tv_item_time and tv_title are
    // missing, the break happens at tv_item_time and the later ids are never searched.
    missingId: {
      id = R.id.progress_item;
      ProgressBar progressItem = ViewBindings.findChildViewById(rootView, id);
      if (progressItem == null) {
        break missingId;
      }

      id = R.id.tv_bt;
      MyBreathView tvBt = ViewBindings.findChildViewById(rootView, id);
      if (tvBt == null) {
        break missingId;
      }

      id = R.id.tv_item_desc;
      TextView tvItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDesc == null) {
        break missingId;
      }

      id = R.id.tv_item_time;
      // Assigning the result to a CountdownTextView relies on the view with this id being that
      // type; a view of a different type throws ClassCastException here.
      CountdownTextView tvItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTime == null) {
        break missingId;
      }

      id = R.id.tv_item_time1;
      TextView tvItemTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTime1 == null) {
        break missingId;
      }

      id = R.id.tv_subscript;
      ShapeTextView tvSubscript = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscript == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ListItemTaskNormal0Binding((CardView) rootView, progressItem, tvBt, tvItemDesc,
          tvItemTime, tvItemTime1, tvSubscript, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the daily-task item layout, a ConstraintLayout root holding three TextViews and a
 * CountdownTextView. The two inflate overloads load R.layout.item_daily_task and pass the result
 * to bind. bind finds all four children by ID before constructing the instance, so a caller never
 * receives a partly filled binding. getRoot returns the root as a ConstraintLayout, so callers get
 * the concrete type without casting.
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
import com.obbevel.kdvideo.view.CountdownTextView;

public final class ItemDailyTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemTvBt;

  @NonNull
  public final CountdownTextView itemTvCountdown;

  @NonNull
  public final TextView itemTvProgress;

  @NonNull
  public final TextView itemTvStatus;

  private ItemDailyTaskBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemTvBt,
      @NonNull CountdownTextView itemTvCountdown, @NonNull TextView itemTvProgress,
      @NonNull TextView itemTvStatus) {
    this.rootView = rootView;
    this.itemTvBt = itemTvBt;
    this.itemTvCountdown = itemTvCountdown;
    this.itemTvProgress = itemTvProgress;
    this.itemTvStatus = itemTvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // This is equivalent to passing no parent and false, so the returned root is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; the inflater itself never attaches the root.
    View root = inflater.inflate(R.layout.item_daily_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each assignment to id comes before its search, so after a break id names exactly the view
    // that was not found.
    missingId: {
      id = R.id.itemTvBt;
      TextView itemTvBt = ViewBindings.findChildViewById(rootView, id);
      if (itemTvBt == null) {
        break missingId;
      }

      id = R.id.itemTvCountdown;
      // The countdown view is fetched with its own type, so a plain TextView carrying this ID
      // would fail the cast instead of returning null.
      CountdownTextView itemTvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (itemTvCountdown == null) {
        break missingId;
      }

      id = R.id.itemTvProgress;
      TextView itemTvProgress = ViewBindings.findChildViewById(rootView, id);
      if (itemTvProgress == null) {
        break missingId;
      }

      id = R.id.itemTvStatus;
      TextView itemTvStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemTvStatus == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new ItemDailyTaskBinding((ConstraintLayout) rootView, itemTvBt, itemTvCountdown,
          itemTvProgress, itemTvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

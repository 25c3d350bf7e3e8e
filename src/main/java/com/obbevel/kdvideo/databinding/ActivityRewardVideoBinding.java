/*
 * Binds the activity_reward_video layout, a LinearLayout holding three buttons, to typed fields.
 * inflate creates the tree and defers to bind, which returns a binding only when all three buttons
 * are found and otherwise throws naming the missing one.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbevel.kdvideo.R;

public final class ActivityRewardVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRewardLoad;

  @NonNull
  public final Button btnRewardLoadVertical;

  @NonNull
  public final Button btnRewardShow;

  /**
   * Only bind calls this, after all three lookups succeed, so no field is ever null.
   */
  private ActivityRewardVideoBinding(@NonNull LinearLayout rootView, @NonNull Button btnRewardLoad,
      @NonNull Button btnRewardLoadVertical, @NonNull Button btnRewardShow) {
    this.rootView = rootView;
    this.btnRewardLoad = btnRewardLoad;
    this.btnRewardLoadVertical = btnRewardLoadVertical;
    this.btnRewardShow = btnRewardShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root; parent, if given, only
    // supplies layout params until addView below attaches it.
    View root = inflater.inflate(R.layout.activity_reward_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardVideoBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id reported in the exception.
    int id;
    // Lookups run load, load-vertical, show; if btn_reward_load is absent the exception names it
    // and the other two are not searched.
    missingId: {
      id = R.id.btn_reward_load;
      Button btnRewardLoad = ViewBindings.findChildViewById(rootView, id);
      if (btnRewardLoad == null) {
        break missingId;
      }

      id = R.id.btn_reward_load_vertical;
      Button btnRewardLoadVertical = ViewBindings.findChildViewById(rootView, id);
      if (btnRewardLoadVertical == null) {
        break missingId;
      }

      id = R.id.btn_reward_show;
      Button btnRewardShow = ViewBindings.findChildViewById(rootView, id);
      if (btnRewardShow == null) {
        break missingId;
      }

      // A root other than LinearLayout throws ClassCastException at this cast rather than the
      // missing-view exception.
      return new ActivityRewardVideoBinding((LinearLayout) rootView, btnRewardLoad,
          btnRewardLoadVertical, btnRewardShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

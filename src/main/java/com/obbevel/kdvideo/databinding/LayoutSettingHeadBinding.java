/*
 * Gives typed access to the ConstraintLayout root, the img_logo ImageView and the tv_ic_describe
 * TextView of the layout_setting_head layout. Inflation and binding both end in bind. bind checks
 * img_logo and then tv_ic_describe, and builds the binding only when both exist.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.obbevel.kdvideo.R;

public final class LayoutSettingHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView tvIcDescribe;

  private LayoutSettingHeadBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgLogo,
      @NonNull TextView tvIcDescribe) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.tvIcDescribe = tvIcDescribe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSettingHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params.
    // Attaching is left to the next step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_setting_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingHeadBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Falling out of this block by break means one lookup returned null. id then holds that
    // lookup's id, which getResourceName turns into a readable name for the exception.
    missingId: {
      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.tv_ic_describe;
      TextView tvIcDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvIcDescribe == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout makes this cast throw ClassCastException.
      return new LayoutSettingHeadBinding((ConstraintLayout) rootView, imgLogo, tvIcDescribe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds layout_main_bottom_view_v2 into a required parent, exposing a plain ImageView, a View and
 * a TextView. inflate attaches the layout to the parent and binds the parent, so getRoot returns
 * the caller's ViewGroup. It reads the img_tab, red_red_dot and tv_tab_name IDs that
 * LayoutMainBottomViewBinding also reads. Here img_tab is typed as ImageView instead of
 * LoadImageView, and there is no tv_tab_num lookup.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbevel.kdvideo.R;

import java.util.Objects;

public final class LayoutMainBottomViewV2Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imgTab;

  @NonNull
  public final View redRedDot;

  @NonNull
  public final TextView tvTabName;

  private LayoutMainBottomViewV2Binding(@NonNull View rootView, @NonNull ImageView imgTab,
      @NonNull View redRedDot, @NonNull TextView tvTabName) {
    this.rootView = rootView;
    this.imgTab = imgTab;
    this.redRedDot = redRedDot;
    this.tvTabName = tvTabName;
  }

  /**
   * Returns the parent passed to inflate when the binding came from there, not a view created by
   * this class.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainBottomViewV2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.layout_main_bottom_view_v2, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutMainBottomViewV2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_tab;
      ImageView imgTab = ViewBindings.findChildViewById(rootView, id);
      if (imgTab == null) {
        break missingId;
      }

      id = R.id.red_red_dot;
      View redRedDot = ViewBindings.findChildViewById(rootView, id);
      if (redRedDot == null) {
        break missingId;
      }

      id = R.id.tv_tab_name;
      TextView tvTabName = ViewBindings.findChildViewById(rootView, id);
      if (tvTabName == null) {
        break missingId;
      }

      // All three lookups are required; a parent holding only img_tab and red_red_dot fails with
      // tv_tab_name in the message.
      return new LayoutMainBottomViewV2Binding(rootView, imgTab, redRedDot, tvTabName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

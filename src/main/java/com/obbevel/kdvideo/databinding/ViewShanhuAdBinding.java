/*
 * Binds the view_shanhu_ad layout, whose root is an ADContainer, to its title, description, image,
 * button, tips and refresh children. inflate builds the layout under an optional parent and hands
 * the root to bind. bind first casts the root, then looks up seven children in order and throws on
 * the first id it cannot find. adContainer and the private root refer to the same view object, so
 * callers get public access to the container through its own type.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.ui.NiceImageView;
import com.tz.sdk.core.ui.ADContainer;

public final class ViewShanhuAdBinding implements ViewBinding {
  /**
   * Same object as adContainer; it stays private and is exposed through getRoot.
   */
  @NonNull
  private final ADContainer rootView;

  @NonNull
  public final ADContainer adContainer;

  @NonNull
  public final TextView button;

  @NonNull
  public final LinearLayout button1Box;

  @NonNull
  public final TextView desc;

  @NonNull
  public final NiceImageView image;

  @NonNull
  public final LinearLayout refresh;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView title;

  private ViewShanhuAdBinding(@NonNull ADContainer rootView, @NonNull ADContainer adContainer,
      @NonNull TextView button, @NonNull LinearLayout button1Box, @NonNull TextView desc,
      @NonNull NiceImageView image, @NonNull LinearLayout refresh, @NonNull TextView tips,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.button = button;
    this.button1Box = button1Box;
    this.desc = desc;
    this.image = image;
    this.refresh = refresh;
    this.tips = tips;
    this.title = title;
  }

  @Override
  @NonNull
  public ADContainer getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShanhuAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShanhuAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here, so the returned view is always the layout's own
    // root and never parent, which is what bind casts.
    View root = inflater.inflate(R.layout.view_shanhu_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShanhuAdBinding bind(@NonNull View rootView) {
    // id holds the first required child that could not be found.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException
      // before any missing child can be reported.
      ADContainer adContainer = (ADContainer) rootView;

      // id is set before each lookup rather than inside the null check, so when a lookup returns
      // null, id already names the missing view for the message below.
      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button1_box;
      LinearLayout button1Box = ViewBindings.findChildViewById(rootView, id);
      if (button1Box == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.image;
      NiceImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.refresh;
      LinearLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast root and adContainer are the same instance; the second argument is the one
      // callers see as a public field.
      return new ViewShanhuAdBinding((ADContainer) rootView, adContainer, button, button1Box, desc,
          image, refresh, tips, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

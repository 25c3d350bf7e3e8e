/*
 * Binds a barrage item made of an image and a text, from a layout whose contents go straight into
 * a parent the caller provides. inflate adds the layout's children to parent and then binds
 * parent, so getRoot returns that parent. bind looks up the image before the text and throws with
 * the first id it cannot find.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.view.imageview.view.LoadImageView;

public final class ViewSimpleBarrageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LoadImageView imgBarrage;

  @NonNull
  public final TextView tvBarrage;

  private ViewSimpleBarrageBinding(@NonNull View rootView, @NonNull LoadImageView imgBarrage,
      @NonNull TextView tvBarrage) {
    this.rootView = rootView;
    this.imgBarrage = imgBarrage;
    this.tvBarrage = tvBarrage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSimpleBarrageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before the inflater is called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_simple_barrage, parent);
    // Binding parent instead of the inflate result keeps the caller's container as the root.
    return bind(parent);
  }

  @NonNull
  public static ViewSimpleBarrageBinding bind(@NonNull View rootView) {
    // id holds the first required child that could not be found.
    int id;
    missingId: {
      LoadImageView imgBarrage = ViewBindings.findChildViewById(rootView, R.id.img_barrage);
      if (imgBarrage == null) {
        id = R.id.img_barrage;
        break missingId;
      }

      TextView tvBarrage = ViewBindings.findChildViewById(rootView, R.id.tv_barrage);
      if (tvBarrage == null) {
        id = R.id.tv_barrage;
        break missingId;
      }

      // rootView is stored without a cast, so any View can serve as the root.
      return new ViewSimpleBarrageBinding(rootView, imgBarrage, tvBarrage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

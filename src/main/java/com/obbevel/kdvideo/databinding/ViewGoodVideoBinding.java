/*
 * Wraps the nine children of the view_good_video layout in typed fields. inflate places the
 * layout's views inside the given parent and binds that parent, so the parent becomes the root.
 * bind finds each child by id in a fixed order and throws with the resource name of the first one
 * that is absent. A binding therefore only exists when all nine views were found.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.ui.NiceImageView;
import com.obbevel.kdvideo.ui.StrikeThruTextView;
import com.obbevel.kdvideo.video.IjkVideoView;

import java.util.Objects;

public final class ViewGoodVideoBinding implements ViewBinding {
  /**
   * Holds the view given to bind; via inflate, that is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout good;

  @NonNull
  public final NiceImageView image;

  @NonNull
  public final ImageView imgThumb;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final StrikeThruTextView oriPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView ticket;

  @NonNull
  public final TextView title;

  @NonNull
  public final IjkVideoView video;

  /**
   * Only bind calls this, after checking every child argument against null.
   */
  private ViewGoodVideoBinding(@NonNull View rootView, @NonNull LinearLayout good,
      @NonNull NiceImageView image, @NonNull ImageView imgThumb,
      @NonNull LottieAnimationView loading, @NonNull StrikeThruTextView oriPrice,
      @NonNull TextView price, @NonNull TextView ticket, @NonNull TextView title,
      @NonNull IjkVideoView video) {
    this.rootView = rootView;
    this.good = good;
    this.image = image;
    this.imgThumb = imgThumb;
    this.loading = loading;
    this.oriPrice = oriPrice;
    this.price = price;
    this.ticket = ticket;
    this.title = title;
    this.video = video;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoodVideoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The two-argument inflate below attaches to parent and bind searches parent, so a null parent
    // is rejected here with the message "parent".
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_good_video, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewGoodVideoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id still set.
    int id;
    // id is set before every lookup so that, after a break, it still names the view that was not
    // found. For example, if good, image and img_thumb resolve but loading does not, the exception
    // reports the resource name of loading.
    missingId: {
      id = R.id.good;
      LinearLayout good = ViewBindings.findChildViewById(rootView, id);
      if (good == null) {
        break missingId;
      }

      id = R.id.image;
      NiceImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img_thumb;
      ImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.ori_price;
      StrikeThruTextView oriPrice = ViewBindings.findChildViewById(rootView, id);
      if (oriPrice == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.ticket;
      TextView ticket = ViewBindings.findChildViewById(rootView, id);
      if (ticket == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Last of the nine checks; the constructor call after it runs only when this one also
      // succeeds.
      id = R.id.video;
      IjkVideoView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      return new ViewGoodVideoBinding(rootView, good, image, imgThumb, loading, oriPrice, price,
          ticket, title, video);
    }
    // getResourceName converts the int id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

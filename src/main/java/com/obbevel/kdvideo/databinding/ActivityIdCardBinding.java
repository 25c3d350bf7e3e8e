/*
 * Gives typed access to the activity_id_card layout under a LinearLayout root. It exposes an
 * ImageButton back control, two NiceImageView images (idcardhead and idcardtail) and four
 * TextViews. Both inflate methods build the tree and pass it to bind. bind looks up the seven ids
 * in order and creates the binding only when every lookup succeeds. The first id that returns null
 * ends the search, and its resource name is reported in the thrown NullPointerException.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.ui.NiceImageView;

public final class ActivityIdCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final NiceImageView idcardhead;

  @NonNull
  public final NiceImageView idcardtail;

  @NonNull
  public final TextView okbt;

  @NonNull
  public final TextView searchGoBtn;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  private ActivityIdCardBinding(@NonNull LinearLayout rootView, @NonNull ImageButton back,
      @NonNull NiceImageView idcardhead, @NonNull NiceImageView idcardtail,
      @NonNull TextView okbt, @NonNull TextView searchGoBtn, @NonNull TextView textView3,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.back = back;
    this.idcardhead = idcardhead;
    this.idcardtail = idcardtail;
    this.okbt = okbt;
    this.searchGoBtn = searchGoBtn;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; whether the view is added is decided by the flag
    // below.
    View root = inflater.inflate(R.layout.activity_id_card, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdCardBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.back;
      // back is cast to ImageButton, so an ImageView with this id in the layout throws
      // ClassCastException rather than the missing-view error.
      ImageButton back = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.idcardhead;
      // Both idcardhead and idcardtail must be NiceImageView instances for these casts to succeed.
      NiceImageView idcardhead = (NiceImageView) ViewBindings.findChildViewById(rootView, id);
      if (idcardhead == null) {
        break missingId;
      }

      id = R.id.idcardtail;
      NiceImageView idcardtail = (NiceImageView) ViewBindings.findChildViewById(rootView, id);
      if (idcardtail == null) {
        break missingId;
      }

      id = R.id.okbt;
      // okbt is bound as a TextView, so any TextView subclass in the layout is also accepted.
      TextView okbt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (okbt == null) {
        break missingId;
      }

      // search_go_btn is also bound as a TextView, and its lookup runs after okbt in the fixed
      // order.
      id = R.id.search_go_btn;
      TextView searchGoBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (searchGoBtn == null) {
        break missingId;
      }

      // textView3 and textView4 are looked up last. For example, if only textView4 is missing, six
      // lookups succeed and the seventh breaks out.
      id = R.id.textView3;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null; the root must be a LinearLayout for
      // the cast.
      return new ActivityIdCardBinding((LinearLayout) rootView, back, idcardhead, idcardtail, okbt,
          searchGoBtn, textView3, textView4);
    }
    // id still holds the failing lookup, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

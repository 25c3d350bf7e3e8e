/*
 * Binds the view_answer_notice layout, a LinearLayout root, to an image, a RecyclerView and a text
 * child. It also exposes the root a second time as clContent. The inflate overloads create the
 * tree and pass it to bind, which finds the three children by id and throws on the first one that
 * is missing.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.view.imageview.view.LoadImageView;

public final class ViewAnswerNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, so changes made through either reference affect one view.
   */
  @NonNull
  public final LinearLayout clContent;

  @NonNull
  public final LoadImageView imgIcon;

  @NonNull
  public final RecyclerView rcvLd;

  @NonNull
  public final TextView tvTips;

  /**
   * Private; bind is the only caller, and it calls this only after all three child lookups
   * succeed.
   */
  private ViewAnswerNoticeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clContent,
      @NonNull LoadImageView imgIcon, @NonNull RecyclerView rcvLd, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.imgIcon = imgIcon;
    this.rcvLd = rcvLd;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAnswerNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAnswerNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters during inflation, and attaching happens through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_answer_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAnswerNoticeBinding bind(@NonNull View rootView) {
    // The root layout itself is the content container.
    LinearLayout clContent = (LinearLayout) rootView;

    // A missing child breaks out with its id, which is reported below.
    int id;
    // clContent needs no lookup, so it can never be the missing id. The others are checked as
    // img_icon, then rcv_ld, then tv_tips, and the first one absent ends the block.
    missingId: {
      id = R.id.img_icon;
      LoadImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.rcv_ld;
      RecyclerView rcvLd = ViewBindings.findChildViewById(rootView, id);
      if (rcvLd == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root is cast a second time here; clContent and rootView end up as the same view.
      return new ViewAnswerNoticeBinding((LinearLayout) rootView, clContent, imgIcon, rcvLd,
          tvTips);
    }
    // The message carries the package:type/entry name of the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

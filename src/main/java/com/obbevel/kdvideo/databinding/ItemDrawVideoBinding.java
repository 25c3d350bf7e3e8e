/*
 * Binds a layout whose root is itself the AnswerVideoView, so the same object is exposed twice,
 * privately as the root and publicly as videoView, and bind performs no child lookups.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.answer.view.AnswerVideoView;

public final class ItemDrawVideoBinding implements ViewBinding {
  @NonNull
  private final AnswerVideoView rootView;

  @NonNull
  public final AnswerVideoView videoView;

  private ItemDrawVideoBinding(@NonNull AnswerVideoView rootView, @NonNull AnswerVideoView videoView) {
    this.rootView = rootView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public AnswerVideoView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDrawVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDrawVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_draw_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDrawVideoBinding bind(@NonNull View rootView) {
    // A null argument is rejected here with the message rootView rather than being cast into a
    // null binding root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is used directly because findChildViewById does not search the root view itself; a
    // root of any other class fails this cast with a ClassCastException.
    AnswerVideoView videoView = (AnswerVideoView) rootView;

    return new ItemDrawVideoBinding((AnswerVideoView) rootView, videoView);
  }
}

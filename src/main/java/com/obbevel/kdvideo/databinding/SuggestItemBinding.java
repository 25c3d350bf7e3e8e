/*
 * Binds the suggest_item layout, a LinearLayout root with a CircleImageView and four TextViews, to
 * typed fields of a holder that cannot be changed after it is built. The inflate overloads create
 * the tree and pass its root to bind. bind finds the five children in order and either returns the
 * holder or throws an exception that names the first missing id.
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
import com.obbevel.kdvideo.comment.CircleImageView;

public final class SuggestItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addFollow;

  /**
   * Typed as the app's own CircleImageView. The lookup casts to this class, so the view with id
   * iv_head must be a CircleImageView or a subclass of it.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final TextView tvFollowers;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvUid;

  /**
   * Private, so a holder exists only when bind has found all five children.
   */
  private SuggestItemBinding(@NonNull LinearLayout rootView, @NonNull TextView addFollow,
      @NonNull CircleImageView ivHead, @NonNull TextView tvFollowers,
      @NonNull TextView tvNickname, @NonNull TextView tvUid) {
    this.rootView = rootView;
    this.addFollow = addFollow;
    this.ivHead = ivHead;
    this.tvFollowers = tvFollowers;
    this.tvNickname = tvNickname;
    this.tvUid = tvUid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent with attachToParent false. The caller gets a detached root with no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attachment is controlled by the flag below. When the flag
    // is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.suggest_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.addFollow;
      TextView addFollow = ViewBindings.findChildViewById(rootView, id);
      if (addFollow == null) {
        break missingId;
      }

      id = R.id.iv_head;
      // A view with id iv_head that is not a CircleImageView throws ClassCastException on this
      // assignment instead of breaking out as missing.
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_followers;
      TextView tvFollowers = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowers == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_uid;
      TextView tvUid = ViewBindings.findChildViewById(rootView, id);
      if (tvUid == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException when bind is given a root of another
      // type.
      return new SuggestItemBinding((LinearLayout) rootView, addFollow, ivHead, tvFollowers,
          tvNickname, tvUid);
    }
    // id is left at the failed lookup. For example, if only tv_uid is missing, the message names
    // com.obbevel.kdvideo:id/tv_uid.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

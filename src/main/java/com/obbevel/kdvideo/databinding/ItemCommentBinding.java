/*
 * Wraps an inflated comment-row layout and exposes its avatar, like controls and text views as
 * typed final fields, so callers do not repeat view lookups. Either inflate overload loads
 * R.layout.item_comment and hands the view to bind, which resolves every child once and builds the
 * instance through the private constructor. Calling bind directly also works on a view inflated
 * elsewhere. A binding holds only view references and keeps no other state.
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
import com.obbevel.kdvideo.comment.IconFontTextView;

public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LinearLayout likelayout;

  @NonNull
  public final IconFontTextView likestate;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLikecount;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvTime;

  private ItemCommentBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivHead,
      @NonNull LinearLayout likelayout, @NonNull IconFontTextView likestate,
      @NonNull TextView tvContent, @NonNull TextView tvLikecount, @NonNull TextView tvNickname,
      @NonNull TextView tvReply, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.likelayout = likelayout;
    this.likestate = likestate;
    this.tvContent = tvContent;
    this.tvLikecount = tvLikecount;
    this.tvNickname = tvNickname;
    this.tvReply = tvReply;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent set to false still lets the parent supply layout parameters
    // for the root, while attaching is done separately below and only when asked.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      // Here parent is dereferenced, so a true flag needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block turns each failed lookup into a jump to the shared throw below, and id
    // holds the ID of the lookup that failed because it is set just before each search.
    missingId: {
      id = R.id.ivHead;
      // findChildViewById searches the root's descendants, not the root itself. Its result is cast
      // to the declared type, so a view with this ID but another class fails with a
      // ClassCastException rather than reaching the null check.
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.likelayout;
      LinearLayout likelayout = ViewBindings.findChildViewById(rootView, id);
      if (likelayout == null) {
        break missingId;
      }

      id = R.id.likestate;
      IconFontTextView likestate = ViewBindings.findChildViewById(rootView, id);
      if (likestate == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLikecount;
      TextView tvLikecount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikecount == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvReply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reaching here means all eight children were found; the cast requires the layout's root to
      // be a LinearLayout.
      return new ItemCommentBinding((LinearLayout) rootView, ivHead, likelayout, likestate,
          tvContent, tvLikecount, tvNickname, tvReply, tvTime);
    }
    // Example: if only tvContent is absent, the first three lookups succeed, id is R.id.tvContent,
    // and the message ends with that resource name in package:id/tvContent form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

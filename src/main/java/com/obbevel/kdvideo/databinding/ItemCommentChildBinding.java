/*
 * Holds typed references to the views of the child-comment row layout, which has the avatar, like
 * and text views of the comment row plus replygroup and tvTonickname. inflate loads
 * R.layout.item_comment_child and defers to bind. bind looks up all ten children in a fixed order
 * and either returns a fully populated instance or throws, naming the first absent ID. Once
 * construction succeeds no field is null, and the instance holds nothing beyond these references.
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

public final class ItemCommentChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LinearLayout likelayout;

  @NonNull
  public final IconFontTextView likestate;

  @NonNull
  public final LinearLayout replygroup;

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

  @NonNull
  public final TextView tvTonickname;

  /**
   * The private constructor is reached only from bind, which has already null-checked every
   * argument.
   */
  private ItemCommentChildBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivHead,
      @NonNull LinearLayout likelayout, @NonNull IconFontTextView likestate,
      @NonNull LinearLayout replygroup, @NonNull TextView tvContent, @NonNull TextView tvLikecount,
      @NonNull TextView tvNickname, @NonNull TextView tvReply, @NonNull TextView tvTime,
      @NonNull TextView tvTonickname) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.likelayout = likelayout;
    this.likestate = likestate;
    this.replygroup = replygroup;
    this.tvContent = tvContent;
    this.tvLikecount = tvLikecount;
    this.tvNickname = tvNickname;
    this.tvReply = tvReply;
    this.tvTime = tvTime;
    this.tvTonickname = tvTonickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout parameters from a container at inflation
    // time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when attachToParent is true, so bind runs on the same
    // kind of view either way and the explicit addView decides attachment.
    View root = inflater.inflate(R.layout.item_comment_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order of the fields, and the first missing one stops the scan, so only
    // one absent ID is reported even if several are gone.
    missingId: {
      id = R.id.ivHead;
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

      id = R.id.replygroup;
      // replygroup and likelayout are both LinearLayouts, so swapping their IDs in the layout
      // would still bind without error; only the ID decides which field receives which view.
      LinearLayout replygroup = ViewBindings.findChildViewById(rootView, id);
      if (replygroup == null) {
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

      id = R.id.tvTonickname;
      TextView tvTonickname = ViewBindings.findChildViewById(rootView, id);
      if (tvTonickname == null) {
        break missingId;
      }

      // Arguments are positional and follow the field order, with tvTonickname last.
      return new ItemCommentChildBinding((LinearLayout) rootView, ivHead, likelayout, likestate,
          replygroup, tvContent, tvLikecount, tvNickname, tvReply, tvTime, tvTonickname);
    }
    // If tvTonickname alone were absent, nine lookups would pass and the exception would name that
    // ID, in package:id/tvTonickname form, taken from the view's own resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the task_profile_info_layout views: a RelativeLayout root with a CircleImageView avatar,
 * two images, two texts and a ShapeTextView grade label. inflate feeds bind, which checks six ids
 * in the order avatar, dot, invite_code, name, title_remind, tv_grade. It reuses the root as
 * profileInfoLayout. The first missing id aborts with an exception naming it. The fields are
 * final, so a binding belongs to one inflated tree.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.comment.CircleImageView;
import com.obbevel.kdvideo.view.baseView.ShapeTextView;

public final class TaskProfileInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as CircleImageView, so the view under R.id.avatar must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView dot;

  @NonNull
  public final TextView inviteCode;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout profileInfoLayout;

  @NonNull
  public final ImageView titleRemind;

  @NonNull
  public final ShapeTextView tvGrade;

  private TaskProfileInfoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView avatar, @NonNull ImageView dot, @NonNull TextView inviteCode,
      @NonNull TextView name, @NonNull RelativeLayout profileInfoLayout,
      @NonNull ImageView titleRemind, @NonNull ShapeTextView tvGrade) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.dot = dot;
    this.inviteCode = inviteCode;
    this.name = name;
    this.profileInfoLayout = profileInfoLayout;
    this.titleRemind = titleRemind;
    this.tvGrade = tvGrade;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskProfileInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskProfileInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.task_profile_info_layout, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskProfileInfoLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.dot;
      ImageView dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.invite_code;
      TextView inviteCode = ViewBindings.findChildViewById(rootView, id);
      if (inviteCode == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Not looked up: the root doubles as this field, so id still holds R.id.name at this point.
      RelativeLayout profileInfoLayout = (RelativeLayout) rootView;

      id = R.id.title_remind;
      ImageView titleRemind = ViewBindings.findChildViewById(rootView, id);
      if (titleRemind == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      // Must resolve to a ShapeTextView; a plain TextView under this id fails with
      // ClassCastException rather than taking the missing-view path.
      ShapeTextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      return new TaskProfileInfoLayoutBinding((RelativeLayout) rootView, avatar, dot, inviteCode,
          name, profileInfoLayout, titleRemind, tvGrade);
    }
    // If dot is absent, for instance, the checks stop at the second lookup and the message ends
    // with a name of the form package:id/dot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the task_login_layout views: a RelativeLayout root, the loginEntry image and the
 * loginTitle text. Both inflate overloads feed bind. bind looks up the two ids, reuses the root as
 * loginLayout, and throws if either id is missing, so a returned binding has no null fields.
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

public final class TaskLoginLayoutBinding implements ViewBinding {
  /**
   * Same object as loginLayout; both come from the root view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView loginEntry;

  @NonNull
  public final RelativeLayout loginLayout;

  @NonNull
  public final TextView loginTitle;

  private TaskLoginLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView loginEntry,
      @NonNull RelativeLayout loginLayout, @NonNull TextView loginTitle) {
    this.rootView = rootView;
    this.loginEntry = loginEntry;
    this.loginLayout = loginLayout;
    this.loginTitle = loginTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attachment, when requested, happens by addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.task_login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskLoginLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.loginEntry;
      ImageView loginEntry = ViewBindings.findChildViewById(rootView, id);
      if (loginEntry == null) {
        break missingId;
      }

      // The root itself, cast without a lookup, so id still holds R.id.loginEntry. A root of
      // another type throws ClassCastException instead of the missing-view message.
      RelativeLayout loginLayout = (RelativeLayout) rootView;

      id = R.id.loginTitle;
      TextView loginTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginTitle == null) {
        break missingId;
      }

      return new TaskLoginLayoutBinding((RelativeLayout) rootView, loginEntry, loginLayout,
          loginTitle);
    }
    // id holds the first lookup that returned null, for example R.id.loginTitle when only the
    // title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

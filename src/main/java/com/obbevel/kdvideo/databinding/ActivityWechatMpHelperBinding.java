/*
 * Binds the activity_wechat_mp_helper layout so callers reach its toolbar, title text, circular
 * icon, image, name text and two LinearLayout rows through typed fields. Both inflate methods
 * delegate to bind. bind resolves the seven required children in a fixed order and either returns
 * an instance with every field set or throws, naming the first view it could not find.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbevel.kdvideo.R;
import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityWechatMpHelperBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout btnOk;

  @NonNull
  public final LinearLayout copy;

  @NonNull
  public final CircleImageView icon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private, and called only from bind after every lookup has succeeded, so no caller can obtain a
   * binding with a null field.
   */
  private ActivityWechatMpHelperBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout btnOk, @NonNull LinearLayout copy, @NonNull CircleImageView icon,
      @NonNull ImageView image, @NonNull TextView name, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.copy = copy;
    this.icon = icon;
    this.image = image;
    this.name = name;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWechatMpHelperBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout parameters and stays detached, so the
    // caller must attach it, for instance by passing getRoot() to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWechatMpHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true, parent must be non-null because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.activity_wechat_mp_helper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWechatMpHelperBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID in id before the lookup. A break therefore leaves id pointing at
    // the absent view, for example R.id.icon when btn_ok and copy were found but icon was not.
    missingId: {
      id = R.id.btn_ok;
      LinearLayout btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.copy;
      LinearLayout copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.icon;
      // findChildViewById takes its return type from this assignment. A view that has this ID but
      // is not a CircleImageView fails with ClassCastException rather than a null result.
      CircleImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a CoordinatorLayout. It is reached only
      // when all seven lookups returned non-null.
      return new ActivityWechatMpHelperBinding((CoordinatorLayout) rootView, btnOk, copy, icon,
          image, name, toolbar, toolbarTitle);
    }
    // Converts the recorded ID into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

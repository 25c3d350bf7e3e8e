/*
 * Provides typed fields for the activity_mobile_login layout: a CoordinatorLayout root with twelve
 * required descendants, among them two EditText inputs, a Toolbar, six TextViews and three layout
 * containers. inflate builds the tree and delegates to bind. bind finds each descendant by ID,
 * stops at the first one that is absent, and otherwise builds the binding through the private
 * constructor.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbevel.kdvideo.R;

public final class ActivityMobileLoginBinding implements ViewBinding {
  /**
   * The CoordinatorLayout returned by getRoot; all twelve public fields are descendants found
   * under it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final EditText code;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView getcode;

  @NonNull
  public final FrameLayout line1;

  @NonNull
  public final FrameLayout line2;

  @NonNull
  public final TextView login;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView userPolicy;

  /**
   * Private, so instances exist only through bind and each field is known to be non-null.
   */
  private ActivityMobileLoginBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout bottom, @NonNull EditText code, @NonNull TextView desc,
      @NonNull TextView getcode, @NonNull FrameLayout line1, @NonNull FrameLayout line2,
      @NonNull TextView login, @NonNull EditText mobile, @NonNull TextView privacyPolicy,
      @NonNull TextView title, @NonNull Toolbar toolbar, @NonNull TextView userPolicy) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.code = code;
    this.desc = desc;
    this.getcode = getcode;
    this.line1 = line1;
    this.line2 = line2;
    this.login = login;
    this.mobile = mobile;
    this.privacyPolicy = privacyPolicy;
    this.title = title;
    this.toolbar = toolbar;
    this.userPolicy = userPolicy;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMobileLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobileLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root rather than the parent.
    // Attaching happens below, and attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_mobile_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root missing any of the twelve IDs throws NullPointerException; a root that is not a
   * CoordinatorLayout throws ClassCastException when the binding is constructed.
   */
  @NonNull
  public static ActivityMobileLoginBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      // Each lookup first records its ID in id, so a break leaves id naming the missing view. With
      // bottom present and code absent, the exception message names the code ID.
      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.code;
      EditText code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.getcode;
      TextView getcode = ViewBindings.findChildViewById(rootView, id);
      if (getcode == null) {
        break missingId;
      }

      id = R.id.line1;
      FrameLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      FrameLayout line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.mobile;
      EditText mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The field type is the AndroidX Toolbar, so a platform android.widget.Toolbar under this ID
      // fails the assignment with ClassCastException.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_policy;
      TextView userPolicy = ViewBindings.findChildViewById(rootView, id);
      if (userPolicy == null) {
        break missingId;
      }

      return new ActivityMobileLoginBinding((CoordinatorLayout) rootView, bottom, code, desc,
          getcode, line1, line2, login, mobile, privacyPolicy, title, toolbar, userPolicy);
    }
    // Runs only after a break. The resource name puts the failed ID in readable package:type/entry
    // form in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

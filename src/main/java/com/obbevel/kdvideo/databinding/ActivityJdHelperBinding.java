/*
 * Holds typed references to the views of the activity_jd_helper layout, so callers reach them as
 * fields instead of repeated findViewById calls. Either inflate overload inflates the layout and
 * hands the root to bind. bind looks up the sixteen descendant views by ID and passes them to the
 * private constructor. bind can also be called directly on a root that is already inflated. Every
 * reference is final and set once, so an instance always reflects the view tree it was bound to.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.comment.CircleImageView;

public final class ActivityJdHelperBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot. Every public field below is a descendant found
   * under it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout btnLogin;

  @NonNull
  public final LinearLayout btnOk;

  @NonNull
  public final LinearLayout btnStep4;

  @NonNull
  public final TextView button1;

  @NonNull
  public final TextView button11;

  @NonNull
  public final TextView button2;

  @NonNull
  public final TextView button3;

  @NonNull
  public final TextView button4;

  @NonNull
  public final EditText code;

  @NonNull
  public final CircleImageView icon;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView readme;

  @NonNull
  public final LinearLayout step1;

  @NonNull
  public final LinearLayout step11;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private ActivityJdHelperBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout btnLogin, @NonNull LinearLayout btnOk, @NonNull LinearLayout btnStep4,
      @NonNull TextView button1, @NonNull TextView button11, @NonNull TextView button2,
      @NonNull TextView button3, @NonNull TextView button4, @NonNull EditText code,
      @NonNull CircleImageView icon, @NonNull EditText phone, @NonNull TextView readme,
      @NonNull LinearLayout step1, @NonNull LinearLayout step11, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnOk = btnOk;
    this.btnStep4 = btnStep4;
    this.button1 = button1;
    this.button11 = button11;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.code = code;
    this.icon = icon;
    this.phone = phone;
    this.readme = readme;
    this.step1 = step1;
    this.step11 = step11;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere. The caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityJdHelperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to inflate only so the root receives layout params suited to it;
   * attaching is done separately with addView. A null parent with attachToParent true fails at
   * addView with a NullPointerException.
   */
  @NonNull
  public static ActivityJdHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so that inflate returns the layout root itself, not the
    // parent it would return when attaching; bind depends on getting that root.
    View root = inflater.inflate(R.layout.activity_jd_helper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be the root of activity_jd_helper, a CoordinatorLayout containing
   * all sixteen IDs. A missing view throws NullPointerException, and a root of another type fails
   * the final cast with ClassCastException.
   */
  @NonNull
  public static ActivityJdHelperBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still names the view that
      // failed. If btn_login is present but btn_ok is not, the block exits with id equal to
      // R.id.btn_ok.
      id = R.id.btn_login;
      LinearLayout btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      LinearLayout btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_step4;
      LinearLayout btnStep4 = ViewBindings.findChildViewById(rootView, id);
      if (btnStep4 == null) {
        break missingId;
      }

      id = R.id.button1;
      TextView button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button11;
      TextView button11 = ViewBindings.findChildViewById(rootView, id);
      if (button11 == null) {
        break missingId;
      }

      id = R.id.button2;
      TextView button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      TextView button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.button4;
      TextView button4 = ViewBindings.findChildViewById(rootView, id);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.code;
      EditText code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.icon;
      CircleImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.readme;
      TextView readme = ViewBindings.findChildViewById(rootView, id);
      if (readme == null) {
        break missingId;
      }

      id = R.id.step1;
      LinearLayout step1 = ViewBindings.findChildViewById(rootView, id);
      if (step1 == null) {
        break missingId;
      }

      id = R.id.step11;
      LinearLayout step11 = ViewBindings.findChildViewById(rootView, id);
      if (step11 == null) {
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

      // Reached only when all sixteen lookups succeeded. The cast relies on the layout's root
      // being a CoordinatorLayout.
      return new ActivityJdHelperBinding((CoordinatorLayout) rootView, btnLogin, btnOk, btnStep4,
          button1, button11, button2, button3, button4, code, icon, phone, readme, step1, step11,
          toolbar, toolbarTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the view (for example the btn_ok entry) rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps a view tree inflated from R.layout.dialog_privacy, whose root is a FrameLayout, and
 * exposes nine descendants: seven TextViews and two LinearLayouts. inflate builds the tree and
 * passes the root to bind. bind looks each id up in turn, stops at the first missing one and
 * throws; otherwise it builds the binding through the private constructor. Fields are final, so a
 * binding always points at the same views it was created with.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbevel.kdvideo.R;

public final class DialogPrivacyBinding implements ViewBinding {
  /**
   * Private root; getRoot returns it typed as FrameLayout, matching the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView closeBtn;

  @NonNull
  public final TextView closeBtn2;

  @NonNull
  public final TextView defaultBtn;

  @NonNull
  public final TextView defaultBtn2;

  @NonNull
  public final LinearLayout page1;

  @NonNull
  public final LinearLayout page2;

  @NonNull
  public final TextView privacyDetailBtn;

  @NonNull
  public final TextView returnToPage1;

  @NonNull
  public final TextView userPolicyBtn;

  private DialogPrivacyBinding(@NonNull FrameLayout rootView, @NonNull TextView closeBtn,
      @NonNull TextView closeBtn2, @NonNull TextView defaultBtn, @NonNull TextView defaultBtn2,
      @NonNull LinearLayout page1, @NonNull LinearLayout page2, @NonNull TextView privacyDetailBtn,
      @NonNull TextView returnToPage1, @NonNull TextView userPolicyBtn) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.closeBtn2 = closeBtn2;
    this.defaultBtn = defaultBtn;
    this.defaultBtn2 = defaultBtn2;
    this.page1 = page1;
    this.page2 = page2;
    this.privacyDetailBtn = privacyDetailBtn;
    this.returnToPage1 = returnToPage1;
    this.userPolicyBtn = userPolicyBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the call returns the inflated root itself. With true it would
    // return parent, and bind would then search that instead.
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in id.
    int id;
    missingId: {
      id = R.id.close_btn;
      // If both close_btn and page2 are absent, the message names close_btn, since it is checked
      // first.
      TextView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.close_btn_2;
      TextView closeBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn2 == null) {
        break missingId;
      }

      id = R.id.default_btn;
      TextView defaultBtn = ViewBindings.findChildViewById(rootView, id);
      if (defaultBtn == null) {
        break missingId;
      }

      id = R.id.default_btn_2;
      TextView defaultBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (defaultBtn2 == null) {
        break missingId;
      }

      id = R.id.page1;
      LinearLayout page1 = ViewBindings.findChildViewById(rootView, id);
      if (page1 == null) {
        break missingId;
      }

      id = R.id.page2;
      LinearLayout page2 = ViewBindings.findChildViewById(rootView, id);
      if (page2 == null) {
        break missingId;
      }

      id = R.id.privacy_detail_btn;
      TextView privacyDetailBtn = ViewBindings.findChildViewById(rootView, id);
      if (privacyDetailBtn == null) {
        break missingId;
      }

      id = R.id.return_to_page1;
      TextView returnToPage1 = ViewBindings.findChildViewById(rootView, id);
      if (returnToPage1 == null) {
        break missingId;
      }

      id = R.id.user_policy_btn;
      TextView userPolicyBtn = ViewBindings.findChildViewById(rootView, id);
      if (userPolicyBtn == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with a ClassCastException, even though
      // every child was found.
      return new DialogPrivacyBinding((FrameLayout) rootView, closeBtn, closeBtn2, defaultBtn,
          defaultBtn2, page1, page2, privacyDetailBtn, returnToPage1, userPolicyBtn);
    }
    // id holds whichever lookup broke out, and getResourceName turns it into a readable name for
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

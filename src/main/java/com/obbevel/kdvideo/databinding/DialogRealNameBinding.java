/*
 * Wraps a view tree inflated from R.layout.dialog_real_name and exposes twelve descendants,
 * including four EditText fields, as final typed references. Either inflate overload creates the
 * tree and routes it through bind. bind resolves the twelve ids in the same order as the fields,
 * breaks out at the first miss and throws; otherwise it calls the private constructor with all of
 * them. The binding holds no other state, so reading or writing the text fields goes straight to
 * the views in the tree.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.view.baseView.ShapeConstraintLayout;
import com.obbevel.kdvideo.view.baseView.ShapeTextView;
import com.obbevel.kdvideo.view.imageview.view.LoadImageView;

public final class DialogRealNameBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind makes a root that is not a ConstraintLayout fail before
   * this is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clContent;

  @NonNull
  public final EditText etInputIdCard;

  @NonNull
  public final EditText etInputName;

  @NonNull
  public final EditText etInputPhone;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final LoadImageView imgClose;

  @NonNull
  public final ShapeTextView tvBind;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvErrorTips;

  @NonNull
  public final ShapeTextView tvGetCode;

  @NonNull
  public final TextView tvPolicy;

  /**
   * Twelve view arguments plus the root; each has passed a null check in bind before arriving
   * here.
   */
  private DialogRealNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clContent, @NonNull EditText etInputIdCard,
      @NonNull EditText etInputName, @NonNull EditText etInputPhone,
      @NonNull EditText etVerificationCode, @NonNull LoadImageView imgClose,
      @NonNull ShapeTextView tvBind, @NonNull TextView tvDesc, @NonNull TextView tvDialogTitle,
      @NonNull TextView tvErrorTips, @NonNull ShapeTextView tvGetCode, @NonNull TextView tvPolicy) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.etInputIdCard = etInputIdCard;
    this.etInputName = etInputName;
    this.etInputPhone = etInputPhone;
    this.etVerificationCode = etVerificationCode;
    this.imgClose = imgClose;
    this.tvBind = tvBind;
    this.tvDesc = tvDesc;
    this.tvDialogTitle = tvDialogTitle;
    this.tvErrorTips = tvErrorTips;
    this.tvGetCode = tvGetCode;
    this.tvPolicy = tvPolicy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root every time. It is the view to place on screen, and the public fields
    // are its descendants.
    return rootView;
  }

  @NonNull
  public static DialogRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root. Attaching, if requested,
    // happens on the next lines.
    View root = inflater.inflate(R.layout.dialog_real_name, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRealNameBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in id.
    int id;
    missingId: {
      id = R.id.cl_content;
      ShapeConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.et_input_id_card;
      // Four EditText lookups follow one another; if any is absent, the ones after it are never
      // searched.
      EditText etInputIdCard = ViewBindings.findChildViewById(rootView, id);
      if (etInputIdCard == null) {
        break missingId;
      }

      id = R.id.et_input_name;
      EditText etInputName = ViewBindings.findChildViewById(rootView, id);
      if (etInputName == null) {
        break missingId;
      }

      id = R.id.et_input_phone;
      EditText etInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (etInputPhone == null) {
        break missingId;
      }

      id = R.id.et_verification_code;
      EditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.img_close;
      LoadImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv_bind;
      ShapeTextView tvBind = ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_error_tips;
      TextView tvErrorTips = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTips == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      ShapeTextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      // Twelfth and final lookup; reaching the constructor call means none of the twelve was null.
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      return new DialogRealNameBinding((ConstraintLayout) rootView, clContent, etInputIdCard,
          etInputName, etInputPhone, etVerificationCode, imgClose, tvBind, tvDesc, tvDialogTitle,
          tvErrorTips, tvGetCode, tvPolicy);
    }
    // id is the one assigned just before the failing lookup, so the message names exactly that
    // view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

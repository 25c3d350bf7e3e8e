/*
 * Gives typed access to the views of the dialog_common layout. Either inflate overload builds the
 * view tree and passes its root to bind. bind looks up the seven child IDs in a fixed order and
 * constructs the binding only when every lookup succeeds; otherwise it throws, naming the first
 * missing ID. The constructor is private, so bind is the only way to get an instance, and all
 * fields are final once built.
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

public final class DialogCommonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView defaultBtn;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView secondBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvShortcutSettings;

  @NonNull
  public final TextView tvShortcutSettingsMoreInfo;

  private DialogCommonBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeButton,
      @NonNull TextView defaultBtn, @NonNull TextView desc, @NonNull TextView secondBtn,
      @NonNull TextView title, @NonNull TextView tvShortcutSettings,
      @NonNull TextView tvShortcutSettingsMoreInfo) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.defaultBtn = defaultBtn;
    this.desc = desc;
    this.secondBtn = secondBtn;
    this.title = title;
    this.tvShortcutSettings = tvShortcutSettings;
    this.tvShortcutSettingsMoreInfo = tvShortcutSettingsMoreInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent-derived layout params and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's own root rather than
    // the parent. A non-null parent still supplies layout params, and the optional attach is done
    // by hand below.
    View root = inflater.inflate(R.layout.dialog_common, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the ID that was
    // not found. For example, if close_button is found but default_btn is not, the error names
    // default_btn.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.default_btn;
      TextView defaultBtn = ViewBindings.findChildViewById(rootView, id);
      if (defaultBtn == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.second_btn;
      TextView secondBtn = ViewBindings.findChildViewById(rootView, id);
      if (secondBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_shortcut_settings;
      TextView tvShortcutSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvShortcutSettings == null) {
        break missingId;
      }

      id = R.id.tv_shortcut_settings_more_info;
      TextView tvShortcutSettingsMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvShortcutSettingsMoreInfo == null) {
        break missingId;
      }

      return new DialogCommonBinding((RelativeLayout) rootView, closeButton, defaultBtn, desc,
          secondBtn, title, tvShortcutSettings, tvShortcutSettingsMoreInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

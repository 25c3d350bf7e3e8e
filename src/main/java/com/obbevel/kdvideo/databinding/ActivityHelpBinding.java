/*
 * Gives typed access to the activity_help layout under a ConstraintLayout root. It exposes a
 * LoadImageView back button, a RecyclerView, a title text, and two views bound only as plain View
 * (title_bg and view_gone_switch). Both inflate methods build the tree and hand it to bind. bind
 * resolves the six ids in a fixed order and stops at the first one that is missing. In that case
 * it throws with the id's resource name, so a returned binding has all six fields non-null.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.view.imageview.view.LoadImageView;

public final class ActivityHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoadImageView imgBack;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final View titleBg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewGoneSwitch;

  @NonNull
  public final TextView viewStatusBar;

  private ActivityHelpBinding(@NonNull ConstraintLayout rootView, @NonNull LoadImageView imgBack,
      @NonNull RecyclerView rcv, @NonNull View titleBg, @NonNull TextView tvTitle,
      @NonNull View viewGoneSwitch, @NonNull TextView viewStatusBar) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.rcv = rcv;
    this.titleBg = titleBg;
    this.tvTitle = tvTitle;
    this.viewGoneSwitch = viewGoneSwitch;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the parent's layout params but attaches nothing; attaching is up
    // to the flag below.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    // A true flag needs a non-null parent, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_back;
      // img_back must be a LoadImageView in the layout or this cast throws ClassCastException.
      LoadImageView imgBack = (LoadImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.title_bg;
      // No cast is needed because the field is typed as View, so any view type with this id is
      // accepted.
      View titleBg = ViewBindings.findChildViewById(rootView, id);
      if (titleBg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_gone_switch;
      // Like title_bg, this accepts any view type and only checks that the id is present.
      View viewGoneSwitch = ViewBindings.findChildViewById(rootView, id);
      if (viewGoneSwitch == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      // view_status_bar is bound as a TextView here, so the layout must declare a TextView for it.
      TextView viewStatusBar = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast.
      return new ActivityHelpBinding((ConstraintLayout) rootView, imgBack, rcv, titleBg, tvTitle,
          viewGoneSwitch, viewStatusBar);
    }
    // id is the lookup that returned null, for example view_gone_switch if only that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

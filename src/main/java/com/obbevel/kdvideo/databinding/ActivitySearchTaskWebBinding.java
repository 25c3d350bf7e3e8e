/*
 * Binds the activity_search_task_web layout, a CoordinatorLayout root holding an app bar, toolbar,
 * back and close images, title, note text and note container. inflate builds the tree and passes
 * it to bind, which resolves seven children by id, takes mainContent from the root itself, and
 * throws naming the first missing id.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.obbevel.kdvideo.R;

public final class ActivitySearchTaskWebBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgClose;

  /**
   * Refers to the same CoordinatorLayout object as rootView, so getRoot and mainContent are
   * interchangeable.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final TextView note;

  @NonNull
  public final FrameLayout noteContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolBar;

  private ActivitySearchTaskWebBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageView imgBack, @NonNull ImageView imgClose,
      @NonNull CoordinatorLayout mainContent, @NonNull TextView note,
      @NonNull FrameLayout noteContainer, @NonNull TextView title, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.imgBack = imgBack;
    this.imgClose = imgClose;
    this.mainContent = mainContent;
    this.note = note;
    this.noteContainer = noteContainer;
    this.title = title;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchTaskWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchTaskWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_task_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchTaskWebBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id reported in the exception.
    int id;
    // The block exits through break on the first failed lookup; falling off its end cannot happen
    // because its last statement returns.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // The root is taken by cast instead of lookup because findChildViewById searches only below
      // rootView and would never match the root; this step sets no id since it cannot be missing.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      // Lookups resume after mainContent; a missing note is reported even though the earlier three
      // were found.
      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.note_container;
      FrameLayout noteContainer = ViewBindings.findChildViewById(rootView, id);
      if (noteContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Typed as the AppCompat Toolbar, so a framework android.widget.Toolbar with this id fails
      // the cast on assignment.
      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // rootView is cast twice, once above for mainContent and once here, and both casts succeed
      // only for a CoordinatorLayout root.
      return new ActivitySearchTaskWebBinding((CoordinatorLayout) rootView, appbar, imgBack,
          imgClose, mainContent, note, noteContainer, title, toolBar);
    }
    // getResourceName gives the full resource name so the message shows which id was missing
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

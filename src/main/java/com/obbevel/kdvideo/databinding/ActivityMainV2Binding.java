/*
 * Gives typed access to the views of the activity_main_v2 layout, whose root is a RelativeLayout.
 * The inflate overloads create the view tree and pass its root to bind. bind resolves seventeen
 * descendants by ID in a fixed order and treats the root itself as the container field. The
 * private constructor stores all of them as final fields, so one object exposes the whole bound
 * tree.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.view.BubbleLayout;

public final class ActivityMainV2Binding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same object as container.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout addVideo;

  @NonNull
  public final BubbleLayout blTipsContent;

  /**
   * Not a looked-up child: bind assigns the root view here, so container and getRoot() are
   * identical.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView feed;

  @NonNull
  public final TextView find;

  @NonNull
  public final TextView follow;

  @NonNull
  public final FrameLayout fragments;

  @NonNull
  public final LinearLayout headerBar;

  @NonNull
  public final LinearLayout headerBarv2;

  @NonNull
  public final TextView hot;

  @NonNull
  public final TextView hotlist;

  /**
   * Typed as plain View, so a view of any class under main_bottom_divider satisfies the lookup.
   */
  @NonNull
  public final View mainBottomDivider;

  @NonNull
  public final LinearLayout mainBottomLayout;

  @NonNull
  public final FrameLayout my;

  @NonNull
  public final FrameLayout search;

  @NonNull
  public final ConstraintLayout ttlive;

  @NonNull
  public final FrameLayout ttliveImage;

  @NonNull
  public final TextView tvTips;

  /**
   * Only bind calls this, after every lookup succeeded, so no argument is null.
   */
  private ActivityMainV2Binding(@NonNull RelativeLayout rootView, @NonNull FrameLayout addVideo,
      @NonNull BubbleLayout blTipsContent, @NonNull RelativeLayout container,
      @NonNull TextView feed, @NonNull TextView find, @NonNull TextView follow,
      @NonNull FrameLayout fragments, @NonNull LinearLayout headerBar,
      @NonNull LinearLayout headerBarv2, @NonNull TextView hot, @NonNull TextView hotlist,
      @NonNull View mainBottomDivider, @NonNull LinearLayout mainBottomLayout,
      @NonNull FrameLayout my, @NonNull FrameLayout search, @NonNull ConstraintLayout ttlive,
      @NonNull FrameLayout ttliveImage, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.addVideo = addVideo;
    this.blTipsContent = blTipsContent;
    this.container = container;
    this.feed = feed;
    this.find = find;
    this.follow = follow;
    this.fragments = fragments;
    this.headerBar = headerBar;
    this.headerBarv2 = headerBarv2;
    this.hot = hot;
    this.hotlist = hotlist;
    this.mainBottomDivider = mainBottomDivider;
    this.mainBottomLayout = mainBottomLayout;
    this.my = my;
    this.search = search;
    this.ttlive = ttlive;
    this.ttliveImage = ttliveImage;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while still returning the layout root. When attachToParent is true, the root is then
    // attached with addView, which throws if parent is null.
    View root = inflater.inflate(R.layout.activity_main_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of activity_main_v2: a RelativeLayout containing every ID looked up below.
   * The first missing ID throws NullPointerException; a view of the wrong class under an ID, or a
   * root that is not a RelativeLayout, throws ClassCastException.
   */
  @NonNull
  public static ActivityMainV2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      // Lookups stop at the first gap, so at most one missing ID is reported per call, even when
      // several are absent.
      id = R.id.add_video;
      FrameLayout addVideo = ViewBindings.findChildViewById(rootView, id);
      if (addVideo == null) {
        break missingId;
      }

      id = R.id.bl_tips_content;
      // findChildViewById returns an unchecked generic type, so a view of another class under this
      // ID makes this assignment throw ClassCastException.
      BubbleLayout blTipsContent = ViewBindings.findChildViewById(rootView, id);
      if (blTipsContent == null) {
        break missingId;
      }

      // The container is the root itself, so it needs no lookup or null check. This cast throws
      // ClassCastException for a non-RelativeLayout root, but only after add_video and
      // bl_tips_content have both been found.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.feed;
      TextView feed = ViewBindings.findChildViewById(rootView, id);
      if (feed == null) {
        break missingId;
      }

      id = R.id.find;
      TextView find = ViewBindings.findChildViewById(rootView, id);
      if (find == null) {
        break missingId;
      }

      id = R.id.follow;
      TextView follow = ViewBindings.findChildViewById(rootView, id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.fragments;
      FrameLayout fragments = ViewBindings.findChildViewById(rootView, id);
      if (fragments == null) {
        break missingId;
      }

      id = R.id.header_bar;
      LinearLayout headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.header_barv2;
      LinearLayout headerBarv2 = ViewBindings.findChildViewById(rootView, id);
      if (headerBarv2 == null) {
        break missingId;
      }

      id = R.id.hot;
      TextView hot = ViewBindings.findChildViewById(rootView, id);
      if (hot == null) {
        break missingId;
      }

      id = R.id.hotlist;
      TextView hotlist = ViewBindings.findChildViewById(rootView, id);
      if (hotlist == null) {
        break missingId;
      }

      id = R.id.main_bottom_divider;
      View mainBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomDivider == null) {
        break missingId;
      }

      id = R.id.main_bottom_layout;
      LinearLayout mainBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomLayout == null) {
        break missingId;
      }

      id = R.id.my;
      FrameLayout my = ViewBindings.findChildViewById(rootView, id);
      if (my == null) {
        break missingId;
      }

      id = R.id.search;
      FrameLayout search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.ttlive;
      ConstraintLayout ttlive = ViewBindings.findChildViewById(rootView, id);
      if (ttlive == null) {
        break missingId;
      }

      id = R.id.ttlive_image;
      FrameLayout ttliveImage = ViewBindings.findChildViewById(rootView, id);
      if (ttliveImage == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all seventeen descendants were found; rootView and container are passed
      // as the same object.
      return new ActivityMainV2Binding((RelativeLayout) rootView, addVideo, blTipsContent,
          container, feed, find, follow, fragments, headerBar, headerBarv2, hot, hotlist,
          mainBottomDivider, mainBottomLayout, my, search, ttlive, ttliveImage, tvTips);
    }
    // id still holds the failed lookup's ID. For example, it is R.id.hotlist if every view up to
    // hot was found but hotlist was not; getResourceName turns it into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

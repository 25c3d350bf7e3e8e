/*
 * Binds the view_long_video_fullscreen layout to typed, final fields so callers can reach its
 * widgets without searching the tree again. inflate builds the tree from the layout resource, adds
 * it to a parent if asked, and passes the root to bind. bind looks up 35 child ids in a fixed
 * order. It stops at the first id it cannot find and throws a NullPointerException that names it.
 * Only when every lookup succeeds does bind call the private constructor, so a binding object
 * always holds a complete set of views. The root must be a ConstraintLayout.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.comment.CircleImageView;
import com.obbevel.kdvideo.video.IjkVideoView;

public final class ViewLongVideoFullscreenBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.ad_area; unlike every other field here, the Java name does not match the id's
   * spelling, so search the layout for ad_area.
   */
  @NonNull
  public final FrameLayout adArea;

  @NonNull
  public final TextView author;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView background;

  @NonNull
  public final LinearLayout closeBox;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView closeText;

  @NonNull
  public final TextView duration1;

  @NonNull
  public final TextView duration2;

  @NonNull
  public final TextView followBtn;

  @NonNull
  public final ImageView fullscreenBtn;

  @NonNull
  public final CircleImageView headIcon;

  @NonNull
  public final TextView hearts;

  @NonNull
  public final LinearLayout heartsBox;

  @NonNull
  public final ImageView imgPause;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgReplay;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final LinearLayout messageBox;

  @NonNull
  public final ImageView messageImg;

  @NonNull
  public final TextView messages;

  @NonNull
  public final FrameLayout playBtn;

  @NonNull
  public final TextView playedTime;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final SeekBar seek;

  @NonNull
  public final LinearLayout seekBox;

  @NonNull
  public final ImageView starImage1;

  @NonNull
  public final ImageView starImage2;

  @NonNull
  public final LottieAnimationView starLottie;

  @NonNull
  public final FrameLayout stars;

  @NonNull
  public final ConstraintLayout textsArea;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView unFollow;

  @NonNull
  public final IjkVideoView video;

  @NonNull
  public final ConstraintLayout videoArea;

  private ViewLongVideoFullscreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adArea, @NonNull TextView author, @NonNull ImageView backBtn,
      @NonNull ImageView background, @NonNull LinearLayout closeBox, @NonNull ImageView closeBtn,
      @NonNull TextView closeText, @NonNull TextView duration1, @NonNull TextView duration2,
      @NonNull TextView followBtn, @NonNull ImageView fullscreenBtn,
      @NonNull CircleImageView headIcon, @NonNull TextView hearts,
      @NonNull LinearLayout heartsBox, @NonNull ImageView imgPause, @NonNull ImageView imgPlay,
      @NonNull ImageView imgReplay, @NonNull LottieAnimationView loading,
      @NonNull LinearLayout messageBox, @NonNull ImageView messageImg, @NonNull TextView messages,
      @NonNull FrameLayout playBtn, @NonNull TextView playedTime, @NonNull ProgressBar progress,
      @NonNull SeekBar seek, @NonNull LinearLayout seekBox, @NonNull ImageView starImage1,
      @NonNull ImageView starImage2, @NonNull LottieAnimationView starLottie,
      @NonNull FrameLayout stars, @NonNull ConstraintLayout textsArea, @NonNull TextView title,
      @NonNull TextView unFollow, @NonNull IjkVideoView video,
      @NonNull ConstraintLayout videoArea) {
    this.rootView = rootView;
    this.adArea = adArea;
    this.author = author;
    this.backBtn = backBtn;
    this.background = background;
    this.closeBox = closeBox;
    this.closeBtn = closeBtn;
    this.closeText = closeText;
    this.duration1 = duration1;
    this.duration2 = duration2;
    this.followBtn = followBtn;
    this.fullscreenBtn = fullscreenBtn;
    this.headIcon = headIcon;
    this.hearts = hearts;
    this.heartsBox = heartsBox;
    this.imgPause = imgPause;
    this.imgPlay = imgPlay;
    this.imgReplay = imgReplay;
    this.loading = loading;
    this.messageBox = messageBox;
    this.messageImg = messageImg;
    this.messages = messages;
    this.playBtn = playBtn;
    this.playedTime = playedTime;
    this.progress = progress;
    this.seek = seek;
    this.seekBox = seekBox;
    this.starImage1 = starImage1;
    this.starImage2 = starImage2;
    this.starLottie = starLottie;
    this.stars = stars;
    this.textsArea = textsArea;
    this.title = title;
    this.unFollow = unFollow;
    this.video = video;
    this.videoArea = videoArea;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use the root's
   * constraint API without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container here, and the
   * caller must add it to one itself.
   */
  @NonNull
  public static ViewLongVideoFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ViewLongVideoFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater build LayoutParams suited to the
    // parent's type. It still returns the layout's own root rather than parent, and that root is
    // the view bind expects.
    View root = inflater.inflate(R.layout.view_long_video_fullscreen, parent, false);
    if (attachToParent) {
      // Adding happens before bind, so the root stays in parent even if bind then throws for a
      // missing id.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException when a required child id is absent, and ClassCastException if all
   * are found but rootView is not a ConstraintLayout.
   */
  @NonNull
  public static ViewLongVideoFullscreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a failed lookup reports which view was missing.
    int id;
    // Every break leaves this labeled block with id still holding the failed lookup, which skips
    // the constructor call and falls through to the throw below.
    missingId: {
      // Lookups run in this fixed order and stop at the first absence: if both author and title
      // were absent, only author would be reported, since it is checked earlier.
      id = R.id.ad_area;
      FrameLayout adArea = ViewBindings.findChildViewById(rootView, id);
      if (adArea == null) {
        break missingId;
      }

      id = R.id.author;
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.closeBox;
      LinearLayout closeBox = ViewBindings.findChildViewById(rootView, id);
      if (closeBox == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.closeText;
      TextView closeText = ViewBindings.findChildViewById(rootView, id);
      if (closeText == null) {
        break missingId;
      }

      id = R.id.duration1;
      TextView duration1 = ViewBindings.findChildViewById(rootView, id);
      if (duration1 == null) {
        break missingId;
      }

      id = R.id.duration2;
      TextView duration2 = ViewBindings.findChildViewById(rootView, id);
      if (duration2 == null) {
        break missingId;
      }

      id = R.id.followBtn;
      TextView followBtn = ViewBindings.findChildViewById(rootView, id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.fullscreenBtn;
      ImageView fullscreenBtn = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenBtn == null) {
        break missingId;
      }

      id = R.id.headIcon;
      // findChildViewById is generic and casts to the declared local type without a check. If the
      // element with this id is not a CircleImageView, the assignment throws ClassCastException
      // rather than yielding null.
      CircleImageView headIcon = ViewBindings.findChildViewById(rootView, id);
      if (headIcon == null) {
        break missingId;
      }

      id = R.id.hearts;
      TextView hearts = ViewBindings.findChildViewById(rootView, id);
      if (hearts == null) {
        break missingId;
      }

      id = R.id.heartsBox;
      LinearLayout heartsBox = ViewBindings.findChildViewById(rootView, id);
      if (heartsBox == null) {
        break missingId;
      }

      id = R.id.imgPause;
      ImageView imgPause = ViewBindings.findChildViewById(rootView, id);
      if (imgPause == null) {
        break missingId;
      }

      id = R.id.imgPlay;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.imgReplay;
      ImageView imgReplay = ViewBindings.findChildViewById(rootView, id);
      if (imgReplay == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.messageBox;
      LinearLayout messageBox = ViewBindings.findChildViewById(rootView, id);
      if (messageBox == null) {
        break missingId;
      }

      id = R.id.messageImg;
      ImageView messageImg = ViewBindings.findChildViewById(rootView, id);
      if (messageImg == null) {
        break missingId;
      }

      id = R.id.messages;
      TextView messages = ViewBindings.findChildViewById(rootView, id);
      if (messages == null) {
        break missingId;
      }

      id = R.id.playBtn;
      FrameLayout playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.playedTime;
      TextView playedTime = ViewBindings.findChildViewById(rootView, id);
      if (playedTime == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.seek;
      SeekBar seek = ViewBindings.findChildViewById(rootView, id);
      if (seek == null) {
        break missingId;
      }

      id = R.id.seekBox;
      LinearLayout seekBox = ViewBindings.findChildViewById(rootView, id);
      if (seekBox == null) {
        break missingId;
      }

      id = R.id.starImage1;
      ImageView starImage1 = ViewBindings.findChildViewById(rootView, id);
      if (starImage1 == null) {
        break missingId;
      }

      id = R.id.starImage2;
      ImageView starImage2 = ViewBindings.findChildViewById(rootView, id);
      if (starImage2 == null) {
        break missingId;
      }

      id = R.id.starLottie;
      LottieAnimationView starLottie = ViewBindings.findChildViewById(rootView, id);
      if (starLottie == null) {
        break missingId;
      }

      id = R.id.stars;
      FrameLayout stars = ViewBindings.findChildViewById(rootView, id);
      if (stars == null) {
        break missingId;
      }

      id = R.id.textsArea;
      ConstraintLayout textsArea = ViewBindings.findChildViewById(rootView, id);
      if (textsArea == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unFollow;
      TextView unFollow = ViewBindings.findChildViewById(rootView, id);
      if (unFollow == null) {
        break missingId;
      }

      id = R.id.video;
      // The same type rule applies here: the element with id video must be an IjkVideoView or a
      // subclass of it.
      IjkVideoView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      id = R.id.videoArea;
      ConstraintLayout videoArea = ViewBindings.findChildViewById(rootView, id);
      if (videoArea == null) {
        break missingId;
      }

      // Reached only when all 35 lookups succeeded. Keep the arguments in the constructor's
      // parameter order, because many share a type, such as TextView, and a swap would still
      // compile.
      return new ViewLongVideoFullscreenBinding((ConstraintLayout) rootView, adArea, author,
          backBtn, background, closeBox, closeBtn, closeText, duration1, duration2, followBtn,
          fullscreenBtn, headIcon, hearts, heartsBox, imgPause, imgPlay, imgReplay, loading,
          messageBox, messageImg, messages, playBtn, playedTime, progress, seek, seekBox,
          starImage1, starImage2, starLottie, stars, textsArea, title, unFollow, video, videoArea);
    }
    // Reached only through a break; getResourceName turns the failing id into its
    // package:type/entry name, for example package:id/seekBox when seek was found but seekBox was
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

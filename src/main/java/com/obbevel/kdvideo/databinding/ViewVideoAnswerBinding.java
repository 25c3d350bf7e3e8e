/*
 * Binds the view_video_answer layout, which is inflated straight into a caller-supplied parent so
 * that parent becomes the root. inflate attaches the layout's children to the parent and passes
 * the parent to bind; bind can also be called on any view whose subtree already holds these ids.
 * bind resolves ten children, including two AnswerItemView items, two Lottie views, a thumbnail, a
 * play image, a question text and an IjkVideoView. It throws with the resource name of the first
 * child it cannot find.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.answer.view.AnswerItemView;
import com.obbevel.kdvideo.ui.ResizableImageView;
import com.obbevel.kdvideo.video.IjkVideoView;
import com.obbevel.kdvideo.view.imageview.view.LoadImageView;

import java.util.Objects;

public final class ViewVideoAnswerBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, not a view created from the layout, since the layout's
   * children are attached directly under that parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AnswerItemView answerItem1;

  @NonNull
  public final AnswerItemView answerItem2;

  @NonNull
  public final LottieAnimationView imgAnimateAnswer;

  @NonNull
  public final LoadImageView imgFingerClickGuide;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ResizableImageView imgThumb;

  @NonNull
  public final ConstraintLayout itemClAnswerContent;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final AppCompatTextView tvQuestion;

  @NonNull
  public final IjkVideoView video;

  private ViewVideoAnswerBinding(@NonNull View rootView, @NonNull AnswerItemView answerItem1,
      @NonNull AnswerItemView answerItem2, @NonNull LottieAnimationView imgAnimateAnswer,
      @NonNull LoadImageView imgFingerClickGuide, @NonNull ImageView imgPlay,
      @NonNull ResizableImageView imgThumb, @NonNull ConstraintLayout itemClAnswerContent,
      @NonNull LottieAnimationView loading, @NonNull AppCompatTextView tvQuestion,
      @NonNull IjkVideoView video) {
    this.rootView = rootView;
    this.answerItem1 = answerItem1;
    this.answerItem2 = answerItem2;
    this.imgAnimateAnswer = imgAnimateAnswer;
    this.imgFingerClickGuide = imgFingerClickGuide;
    this.imgPlay = imgPlay;
    this.imgThumb = imgThumb;
    this.itemClAnswerContent = itemClAnswerContent;
    this.loading = loading;
    this.tvQuestion = tvQuestion;
    this.video = video;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The null check runs before inflation, so a missing parent fails with the message "parent"
    // and no views are created.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent, this overload attaches the inflated views to it and returns parent.
    // That is why bind is given parent rather than the return value.
    inflater.inflate(R.layout.view_video_answer, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewVideoAnswerBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its id.
    int id;
    // Order matters only for which missing id is reported. With answer_item1 present and
    // answer_item2 absent, id is R.id.answer_item2 at the break and the message names it.
    missingId: {
      id = R.id.answer_item1;
      AnswerItemView answerItem1 = ViewBindings.findChildViewById(rootView, id);
      if (answerItem1 == null) {
        break missingId;
      }

      id = R.id.answer_item2;
      AnswerItemView answerItem2 = ViewBindings.findChildViewById(rootView, id);
      if (answerItem2 == null) {
        break missingId;
      }

      id = R.id.img_animate_answer;
      LottieAnimationView imgAnimateAnswer = ViewBindings.findChildViewById(rootView, id);
      if (imgAnimateAnswer == null) {
        break missingId;
      }

      id = R.id.img_finger_click_guide;
      LoadImageView imgFingerClickGuide = ViewBindings.findChildViewById(rootView, id);
      if (imgFingerClickGuide == null) {
        break missingId;
      }

      id = R.id.img_play;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.img_thumb;
      ResizableImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      id = R.id.item_cl_answer_content;
      ConstraintLayout itemClAnswerContent = ViewBindings.findChildViewById(rootView, id);
      if (itemClAnswerContent == null) {
        break missingId;
      }

      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      AppCompatTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.video;
      // findChildViewById searches the root's descendants, not the root itself, so the video view
      // need not be a direct child.
      IjkVideoView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // rootView keeps its declared View type with no cast, so any view type can serve as the root
      // here.
      return new ViewVideoAnswerBinding(rootView, answerItem1, answerItem2, imgAnimateAnswer,
          imgFingerClickGuide, imgPlay, imgThumb, itemClAnswerContent, loading, tvQuestion, video);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

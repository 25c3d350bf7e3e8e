/*
 * Holds typed references to the children of the view_video_v2 layout so callers can use them
 * without repeated lookups. inflate adds that layout's views straight into a caller-supplied
 * parent and hands the parent to bind. bind resolves each required child by id and passes them all
 * to the private constructor, so the finished object never changes which views it points at. An
 * absent child aborts binding with a NullPointerException naming the missing id, so the layout and
 * this class must agree on ids and view types.
 */
package com.obbevel.kdvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.ui.ResizableImageView;
import com.obbevel.kdvideo.video.IjkVideoView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every public field is final and set once in the constructor; to point at different views, call
 * bind again and use the new instance.
 */
public final class ViewVideoV2Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView author;

  @NonNull
  public final TextView followBtn;

  @NonNull
  public final CircleImageView headIcon;

  @NonNull
  public final TextView hearts;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ResizableImageView imgThumb;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final LinearLayout messageBox;

  @NonNull
  public final TextView messages;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final ImageView starImage1;

  @NonNull
  public final ImageView starImage2;

  @NonNull
  public final LottieAnimationView starLottie;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvX2;

  @NonNull
  public final TextView unFollow;

  @NonNull
  public final LinearLayout verticalIcon;

  @NonNull
  public final IjkVideoView video;

  @NonNull
  public final LinearLayout videoInfo;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; the constructor itself does no null checks.
   */
  private ViewVideoV2Binding(@NonNull View rootView, @NonNull TextView author,
      @NonNull TextView followBtn, @NonNull CircleImageView headIcon, @NonNull TextView hearts,
      @NonNull ImageView imgPlay, @NonNull ResizableImageView imgThumb,
      @NonNull LottieAnimationView loading, @NonNull LinearLayout messageBox,
      @NonNull TextView messages, @NonNull LinearLayout share, @NonNull ImageView starImage1,
      @NonNull ImageView starImage2, @NonNull LottieAnimationView starLottie,
      @NonNull TextView title, @NonNull TextView tvX2, @NonNull TextView unFollow,
      @NonNull LinearLayout verticalIcon, @NonNull IjkVideoView video,
      @NonNull LinearLayout videoInfo) {
    this.rootView = rootView;
    this.author = author;
    this.followBtn = followBtn;
    this.headIcon = headIcon;
    this.hearts = hearts;
    this.imgPlay = imgPlay;
    this.imgThumb = imgThumb;
    this.loading = loading;
    this.messageBox = messageBox;
    this.messages = messages;
    this.share = share;
    this.starImage1 = starImage1;
    this.starImage2 = starImage2;
    this.starLottie = starLottie;
    this.title = title;
    this.tvX2 = tvX2;
    this.unFollow = unFollow;
    this.verticalIcon = verticalIcon;
    this.video = video;
    this.videoInfo = videoInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no detached variant: LayoutInflater.inflate(int, ViewGroup) with a non-null root adds
   * the inflated views to that root. The binding's root is therefore parent itself, not a new
   * view.
   */
  @NonNull
  public static ViewVideoV2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is mandatory because the views have nowhere else to go; this check fails with the
    // label parent before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_video_v2, parent);
    // bind searches all of parent's children, including any it held before this call, so a view
    // already under parent with a matching id may be found in place of the new one.
    return bind(parent);
  }

  @NonNull
  public static ViewVideoV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so when a lookup returns null and break leaves the block, id
    // still holds the failing id. If R.id.hearts is absent, for example, the views after it are
    // never searched.
    missingId: {
      id = R.id.author;
      // findChildViewById searches beneath rootView, not rootView itself, and returns null when
      // nothing matches. The result is assigned to the declared type without a check, so a view of
      // the wrong class fails with ClassCastException rather than the missing-id error.
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.followBtn;
      TextView followBtn = ViewBindings.findChildViewById(rootView, id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.head_icon;
      CircleImageView headIcon = ViewBindings.findChildViewById(rootView, id);
      if (headIcon == null) {
        break missingId;
      }

      id = R.id.hearts;
      TextView hearts = ViewBindings.findChildViewById(rootView, id);
      if (hearts == null) {
        break missingId;
      }

      id = R.id.img_play;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.imgThumb;
      ResizableImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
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

      id = R.id.messages;
      TextView messages = ViewBindings.findChildViewById(rootView, id);
      if (messages == null) {
        break missingId;
      }

      id = R.id.share;
      LinearLayout share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvX2;
      TextView tvX2 = ViewBindings.findChildViewById(rootView, id);
      if (tvX2 == null) {
        break missingId;
      }

      id = R.id.unFollow;
      TextView unFollow = ViewBindings.findChildViewById(rootView, id);
      if (unFollow == null) {
        break missingId;
      }

      id = R.id.verticalIcon;
      LinearLayout verticalIcon = ViewBindings.findChildViewById(rootView, id);
      if (verticalIcon == null) {
        break missingId;
      }

      id = R.id.video;
      IjkVideoView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      id = R.id.videoInfo;
      LinearLayout videoInfo = ViewBindings.findChildViewById(rootView, id);
      if (videoInfo == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded.
      return new ViewVideoV2Binding(rootView, author, followBtn, headIcon, hearts, imgPlay,
          imgThumb, loading, messageBox, messages, share, starImage1, starImage2, starLottie, title,
          tvX2, unFollow, verticalIcon, video, videoInfo);
    }
    // getResourceName turns the numeric id into its full name, so the message ends in id/hearts
    // rather than a number. It can itself throw Resources.NotFoundException if rootView's
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

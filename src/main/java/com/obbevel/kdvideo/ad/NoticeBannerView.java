/*
 * A FrameLayout that slides up from the bottom edge of its parent, stays for a given time, then
 * slides back down, and that the user can drag to dismiss. showThenHide and hide animate its y
 * coordinate relative to the parent's height. dispatchTouchEvent tracks vertical drags through the
 * touching, dragging, downY and lastY fields, then either dismisses through hide or snaps back.
 * Both animation methods need the parent to be laid out first.
 */
package com.obbevel.kdvideo.ad;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A draggable notice banner view.
 */
public class NoticeBannerView extends FrameLayout {
  public boolean touching = false;
  public boolean dragging = false;
  public float downY = 0;
  public float lastY = 0;
  public NoticeBannerView(@NonNull Context context) {
    super(context);
  }

  public NoticeBannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public NoticeBannerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * Same rounding as PlusScoreHelper.dpToPx; used for the 5 dp and 10 dp drag thresholds.
   */
  public int dpToPx(float dipValue) {
    final float scale = getResources().getDisplayMetrics().density;
    return (int) (dipValue * scale + 0.5f);
  }

  public void showThenHide(int durationMs) {
    View parent = (View) this.getParent();
    int parentHeight = parent.getHeight();
    // A parent that has not been laid out yet reports height 0, so nothing can be positioned and
    // the call is dropped.
    if (parentHeight <= 0) {
      return;
    }
    setY(parentHeight);
    setVisibility(VISIBLE);
    // setListener(null) clears any listener left by hide, which would otherwise set the banner
    // INVISIBLE when this slide-in ends.
    animate().alpha(1).y(parentHeight - getHeight()).setDuration(100).setListener(null);
    // hide runs after durationMs whatever the user does; its VISIBLE check makes it a no-op once
    // the banner has already been dismissed.
    postDelayed(()->hide(), durationMs);
  }

  public void hide() {
    View parent = (View) this.getParent();
    int parentHeight = parent.getHeight();
    if (parentHeight <= 0) {
      return;
    }
    if (getVisibility() != VISIBLE) {
      return;
    }
    animate().y(parentHeight)
        .alpha(0)
        .setDuration(200)
        .setListener(new Animator.AnimatorListener() {
          @Override
          public void onAnimationStart(Animator animation) {

          }

          @Override
          public void onAnimationEnd(Animator animation) {
            // Visibility is set in a posted task after the slide-out finishes, leaving the view in
            // the layout but INVISIBLE.
            post(()->hideView());
          }

          private void hideView() {
            setVisibility(INVISIBLE);
          }

          @Override
          public void onAnimationCancel(Animator animation) {

          }

          @Override
          public void onAnimationRepeat(Animator animation) {

          }
        });
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    int action = ev.getAction();
    switch (action) {
      case MotionEvent.ACTION_DOWN:
        touching = true;
        dragging = false;
        downY = ev.getRawY();
        lastY = ev.getRawY();
        break;
      case MotionEvent.ACTION_MOVE:
        if (touching) {
          // Each move averages the raw Y with the previous value to damp jitter: a down at 500 px
          // and a move to 540 px give lastY 520 and dy 20.
          lastY = (lastY + ev.getRawY()) / 2;
          float dy = lastY - downY;
          // A drag starts only after 5 dp of movement (15 px at density 3); once dragging, small
          // offsets no longer stop it.
          if (Math.abs(dy) < dpToPx(5) && !dragging) {
            break;
          }
          dragging = true;
          View parent = (View) this.getParent();
          // The banner follows dy from its bottom-aligned resting position, and the move is
          // consumed without reaching children.
          setY(parent.getHeight() - getHeight() + dy);
          return true;
        }
        break;
      case MotionEvent.ACTION_CANCEL:
      case MotionEvent.ACTION_UP:
        touching = false;
        if (dragging) {
          dragging = false;
          View parent = (View) this.getParent();
          int parentHeight = parent.getHeight();
          lastY = (lastY + ev.getRawY()) / 2;
          float dy = lastY - downY;
          // More than 10 dp of travel, up or down, dismisses the banner; less travel snaps it back
          // to the resting position in 100 ms, again clearing the hide listener.
          if (Math.abs(dy) > dpToPx(10)) {
            hide();
          } else {
            animate().y(parentHeight - getHeight()).setDuration(100).setListener(null);
          }
          return true;
        }
        break;
      default:
        // Other actions, such as extra pointers, are forwarded unchanged; every path returns true,
        // so the banner keeps receiving the whole gesture.
        super.dispatchTouchEvent(ev);
        return true;
    }
    super.dispatchTouchEvent(ev);
    return true;
  }
}

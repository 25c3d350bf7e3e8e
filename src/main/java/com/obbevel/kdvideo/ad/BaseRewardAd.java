/*
 * Holds the shared state and lifecycle for a rewarded ad. load records the listener, reports an
 * attempt, delegates to the subclass's doShow and arms a 15-second timeout. Subclasses call
 * onLoaded, onShown, complete or cancel as their SDK reports progress; these update the flags,
 * cancel the timeout and post listener callbacks onto handler. The finished flag lets only the
 * first of complete and cancel notify the listener.
 */
package com.obbevel.kdvideo.ad;

import android.app.Activity;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.google.common.collect.ImmutableMap;
import com.obbevel.kdvideo.utils.Reporter;

import java.util.Map;

public abstract class BaseRewardAd implements RewardAd {
  public RewardAdListener listener;
  public String placement;
  public boolean finished = false;
  public boolean shown = false;
  public boolean loaded = false;
  /**
   * Created with the no-argument constructor, so it posts to the looper of the thread that
   * constructs the ad.
   */
  public Handler handler = new Handler();
  public Runnable timeoutTask;

  @Override
  public boolean isLoading() {
    return shown;
  }

  @Override
  public boolean isShowing() {
    return finished;
  }

  @Override
  public void load(@NonNull Activity activity,
                   String placement,
                   @NonNull RewardAdListener listener,
                   boolean landscape) {
    this.listener = listener;
    this.placement = placement;
    report("show", "try_show", ImmutableMap.of("debug", Integer.toString(hashCode())));
    doShow(activity, landscape);
    // The null check keeps a repeated load from arming a second timeout while one is pending.
    if (timeoutTask == null) {
      timeoutTask = () -> onTimeout();
      handler.postDelayed(timeoutTask, 15000L);
    }
  }
  public abstract void doShow(@NonNull Activity activity, boolean landscape);

  @Override
  public boolean isReady() {
    return loaded && !isShowing() && !isLoading();
  }

  public void cancelTimeout() {
    if (timeoutTask != null) {
      handler.removeCallbacks(timeoutTask);
      timeoutTask = null;
    }
  }

  /**
   * Runs 15 s after load unless onShown, complete or cancel removed it first; an ad neither shown
   * nor finished by then is cancelled, which ends in onClosed.
   */
  private void onTimeout() {
    report("show", "timeout1", ImmutableMap.of("debug", Integer.toString(hashCode())));
    if (!shown && !finished) {
      report("show", "timeout2", ImmutableMap.of("debug", Integer.toString(hashCode())));
      cancel();
    }
    timeoutTask = null;
  }

  public void reportClick() {
    report("show", "click", null);
  }

  public void cancel() {
    cancelTimeout();
    // The guard makes cancel a no-op after complete or an earlier cancel, so the listener hears at
    // most one of onClosed and onRewarded.
    if (!finished) {
      finished = true;
      report("show", "onCancel", null);
      handler.post(()->notifyClosed());
    }
  }

  public void complete() {
    cancelTimeout();
    if (!finished) {
      finished = true;
      report("show", "onCompleted", null);
      if (listener != null) {
        // Posted rather than called directly, so the listener runs on handler's thread after the
        // current SDK callback returns.
        handler.post(() -> listener.onRewarded(false));
      }
    }
  }

  public void onLoaded() {
    loaded = true;
    report("show", "onLoaded", null);
  }

  public void onShown() {
    cancelTimeout();
    shown = true;
    report("show", "onShow", ImmutableMap.of("debug", Integer.toString(hashCode())));
    if (listener != null) {
      handler.post(listener::onShow);
    }
  }

  public void report(String group, String event, Map<String, String> data) {
    Reporter.report(getClass().getSimpleName(), "", 0, 0, event, group, data);
  }

  private void notifyClosed() {
    if (listener != null) {
      listener.onClosed();
    }
  }
}

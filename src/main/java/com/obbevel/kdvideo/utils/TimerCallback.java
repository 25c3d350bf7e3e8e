package com.obbevel.kdvideo.utils;

/**
 * What a floating timer view tells its owner.
 */
public interface TimerCallback {
    /** A countdown round ran out. */
    void onTimerFinished();

    /** The time counted reached the pause position, so the timer paused. */
    void onPausePositionReached();

    /** The user drags the timer. */
    void onDrag();

    /** The user tapped the timer. */
    void onClick();
}

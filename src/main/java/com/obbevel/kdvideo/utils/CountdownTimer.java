package com.obbevel.kdvideo.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * A countdown on the main thread that can stop and go on: onTick gets the time left every step
 * milliseconds while it runs, onFinish when none is left. A new timer waits for resume();
 * restart() starts it again with a new time; pause() and cancel() stop it where it is, and
 * resume() goes on from there.
 */
public abstract class CountdownTimer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int step;
    private long remaining;
    private boolean running;
    private boolean paused;
    private boolean finished;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Drops a tick that runs after stop().
            if (!running) {
                return;
            }
            // The first tick comes one whole step after resume(). 3000 ms with step 1000 gives
            // onTick(2000), onTick(1000), then onFinish(), never onTick(0).
            remaining -= step;
            if (remaining <= 0) {
                remaining = 0;
                running = false;
                finished = true;
                onFinish();
                return;
            }
            onTick(remaining);
            handler.postDelayed(this, step);
        }
    };

    public CountdownTimer(long millis, int step) {
        this.remaining = millis;
        this.step = step;
    }

    public abstract void onTick(long remaining);

    public abstract void onFinish();

    /**
     * Also works after the timer has finished, since it clears finished.
     */
    public void restart(long millis) {
        stop();
        remaining = millis;
        finished = false;
        resume();
    }

    public void pause() {
        stop();
        // cancel() stops the same way, but isPaused() stays false.
        paused = true;
    }

    public void cancel() {
        stop();
    }

    public void resume() {
        // Does nothing while running or finished; only restart() clears finished.
        if (running || finished) {
            return;
        }
        paused = false;
        running = true;
        // A full step is waited again, so the time between the last tick and pause() is not
        // counted.
        handler.postDelayed(tick, step);
    }

    private void stop() {
        running = false;
        handler.removeCallbacks(tick);
    }

    public boolean isPaused() {
        return paused;
    }

    public boolean isFinished() {
        return finished;
    }

    public long getRemainingTime() {
        return remaining;
    }
}

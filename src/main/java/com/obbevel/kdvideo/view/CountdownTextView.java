package com.obbevel.kdvideo.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * Counts seconds down, once a second, showing the time left in a format whose %s takes it; when
 * the count reaches zero the callback runs.
 */
public class CountdownTextView extends AppCompatTextView {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable callback;
    private boolean showHour = true;
    private int secondsLeft;
    private String format;
    /**
     * One Runnable instance, so removeCallbacks finds the tick that was posted.
     */
    private final Runnable tick = this::tick;

    public CountdownTextView(Context context) {
        this(context, null);
    }

    public CountdownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCountdownCallback(Runnable callback) {
        this.callback = callback;
    }

    public void setShowHour(boolean showHour) {
        this.showHour = showHour;
    }

    public void startCountdown(int seconds, String format) {
        // Cancels a running count, so two ticks never interleave.
        cancelCountdown();
        this.secondsLeft = seconds;
        this.format = format;
        show();
        handler.postDelayed(tick, 1000);
    }

    public void cancelCountdown() {
        handler.removeCallbacks(tick);
    }

    private void tick() {
        secondsLeft--;
        show();
        // The callback runs once, on the tick that reaches 0; a start at 0 or less still waits one
        // second, then calls it.
        if (secondsLeft > 0) {
            handler.postDelayed(tick, 1000);
        } else if (callback != null) {
            callback.run();
        }
    }

    private void show() {
        // Clamped, so a start below 0 never shows a negative time.
        int s = Math.max(secondsLeft, 0);
        // Example: 3725 s shows 01:02:05, or 62:05 without hours.
        String time = showHour
                ? String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
                : String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
        // format needs exactly one %s; the result is parsed as HTML, so it may carry markup.
        setText(Html.fromHtml(String.format(format, time)));
    }

    @Override
    protected void onDetachedFromWindow() {
        // Ticks stop off screen, and the count does not resume on reattach.
        cancelCountdown();
        super.onDetachedFromWindow();
    }
}

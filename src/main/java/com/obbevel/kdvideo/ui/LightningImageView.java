package com.obbevel.kdvideo.ui;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An icon that flashes to draw the eye: while lightning, its brightness pulses.
 */
public class LightningImageView extends AppCompatImageView {
    private boolean autoRun;
    private ObjectAnimator animator;

    public LightningImageView(Context context) {
        this(context, null);
    }

    public LightningImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Whether the flash keeps repeating. */
    public void setAutoRun(boolean autoRun) {
        this.autoRun = autoRun;
    }

    public void startLightning() {
        // Stops any earlier flash so only one animator drives alpha.
        stopLightning();
        animator = ObjectAnimator.ofFloat(this, "alpha", 1f, 0.5f, 1f);
        animator.setDuration(800);
        // One pulse 1 → 0.5 → 1 takes 800 ms. autoRun is read here, so setAutoRun only affects the
        // next startLightning().
        animator.setRepeatCount(autoRun ? ValueAnimator.INFINITE : 0);
        animator.start();
    }

    public void stopLightning() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        // Back to full opacity even when cancelled mid-pulse.
        setAlpha(1f);
    }
}

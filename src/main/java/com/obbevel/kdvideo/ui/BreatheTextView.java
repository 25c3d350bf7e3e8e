package com.obbevel.kdvideo.ui;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A button text that "breathes" (grows and shrinks slowly) while it is on screen, to draw the eye.
 */
public class BreatheTextView extends AppCompatTextView {
    private ObjectAnimator breath;

    public BreatheTextView(Context context) {
        this(context, null);
    }

    public BreatheTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The animator is built once and started again on every attach.
        if (breath == null) {
            breath = ObjectAnimator.ofPropertyValuesHolder(this,
                    PropertyValuesHolder.ofFloat("scaleX", 1f, 1.08f),
                    PropertyValuesHolder.ofFloat("scaleY", 1f, 1.08f));
            // Each grow or shrink takes 600 ms. REVERSE gives 1 → 1.08 → 1, so one breath lasts
            // 1.2 s, endlessly.
            breath.setDuration(600);
            breath.setRepeatCount(ValueAnimator.INFINITE);
            breath.setRepeatMode(ValueAnimator.REVERSE);
        }
        breath.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The endless animator must stop when the view leaves. The scale reset makes a re-attach
        // start from normal size.
        breath.cancel();
        setScaleX(1f);
        setScaleY(1f);
        super.onDetachedFromWindow();
    }
}

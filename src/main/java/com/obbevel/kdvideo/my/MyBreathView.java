package com.obbevel.kdvideo.my;

import android.animation.AnimatorSet;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import anim.AnimationHelper;

/**
 * A button that breathes (grows and shrinks without end) to draw the eye.
 */
public class MyBreathView extends AppCompatTextView {
    private AnimatorSet breath;

    public MyBreathView(Context context) {
        super(context);
    }

    public MyBreathView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startBreath() {
        if (breath == null) {
            breath = AnimationHelper.createPulseAnimator(this);
        }
        breath.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (breath != null) {
            breath.cancel();
        }
        super.onDetachedFromWindow();
    }
}

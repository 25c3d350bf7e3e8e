package com.obbevel.kdvideo.my;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A rounded button that can "breathe" (grow and shrink slowly) to draw the eye. Its background is
 * a solid colour or a left-to-right gradient, set through its helper.
 */
public class MyBreathView extends AppCompatTextView {
    private final Helper helper = new Helper();
    private ObjectAnimator breath;

    public MyBreathView(Context context) {
        this(context, null);
    }

    public MyBreathView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Helper getHelper() {
        return helper;
    }

    /** Starts breathing. */
    public void highlight() {
        // Built once and reused, so repeated calls never stack animators on the same scale.
        if (breath == null) {
            breath = ObjectAnimator.ofPropertyValuesHolder(this,
                    PropertyValuesHolder.ofFloat("scaleX", 1f, 1.08f),
                    PropertyValuesHolder.ofFloat("scaleY", 1f, 1.08f));
            breath.setDuration(600);
            // Loops between 1 and 1.08, 600 ms each way, until reset().
            breath.setRepeatCount(ValueAnimator.INFINITE);
            breath.setRepeatMode(ValueAnimator.REVERSE);
        }
        breath.start();
    }

    /** Stops breathing and takes the normal size again. */
    public void reset() {
        if (breath != null) {
            // A cancel leaves the scale where the loop was, so it is set back below.
            breath.cancel();
        }
        setScaleX(1f);
        setScaleY(1f);
    }

    /** Looks and acts as a button that can be pressed. */
    public void setActive() {
        // Enabled again in case the view was disabled elsewhere; setInactive leaves it enabled.
        setEnabled(true);
        setAlpha(1f);
    }

    /** Looks pale; it still takes clicks, so the page can tell why it can't be used. */
    public void setInactive() {
        setAlpha(0.5f);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the endless animator once the view leaves the window.
        reset();
        super.onDetachedFromWindow();
    }

    /** Collects the background's colours; apply() puts them on the view. */
    public class Helper {
        private int startColor;
        private int endColor;

        public Helper setSolidColor(int color) {
            // A solid colour is a gradient with both ends equal.
            return setGradientColors(color, color);
        }

        public Helper setGradientColors(int startColor, int endColor) {
            this.startColor = startColor;
            this.endColor = endColor;
            return this;
        }

        public void apply() {
            GradientDrawable background = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                    new int[] {startColor, endColor});
            // Half the height gives round ends. Before layout the height is 0 and 100 px is used,
            // which GradientDrawable caps at half the height.
            background.setCornerRadius(getHeight() > 0 ? getHeight() / 2f : 100f);
            setBackground(background);
        }
    }
}

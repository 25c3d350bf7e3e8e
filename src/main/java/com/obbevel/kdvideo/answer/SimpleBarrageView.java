package com.obbevel.kdvideo.answer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.barrage.BarrageModel;
import com.obbevel.kdvideo.utils.DensityUtils;

/**
 * One lane of the barrage: a line slides in from the right and out at the left, then the lane
 * runs its animation-end runnable (which asks for the next line).
 */
public class SimpleBarrageView extends FrameLayout {
    private final TextView line;
    private ObjectAnimator animator;
    private Runnable animationEndRunnable;

    public SimpleBarrageView(Context context) {
        this(context, null);
    }

    public SimpleBarrageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        line = new TextView(context);
        line.setSingleLine();
        line.setTextColor(getResources().getColor(R.color.white));
        line.setTextSize(13);
        line.setBackgroundResource(R.drawable.shape_barrage);
        int padding = DensityUtils.dp2px(8);
        line.setPadding(padding, padding / 4, padding, padding / 4);
        // Hidden until the first showBarrage, so an idle lane shows nothing.
        line.setVisibility(INVISIBLE);
        addView(line, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));
    }

    public void setAnimationEndRunnable(Runnable runnable) {
        this.animationEndRunnable = runnable;
    }

    /** Slides the line across the lane in six seconds. */
    public void showBarrage(BarrageModel model) {
        // Cancelling the run under way sets its cancelled flag, so its end does not ask for a line
        // as well: one call, one request for the next line.
        clearBarrage();
        line.setText(model.content);
        line.setVisibility(VISIBLE);
        // Before layout the lane's width is 0; the screen width is used so the line still starts
        // past the right edge.
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        // Measured here because the text was just set and layout has not run yet.
        line.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        animator = ObjectAnimator.ofFloat(line, "translationX", width, -line.getMeasuredWidth());
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(6000);
        animator.addListener(new AnimatorListenerAdapter() {
            // One flag per run. onAnimationEnd also follows a cancel, and only a run that ends on
            // its own asks for the next line.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                line.setVisibility(INVISIBLE);
                if (!cancelled && animationEndRunnable != null) {
                    animationEndRunnable.run();
                }
            }
        });
        animator.start();
    }

    /** Stops the line that is on its way and hides it. */
    public void clearBarrage() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        line.setVisibility(INVISIBLE);
    }
}

package anim;

import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Property animators for views.
 */
public class AnimationHelper {
    /**
     * Moves the view through the offsets along x (axis 1) or y (any other axis), repeating
     * repeatCount more times.
     */
    public static ObjectAnimator createObjectAnimator(View view, int axis, int repeatCount, long duration, float... offsets) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, axis == 1 ? "translationX" : "translationY", offsets);
        animator.setDuration(duration);
        animator.setRepeatCount(repeatCount);
        return animator;
    }
}

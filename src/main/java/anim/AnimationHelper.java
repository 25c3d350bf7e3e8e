package anim;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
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
        // The offsets are absolute translation values the view passes through in turn, not steps
        // added to its position. A repeatCount of 0 plays once; ValueAnimator.INFINITE repeats
        // without end.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, axis == 1 ? "translationX" : "translationY", offsets);
        animator.setDuration(duration);
        animator.setRepeatCount(repeatCount);
        return animator;
    }

    /** A button that breathes: it grows and shrinks, without end, to draw the eye. */
    public static AnimatorSet createAnimator(View view) {
        return createPulseAnimator(view);
    }

    /** The view grows to max times its size and shrinks to min, and again, without end. */
    public static AnimatorSet createScaleAnimator(View view, float max, float min, long duration) {
        // The keyframes share the duration evenly. With max 1.2, min 0.9 and 900 ms, each of the
        // three legs takes 300 ms.
        ObjectAnimator x = ObjectAnimator.ofFloat(view, "scaleX", 1f, max, min, 1f);
        ObjectAnimator y = ObjectAnimator.ofFloat(view, "scaleY", 1f, max, min, 1f);
        // An AnimatorSet has no repeat of its own, so each child repeats. The set's duration then
        // sets each child's cycle, and the set never ends.
        x.setRepeatCount(ValueAnimator.INFINITE);
        y.setRepeatCount(ValueAnimator.INFINITE);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(x, y);
        set.setDuration(duration);
        return set;
    }

    public static AnimatorSet createPulseAnimator(View view) {
        // Each cycle takes 800 ms and goes 1 → 1.08 → 1.
        ObjectAnimator x = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.08f, 1f);
        ObjectAnimator y = ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.08f, 1f);
        x.setRepeatCount(ValueAnimator.INFINITE);
        y.setRepeatCount(ValueAnimator.INFINITE);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(x, y);
        set.setDuration(800);
        return set;
    }

    /** Scales the view from one size to the other and back, once, in duration ms. */
    public static AnimatorSet pulse(View view, float from, float to, int duration) {
        AnimatorSet set = new AnimatorSet();
        // pulse(view, 1.1f, 1f, d) goes 1 → 1.1 → 1 → 1.
        set.playTogether(ObjectAnimator.ofFloat(view, "scaleX", 1f, from, to, 1f),
                ObjectAnimator.ofFloat(view, "scaleY", 1f, from, to, 1f));
        set.setDuration(duration);
        return set;
    }

    /** A pop: the view grows a little and back, once, in duration ms. */
    public static AnimatorSet pulse(View view, int duration) {
        return pulse(view, 1.1f, 1f, duration);
    }

    public static ObjectAnimator fade(View view, int duration, float from, float to) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", from, to);
        animator.setDuration(duration);
        return animator;
    }

    public static ObjectAnimator translateY(View view, int duration, float from, float to) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", from, to);
        animator.setDuration(duration);
        return animator;
    }

    /** Moves the view by the offsets while it shrinks away. */
    public static AnimatorSet flyTo(View view, int duration, float dx, float dy) {
        // Translation starts from 0, whatever it was before. The view stays at 30% scale and at
        // the offsets when the set ends.
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(view, "translationX", 0, dx),
                ObjectAnimator.ofFloat(view, "translationY", 0, dy),
                ObjectAnimator.ofFloat(view, "scaleX", 1f, 0.3f),
                ObjectAnimator.ofFloat(view, "scaleY", 1f, 0.3f));
        set.setDuration(duration);
        return set;
    }
}

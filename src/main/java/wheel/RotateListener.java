package wheel;

import android.animation.ValueAnimator;
import android.widget.ImageView;

/**
 * The prize wheel's events: its centre image was tapped, it turned a step, and it stopped on the
 * sector at index with that sector's text.
 */
public interface RotateListener {
    /**
     * The tapped centre image comes along, so the listener needn't look it up.
     */
    void onRotateStart(ImageView pointer);

    void onRotateUpdate(ValueAnimator animation);

    void onRotateEnd(int index, String result);
}

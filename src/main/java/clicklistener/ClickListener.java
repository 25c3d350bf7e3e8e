package clicklistener;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that drops a second click within half a second of the first.
 */
public abstract class ClickListener implements View.OnClickListener {
    /**
     * Starts 500 ms back, so the very first click always passes.
     */
    private long lastClick = -500;

    @Override
    public final void onClick(View view) {
        // elapsedRealtime is not moved by changes to the wall clock.
        long now = SystemClock.elapsedRealtime();
        if (now - lastClick < 500) {
            return;
        }
        lastClick = now;
        onSingleClick(view);
    }

    public abstract void onSingleClick(View view);
}

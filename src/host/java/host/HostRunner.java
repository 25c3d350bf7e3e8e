package host;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

import server.StandInServer;

/**
 * Robolectric as the host, with the app's server stand-in running: the stand-in starts before the
 * first Application is created, and its classes are shared between the host and the app's
 * sandbox, so both see the same server.
 */
public class HostRunner extends RobolectricTestRunner {
    public HostRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        try {
            // Started in the constructor, so the server is up before the first Application is
            // created.
            StandInServer.start();
        } catch (IOException e) {
            throw new InitializationError(e);
        }
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        // Classes under the server package come from the host's loader rather than the sandbox's,
        // so both share one set of static state.
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("server")
                .build();
    }

    /**
     * Runs the main looper, in real time, until the condition holds (the app's server calls answer
     * on other threads); false if it didn't within the time.
     */
    public static boolean idleUntil(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        // The condition is checked before the deadline, so one that already holds returns true
        // even with millis 0.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            // The looper runs 20 ms of its clock, then the sleep lets the other threads answer.
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // The interrupt flag is restored for the caller, and the wait counts as failed.
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return true;
    }

    /**
     * A finger drawn across the view on the screen, from edge to edge, row by row, top to bottom,
     * so that it passes over all of it; the window gets the touches, so what lies over the view
     * gets them first.
     */
    public static void swipe(android.view.View view) {
        android.view.View root = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Less one, so the farthest point is still inside the view.
        int w = view.getWidth() - 1;
        int h = view.getHeight() - 1;
        // Every event of the gesture shares the one down time, so the view sees a single touch.
        long down = android.os.SystemClock.uptimeMillis();
        touch(root, down, android.view.MotionEvent.ACTION_DOWN, at[0], at[1]);
        // Eleven rows, alternating right and left edges: each row moves across at its height, then
        // down to the next; for h = 100 the rows are at 0, 10, ..., 100.
        for (int row = 0; row <= 10; row++) {
            int x = row % 2 == 0 ? w : 0;
            touch(root, down, android.view.MotionEvent.ACTION_MOVE, at[0] + x, at[1] + h * row / 10);
            touch(root, down, android.view.MotionEvent.ACTION_MOVE, at[0] + x, at[1] + h * Math.min(row + 1, 10) / 10);
        }
        touch(root, down, android.view.MotionEvent.ACTION_UP, at[0], at[1] + h);
    }

    private static void touch(android.view.View root, long down, int action, float x, float y) {
        // Coordinates are window-relative, as the root view expects.
        android.view.MotionEvent event = android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), action, x, y, 0);
        root.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Runs the main looper, in real time, for the given time. */
    public static void idleFor(long millis) {
        // The condition never holds, so this always runs the whole time.
        idleUntil(() -> false, millis);
    }
}

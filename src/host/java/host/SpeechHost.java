package host;

import android.os.Bundle;
import android.os.SystemClock;
import android.speech.SpeechRecognizer;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowSpeechRecognizer;

import java.util.ArrayList;

/**
 * The user's voice and the device's speech recogniser (Robolectric's ShadowSpeechRecognizer):
 * the user holds a button down while speaking, and the recogniser the app listens with hears the
 * words.
 */
public class SpeechHost {
    /** The first shown view under root described as description (a button without text), or null. */
    public static View findDescribed(View root, String description) {
        // A view that is not VISIBLE hides its whole subtree.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // String.valueOf turns a missing description into "null", so such a view matches only the
        // description "null".
        if (description.contentEquals(String.valueOf(root.getContentDescription()))) {
            return root;
        }
        if (root instanceof ViewGroup) {
            // Children are searched depth first in drawing order; the first match wins.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findDescribed(((ViewGroup) root).getChildAt(i), description);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A finger on the middle of the view goes down (down) or up, through the window as a touch would. */
    public static void touch(View view, boolean down) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, down ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_UP,
                at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0);
        view.getRootView().dispatchTouchEvent(event);
        event.recycle();
    }

    /** The recogniser the app listens with hears text; false when the app started none. */
    public static boolean hear(String text) {
        // Only the recogniser created last hears the text.
        SpeechRecognizer recognizer = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
        if (recognizer == null) {
            return false;
        }
        Bundle results = new Bundle();
        ArrayList<String> texts = new ArrayList<>();
        texts.add(text);
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, texts);
        Shadows.shadowOf(recognizer).triggerOnResults(results);
        return true;
    }

    /** The user holds the button while saying text, and lets go; the recogniser then hears it. */
    public static boolean holdAndSay(View button, String text) {
        touch(button, true);
        // The button stays down for 500 ms, then 200 ms pass after release so the app handles the
        // release before the results come.
        HostRunner.idleFor(500);
        touch(button, false);
        HostRunner.idleFor(200);
        return hear(text);
    }
}

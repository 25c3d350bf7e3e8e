package host;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.obbevel.kdvideo.GtPushActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The push service's part, which can't run here (the Getui push SDK is a stand-in in stubs/): a
 * push message's notification, when the user taps it, opens the SDK's activity in the app (the
 * app's GtPushActivity, which hands itself to the SDK) with the page the message opens; the SDK
 * opens that page.
 */
public class PushHost {
    /** Taps a delivered message that opens the page; returns the page the app then shows. */
    public static Activity tap(Class<? extends Activity> page) {
        Context app = RuntimeEnvironment.getApplication();
        // The page to open travels as a nested Intent in the "page" extra of the tapped
        // notification's Intent.
        Intent tap = new Intent(app, GtPushActivity.class).putExtra("page", new Intent(app, page));
        Robolectric.buildActivity(GtPushActivity.class, tap).setup();
        // The page GtPushActivity started on setup; the push activity itself is left as it is.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        try {
            // The class is loaded by name from the component, then run as an activity of its own.
            Class<? extends Activity> shown = Class.forName(opened.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(shown, opened).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}

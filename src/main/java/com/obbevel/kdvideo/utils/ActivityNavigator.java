package com.obbevel.kdvideo.utils;

import android.app.Activity;

/**
 * Activity state checks.
 */
public class ActivityNavigator {
    /** True for an activity that is still usable for dialogs and ads. */
    public static boolean isActivityValid(Activity activity) {
        // A null activity counts as unusable.
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}

package com.obbevel.kdvideo.utils;

import android.view.View;

/**
 * Guards of views against repeated taps.
 */
public class ViewUtils {
    /** The view takes no more clicks for a second, so one tap sends one request. */
    public static void handleClick(View view) {
        // A tap on the view while it is unclickable is dropped.
        view.setClickable(false);
        // Each call posts its own re-enable, so an earlier call's post can re-enable sooner.
        view.postDelayed(() -> view.setClickable(true), 1000);
    }
}

package com.obbevel.kdvideo.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

/**
 * Draws the page under a transparent status bar, with dark icons on a light page or light icons
 * on a dark one.
 */
public class StatusBarUtils {
    public static void setLightMode(Activity activity, boolean light) {
        Window window = activity.getWindow();
        window.setStatusBarColor(Color.TRANSPARENT);
        // LAYOUT_FULLSCREEN draws the page under the status bar, so pages must keep their tops
        // clear of it (see NavBarUtils).
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (light) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        // Replaces all earlier system UI flags of the window rather than adding to them.
        window.getDecorView().setSystemUiVisibility(flags);
    }
}

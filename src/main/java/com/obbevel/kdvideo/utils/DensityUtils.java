package com.obbevel.kdvideo.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;

/**
 * dp to pixels on this screen, the screen's size and the status bar's height.
 */
public class DensityUtils {
    /**
     * Adds 0.5 before truncating to round half up: 1.5 dp at density 3.0 is 4.5 px, which becomes
     * 5. It uses the system's display metrics, so it needs no Context.
     */
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Inverse of dp2px without rounding, using the given context's density.
     */
    public static float pxToDip(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().density;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** Height of the system status bar in pixels, 0 where the system names none. */
    public static int getStatusBarHeight(Activity activity) {
        Resources resources = activity.getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}

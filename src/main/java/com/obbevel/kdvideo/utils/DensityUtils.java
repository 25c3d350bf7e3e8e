package com.obbevel.kdvideo.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * dp to pixels on this screen, and the screen's size.
 */
public class DensityUtils {
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static float pxToDip(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().density;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}

package com.obbevel.kdvideo.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Margins of views: clear of the status bar on pages drawn under it, or set outright.
 */
public class NavBarUtils {
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Same lookup as DensityUtils.getStatusBarHeight, done through any view's resources; returns 0
     * when the system names no such dimension.
     */
    public static int getStatusBarHeight(View view) {
        int id = view.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? view.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Adds the status bar's height to the view's top margin. */
    public static void applyStatusBarOffset(View view) {
        // Adds to the margin rather than setting it, so a second call doubles the offset; call it
        // once per view.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Views whose parent gives no margin params are left alone.
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).topMargin += getStatusBarHeight(view);
            // setLayoutParams is needed so the changed margin is laid out again.
            view.setLayoutParams(params);
        }
    }

    public static void setTopMargin(View view, int margin) {
        // Throws ClassCastException when the parent's layout params have no margins.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.topMargin = margin;
        view.setLayoutParams(params);
    }

    public static void setBottomMargin(View view, int margin) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.bottomMargin = margin;
        view.setLayoutParams(params);
    }

    public static void setLeftMargin(View view, int margin) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.leftMargin = margin;
        view.setLayoutParams(params);
    }
}

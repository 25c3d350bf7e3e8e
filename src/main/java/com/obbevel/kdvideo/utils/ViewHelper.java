package com.obbevel.kdvideo.utils;

import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.obbevel.kdvideo.view.imageview.view.LoadImageView;

/**
 * Small view set-ups the pages share.
 */
public class ViewHelper {
    /** Makes a placeholder view as tall as the status bar, for pages drawn under it. */
    public static void fitStatusBar(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Needs layout params to be set already, as they are after inflation; a view with none
        // throws here.
        params.height = NavBarUtils.getStatusBarHeight(view);
        view.setLayoutParams(params);
    }

    /** Shows the image as a round avatar. */
    public static void setup(LoadImageView imageView) {
        imageView.circleCrop = new CircleCrop();
    }
}

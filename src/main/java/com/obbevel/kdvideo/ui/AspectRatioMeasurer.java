package com.obbevel.kdvideo.ui;

import android.view.View;

/**
 * Measures a video view: with ratio FIT (0) the video keeps its proportions inside the space the
 * parent gives; with FILL (1) it takes that space whole.
 */
public class AspectRatioMeasurer {
    public static final int FIT = 0;
    public static final int FILL = 1;

    private final View view;
    private int videoWidth;
    private int videoHeight;
    private int aspectRatio = FIT;
    private int measuredWidth;
    private int measuredHeight;

    public AspectRatioMeasurer(View view) {
        this.view = view;
    }

    public void setVideoSize(int width, int height) {
        videoWidth = width;
        videoHeight = height;
    }

    public void setAspectRatio(int aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public void doMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.getDefaultSize(videoWidth, widthMeasureSpec);
        int height = View.getDefaultSize(videoHeight, heightMeasureSpec);
        // Only FIT with all four sizes positive is adjusted; FILL or an unknown video size keeps
        // the default sizes.
        if (aspectRatio == FIT && videoWidth > 0 && videoHeight > 0 && width > 0 && height > 0) {
            // Compares the two ratios by cross-multiplying, without floats. A 1920x1080 video in
            // 1080x1920 space: 1920*1920 > 1080*1080, so the width stays and height =
            // 1080*1080/1920 = 607.
            if (videoWidth * height > width * videoHeight) {
                height = width * videoHeight / videoWidth;
            } else {
                width = height * videoWidth / videoHeight;
            }
        }
        measuredWidth = width;
        measuredHeight = height;
    }

    public int getMeasuredWidth() {
        return measuredWidth;
    }

    public int getMeasuredHeight() {
        return measuredHeight;
    }
}

package com.obbevel.kdvideo.answer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The page of the quiz video feed that holds a full-screen ("draw") video ad instead of a video.
 */
public class DrawAdView extends FrameLayout {
    /**
     * Made in code or inflated from a layout. It adds no children itself.
     */
    public DrawAdView(Context context) {
        super(context);
    }

    public DrawAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

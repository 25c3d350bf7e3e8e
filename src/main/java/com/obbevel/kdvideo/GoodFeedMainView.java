package com.obbevel.kdvideo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The main view of the goods page, where the goods videos are shown.
 */
public class GoodFeedMainView extends FrameLayout {
    public GoodFeedMainView(Context context) {
        super(context);
    }

    /**
     * The constructor used when this view is inflated from a layout file.
     */
    public GoodFeedMainView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

package com.obbevel.kdvideo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The container a Kuaishou hot-list page is placed in, one per list item.
 */
public class KsHotFragmentLayout extends FrameLayout {
    public KsHotFragmentLayout(Context context) {
        super(context);
    }

    /**
     * The constructor used when this view is inflated from a layout file.
     */
    public KsHotFragmentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

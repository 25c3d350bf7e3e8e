package com.obbevel.kdvideo.view.baseView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A LinearLayout drawn on the rounded shape its layout gives it.
 */
public class ShapeLinearLayout extends LinearLayout {
    /**
     * Does not chain to the two-argument constructor, so views built in code read no attributes.
     */
    public ShapeLinearLayout(Context context) {
        super(context);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * SurfaceView whose measured size comes from an AspectRatioMeasurer created by every constructor.
 * As a result, layout follows whatever ratio is set through setAspectRatio.
 */
package com.obbevel.kdvideo.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;


public class VideoSurfaceView extends SurfaceView {
    public AspectRatioMeasurer measureHelper;

    public VideoSurfaceView(Context context) {
        super(context);
        init();
    }

    public VideoSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VideoSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        measureHelper = new AspectRatioMeasurer(this);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measurer computes both dimensions from the incoming specs and the current ratio.
        measureHelper.doMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(measureHelper.getMeasuredWidth(), measureHelper.getMeasuredHeight());
    }

    public void setAspectRatio(int aspectRatio) {
        // requestLayout makes the new ratio take effect on the next measure pass.
        measureHelper.setAspectRatio(aspectRatio);
        requestLayout();
    }
}

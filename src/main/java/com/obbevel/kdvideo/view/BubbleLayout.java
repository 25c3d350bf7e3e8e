package com.obbevel.kdvideo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.obbevel.kdvideo.R;
import com.obbevel.kdvideo.utils.DensityUtils;

/**
 * A tip bubble: its content on a rounded box with a small arrow at the bottom left, pointing at
 * what the tip is about.
 */
public class BubbleLayout extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final int arrow = DensityUtils.dp2px(6);

    public BubbleLayout(Context context) {
        this(context, null);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // FrameLayout skips onDraw unless this is turned off.
        setWillNotDraw(false);
        paint.setColor(getResources().getColor(R.color.colorPrimary));
        // The extra bottom padding keeps the content off the arrow strip, which is arrow pixels
        // tall.
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom() + arrow);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Example: with arrow 6 dp, corners are 12 dp, the arrow base runs from 12 to 24 dp and
        // its tip is at 18 dp.
        float radius = arrow * 2;
        float bottom = getHeight() - arrow;
        path.reset();
        path.addRoundRect(new RectF(0, 0, getWidth(), bottom), radius, radius, Path.Direction.CW);
        path.moveTo(radius, bottom);
        path.lineTo(radius + arrow, getHeight());
        path.lineTo(radius + arrow * 2, bottom);
        path.close();
        canvas.drawPath(path, paint);
        // Called after the bubble is drawn, so the view's own drawing lands on top of it.
        super.onDraw(canvas);
    }
}

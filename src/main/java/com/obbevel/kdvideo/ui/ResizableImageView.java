package com.obbevel.kdvideo.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view as wide as it is given whose height follows its image's proportions (a video's
 * cover before the video plays).
 */
public class ResizableImageView extends AppCompatImageView {
    public ResizableImageView(Context context) {
        super(context);
    }

    public ResizableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable image = getDrawable();
        // Without an image, or one with no intrinsic size such as a plain colour, normal ImageView
        // measuring applies.
        if (image == null || image.getIntrinsicWidth() <= 0 || image.getIntrinsicHeight() <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        // The height follows the image's proportions: a 1280x720 image at width 1080 gives
        // 1080*720/1280 = 607.
        int height = width * image.getIntrinsicHeight() / image.getIntrinsicWidth();
        // The parent's height limit caps the height unless the parent leaves it open.
        if (View.MeasureSpec.getMode(heightMeasureSpec) != View.MeasureSpec.UNSPECIFIED) {
            height = Math.min(height, View.MeasureSpec.getSize(heightMeasureSpec));
        }
        setMeasuredDimension(width, height);
    }
}

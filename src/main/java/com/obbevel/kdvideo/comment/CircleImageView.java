package com.obbevel.kdvideo.comment;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image shown in a circle (avatars in comments, follows, messages and search).
 */
public class CircleImageView extends AppCompatImageView {
    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Centre crop fills the whole box before the clip, so the circle has no empty edges.
        setScaleType(ScaleType.CENTER_CROP);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // An oval over the view's bounds; it is a circle only when width equals height.
                outline.setOval(0, 0, view.getWidth(), view.getHeight());
            }
        });
        // Without the clip, the outline would only shape the shadow.
        setClipToOutline(true);
    }
}

package com.obbevel.kdvideo.view.baseView;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A ConstraintLayout on a rounded background whose corners are set through its helper; the
 * colour is the one the layout gives it.
 */
public class ShapeConstraintLayout extends ConstraintLayout {
    private final Helper helper = new Helper();

    public ShapeConstraintLayout(Context context) {
        this(context, null);
    }

    public ShapeConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Helper getHelper() {
        return helper;
    }

    /** Collects the corner radii (dp: top left, top right, bottom right, bottom left). */
    public class Helper {
        /**
         * Eight values, an x and a y radius per corner, clockwise from the top left, the order
         * GradientDrawable takes.
         */
        private final float[] radii = new float[8];

        public Helper setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
            float density = getResources().getDisplayMetrics().density;
            float[] corners = {topLeft, topRight, bottomRight, bottomLeft};
            for (int i = 0; i < 4; i++) {
                // Example: 8 dp at density 3 gives 24 px for both radii of that corner.
                radii[2 * i] = corners[i] * density;
                radii[2 * i + 1] = corners[i] * density;
            }
            return this;
        }

        public void apply() {
            // Only a plain colour or a GradientDrawable's colour is kept; any other background
            // leaves the new one with no colour.
            Drawable old = getBackground();
            GradientDrawable background = new GradientDrawable();
            if (old instanceof ColorDrawable) {
                background.setColor(((ColorDrawable) old).getColor());
            } else if (old instanceof GradientDrawable && ((GradientDrawable) old).getColor() != null) {
                background.setColor(((GradientDrawable) old).getColor());
            }
            // The radii reach the screen only here, so call apply() again after any
            // setCornerRadius.
            background.setCornerRadii(radii);
            setBackground(background);
        }
    }
}

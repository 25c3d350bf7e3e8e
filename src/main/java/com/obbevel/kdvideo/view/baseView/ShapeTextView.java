package com.obbevel.kdvideo.view.baseView;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view on a rounded, solid-colour background whose colour is set through its helper.
 */
public class ShapeTextView extends AppCompatTextView {
    private final Helper helper = new Helper();

    public ShapeTextView(Context context) {
        this(context, null);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Helper getHelper() {
        return helper;
    }

    /** Collects the background's settings; apply() puts them on the view. */
    public class Helper {
        /**
         * Both colours are 0, transparent, until a setter runs.
         */
        private int solidColor;

        private int endColor;

        public Helper setSolidColor(int color) {
            solidColor = color;
            // Equal ends make the two-stop gradient a solid colour.
            endColor = color;
            return this;
        }

        /** A left-to-right gradient instead of the solid colour. */
        public Helper setGradientColors(int startColor, int endColor) {
            solidColor = startColor;
            this.endColor = endColor;
            return this;
        }

        public void apply() {
            GradientDrawable background = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                    new int[] {solidColor, endColor});
            // Half the height gives round ends; before layout the height is 0 and a fixed 100 px
            // radius is used instead.
            background.setCornerRadius(getHeight() > 0 ? getHeight() / 2f : 100f);
            setBackground(background);
        }
    }
}

package com.obbevel.kdvideo.ui;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text struck through with a line (a goods' original price beside its price).
 */
public class StrikeThruTextView extends AppCompatTextView {
    public StrikeThruTextView(Context context) {
        this(context, null);
    }

    public StrikeThruTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The strike flag is added to the existing paint flags, so anti-aliasing and other flags
        // stay.
        setPaintFlags(getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }
}

package com.obbevel.kdvideo.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.style.RelativeSizeSpan;
import android.text.style.TypefaceSpan;

/**
 * The look of reward amounts in text.
 */
public class RewardTextHelper {
    private static RewardTextHelper instance;

    /**
     * Made lazily under the class lock; only one instance exists per process.
     */
    public static synchronized RewardTextHelper getInstance(Context context) {
        if (instance == null) {
            instance = new RewardTextHelper();
        }
        return instance;
    }

    public Typeface getTypeface() {
        return Typeface.DEFAULT_BOLD;
    }

    /** The look of the "+" before an amount: a little smaller than the amount. */
    public Object plusSpan() {
        // Returns a new span on each call, because one span object cannot style two ranges of the
        // same text.
        return new RelativeSizeSpan(0.8f);
    }

    /** The look of an amount: the reward typeface. */
    public Object amountSpan() {
        return new TypefaceSpan(getTypeface());
    }
}

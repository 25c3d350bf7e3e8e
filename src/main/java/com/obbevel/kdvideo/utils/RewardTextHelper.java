package com.obbevel.kdvideo.utils;

import android.content.Context;
import android.graphics.Typeface;

/**
 * The look of reward amounts in text.
 */
public class RewardTextHelper {
    private static RewardTextHelper instance;

    public static synchronized RewardTextHelper getInstance(Context context) {
        if (instance == null) {
            instance = new RewardTextHelper();
        }
        return instance;
    }

    public Typeface getTypeface() {
        return Typeface.DEFAULT_BOLD;
    }
}
